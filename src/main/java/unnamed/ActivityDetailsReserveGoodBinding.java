/*
 * Wraps the views of layout activity_details_reserve_good under a NestedScrollView root. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind. bind resolves each
 * required id in turn through find and wraps the results. The first id that cannot be found ends
 * binding with the exception built by missing. After construction every field is final, and
 * contentLayout and recDetailsReserve refer to the same RecyclerView.
 */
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
    /**
     * Root of the layout; bind casts the view it is given to NestedScrollView, so a root of
     * another class fails there rather than in a lookup.
     */
    public final NestedScrollView rootView;
    /**
     * btnCall is typed as a plain Button while the other two buttons are AppCompatButton, so the
     * cast in bind only needs a Button or a subclass.
     */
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
    /**
     * Not a constructor parameter. It is filled from recDetailsReserve, so code using either name
     * works on the same list.
     */
    public final RecyclerView contentLayout;

    /**
     * Takes nineteen views and stores them as given. The argument order must match bind's call,
     * because several neighbouring parameters share a type, for example the ten TextViews from
     * textCreatedTime to textWeight. Swapping two of them compiles but binds the wrong views.
     */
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
        // Sets the alias after the other fields. Because it is a reference copy, an adapter set
        // through contentLayout is the one seen through recDetailsReserve.
        this.contentLayout = recDetailsReserve;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityDetailsReserveGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and then, if asked, adds the root to the parent. A non-null
     * parent still supplies layout parameters during inflation. attachToParent true with a null
     * parent throws at addView.
     */
    public static ActivityDetailsReserveGoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_details_reserve_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eighteen lookups run in a fixed order, each guarded by its own null check. If text_weight is
     * absent but all earlier ids exist, the first fifteen lookups succeed, and the sixteenth
     * throws naming text_weight, so toolbar and txv_packet are never searched. A found view of the
     * wrong class throws ClassCastException at its cast instead.
     */
    public static ActivityDetailsReserveGoodBinding bind(View rootView) {
        Button btnCall = (Button) find(rootView, R.id.btn_call);
        if (btnCall == null) { throw missing(rootView, R.id.btn_call); }
        AppCompatButton btnComment = (AppCompatButton) find(rootView, R.id.btn_comment);
        if (btnComment == null) { throw missing(rootView, R.id.btn_comment); }
        AppCompatButton btnReserve = (AppCompatButton) find(rootView, R.id.btnReserve);
        if (btnReserve == null) { throw missing(rootView, R.id.btnReserve); }
        TextView lblAllocationPrice = (TextView) find(rootView, R.id.lblAllocationPrice);
        if (lblAllocationPrice == null) { throw missing(rootView, R.id.lblAllocationPrice); }
        RecyclerView recDetailsReserve = (RecyclerView) find(rootView, R.id.rec_details_reserve);
        if (recDetailsReserve == null) { throw missing(rootView, R.id.rec_details_reserve); }
        RecyclerView recImages = (RecyclerView) find(rootView, R.id.rec_images);
        if (recImages == null) { throw missing(rootView, R.id.rec_images); }
        TextView textCreatedTime = (TextView) find(rootView, R.id.text_created_time);
        if (textCreatedTime == null) { throw missing(rootView, R.id.text_created_time); }
        TextView textGoodsTypeName = (TextView) find(rootView, R.id.text_goods_type_name);
        if (textGoodsTypeName == null) { throw missing(rootView, R.id.text_goods_type_name); }
        TextView textLoadCode = (TextView) find(rootView, R.id.text_load_code);
        if (textLoadCode == null) { throw missing(rootView, R.id.text_load_code); }
        TextView textStartCity = (TextView) find(rootView, R.id.text_start_city);
        if (textStartCity == null) { throw missing(rootView, R.id.text_start_city); }
        TextView textStartState = (TextView) find(rootView, R.id.text_start_state);
        if (textStartState == null) { throw missing(rootView, R.id.text_start_state); }
        TextView textStopCity = (TextView) find(rootView, R.id.text_stop_city);
        if (textStopCity == null) { throw missing(rootView, R.id.text_stop_city); }
        TextView textStopState = (TextView) find(rootView, R.id.text_stop_state);
        if (textStopState == null) { throw missing(rootView, R.id.text_stop_state); }
        TextView textTimeLoading = (TextView) find(rootView, R.id.text_time_loading);
        if (textTimeLoading == null) { throw missing(rootView, R.id.text_time_loading); }
        TextView textVehicleCapacity = (TextView) find(rootView, R.id.text_vehicle_capacity);
        if (textVehicleCapacity == null) { throw missing(rootView, R.id.text_vehicle_capacity); }
        TextView textWeight = (TextView) find(rootView, R.id.text_weight);
        if (textWeight == null) { throw missing(rootView, R.id.text_weight); }
        MaterialToolbar toolbar = (MaterialToolbar) find(rootView, R.id.toolbar);
        if (toolbar == null) { throw missing(rootView, R.id.toolbar); }
        TextView txvPacket = (TextView) find(rootView, R.id.txv_packet);
        if (txvPacket == null) { throw missing(rootView, R.id.txv_packet); }
        // The root is only cast here, after every child is found, so a missing child is reported
        // before a wrong root class.
        return new ActivityDetailsReserveGoodBinding((NestedScrollView) rootView, btnCall, btnComment, btnReserve, lblAllocationPrice, recDetailsReserve, recImages, textCreatedTime, textGoodsTypeName, textLoadCode, textStartCity, textStartState, textStopCity, textStopState, textTimeLoading, textVehicleCapacity, textWeight, toolbar, txvPacket);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        // A leaf view has no children, so every lookup returns null and bind fails on its first
        // id, btn_call.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Each child subtree is searched with findViewById in index order, and the first match is
        // returned. The root's own id is never compared.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static NullPointerException missing(View rootView, int id) {
        // The message carries the resource name from getResourceName. An id absent from the
        // resources makes that call throw Resources.NotFoundException instead of producing this
        // exception.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
