/*
 * A Function0 that returns, on every call, the fragment it was built with. OwnerProvider wraps it
 * to supply that fragment lazily.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
