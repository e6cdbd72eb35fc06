/*
 * Robolectric tests for the special-services screen: it asks for fine and coarse location, and
 * once both are granted it turns on the map's location layer and centres the camera on the
 * driver's last GPS fix. setUp signs in a driver and plants that fix in the shadow location
 * manager before any test builds the activity. One test grants the permissions up front and then
 * follows the screen's buttons to the request list, the main screen and back. The other starts
 * without them, checks the request, and replays a refusal and then a grant through
 * onRequestPermissionsResult.
 */
package driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import driver.activities.AddSpecialServices;
import driver.activities.MainActivity;
import driver.activities.SeeAllRequestActivity;
import driver.barin.R;

@RunWith(RobolectricTestRunner.class)
public class SpecialServicesTest {
    /**
     * Coordinates of the planted fix; the tests compare the activity's fields and the camera
     * target against them to within 1e-9.
     */
    private static final double LAT = 35.6892;
    private static final double LNG = 51.3890;

    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        TestBackend.signIn("09120000001");
        Application app = RuntimeEnvironment.getApplication();
        // A GPS fix stamped with the current time, so the app sees a fresh last-known location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    // J40: with location granted the map marks the driver's place; continue goes home, the button opens the requests.
    @Test
    public void mapShowsTheDriversLocationAndContinueGoesHome() {
        // Granted before the activity is built so it can read the location during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AddSpecialServices activity = Robolectric.buildActivity(AddSpecialServices.class).setup().get();
        // Lets the map and location callbacks run before asserting.
        TestBackend.settle(200);

        assertTrue(activity.map.isMyLocationEnabled());
        assertEquals(LAT, activity.latitude, 1e-9);
        assertEquals(LNG, activity.longitude, 1e-9);
        assertEquals(LAT, activity.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(LNG, activity.map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(15f, activity.map.getCameraPosition().zoom, 0f);
        assertEquals(1, activity.map.getMapType());

        ((EditText) activity.findViewById(R.id.txv_fault_description)).setText("\u067e\u0646\u0686\u0631\u06cc");
        ((EditText) activity.findViewById(R.id.txv_address_description)).setText("\u0622\u0632\u0627\u062f\u0631\u0627\u0647 \u062a\u0647\u0631\u0627\u0646");
        ShadowActivity shadow = shadowOf(activity);
        // The see-all button opens the request list without finishing this screen.
        activity.binding.btnSeeAllRequests.performClick();
        assertEquals(SeeAllRequestActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.binding.btnContinue.performClick();
        // Continue confirms with a toast containing 1234, opens the main screen and finishes.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1234"));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SeeAllRequestActivity requests = Robolectric.buildActivity(SeeAllRequestActivity.class).setup().get();
        MaterialToolbar toolbar = requests.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which is how the toolbar's navigation
        // icon is reached; the list screen then finishes.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(requests.isFinishing());
    }

    // J40: without permission it asks for both (code 1) and marks nothing; the grant then reads the location.
    @Test
    public void withoutLocationPermissionItAsksAndMarksOnlyAfterTheGrant() {
        Application app = RuntimeEnvironment.getApplication();
        // Denied before the activity is built so it has to request them.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AddSpecialServices activity = Robolectric.buildActivity(AddSpecialServices.class).setup().get();
        TestBackend.settle(200);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The screen asks for both permissions together under request code 1.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        // Without permission the map stays at its default: location layer off and camera at 0,0.
        assertFalse(activity.map.isMyLocationEnabled());
        assertEquals(0.0, activity.latitude, 0.0);
        assertEquals(0.0, activity.map.getCameraPosition().target.latitude, 0.0);

        // A refusal leaves the map as it was.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{-1, -1});
        TestBackend.settle(100);
        assertEquals(0.0, activity.latitude, 0.0);

        // The shadow's grants change first, so any permission check the handler makes agrees with
        // the results passed next.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // 0 is PackageManager.PERMISSION_GRANTED; the handler then reads the planted fix and moves
        // the camera.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0, 0});
        TestBackend.settle(100);
        assertEquals(LAT, activity.latitude, 1e-9);
        assertEquals(LNG, activity.map.getCameraPosition().target.longitude, 1e-9);
    }
}
