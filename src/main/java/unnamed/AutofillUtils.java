package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillUtils {

  public static AutofillHolder wrapAutofillId(View view) {
    // Below API 26 this returns null, so callers must handle null.
    return Build.VERSION.SDK_INT >= 26
         ? new AutofillHolder(AutofillApi.getAutofillId(view))
         : null;
  }
  /**
   * Holds the call that exists only on API 26 and above.
   */
  public static final class AutofillApi {

    /**
     * Keeping this call in its own class keeps the API 26 method out of wrapAutofillId.
     */
    public static AutofillId getAutofillId(View view) {
      return view.getAutofillId();
    }
  }
}
