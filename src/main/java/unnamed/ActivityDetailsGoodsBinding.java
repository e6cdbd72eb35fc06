/*
 * Binds the goods-details layout to typed fields. inflate creates the views from
 * R.layout.activity_details_goods and passes the root to bind. bind looks up twenty ids in order
 * through find and throws via missing at the first one absent. find searches each child subtree of
 * the root, so the root's own id is never matched. missing turns an id into its resource name for
 * the message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import driver.barin.R;

/** View binding of layout activity_details_goods (the shape view binding generates). */
public final class ActivityDetailsGoodsBinding {
    /**
     * bind casts the inflated root to this type, so the layout's root must be a NestedScrollView.
     */
    public final NestedScrollView root;
    public final MaterialToolbar toolbar;
    public final TextView txvContent;
    public final TextView textCreatedTime;
    public final TextView textTimeLoading;
    public final TextView textLoadCode;
    public final TextView textStartState;
    public final TextView textStartCity;
    public final TextView textStopState;
    public final TextView textStopCity;
    public final TextView textVehicleCapacity;
    public final TextView textGoodsTypeName;
    public final TextView textWeight;
    public final TextView txvPacket;
    public final TextView lblAllocationPrice;
    public final ConstraintLayout constraintLayout11;
    public final TextView txvDesc;
    /**
     * The screen must give it an adapter and a layout manager before it shows any items.
     */
    public final RecyclerView recyclerView;
    public final AppCompatButton btnReserve;
    public final AppCompatButton btnComment;
    public final AppCompatButton btnCall;

