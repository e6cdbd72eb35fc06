/*
 * Binds item_goods, the row GoodsAdapter inflates for each list entry: a LinearLayout root with a
 * title text and a description text. bind looks both up below the root and throws a
 * NullPointerException naming the id when either is absent. GoodsAdapter calls inflate with attach
 * false and leaves adding the row to the RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import driver.barin.R;

/** View binding of layout item_goods (the shape view binding generates). */
public final class ItemGoodsBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView descriptionView;

    public ItemGoodsBinding(LinearLayout root, TextView titleView, TextView descriptionView) {
        this.root = root;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the row is added by parent.addView after inflation, so a null
        // parent then throws.
        View root = inflater.inflate(R.layout.item_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsBinding bind(View rootView) {
        TextView v0 = (TextView) find(rootView, R.id.txv_item_title);
        if (v0 == null) { throw missing(rootView, R.id.txv_item_title); }
        TextView v1 = (TextView) find(rootView, R.id.txv_item_description);
        if (v1 == null) { throw missing(rootView, R.id.txv_item_description); }
        // Cast after both lookups, so a missing child is reported before a wrong root type.
        return new ItemGoodsBinding((LinearLayout) rootView, v0, v1);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Returns the first child subtree that holds the id, so the order of the children decides
        // which of two equal ids wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * getResourceName gives the id's full package:type/entry name for the message.
     */
    static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
