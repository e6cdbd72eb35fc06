/*
 * Binds item_reserve_freegood, a card row for a reserved load. It has a start-loading button and
 * text views for goods type, route, dates, capacity, weight, packet, status and allocation price.
 * bind casts the root to the card, finds fourteen children by id in alphabetical id order and
 * throws a NullPointerException naming the first one absent. It then passes the card and all
 * fourteen children, with the root, to the constructor. Several field names differ from the ids
 * they are bound from, so the mapping in bind is the reference when renaming either side.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import driver.barin.R;

/** View binding of layout item_reserve_freegood (the shape view binding generates). */
public final class ItemReserveFreegoodBinding {
    /**
     * Named rootView, where the other bindings use root; getRoot returns it, and cardView holds
     * the same object.
     */
    public final CardView rootView;
    /**
     * Bound from id btnStartLoading.
     */
    public final AppCompatButton btnSetAllocatePrice;
    public final CardView cardView;
    public final TextView txtAllocationPrice;
    public final TextView userCarCount;
    /**
     * createdDate comes from text_created_time and createdTime from text_time; userGoodsTypeTxv
     * comes from text_goods_type_name.
     */
    public final TextView createdDate;
    public final TextView userGoodsTypeTxv;
    /**
     * The txt…Val fields hold the cities (text_start_city, text_stop_city) and the user…Val fields
     * hold the states (text_start_state, text_stop_state).
     */
    public final TextView txtGoodsStartStateVal;
    public final TextView userGoodsStartStateVal;
    public final TextView txtGoodsStopStateVal;
    public final TextView userGoodsStopStateVal;
    public final TextView createdTime;
    /**
     * userLoadCapacityVal, userLoadWeightVal and userLoadPacketVal come from
     * text_vehicle_capacity, text_weight and txv_packet.
     */
    public final TextView userLoadCapacityVal;
    public final TextView userLoadWeightVal;
    public final TextView userLoadPacketVal;
    public final TextView txvStatus;

    public ItemReserveFreegoodBinding(CardView rootView, AppCompatButton btnSetAllocatePrice, CardView cardView, TextView txtAllocationPrice, TextView userCarCount, TextView createdDate, TextView userGoodsTypeTxv, TextView txtGoodsStartStateVal, TextView userGoodsStartStateVal, TextView txtGoodsStopStateVal, TextView userGoodsStopStateVal, TextView createdTime, TextView userLoadCapacityVal, TextView userLoadWeightVal, TextView userLoadPacketVal, TextView txvStatus) {
        this.rootView = rootView;
        this.btnSetAllocatePrice = btnSetAllocatePrice;
        this.cardView = cardView;
        this.txtAllocationPrice = txtAllocationPrice;
        this.userCarCount = userCarCount;
        this.createdDate = createdDate;
        this.userGoodsTypeTxv = userGoodsTypeTxv;
        this.txtGoodsStartStateVal = txtGoodsStartStateVal;
        this.userGoodsStartStateVal = userGoodsStartStateVal;
        this.txtGoodsStopStateVal = txtGoodsStopStateVal;
        this.userGoodsStopStateVal = userGoodsStopStateVal;
        this.createdTime = createdTime;
        this.userLoadCapacityVal = userLoadCapacityVal;
        this.userLoadWeightVal = userLoadWeightVal;
        this.userLoadPacketVal = userLoadPacketVal;
        this.txvStatus = txvStatus;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemReserveFreegoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReserveFreegoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the card itself is returned; with attachToParent true it is added
        // by parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reserve_freegood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReserveFreegoodBinding bind(View rootView) {
        AppCompatButton v0 = (AppCompatButton) find(rootView, R.id.btnStartLoading);
        if (v0 == null) { throw missing(rootView, R.id.btnStartLoading); }
        // The root serves as cardView without a lookup, because find searches only below the root;
        // a root that is not a CardView throws ClassCastException here.
        CardView v1 = (CardView) rootView;
        TextView v2 = (TextView) find(rootView, R.id.lblAllocationPrice);
        if (v2 == null) { throw missing(rootView, R.id.lblAllocationPrice); }
        TextView v3 = (TextView) find(rootView, R.id.text_car_count);
        if (v3 == null) { throw missing(rootView, R.id.text_car_count); }
        TextView v4 = (TextView) find(rootView, R.id.text_created_time);
        if (v4 == null) { throw missing(rootView, R.id.text_created_time); }
        TextView v5 = (TextView) find(rootView, R.id.text_goods_type_name);
        if (v5 == null) { throw missing(rootView, R.id.text_goods_type_name); }
        TextView v6 = (TextView) find(rootView, R.id.text_start_city);
        if (v6 == null) { throw missing(rootView, R.id.text_start_city); }
        TextView v7 = (TextView) find(rootView, R.id.text_start_state);
        if (v7 == null) { throw missing(rootView, R.id.text_start_state); }
        TextView v8 = (TextView) find(rootView, R.id.text_stop_city);
        if (v8 == null) { throw missing(rootView, R.id.text_stop_city); }
        TextView v9 = (TextView) find(rootView, R.id.text_stop_state);
        if (v9 == null) { throw missing(rootView, R.id.text_stop_state); }
        TextView v10 = (TextView) find(rootView, R.id.text_time);
        if (v10 == null) { throw missing(rootView, R.id.text_time); }
        TextView v11 = (TextView) find(rootView, R.id.text_vehicle_capacity);
        if (v11 == null) { throw missing(rootView, R.id.text_vehicle_capacity); }
        TextView v12 = (TextView) find(rootView, R.id.text_weight);
        if (v12 == null) { throw missing(rootView, R.id.text_weight); }
        TextView v13 = (TextView) find(rootView, R.id.txv_packet);
        if (v13 == null) { throw missing(rootView, R.id.txv_packet); }
        TextView v14 = (TextView) find(rootView, R.id.txv_status);
        if (v14 == null) { throw missing(rootView, R.id.txv_status); }
        // Arguments are positional and most are TextView, so a swapped pair still compiles and
        // shows data in the wrong place; keep this order matched to the constructor's parameters.
        return new ItemReserveFreegoodBinding((CardView) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Searches each child's subtree in index order and returns the first view found with the
        // id.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static NullPointerException missing(View rootView, int id) {
        // Built here and thrown by bind. getResourceName throws Resources.NotFoundException for an
        // id it does not know.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
