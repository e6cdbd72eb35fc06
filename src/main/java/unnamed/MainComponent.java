package unnamed;

/** Dependencies of MainActivity, handed out by its ComponentManager. */
public interface MainComponent {
    ComponentManager manager();
}
