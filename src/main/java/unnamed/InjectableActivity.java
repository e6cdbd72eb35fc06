/*
 * Base activity that builds its ComponentManager on the first call to generatedComponent and
 * routes the default view model factory through ViewModelFactories.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends AppCompatActivity implements ComponentProvider {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registered at construction, so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(
                new LifecycleCallback(this, 1));

    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and componentLock together ensure that concurrent first calls create
        // only one ComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
