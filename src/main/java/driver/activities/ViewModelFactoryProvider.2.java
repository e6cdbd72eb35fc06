package driver.activities;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the activity's default ViewModelProvider factory to ViewModelLazy. It is read on first
 * use, not at construction.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
