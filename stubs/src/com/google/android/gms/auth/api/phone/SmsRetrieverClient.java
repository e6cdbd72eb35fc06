// Stand-in for Google Play services' SmsRetrieverClient (play-services-auth-api-phone).
// startSmsUserConsent listens (up to five minutes) for one incoming SMS with a 4-10 digit code, from
// the given sender or any sender, then broadcasts SMS_RETRIEVED to this app with Status SUCCESS and
// a consent Intent (SmsUserConsentActivity, which hands the message back when the user allows it);
// with no such SMS in time it broadcasts Status TIMEOUT.
package com.google.android.gms.auth.api.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.regex.Pattern;

public class SmsRetrieverClient {
    static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;
    /**
     * Only 4-10 consecutive digits count here; the real API also takes a 4-10 character
     * alphanumeric code that contains at least one number.
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,10}");

    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> startSmsUserConsent(final String senderPhoneNumber) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final BroadcastReceiver[] holder = new BroadcastReceiver[1];
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                stop(holder[0]);
                answer(new Status(CommonStatusCodes.TIMEOUT), null);
            }
        };
        holder[0] = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                SmsMessage[] messages;
                try {
                    messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                } catch (RuntimeException e) {
                    return;
                }
                if (messages == null || messages.length == 0 || messages[0] == null) {
                    return;
                }
                String from = messages[0].getOriginatingAddress();
                if (senderPhoneNumber != null && !PhoneNumberUtils.compare(senderPhoneNumber, from)) {
                    return;
                }
                StringBuilder body = new StringBuilder();
                for (SmsMessage message : messages) {
                    if (message != null && message.getMessageBody() != null) {
                        body.append(message.getMessageBody());
                    }
                }
                String text = body.toString();
                if (!CODE.matcher(text).find()) {
                    return;
                }
                handler.removeCallbacks(timeout);
                stop(this);
                Intent consent = new Intent(context, SmsUserConsentActivity.class);
                consent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text);
                answer(new Status(CommonStatusCodes.SUCCESS), consent);
            }
        };
        // SMS_RECEIVED is delivered only to apps that hold RECEIVE_SMS, so without that permission
        // this stub only ever times out. The real User Consent API needs no SMS permission.
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(holder[0], filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(holder[0], filter);
        }
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void stop(BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // already stopped
        }
    }

    private void answer(Status status, Intent consentIntent) {
        Intent broadcast = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        broadcast.setPackage(context.getPackageName());
        broadcast.putExtra(SmsRetriever.EXTRA_STATUS, status);
        if (consentIntent != null) {
            broadcast.putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consentIntent);
        }
        context.sendBroadcast(broadcast);
    }
}
