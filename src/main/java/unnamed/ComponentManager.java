package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the dependency component of one activity (InjectableActivity / MainActivityBase). The
 * app's view models need nothing injected (AuthViewModel builds its own repository), so the
 * component is this manager itself, bound to its activity.
 */
public final class ComponentManager implements FormAuthComponent, MainComponent {
    public final AppCompatActivity activity;

    public ComponentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentManager manager() {
        return this;
    }

    public Object generatedComponent() {
        return this;
    }

    public Object getComponent() {
        return this;
    }
}
