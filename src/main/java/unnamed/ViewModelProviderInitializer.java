package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;

public final class ViewModelProviderInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner viewModelStoreOwner;

    public ViewModelProviderInitializer(ViewModelStoreOwner viewModelStoreOwner) {
        // 0 is the function's arity: invoke takes no arguments.
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        // Runs on the first access to the lazy value, using the captured owner.
        return SavedStateHandleSupport.getSavedStateHandlesVM(
                viewModelStoreOwner);
    }
}
