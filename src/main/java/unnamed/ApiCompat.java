/*
 * Static helpers that each wrap one Android framework call: bitmap decode options, StrictMode,
 * notification channels, autofill and receiver registration. No state is kept, and each method
 * works only on its arguments.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.view.autofill.AutofillManager;

import driver.activities.CountdownReceiver;
import driver.activities.OtpActivity;

public final class ApiCompat {
  public static void clearColorSpace(BitmapFactory.Options options) {
    // outColorSpace is an output field that a decode fills in; setting it to null resets it on
    // these options.
    options.outColorSpace = null;
  }

  public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectUnbufferedIo();
  }

  public static NotificationChannel findGmsChannel(NotificationManager notificationManager) {
    // Returns null when no channel with this id has been created.
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static void disableBadge(NotificationChannel channel) {
    channel.setShowBadge(false);
  }

  public static AutofillManager.AutofillCallback toAutofillCallback(Object impl) {
      // Unchecked cast: an argument that is not an AutofillCallback throws ClassCastException.
      return (AutofillManager.AutofillCallback)impl;
  }

  public static void doNothing() {
  }

  public static void registerOtpReceiver(OtpActivity ctx, CountdownReceiver receiver,
                                         IntentFilter filter) {
    // With RECEIVER_NOT_EXPORTED, other apps cannot send broadcasts to this receiver.
    ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }
}
