/*
 * Routes many unrelated UI and network callbacks through one object that holds a target and an
 * integer kind. The listener interface that fires decides which handler runs, and for refresh and
 * Volley errors the kind then decides which type target is cast to. Each handler casts target to a
 * fragment, activity or Kotlin function and then changes that target's fields and views directly:
 * it rebuilds the notification list, resets paging state, fills dialog views or swaps
 * bottom-navigation pages. List and grid refreshes also reset the static AppUtils.lastCode before
 * reloading. Whoever creates the object must pair each kind with a matching target, since the
 * constructor checks neither.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import driver.activities.MainActivity;
import driver.activities.ScoreActivity;
import driver.barin.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback object: {@code kind} selects which behaviour runs and {@code target} is the object it acts on.
 */
public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, DialogCallback, BottomNavigationView.OnNavigationItemSelectedListener, Response.Listener<String>, OnSuccessListener, ValueListener, Response.ErrorListener {
    /**
     * Only onRefresh and onErrorResponse read kind. Every other callback casts target to one
     * fixed type, so a mismatched target fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores the pair without validation; a null target is caught only later, when a handler's
     * checkNotNullParameter throws.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every Volley success response is handled as a notifications payload whatever the kind, so
     * target must be a NotificationsFragment here.
     */
    @Override
    public void onResponse(String response) {
        onNotificationsResponse(response);
    }

    public void onNotificationsResponse(Object response) {
        String responseText = (String) response;
        NotificationsFragment fragment = (NotificationsFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // The expected shape is an object whose Response member holds a notifications array.
            // Malformed text or a missing key throws into the catch below before the list is
            // touched, so the old items stay in place.
            JSONObject json = new JSONObject(responseText);
            JSONArray jsonArray = json.getJSONObject("Response").getJSONArray("notifications");
            // Previously loaded notifications are dropped once, before the first new one is added
            // (an empty "notifications" array empties the list).
            ArrayList<NotificationItem> list = fragment.items;
            if (list != null && !list.isEmpty()) {
                ArrayList<NotificationItem> clearList = fragment.items;
                if (clearList != null) {
                    clearList.clear();
                }
            }
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                NotificationItem notificationItem = new NotificationItem();
                notificationItem.id = item.getInt("id");
                notificationItem.createdAt = item.getString("Created_At");
                notificationItem.message = item.getString("Message");
                // A null URL and an empty URL both become an empty string, so url is never left
                // null by this loop.
                if (item.isNull("URL") || Intrinsics.areEqual(item.getString("URL"), "")) {
                    notificationItem.url = "";
                } else {
                    notificationItem.url = item.getString("URL");
                }
                // items is read again for each element and skipped when null, so with no list the
                // parsed items are discarded while the adapter is still notified.
                ArrayList<NotificationItem> addList = fragment.items;
                if (addList != null) {
                    addList.add(notificationItem);
                }
            }
            RecyclerView.Adapter adapter = fragment.adapter;
            // checkNotNull throws when the adapter has not been created yet. That exception lands
            // in the catch below, which still updates the empty state.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            fragment.updateEmptyState();
        } catch (Exception e) {
            fragment.updateEmptyState();
            e.printStackTrace();
        }
        // Runs after both the success path and the catch, so the loading flag is cleared either
        // way.
        fragment.isLoading = false;
    }

    @Override
    public void onRefresh() {
        // Kind 1 targets PagedListFragment, kind 3 targets GridFragment, and every other kind
        // targets AuthFragment.
        switch (this.kind) {
            case 1:
                // Reset paging state and reload from the first page
                PagedListFragment listFragment = (PagedListFragment) this.target;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                // The selection and loading flag are reset and the empty and error views hidden
                // first, so the list view shows again even after an earlier error.
                listFragment.selectedPosition = -1;
                listFragment.isLoading = false;
                listFragment.getBinding().emptyView.setVisibility(View.GONE);
                listFragment.getBinding().errorView.setVisibility(View.GONE);
                listFragment.getBinding().listView.setVisibility(View.VISIBLE);
                // lastCode is a static field on AppUtils, so setting it to -1 here affects every
                // reader of that shared value, not only this fragment.
                AppUtils.lastCode = -1;
                // Clearing items and notifying the adapter before loadData keeps old rows from
                // staying on screen next to the reloaded data.
                listFragment.items.clear();
                RecyclerView.Adapter adapter = listFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // pageNumber and isFirstLoad are set before the loadData call, so they are already
                // in place when it runs.
                listFragment.pageNumber = 1;
                listFragment.isFirstLoad = true;
                listFragment.loadData();
                return;
            case 3:
                // Reset paging state and reload from the first page
                GridFragment gridFragment = (GridFragment) this.target;
                Intrinsics.checkNotNullParameter(gridFragment, "this$0");
                // Same reset sequence as kind 1, applied to GridFragment's own fields.
                gridFragment.selectedPosition = -1;
                gridFragment.isLoading = false;
                gridFragment.getBinding().emptyView.setVisibility(View.GONE);
                gridFragment.getBinding().errorView.setVisibility(View.GONE);
                gridFragment.getBinding().listView.setVisibility(View.VISIBLE);
                AppUtils.lastCode = -1;
                gridFragment.items.clear();
                RecyclerView.Adapter adapter2 = gridFragment.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                gridFragment.pageNumber = 1;
                gridFragment.isFirstLoad = true;
                gridFragment.loadData();
                return;
            default:
                AuthFragment authFragment = (AuthFragment) this.target;
                Intrinsics.checkNotNullParameter(authFragment, "this$0");
                RegisterBinding authFragmentBinding = authFragment.binding;
                if (authFragmentBinding != null) {
                    // The refreshing indicator is switched on explicitly, and then the view
                    // model's loadData runs before refresh.
                    authFragmentBinding.refreshLayout.setRefreshing(true);
                    authFragment.getViewModel().loadData();
                    authFragment.getViewModel().refresh();
                    return;
                }
                // Reached only when binding is null. If throwUninitializedPropertyAccessException
                // returns, throw null ends with a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Assigns the given list reference to titles, so later changes the caller makes to that list
     * show through in the activity.
     */
    @Override
    public void setScores(ArrayList scores) {
        ScoreActivity scoreActivity = (ScoreActivity) target;
        Intrinsics.checkNotNullParameter(scoreActivity, "this$0");
        scoreActivity.titles = scores;
    }

    /**
     * A null data does nothing. Each text field is applied only when it is non-null and non-empty,
     * so blank values keep whatever the view already shows; for example, a DialogData with title
     * "A" and an empty time sets only titleView. The id goes into the title view's tag, not its
     * text.
     */
    @Override
    public void bindDialogFields(DialogData data) {
        DetailsDialogFragment fragment = (DetailsDialogFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (data != null) {
            if (data.title != null && !Intrinsics.areEqual(data.title, "")) {
                DialogBinding dialogBinding = fragment.dialogBinding;
                if (dialogBinding != null) {
                    dialogBinding.titleView.setText(data.title);
                } else {
                    // A null dialogBinding throws only when some field is non-empty and needs it;
                    // if every field is empty, a missing binding goes unnoticed.
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            if (data.id != null && !Intrinsics.areEqual(data.id, "")) {
                DialogBinding dialogBinding2 = fragment.dialogBinding;
                if (dialogBinding2 != null) {
                    dialogBinding2.titleView.setTag(data.id);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            if (data.capacity != null && !Intrinsics.areEqual(data.capacity, "")) {
                DialogBinding dialogBinding3 = fragment.dialogBinding;
                if (dialogBinding3 != null) {
                    dialogBinding3.capacityView.setText(data.capacity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            if (data.time != null && !Intrinsics.areEqual(data.time, "")) {
                DialogBinding dialogBinding4 = fragment.dialogBinding;
                if (dialogBinding4 != null) {
                    dialogBinding4.timeView.setText(data.time);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            if (data.loaderType != null && !Intrinsics.areEqual(data.loaderType, "")) {
                DialogBinding dialogBinding5 = fragment.dialogBinding;
                if (dialogBinding5 != null) {
                    dialogBinding5.loaderTypeView.setText(data.loaderType);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            if (data.date != null && !Intrinsics.areEqual(data.date, "")) {
                DialogBinding dialogBinding6 = fragment.dialogBinding;
                if (dialogBinding6 != null) {
                    dialogBinding6.dateView.setText(data.date);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            if (data.extra != null && !Intrinsics.areEqual(data.extra, "")) {
                DialogBinding dialogBinding7 = fragment.dialogBinding;
                if (dialogBinding7 != null) {
                    dialogBinding7.extraView.setText(data.extra);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            // selectedLoaderIds is replaced only by a non-empty list, so a null or empty loaderIds
            // keeps the previous selection. The list reference is shared with data, not copied.
            List<String> list = data.loaderIds;
            if (list != null && list.size() > 0) {
                fragment.selectedLoaderIds = data.loaderIds;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Kind 13 targets VehicleListFragment and any other kind targets WalletFragment. Both show
        // state 1 without looking at the VolleyError.
        switch (this.kind) {
            case 13:
                VehicleListFragment vehicleListFragment = (VehicleListFragment) this.target;
                Intrinsics.checkNotNullParameter(vehicleListFragment, "this$0");
                vehicleListFragment.showState(1);
                return;
            default:
                DecimalFormat decimalFormat = WalletFragment.balanceFormat;
                WalletFragment walletFragment = (WalletFragment) this.target;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                walletFragment.showState(1);
                return;
        }
    }

    /**
     * target must be a Kotlin one-argument function; the task result is passed straight to it and
     * its return value is dropped.
     */
    @Override
    public void onSuccess(Object o) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }

    /**
     * MainActivity's bottom bar (kind 5): home shows a new home page, message the notifications
     * page; both go into the main container and refresh the driver's session.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Fragment page;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_home) {
            // Home builds a new HomeFragment on every selection, while the message tab reuses the
            // activity's single messagesFragment instance.
            page = new HomeFragment(activity.getAuthViewModel());
        } else if (itemId == R.id.navigation_message) {
            page = activity.messagesFragment;
            // The message tab has been visited, so the next start opens on home.
            AppConfig.prefs.edit().putBoolean("ShouldCheckMsg", false).apply();
        } else {
            // Returning false tells BottomNavigationView not to mark the item as selected, and
            // none of the state below is changed.
            return false;
        }
        // pendingItemId and the driver info request happen before the transaction, only for the
        // two handled tabs.
        activity.pendingItemId = itemId;
        activity.getAuthViewModel().getDriverInfo();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // replace removes whatever fragment was in mainContainer. commit is asynchronous, so the
        // new page is attached on a later pass of the main thread.
        fragmentManager.beginTransaction().replace(R.id.mainContainer, page).commit();
        return true;
    }
}
