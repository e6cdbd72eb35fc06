/*
 * Checked-change listener shared by two fragments: kind 0 belongs to FreeGoodFilterFragment and
 * any other value to ProfileFragment, and the owner is cast to the fragment its kind names. Both
 * branches act only when the button becomes checked. The filter branch records the selected date
 * text and today's date, then restyles its three dialog buttons. The profile branch resets the
 * filter index, then fills in and locks the driver fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import driver.barin.R;

import java.util.Calendar;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged; it must match the owner's type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public ToggleListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        View.OnCreateContextMenuListener owner = this.listener;
        switch (this.kind) {
            case 0:
                FreeGoodFilterFragment filterFragment = (FreeGoodFilterFragment) owner;
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                // Unchecking does nothing in this branch.
                if (isChecked) {
                    DialogFilterfreegoodBinding dialogDateBinding = filterFragment.dialogBinding;
                    // Each read of the lateinit dialogBinding is checked again; an unset one
                    // throws UninitializedPropertyAccessException, so the following throw null is
                    // never reached.
                    if (dialogDateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    // Takes the primary button's current text as the selected date before the
                    // buttons are restyled.
                    filterFragment.selectedDate = dialogDateBinding.btnPrimary.getText().toString();
                    DateSelection dateSelection = new DateSelection();
                    // Calendar months run 0 to 11, hence the +1. In March, month 2 becomes 3.
                    dateSelection.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    // currentDate takes what getDate returns after calculate has run on the values
                    // given to setDate.
                    dateSelection.calculate();
                    filterFragment.currentDate = dateSelection.getDate();
                    DialogFilterfreegoodBinding dialogDateBinding2 = filterFragment.dialogBinding;
                    if (dialogDateBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    // The primary button gets the filled style with background-coloured text,
                    // while secondary and other get the outlined style with dark primary text.
                    dialogDateBinding2.btnPrimary.setBackgroundResource(R.drawable.btn_primary);
                    DialogFilterfreegoodBinding dialogBinding = filterFragment.dialogBinding;
                    if (dialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding.btnPrimary.setTextColor(filterFragment.getResources().getColor(R.color.colorBackground));
                    DialogFilterfreegoodBinding dialogBinding3 = filterFragment.dialogBinding;
                    if (dialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding3.btnSecondary.setBackgroundResource(R.drawable.btn_second_outlined);
                    DialogFilterfreegoodBinding dialogBinding4 = filterFragment.dialogBinding;
                    if (dialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding4.btnSecondary.setTextColor(filterFragment.getResources().getColor(R.color.colorPrimaryDark));
                    DialogFilterfreegoodBinding dialogBinding5 = filterFragment.dialogBinding;
                    if (dialogBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding5.btnOther.setBackgroundResource(R.drawable.btn_second_outlined);
                    DialogFilterfreegoodBinding dialogBinding6 = filterFragment.dialogBinding;
                    if (dialogBinding6 != null) {
                        dialogBinding6.btnOther.setTextColor(filterFragment.getResources().getColor(R.color.colorPrimaryDark));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                }
                return;
            default:
                // Every kind other than 0 lands here.
                ProfileFragment profileFragment = (ProfileFragment) owner;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if (isChecked) {
                    // Resets the filter's index to 0 before the fields are refilled.
                    profileFragment.filter.index = 0;
                    ProfileBinding profileBinding = profileFragment.binding;
                    // Each binding read throws if the binding is null; driver must also be set, or
                    // reading its fields fails.
                    Intrinsics.checkNotNull(profileBinding);
                    DriverInfo driverInfo = profileFragment.driver;
                    profileBinding.txtUsername.setText(driverInfo.username);
                    ProfileBinding profileBinding2 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding2);
                    String firstName = driverInfo.firstName;
                    String lastName = driverInfo.lastName;
                    // The full name comes from passing first name, a single space and last name to
                    // FileNameBuilder.join.
                    profileBinding2.txtFullName.setText(FileNameBuilder.join(firstName, " ", lastName));
                    ProfileBinding profileBinding3 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding3);
                    profileBinding3.txtMobile.setText(driverInfo.mobile);
                    ProfileBinding profileBinding4 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding4);
                    // Once filled, all three fields are disabled, so they take no input.
                    profileBinding4.txtUsername.setEnabled(false);
                    ProfileBinding profileBinding5 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding5);
                    profileBinding5.txtFullName.setEnabled(false);
                    ProfileBinding profileBinding6 = profileFragment.binding;
                    Intrinsics.checkNotNull(profileBinding6);
                    profileBinding6.txtMobile.setEnabled(false);
                    return;
                }
                return;
        }
    }
}
