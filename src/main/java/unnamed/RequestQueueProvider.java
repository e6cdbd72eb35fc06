package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Another name for the app's Volley queue: hands on to {@link RequestQueueManager}. */
public final class RequestQueueProvider {
    private RequestQueueProvider() {
    }

    public static RequestQueue getInstance(Context context) {
        return RequestQueueManager.getRequestQueue(context);
    }
}
