/*
 * Robolectric tests for the start screen, which runs timed start-up steps before arming its start
 * button and along the way checks service status, required and optional updates, blocked installed
 * apps, uploads of the push token and crash logs, shows the changelog once per version, and moves
 * legacy login preferences into the UserInfo table. Tests change the backend's app settings
 * through setApp and restore the previous value in finally, because the backend is shared between
 * tests. Helpers read what the screen shows: armed for the start button, showing and latestAlert
 * for open dialogs, count for rows in the app database, crash to raise an uncaught exception under
 * CrashLogger, and serverHasLog to find an uploaded log.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import driver.activities.MainActivity;
import driver.activities.StartupActivity;
import driver.barin.R;
import server.StandInServer;
import unnamed.AppConfig;
import unnamed.CrashLogger;
import unnamed.FileNameBuilder;

/** J01–J08: the start screen's timed steps, status and update checks, blocked apps, FCM token, crash logs, changelog, legacy prefs. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The driver number the signed-in tests use, also looked up in the server's drivers list.
     */
    private static final String DRIVER = "09120000001";

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private static StartupActivity launch() {
        return Robolectric.buildActivity(StartupActivity.class).setup().get();
    }

    private static boolean armed(StartupActivity a) {
        Button start = a.findViewById(R.id.btnStart);
        // Armed means all three at once: enabled, with a click listener, and visible.
        return start.isEnabled() && start.hasOnClickListeners() && start.getVisibility() == View.VISIBLE;
    }

    /** The showing dialog that holds the given view id, or null. */
    private static Dialog showing(int id) {
        // Returns the first shown dialog that is still open and holds the view; dialogs already
        // dismissed are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** The showing alert (the platform's or AppCompat's), or null; the changelog may show above it. */
    private static Dialog latestAlert() {
        // button1 is present in both platform and AppCompat alert layouts, so it finds either
        // kind.
        return showing(android.R.id.button1);
    }

    /** Clicks an alert's button (android.R.id.button1 positive, button2 negative); alerts answer through the looper. */
    private static void press(Dialog alert, int buttonId) {
        alert.findViewById(buttonId).performClick();
        // The click's effect is posted to the looper, so the 100 ms settle lets it run before the
        // caller checks.
        TestBackend.settle(100);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static int count(String sql, String... args) {
        // try-with-resources closes the cursor; the query must return at least one row and column,
        // since the first column of the first row is read.
        try (Cursor c = AppConfig.database.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Runs a thread that dies of an uncaught exception under the app's crash logger. */
    private static void crash(String marker) throws Exception {
        // Swaps the default handler to capture what CrashLogger hands on, and restores the
        // previous one in finally so the JVM's handler is never left replaced.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        try {
            CrashLogger logger = new CrashLogger();
            Thread t = new Thread(() -> {
                throw new IllegalStateException(marker);
            });
            // The logger is set on this thread only, so the exception goes through it first.
            t.setUncaughtExceptionHandler(logger);
            t.start();
            // join makes sure logging has finished before the table is queried.
            t.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Proves CrashLogger passes the exception on to the default handler after logging it.
        assertEquals(marker, handedOn.get().getMessage());
    }

    private static boolean serverHasLog(String marker) {
        for (JsonElement e : TestBackend.server().state().getAsJsonArray("logs")) {
            // Each uploaded entry's Log field is searched for the marker.
            if (e.getAsJsonObject().get("Log").getAsString().contains(marker)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startButtonComesUpAfterTheTimedStepsAndTakesASignedInDriverToTheMainScreen() throws Exception {
        TestBackend.signIn(DRIVER);
        StartupActivity a = launch();
        // One second in, the timed steps are still running and the button is not armed.
        TestBackend.settle(1000);
        assertFalse(armed(a));

        TestBackend.waitFor(() -> armed(a));
        // With the server reachable there is no connection error toast and no blocking dialog.
        assertNotEquals(app.getString(R.string.startup_connection_error), ShadowToast.getTextOfLatestToast());
        assertNull(showing(R.id.lblMessage));
        a.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void serviceDownShowsTheServersMessageAndItsOkClosesTheApp() {
        StandInServer server = TestBackend.server();
        // setApp returns the old value, which finally writes back.
        JsonElement up = server.setApp("serviceUp", false);
        try {
            StartupActivity a = launch();
            TestBackend.waitFor(() -> latestAlert() != null);
            Dialog notice = latestAlert();
            assertEquals("سرویس موقتا در دسترس نیست", text(notice, android.R.id.message));
            // The notice can't be dismissed with back; only its button closes it.
            assertFalse(shadowOf(notice).isCancelable());
            press(notice, android.R.id.button1);
            assertTrue(a.isFinishing());
            TestBackend.settle(500);
            // After closing, the start steps do not go on to arm the button.
            assertFalse(armed(a));
        } finally {
            server.setApp("serviceUp", up);
        }
    }

    @Test
    public void serverUnreachableSaysSoLetsTheAppGoOnAndKeepsTheCrashLogs() throws Exception {
        // Logs a crash first so there is a row for the send-log dialog to offer and for the count
        // to keep.
        crash("unreachable-" + System.nanoTime());
        int logs = count("select count(*) from AppLog");
        int deadPort;
        // Binding port 0 gets a free port; closing the socket leaves nothing listening there, so
        // connections are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        // Points the app at the dead port.
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + deadPort);
        try {
            StartupActivity a = launch();
            TestBackend.waitFor(() -> armed(a));
            // An unreachable server still lets the button arm, with a connection error toast.
            assertEquals(app.getString(R.string.startup_connection_error), ShadowToast.getTextOfLatestToast());
            Dialog sendLog = showing(R.id.chSendLog);
            sendLog.findViewById(R.id.btnLogin).performClick();
            TestBackend.waitFor(() -> app.getString(R.string.startup_log_failed).equals(ShadowToast.getTextOfLatestToast()));
            // A failed upload leaves every crash log in the table.
            assertEquals(logs, count("select count(*) from AppLog"));
        } finally {
            TestBackend.server();
        }
    }

    @Test
    public void forcedUpdateOnlyDownloadsToApkPathOrExits() throws Exception {
        StandInServer server = TestBackend.server();
        // A latest and minimum version of 7 lie above the app's version 6, so the update is
        // required.
        JsonElement latest = server.setApp("latestVersionCode", 7);
        JsonElement min = server.setApp("minVersionCode", 7);
        try {
            File apk = new File(AppConfig.apkPath);
            // Removes any earlier download so the file checked below comes from this run.
            apk.delete();
            StartupActivity a = launch();
            TestBackend.waitFor(() -> latestAlert() != null);
            Dialog dialog = latestAlert();
            assertEquals(app.getString(R.string.update_force), text(dialog, android.R.id.message));
            assertFalse(shadowOf(dialog).isCancelable());
            press(dialog, android.R.id.button1);
            TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent install = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The install intent views the downloaded file with the APK MIME type.
            assertEquals("application/vnd.android.package-archive", install.getType());
            try (ZipFile zip = new ZipFile(apk)) {
                // The downloaded archive's version.properties names versionCode 7, proving the
                // server's newer package was saved to apkPath.
                String version = new String(zip.getInputStream(zip.getEntry("META-INF/version.properties")).readAllBytes());
                assertTrue(version, version.contains("versionCode=7"));
            }
            assertFalse(armed(a));

            // A second launch shows the forced alert again; its negative button exits the app.
            StartupActivity b = launch();
            TestBackend.waitFor(() -> latestAlert() != null && latestAlert() != dialog);
            press(latestAlert(), android.R.id.button2);
            assertTrue(b.isFinishing());
        } finally {
            server.setApp("latestVersionCode", latest);
            server.setApp("minVersionCode", min);
        }
    }

    @Test
    public void optionalUpdateCanBeDismissedAndTheAppGoesOn() {
        StandInServer server = TestBackend.server();
        // Only the latest version changes, so the minimum stays at or below the app's and the
        // update is optional and cancelable.
        JsonElement latest = server.setApp("latestVersionCode", 7);
        try {
            StartupActivity a = launch();
            TestBackend.waitFor(() -> latestAlert() != null);
            Dialog dialog = latestAlert();
            assertEquals(app.getString(R.string.update_notforce), text(dialog, android.R.id.message));
            assertTrue(shadowOf(dialog).isCancelable());
            press(dialog, android.R.id.button2);
            assertFalse(dialog.isShowing());
            TestBackend.waitFor(() -> armed(a));
            assertFalse(a.isFinishing());
        } finally {
            server.setApp("latestVersionCode", latest);
        }
    }

    @Test
    public void aListedAppInstalledBlocksTheAppWithTheServersMessage() {
        JsonObject appState = TestBackend.server().state().getAsJsonObject("app");
        // Uses the first package in the server's blocked list, so the test follows whatever the
        // server lists.
        String listed = appState.getAsJsonArray("blockedApps").get(0).getAsJsonObject().get("PackageName").getAsString();
        PackageInfo info = new PackageInfo();
        info.packageName = listed;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = listed;
        // Installs that package in the shadow package manager, where the start screen's scan finds
        // it.
        shadowOf(app.getPackageManager()).installPackage(info);

        StartupActivity a = launch();
        TestBackend.waitFor(() -> showing(R.id.lblMessage) != null);
        Dialog notice = showing(R.id.lblMessage);
        assertEquals(appState.get("blockMessage").getAsString(), text(notice, R.id.lblMessage));
        // The block notice reuses the send-log dialog layout with its checkbox hidden; its button
        // closes the dialog and finishes the app.
        assertEquals(View.GONE, notice.findViewById(R.id.chSendLog).getVisibility());
        assertFalse(shadowOf(notice).isCancelable());
        notice.findViewById(R.id.btnLogin).performClick();
        assertFalse(notice.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theFirebaseTokenReachesTheServer() throws Exception {
        String session = TestBackend.signIn(DRIVER);
        // What MainActivity does with the push token; StartupActivity uploads it on the next start.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FileNameBuilder(20));
        // The listener stores the token under FTOKEN.
        TestBackend.waitFor(() -> !prefs.getString("FTOKEN", "").isEmpty());
        String fcm = prefs.getString("FTOKEN", "");
        // The push token must differ from the session token.
        assertNotEquals(session, fcm);

        launch();
        // Passes once the driver with this number holds the same fcmToken on the server.
        TestBackend.waitFor(() -> {
            for (JsonElement e : TestBackend.server().state().getAsJsonArray("drivers")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("mobile").getAsString().equals(DRIVER)) {
                    return fcm.equals(d.get("fcmToken").getAsString());
                }
            }
            return false;
        });
    }

    @Test
    public void aCrashIsLoggedAndTheSendLogDialogUploadsIt() throws Exception {
        // The app installs CrashLogger as the default handler at start-up.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashLogger);
        String marker = "crash-probe-" + System.nanoTime();
        crash(marker);
        // Exactly one row holds this marker, stamped with app version 6.
        assertEquals(1, count("select count(*) from AppLog where TextLog like ? and AppVersion = 6", "%" + marker + "%"));

        StartupActivity a = launch();
        TestBackend.waitFor(() -> showing(R.id.chSendLog) != null);
        Dialog sendLog = showing(R.id.chSendLog);
        assertEquals(View.VISIBLE, sendLog.findViewById(R.id.chSendLog).getVisibility());
        sendLog.findViewById(R.id.btnLogin).performClick();
        TestBackend.waitFor(() -> serverHasLog(marker));
        // After a successful upload the local log table is emptied and a success toast shown,
        // without closing the app.
        TestBackend.waitFor(() -> count("select count(*) from AppLog") == 0);
        assertEquals(app.getString(R.string.startup_log_sent), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theChangelogShowsOncePerVersion() {
        String[] changes = app.getResources().getStringArray(R.array.changelog);
        StartupActivity a = launch();
        TestBackend.waitFor(() -> showing(R.id.lstChangeLog) != null);
        Dialog changelog = showing(R.id.lstChangeLog);
        RecyclerView list = changelog.findViewById(R.id.lstChangeLog);
        // The list shows one row per entry in the changelog string array.
        assertEquals(changes.length, list.getAdapter().getItemCount());
        assertEquals("نسخه: 1.0.5", text(changelog, R.id.txt_app_version));
        changelog.findViewById(R.id.btnOKlog).performClick();
        assertFalse(changelog.isShowing());
        // Pressing OK stores version 6 as seen, so the second launch shows no changelog.
        assertEquals(6, prefs.getInt("APP_VERSION", 0));

        StartupActivity again = launch();
        TestBackend.waitFor(() -> armed(again));
        assertNull(showing(R.id.lstChangeLog));
    }

    @Test
    public void legacyLoginPrefsMoveIntoUserInfoOnce() {
        // Legacy keys as the app used to store the signed-in driver's details.
        prefs.edit().putString("SMARTNUMBER", "7654321").putString("MAINDRIVERFNAME", "حسین")
                .putString("MAINDRIVERLNAME", "محمدی").putString("MELLICODE", "0011223344")
                .putString("mobile", "09121112233").putString("CARTAG", "12ب345")
                .putString("USERNAME", "u").putString("PASSWORD", "p").putString("AUTH", "1").commit();
        int before = count("select count(*) from UserInfo");

        // a row that can't be written keeps the legacy values for the next start
        AppConfig.database.execSQL("CREATE TRIGGER refuse BEFORE INSERT ON UserInfo BEGIN SELECT RAISE(ABORT, 'full'); END");
        StartupActivity refused = launch();
        TestBackend.waitFor(() -> armed(refused));
        AppConfig.database.execSQL("DROP TRIGGER refuse");
        // With the insert refused, UpdatedInfo stays unset and the legacy values remain for the
        // next start.
        assertEquals(-1, prefs.getInt("UpdatedInfo", -1));
        assertEquals("حسین", prefs.getString("MAINDRIVERFNAME", ""));

        StartupActivity a = launch();
        TestBackend.waitFor(() -> armed(a));
        assertEquals(1, prefs.getInt("UpdatedInfo", -1));
        // The second launch, with the trigger gone, writes one row with the driver's name, family,
        // national code and mobile, and removes the listed legacy keys.
        assertEquals(before + 1, count("select count(*) from UserInfo"));
        assertEquals(1, count("select count(*) from UserInfo where Name = ? and Family = ? and MelliCode = ? and Mobile = ?",
                "حسین", "محمدی", "0011223344", "09121112233"));
        for (String key : new String[]{"MAINDRIVERFNAME", "MAINDRIVERLNAME", "MELLICODE", "CARTAG", "USERNAME", "PASSWORD", "AUTH"}) {
            assertFalse(key, prefs.contains(key));
        }

        // A legacy key added again after UpdatedInfo is set to 1 is not migrated, so no new row
        // appears.
        prefs.edit().putString("MAINDRIVERFNAME", "دیگر").commit();
        StartupActivity again = launch();
        TestBackend.waitFor(() -> armed(again));
        assertEquals(before + 1, count("select count(*) from UserInfo"));
    }
}
