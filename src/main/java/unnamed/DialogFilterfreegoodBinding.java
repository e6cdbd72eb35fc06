/*
 * Holds every view of the free-goods filter dialog, looked up by id in the inflated
 * dialog_filterfreegood layout. inflate inflates without attaching, optionally adds the root to a
 * parent, and calls bind. bind fetches the 25 required child views through find in a fixed order,
 * throws for the first one missing, and passes them positionally to the constructor. Besides the
 * fields named after layout ids, a second set of fields are aliases of those same view objects, so
 * one view can be reached under two or three names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import driver.customviews.CustomSpinner;
import driver.customviews.CustomSpinnerState;
import driver.customviews.SearchableSpinnerCheckbox;
import driver.customviews.SearchableSpinnerCityCheckbox;
import driver.customviews.SearchableSpinnerIconsVehicle;

import driver.barin.R;

/** View binding of layout dialog_filterfreegood (the shape view binding generates). */
public final class DialogFilterfreegoodBinding {
    /**
     * The layout root, cast from the view that bind received, so the layout's top element must be
     * a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final Button btnAddFavorite;
    public final Button btnClearFilter;
    public final Button btnOldFilter;
    public final ConstraintLayout constraintDate;
    public final ConstraintLayout constraintDes;
    public final ConstraintLayout constraintOrigin;
    public final CustomSpinner csCapacity;
    public final CustomSpinner csLoaderTypeId;
    public final CustomSpinner csLoadingDate;
    public final CustomSpinnerState csOrigin;
    public final ImageView imgDes;
    public final ImageView imgSource;
    public final ImageView imgTime;
    public final RadioButton radioNow;
    public final RadioButton radioOther;
    public final RadioButton radioTomorrow;
    public final SearchableSpinnerCityCheckbox spinnerDes;
    public final SearchableSpinnerIconsVehicle spinnerVehicleCapacity;
    public final SearchableSpinnerCheckbox spinnerVehicleLoaderType;
    public final TextInputEditText txtGoodsName;
    public final EditText txtMaxWeight;
    public final EditText txtMinWeight;
    public final TextView txvDate;
    public final TextView txvSource;
    public final RangeSlider weightSlider;
    /**
     * From here down, each field is another name for a view held above. The constructor sets each
     * one from the same parameter, so for example clearOriginButton == imgSource.
     */
    public final ImageView clearOriginButton;
    public final ImageView clearDestinationButton;
    public final ImageView clearDateButton;
    /**
     * Two names per weight box: fromWeightView and minWeightView both refer to txtMinWeight, and
     * toWeightView and maxWeightView both refer to txtMaxWeight.
     */
    public final EditText fromWeightView;
    public final EditText toWeightView;
    public final EditText minWeightView;
    public final EditText maxWeightView;
    public final CustomSpinnerState originView;
    public final SearchableSpinnerCityCheckbox destinationView;
    public final SearchableSpinnerIconsVehicle capacityView;
    public final CustomSpinner loaderTypesView;
    public final TextView dateFromView;
    /**
     * btnPrimary is radioNow, btnSecondary is radioTomorrow and btnOther is radioOther; checking
     * one through either name changes the same RadioButton.
     */
    public final RadioButton btnPrimary;
    public final RadioButton btnSecondary;
    public final RadioButton btnOther;

