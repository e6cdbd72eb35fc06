/*
 * Lists popular routes, with the kind of route chosen by the type extra of the launching intent.
 * onCreate checks and binds the recycler and toolbar, attaches a RouteAdapter, prepares a progress
 * dialog and calls loadRoutesByType. That method picks the request and the toolbar title by type:
 * type 1 sends getTopCircularRoutes with a ResponseCallback, while types 2 and 3 both go through
 * fetchRoutes, which sends getTopRoutes and fills the adapter. Each request first shows the shared
 * dialog if it is not already up.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityShowRouteBinding;
import unnamed.TopRoutesResponse;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.ClickListener;
import unnamed.ErrorListener2;
import unnamed.InsetsListener;
import unnamed.ResponseCallback;
import unnamed.RetrofitClient;
import unnamed.RouteAdapter;
import unnamed.ViewUtils;

public final class ShowRouteActivity extends AppCompatActivity {
    public ActivityShowRouteBinding binding;
    public RouteAdapter adapter;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(driver.barin.R.layout.activity_show_route, null, false);
        // Same pattern as the other screens: missingId is the view under check and the throw names
        // it. The toolbar ID is stored only after the toolbar lookup fails.
        int missingId = driver.barin.R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewUtils.findChildViewById(view, driver.barin.R.id.recycler);
        if (recycler != null) {
            SwipeRefreshLayout root = (SwipeRefreshLayout) view;
            MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view, driver.barin.R.id.toolbar);
            if (toolbar != null) {
                binding = new ActivityShowRouteBinding(root, recycler, toolbar);
                setContentView(getBinding().rootView);
                AppUtils.hideSystemBars(getWindow());
                // The insets listener goes on the view found by the swipe ID through the content
                // view, not on a binding field.
                View swipe = findViewById(driver.barin.R.id.swipe);
                InsetsListener insetsListener = new InsetsListener(27);
                ViewCompat.setOnApplyWindowInsetsListener(swipe, insetsListener);
                getBinding().toolbar.setNavigationOnClickListener(new ClickListener(this, 17));
                RouteAdapter routeAdapter = new RouteAdapter();
                routeAdapter.context = this;
                adapter = routeAdapter;
                LinearLayoutManager manager = new LinearLayoutManager(this);
                getBinding().recycler.setLayoutManager(manager);
                getBinding().recycler.setAdapter(adapter);
                // One dialog serves every load; setCancelable(false) stops the back key from
                // closing it, so it stays until a callback dismisses it.
                progressDialog = new ProgressDialog(this, driver.barin.R.style.progressdialog);
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                // Full width, height fitted to the
                // content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                progressDialog.setMessage(getString(driver.barin.R.string.waiting));
                ErrorListener2 refreshListener = new ErrorListener2(this, 8);
                getBinding().rootView.setOnRefreshListener(refreshListener);
                // The first load runs only after the adapter, the dialog and the refresh listener
                // are in place, since the load uses the dialog and its reply fills the adapter.
                loadRoutesByType();
                return;
            }
            missingId = driver.barin.R.id.toolbar;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ActivityShowRouteBinding getBinding() {
        return binding;
    }

    /**
     * Any other type sends no request and leaves the title unset. Example: an absent type key
     * reads as 0 through getInt, so nothing is loaded.
     */
    public final void loadRoutesByType() {
        if (getIntent().getExtras().getInt("type") == 1) {
            // The isShowing check avoids a second show when a load is already running.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            RetrofitClient.getInstance().create(ApiService.class)
                    .getTopCircularRoutes("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getUserToken(), AppUtils.getUserId())
                    .enqueue(new ResponseCallback(this, 14));
            // The title is set right after the request is queued, before any reply arrives.
            getBinding().toolbar
                    .setTitle("\u067e\u0631\u0628\u0627\u0631\u062a\u0631\u06cc\u0646 \u0645\u0633\u06cc\u0631 \u0647\u0627\u06cc \u0686\u0631\u062e\u0634\u06cc");
        } else if (getIntent().getExtras().getInt("type") == 2) {
            // Types 2 and 3 send the same request and differ only in the title text.
            fetchRoutes();
            getBinding().toolbar
                    .setTitle("\u067e\u0631\u0628\u0627\u0631\u062a\u0631\u06cc\u0646 \u0645\u0633\u06cc\u0631 \u0647\u0627\u06cc \u0631\u0641\u062a \u0648 \u0628\u0631\u06af\u0634\u062a\u06cc");
        } else if (getIntent().getExtras().getInt("type") == 3) {
            fetchRoutes();
            getBinding().toolbar
                    .setTitle("\u067e\u0631\u0628\u0627\u0631\u062a\u0631\u06cc\u0646 \u0645\u0633\u06cc\u0631 \u0647\u0627\u06cc  \u0628\u0631\u06af\u0634\u062a\u06cc");
        }
    }

    public final void fetchRoutes() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getTopRoutes("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getUserToken(), AppUtils.getUserId())
                .enqueue(new Callback<TopRoutesResponse>() {
            @Override
            public final void onFailure(Call<TopRoutesResponse> call, Throwable t) {
                ShowRouteActivity activity = ShowRouteActivity.this;
                activity.progressDialog.dismiss();
                Toast.makeText(activity, activity.getString(driver.barin.R.string.server_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onResponse(Call<TopRoutesResponse> call, Response<TopRoutesResponse> response) {
                ShowRouteActivity activity = ShowRouteActivity.this;
                activity.progressDialog.dismiss();
                // Only a successful reply with code exactly 200 fills the list; any other code
                // just closes the dialog and keeps the old rows without a message.
                if (response.isSuccessful() && response.code() == 200) {
                    // A 200 reply without a body throws IllegalStateException inside the callback,
                    // after the dialog has already been dismissed.
                    if (response.body() == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    RouteAdapter routeAdapter = activity.adapter;
                    // The adapter takes the response's list object directly and is told to redraw
                    // every row.
                    routeAdapter.items = response.body().getResponses();
                    routeAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
