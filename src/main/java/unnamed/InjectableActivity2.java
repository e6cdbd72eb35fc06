package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity2 extends AppCompatActivity implements ComponentProvider {

   /**
    * volatile is required for the double-checked lock below, so no thread sees a partly built
    * manager.
    */
   public volatile ComponentManager componentManager;
   public final Object lock;
   public boolean injected;

   public InjectableActivity2() {
      this.lock = new Object();
      this.injected = false;
      // Registered in the constructor so it is in place before the context becomes available.
      this.addOnContextAvailableListener(new LifecycleCallback(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         Object lock = this.lock;
         synchronized(lock) {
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
