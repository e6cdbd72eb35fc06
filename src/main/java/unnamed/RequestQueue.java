/*
 * Holds the state of a Volley-style request queue: a sequence counter, the set of current
 * requests, priority queues for the cache and network stages, and two listener lists. The
 * constructor sets the cache and the network, adds a delivery that posts results on the main
 * thread, and reserves four network dispatcher slots without creating any dispatcher.
 * notifyRequestFinished calls each registered finished-listener in list order.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final HashSet currentRequests = new HashSet();
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue();
    public final ArrayList queueListeners = new ArrayList();
    public final ArrayList requestFinishedListeners = new ArrayList();
    public final NetworkDispatcher[] networkDispatchers;
    public CacheDispatcher cacheDispatcher;
    public final Cache cache;
    public final Network network;
    public final ResponseDelivery delivery;

    public RequestQueue(Cache cache, Network network) {
        ExecutorDelivery mainThreadDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        // Only room for four dispatchers; the entries stay null until something fills them.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.cache = cache;
        this.network = network;
        this.delivery = mainThreadDelivery;
    }

    public final void notifyRequestFinished(Request<?> request, int event) {
        ArrayList listeners = this.requestFinishedListeners;
        // Listeners run while the list's lock is held, so other threads adding or removing
        // listeners wait until every callback has returned.
        synchronized(listeners) {
            Iterator iterator = this.requestFinishedListeners.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    break;
                }

                RequestFinishedListener listener = (RequestFinishedListener)iterator.next();
                listener.onRequestFinished();
            }
        }
    }

    public interface RequestFinishedListener {

        void onRequestFinished();
    }

    @Deprecated
    public interface DeprecatedRequestListener<T> {
        void onFinished();
    }
}