    /**
     * Takes the views in field order; bind is the path that checks each of them for null before
     * calling it.
     */
    public ActivityDetailsGoodsBinding(NestedScrollView root, MaterialToolbar toolbar, TextView txvContent, TextView textCreatedTime, TextView textTimeLoading, TextView textLoadCode, TextView textStartState, TextView textStartCity, TextView textStopState, TextView textStopCity, TextView textVehicleCapacity, TextView textGoodsTypeName, TextView textWeight, TextView txvPacket, TextView lblAllocationPrice, ConstraintLayout constraintLayout11, TextView txvDesc, RecyclerView recyclerView, AppCompatButton btnReserve, AppCompatButton btnComment, AppCompatButton btnCall) {
        this.root = root;
        this.toolbar = toolbar;
        this.txvContent = txvContent;
        this.textCreatedTime = textCreatedTime;
        this.textTimeLoading = textTimeLoading;
        this.textLoadCode = textLoadCode;
        this.textStartState = textStartState;
        this.textStartCity = textStartCity;
        this.textStopState = textStopState;
        this.textStopCity = textStopCity;
        this.textVehicleCapacity = textVehicleCapacity;
        this.textGoodsTypeName = textGoodsTypeName;
        this.textWeight = textWeight;
        this.txvPacket = txvPacket;
        this.lblAllocationPrice = lblAllocationPrice;
        this.constraintLayout11 = constraintLayout11;
        this.txvDesc = txvDesc;
        this.recyclerView = recyclerView;
        this.btnReserve = btnReserve;
        this.btnComment = btnComment;
        this.btnCall = btnCall;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * No parent, so no container's layout params are applied to the root at inflation.
     */
    public static ActivityDetailsGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailsGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand below; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_details_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailsGoodsBinding bind(View rootView) {
        // Each lookup is followed at once by its check, so later lookups are never made and the
        // exception names the first absent id in this order.
        MaterialToolbar toolbar = (MaterialToolbar) find(rootView, R.id.toolbar);
        if (toolbar == null) { throw missing(rootView, R.id.toolbar); }
        TextView txvContent = (TextView) find(rootView, R.id.txv_content);
        if (txvContent == null) { throw missing(rootView, R.id.txv_content); }
        TextView textCreatedTime = (TextView) find(rootView, R.id.text_created_time);
        if (textCreatedTime == null) { throw missing(rootView, R.id.text_created_time); }
        TextView textTimeLoading = (TextView) find(rootView, R.id.text_time_loading);
        if (textTimeLoading == null) { throw missing(rootView, R.id.text_time_loading); }
        TextView textLoadCode = (TextView) find(rootView, R.id.text_load_code);
        if (textLoadCode == null) { throw missing(rootView, R.id.text_load_code); }
        TextView textStartState = (TextView) find(rootView, R.id.text_start_state);
        if (textStartState == null) { throw missing(rootView, R.id.text_start_state); }
        TextView textStartCity = (TextView) find(rootView, R.id.text_start_city);
        if (textStartCity == null) { throw missing(rootView, R.id.text_start_city); }
        TextView textStopState = (TextView) find(rootView, R.id.text_stop_state);
        if (textStopState == null) { throw missing(rootView, R.id.text_stop_state); }
        TextView textStopCity = (TextView) find(rootView, R.id.text_stop_city);
        if (textStopCity == null) { throw missing(rootView, R.id.text_stop_city); }
        TextView textVehicleCapacity = (TextView) find(rootView, R.id.text_vehicle_capacity);
        if (textVehicleCapacity == null) { throw missing(rootView, R.id.text_vehicle_capacity); }
        TextView textGoodsTypeName = (TextView) find(rootView, R.id.text_goods_type_name);
        if (textGoodsTypeName == null) { throw missing(rootView, R.id.text_goods_type_name); }
        TextView textWeight = (TextView) find(rootView, R.id.text_weight);
        if (textWeight == null) { throw missing(rootView, R.id.text_weight); }
        TextView txvPacket = (TextView) find(rootView, R.id.txv_packet);
        if (txvPacket == null) { throw missing(rootView, R.id.txv_packet); }
        TextView lblAllocationPrice = (TextView) find(rootView, R.id.lblAllocationPrice);
        if (lblAllocationPrice == null) { throw missing(rootView, R.id.lblAllocationPrice); }
        ConstraintLayout constraintLayout11 = (ConstraintLayout) find(rootView, R.id.constraintLayout11);
        if (constraintLayout11 == null) { throw missing(rootView, R.id.constraintLayout11); }
        TextView txvDesc = (TextView) find(rootView, R.id.txv_desc);
        if (txvDesc == null) { throw missing(rootView, R.id.txv_desc); }
        RecyclerView recyclerView = (RecyclerView) find(rootView, R.id.recyclerView);
        if (recyclerView == null) { throw missing(rootView, R.id.recyclerView); }
        AppCompatButton btnReserve = (AppCompatButton) find(rootView, R.id.btnReserve);
        if (btnReserve == null) { throw missing(rootView, R.id.btnReserve); }
        AppCompatButton btnComment = (AppCompatButton) find(rootView, R.id.btn_comment);
        if (btnComment == null) { throw missing(rootView, R.id.btn_comment); }
        AppCompatButton btnCall = (AppCompatButton) find(rootView, R.id.btn_call);
        if (btnCall == null) { throw missing(rootView, R.id.btn_call); }
        // Reached only when all twenty lookups succeeded, so no field of the result is null.
        return new ActivityDetailsGoodsBinding((NestedScrollView) rootView, toolbar, txvContent, textCreatedTime, textTimeLoading, textLoadCode, textStartState, textStartCity, textStopState, textStopCity, textVehicleCapacity, textGoodsTypeName, textWeight, txvPacket, lblAllocationPrice, constraintLayout11, txvDesc, recyclerView, btnReserve, btnComment, btnCall);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        // A root that is not a ViewGroup has no children, so every lookup fails and bind throws
        // for the toolbar first.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Children are scanned in index order, and each child's findViewById covers that child and
        // its subtree; the first match wins, so with duplicate ids the earliest child's view is
        // used.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        // Null when no child subtree holds the id; bind turns that into the missing-view
        // exception.
        return null;
    }

    /**
     * Returns rather than throws, so callers write throw missing(...) and the compiler sees that
     * branch end.
     */
    static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, e.g. package:id/txv_desc, and
        // throws Resources.NotFoundException for an id the resources do not know.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
