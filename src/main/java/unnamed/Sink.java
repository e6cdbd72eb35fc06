package unnamed;

/**
 * An emitter that must also be closed; accept reports a boolean per value.
 */
public interface Sink<T> extends Closeable, Emitter<T> {
   void close();

   boolean accept(T value);

   Iterator2 getState();
}
