/*
 * Binds activity_free_goods_main, a CoordinatorLayout root holding a ViewPager and a TabLayout.
 * inflate creates the tree without attaching it and adds it to parent only when asked. bind then
 * finds both children by id and throws a NullPointerException naming the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import driver.barin.R;

/** View binding of layout activity_free_goods_main (the shape view binding generates). */
public final class FreeGoodsMainBinding {
    public final CoordinatorLayout root;
    public final ViewPager pager;
    public final TabLayout tabLayout;

    public FreeGoodsMainBinding(CoordinatorLayout root, ViewPager pager, TabLayout tabLayout) {
        this.root = root;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FreeGoodsMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FreeGoodsMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_free_goods_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FreeGoodsMainBinding bind(View rootView) {
        // The pager field comes from id container, not from an id named pager; the tab strip comes
        // from tab_layout_main.
        ViewPager v0 = (ViewPager) find(rootView, R.id.container);
        if (v0 == null) { throw missing(rootView, R.id.container); }
        TabLayout v1 = (TabLayout) find(rootView, R.id.tab_layout_main);
        if (v1 == null) { throw missing(rootView, R.id.tab_layout_main); }
        // Cast last, so a missing child is reported before a wrong root type would be.
        return new FreeGoodsMainBinding((CoordinatorLayout) rootView, v0, v1);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Stops at the first child whose subtree holds the id, so the order of the children
        // decides which of two equal ids is bound.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * getResourceName throws Resources.NotFoundException for an id it does not know, and that
     * exception then replaces this message.
     */
    static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
