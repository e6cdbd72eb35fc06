package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. Its HTTP stack passes every request URL through
 * {@link AppConfig#resolveUrl(String)}, so the URL setting applies to each request queued here.
 */
public final class RequestQueueManager {
    private static RequestQueueManager instance;
    private final RequestQueue requestQueue;

    private RequestQueueManager(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        requestQueue = Volley.newRequestQueue(app, new HurlStack(AppConfig::resolveUrl));
    }

    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    /** The shared queue itself. */
    public static RequestQueue getRequestQueue(Context context) {
        return getInstance(context).requestQueue;
    }

    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return requestQueue.add(request);
    }
}
