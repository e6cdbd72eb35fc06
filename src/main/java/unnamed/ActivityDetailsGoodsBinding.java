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
    public final RecyclerView recyclerView;
    public final AppCompatButton btnReserve;
    public final AppCompatButton btnComment;
    public final AppCompatButton btnCall;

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

    public static ActivityDetailsGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailsGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_details_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailsGoodsBinding bind(View rootView) {
        MaterialToolbar v0 = (MaterialToolbar) find(rootView, R.id.toolbar);
        if (v0 == null) { throw missing(rootView, R.id.toolbar); }
        TextView v1 = (TextView) find(rootView, R.id.txv_content);
        if (v1 == null) { throw missing(rootView, R.id.txv_content); }
        TextView v2 = (TextView) find(rootView, R.id.text_created_time);
        if (v2 == null) { throw missing(rootView, R.id.text_created_time); }
        TextView v3 = (TextView) find(rootView, R.id.text_time_loading);
        if (v3 == null) { throw missing(rootView, R.id.text_time_loading); }
        TextView v4 = (TextView) find(rootView, R.id.text_load_code);
        if (v4 == null) { throw missing(rootView, R.id.text_load_code); }
        TextView v5 = (TextView) find(rootView, R.id.text_start_state);
        if (v5 == null) { throw missing(rootView, R.id.text_start_state); }
        TextView v6 = (TextView) find(rootView, R.id.text_start_city);
        if (v6 == null) { throw missing(rootView, R.id.text_start_city); }
        TextView v7 = (TextView) find(rootView, R.id.text_stop_state);
        if (v7 == null) { throw missing(rootView, R.id.text_stop_state); }
        TextView v8 = (TextView) find(rootView, R.id.text_stop_city);
        if (v8 == null) { throw missing(rootView, R.id.text_stop_city); }
        TextView v9 = (TextView) find(rootView, R.id.text_vehicle_capacity);
        if (v9 == null) { throw missing(rootView, R.id.text_vehicle_capacity); }
        TextView v10 = (TextView) find(rootView, R.id.text_goods_type_name);
        if (v10 == null) { throw missing(rootView, R.id.text_goods_type_name); }
        TextView v11 = (TextView) find(rootView, R.id.text_weight);
        if (v11 == null) { throw missing(rootView, R.id.text_weight); }
        TextView v12 = (TextView) find(rootView, R.id.txv_packet);
        if (v12 == null) { throw missing(rootView, R.id.txv_packet); }
        TextView v13 = (TextView) find(rootView, R.id.lblAllocationPrice);
        if (v13 == null) { throw missing(rootView, R.id.lblAllocationPrice); }
        ConstraintLayout v14 = (ConstraintLayout) find(rootView, R.id.constraintLayout11);
        if (v14 == null) { throw missing(rootView, R.id.constraintLayout11); }
        TextView v15 = (TextView) find(rootView, R.id.txv_desc);
        if (v15 == null) { throw missing(rootView, R.id.txv_desc); }
        RecyclerView v16 = (RecyclerView) find(rootView, R.id.recyclerView);
        if (v16 == null) { throw missing(rootView, R.id.recyclerView); }
        AppCompatButton v17 = (AppCompatButton) find(rootView, R.id.btnReserve);
        if (v17 == null) { throw missing(rootView, R.id.btnReserve); }
        AppCompatButton v18 = (AppCompatButton) find(rootView, R.id.btn_comment);
        if (v18 == null) { throw missing(rootView, R.id.btn_comment); }
        AppCompatButton v19 = (AppCompatButton) find(rootView, R.id.btn_call);
        if (v19 == null) { throw missing(rootView, R.id.btn_call); }
        return new ActivityDetailsGoodsBinding((NestedScrollView) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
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
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
