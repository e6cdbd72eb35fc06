/*
 * Supplies a notification style that, when applied, attaches a platform Notification.BigTextStyle
 * to the wrapped builder, showing bigText with no big content title, and reports the compat
 * BigTextStyle class as its class name.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat.Style;

public final class BigTextNotificationStyle extends Style {
    public CharSequence bigText;

    @Override
    public final void addCompatExtras(Bundle extras) {
        super.addCompatExtras(extras);
    }

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor builder) {
        new Notification.BigTextStyle(builder.getBuilder()).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    protected final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
