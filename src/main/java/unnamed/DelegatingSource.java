package unnamed;

/**
 * The factory is fetched from the delegate on every call and never cached.
 */
public final class DelegatingSource extends ProviderBase {
    public final TaskExecutor delegate;

    public DelegatingSource(TaskExecutor delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final ViewModelFactories.Factory getFactory() {
        return this.delegate.getFactory();
    }
}
