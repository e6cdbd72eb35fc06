package driver.activities;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Called lazily because the activity cannot hand out its ViewModelStore until it is
        // attached to the application.
        return this.activity.getViewModelStore();
    }
}
