package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;

import driver.barin.R;

/**
 * Messages page: the driver's notifications from the server, newest list replacing the
 * old one (CallbackDispatcher.onNotificationsResponse). Pull-to-refresh and the retry button
 * reload; an empty or failed load shows the empty view; a message with a link opens it.
 */
public final class NotificationsFragment extends MainFragment {
    /** Notifications list endpoint: {"Status":200,"Response":{"notifications":[{id,Created_At,Message,URL}]}}. */
    public static final String NOTIFICATIONS_URL = "https://api.freight.example/apiDriver/getNotifications";

    public ArrayList<NotificationItem> items = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public boolean isLoading;
    private SwipeRefreshLayout swipe;
    private View emptyView;
    private ProgressBar loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        swipe = (SwipeRefreshLayout) view;
        emptyView = view.findViewById(R.id.notificationsEmpty);
        loadingView = view.findViewById(R.id.notificationsLoading);
        RecyclerView list = view.findViewById(R.id.notificationsList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<MessageViewHolder>() {
            @Override
            public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
            }

            @Override
            public void onBindViewHolder(MessageViewHolder holder, int position) {
                holder.bind(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        swipe.setOnRefreshListener(this::refresh);
        view.findViewById(R.id.notificationsRetry).setOnClickListener(new ClickListener(this, 9));
        view.findViewById(R.id.notificationsHome).setOnClickListener(homeClickListener());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    /** Loads the list again unless a load is running. */
    public void refresh() {
        if (isLoading || getContext() == null) {
            return;
        }
        isLoading = true;
        if (loadingView != null && items.isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
        }
        String url = NOTIFICATIONS_URL + "?username=YOUR_USERNAME&token=YOUR_API_TOKEN&Mobile=" + AppUtils.getMobile()
                + "&DeviceToken=" + AppUtils.getSessionToken();
        ApiRequest request = new ApiRequest(Request.Method.GET, url, new CallbackDispatcher(this, 2), new ErrorListener2(this, 2));
        RequestQueueManager.getInstance(requireContext()).addToRequestQueue(request);
    }

    /** After a load: the empty view shows when there is nothing to list. */
    public void updateEmptyState() {
        stopProgress();
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** After a failed load: progress off; with nothing loaded yet the empty view offers a retry. */
    public void hideLoading() {
        updateEmptyState();
    }

    private void stopProgress() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }
}
