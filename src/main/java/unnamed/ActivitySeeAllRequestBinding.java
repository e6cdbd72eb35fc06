/*
 * Wraps activity_see_all_request, with a LinearLayout root and one required toolbar. inflate
 * creates the view tree, optionally adds it to a parent, and calls bind. bind finds the toolbar or
 * throws a NullPointerException that names its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import driver.barin.R;

/**
 * View binding of R.layout.activity_see_all_request (root LinearLayout with a toolbar).
 */
public final class ActivitySeeAllRequestBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    public ActivitySeeAllRequestBinding(LinearLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySeeAllRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. The root is added to the parent
     * by hand when attachToParent is true, which requires a non-null parent.
     */
    public static ActivitySeeAllRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_see_all_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySeeAllRequestBinding bind(View rootView) {
        // A view found under toolbar that is not a MaterialToolbar fails this cast with
        // ClassCastException rather than the missing-view exception.
        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        // The root is cast to LinearLayout only after the toolbar is found, so a missing toolbar
        // is reported first.
        return new ActivitySeeAllRequestBinding((LinearLayout) rootView, toolbar);
    }
}
