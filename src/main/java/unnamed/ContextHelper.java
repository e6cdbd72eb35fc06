package unnamed;

import android.app.Application;
import android.content.Context;

/** Keeps the application context for code that has no Context of its own (database reopen, etc.). */
public final class ContextHelper {
    private static Context appContext;

    private ContextHelper() {
    }

    public static void install(Application application) {
        appContext = application;
    }

    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalStateException("ContextHelper.install was not called");
        }
        return appContext;
    }

    public static boolean isInstalled() {
        return appContext != null;
    }
}
