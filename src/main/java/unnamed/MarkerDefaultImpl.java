package unnamed;

/**
 * Implements Marker without adding any members or state.
 */
public final class MarkerDefaultImpl implements Marker {}
