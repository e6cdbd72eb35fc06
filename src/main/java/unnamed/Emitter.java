package unnamed;

public interface Emitter<T> {
    /**
     * Takes a Continuation, following Kotlin's suspend calling convention for callers.
     */
    public Object emit(T value, Continuation<? super Unit> continuation);
}
