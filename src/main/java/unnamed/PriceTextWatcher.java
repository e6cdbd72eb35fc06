package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the amount field grouped in thousands ("1500000" shows as "1,500,000") while typing.
 * Persian or Arabic digits become ASCII digits; anything else but digits is dropped. The payment
 * button strips the commas again before parsing.
 */
public final class PriceTextWatcher implements TextWatcher {
    public final EditText editText;

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = AppUtils.toEnglishDigits(s.toString()).replaceAll("[^0-9]", "");
        String formatted = "";
        if (!digits.isEmpty()) {
            // Leading zeros go, but a lone 0 stays so the button can refuse it.
            digits = digits.replaceFirst("^0+(?=.)", "");
            StringBuilder sb = new StringBuilder(digits);
            for (int i = sb.length() - 3; i > 0; i -= 3) {
                sb.insert(i, ',');
            }
            formatted = sb.toString();
        }
        if (!formatted.equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(editText.length());
            editText.addTextChangedListener(this);
        }
    }
}
