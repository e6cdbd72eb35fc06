/*
 * Routes callbacks for several screens through one object, where the int kind picks which class
 * target is cast to and what the callback does. onRefresh handles kinds 0, 1, 3 and 7, and every
 * other value falls to the route screen. onErrorResponse treats kind 2 as the notifications
 * fragment and every other kind as the score fragment. assignList casts target to the score
 * activity whatever the kind. A kind that doesn't match the target's real class fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.activities.DetailsRedressActivity;
import driver.activities.ScoreActivity;
import driver.activities.ScoreProfileActivity;
import driver.activities.ShowRouteActivity;
import driver.barin.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener2
implements SwipeRefreshLayout.OnRefreshListener, Response.ErrorListener, ResultHandler {
    public final int kind;
    public final Object target;

    /**
     * target is stored as a plain Object, so the caller must pair it with the kind whose branch
     * expects that class.
     */
    public ErrorListener2(Object listenerTarget, int listenerKind) {
        this.kind = listenerKind;
        this.target = listenerTarget;
    }

    @Override
    public final void onRefresh() {
        Object object = this.target;
        switch (this.kind) {
            case 0: {
                DetailsRedressActivity detailsRedressActivity = (DetailsRedressActivity)object;
                Intrinsics.checkNotNullParameter(detailsRedressActivity, "this$0");
                // Resets the screen's lastRequestId to its starting -1 before reloading.
                detailsRedressActivity.lastRequestId = -1;
                detailsRedressActivity.getBinding().lyNoInternet.setVisibility(View.GONE);
                detailsRedressActivity.getBinding().lyNoData.setVisibility(View.GONE);
                detailsRedressActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                // The list is emptied and the adapter is notified before loading, so stale
                // rows don't stay bound to the cleared list.
                detailsRedressActivity.items.clear();
                RecyclerView.Adapter adapter = detailsRedressActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Page goes back to 1 before fetchDetails, so the reload starts from the first page.
                detailsRedressActivity.page = 1;
                detailsRedressActivity.fetchDetails();
                return;
            }
            // isLoading is cleared before resetFilters, so whatever loading resetFilters starts
            // isn't blocked by the flag from an earlier load.
            case 1: {
                FreeGoodFilterFragment listScreen = (FreeGoodFilterFragment)object;
                Intrinsics.checkNotNullParameter(listScreen, "this$0");
                listScreen.isLoading = false;
                listScreen.getBinding().errorLayout.setVisibility(View.GONE);
                listScreen.getBinding().emptyLayout.setVisibility(View.GONE);
                listScreen.getBinding().recyclerView.setVisibility(View.VISIBLE);
                listScreen.resetFilters();
                return;
            }
            case 3: {
                PagedBillsFragment pagedListScreen = (PagedBillsFragment)object;
                Intrinsics.checkNotNullParameter(pagedListScreen, "this$0");
                pagedListScreen.getBinding().errorLayout.setVisibility(View.GONE);
                pagedListScreen.getBinding().emptyLayout.setVisibility(View.GONE);
                pagedListScreen.getBinding().recyclerView.setVisibility(View.VISIBLE);
                pagedListScreen.freeGoods.clear();
                RecyclerView.Adapter adapter = pagedListScreen.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pagedListScreen.page = 1;
                // Only this kind sets firstLoad, and it does so before loadPage starts.
                pagedListScreen.firstLoad = true;
                pagedListScreen.loadPage();
                return;
            }
            // This kind only stops the refresh spinner and loads nothing. A binding that was never
            // set throws UninitializedPropertyAccessException instead.
            case 7: {
                ScoreProfileActivity scoreProfileActivity = (ScoreProfileActivity)object;
                Intrinsics.checkNotNullParameter(scoreProfileActivity, "this$0");
                ActivityScoreProfileBinding binding = scoreProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.swipeRefresh.setRefreshing(false);
                return;
            }
            // The spinner is stopped before loadRoutesByType runs, so the reload doesn't keep the
            // pull indicator visible.
            default: {
                ShowRouteActivity showRouteActivity = (ShowRouteActivity)object;
                Intrinsics.checkNotNullParameter(showRouteActivity, "this$0");
                showRouteActivity.getBinding().swipeRefresh.setRefreshing(false);
                showRouteActivity.loadRoutesByType();
                return;
            }
        }
    }

    @Override
    public final void assignList(ArrayList arrayList) {
        // Replaces the activity's labels with the given list reference.
        ScoreActivity scoreActivity = (ScoreActivity)this.target;
        Intrinsics.checkNotNullParameter(scoreActivity, "this$0");
        scoreActivity.labels = arrayList;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Kind 2 jumps to the empty case and falls out of the switch to the notifications code
        // below it. Every other kind takes default and returns early.
        switch (this.kind) {
            default: {
                ScoreFragment scoreFragment = (ScoreFragment)this.target;
                Intrinsics.checkNotNullParameter(scoreFragment, "this$0");
                FragmentScoreBinding fragmentScoreBinding = scoreFragment.binding;
                if (fragmentScoreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The message is the localized error text, then " : ", then the VolleyError's
                // string form.
                String errorText = scoreFragment.getString(R.string.getInfoError) + " : " + volleyError;
                fragmentScoreBinding.txtInfo.setText(errorText);
                return;
            }
            case 2: 
        }
        // hideLoading runs before isLoading is cleared, so the flag turns false only after the
        // loading view is gone.
        NotificationsFragment notificationsFragment = (NotificationsFragment)this.target;
        Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
        notificationsFragment.hideLoading();
        notificationsFragment.isLoading = false;
    }
}
