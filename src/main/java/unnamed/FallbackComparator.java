package unnamed;

import java.util.Comparator;

/**
 * Compares using the delegate first, falling back to the keys when the delegate
 * returns 0.
 */
public final class FallbackComparator<T> implements Comparator {

  public final Comparator delegate;

  public FallbackComparator(Comparator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int compare(Object lkv, Object rkv) {
    // The keys are compared only on a delegate tie; both arguments must then be KeyedEntry, or the
    // cast throws.
    int valueCmp = delegate.compare(lkv, rkv);
    return (valueCmp != 0)
        ? valueCmp
        : EntryKey.ORDER.compare(((KeyedEntry) lkv).key, ((KeyedEntry) rkv).key);
  }
}
