/*
 * Inflates the item_reserved_good layout and holds its three text views and two buttons for one
 * list row. Both inflate overloads end in bind, which finds every view or throws, so any instance
 * built that way has all five views non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import driver.barin.R;

/** View binding of layout item_reserved_good (the shape view binding generates). */
public final class ItemReservedGoodBinding {
    public final LinearLayout root;
    public final TextView routeView;
    public final TextView infoView;
    public final TextView companyView;
    public final Button signButton;
    public final Button rateButton;

    public ItemReservedGoodBinding(LinearLayout root, TextView routeView, TextView infoView, TextView companyView, Button signButton, Button rateButton) {
        this.root = root;
        this.routeView = routeView;
        this.infoView = infoView;
        this.companyView = companyView;
        this.signButton = signButton;
        this.rateButton = rateButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static ItemReservedGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ItemReservedGoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so the parent's layout params
        // still apply even when attachToParent is false.
        View root = inflater.inflate(R.layout.item_reserved_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the ids up in a fixed order and throws for the first one missing. The root must be a
     * LinearLayout, or the final cast throws ClassCastException.
     */
    public static ItemReservedGoodBinding bind(View rootView) {
        TextView v0 = (TextView) find(rootView, R.id.txv_route);
        if (v0 == null) { throw missing(rootView, R.id.txv_route); }
        TextView v1 = (TextView) find(rootView, R.id.txv_good_info);
        if (v1 == null) { throw missing(rootView, R.id.txv_good_info); }
        TextView v2 = (TextView) find(rootView, R.id.txv_company);
        if (v2 == null) { throw missing(rootView, R.id.txv_company); }
        Button v3 = (Button) find(rootView, R.id.btn_sign);
        if (v3 == null) { throw missing(rootView, R.id.btn_sign); }
        Button v4 = (Button) find(rootView, R.id.btn_rate_company);
        if (v4 == null) { throw missing(rootView, R.id.btn_rate_company); }
        return new ItemReservedGoodBinding((LinearLayout) rootView, v0, v1, v2, v3, v4);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        // A root that is a plain View has no children, so bind on it fails at txv_route.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
