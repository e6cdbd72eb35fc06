/*
 * TextWatcher shared by two fragments, with mode choosing which one it serves. Mode 0 treats the
 * fragment as FreeGoodFilterFragment and reapplies its weight range after each edit that leaves
 * text in the field. Any other mode treats it as VehicleFormDialog and updates its field
 * visibility when lstVehicleCapacity has a tag. In mode 0 the other two callbacks only null-check
 * their argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

public final class TextChangeListener implements TextWatcher {

    public final Fragment fragment;
    public final int mode;
    public TextChangeListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private void ignoreStart(int start, int count, int after, CharSequence charSequence) {
    }

    private void ignoreEnd(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                // A field left empty, for example after deleting the last digit, doesn't reapply
                // the range.
                if (editable.toString().length() != 0) {
                    // The cast throws ClassCastException if a mode-0 listener was given another
                    // fragment type.
                    FreeGoodFilterFragment.applyWeightRange((FreeGoodFilterFragment) this.fragment);
                }
                break;
            default:
                // A null tag on lstVehicleCapacity skips the update.
                if (((VehicleFormDialog) this.fragment).lstVehicleCapacity.getTag() != null) {
                    VehicleFormDialog.updateFieldVisibility((VehicleFormDialog) this.fragment);
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
        }
    }

}
