/*
 * Supplies CreationExtras for a view model from a lazily resolved ViewModelStoreOwner. When the
 * owner implements HasDefaultViewModelProviderFactory and returns non-null default extras, those
 * are used. Otherwise CreationExtras.Empty is returned, so the result is never null.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // Reading the lazy value resolves the owner on the first call. Later calls reuse that
        // owner.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazy.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        if (defaultViewModelCreationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
