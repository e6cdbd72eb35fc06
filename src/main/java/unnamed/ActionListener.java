/*
 * Reacts to the tomorrow choice being checked. It records the button's label as selectedDate and
 * sets currentDate to the day after today through DateSelection. It then restyles the three date
 * buttons through ActionToggleClickListener.markChosen.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.Calendar;

/**
 * "Tomorrow" of the free-goods filter dialog's loading-date choices: the request date becomes
 * tomorrow's Persian date and that choice is drawn filled.
 */
public final class ActionListener implements CompoundButton.OnCheckedChangeListener {
    public final FreeGoodFilterFragment fragment;
    public final int kind;

    public ActionListener(FreeGoodFilterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Unchecking does nothing; only the button that becomes checked updates state.
        if (!checked || fragment.dialogBinding == null) {
            return;
        }
        DialogFilterfreegoodBinding binding = fragment.dialogBinding;
        // selectedDate takes the label text, while currentDate below takes the computed date.
        fragment.selectedDate = binding.btnSecondary.getText().toString();
        DateSelection date = new DateSelection();
        // Calendar months start at 0, hence the +1; e.g. March gives 3.
        date.setGregorianDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Advanced once before reading, so currentDate holds tomorrow and not today.
        date.nextDay();
        fragment.currentDate = date.getDate();
        // Restyles all three date buttons so that only this one is drawn filled.
        ActionToggleClickListener.markChosen(fragment, binding.btnSecondary);
    }
}
