/*
 * Turns incoming push messages into notifications and keeps the token and topic subscriptions
 * current. onMessageReceived takes title and body from the notification payload first, then from
 * the data map, and finally falls back to the app name and an empty body. It sets the
 * ShouldCheckMsg preference and then calls showNotification. showNotification creates the channel
 * when it is missing, builds a tap intent to MainActivity and posts under an id derived from the
 * time. onNewToken stores the token under FTOKEN and subscribes again to both topics.
 */
package driver.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import driver.activities.MainActivity;
import driver.barin.R;
import unnamed.BigTextNotificationStyle;

/**
 * Receives the app's push messages (topics "All" and "Driver", as MainActivity subscribes). Each
 * message becomes a notification with its whole text (big-text style) that opens the main screen,
 * and sets ShouldCheckMsg so the main screen opens on the messages tab.
 */
public final class PushMessagingService extends FirebaseMessagingService {
    /**
     * Channel id shared by channel creation and the builder; creation is skipped once a channel
     * with this id exists.
     */
    public static final String CHANNEL_ID = "driver_messages";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String title = null;
        String body = null;
        if (message.getNotification() != null) {
            title = message.getNotification().getTitle();
            body = message.getNotification().getBody();
        }
        Map<String, String> data = message.getData();
        // Data fields fill only what the notification payload left null, so a payload title wins
        // over the data map's title.
        if (title == null && data != null) {
            title = data.get("title");
        }
        if (body == null && data != null) {
            // Key body is preferred; message is read only when body is absent as a key, so a body
            // key mapped to null ends as an empty body below.
            body = data.containsKey("body") ? data.get("body") : data.get("message");
        }
        if (title == null) {
            title = getString(R.string.app_name);
        }
        if (body == null) {
            body = "";
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Stored before posting, so the flag is set even when posting is refused in
        // showNotification.
        prefs.edit().putBoolean("ShouldCheckMsg", true).apply();
        showNotification(this, title, body);
    }

    @Override
    public void onNewToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("FTOKEN", token).apply();
        FirebaseMessaging.getInstance().subscribeToTopic("All");
        FirebaseMessaging.getInstance().subscribeToTopic("Driver");
    }

    /** Posts one message notification; its id is taken from the time so messages do not replace each other. */
    public static int showNotification(Context context, String title, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; getNotificationChannel returns null until the channel
        // is created, so later calls skip creation.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.main_nav_messages), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is added from API 23; with request code 0 and the same intent, every
        // notification resolves to one shared PendingIntent.
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        BigTextNotificationStyle style = new BigTextNotificationStyle();
        style.bigText = body;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(style)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Milliseconds masked to 31 bits so the int is never negative; two messages in the same
        // millisecond get the same id and the second replaces the first.
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS refused: the message stays available on the messages tab.
            e.printStackTrace();
        }
        // The id is returned even when posting threw, so a caller cannot tell from it whether the
        // notification appeared.
        return id;
    }
}
