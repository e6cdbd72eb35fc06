package unnamed;

import android.widget.CompoundButton;

import driver.barin.R;

/**
 * Loading-date choices of the free-goods filter dialog. Kind 0 ("now") is ToggleListener's filter
 * branch; kind 1 ("other") draws that choice filled and opens the loading-date picker, whose pick
 * becomes the date (the date label follows the picker's text).
 */
public final class ActionToggleClickListener implements CompoundButton.OnCheckedChangeListener {
    public final FreeGoodFilterFragment fragment;
    public final int kind;

    public ActionToggleClickListener(FreeGoodFilterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 0) {
            new ToggleListener(fragment, 0).onCheckedChanged(button, checked);
            return;
        }
        if (!checked || fragment.dialogBinding == null) {
            return;
        }
        DialogFilterfreegoodBinding binding = fragment.dialogBinding;
        fragment.selectedDate = binding.btnOther.getText().toString();
        markChosen(fragment, binding.btnOther);
        binding.csLoadingDate.performClick();
    }

    /** The chosen date button is drawn filled, the other two outlined with dark text. */
    static void markChosen(FreeGoodFilterFragment fragment, CompoundButton chosen) {
        DialogFilterfreegoodBinding binding = fragment.dialogBinding;
        CompoundButton[] all = {binding.btnPrimary, binding.btnSecondary, binding.btnOther};
        for (CompoundButton b : all) {
            if (b == chosen) {
                b.setBackgroundResource(R.drawable.btn_primary);
                b.setTextColor(fragment.getResources().getColor(R.color.colorBackground));
            } else {
                b.setBackgroundResource(R.drawable.btn_second_outlined);
                b.setTextColor(fragment.getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }
}
