/*
 * Function0 that returns the activity's ViewModelStore when invoked; AccountSettings passes it to
 * ViewModelLazy, so the view model is kept in that activity's store.
 */
package driver.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
