package driver.activities;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the activity's ViewModelStore to ViewModelLazy, so the view model lives in this
 * activity's store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
