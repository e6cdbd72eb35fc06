/*
 * Robolectric tests that reach the vehicles tab through the app's own screens, then add, edit,
 * delete and activate vehicles against the shared local server. Each outcome is checked in three
 * places: the server's "vehicles" state, the app's local Vehicle table and the rows on screen.
 * vehiclesOf signs a driver in, opens the profile page, selects the vehicles tab and waits for the
 * expected row count; the other helpers build on it. setUp keeps the server's "vehicles" element
 * and restore hands it back to setState after each test, because the server lives for the whole
 * run.
 */
package driver;

import static driver.MainScreenTest.DRIVER;
import static driver.MainScreenTest.NEW_DRIVER;
import static driver.MainScreenTest.drawer;
import static driver.MainScreenTest.launchMain;
import static driver.MainScreenTest.one;
import static driver.MainScreenTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import driver.activities.MainActivity;
import driver.barin.R;
import unnamed.AccountFragment;
import unnamed.VehicleAdapter;
import unnamed.VehicleFormDialog;
import unnamed.VehicleListFragment;

/** Vehicles: list (J18), add (J19), edit (J20), delete (J21), activate (J22). */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {
    /**
     * Smart number of the vehicle the server lists for DRIVER at the start; vehiclesOf(DRIVER, 1)
     * expects it as the only row, and the tests expect it as the selected one.
     */
    private static final String SEEDED = "7654321";
    private Application app;
    private SharedPreferences prefs;
    /**
     * Server "vehicles" element read in setUp and passed back to setState in restore.
     */
    private JsonElement vehiclesBefore;
    /**
     * Set by vehiclesOf or directly by a test; form() searches this activity's fragment manager,
     * so form() only works after the activity has been launched.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Starting the server first also sets app.baseUrl before the app reads it.
        TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        vehiclesBefore = TestBackend.server().state().get("vehicles");
    }

    @After
    public void restore() {
        TestBackend.server().setState("vehicles", vehiclesBefore);
    }

    /** Signs in, opens drawer → profile → vehicles tab, and waits for the server's list. */
    private VehicleListFragment vehiclesOf(String mobile, int expectedRows) throws Exception {
        TestBackend.signIn(mobile);
        main = launchMain();
        // Waits until the main screen has written driverId to the preferences, so the drawer is
        // used only after the startup requests have been answered.
        TestBackend.waitFor(() -> prefs.contains("driverId"));
        MainScreenTest.settleRefreshes();
        drawer(main, R.id.nav_profile);
        AccountFragment account = (AccountFragment) page(main);
        // Tab index 1 is the vehicles tab; idling the main looper lets its child fragment be
        // created and resumed before it is searched for.
        account.binding.tablayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        VehicleListFragment list = null;
        // The child manager can hold several fragments; only a resumed VehicleListFragment counts,
        // and if there are several the last one wins.
        for (Fragment f : account.getChildFragmentManager().getFragments()) {
            if (f instanceof VehicleListFragment && f.isResumed()) {
                list = (VehicleListFragment) f;
            }
        }
        assertNotNull(list);
        VehicleListFragment l = list;
        // The row count reaching expectedRows shows that the server's list has arrived; a wrong
        // expectedRows ends in the 15-second AssertionError from waitFor.
        TestBackend.waitFor(() -> l.binding.recyclerView.getAdapter().getItemCount() == expectedRows);
        // 1500 ms of looper time lets the tab's delayed work run before the rows are laid out and
        // checked.
        TestBackend.settle(1500);
        layout(l);
        return l;
    }

    /**
     * A RecyclerView has no size under Robolectric until it is measured; a 1000×4000 layout gives
     * it room to bind the handful of rows these tests create.
     */
    private static void layout(VehicleListFragment list) {
        RecyclerView rv = list.binding.recyclerView;
        rv.measure(1000, 4000);
        rv.layout(0, 0, 1000, 4000);
    }

    /**
     * Lays the list out again, so rows bound after a data change have view holders, then matches
     * lblSmartNumber exactly; throws AssertionError when no row matches.
     */
    private static View row(VehicleListFragment list, String smart) {
        layout(list);
        RecyclerView rv = list.binding.recyclerView;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            if (smart.equals(((TextView) v.findViewById(R.id.lblSmartNumber)).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no row " + smart);
    }

    /**
     * Reads the server's live state, not the app's, so a test can see what the app actually sent;
     * null means the server has no such vehicle.
     */
    private static JsonObject serverVehicle(String smart) {
        for (JsonElement e : TestBackend.server().state().getAsJsonArray("vehicles")) {
            if (e.getAsJsonObject().get("VehicleSmartNumber").getAsString().equals(smart)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Idling first lets a dialog fragment that a click has just shown become attached and resumed;
     * asserts that one is open.
     */
    private VehicleFormDialog form() {
        shadowOf(Looper.getMainLooper()).idle();
        VehicleFormDialog found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VehicleFormDialog && f.isResumed()) {
                found = (VehicleFormDialog) f;
            }
        }
        assertNotNull(found);
        return found;
    }

    /**
     * The form reports its result in a dialog with lblResponce; callers read it before any other
     * dialog opens.
     */
    private static String resultText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lblResponce)).getText().toString();
    }

    /**
     * Robolectric delivers no swipe gesture, so the private mListener of SwipeRefreshLayout is
     * taken by reflection and called directly. setRefreshing(true) sets the spinner the way a real
     * pull would, so a test can then see the app turn it off.
     */
    private static void pullToRefresh(VehicleListFragment list) throws Exception {
        SwipeRefreshLayout swipe = list.binding.refreshLayout;
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    @Test
    public void listShowsTheServersVehiclesStoresThemAndRefreshes() throws Exception {
        VehicleListFragment list = vehiclesOf(DRIVER, 1);
        assertEquals(View.VISIBLE, list.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, list.binding.noDataLayout.getVisibility());
        assertNotNull(row(list, SEEDED));
        // The VIN query shows that the fetched list was also written to the local Vehicle table,
        // not only displayed.
        assertEquals("NAZ1234567890A", one(app, "select VIN from Vehicle where VehicleSmartNumber = ?", SEEDED));
        assertEquals("1", one(app, "select Selected from Vehicle where VehicleSmartNumber = ?", SEEDED));

        // Another vehicle registered elsewhere shows after a pull-to-refresh.
        JsonArray vehicles = TestBackend.server().state().getAsJsonArray("vehicles");
        // A copy of the seeded vehicle with a new smart number and Selected 0 is added at the
        // server only; the app can learn of it only through the refresh.
        JsonObject other = serverVehicle(SEEDED).deepCopy();
        other.addProperty("VehicleSmartNumber", "2345678");
        other.addProperty("Selected", 0);
        vehicles.add(other);
        TestBackend.server().setState("vehicles", vehicles);
        pullToRefresh(list);
        TestBackend.waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() == 2);
        // Once the answer has arrived the spinner must be off again.
        assertFalse(list.binding.refreshLayout.isRefreshing());
        assertNotNull(row(list, "2345678"));
        // The local copy keeps the server's Selected value, 0 for the new vehicle.
        assertEquals("0", one(app, "select Selected from Vehicle where VehicleSmartNumber = ?", "2345678"));
    }

    @Test
    public void aDriverWithoutVehiclesSeesNoDataAndAnUnreachableServerShowsNoInternet() throws Exception {
        // NEW_DRIVER has no vehicles at the server, so the list stays empty and the local table
        // ends with no rows.
        VehicleListFragment list = vehiclesOf(NEW_DRIVER, 0);
        assertEquals(View.VISIBLE, list.binding.noDataLayout.getVisibility());
        assertEquals(View.GONE, list.binding.recyclerView.getVisibility());
        assertEquals("0", one(app, "select count(*) from Vehicle"));

        String base = System.getProperty("app.baseUrl");
        // Points app.baseUrl at port 1 on loopback, which the test expects to refuse the refresh;
        // finally restores the real URL so later tests reach the server.
        System.setProperty("app.baseUrl", "http://127.0.0.1:1");
        try {
            pullToRefresh(list);
            TestBackend.waitFor(() -> list.binding.noInternetLayout.getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty("app.baseUrl", base);
        }
        // After the failed refresh the spinner is off and the no-internet frame has replaced the
        // no-data frame.
        assertFalse(list.binding.refreshLayout.isRefreshing());
        assertEquals(View.GONE, list.binding.noDataLayout.getVisibility());
    }

    @Test
    public void leavingTheVehiclesTabBeforeItsDelayedLoadIsQuiet() throws Exception {
        TestBackend.signIn(NEW_DRIVER);
        main = launchMain();
        TestBackend.waitFor(() -> prefs.contains("driverId"));
        MainScreenTest.settleRefreshes();
        // Going from profile straight to messages leaves the page before the vehicles tab's
        // delayed load fires; the 2000 ms settle lets that work run with the fragment gone, and
        // the activity must survive it.
        drawer(main, R.id.nav_profile);
        drawer(main, R.id.nav_messages);
        TestBackend.settle(2000);
        assertFalse(main.isFinishing());
    }

    @Test
    public void addingASearchedVehicleSavesItAtTheServerAndLocally() throws Exception {
        VehicleListFragment list = vehiclesOf(DRIVER, 1);
        list.binding.fabAddVehicle.performClick();
        VehicleFormDialog form = form();
        // Seven digits start the lookup as soon as they are typed, with no press on search; the
        // six-digit test checks the opposite case.
        form.txtSmartNumber.setText("1234567");
        // The lookup has finished once the progress dialog is hidden and vin has been filled from
        // the server's answer.
        TestBackend.waitFor(() -> !form.progressDialog.isShowing() && form.vin.length() > 0);
        assertEquals("NAS9876543210B", form.vin);
        // This plate tag is later saved split into CarTag "45ب678" and CarTagSeries 22.
        assertEquals("45ب678ایران22", form.lblCarTag.getTag());
        assertNotNull(form.lstVehicleCapacity.getTag());
        assertNotNull(form.lstLoaderType.getTag());
        assertEquals(View.VISIBLE, form.scroll.getVisibility());
        // The smart-number field is locked after a successful lookup.
        assertFalse(form.txtSmartNumber.isEnabled());

        // The form refuses to send while a size is missing.
        View next = form.getDialog().findViewById(R.id.btnNext);
        // Capacity, width and height are still empty, so Next shows pleasefill and sends nothing;
        // the result dialog is dismissed so that resultText later reads the new one.
        next.performClick();
        assertEquals(app.getString(R.string.pleasefill), resultText());
        assertNull(serverVehicle("1234567"));
        ShadowDialog.getLatestDialog().dismiss();

        form.txtCapacity.setText("20");
        form.txtWidth.setText("2.5");
        form.txtHeight.setText("3");
        next.performClick();
        // responseCode holds the status of the server's answer to the save; 200 means the vehicle
        // was stored.
        TestBackend.waitFor(() -> form.responseCode == 200);
        assertEquals(app.getString(R.string.add_successfully_vehicle), resultText());
        JsonObject saved = serverVehicle("1234567");
        assertEquals(DRIVER, saved.get("owner").getAsString());
        assertEquals("NAS9876543210B", saved.get("VIN").getAsString());
        assertEquals("45ب678", saved.get("CarTag").getAsString());
        assertEquals(22, saved.get("CarTagSeries").getAsInt());
        assertEquals(form.lstVehicleCapacity.getTag().toString(), saved.get("VehicleCapacityID").getAsString());
        // A newly added vehicle starts unselected, and the seeded vehicle keeps Selected 1 at the
        // server.
        assertEquals(0, saved.get("Selected").getAsInt());
        assertEquals(1, serverVehicle(SEEDED).get("Selected").getAsInt());
        assertEquals("NAS9876543210B", one(app, "select VIN from Vehicle where VehicleSmartNumber = ?", "1234567"));
        assertEquals("0", one(app, "select Selected from Vehicle where VehicleSmartNumber = ?", "1234567"));

        // btnSubmit on the result dialog closes the form; after idling, the list holds two rows
        // including the new vehicle.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isAdded());
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(row(list, "1234567"));
    }

    @Test
    public void unknownAndRegisteredSmartNumbersAreRefused() throws Exception {
        VehicleListFragment list = vehiclesOf(DRIVER, 1);
        list.binding.fabAddVehicle.performClick();
        VehicleFormDialog form = form();
        // "0000000" is unknown to the server: the field shows vehicle_notfound, the form body
        // stays hidden and vin stays empty.
        form.txtSmartNumber.setText("0000000");
        TestBackend.waitFor(() -> form.txtSmartNumberParent.getError() != null);
        assertEquals(app.getString(R.string.vehicle_notfound), form.txtSmartNumberParent.getError().toString());
        assertEquals(View.GONE, form.scroll.getVisibility());
        assertEquals("", form.vin);

        // A number the server already has registered gives vehicle_existed instead, and the field
        // stays editable so another number can be typed.
        form.txtSmartNumber.setText(SEEDED);
        TestBackend.waitFor(() -> form.txtSmartNumberParent.getError() != null && !form.progressDialog.isShowing());
        assertEquals(app.getString(R.string.vehicle_existed), form.txtSmartNumberParent.getError().toString());
        assertEquals("", form.vin);
        assertTrue(form.txtSmartNumber.isEnabled());
    }

    @Test
    public void aSixCharacterSmartNumberIsNotSearched() throws Exception {
        VehicleListFragment list = vehiclesOf(DRIVER, 1);
        list.binding.fabAddVehicle.performClick();
        VehicleFormDialog form = form();
        // Six characters are one short of a full number, so no lookup starts and no error is shown
        // yet.
        form.txtSmartNumber.setText("123456");
        assertNull(form.txtSmartNumberParent.getError());
        // Search with six characters is refused in the app itself: no progress dialog, a
        // please_fill error, and the 500 ms settle shows that no late answer fills vin.
        form.btnSearch.performClick();
        assertFalse(form.progressDialog.isShowing());
        assertEquals(app.getString(R.string.please_fill), form.txtSmartNumberParent.getError().toString());
        TestBackend.settle(500);
        assertEquals("", form.vin);
        assertEquals(View.VISIBLE, form.textInputLayout.getVisibility());
    }

    @Test
    public void editingTheActiveVehicleUpdatesTheServerAndTheLocalRow() throws Exception {
        VehicleListFragment list = vehiclesOf(DRIVER, 1);
        // The row's edit button opens the form already filled with the vehicle's values and its
        // smart number locked.
        row(list, SEEDED).findViewById(R.id.edit_vehicle).performClick();
        VehicleFormDialog form = form();
        assertEquals(SEEDED, form.txtSmartNumber.getText().toString());
        assertFalse(form.txtSmartNumber.isEnabled());
        assertEquals("2.5", form.txtWidth.getText().toString());
        assertEquals("4", String.valueOf(form.lstVehicleCapacity.getTag()));
        // the loader picker finds names with yeh as the driver types it (ی)
        form.lstLoaderType.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TextView) picker.findViewById(R.id.CustomSpinner_txtSearch)).setText("کفی");
        // The search text leaves two entries; picking the first sets the loader tag to "1".
        ListView options = picker.findViewById(R.id.CustomSpinner_lstRoot);
        assertEquals(2, options.getAdapter().getCount());
        shadowOf(options).performItemClick(0);
        assertEquals("1", String.valueOf(form.lstLoaderType.getTag()));
        form.txtWidth.setText("2.7");
        // A decimal capacity such as 10.05 has to survive the save and come back in the row text
        // followed by the weight unit.
        form.txtCapacity.setText("10.05");
        form.getDialog().findViewById(R.id.btnNext).performClick();
        TestBackend.waitFor(() -> form.responseCode == 200);
        assertEquals(app.getString(R.string.update_successfully_vehicle), resultText());
        JsonObject saved = serverVehicle(SEEDED);
        assertEquals(2.7, saved.get("Width").getAsDouble(), 1e-6);
        assertEquals(10.05, saved.get("Capacity").getAsDouble(), 1e-6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10.05" + app.getString(R.string.unitWeight),
                ((TextView) row(list, SEEDED).findViewById(R.id.capacity)).getText().toString());
        // CarTag at the server and VIN in the local table are unchanged; the edit alters only the
        // fields the form changed.
        assertEquals("12ع345", saved.get("CarTag").getAsString());
        assertEquals(2.7, Double.parseDouble(one(app, "select Width from Vehicle where VehicleSmartNumber = ?", SEEDED)), 1e-6);
        assertEquals("NAZ1234567890A", one(app, "select VIN from Vehicle where VehicleSmartNumber = ?", SEEDED));
    }

    @Test
    public void deletingAVehicleAfterConfirmationRemovesItEverywhere() throws Exception {
        VehicleListFragment list = vehiclesOf(DRIVER, 1);
        row(list, SEEDED).findViewById(R.id.delete_vehicle).performClick();
        // Idling shows the confirmation dialog; the vehicle is still at the server until the
        // positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(serverVehicle(SEEDED));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VehicleAdapter adapter = (VehicleAdapter) list.binding.recyclerView.getAdapter();
        // Waiting both for zero rows and for the adapter's progress dialog to close means the
        // delete request has completed.
        TestBackend.waitFor(() -> adapter.getItemCount() == 0 && !adapter.progressDialog.isShowing());
        assertNull(serverVehicle(SEEDED));
        assertEquals("0", one(app, "select count(*) from Vehicle"));
        assertEquals(View.VISIBLE, list.binding.noDataLayout.getVisibility());
    }

    @Test
    public void activatingAVehicleSelectsItAtTheServerLocallyAndInThePreferences() throws Exception {
        // A second vehicle with capacity id 6, a different loader name and Selected 0 is added at
        // the server before sign-in, so the list loads with two rows.
        JsonArray vehicles = TestBackend.server().state().getAsJsonArray("vehicles");
        JsonObject other = serverVehicle(SEEDED).deepCopy();
        other.addProperty("VehicleSmartNumber", "3456789");
        other.addProperty("VehicleCapacityID", 6);
        other.addProperty("VehicleLoaderTypeName", "کمپرسی");
        other.addProperty("Selected", 0);
        vehicles.add(other);
        TestBackend.server().setState("vehicles", vehicles);
        VehicleListFragment list = vehiclesOf(DRIVER, 2);
        // vehiclePref holds the active vehicle's details; "4" is the seeded vehicle's capacity id.
        SharedPreferences vehiclePref = app.getSharedPreferences("vehiclePref", 0);
        assertEquals("4", vehiclePref.getString("vehicleCapacityId", null));

        View inactive = row(list, "3456789");
        // Rows of inactive vehicles hide their edit button; only the selected vehicle can be
        // edited.
        assertEquals(View.GONE, inactive.findViewById(R.id.edit_vehicle).getVisibility());
        inactive.findViewById(R.id.activate_vehicle).performClick();
        VehicleAdapter adapter = (VehicleAdapter) list.binding.recyclerView.getAdapter();
        // Waits on the local table and on the adapter's progress dialog, since activation updates
        // the server first and then local storage.
        TestBackend.waitFor(() -> "1".equals(one(app, "select Selected from Vehicle where VehicleSmartNumber = ?", "3456789"))
                && !adapter.progressDialog.isShowing());
        assertEquals(1, serverVehicle("3456789").get("Selected").getAsInt());
        assertEquals(0, serverVehicle(SEEDED).get("Selected").getAsInt());
        assertEquals("0", one(app, "select Selected from Vehicle where VehicleSmartNumber = ?", SEEDED));
        // The preferences now carry the newly active vehicle's capacity id 6 and loader name, and
        // its row shows the edit button.
        assertEquals("6", vehiclePref.getString("vehicleCapacityId", null));
        assertEquals("کمپرسی", vehiclePref.getString("vehicleLoader", null));
        assertEquals(View.VISIBLE, row(list, "3456789").findViewById(R.id.edit_vehicle).getVisibility());
    }
}
