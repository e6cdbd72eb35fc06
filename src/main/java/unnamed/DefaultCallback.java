package unnamed;

/**
 * Adds no behaviour; every method comes from CallbackRegistry.Callback.
 */
public final class DefaultCallback extends CallbackRegistry.Callback {
}
