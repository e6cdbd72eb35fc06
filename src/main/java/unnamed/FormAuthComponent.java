package unnamed;

/** Dependencies of FormAuthActivity, handed out by its ComponentManager. */
public interface FormAuthComponent {
    ComponentManager manager();
}
