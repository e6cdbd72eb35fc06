/*
 * A ConstraintHelper that passes its own visibility and elevation on to the views it references.
 * init records which of these two attributes the XML set. onAttachedToWindow then copies those
 * values to each referenced view found in the parent ConstraintLayout. setVisibility and
 * setElevation call applyLayoutFeatures on the parent again whenever either value changes later.
 */
package unnamed;

import androidx.constraintlayout.widget.R;
import androidx.constraintlayout.core.widgets.VirtualLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends ConstraintHelper {
    /**
     * True only when the XML set android:visibility; it is set in init and read on attach.
     */
    public boolean applyVisibilityOnAttach;
    /**
     * True only when the XML set android:elevation; it is set in init and read on attach.
     */
    public boolean applyElevationOnAttach;

    public VisibilityElevationHelper(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        // Delegates straight to applyLayoutFeatures for the given container.
        applyLayoutFeatures(container);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // Only the visibility and elevation indices are acted on and other attributes are
            // passed over. The array is recycled once the scan ends.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            int indexCount = array.getIndexCount();

            for (int i = 0; i < indexCount; ++i) {
                int index = array.getIndex(i);
                if (index == R.styleable.ConstraintLayout_Layout_android_visibility) {
                    applyVisibilityOnAttach = true;
                } else if (index == R.styleable.ConstraintLayout_Layout_android_elevation) {
                    applyElevationOnAttach = true;
                }
            }

            array.recycle();
        }

    }

    // Does nothing by default; subclasses override it.
    public void applyConstraints(VirtualLayout widget, int layoutWidth, int layoutHeight) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A helper whose XML set neither attribute leaves its views unchanged when it attaches.
        if (applyVisibilityOnAttach || applyElevationOnAttach) {
            ViewParent parent = this.getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = this.getVisibility();
                float elevation = this.getElevation();

                // Ids with no matching view in the parent are skipped.
                for (int i = 0; i < this.mCount; ++i) {
                    int id = this.mIds[i];
                    View view = layout.getViewById(id);
                    if (view != null) {
                        if (applyVisibilityOnAttach) {
                            view.setVisibility(visibility);
                        }

                        // The elevation is added to the view's existing translationZ. A view at 2
                        // with a helper elevation of 4 ends at 6, and each further attach adds
                        // another 4. Zero or negative elevation is not applied.
                        if (applyElevationOnAttach && elevation > 0.0F) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = this.getParent();
        // A parent that is not a ConstraintLayout, or no parent at all, gets no update.
        if (parent != null && parent instanceof ConstraintLayout) {
            this.applyLayoutFeatures((ConstraintLayout)parent);
        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = this.getParent();
        // Like setElevation, this calls applyLayoutFeatures on the parent again whenever the
        // helper's visibility changes.
        if (parent != null && parent instanceof ConstraintLayout) {
            this.applyLayoutFeatures((ConstraintLayout)parent);
        }

    }
}
