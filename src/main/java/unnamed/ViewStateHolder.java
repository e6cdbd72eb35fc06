package unnamed;

/**
 * Holds one SizeLimit reference that cannot be reassigned after construction.
 */
public final class ViewStateHolder {

    public final SizeLimit state;

    public ViewStateHolder(SizeLimit state) {
        this.state = state;
    }
}
