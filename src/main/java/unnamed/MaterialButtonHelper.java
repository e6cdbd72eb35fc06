/*
 * Builds and updates a MaterialButton's background. The background is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer LayerDrawable, and whose mask is a white
 * MaterialShapeDrawable. The LayerDrawable holds a fill-less surface-stroke layer at index 0 under
 * the tinted fill layer at index 1. updateInternalBackground builds this structure from the fields
 * and installs it on the button. The layer getters find parts of it by index, and the other
 * methods change those layers or rebuild. Until the first build the getters return null, and their
 * callers check for that.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonHelper {
    public ColorStateList backgroundTint;
    /**
     * When true, updateInsetPadding still adjusts the padding but does not rebuild the background.
     */
    public boolean backgroundOverwritten;
    public boolean checkable;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int cornerRadius;
    public int insetBottom;
    public int insetTop;
    public int elevation;
    public int insetRight;
    public int insetLeft;
    public PorterDuff.Mode iconTintMode;
    public final MaterialButton button;
    public MaterialShapeDrawable maskDrawable;
    /**
     * Null until updateInternalBackground runs; every layer getter reads through it.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Selects the theme's colorSurface instead of 0 as the stroke colour of the lower, unfilled
     * layer.
     */
    public boolean surfaceColorStroke;
    public boolean checkedState;
    public boolean shouldDrawStroke;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.surfaceColorStroke = false;
        this.backgroundOverwritten = false;
        this.checkedState = false;
        this.shouldDrawStroke = true;
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final StrokeDrawable getStrokeLayer() {
        // Returns layer 2 when the ripple has more than two layers, layer 1 when it has exactly
        // two, and null when it has fewer.
        return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1 ? (this.rippleDrawable.getNumberOfLayers() > 2 ? (StrokeDrawable) this.rippleDrawable.getDrawable(2) : (StrokeDrawable) this.rippleDrawable.getDrawable(1)) : null;
    }

    public final MaterialShapeDrawable getGradientLayer(boolean stroke) {
        // Unwraps ripple layer 0 through the InsetDrawable to the LayerDrawable. stroke=false
        // gives the tinted fill at index 1, and stroke=true gives the surface-stroke layer at
        // index 0.
        return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0 ? (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!stroke ? 1 : 0) : null;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        // The model is stored first, so a later rebuild also uses it; any layers that already
        // exist are updated in place.
        this.shapeAppearanceModel = shapeAppearance;
        if (this.getGradientLayer(false) != null) {
            this.getGradientLayer(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getGradientLayer(true) != null) {
            this.getGradientLayer(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getStrokeLayer() != null) {
            this.getStrokeLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsetPadding(int top, int bottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int prevInsetTop = this.insetTop;
        int prevInsetBottom = this.insetBottom;
        // The new insets are stored before the rebuild because updateInternalBackground reads them
        // for the InsetDrawable.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundOverwritten) {
            this.updateInternalBackground();
        }

        // Shifts the padding by the change in inset, so the content keeps its place inside the
        // inset background. For example, insetTop going from 6 to 10 with paddingTop 20 gives a
        // paddingTop of 24.
        this.button.setPaddingRelative(paddingStart, paddingTop + top - prevInsetTop, paddingEnd, paddingBottom + bottom - prevInsetBottom);
    }

    public final void updateInternalBackground() {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        Context context = this.button.getContext();
        shapeDrawable.initializeElevationOverlay(context);
        // The fill layer takes backgroundTint. The tint mode is applied only when iconTintMode is
        // set, otherwise the default mode stays.
        DrawableCompat.setTintList(shapeDrawable, this.backgroundTint);
        if (this.iconTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, this.iconTintMode);
        }

        // Both layers take the button's stroke width.
        float borderWidth = this.strokeWidth;
        ColorStateList borderColor = this.strokeColor;
        shapeDrawable.shapeState.cornerRadius = borderWidth;
        shapeDrawable.invalidateSelf();
        shapeDrawable.setStrokeTintList(borderColor);
        MaterialShapeDrawable strokeShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // A tint of 0 leaves the lower layer without a visible fill, so only its stroke shows.
        strokeShapeDrawable.setTint(0);
        borderWidth = (float) this.strokeWidth;
        int strokeColor = this.surfaceColorStroke ? ViewUtils.resolveColor(this.button, R.attr.colorSurface) : 0;
        strokeShapeDrawable.shapeState.cornerRadius = borderWidth;
        strokeShapeDrawable.invalidateSelf();
        strokeShapeDrawable.setStrokeTintList(ColorStateList.valueOf(strokeColor));
        this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // A tint of -1 is opaque white, so the mask covers the whole shape and the ripple is
        // clipped to it.
        DrawableCompat.setTint(this.maskDrawable, -1);
        // The ripple colour passes through RippleUtils.sanitizeRippleColor before use.
        RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{strokeShapeDrawable, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
        this.rippleDrawable = rippleDrawable;
        this.button.setInternalBackground(rippleDrawable);
        // After installing the new background, the fill layer gets the stroke width and the
        // button's current drawable state, so it matches pressed or checked states right away.
        MaterialShapeDrawable gradientDrawable = this.getGradientLayer(false);
        if (gradientDrawable != null) {
            gradientDrawable.setStrokeWidth(strokeWidth);
            gradientDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke width and colors to the existing layers without rebuilding. Does
     * nothing before the first build, and touches the surface layer only when the filled layer
     * exists.
     */
    public final void updateStroke() {
        MaterialShapeDrawable drawable = this.getGradientLayer(false);
        MaterialShapeDrawable drawable1 = this.getGradientLayer(true);
        if (drawable != null) {
            float borderWidth = this.strokeWidth;
            ColorStateList borderColor = this.strokeColor;
            drawable.shapeState.cornerRadius = borderWidth;
            drawable.invalidateSelf();
            drawable.setStrokeTintList(borderColor);
            if (drawable1 != null) {
                borderWidth = (float) this.strokeWidth;
                // Uses the same colour choice as updateInternalBackground: colorSurface when
                // surfaceColorStroke is set, otherwise 0.
                int strokeColor = this.surfaceColorStroke ? ViewUtils.resolveColor(this.button, R.attr.colorSurface) : 0;
                drawable1.shapeState.cornerRadius = borderWidth;
                drawable1.invalidateSelf();
                drawable1.setStrokeTintList(ColorStateList.valueOf(strokeColor));
            }
        }
    }
}
