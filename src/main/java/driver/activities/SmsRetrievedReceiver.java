/*
 * Turns the SMS Retriever API's SMS_RETRIEVED broadcast into a user consent prompt. On a success
 * status it takes the consent intent from the extras and launches it through OtpActivity's
 * consentLauncher, whose result returns to that activity. Statuses other than success and timeout
 * are ignored. OtpActivity registers this receiver in onResume and unregisters it in onPause.
 */
package driver.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;

import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class SmsRetrievedReceiver extends BroadcastReceiver {
    public final OtpActivity activity;

    public SmsRetrievedReceiver(OtpActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The intent filter already limits the action. This check also keeps any other intent away
        // from the extras reads below.
        if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Missing extras or a missing status throw here, and nothing in this method catches
            // them.
            Intrinsics.checkNotNull(extras);
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            Objects.requireNonNull(status);
            int statusCode = status.getStatusCode();
            // A timeout is only logged and no prompt is shown.
            if (statusCode == CommonStatusCodes.SUCCESS) {
                // The consent intent is checked non-null before launching, so a success broadcast
                // without it throws instead of opening an empty prompt.
                Intent consentIntent = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                ActivityResultLauncher<Intent> launcher = this.activity.consentLauncher;
                Intrinsics.checkNotNull(launcher);
                Intrinsics.checkNotNull(consentIntent);
                launcher.launch(consentIntent);
            } else if (statusCode == CommonStatusCodes.TIMEOUT) {
                Log.d("sms", "onReceive: ");
            }
        }
    }
}
