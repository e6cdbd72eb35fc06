package driver.activities;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the view model is scoped to this activity.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
