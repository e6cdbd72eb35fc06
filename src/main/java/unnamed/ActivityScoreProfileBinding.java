/*
 * Wraps activity_score_profile, keeping only the RecyclerView and the SwipeRefreshLayout root.
 * bind still requires four children to exist: lyNoData, lyNoInternet, recyclerView and toolbar,
 * checked in that order. Only the RecyclerView is stored from them. The id of the first one
 * missing goes into the thrown message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import driver.barin.R;

/**
 * View binding of R.layout.activity_score_profile, whose root is the SwipeRefreshLayout (id swipe);
 * swipeRefresh is that root under its id's name.
 */
public final class ActivityScoreProfileBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * The same object as rootView, since bind passes the root for both parameters.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public ActivityScoreProfileBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static ActivityScoreProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScoreProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_score_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScoreProfileBinding bind(View rootView) {
        int id = R.id.lyNoData;
        // The two frames are checked for presence only and then dropped, so the binding offers no
        // field for them even though bind requires them.
        if ((FrameLayout) ViewUtils.findChildViewById(rootView, id) != null) {
            id = R.id.lyNoInternet;
            if ((FrameLayout) ViewUtils.findChildViewById(rootView, id) != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    // toolbar must exist for bind to succeed, but it is not kept.
                    if ((MaterialToolbar) ViewUtils.findChildViewById(rootView, id) != null) {
                        // The cast happens only after all four lookups succeed. A root that is not
                        // a SwipeRefreshLayout throws ClassCastException here, not the
                        // missing-view exception.
                        SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;
                        return new ActivityScoreProfileBinding(root, recyclerView, root);
                    }
                }
            }
        }
        // id holds the last id tried. If the toolbar alone is absent, the message names toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
