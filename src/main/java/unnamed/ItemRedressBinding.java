/*
 * Binds item_redress, a card row with text views for a load's route, times, vehicle capacity, car
 * count, price and code. bind takes the root itself as the card and finds thirteen text views by
 * id. It throws a NullPointerException for the first one absent, then passes the card and the
 * thirteen views, with the root, to the constructor. Most field names are the ids in camel case.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.cardview.widget.CardView;

import driver.barin.R;

/** View binding of layout item_redress (the shape view binding generates). */
public final class ItemRedressBinding {
    public final CardView root;
    /**
     * The same object as root, because bind passes the root view both as root and as cardView.
     */
    public final CardView cardView;
    public final TextView lblAllocationPrice;
    public final TextView textCarCount;
    public final TextView textCreatedTime;
    public final TextView textRedress;
    public final TextView textRedressCode;
    public final TextView textStartCity;
    public final TextView textStartState;
    public final TextView textStopCity;
    public final TextView textStopState;
    public final TextView textTime;
    public final TextView textVehicleCapacity;
    /**
     * titleCreatedTime and titleLoading come from the title_ ids, separate from text_created_time,
     * which fills textCreatedTime.
     */
    public final TextView titleCreatedTime;
    public final TextView titleLoading;

    public ItemRedressBinding(CardView root, CardView cardView, TextView lblAllocationPrice, TextView textCarCount, TextView textCreatedTime, TextView textRedress, TextView textRedressCode, TextView textStartCity, TextView textStartState, TextView textStopCity, TextView textStopState, TextView textTime, TextView textVehicleCapacity, TextView titleCreatedTime, TextView titleLoading) {
        this.root = root;
        this.cardView = cardView;
        this.lblAllocationPrice = lblAllocationPrice;
        this.textCarCount = textCarCount;
        this.textCreatedTime = textCreatedTime;
        this.textRedress = textRedress;
        this.textRedressCode = textRedressCode;
        this.textStartCity = textStartCity;
        this.textStartState = textStartState;
        this.textStopCity = textStopCity;
        this.textStopState = textStopState;
        this.textTime = textTime;
        this.textVehicleCapacity = textVehicleCapacity;
        this.titleCreatedTime = titleCreatedTime;
        this.titleLoading = titleLoading;
    }

    public CardView getRoot() {
        return root;
    }

    public static ItemRedressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRedressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the card is added by parent.addView after inflation, so a null
        // parent then throws.
        View root = inflater.inflate(R.layout.item_redress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRedressBinding bind(View rootView) {
        // The card is the root itself, so it needs no lookup or null check; a root that is not a
        // CardView throws ClassCastException here, before any child is searched.
        CardView v0 = (CardView) rootView;
        // Lookups run in alphabetical order of id, from lblAllocationPrice to title_loading, and
        // that order decides which id is named when several are absent.
        TextView v1 = (TextView) find(rootView, R.id.lblAllocationPrice);
        if (v1 == null) { throw missing(rootView, R.id.lblAllocationPrice); }
        TextView v2 = (TextView) find(rootView, R.id.text_car_count);
        if (v2 == null) { throw missing(rootView, R.id.text_car_count); }
        TextView v3 = (TextView) find(rootView, R.id.text_created_time);
        if (v3 == null) { throw missing(rootView, R.id.text_created_time); }
        TextView v4 = (TextView) find(rootView, R.id.text_redress);
        if (v4 == null) { throw missing(rootView, R.id.text_redress); }
        TextView v5 = (TextView) find(rootView, R.id.text_redress_code);
        if (v5 == null) { throw missing(rootView, R.id.text_redress_code); }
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
        TextView v12 = (TextView) find(rootView, R.id.title_created_time);
        if (v12 == null) { throw missing(rootView, R.id.title_created_time); }
        TextView v13 = (TextView) find(rootView, R.id.title_loading);
        if (v13 == null) { throw missing(rootView, R.id.title_loading); }
        // Every argument after the first two is a TextView in a fixed position, so swapping two of
        // them still compiles and binds each text to the wrong field; keep this order matched to
        // the constructor's parameters.
        return new ItemRedressBinding((CardView) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // The root itself is never checked, which is why the card is taken from the cast above
        // instead of being looked up.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Built here and thrown by bind; the message carries the id's full resource name.
     */
    static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
