/*
 * Zero-argument function that stores a ViewModelStoreOwner and returns that owner's
 * SavedStateHandlesVM each time it is invoked.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

import androidx.lifecycle.SavedStateHandleSupport;

public final class ViewModelProviderInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner viewModelStoreOwner;

    public ViewModelProviderInitializer(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        // SavedStateHandlesProvider passes this to LazyKt.lazy, so the lookup runs on the first
        // access to its handles.
        return SavedStateHandleSupport.getSavedStateHandlesVM(
                viewModelStoreOwner);
    }
}
