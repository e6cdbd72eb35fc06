package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * Groups the executor with the event store, work scheduler and synchronization guard. All four are
 * fixed at construction.
 */
public final class QueryExecutorBundle {

    public final EventStore eventStore;

    public final SynchronizationGuard guard;

    public final WorkScheduler workScheduler;

    public final Executor executor;

    public QueryExecutorBundle(Executor executor, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
