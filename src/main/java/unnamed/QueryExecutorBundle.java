package unnamed;

import java.util.concurrent.Executor;

/**
 * Groups the executor with the repository, vehicle cache and request queue holder. All four are
 * fixed at construction.
 */
public final class QueryExecutorBundle {

    public final DataRepository repository;

    public final RequestQueueHolder factories;

    public final VehicleCache vehicleCache;

    public final Executor executor;

    public QueryExecutorBundle(Executor executor, DataRepository repository, VehicleCache vehicleCache, RequestQueueHolder factories) {
        this.executor = executor;
        this.repository = repository;
        this.vehicleCache = vehicleCache;
        this.factories = factories;
    }
}
