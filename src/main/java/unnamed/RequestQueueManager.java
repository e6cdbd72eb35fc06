package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's one Volley queue. Its HTTP stack passes every request URL through
 * {@link AppConfig#resolveUrl(String)}, so the URL setting applies to each request queued here.
 */
public final class RequestQueueManager {
    private static RequestQueueManager instance;
    private final RequestQueue requestQueue;

    private RequestQueueManager(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // What Volley.newRequestQueue(app, stack) builds, without touching the Volley class, whose
        // legacy Apache-HTTP overload fails to load where org.apache.http is absent (API 28+).
        requestQueue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack(AppConfig::resolveUrl)));
        requestQueue.start();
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
