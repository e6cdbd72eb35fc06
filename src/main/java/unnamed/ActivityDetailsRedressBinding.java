/*
 * Wraps the views of layout activity_details_redress. inflate builds the view tree and can add it
 * to a parent, then hands it to bind. bind looks up three required children through find and wraps
 * them together with the root. A missing id stops binding with the NullPointerException that
 * missing builds. The root SwipeRefreshLayout is held twice, as root and as swipeRefresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.barin.R;

/** View binding of layout activity_details_redress (the shape view binding generates). */
public final class ActivityDetailsRedressBinding {
    public final SwipeRefreshLayout root;
    public final FrameLayout lyNoData;
    public final FrameLayout lyNoInternet;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the views exactly as given, with no null or type checks, so callers other than bind
     * must pass the views that belong to this layout.
     */
    public ActivityDetailsRedressBinding(SwipeRefreshLayout root, FrameLayout lyNoData, FrameLayout lyNoInternet, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.lyNoData = lyNoData;
        this.lyNoInternet = lyNoInternet;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static ActivityDetailsRedressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false, so a non-null parent only supplies layout
     * parameters, and adding to the parent is done here by hand. Passing true with a null parent
     * fails at addView.
     */
    public static ActivityDetailsRedressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_details_redress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailsRedressBinding bind(View rootView) {
        // The views are checked in order, and the first absent id throws, so later ids are not
        // searched. A view found under the id but of another class fails the cast with
        // ClassCastException.
        FrameLayout lyNoData = (FrameLayout) find(rootView, R.id.lyNoData);
        if (lyNoData == null) { throw missing(rootView, R.id.lyNoData); }
        FrameLayout lyNoInternet = (FrameLayout) find(rootView, R.id.lyNoInternet);
        if (lyNoInternet == null) { throw missing(rootView, R.id.lyNoInternet); }
        RecyclerView recyclerView = (RecyclerView) find(rootView, R.id.recyclerView);
        if (recyclerView == null) { throw missing(rootView, R.id.recyclerView); }
        // find never examines the root itself, so swipeRefresh comes from casting the root. A root
        // of another class throws ClassCastException here.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        return new ActivityDetailsRedressBinding((SwipeRefreshLayout) rootView, lyNoData, lyNoInternet, recyclerView, swipeRefresh);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        // A view that is not a group has no children to search, so the result is null and bind
        // reports that id as missing.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Children are searched in index order and the first hit wins, so if an id appears twice,
        // the copy in the earliest child subtree is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the int id into its package:type/name text for the message. An id
        // unknown to the resources throws Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
