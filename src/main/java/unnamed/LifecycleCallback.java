/*
 * Runs one of three setup steps when the host activity first gets a context, chosen by the id
 * given at construction. Id 0 prepares the AppCompat delegate. Id 1 runs one-time injection for
 * FormAuthActivity, and any other id does the same for MainActivity, each guarded by its base
 * class's injected flag. The host must be of the type its branch casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.activity.contextaware.OnContextAvailableListener;

import driver.activities.FormAuthActivity;
import driver.activities.MainActivity;

public final class LifecycleCallback implements OnContextAvailableListener {
    public final AppCompatActivity host;
    public final int id;

    public LifecycleCallback(AppCompatActivity activity, int id) {
        this.id = id;
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (id) {
            case 0:
                AppCompatActivity activity = this.host;
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(null);
                return;
            case 1:
                InjectableActivity formAuthBase = (InjectableActivity) this.host;
                if (!formAuthBase.injected) {
                    // The flag is set before the component is fetched, so a later callback on the
                    // same activity returns without repeating the work.
                    formAuthBase.injected = true;
                    FormAuthComponent formAuthComponent = (FormAuthComponent) formAuthBase.generatedComponent();
                    FormAuthActivity formAuthActivity = (FormAuthActivity) formAuthBase;
                    // null check on the component
                    formAuthComponent.getClass();
                    return;
                }
                return;
            default:
                // Every id other than 0 and 1 lands here.
                MainActivityBase mainBase = (MainActivityBase) this.host;
                if (!mainBase.injected) {
                    mainBase.injected = true;
                    MainComponent mainComponent = (MainComponent) mainBase.generatedComponent();
                    MainActivity mainActivity = (MainActivity) mainBase;
                    // null check on the component
                    mainComponent.getClass();
                    return;
                }
                return;
        }
    }
}
