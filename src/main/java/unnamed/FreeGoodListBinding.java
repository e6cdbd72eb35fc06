/*
 * Binds the views of the fragment_free_good_list layout, whose root is a SwipeRefreshLayout, to
 * public final fields. inflate builds the view tree and hands it to bind. bind looks up ten
 * required children by id and throws as soon as one is absent, so a layout edit that drops or
 * renames an id fails at inflation rather than on first use. The constructor also fills four more
 * fields as second names for the root, the empty frame and the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.barin.R;

/** View binding of layout fragment_free_good_list (the shape view binding generates). */
public final class FreeGoodListBinding {
    /**
     * Cast from the view given to bind; a layout whose root is not a SwipeRefreshLayout throws
     * ClassCastException in bind.
     */
    public final SwipeRefreshLayout root;
    public final TextView titleView;
    public final TextView searchButton;
    public final TextView txvFilter;
    public final TextView txvEditFilter;
    public final TextView txvOpenFilter;
    public final FrameLayout progressFrame;
    public final FrameLayout emptyLayout;
    public final FrameLayout errorLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fabScrollUp;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout emptyFrame;
    public final RecyclerView goodsList;

    public FreeGoodListBinding(SwipeRefreshLayout root, TextView titleView, TextView searchButton, TextView txvFilter, TextView txvEditFilter, TextView txvOpenFilter, FrameLayout progressFrame, FrameLayout emptyLayout, FrameLayout errorLayout, RecyclerView recyclerView, FloatingActionButton fabScrollUp) {
        this.root = root;
        this.titleView = titleView;
        this.searchButton = searchButton;
        this.txvFilter = txvFilter;
        this.txvEditFilter = txvEditFilter;
        this.txvOpenFilter = txvOpenFilter;
        this.progressFrame = progressFrame;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.fabScrollUp = fabScrollUp;
        // swipeRefresh and swipeRefreshLayout are the same object as root, and emptyFrame and
        // goodsList are the same as emptyLayout and recyclerView, so code using either name
        // touches one view.
        this.swipeRefresh = root;
        this.swipeRefreshLayout = root;
        this.emptyFrame = emptyLayout;
        this.goodsList = recyclerView;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static FreeGoodListBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved against any container
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static FreeGoodListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the call returns the layout's own root rather than parent;
        // it is added by hand just below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_free_good_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FreeGoodListBinding bind(View rootView) {
        // Each lookup is checked at once, so when several ids are absent the exception names the
        // first in this order, titleView first and fabScrollUp last.
        TextView v0 = (TextView) find(rootView, R.id.titleView);
        if (v0 == null) { throw missing(rootView, R.id.titleView); }
        TextView v1 = (TextView) find(rootView, R.id.searchButton);
        if (v1 == null) { throw missing(rootView, R.id.searchButton); }
        TextView v2 = (TextView) find(rootView, R.id.txvFilter);
        if (v2 == null) { throw missing(rootView, R.id.txvFilter); }
        TextView v3 = (TextView) find(rootView, R.id.txvEditFilter);
        if (v3 == null) { throw missing(rootView, R.id.txvEditFilter); }
        TextView v4 = (TextView) find(rootView, R.id.txvOpenFilter);
        if (v4 == null) { throw missing(rootView, R.id.txvOpenFilter); }
        FrameLayout v5 = (FrameLayout) find(rootView, R.id.progressFrame);
        if (v5 == null) { throw missing(rootView, R.id.progressFrame); }
        FrameLayout v6 = (FrameLayout) find(rootView, R.id.emptyLayout);
        if (v6 == null) { throw missing(rootView, R.id.emptyLayout); }
        FrameLayout v7 = (FrameLayout) find(rootView, R.id.errorLayout);
        if (v7 == null) { throw missing(rootView, R.id.errorLayout); }
        RecyclerView v8 = (RecyclerView) find(rootView, R.id.recyclerView);
        if (v8 == null) { throw missing(rootView, R.id.recyclerView); }
        FloatingActionButton v9 = (FloatingActionButton) find(rootView, R.id.fabScrollUp);
        if (v9 == null) { throw missing(rootView, R.id.fabScrollUp); }
        // The root is cast only after every child is found, so a missing child is reported before
        // a wrong root type would be.
        return new FreeGoodListBinding((SwipeRefreshLayout) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Searches each direct child's subtree in index order and returns the first match, so when
        // two children hold the same id the earlier child is bound.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Builds the exception without throwing it; bind throws it. getResourceName turns the id into
     * its package:type/entry name.
     */
    static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
