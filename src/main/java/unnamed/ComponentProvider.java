package unnamed;

/** An activity that builds its own dependency component on first request. */
public interface ComponentProvider {
    Object generatedComponent();
}
