package unnamed;

import androidx.work.*;
import androidx.work.impl.*;
import androidx.work.impl.model.*;
import androidx.work.impl.utils.*;
import androidx.work.impl.utils.futures.*;
import androidx.work.impl.foreground.*;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public final class ComponentToggler {
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> object, boolean bl) {
        String disabled = "disabled";
        String string2 = TAG;
        try {
            // 1 enables and 2 disables the component. The trailing 1 asks the system not to kill
            // the app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, object.getName()), bl ? 1 : 2, 1);
            Logger.get().debug(string2, object.getName() + " " + (bl ? "enabled" : "disabled"));
            return;
        }
        catch (Exception exception) {
            Logger logger = Logger.get();
            String message = object.getName() + "could not be " + (bl ? "enabled" : disabled);
            // Failures are swallowed. They are logged only when the logger's minimum level allows
            // debug (3).
            logger.debug(string2, message, exception);
            return;
        }
    }
}
