/*
 * Takes the result of an SMS retrieval activity and spreads the message's digits across the four
 * OTP inputs of OtpActivity. It can also move on to MainActivity and close the OTP screen. Both
 * methods read the activity's binding and progressDialog fields directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import driver.activities.MainActivity;
import driver.activities.OtpActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSmsResultListener implements ActivityResultCallback {
    public final OtpActivity activity;

    public OtpSmsResultListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        // Any result other than RESULT_OK is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A successful result that has no intent, or no message extra, throws
            // IllegalStateException instead of being skipped.
            if (data == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (message != null) {
                // keep only the digits of the received SMS
                String extractedOtpCode = Pattern.compile("[^0-9]").matcher(message).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(extractedOtpCode, "replaceAll(...)");

                ActivityOtpBinding binding = this.activity.binding;

                // Each input gets the digits starting one place later: for "1234", the inputs get
                // 1234, 234, 34 and 4. With fewer than three digits, a later substring call throws
                // StringIndexOutOfBoundsException before every input is filled.
                binding.firstInput.setText(extractedOtpCode);
                ActivityOtpBinding binding2 = this.activity.binding;
                String substring = extractedOtpCode.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                binding2.secondInput.setText(substring);
                ActivityOtpBinding binding3 = this.activity.binding;
                String substring2 = extractedOtpCode.substring(2);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                binding3.thirdInput.setText(substring2);
                ActivityOtpBinding binding4 = this.activity.binding;
                String substring3 = extractedOtpCode.substring(3);
                Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                binding4.fourthInput.setText(substring3);
                return;
            }
            throw new IllegalStateException("Required value was null.");
        }
    }

    public void navigateToMain() {

        try {
            // MainActivity is started before this activity finishes. progressDialog must be
            // non-null, or checkNotNull throws.
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            Dialog dialog = this.activity.progressDialog;
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = this.activity.progressDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
            this.activity.finish();
        } catch (Exception e) {
            // Any failure is printed and shown as a short toast, including a null progressDialog
            // after MainActivity has already started. A null message shows as "null".
            e.printStackTrace();
            Toast.makeText(this.activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }

    }
}
