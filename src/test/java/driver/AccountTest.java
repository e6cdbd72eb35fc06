/*
 * Drives the account area of the driver app under Robolectric against the TestBackend server. Each
 * test signs a driver in, opens a screen, acts through its views and dialogs, then checks three
 * stores: the server's JSON state, the app's SQLite tables (read through one) and the default
 * shared preferences. TestBackend.waitFor and settle wait for asynchronous replies. Tests that
 * change shared server data (the app version, the drivers list) restore it in a finally block.
 */
package driver;

import static driver.MainScreenTest.DRIVER;
import static driver.MainScreenTest.NEW_DRIVER;
import static driver.MainScreenTest.drawer;
import static driver.MainScreenTest.launchMain;
import static driver.MainScreenTest.one;
import static driver.MainScreenTest.page;
import static driver.MainScreenTest.serverDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import driver.activities.AccountSettings;
import driver.activities.MainActivity;
import driver.activities.StartupActivity;
import driver.barin.R;
import unnamed.AccountFragment;
import unnamed.AppConfig;
import unnamed.AuthFragment;
import unnamed.LogoutConfirmDialog;
import unnamed.MessageDialog;
import unnamed.ProfileFragment;
import unnamed.ScoreFragment;
import unnamed.VehicleListFragment;

/** Account area: tabs and update prompt (J16), profile edit (J15), settings logout (J17), registration (J45). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        // The same preference store the app writes token, mobile, driverId and family to, as the
        // assertions below read those keys from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Returns a main screen whose driver has already reached both the preferences and the UserInfo
     * table, so a test can open any page straight away.
     */
    private MainActivity mainWithStoredDriver(String mobile) throws Exception {
        TestBackend.signIn(mobile);
        MainActivity main = launchMain();
        // Signing in alone does not fill the preferences; this waits until the launched screen has
        // stored driverId.
        TestBackend.waitFor(() -> prefs.contains("driverId"));
        MainScreenTest.settleRefreshes();
        // Exactly one UserInfo row for this mobile must exist; a missing row or a duplicate fails
        // here.
        assertEquals("1", one(app, "select count(*) from UserInfo where Mobile = ?", mobile));
        return main;
    }

    /** The last dialog of this type still showing, or null. */
    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog found = null;
        // Every matching dialog overwrites found, so the last one in the shown list wins;
        // dismissed ones are skipped through isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = d;
            }
        }
        return found;
    }

    private static <T extends Fragment> T child(AccountFragment account, Class<T> type) {
        // Runs pending main-thread work first, so the fragment transaction started by a tab
        // selection has completed before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : account.getChildFragmentManager().getFragments()) {
            // Only a resumed fragment counts, which leaves out fragments of tabs that are no
            // longer current.
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void accountPageShowsItsTabsTheSettingsMenuAndTheUpdatePrompt() throws Exception {
        JsonObject appState = TestBackend.server().state().getAsJsonObject("app");
        // Sets the server's latest version code to 7, under which the account page shows the
        // update prompt this test waits for.
        TestBackend.server().setApp("latestVersionCode", 7);
        try {
            MainActivity main = mainWithStoredDriver(DRIVER);
            drawer(main, R.id.nav_profile);
            AccountFragment account = (AccountFragment) page(main);
            // Three tabs are expected: profile (AuthFragment), vehicles and score, selected below
            // by index.
            assertEquals(3, account.binding.tablayout.getTabCount());
            TestBackend.waitFor(() -> shown(androidx.appcompat.app.AlertDialog.class) != null);
            Dialog prompt = shown(androidx.appcompat.app.AlertDialog.class);
            TextView message = prompt.findViewById(android.R.id.message);
            assertTrue(message.getText().toString().contains(appState.get("updateDescription").getAsString()));
            prompt.dismiss();

            // the page's view made anew asks again, with a single prompt
            main.getSupportFragmentManager().beginTransaction().detach(account).commitNow();
            main.getSupportFragmentManager().beginTransaction().attach(account).commitNow();
            TestBackend.waitFor(() -> shown(androidx.appcompat.app.AlertDialog.class) != null);
            // Gives a second prompt time to appear, so the count below can see a duplicate if one
            // is shown.
            TestBackend.settle(500);
            assertEquals(1, ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()).count());
            shown(androidx.appcompat.app.AlertDialog.class).dismiss();

            // Tab 0 is current when the page opens; selecting tabs 1 and 2 must each resume their
            // own fragment.
            assertNotNull(child(account, AuthFragment.class));
            account.binding.tablayout.getTabAt(1).select();
            assertNotNull(child(account, VehicleListFragment.class));
            account.binding.tablayout.getTabAt(2).select();
            assertNotNull(child(account, ScoreFragment.class));

            // The settings menu item must start AccountSettings, and that activity must survive
            // setup without finishing.
            assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
            Intent settings = shadowOf(main).getNextStartedActivity();
            assertEquals(AccountSettings.class.getName(), settings.getComponent().getClassName());
            assertFalse(Robolectric.buildActivity(AccountSettings.class, settings).setup().get().isFinishing());
        } finally {
            // Puts the version code back so other tests see no update prompt.
            TestBackend.server().setApp("latestVersionCode", appState.get("latestVersionCode"));
        }
    }

    /**
     * Returns the profile tab in edit mode. The fields are filled asynchronously from the stored
     * driver, so the name is awaited before the national code is compared.
     */
    private AuthFragment profileTab(MainActivity main, JsonObject driver) {
        drawer(main, R.id.nav_profile);
        AccountFragment account = (AccountFragment) page(main);
        AuthFragment profile = child(account, AuthFragment.class);
        TestBackend.waitFor(() -> driver.get("name").getAsString().equals(profile.binding.nameView.getText().toString()));
        assertEquals(driver.get("melliCode").getAsString(), profile.binding.codeView.getText().toString());
        // The fields stay read-only until the edit button is pressed.
        assertFalse(profile.binding.nameView.isEnabled());
        profile.binding.editButton.performClick();
        assertTrue(profile.binding.nameView.isEnabled());
        return profile;
    }

    @Test
    public void aSavedProfileEditReachesTheServerTheStoreAndThePreferences() throws Exception {
        MainActivity main = mainWithStoredDriver(DRIVER);
        JsonObject driver = serverDriver(DRIVER);
        // Snapshot of the server's drivers list, put back in finally, since the save changes it.
        com.google.gson.JsonElement drivers = TestBackend.server().state().get("drivers");
        try {
            AuthFragment profile = profileTab(main, driver);
            profile.binding.familyView.setText("کریمی");
            profile.binding.phoneView.setText("02155556666");
            // A successful save must reach three places: the server record, the UserInfo row and
            // the family preference.
            profile.binding.saveButton.performClick();
            TestBackend.waitFor(() -> profile.dialog != null && profile.dialog.isShowing());
            assertEquals(app.getString(R.string.SaveInfoSusses),
                    ((TextView) profile.dialog.findViewById(R.id.lblResponce)).getText().toString());
            assertEquals("کریمی", serverDriver(DRIVER).get("family").getAsString());
            assertEquals("02155556666", serverDriver(DRIVER).get("phone").getAsString());
            assertEquals("کریمی", one(app, "select Family from UserInfo where Mobile = ?", DRIVER));
            assertEquals("02155556666", one(app, "select Phone from UserInfo where Mobile = ?", DRIVER));
            assertEquals("کریمی", prefs.getString("family", null));

            // Confirming the result dialog returns the form to read-only while keeping the saved
            // value.
            profile.dialog.findViewById(R.id.btnSubmit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(profile.binding.nameView.isEnabled());
            assertEquals("کریمی", profile.binding.familyView.getText().toString());
        } finally {
            TestBackend.server().setState("drivers", drivers);
        }
    }

    @Test
    public void aProfileSaveTheServerRefusesChangesNothing() throws Exception {
        MainActivity main = mainWithStoredDriver(DRIVER);
        JsonObject driver = serverDriver(DRIVER);
        String family = driver.get("family").getAsString();
        AuthFragment profile = profileTab(main, driver);
        // An empty family name makes the server refuse the save, giving the SaveInfoError message.
        profile.binding.familyView.setText("");
        profile.binding.saveButton.performClick();
        TestBackend.waitFor(() -> profile.dialog != null && profile.dialog.isShowing());
        assertEquals(app.getString(R.string.SaveInfoError),
                ((TextView) profile.dialog.findViewById(R.id.lblResponce)).getText().toString());
        assertEquals(family, serverDriver(DRIVER).get("family").getAsString());
        assertEquals(family, one(app, "select Family from UserInfo where Mobile = ?", DRIVER));
        // After a refused save the family preference must not be written at all, not even with the
        // old value.
        assertNull(prefs.getString("family", null));
    }

    @Test
    public void aProvinceWithoutCitiesLeavesTheProfileCityEmpty() throws Exception {
        // Adds a province row straight into the app database before launch; the test expects no
        // cities for it.
        AppConfig.database.execSQL("INSERT INTO State VALUES (16, 'قم')");
        MainActivity main = mainWithStoredDriver(DRIVER);
        AuthFragment profile = profileTab(main, serverDriver(DRIVER));
        IdentityTest.pick(profile.binding.stateSpinner, "قم");
        // Both the spinner's tag (the city code) and its text stay empty rather than keeping an
        // earlier city.
        assertEquals("", profile.binding.citySpinner.getTag());
        assertEquals("", profile.binding.citySpinner.getText().toString());
    }

    /**
     * Returns the confirm dialog, so a caller can tell it apart from any dialog shown after it.
     */
    private Dialog askLogout(AccountSettings settings) {
        settings.binding.logoutButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof LogoutConfirmDialog);
        confirm.findViewById(R.id.btn_yes).performClick();
        return confirm;
    }

    @Test
    public void settingsLogoutEndsTheSessionAtTheServerAndRestarts() throws Exception {
        String token = TestBackend.signIn(DRIVER);
        AccountSettings settings = Robolectric.buildActivity(AccountSettings.class).setup().get();
        askLogout(settings);
        TestBackend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        // The restart must carry exactly these two flags, clearing the old task; any extra flag
        // fails the equality.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(prefs.contains("token"));
        assertFalse(prefs.contains("mobile"));
        assertFalse(TestBackend.server().state().getAsJsonObject("sessions").has(token));
    }

    @Test
    public void deletingTheAccountRemovesTheDriverItsSessionAndVehiclesAndRestarts() throws Exception {
        String mobile = "09125550301";
        String token = TestBackend.signIn(mobile);
        // Registers a vehicle through the backend directly, so the deletion has a vehicle of this
        // driver to remove.
        assertEquals(200, TestBackend.post("/apiDriver/AddMyVehicle", "DeviceToken", token,
                "VehicleSmartNumber", "3456789").get("Status").getAsInt());
        AccountSettings settings = Robolectric.buildActivity(AccountSettings.class).setup().get();
        settings.binding.deleteButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(StartupActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.contains("token"));
        JsonObject state = TestBackend.server().state();
        // Searches the JSON text of both lists, so any record still holding this mobile fails the
        // test.
        assertFalse(state.get("drivers").toString().contains(mobile));
        assertFalse(state.get("vehicles").toString().contains(mobile));
        assertFalse(state.getAsJsonObject("sessions").has(token));
    }

    @Test
    public void aLogoutTheServerRefusesKeepsTheSessionAndSaysSo() throws Exception {
        TestBackend.signIn(DRIVER);
        // A token the server does not know makes the logout request fail.
        prefs.edit().putString("token", "no-such-session").commit();
        AccountSettings settings = Robolectric.buildActivity(AccountSettings.class).setup().get();
        Dialog confirm = askLogout(settings);
        // Waits for a MessageDialog other than the confirm dialog, which is also the latest dialog
        // right after the click.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A refused logout starts nothing and leaves token and mobile as they were.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("no-such-session", prefs.getString("token", null));
        assertEquals(DRIVER, prefs.getString("mobile", null));
    }

    @Test
    public void profileRegistrationChecksTheFormThenSavesAtTheServer() throws Exception {
        MainActivity main = mainWithStoredDriver(NEW_DRIVER);
        page(main).getView().findViewById(R.id.homeProfileRegister).performClick();
        ProfileFragment registration = (ProfileFragment) page(main);
        JsonObject driver = serverDriver(NEW_DRIVER);
        final String melliBefore = driver.get("melliCode").getAsString();
        com.google.gson.JsonElement drivers = TestBackend.server().state().get("drivers");
        try {

        registration.binding.nameInput.setText("حسن احمدی");
        // A five-digit national code and a phone without its leading 0 must each get a field error
        // and a MessageDialog, and must send nothing to the server.
        registration.binding.nationalCodeInput.setText("00123");
        registration.binding.phoneInput.setText("9123334444");
        registration.binding.submitButton.performClick();
        assertNotNull(registration.binding.nationalCodeInput.getError());
        assertNotNull(registration.binding.phoneInput.getError());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // Gives any request time to arrive before checking that the server's national code is
        // unchanged.
        TestBackend.settle(300);
        assertEquals(melliBefore, serverDriver(NEW_DRIVER).get("melliCode").getAsString());

        String code = "0012345678";
        registration.binding.nationalCodeInput.setText(code);
        registration.binding.phoneInput.setText("09123334444");
        // Kept before the valid submit, so this older dialog can be dismissed once the request is
        // under way.
        Dialog invalid = ShadowDialog.getLatestDialog();
        registration.binding.submitButton.performClick();
        // The loading layout shows right after submit, before any reply arrives.
        assertEquals(View.VISIBLE, registration.binding.loadingLayout.getVisibility());
        invalid.dismiss();
        TestBackend.waitFor(() -> registration.binding.contentLayout.getVisibility() == View.VISIBLE
                && shown(MessageDialog.class) != null);
        driver = serverDriver(NEW_DRIVER);
        assertEquals(code, driver.get("melliCode").getAsString());
        // The server stores only the first word of the full name typed into nameInput.
        assertEquals("حسن", driver.get("name").getAsString());
        assertEquals("09123334444", driver.get("phone").getAsString());
        // The local UserInfo row is updated after the server reply, so this waits for it.
        TestBackend.waitFor(() -> code.equals(one(app, "select MelliCode from UserInfo where Mobile = ?", NEW_DRIVER)));
        } finally {
            TestBackend.server().setState("drivers", drivers);
        }
    }
}
