package driver.barin;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.StandInServer;

/**
 * The app's start outside a test run: starts the stand-in backend on a free local port (unless
 * -Dapp.baseUrl points elsewhere), then lets Robolectric create driver.G from the manifest and
 * launch the manifest's launcher activity (LaunchApp), which writes target/screen.png.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        StandInServer server = null;
        if (System.getProperty("app.baseUrl", "").isEmpty()) {
            server = StandInServer.start(0);
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + server.port());
        }
        System.out.println("backend: " + System.getProperty("app.baseUrl"));
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        if (server != null) server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
