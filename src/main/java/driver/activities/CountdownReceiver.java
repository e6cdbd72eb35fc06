/*
 * Updates OtpActivity's get-code button from the countdown broadcasts that OtpActivity registers
 * this receiver for in onResume. Each broadcast carries the remaining milliseconds, which are
 * stored on the activity. While AppUtils.isActive is false, the button shows that time. Once it is
 * true, the button is enabled, restyled and relabelled, and CountDownServiceSMS is stopped. Any
 * exception during handling is caught and printed, so a bad broadcast ends handling without
 * rethrowing.
 */
package driver.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.widget.TextView;

import driver.barin.R;
import driver.services.CountDownServiceSMS;

import java.util.Objects;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityOtpBinding;
import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownReceiver extends BroadcastReceiver {
    /**
     * Every UI update goes through this activity's binding, which is null until
     * OtpActivity.onCreate has built it.
     */
    public final OtpActivity activity;

    public CountdownReceiver(OtpActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        OtpActivity otpActivity = this.activity;
        try {
            BaseBundle extras = intent.getExtras();
            // Missing extras throw here and land in the catch below. A missing
            // BROADCAST_MILLISECOND key instead reads as 0, which formats as "0:00".
            Objects.requireNonNull(extras);
            otpActivity.remainingMillis = extras.getLong("BROADCAST_MILLISECOND");
            // Completion branch: the remaining time is not shown. Instead the button becomes
            // usable, and the service whose BROADCAST_ACTION this receiver listens for is stopped.
            if (AppUtils.isActive) {
                ActivityOtpBinding binding = otpActivity.binding;
                if (binding != null) {
                    binding.btnGetCode.setEnabled(true);
                    ActivityOtpBinding binding2 = otpActivity.binding;
                    if (binding2 != null) {
                        binding2.btnGetCode.setBackgroundResource(R.drawable.border_accent_fill_round);
                        ActivityOtpBinding binding3 = otpActivity.binding;
                        if (binding3 != null) {
                            binding3.btnGetCode.setText(otpActivity.getString(R.string.GetNewCodeNP));
                            ActivityOtpBinding binding4 = otpActivity.binding;
                            if (binding4 != null) {
                                binding4.btnGetCode.setTextColor(Color.WHITE);
                                Intent serviceIntent = new Intent(otpActivity, CountDownServiceSMS.class);
                                otpActivity.stopService(serviceIntent);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each null-binding path throws UninitializedPropertyAccessException, a
                // RuntimeException, which the surrounding catch prints instead of letting it
                // escape onReceive.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Countdown branch: only the label and text colour change, so the button keeps
            // whatever enabled state onCreate or onResume gave it.
            ActivityOtpBinding binding5 = otpActivity.binding;
            if (binding5 != null) {
                TextView textView = binding5.btnGetCode;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Formats as minutes:seconds with two-digit seconds. For example, 95000 ms gives
                // "1:35" and 65000 ms gives "1:05".
                textView.setText(otpActivity.getString(R.string.GetNewCode, new Object[]{timeUnit.toMinutes(otpActivity.remainingMillis) + ":" + String.format(Locale.US, "%02d", timeUnit.toSeconds(otpActivity.remainingMillis) % 60)}));
                ActivityOtpBinding binding6 = otpActivity.binding;
                if (binding6 != null) {
                    binding6.btnGetCode.setTextColor(Color.WHITE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
