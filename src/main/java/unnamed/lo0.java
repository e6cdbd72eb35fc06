package unnamed;

public interface lo0 extends df1, uo0 {
    @Override
    default Object getValue() {
        // Assumes every implementer is a bd1; any other class fails here.
        bd1 state = (bd1) this;
        return yc1.p(state.e, state).c;
    }

    @Override
    default void setValue(Object value) {
        // Value must be a Number; fractions truncate, e.g. 2.9 becomes 2.
        int intValue = ((Number) value).intValue();
        bd1 state = (bd1) this;
        bd1.a current = yc1.f(state.e);
        // An equal value skips both the write and the notification.
        if (current.c != intValue) {
            bd1.a firstRecord = state.e;
            vc1 snapshot;
            // write the new value into a writable record under the global lock, then notify outside it
            synchronized (yc1.c) {
                snapshot = yc1.g();
                yc1.k(firstRecord, state, snapshot, current).c = intValue;
                ln1 unit = ln1.a;
            }
            yc1.j(snapshot, state);
        }
    }
}
