package unnamed;

import android.app.Application;

import java.io.File;

/** Base of the app's Application class (driver.G). Sets the app-wide file paths before G.onCreate. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.logFilePath = new File(getFilesDir(), "log.txt").getAbsolutePath();
    }
}
