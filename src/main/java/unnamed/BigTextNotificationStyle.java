package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends Style {
    public CharSequence bigText;

    @Override
    public final void addCompatExtras(Bundle extras) {
        super.addCompatExtras(extras);
    }

    @Override
    public final void apply(NotificationBuilder builder) {
        // The platform style attaches itself to the builder it is given. A null big title leaves
        // the normal content title in the expanded view.
        new Notification.BigTextStyle(builder.platformBuilder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
