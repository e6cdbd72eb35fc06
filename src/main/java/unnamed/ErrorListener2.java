package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import driver.activities.DetailsRedressActivity;
import driver.activities.ScoreActivity;
import driver.activities.ScoreProfileActivity;
import driver.activities.ShowRouteActivity;
import driver.barin.R;

import java.util.ArrayList;

/**
 * One class serves several callback interfaces. `kind` picks the branch, and `target` must be the
 * type that branch casts it to.
 */
public final class ErrorListener2
implements SwipeRefreshLayout.f, ResponseCallbacks.ErrorCallback, ResultHandler, ValueOperation, SyncGuard.Section, SqlOpenHelper.Factory {
    public final int kind;
    public final Object target;

    public ErrorListener2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final SqlOpenHelper create(SqlOpenHelper.Configuration configuration) {
        // Here `target` must be a Context. A null or empty configuration name throws before any
        // helper is built.
        Context context = (Context)this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        SqlOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String s = configuration.name;
        if (s != null) {
            if (!(s.length() == 0)) {
                return new FrameworkOpenHelper(context, s, callback, true, true);
            }
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
    }

    @Override
    public final void b() {
        Object object = this.target;
        // Swipe-refresh handler. Any kind other than 0, 1, 3 or 7 falls to default, which casts
        // `target` to ShowRouteActivity.
        switch (this.kind) {
            case 0: {
                int n = DetailsRedressActivity.initTrigger;
                DetailsRedressActivity detailsRedressActivity = (DetailsRedressActivity)object;
                Intrinsics.checkNotNullParameter(detailsRedressActivity, "this$0");
                // Resets both this screen's and AppUtils' lastPosition to -1 before reloading, so
                // the two stay in step.
                detailsRedressActivity.lastPosition = -1;
                detailsRedressActivity.isLoading = false;
                ((FrameLayout)detailsRedressActivity.getBinding().errorLayout).setVisibility(8);
                detailsRedressActivity.getBinding().emptyText.setVisibility(8);
                ((RecyclerView)detailsRedressActivity.getBinding().recyclerView).setVisibility(0);
                AppUtils.lastPosition = -1;
                // The list is emptied and the adapter's d() is called before loading, so stale
                // rows don't stay bound to the cleared list.
                detailsRedressActivity.redressList.clear();
                RecyclerView.e adapter = detailsRedressActivity.adapter;
                if (adapter != null) {
                    adapter.d();
                }
                // Page goes back to 1 before loadData, so the reload starts from the first page.
                detailsRedressActivity.page = 1;
                detailsRedressActivity.loadData();
                return;
            }
            case 1: {
                int n = ListScreen.initTrigger;
                ListScreen listScreen = (ListScreen)object;
                Intrinsics.checkNotNullParameter(listScreen, "this$0");
                listScreen.isLoading = false;
                ((FrameLayout)listScreen.getBinding().errorLayout).setVisibility(8);
                ((FrameLayout)listScreen.getBinding().emptyLayout).setVisibility(8);
                ((RecyclerView)listScreen.getBinding().recyclerView).setVisibility(0);
                listScreen.loadData();
                return;
            }
            case 3: {
                PagedListScreen pagedListScreen = (PagedListScreen)object;
                Intrinsics.checkNotNullParameter(pagedListScreen, "this$0");
                pagedListScreen.lastPosition = -1;
                pagedListScreen.isLoading = false;
                ((FrameLayout)pagedListScreen.getBinding().errorLayout).setVisibility(8);
                ((FrameLayout)pagedListScreen.getBinding().emptyLayout).setVisibility(8);
                ((RecyclerView)pagedListScreen.getBinding().recyclerView).setVisibility(0);
                AppUtils.lastPosition = -1;
                pagedListScreen.items.clear();
                RecyclerView.e adapter = pagedListScreen.adapter;
                if (adapter != null) {
                    adapter.d();
                }
                pagedListScreen.page = 1;
                // Only this kind sets isRefreshing, and it does so before loadData starts.
                pagedListScreen.isRefreshing = true;
                pagedListScreen.loadData();
                return;
            }
            // This kind only stops the spinner and does not reload.
            case 7: {
                int n = ScoreProfileActivity.initTrigger;
                ScoreProfileActivity scoreProfileActivity = (ScoreProfileActivity)object;
                Intrinsics.checkNotNullParameter(scoreProfileActivity, "this$0");
                ActivityScoreProfileBinding binding = scoreProfileActivity.binding;
                // Throws if binding was never set, instead of silently skipping the spinner reset.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout)binding.swipeRefresh).setRefreshing(false);
                return;
            }
            // Stops the spinner first, then reloads the route.
            default: {
                int n = ShowRouteActivity.initTrigger;
                ShowRouteActivity showRouteActivity = (ShowRouteActivity)object;
                Intrinsics.checkNotNullParameter(showRouteActivity, "this$0");
                ((SwipeRefreshLayout)showRouteActivity.getBinding().swipeRefresh).setRefreshing(false);
                showRouteActivity.loadRoute();
                return;
            }
        }
    }

    @Override
    public final void assignList(ArrayList arrayList) {
        int n = ScoreActivity.initTrigger;
        ScoreActivity scoreActivity = (ScoreActivity)this.target;
        Intrinsics.checkNotNullParameter(scoreActivity, "this$0");
        scoreActivity.labels = arrayList;
    }

    /**
     * Removes this controller from applyObservers.
     */
    public final void publishState() {
        NavControllerImpl1 navControllerImpl1 = (NavControllerImpl1)this.target;
        // Reading and reassigning applyObservers happen under the shared lock, so other holders of
        // that lock never interleave with them.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = CollectionUtils.minus(SnapshotRegistry.applyObservers, navControllerImpl1);
            Unit unit = Unit.INSTANCE;
            return;
        }
    }

    @Override
    public final Object execute() {
        // Kind 10 returns the result of EventStore.cleanUp(). Every other kind resets
        // EventUploader metrics and returns null.
        switch (this.kind) {
            default: {
                ((EventUploader)this.target).metricsStore.resetMetrics();
                return null;
            }
            case 10: 
        }
        return ((EventStore)this.target).cleanUp();
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Kind 2 ends the fragment's loading state. Every other kind writes the error into the
        // score fragment's info text.
        switch (this.kind) {
            default: {
                ScoreFragment scoreFragment = (ScoreFragment)this.target;
                Intrinsics.checkNotNullParameter(scoreFragment, "this$0");
                FragmentScoreBinding fragmentScoreBinding = scoreFragment.binding;
                if (fragmentScoreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The error is appended after the localized prefix: "<getInfoError> : " followed
                // by the error's toString().
                String string3 = scoreFragment.getString(R.string.getInfoError) + " : " + volleyError;
                fragmentScoreBinding.txtInfo.setText(string3);
                return;
            }
            case 2: 
        }
        NotificationsFragment notificationsFragment = (NotificationsFragment)this.target;
        Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
        notificationsFragment.hideLoading();
        notificationsFragment.isLoading = false;
    }

    @Override
    public final double transform(double d) {
        CurveMapper curveMapper = (CurveMapper)this.target;
        // The input is clamped into [min, max] before the curve sees it. With min 0 and max 1, an
        // input of 1.5 reaches the curve as 1.0.
        double d2 = MathUtils.clamp(d, curveMapper.min, curveMapper.max);
        return curveMapper.curve.transform(d2);
    }
}
