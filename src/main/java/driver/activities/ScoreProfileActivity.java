/*
 * Shows the user's score history in a list inside a swipe-to-refresh root. onCreate checks the
 * required views, binds the recycler and the refresh root, attaches the adapter and starts
 * loadHistory. loadHistory sends one asynchronous request, and its callback fills the adapter and
 * toggles the no-data and no-connection overlays. The spinner is switched on before each request
 * and switched off on both the success and the failure path.
 */
package driver.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityScoreProfileBinding;
import unnamed.ApiService;
import unnamed.RetrofitClient;
import unnamed.ScoreHistoryResponse;
import unnamed.AppUtils;
import unnamed.ClickListener;
import unnamed.ErrorListener2;
import unnamed.ScoreProfileAdapter;
import unnamed.ViewUtils;

public final class ScoreProfileActivity extends AppCompatActivity {
    public ActivityScoreProfileBinding binding;
    public ScoreProfileAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(driver.barin.R.layout.activity_score_profile, null, false);
        // missingId names the view under check, so the throw reports the first absent one.
        int missingId = driver.barin.R.id.lyNoData;
        if ((FrameLayout) ViewUtils.findChildViewById(view, driver.barin.R.id.lyNoData) != null) {
            missingId = driver.barin.R.id.lyNoInternet;
            if ((FrameLayout) ViewUtils.findChildViewById(view, driver.barin.R.id.lyNoInternet) != null) {
                missingId = driver.barin.R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, driver.barin.R.id.recyclerView);
                if (recyclerView != null) {
                    SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                    // The toolbar is checked without moving missingId first; it is set to the
                    // toolbar ID only after this check fails, just before falling through to the
                    // throw.
                    if ((MaterialToolbar) ViewUtils.findChildViewById(view, driver.barin.R.id.toolbar) != null) {
                        // The root SwipeRefreshLayout fills two of the three constructor slots;
                        // loadHistory's spinner and the refresh listener below both act on this
                        // one view.
                        binding = new ActivityScoreProfileBinding(root, recyclerView, root);
                        setContentView(root);
                        AppUtils.hideSystemBars(getWindow());
                        ScoreProfileAdapter profileAdapter = new ScoreProfileAdapter();
                        new ArrayList<>();
                        // The adapter keeps this activity as its context; its items are set later
                        // by loadHistory.
                        profileAdapter.context = this;
                        adapter = profileAdapter;
                        RecyclerView contentRecycler = (RecyclerView) findViewById(driver.barin.R.id.recyclerView);
                        SwipeRefreshLayout contentSwipe = (SwipeRefreshLayout) findViewById(driver.barin.R.id.swipe);
                        ((MaterialToolbar) findViewById(driver.barin.R.id.toolbar))
                                .setNavigationOnClickListener(new ClickListener(this, 15));
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                        ErrorListener2 refreshListener = new ErrorListener2(this, 7);
                        ((SwipeRefreshLayout) binding.rootView).setOnRefreshListener(refreshListener);
                        // The first load starts only after the adapter is attached, so the
                        // callback always has an adapter to fill.
                        loadHistory();
                        return;
                    }
                    missingId = driver.barin.R.id.toolbar;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loads the score history once, with the spinner showing: rows into the adapter, lyNoData when
     * there are none, lyNoInternet when the server cannot be reached or answers with an error.
     */
    public final void loadHistory() {
        // Looked up on each call and captured by the anonymous callback, which uses them after the
        // reply arrives.
        final FrameLayout noData = findViewById(driver.barin.R.id.lyNoData);
        final FrameLayout noInternet = findViewById(driver.barin.R.id.lyNoInternet);
        binding.swipeRefresh.setRefreshing(true);
        RetrofitClient.getInstance().create(ApiService.class)
                .getScoreHistory("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken())
                .enqueue(new Callback<ScoreHistoryResponse>() {
            @Override
            public void onResponse(Call<ScoreHistoryResponse> call, Response<ScoreHistoryResponse> response) {
                binding.swipeRefresh.setRefreshing(false);
                // On this path the list keeps its previous rows and lyNoData keeps whatever
                // visibility it had.
                if (!response.isSuccessful() || response.body() == null) {
                    noInternet.setVisibility(View.VISIBLE);
                    return;
                }
                // Hiding it here lets a later success clear an error overlay shown by an earlier
                // failed load.
                noInternet.setVisibility(View.GONE);
                // A null list is replaced by an empty one, so isEmpty below cannot hit null.
                // Example: a body with no responses gives size 0 and lyNoData becomes visible.
                adapter.items = response.body().getResponses() == null ? new ArrayList<>() : response.body().getResponses();
                adapter.notifyDataSetChanged();
                noData.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ScoreHistoryResponse> call, Throwable t) {
                // Network or parsing failure; the list and lyNoData are left unchanged.
                binding.swipeRefresh.setRefreshing(false);
                noInternet.setVisibility(View.VISIBLE);
            }
        });
    }
}
