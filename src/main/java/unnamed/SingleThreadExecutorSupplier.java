package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier implements InstanceProvider {

    public static final class SingletonHolder {
        public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();
    }

    @Override
    public Object get() {
        // Every call builds a new single-thread executor; nothing is cached or shared between
        // calls.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
