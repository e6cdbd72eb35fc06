/*
 * Decides whether a value belongs to a fixed set of storable types by testing it against
 * BUNDLE_TYPES. Compose snapshot state is unwrapped first, and serializable Kotlin function
 * objects are rejected before the type list is consulted.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

import androidx.compose.runtime.*;
import androidx.compose.runtime.snapshots.*;
import androidx.compose.ui.geometry.*;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

public final class BundleTypes {
    public static final Class<?>[] BUNDLE_TYPES = new Class[]{
            Serializable.class,
            Parcelable.class,
            String.class,
            SparseArray.class,
            Binder.class,
            Size.class,
            SizeF.class
    };

    public static final boolean isBundleValue(Object value) {
        if (value instanceof SnapshotMutableState) {
            Object policy = ((SnapshotMutableState)value).getPolicy();
            // The policy is compared by identity, and only the three built-in Compose policies are
            // accepted. A state with any other policy returns false. The held value is then
            // checked recursively, and a null value counts as accepted.
            if (policy == SnapshotStateKt.neverEqualPolicy() || policy == SnapshotStateKt.structuralEqualityPolicy() || policy == SnapshotStateKt.referentialEqualityPolicy()) {
                Object stateValue = ((SnapshotMutableState)value).getValue();
                return stateValue != null ? isBundleValue(stateValue) : true;
            }
            return false;
        }
        // An object that is both a Kotlin function and Serializable would otherwise match the
        // Serializable entry below, so it is rejected here.
        if (value instanceof FunctionBase && value instanceof Serializable) {
            return false;
        }
        // The first matching entry wins. A null value matches no entry because isInstance(null) is
        // false, so it returns false.
        for (Class<?> cls : BUNDLE_TYPES) {
            if (cls.isInstance(value)) {
                return true;
            }
        }
        return false;
    }
}
