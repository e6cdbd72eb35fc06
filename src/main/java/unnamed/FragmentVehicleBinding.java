/*
 * Binds the fragment_vehicle layout by checking five child views one after another and keeping
 * four of them, together with the root, in final fields. The first view that is missing stops
 * binding with a NullPointerException that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.barin.R;

/**
 * View binding of layout fragment_vehicle (root SwipeRefreshLayout): the add button, the
 * no-data and no-internet frames and the vehicle list.
 */
public final class FragmentVehicleBinding {
    public final SwipeRefreshLayout root;
    public final FloatingActionButton fabAddVehicle;
    public final FrameLayout noDataLayout;
    public final FrameLayout noInternetLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentVehicleBinding(SwipeRefreshLayout root, FloatingActionButton fabAddVehicle, FrameLayout noDataLayout,
                                  FrameLayout noInternetLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.fabAddVehicle = fabAddVehicle;
        this.noDataLayout = noDataLayout;
        this.noInternetLayout = noInternetLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static FragmentVehicleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done after inflation with attach false, so a true attachToParent needs a
     * non-null parent.
     */
    public static FragmentVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentVehicleBinding bind(View view) {
        // id always holds the id being looked up, so when the nested checks fall through it names
        // exactly the first view that was not found.
        int id = R.id.fabAddVehicle;
        FloatingActionButton fab = (FloatingActionButton) ViewUtils.findChildViewById(view, id);
        if (fab != null) {
            id = R.id.layoutData;
            // layoutData has to be present for binding to succeed, but the binding keeps no field
            // for it.
            ConstraintLayout layoutData = (ConstraintLayout) ViewUtils.findChildViewById(view, id);
            if (layoutData != null) {
                id = R.id.lyNoDataAdd;
                FrameLayout noData = (FrameLayout) ViewUtils.findChildViewById(view, id);
                if (noData != null) {
                    id = R.id.lyNoInternet;
                    FrameLayout noInternet = (FrameLayout) ViewUtils.findChildViewById(view, id);
                    if (noInternet != null) {
                        id = R.id.rvVehicle;
                        RecyclerView list = (RecyclerView) ViewUtils.findChildViewById(view, id);
                        if (list != null) {
                            // The root must be a SwipeRefreshLayout for this cast; the same object
                            // is stored as both root and refreshLayout.
                            SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                            return new FragmentVehicleBinding(root, fab, noData, noInternet, list, root);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if lyNoInternet is absent the
        // message names that id and rvVehicle is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