    /**
     * Parameters are positional, and several share a type: three Buttons, three ConstraintLayouts,
     * three CustomSpinners, three ImageViews, three RadioButtons and two EditTexts. A swapped
     * argument therefore still compiles but binds a field to the wrong view. bind passes them in
     * exactly this order.
     */
    public DialogFilterfreegoodBinding(ConstraintLayout rootView, Button btnAddFavorite, Button btnClearFilter, Button btnOldFilter, ConstraintLayout constraintDate, ConstraintLayout constraintDes, ConstraintLayout constraintOrigin, CustomSpinner csCapacity, CustomSpinner csLoaderTypeId, CustomSpinner csLoadingDate, CustomSpinnerState csOrigin, ImageView imgDes, ImageView imgSource, ImageView imgTime, RadioButton radioNow, RadioButton radioOther, RadioButton radioTomorrow, SearchableSpinnerCityCheckbox spinnerDes, SearchableSpinnerIconsVehicle spinnerVehicleCapacity, SearchableSpinnerCheckbox spinnerVehicleLoaderType, TextInputEditText txtGoodsName, EditText txtMaxWeight, EditText txtMinWeight, TextView txvDate, TextView txvSource, RangeSlider weightSlider) {
        this.rootView = rootView;
        this.btnAddFavorite = btnAddFavorite;
        this.btnClearFilter = btnClearFilter;
        this.btnOldFilter = btnOldFilter;
        this.constraintDate = constraintDate;
        this.constraintDes = constraintDes;
        this.constraintOrigin = constraintOrigin;
        this.csCapacity = csCapacity;
        this.csLoaderTypeId = csLoaderTypeId;
        this.csLoadingDate = csLoadingDate;
        this.csOrigin = csOrigin;
        this.imgDes = imgDes;
        this.imgSource = imgSource;
        this.imgTime = imgTime;
        this.radioNow = radioNow;
        this.radioOther = radioOther;
        this.radioTomorrow = radioTomorrow;
        this.spinnerDes = spinnerDes;
        this.spinnerVehicleCapacity = spinnerVehicleCapacity;
        this.spinnerVehicleLoaderType = spinnerVehicleLoaderType;
        this.txtGoodsName = txtGoodsName;
        this.txtMaxWeight = txtMaxWeight;
        this.txtMinWeight = txtMinWeight;
        this.txvDate = txvDate;
        this.txvSource = txvSource;
        this.weightSlider = weightSlider;
        // Aliases take the parameters rather than doing fresh lookups, so no extra find calls
        // happen and each alias is the identical object.
        this.clearOriginButton = imgSource;
        this.clearDestinationButton = imgDes;
        this.clearDateButton = imgTime;
        this.fromWeightView = txtMinWeight;
        this.toWeightView = txtMaxWeight;
        this.minWeightView = txtMinWeight;
        this.maxWeightView = txtMaxWeight;
        this.originView = csOrigin;
        this.destinationView = spinnerDes;
        this.capacityView = spinnerVehicleCapacity;
        this.loaderTypesView = csLoaderTypeId;
        this.dateFromView = txvDate;
        this.btnPrimary = radioNow;
        this.btnSecondary = radioTomorrow;
        this.btnOther = radioOther;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogFilterfreegoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFilterfreegoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false applies the parent's layout params without attaching; attaching below
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_filterfreegood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the constructor's parameters, so the exception names the
     * earliest missing id in this sequence: with img_des and radio_now both absent, img_des is
     * reported.
     */
    public static DialogFilterfreegoodBinding bind(View rootView) {
        // Each cast assumes the id belongs to a view of that class; a view of another class under
        // the id throws ClassCastException.
        Button v0 = (Button) find(rootView, R.id.btn_add_favorite);
        if (v0 == null) { throw missing(rootView, R.id.btn_add_favorite); }
        Button v1 = (Button) find(rootView, R.id.btnClearFilter);
        if (v1 == null) { throw missing(rootView, R.id.btnClearFilter); }
        Button v2 = (Button) find(rootView, R.id.btn_old_filter);
        if (v2 == null) { throw missing(rootView, R.id.btn_old_filter); }
        ConstraintLayout v3 = (ConstraintLayout) find(rootView, R.id.constraint_date);
        if (v3 == null) { throw missing(rootView, R.id.constraint_date); }
        ConstraintLayout v4 = (ConstraintLayout) find(rootView, R.id.constraint_des);
        if (v4 == null) { throw missing(rootView, R.id.constraint_des); }
        ConstraintLayout v5 = (ConstraintLayout) find(rootView, R.id.constraint_origin);
        if (v5 == null) { throw missing(rootView, R.id.constraint_origin); }
        CustomSpinner v6 = (CustomSpinner) find(rootView, R.id.csCapacity);
        if (v6 == null) { throw missing(rootView, R.id.csCapacity); }
        CustomSpinner v7 = (CustomSpinner) find(rootView, R.id.csLoaderTypeID);
        if (v7 == null) { throw missing(rootView, R.id.csLoaderTypeID); }
        // csLoadingDate is bound and checked like the others but is given no alias field.
        CustomSpinner v8 = (CustomSpinner) find(rootView, R.id.csLoadingDate);
        if (v8 == null) { throw missing(rootView, R.id.csLoadingDate); }
        CustomSpinnerState v9 = (CustomSpinnerState) find(rootView, R.id.csOrigin);
        if (v9 == null) { throw missing(rootView, R.id.csOrigin); }
        ImageView v10 = (ImageView) find(rootView, R.id.img_des);
        if (v10 == null) { throw missing(rootView, R.id.img_des); }
        ImageView v11 = (ImageView) find(rootView, R.id.img_source);
        if (v11 == null) { throw missing(rootView, R.id.img_source); }
        ImageView v12 = (ImageView) find(rootView, R.id.img_time);
        if (v12 == null) { throw missing(rootView, R.id.img_time); }
        RadioButton v13 = (RadioButton) find(rootView, R.id.radio_now);
        if (v13 == null) { throw missing(rootView, R.id.radio_now); }
        RadioButton v14 = (RadioButton) find(rootView, R.id.radio_other);
        if (v14 == null) { throw missing(rootView, R.id.radio_other); }
        RadioButton v15 = (RadioButton) find(rootView, R.id.radio_tomorrow);
        if (v15 == null) { throw missing(rootView, R.id.radio_tomorrow); }
        SearchableSpinnerCityCheckbox v16 = (SearchableSpinnerCityCheckbox) find(rootView, R.id.spinner_des);
        if (v16 == null) { throw missing(rootView, R.id.spinner_des); }
        SearchableSpinnerIconsVehicle v17 = (SearchableSpinnerIconsVehicle) find(rootView, R.id.spinner_vehicle_capacity);
        if (v17 == null) { throw missing(rootView, R.id.spinner_vehicle_capacity); }
        SearchableSpinnerCheckbox v18 = (SearchableSpinnerCheckbox) find(rootView, R.id.spinner_vehicle_loader_type);
        if (v18 == null) { throw missing(rootView, R.id.spinner_vehicle_loader_type); }
        TextInputEditText v19 = (TextInputEditText) find(rootView, R.id.txtGoodsName);
        if (v19 == null) { throw missing(rootView, R.id.txtGoodsName); }
        EditText v20 = (EditText) find(rootView, R.id.txtMaxWeight);
        if (v20 == null) { throw missing(rootView, R.id.txtMaxWeight); }
        EditText v21 = (EditText) find(rootView, R.id.txtMinWeight);
        if (v21 == null) { throw missing(rootView, R.id.txtMinWeight); }
        TextView v22 = (TextView) find(rootView, R.id.txv_date);
        if (v22 == null) { throw missing(rootView, R.id.txv_date); }
        TextView v23 = (TextView) find(rootView, R.id.txv_source);
        if (v23 == null) { throw missing(rootView, R.id.txv_source); }
        RangeSlider v24 = (RangeSlider) find(rootView, R.id.weightSlider);
        if (v24 == null) { throw missing(rootView, R.id.weightSlider); }
        // Argument order matches the constructor. v20 is txtMaxWeight and v21 is txtMinWeight,
        // mirroring the constructor's max-before-min order; swapping that pair would turn the min
        // and max weight boxes around.
        return new DialogFilterfreegoodBinding((ConstraintLayout) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        // A root that is not a ViewGroup yields null for every id, so bind throws for
        // btn_add_favorite, its first lookup.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Each child's whole subtree is searched before the next child is tried; when an id
        // repeats, the first view found wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static NullPointerException missing(View rootView, int id) {
        // getResourceName supplies the package:type/entry name for the message; an id unknown to
        // the resources makes it throw Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
