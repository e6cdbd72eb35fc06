/*
 * Gathers the state of every SavedStateHandle held by the lazily created SavedStateHandlesVM into
 * one Bundle for the registry. It also restores earlier state that the registry stored under a
 * fixed key. restoreState merges only once, until the next saveState clears the restored flag.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;
import java.util.Set;

/**
 * Provides the saved state of all saved state handles to the {@link SavedStateRegistry}.
 */
public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateRegistry registry;
    public final Lazy handles;

    /**
     * Guards restoreState so the registry's bundle is consumed at most once between saves.
     */
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(
            SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.registry = savedStateRegistry;
        this.handles = LazyKt.lazy(new ViewModelProviderInitializer(viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle =
                new Bundle();
        // Previously restored entries go in first, so a live handle with the same key overwrites
        // them.
        Bundle it = restoredState;
        if (it != null) {
            bundle.putAll(it);
        }
        for (Map.Entry entry
                : (Set<Map.Entry>) (Set) ((SavedStateHandlesVM) handles.getValue()).getHandles().entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // Handles whose state equals Bundle.EMPTY add no key.
            if (!Intrinsics.areEqual(handleState, Bundle.EMPTY)) {
                bundle.putBundle(key, handleState);
            }
        }
        restored = false;
        return bundle;
    }

    // Copy state from SavedStateRegistry
    public final void restoreState() {
        if (!restored) {
            // The registry may return null here; then only the earlier restored entries are kept.
            Bundle bundle =
                    registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle restoredState = new Bundle();
            Bundle it = this.restoredState;
            if (it != null) {
                restoredState.putAll(it);
            }
            if (bundle != null) {
                // Registry entries are added last, so they win over earlier ones with the same
                // key.
                restoredState.putAll(bundle);
            }
            this.restoredState = restoredState;
            restored = true;
            // getValue forces the lazy handles view model to be created during restore.
            SavedStateHandlesVM handles = (SavedStateHandlesVM) this.handles.getValue();
        }
    }
}
