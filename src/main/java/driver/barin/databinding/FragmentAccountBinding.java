/*
 * Binds the account screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_account and hands it to bind, which looks up the pager, the tab strip and both
 * toolbars below the root by id. The lookups run in a fixed order and stop at the first id not
 * found, which is the one named in the thrown NullPointerException. Callers therefore get either a
 * complete binding or an exception, never a partial one.
 */
package driver.barin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import driver.barin.R;
import unnamed.ViewUtils;

/** View binding of layout fragment_account: two toolbars, the tab strip and the pager. */
public final class FragmentAccountBinding {
    /**
     * The inflated layout's root; bind casts the whole view to LinearLayout, so the layout's root
     * must be one.
     */
    public final LinearLayout root;
    public final ViewPager container;
    public final TabLayout tablayout;
    public final Toolbar toolbar;
    public final Toolbar toolbar2;

    private FragmentAccountBinding(LinearLayout root, ViewPager container, TabLayout tablayout, Toolbar toolbar, Toolbar toolbar2) {
        this.root = root;
        this.container = container;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.toolbar2 = toolbar2;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no container's layout params are applied to the root at
     * inflation.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand below; when attachToParent is true,
        // parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAccountBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed check it still holds the missing
        // id, which the message below names.
        int id = R.id.container;
        ViewPager container = (ViewPager) ViewUtils.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.tablayout;
            TabLayout tablayout = (TabLayout) ViewUtils.findChildViewById(rootView, id);
            if (tablayout != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.toolbar2;
                    Toolbar toolbar2 = (Toolbar) ViewUtils.findChildViewById(rootView, id);
                    if (toolbar2 != null) {
                        return new FragmentAccountBinding((LinearLayout) rootView, container, tablayout, toolbar, toolbar2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if the tab strip is absent, id is
        // R.id.tablayout and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
