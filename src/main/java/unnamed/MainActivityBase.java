/*
 * Builds one ComponentManager per activity on first use, under double-checked locking, and returns
 * its component. View-model creation goes through ViewModelFactories, wrapping the default
 * factory. The constructor registers a mode-2 LifecycleCallback that runs once a context is
 * available.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** MainActivity's base: the activity's component manager and its view-model factory. */
public abstract class MainActivityBase extends AppCompatActivity implements ComponentProvider {

   /**
    * volatile, so the unlocked null check in generatedComponent sees a fully built manager.
    */
   public volatile ComponentManager componentManager;
   public final Object lock;
   public boolean injected;

   public MainActivityBase() {
      this.lock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new LifecycleCallback(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         Object lock = this.lock;
         synchronized(lock) {
            // Checked again under the lock, so two threads that both pass the first check still
            // create only one manager.
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }

      return componentManager.getComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }
}
