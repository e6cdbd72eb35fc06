package unnamed;

import android.content.Context;

/** Another name for the app's Volley queue: hands on to {@link RequestQueueManager}. */
public final class RequestQueueHolder {
    private RequestQueueHolder() {
    }

    public static RequestQueueManager getInstance(Context context) {
        return RequestQueueManager.getInstance(context);
    }
}
