package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public final class ComponentToggler {
    public static final String TAG = WorkLogger.prefixedTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> object, boolean bl) {
        String disabled = "disabled";
        String string2 = TAG;
        try {
            // 1 enables and 2 disables the component. The trailing 1 asks the system not to kill
            // the app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, object.getName()), bl ? 1 : 2, 1);
            WorkLogger.get().debug(string2, object.getName() + " " + (bl ? "enabled" : "disabled"));
            return;
        }
        catch (Exception exception) {
            WorkLogger logger = WorkLogger.get();
            String message = object.getName() + "could not be " + (bl ? "enabled" : disabled);
            // Failures are swallowed. They are logged only when the logger's minimum level allows
            // debug (3).
            if (((WorkLogger.Logcat)logger).minLevel <= 3) {
                Log.d(string2, message, exception);
            }
            return;
        }
    }
}
