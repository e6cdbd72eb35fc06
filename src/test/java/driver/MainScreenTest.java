/*
 * Robolectric tests of MainActivity cover drawer and bottom-bar navigation and the session refresh
 * that writes the driver's row to the local database and the driverId and isAuth preferences. They
 * also cover a refused session or a logout wiping stored data, the home page buttons, the messages
 * list and web page, exit, and push handling. Each test signs in with TestBackend and launches
 * MainActivity. It then compares the app's database and default SharedPreferences with the
 * server's JSON state. Tests that replace server notifications keep the previous value returned by
 * setState and restore it in finally, so later tests see the original data. waitFor and settle
 * give asynchronous requests time to answer.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import driver.activities.AddSpecialServices;
import driver.activities.FreeGoodsMainActivity;
import driver.activities.LogInActivity;
import driver.activities.MainActivity;
import driver.activities.ScoreProfileActivity;
import driver.activities.ShowRouteActivity;
import driver.activities.StartupActivity;
import driver.barin.R;
import driver.services.PushMessagingService;
import unnamed.AccountFragment;
import unnamed.HomeFragment;
import unnamed.ExitDialog;
import unnamed.FormAuthDialog;
import unnamed.LogoutDialog;
import unnamed.NotificationsFragment;
import unnamed.PolicyFragment;
import unnamed.WalletFragment;
import unnamed.WebViewActivity;

/** Main screen (J12), home page, messages (J41), web page (J42), policy, logout/exit (J44), push (J46). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The server treats DRIVER as already authenticated and NEW_DRIVER as not, as the isAuth
     * assertions below show.
     */
    static final String DRIVER = "09120000001";
    static final String NEW_DRIVER = "09120000002";
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Opens a separate read-write connection to the app's database file; every caller here closes
     * it when done.
     */
    static SQLiteDatabase db(Application app) {
        return SQLiteDatabase.openDatabase(app.getDatabasePath("etemadbar.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Returns the first column of the first row, or null when the query yields none. Count queries
     * therefore come back as strings such as "0" or "1". The finally block closes the connection
     * after the cursor.
     */
    static String one(Application app, String sql, String... args) {
        SQLiteDatabase db = db(app);
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    static JsonObject serverDriver(String mobile) {
        for (JsonElement e : TestBackend.server().state().getAsJsonArray("drivers")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no driver " + mobile);
    }

    static MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling the main looper commits pending fragment transactions first. Otherwise the lookup
     * could return the page shown before the last click.
     */
    static Fragment page(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /**
     * The drawer action is followed by an idle for the same reason, so the page switch is done
     * when the helper returns.
     */
    static void drawer(MainActivity activity, int itemId) {
        ((NavigationView) activity.getBinding().navView).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the session refresh that MainActivity starts to store the driver's row. */
    private void waitForRefresh(String mobile) {
        // The driverId preference appears once the first refresh answers. The fixed settle then
        // waits out the other refreshes, and the count shows the row was stored once, not
        // duplicated.
        TestBackend.waitFor(() -> prefs.contains("driverId"));
        settleRefreshes();
        assertEquals("1", one(app, "select count(*) from UserInfo where Mobile = ?", mobile));
    }

    /** Lets the refreshes of onCreate, onResume and the bottom bar all answer. */
    static void settleRefreshes() {
        // A fixed 5000 ms covers the refreshes that onCreate, onResume and the bottom bar each
        // start. No single event marks when the last one has answered.
        TestBackend.settle(5000);
    }

    @Test
    public void drawerAndBottomBarShowTheirPages() throws Exception {
        TestBackend.signIn(DRIVER);
        MainActivity main = launchMain();
        assertTrue(page(main) instanceof HomeFragment);

        drawer(main, R.id.nav_messages);
        // The messages page is always the activity's own messagesFragment instance, whether
        // reached from the drawer or the bottom bar.
        assertSame(main.messagesFragment, page(main));
        drawer(main, R.id.nav_wallet);
        assertTrue(page(main) instanceof WalletFragment);
        drawer(main, R.id.nav_profile);
        assertTrue(page(main) instanceof AccountFragment);
        drawer(main, R.id.nav_policy);
        assertTrue(page(main) instanceof PolicyFragment);
        WebView policy = page(main).getView().findViewById(R.id.policyWebView);
        // The policy page loads the PDF from the backend's base URL, so it follows whatever server
        // the app is pointed at.
        assertEquals(TestBackend.server().baseUrl() + "/assets/files/Policy.pdf", shadowOf(policy).getLastLoadedUrl());
        drawer(main, R.id.nav_home);
        assertTrue(page(main) instanceof HomeFragment);

        BottomNavigationView bar = (BottomNavigationView) main.getBinding().bottomNav;
        bar.findViewById(R.id.navigation_message).performClick();
        assertSame(main.messagesFragment, page(main));
        bar.findViewById(R.id.navigation_home).performClick();
        assertTrue(page(main) instanceof HomeFragment);

        drawer(main, R.id.nav_exit);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }

    @Test
    public void sessionRefreshUpdatesTheStoredDriverAndTheAuthenticatedFlag() throws Exception {
        TestBackend.signIn(DRIVER);
        SQLiteDatabase db = db(app);
        db.execSQL("delete from UserInfo");
        ContentValues stale = new ContentValues();
        stale.put("Mobile", DRIVER);
        stale.put("Name", "قدیمی");
        db.insert("UserInfo", null, stale);
        db.close();
        prefs.edit().remove("driverId").putBoolean("isAuth", false).commit();

        MainActivity main = launchMain();
        JsonObject driver = serverDriver(DRIVER);
        // The wait ends when the stored name equals the server's. The stale name differs from it,
        // so this shows the row was rewritten.
        TestBackend.waitFor(() -> driver.get("name").getAsString().equals(
                one(app, "select Name from UserInfo where Mobile = ?", DRIVER)));
        // One row overall means the stale row was replaced, not kept beside a new one.
        assertEquals("1", one(app, "select count(*) from UserInfo"));
        assertEquals(driver.get("cityCode").getAsString(), one(app, "select CityCode from UserInfo"));
        assertEquals(driver.get("driverId").getAsString(), prefs.getString("driverId", null));
        assertTrue(prefs.getBoolean("isAuth", false));

        // An authenticated driver is told so instead of getting the identity check.
        drawer(main, R.id.nav_auth);
        // The literal toast is compared, so a change in its wording fails this test.
        assertEquals("شما قبلا احراز هویت کردید", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FormAuthDialog);
    }

    @Test
    public void aDriverNotYetAuthenticatedGetsTheIdentityCheck() throws Exception {
        TestBackend.signIn(NEW_DRIVER);
        MainActivity main = launchMain();
        waitForRefresh(NEW_DRIVER);
        assertFalse(prefs.getBoolean("isAuth", true));
        drawer(main, R.id.nav_auth);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FormAuthDialog);
        assertTrue(dialog.isShowing());
        // The identity check cannot be dismissed by back or an outside touch.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void aRefusedSessionWipesTheDriverAndGoesBackToLogin() throws Exception {
        TestBackend.signIn(DRIVER);
        prefs.edit().putString("token", "no-such-session").commit();
        SQLiteDatabase db = db(app);
        ContentValues row = new ContentValues();
        row.put("Mobile", DRIVER);
        db.insert("UserInfo", null, row);
        ContentValues car = new ContentValues();
        car.put("VehicleSmartNumber", "7654321");
        // Seeded rows make the empty counts below prove a wipe, not a table that was never filled.
        db.insert("Vehicle", null, car);
        db.close();

        MainActivity main = launchMain();
        TestBackend.waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", one(app, "select count(*) from UserInfo"));
        assertEquals("0", one(app, "select count(*) from Vehicle"));
        assertFalse(prefs.contains("token"));
    }

    @Test
    public void homePageOpensLoadsRoutesServicesAndScores() throws Exception {
        TestBackend.signIn(DRIVER);
        MainActivity main = launchMain();
        View home = page(main).getView();
        // The two arrays pair by index. Each button must start the screen at the same index.
        int[] buttons = {R.id.homeFreeGoods, R.id.homeRouteCircular, R.id.homeRouteRound, R.id.homeRouteReturn,
                R.id.homeSpecialServices, R.id.homeScoreProfile};
        Class<?>[] screens = {FreeGoodsMainActivity.class, ShowRouteActivity.class, ShowRouteActivity.class,
                ShowRouteActivity.class, AddSpecialServices.class, ScoreProfileActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (screens[i] == ShowRouteActivity.class) {
                // The route type equals the button's index, so circular, round and return give
                // types 1, 2 and 3.
                assertEquals(i, started.getIntExtra("type", 0));
            }
        }
    }

    @Test
    public void messagesListTheServersNotificationsAndALinkOpensTheWebPage() throws Exception {
        TestBackend.signIn(DRIVER);
        MainActivity main = launchMain();
        drawer(main, R.id.nav_messages);
        NotificationsFragment messages = main.messagesFragment;
        RecyclerView list = messages.getView().findViewById(R.id.notificationsList);
        // The list is ready when loading has stopped and at least one item exists. The empty view
        // must then be hidden.
        TestBackend.waitFor(() -> !messages.isLoading && list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, messages.getView().findViewById(R.id.notificationsEmpty).getVisibility());

        JsonArray all = TestBackend.server().state().getAsJsonArray("notifications");
        int mine = 0;
        for (JsonElement e : all) {
            String to = e.getAsJsonObject().get("to").getAsString();
            // A notification counts for this driver when its to field is "*" (all drivers) or the
            // driver's mobile.
            mine += to.equals("*") || to.equals(DRIVER) ? 1 : 0;
        }
        assertEquals(mine, list.getAdapter().getItemCount());

        // A new message shows after a reload, first in the list.
        JsonObject fresh = new JsonObject();
        fresh.addProperty("id", 9000 + mine);
        fresh.addProperty("to", DRIVER);
        fresh.addProperty("Created_At", "1403/06/01 08:00");
        fresh.addProperty("Message", "پیام تازه");
        fresh.addProperty("URL", TestBackend.server().baseUrl() + "/policy");
        // The original array is deep-copied, so the saved value restored in finally is untouched
        // by the added message.
        JsonArray more = all.deepCopy();
        more.add(fresh);
        JsonElement saved = TestBackend.server().setState("notifications", more);
        try {
            messages.getView().findViewById(R.id.notificationsRetry).performClick();
            final int before = mine;
            // The retry button reloads the list; the wait holds until exactly one more item shows.
            TestBackend.waitFor(() -> !messages.isLoading && list.getAdapter().getItemCount() == before + 1);
            // Measuring and laying out the RecyclerView creates view holders, without which
            // findViewHolderForAdapterPosition returns null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            View first = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("پیام تازه", ((TextView) first.findViewById(R.id.notificationMessage)).getText().toString());
            first.performClick();
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // Tapping a message opens WebViewActivity with that message's URL as the URL extra.
            assertEquals(TestBackend.server().baseUrl() + "/policy", web.getStringExtra("URL"));

            // messages the server no longer has leave the list on the next load
            TestBackend.server().setState("notifications", new JsonArray());
            messages.getView().findViewById(R.id.notificationsRetry).performClick();
            TestBackend.waitFor(() -> !messages.isLoading);
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            TestBackend.server().setState("notifications", saved);
        }
    }

    @Test
    public void anEmptyOrFailedMessageLoadShowsTheEmptyView() throws Exception {
        TestBackend.signIn(NEW_DRIVER);
        // The second launch below runs after the finally block, so the server's notifications are
        // back when the refused token is tried.
        JsonElement saved = TestBackend.server().setState("notifications", new JsonArray());
        try {
            MainActivity main = launchMain();
            drawer(main, R.id.nav_messages);
            NotificationsFragment messages = main.messagesFragment;
            TestBackend.waitFor(() -> !messages.isLoading);
            assertEquals(0, messages.adapter.getItemCount());
            assertEquals(View.VISIBLE, messages.getView().findViewById(R.id.notificationsEmpty).getVisibility());
            // Once loading ends the loading indicator is hidden, so only the empty view shows.
            assertEquals(View.GONE, messages.getView().findViewById(R.id.notificationsLoading).getVisibility());
        } finally {
            TestBackend.server().setState("notifications", saved);
        }

        // A session the server refuses: nothing listed, the empty view offers the retry.
        prefs.edit().putString("token", "no-such-session").commit();
        MainActivity main = launchMain();
        drawer(main, R.id.nav_messages);
        NotificationsFragment messages = main.messagesFragment;
        TestBackend.waitFor(() -> !messages.isLoading);
        assertEquals(0, messages.adapter.getItemCount());
        assertEquals(View.VISIBLE, messages.getView().findViewById(R.id.notificationsEmpty).getVisibility());
    }

    @Test
    public void webPageShowsItsTitleAndUrlAndBackCloses() {
        TestBackend.server();
        String url = TestBackend.server().baseUrl() + "/policy";
        // The title and URL come only from the TITLE and URL extras.
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("URL", url).putExtra("TITLE", "قوانین");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("قوانین", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web.findViewById(R.id.btn_back).performClick();
        assertTrue(web.isFinishing());
        // the caller gets its result when the page finishes, not later
        assertEquals(Activity.RESULT_CANCELED, shadowOf(web).getResultCode());
        // The result intent carries online_payment true even though the result code is
        // RESULT_CANCELED.
        assertTrue(shadowOf(web).getResultIntent().getBooleanExtra("online_payment", false));
    }

    @Test
    public void logoutFromTheExitDialogClearsTheSessionAndRestarts() throws Exception {
        TestBackend.signIn(DRIVER);
        MainActivity main = launchMain();
        // Waiting for the refresh first makes sure a UserInfo row exists, so its removal below is
        // the logout's doing.
        waitForRefresh(DRIVER);
        SQLiteDatabase db = db(app);
        ContentValues car = new ContentValues();
        car.put("VehicleSmartNumber", "7654321");
        db.insert("Vehicle", null, car);
        db.close();

        drawer(main, R.id.nav_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.mainDialogExtra).performClick();
        Dialog logout = ShadowDialog.getLatestDialog();
        assertTrue(logout instanceof LogoutDialog);
        logout.findViewById(R.id.mainDialogYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared exactly, so the restart must start a new task and clear the old
        // one with no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("0", one(app, "select count(*) from UserInfo"));
        assertEquals("0", one(app, "select count(*) from Vehicle"));
        assertFalse(prefs.contains("token"));
        assertFalse(prefs.contains("driverId"));
    }

    @Test
    public void exitClosesTheApp() throws Exception {
        TestBackend.signIn(DRIVER);
        MainActivity main = launchMain();
        drawer(main, R.id.nav_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.mainDialogYes).performClick();
        assertTrue(main.isFinishing());
        assertNotNull(prefs.getString("token", null));
    }

    @Test
    public void aPushBecomesANotificationAndTheMainScreenOpensOnMessages() throws Exception {
        TestBackend.signIn(DRIVER);
        // The flag is cleared first, so its true value after the push can only come from the push
        // handler.
        prefs.edit().putBoolean("ShouldCheckMsg", false).commit();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.notification.title", "بار جدید")
                .putExtra("gcm.notification.body", "بار تهران به مشهد ثبت شد");
        // The intent carries the notification title and body in the extras the messaging service
        // reads. create and startCommand deliver it as an incoming push.
        Robolectric.buildService(PushMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Exactly one system notification is posted, with the push's title and text.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("بار جدید", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("بار تهران به مشهد ثبت شد", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(prefs.getBoolean("ShouldCheckMsg", false));

        MainActivity main = launchMain();
        // With the flag set, MainActivity opens on the messages page and selects the message tab
        // in the bottom bar. It then clears the flag, so the next launch opens normally.
        assertTrue(page(main) instanceof NotificationsFragment);
        assertEquals(R.id.navigation_message, ((BottomNavigationView) main.getBinding().bottomNav).getSelectedItemId());
        assertFalse(prefs.getBoolean("ShouldCheckMsg", true));
    }
}
