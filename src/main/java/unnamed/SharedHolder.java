package unnamed;

public final class SharedHolder {
    /**
     * Static fields, so one pool and one cache are shared process-wide.
     */
    public static final Pool pool = new Pool(12);
    public static final Cache cache = new Cache();
}
