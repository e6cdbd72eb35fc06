package unnamed;

/** Fixed-capacity (256) list; elements added once it is full are ignored. */
public final class BoundedList<T> {
    public final Object[] elements = new Object[256];
    /**
     * Count of filled slots, always between 0 and elements.length (256).
     */
    public int size;

    public void add(Object element) {
        if (size < elements.length) {
            elements[size++] = element;
        }
    }
}
