/*
 * Holds typed references to the route screen's views: inflate builds the view tree and passes it
 * to bind, which looks up the list and the toolbar under the root and throws if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import driver.barin.R;

/**
 * View binding of R.layout.activity_show_route, whose root is the SwipeRefreshLayout (id swipe);
 * swipeRefresh is that root under its id's name.
 */
public final class ActivityShowRouteBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;

    public ActivityShowRouteBinding(SwipeRefreshLayout rootView, RecyclerView recycler, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // The root doubles as the refresh layout, so swipeRefresh and rootView are the same
        // object.
        this.swipeRefresh = rootView;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static ActivityShowRouteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShowRouteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout params still come from parent; attaching
        // happens below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShowRouteBinding bind(View rootView) {
        // id always holds the last id looked up, so the exception names the first missing view: a
        // found recycler with no toolbar reports the toolbar's id.
        int id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
        if (recycler != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityShowRouteBinding((SwipeRefreshLayout) rootView, recycler, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
