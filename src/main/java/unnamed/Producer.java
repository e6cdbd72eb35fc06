/*
 * Interface for a type that produces one result object each time produce is called.
 */
package unnamed;

public interface Producer<I, O> {
    Object produce();
}
