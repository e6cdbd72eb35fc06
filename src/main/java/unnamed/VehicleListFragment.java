/*
 * Shows the user's vehicles in a list that supports pull to refresh, with separate views for an
 * empty list and an error. onCreateView binds the views, builds the adapter over the vehicles
 * list, fills that list from the local database and starts a network fetch. onViewCreated wires
 * the refresh listener, layout manager, adapter, progress dialog, add button and fragment-result
 * listener, and schedules a second load and fetch when the database returned nothing. showState
 * chooses which of the list, the empty view and the error view is visible.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.barin.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleListFragment extends Fragment {
    /**
     * Set in onCreateView and read only through getBinding.
     */
    public FragmentVehicleBinding binding;
    public VehicleAdapter adapter;
    public ProgressDialog progressDialog;
    public final ViewUtils viewUtils = new ViewUtils();
    public final DatabaseManager repository = new DatabaseManager();
    /**
     * This is the list handed to the adapter. loadVehicles clears and refills this same object in
     * place, while onCreateView replaces it with a new one before building the adapter.
     */
    public ArrayList vehicles = new ArrayList<>();
    /** Runs the delayed load and fetch posted by onViewCreated; emptied when the view goes. */
    public Handler handler;

    /**
     * These are the state codes for showState; any other value changes nothing, since the switch
     * has no default.
     */
    private static final int STATE_SUCCESS = 0;
    private static final int STATE_ERROR = 1;

    private FragmentVehicleBinding getBinding() {
        FragmentVehicleBinding current = this.binding;
        // Throws UninitializedPropertyAccessException instead of returning null, so any use before
        // onCreateView fails at once.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    public final void showState(int state) {
        switch (state) {
            case STATE_SUCCESS:
                RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
                // A null adapter counts as having items, so the list stays visible. That is the
                // case for the load run inside onCreateView, before onViewCreated sets the
                // adapter. With a set adapter, 0 items shows only the empty view, and 3 items
                // shows only the list.
                if (adapter != null && adapter.getItemCount() == 0) {
                    getBinding().recyclerView.setVisibility(View.GONE);
                    getBinding().noDataLayout.setVisibility(View.VISIBLE);
                    getBinding().noInternetLayout.setVisibility(View.GONE);
                } else {
                    getBinding().recyclerView.setVisibility(View.VISIBLE);
                    getBinding().noDataLayout.setVisibility(View.GONE);
                    getBinding().noInternetLayout.setVisibility(View.GONE);
                }
                break;
            case STATE_ERROR:
                // A failed pull-to-refresh gets no reply to stop the indicator, so it stops here.
                getBinding().refreshLayout.setRefreshing(false);
                getBinding().recyclerView.setVisibility(View.GONE);
                getBinding().noDataLayout.setVisibility(View.GONE);
                getBinding().noInternetLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadVehicles() {
        if (!this.vehicles.isEmpty()) {
            this.vehicles.clear();
        }
        // Copies each database row into the existing list. Every element is cast to CarItem, so
        // any other type fails here.
        ArrayList myVehicle = DatabaseManager.getMyVehicle();
        Intrinsics.checkNotNullExpressionValue(myVehicle, "getMyVehicle(...)");
        Iterator it = myVehicle.iterator();
        while (it.hasNext()) {
            this.vehicles.add((CarItem) it.next());
        }
        showState(STATE_SUCCESS);
        // The adapter is null only before onCreateView builds it, so the notify is skipped in that
        // case.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void fetchVehicles() {
        // A null request body makes this a GET. Success goes to RefreshListener and errors to
        // CallbackDispatcher, and both hold this fragment. The mobile number and session token are
        // appended as query parameters.
        JsonObjectRequest request = new JsonObjectRequest("https://api.freight.example/apiDriver/getMyVehicles?username=YOUR_USERNAME&token=YOUR_API_TOKEN&Mobile="+AppUtils.getMobile()+"&DeviceToken="+AppUtils.getSessionToken(), null, new RefreshListener(this), new CallbackDispatcher(this, 13));

        // requireContext throws if the fragment is no longer attached when a fetch runs.
        RequestQueueManager.getRequestQueue(requireContext()).add(request);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates with the fragment's own inflater and no parent, not with the inflater and
        // container passed in.
        View view = getLayoutInflater().inflate(R.layout.fragment_vehicle, null, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // not found. For example, if lyNoDataAdd is absent, the message names that ID.
        int missingId = R.id.fabAddVehicle;
        FloatingActionButton fabAddVehicle = (FloatingActionButton) ViewUtils.findChildViewById(view, R.id.fabAddVehicle);
        if (fabAddVehicle != null) {
            missingId = R.id.layoutData;
            // layoutData is only checked for existence; it is not stored in the binding.
            if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.layoutData) != null) {
                missingId = R.id.lyNoDataAdd;
                FrameLayout noDataLayout = (FrameLayout) ViewUtils.findChildViewById(view, R.id.lyNoDataAdd);
                if (noDataLayout != null) {
                    missingId = R.id.lyNoInternet;
                    FrameLayout noInternetLayout = (FrameLayout) ViewUtils.findChildViewById(view, R.id.lyNoInternet);
                    if (noInternetLayout != null) {
                        missingId = R.id.rvVehicle;
                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rvVehicle);
                        if (recyclerView != null) {
                            // The root must be a SwipeRefreshLayout, since it fills both the root
                            // slot and the refreshLayout slot of the binding.
                            SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) view;
                            this.binding = new FragmentVehicleBinding(rootLayout, fabAddVehicle, noDataLayout, noInternetLayout, recyclerView, rootLayout);

                            ViewUtils.prepare();

                            // Each new view gets a fresh list, so the new adapter does not share
                            // items with an earlier view's adapter.
                            this.vehicles = new ArrayList<>();
                            FragmentActivity activity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            adapter = new VehicleAdapter(activity, this.vehicles, this);

                            // The load runs before the fetch, so stored vehicles are in the list
                            // while the network request is pending. onViewCreated then checks the
                            // size this load produced.
                            loadVehicles();
                            fetchVehicles();

                            SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;

                            swipeRefreshLayout.setEnabled(true);
                            return getBinding().root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // The exception carries the resource name of the missing view.
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The posted load and fetch need this view and its context.
        if (this.handler != null) {
            // A null token removes every pending callback and message, so both the load and the
            // fetch are dropped.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh gestures go to RefreshListener, the same class that receives the fetch's
        // successful replies.
        getBinding().refreshLayout.setOnRefreshListener(new RefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        Context fragmentContext = requireContext();
        // A progress dialog is created for each new view and set to full width below.
        this.progressDialog = new ProgressDialog(fragmentContext, R.style.progressdialog);
        Window window = this.progressDialog.getWindow();
        // The window must exist at this point, or checkNotNull throws.
        Intrinsics.checkNotNull(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ProgressDialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.setMessage(getString(R.string.waiting));
        // The form dialog is built once per view with Mode 0 in its arguments and handed to the
        // add button's listener.
        Bundle args = new Bundle();
        args.putByte("Mode", (byte) 0);
        VehicleFormDialog dialog = new VehicleFormDialog();
        dialog.setArguments(args);
        // Only when nothing was loaded from the database is a load retried at 700 ms, then a fetch
        // at 1300 ms, on this thread's looper.
        // onDestroyView drops both if the view goes first.
        if (this.vehicles.size() == 0) {
            // This no-argument Handler is bound to the calling thread's looper, and it is kept in
            // the field so onDestroyView can reach it.
            Handler handler = new Handler();
            this.handler = handler;
            Runnable loadRunnable = this::loadVehicles;
            Runnable fetchRunnable = this::fetchVehicles;
            handler.postDelayed(loadRunnable, 700);
            handler.postDelayed(fetchRunnable, 1300);
        }

        ClickHandler fabClickListener = new ClickHandler(5, dialog, this);
        getBinding().fabAddVehicle.setOnClickListener(fabClickListener);
        // A vehicle saved in the form (add or edit) shows in the list at once.
        requireActivity().getSupportFragmentManager().setFragmentResultListener(ResultDismissListener.RESULT_KEY,
                getViewLifecycleOwner(), (key, result) -> loadVehicles());
    }
}
