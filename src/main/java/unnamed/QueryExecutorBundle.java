package unnamed;

import com.google.android.datatransport.*;
import com.google.android.datatransport.runtime.*;
import com.google.android.datatransport.runtime.backends.*;
import com.google.android.datatransport.runtime.scheduling.persistence.*;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.datatransport.runtime.synchronization.*;
import com.google.android.datatransport.runtime.dagger.internal.*;

import java.util.concurrent.Executor;

/**
 * Groups the executor with the repository, vehicle cache and request queue holder. All four are
 * fixed at construction.
 */
public final class QueryExecutorBundle {

    public final EventStore repository;

    public final SynchronizationGuard factories;

    public final WorkScheduler vehicleCache;

    public final Executor executor;

    public QueryExecutorBundle(Executor executor, EventStore repository, WorkScheduler vehicleCache, SynchronizationGuard factories) {
        this.executor = executor;
        this.repository = repository;
        this.vehicleCache = vehicleCache;
        this.factories = factories;
    }
}
