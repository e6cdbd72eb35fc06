/*
 * Shows a paged list of redress items for one goodId taken from the launching intent, loading one
 * page at a time from a Retrofit service. onCreate builds the views and the adapter over the
 * shared items list and then calls fetchDetails for the first page. Each successful non-empty
 * response appends to items, advances page and sets canLoadMore. The scroll listener clears
 * canLoadMore and calls fetchDetails again when the end of the list is visible. Three panels are
 * switched between: the list, a no-data view and a no-internet view.
 */
package driver.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import driver.barin.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.RedressResponse;
import unnamed.RedressItem;
import unnamed.ViewUtils;
import unnamed.RedressAdapter;
import unnamed.ClickListener;
import unnamed.AppUtils;
import unnamed.ActivityDetailsRedressBinding;
import unnamed.ApiService;
import unnamed.RetrofitClient;
import unnamed.ErrorListener2;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsRedressActivity extends AppCompatActivity {
    /**
     * Built over the same items list object, so appending to items and notifying the adapter is
     * enough to show new rows.
     */
    public RedressAdapter adapter;
    /**
     * Scratch value written by the scroll listener on each scroll event; visible row count.
     */
    public int visibleItemCount;
    /**
     * Read from the "goodId" extra; Bundle.getLong gives 0 when the key is absent.
     */
    public Long goodId;
    public LinearLayoutManager layoutManager;
    public int totalItemCount;
    public ActivityDetailsRedressBinding binding;
    /**
     * Next page to request; it advances only after a non-empty page, so it stays 1 until the first
     * rows arrive.
     */
    public int page = 1;
    /**
     * Sent with every request; it is not changed in this class.
     */
    public int lastRequestId = -1;
    /**
     * Shared with the adapter and the scroll listener; it only grows, by whole pages.
     */
    public final ArrayList<RedressItem> items = new ArrayList();
    /**
     * Starts false; set true after a non-empty page and false after an empty one or while a
     * request is in flight.
     */
    public boolean canLoadMore;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_details_redress, null, false);
        // Holds the id of the view being looked up, so the error at the end names the first
        // missing one.
        int missingId = R.id.lyNoData;
        FrameLayout noDataLayout = (FrameLayout) ViewUtils.findChildViewById(inflate, R.id.lyNoData);
        if (noDataLayout != null) {
            missingId = R.id.lyNoInternet;
            FrameLayout noInternetLayout = (FrameLayout) ViewUtils.findChildViewById(inflate,R.id.lyNoInternet);
            if (noInternetLayout != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate,R.id.recyclerView);
                if (recyclerView != null) {
                    // The root itself is the SwipeRefreshLayout, so no lookup is needed; a
                    // different root type would fail this cast.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                    missingId = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(inflate,R.id.toolbar);
                    if (materialToolbar != null) {
                        this.binding = new ActivityDetailsRedressBinding((SwipeRefreshLayout) inflate, noDataLayout, noInternetLayout, recyclerView, swipeRefreshLayout);

                        setContentView((SwipeRefreshLayout) getBinding().root);
                        AppUtils.hideSystemBars(this.getWindow());

                        // On a new activity items is empty, so the no-data panel shows until the
                        // first non-empty page arrives.
                        if (this.items.isEmpty()) {

                            //show layout that says no data
                            ((FrameLayout) this.getBinding().lyNoData).setVisibility(View.VISIBLE);
                            ((RecyclerView) this.getBinding().recyclerView).setVisibility(View.GONE);

                        }
                        adapter = new RedressAdapter(this, (java.util.ArrayList) this.items);
                        layoutManager = new LinearLayoutManager(this);
                        ((RecyclerView) this.getBinding().recyclerView).setLayoutManager(this.layoutManager);
                        ((RecyclerView) this.getBinding().recyclerView).setAdapter(this.adapter);

                        Bundle extras = this.getIntent().getExtras();
                        // The activity needs extras to run; without them checkNotNull throws
                        // NullPointerException before any request is made.
                        Intrinsics.checkNotNull(extras);
                        this.goodId = extras.getLong("goodId");
                        // The first request goes out before the listeners are attached; its
                        // response is delivered later.
                        fetchDetails();
                        MaterialToolbar toolbar = (MaterialToolbar) this.findViewById(R.id.toolbar);
                        toolbar.setNavigationOnClickListener(new ClickListener(this, 1));
                        ActivityDetailsRedressBinding currentBinding = this.getBinding();
                        ((SwipeRefreshLayout) currentBinding.swipeRefresh).setOnRefreshListener(new ErrorListener2(this, 0));
                        currentBinding = this.getBinding();

                        // The listener keeps a reference to this activity and reads and writes its
                        // paging fields directly.
                        RecyclerView.OnScrollListener scrollListener = new CustomScrollListener(this);
                        ((RecyclerView) currentBinding.recyclerView).addOnScrollListener(scrollListener);
                        return;
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Accessor in lateinit style: it throws UninitializedPropertyAccessException while binding is
     * null, and the throw after it is never reached.
     */
    public final ActivityDetailsRedressBinding getBinding() {
        ActivityDetailsRedressBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return currentBinding;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void fetchDetails() {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        // Each call sends the current page and lastRequestId, so the page number must be advanced
        // before the next call.
        Call call = apiService.getDetailsRedress(
                "API_USER_PLACEHOLDER",
                "API_KEY_PLACEHOLDER",
                AppUtils.getMobile(),
                AppUtils.getSessionToken(),
                this.page, this.lastRequestId, this.goodId);
        // Asynchronous; the callbacks change the views, so they must run while binding is still
        // set.
        call.enqueue(new Callback<RedressResponse>() {
            @Override
            public void onFailure(Call<RedressResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // On failure the spinner stops and only the no-internet panel shows; items already
                // loaded are kept, and canLoadMore is not set again.
                SwipeRefreshLayout refreshLayout = ((SwipeRefreshLayout) DetailsRedressActivity.this.getBinding().swipeRefresh);
                refreshLayout.setRefreshing(false);
                RecyclerView list = ((RecyclerView) DetailsRedressActivity.this.getBinding().recyclerView);
                list.setVisibility(View.GONE);
                ActivityDetailsRedressBinding currentBinding = DetailsRedressActivity.this.getBinding();
                currentBinding.lyNoInternet.setVisibility(View.VISIBLE);
                ((FrameLayout) DetailsRedressActivity.this.getBinding().lyNoData).setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<RedressResponse> call, Response<RedressResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ((SwipeRefreshLayout) DetailsRedressActivity.this.getBinding().swipeRefresh).setRefreshing(false);
                // A successful response with another code, such as 204, only stops the spinner and
                // changes nothing else.
                if (response.isSuccessful() && response.code() == 200) {
                    RedressResponse body = (RedressResponse) response.body();

                    // A 200 response with no body throws IllegalStateException instead of changing
                    // the panels.
                    if (body == null) {
                        String message = "Required value was null.";
                        throw new IllegalStateException(message);
                    } else {
                        body = (RedressResponse) response.body();
                        Intrinsics.checkNotNull(body);
                        // Example: page 1 returns 10 items, so page becomes 2, items holds 10 and
                        // canLoadMore turns true.
                        if (body.getResponse().getItems().size() > 0) {
                            ++DetailsRedressActivity.this.page;
                            ((RecyclerView) DetailsRedressActivity.this.getBinding().recyclerView).setVisibility(View.VISIBLE);
                            ((FrameLayout) DetailsRedressActivity.this.getBinding().lyNoData).setVisibility(View.GONE);
                            DetailsRedressActivity.this.getBinding().lyNoInternet.setVisibility(View.GONE);
                            body = (RedressResponse) response.body();
                            Intrinsics.checkNotNull(body);
                            List moreItems = body.getResponse().getItems();
                            // The new page is copied into a fresh list before it is appended to
                            // items.
                            ArrayList tempItems = new ArrayList(moreItems);
                            DetailsRedressActivity.this.items.addAll(tempItems);
                            RecyclerView.Adapter currentAdapter = DetailsRedressActivity.this.adapter;
                            Intrinsics.checkNotNull(currentAdapter);
                            // Rebinds every row, not only the appended ones; the SuppressLint on
                            // fetchDetails covers this call.
                            currentAdapter.notifyDataSetChanged();

                            DetailsRedressActivity.this.canLoadMore = true;
                        } else {
                            // An empty first page means there is nothing at all, so the no-data
                            // panel shows. An empty later page only marks the end, and the rows
                            // already shown stay visible.
                            if (DetailsRedressActivity.this.page == 1) {

                                //show layout that says no data
                                ((RecyclerView) DetailsRedressActivity.this.getBinding().recyclerView).setVisibility(View.GONE);
                                DetailsRedressActivity.this.getBinding().lyNoInternet.setVisibility(View.GONE);
                                ((FrameLayout) DetailsRedressActivity.this.getBinding().lyNoData).setVisibility(View.VISIBLE);
                            } else {
                                ((FrameLayout) DetailsRedressActivity.this.getBinding().lyNoData).setVisibility(View.GONE);
                                DetailsRedressActivity.this.getBinding().lyNoInternet.setVisibility(View.GONE);
                            }

                            // Stops further loads from scrolling until a new non-empty page sets
                            // the flag again.
                            DetailsRedressActivity.this.canLoadMore = false;
                        }

                    }
                }
            }
        });
    }

    public class CustomScrollListener extends RecyclerView.OnScrollListener {
        private final DetailsRedressActivity activity;

        public CustomScrollListener(DetailsRedressActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            DetailsRedressActivity activity = this.activity;
            if (activity.canLoadMore) {
                // No load starts while the number of items equals AppUtils.retryCount.
                if (AppUtils.retryCount == activity.items.size()) {
                    return;
                }

                LinearLayoutManager manager = activity.layoutManager;
                Intrinsics.checkNotNull(manager);
                activity.visibleItemCount = manager.getChildCount();
                LinearLayoutManager itemCountManager = activity.layoutManager;
                Intrinsics.checkNotNull(itemCountManager);
                activity.totalItemCount = itemCountManager.getItemCount();
                LinearLayoutManager positionManager = activity.layoutManager;
                Intrinsics.checkNotNull(positionManager);
                int firstVisiblePosition = positionManager.findFirstVisibleItemPosition();
                activity.getClass();
                // Loads when the last row is on screen. Example: 5 visible rows starting at
                // position 15 with 20 items gives 5 + 15 = 20 ≥ 20.
                if (activity.visibleItemCount + firstVisiblePosition >= activity.totalItemCount) {
                    // Cleared before the request so that further scroll events cannot start a
                    // second request for the same page.
                    activity.canLoadMore = false;
                    activity.fetchDetails();
                    //load fetchDetails
                }
            }

        }
    }
}
