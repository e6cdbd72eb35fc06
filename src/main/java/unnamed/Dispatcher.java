package unnamed;

/**
 * No usable dispatch path: every call ends in a NullPointerException.
 */
public final class Dispatcher {
    // Always throws.
    public final <T extends Model> void dispatch(T model, Function1<? super T, Unit> immediate, Function0<Unit> pause) {
        throw null;
    }
}
