package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import driver.barin.R;

/** View binding of layout activity_details_reserve_good (the shape view binding generates). */
public final class ActivityDetailsReserveGoodBinding {
    public final NestedScrollView rootView;
    public final Button btnCall;
    public final AppCompatButton btnComment;
    public final AppCompatButton btnReserve;
    public final TextView lblAllocationPrice;
    public final RecyclerView recDetailsReserve;
    public final RecyclerView recImages;
    public final TextView textCreatedTime;
    public final TextView textGoodsTypeName;
    public final TextView textLoadCode;
    public final TextView textStartCity;
    public final TextView textStartState;
    public final TextView textStopCity;
    public final TextView textStopState;
    public final TextView textTimeLoading;
    public final TextView textVehicleCapacity;
    public final TextView textWeight;
    public final MaterialToolbar toolbar;
    public final TextView txvPacket;
    public final RecyclerView contentLayout;

    public ActivityDetailsReserveGoodBinding(NestedScrollView rootView, Button btnCall, AppCompatButton btnComment, AppCompatButton btnReserve, TextView lblAllocationPrice, RecyclerView recDetailsReserve, RecyclerView recImages, TextView textCreatedTime, TextView textGoodsTypeName, TextView textLoadCode, TextView textStartCity, TextView textStartState, TextView textStopCity, TextView textStopState, TextView textTimeLoading, TextView textVehicleCapacity, TextView textWeight, MaterialToolbar toolbar, TextView txvPacket) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnComment = btnComment;
        this.btnReserve = btnReserve;
        this.lblAllocationPrice = lblAllocationPrice;
        this.recDetailsReserve = recDetailsReserve;
        this.recImages = recImages;
        this.textCreatedTime = textCreatedTime;
        this.textGoodsTypeName = textGoodsTypeName;
        this.textLoadCode = textLoadCode;
        this.textStartCity = textStartCity;
        this.textStartState = textStartState;
        this.textStopCity = textStopCity;
        this.textStopState = textStopState;
        this.textTimeLoading = textTimeLoading;
        this.textVehicleCapacity = textVehicleCapacity;
        this.textWeight = textWeight;
        this.toolbar = toolbar;
        this.txvPacket = txvPacket;
        this.contentLayout = recDetailsReserve;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityDetailsReserveGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailsReserveGoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_details_reserve_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailsReserveGoodBinding bind(View rootView) {
        Button v0 = (Button) find(rootView, R.id.btn_call);
        if (v0 == null) { throw missing(rootView, R.id.btn_call); }
        AppCompatButton v1 = (AppCompatButton) find(rootView, R.id.btn_comment);
        if (v1 == null) { throw missing(rootView, R.id.btn_comment); }
        AppCompatButton v2 = (AppCompatButton) find(rootView, R.id.btnReserve);
        if (v2 == null) { throw missing(rootView, R.id.btnReserve); }
        TextView v3 = (TextView) find(rootView, R.id.lblAllocationPrice);
        if (v3 == null) { throw missing(rootView, R.id.lblAllocationPrice); }
        RecyclerView v4 = (RecyclerView) find(rootView, R.id.rec_details_reserve);
        if (v4 == null) { throw missing(rootView, R.id.rec_details_reserve); }
        RecyclerView v5 = (RecyclerView) find(rootView, R.id.rec_images);
        if (v5 == null) { throw missing(rootView, R.id.rec_images); }
        TextView v6 = (TextView) find(rootView, R.id.text_created_time);
        if (v6 == null) { throw missing(rootView, R.id.text_created_time); }
        TextView v7 = (TextView) find(rootView, R.id.text_goods_type_name);
        if (v7 == null) { throw missing(rootView, R.id.text_goods_type_name); }
        TextView v8 = (TextView) find(rootView, R.id.text_load_code);
        if (v8 == null) { throw missing(rootView, R.id.text_load_code); }
        TextView v9 = (TextView) find(rootView, R.id.text_start_city);
        if (v9 == null) { throw missing(rootView, R.id.text_start_city); }
        TextView v10 = (TextView) find(rootView, R.id.text_start_state);
        if (v10 == null) { throw missing(rootView, R.id.text_start_state); }
        TextView v11 = (TextView) find(rootView, R.id.text_stop_city);
        if (v11 == null) { throw missing(rootView, R.id.text_stop_city); }
        TextView v12 = (TextView) find(rootView, R.id.text_stop_state);
        if (v12 == null) { throw missing(rootView, R.id.text_stop_state); }
        TextView v13 = (TextView) find(rootView, R.id.text_time_loading);
        if (v13 == null) { throw missing(rootView, R.id.text_time_loading); }
        TextView v14 = (TextView) find(rootView, R.id.text_vehicle_capacity);
        if (v14 == null) { throw missing(rootView, R.id.text_vehicle_capacity); }
        TextView v15 = (TextView) find(rootView, R.id.text_weight);
        if (v15 == null) { throw missing(rootView, R.id.text_weight); }
        MaterialToolbar v16 = (MaterialToolbar) find(rootView, R.id.toolbar);
        if (v16 == null) { throw missing(rootView, R.id.toolbar); }
        TextView v17 = (TextView) find(rootView, R.id.txv_packet);
        if (v17 == null) { throw missing(rootView, R.id.txv_packet); }
        return new ActivityDetailsReserveGoodBinding((NestedScrollView) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17);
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
