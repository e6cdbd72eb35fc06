package unnamed;

public final class ObservableWrapper extends Transformer {
    public ObservableWrapper(Function0 body) {
        super(body);
    }

    public final Deferred wrap(Object value) {
        // Each call makes a new Deferred tied to this transformer, flag true.
        return new Deferred(this, value, true);
    }
}
