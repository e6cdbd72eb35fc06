/*
 * Notifies OtpCodeInput after each edit of one code box, passing that box's zero-based index.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import driver.activities.OtpActivity

/** Watches code box 1 ([which] 0) or box 3 ([which] 1) of OtpActivity. */
class OddCodeWatcher(private val activity: OtpActivity, private val which: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A which of 0 maps to index 0, and any other value maps to index 2.
        OtpCodeInput.onBoxChanged(activity, if (which == 0) 0 else 2)
    }
}
