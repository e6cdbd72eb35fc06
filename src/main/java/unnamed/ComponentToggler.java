/*
 * Turns an app component on or off through PackageManager and logs the result at debug level. The
 * component is named by the context's package and the class's name. Any exception from the package
 * manager is caught and logged, never rethrown, so callers can't tell whether the change
 * succeeded.
 */
package unnamed;

import androidx.work.*;
import androidx.work.impl.*;
import androidx.work.impl.model.*;
import androidx.work.impl.utils.*;
import androidx.work.impl.utils.futures.*;
import androidx.work.impl.foreground.*;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class ComponentToggler {
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enable) {
        String disabled = "disabled";
        String tag = TAG;
        try {
            // DONT_KILL_APP applies the new state without stopping the running process.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            Logger.get().debug(tag, componentClass.getName() + " " + (enable ? "enabled" : "disabled"));
            return;
        }
        catch (Exception exception) {
            Logger logger = Logger.get();
            String message = componentClass.getName() + "could not be " + (enable ? "enabled" : disabled);
            logger.debug(tag, message, exception);
            return;
        }
    }
}
