/*
 * Binds the special-services layout to typed fields. inflate creates the views from
 * R.layout.activity_add_special_services, and bind checks ten ids below the root in a fixed order.
 * Four of the views, plus the root, are kept as fields. The two containers, two images and two
 * text fields are only checked for presence. Either every id is found and a binding is returned,
 * or a NullPointerException names the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

import driver.barin.R;

/**
 * View binding of R.layout.activity_add_special_services (root NestedScrollView; the map view is
 * movingRepairment).
 */
public final class ActivityAddSpecialServicesBinding {
    /**
     * The root is cast from the inflated view, so the layout's root must be a NestedScrollView.
     */
    public final NestedScrollView rootView;
    public final Button btnContinue;
    public final Button btnSeeAllRequests;
    /**
     * The view with id movingRepairment; as a MapView it needs its lifecycle calls forwarded by
     * the screen that owns it.
     */
    public final MapView mapView;
    public final MaterialToolbar toolbar;

    /**
     * Public, so a binding can be assembled without inflation; bind is the path that checks the
     * ids.
     */
    public ActivityAddSpecialServicesBinding(NestedScrollView rootView, Button btnContinue, Button btnSeeAllRequests,
                                             MapView mapView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnSeeAllRequests = btnSeeAllRequests;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityAddSpecialServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddSpecialServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand below; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_add_special_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddSpecialServicesBinding bind(View rootView) {
        // id tracks the current lookup so that the throw below can name whichever one failed.
        int id = R.id.btn_continue;
        Button btnContinue = (Button) ViewUtils.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.btnSeeAllRequests;
            Button btnSeeAllRequests = (Button) ViewUtils.findChildViewById(rootView, id);
            if (btnSeeAllRequests != null) {
                id = R.id.constraint_fault;
                // A presence-only check: the found view is cast and compared but not stored, and a
                // view of another class would throw ClassCastException rather than the
                // missing-view error.
                if ((LinearLayoutCompat) ViewUtils.findChildViewById(rootView, id) != null) {
                    id = R.id.constraint_origin;
                    if ((LinearLayoutCompat) ViewUtils.findChildViewById(rootView, id) != null) {
                        id = R.id.img_fault;
                        if ((ImageView) ViewUtils.findChildViewById(rootView, id) != null) {
                            id = R.id.img_source;
                            if ((ImageView) ViewUtils.findChildViewById(rootView, id) != null) {
                                id = R.id.movingRepairment;
                                MapView mapView = (MapView) ViewUtils.findChildViewById(rootView, id);
                                if (mapView != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.txv_address_description;
                                        if ((AppCompatEditText) ViewUtils.findChildViewById(rootView, id) != null) {
                                            id = R.id.txv_fault_description;
                                            if ((AppCompatEditText) ViewUtils.findChildViewById(rootView, id) != null) {
                                                return new ActivityAddSpecialServicesBinding((NestedScrollView) rootView,
                                                        btnContinue, btnSeeAllRequests, mapView, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed check; e.g. if img_source is absent, id is R.id.img_source
        // when this runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
