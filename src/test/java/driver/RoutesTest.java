/*
 * Robolectric tests for the route list screen, started with a "type" extra of 1, 2 or 3. Each test
 * opens the activity through open, which waits for the first load to finish and then forces a
 * layout so rows exist. The expected rows come from the same TestBackend endpoints, called
 * directly, and assertRows compares them with what each row shows. setUp starts the backend and
 * signs a driver in before any activity is built, and every test relies on that order.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import driver.activities.ShowRouteActivity;
import driver.barin.R;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /**
     * Runs before each test, so every activity here is created with the backend up and a driver
     * already signed in.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.server();
        TestBackend.signIn("09120000001");
    }

    /**
     * Builds the activity through its full setup lifecycle with the given type. It then blocks
     * until the progress dialog is hidden and the adapter holds at least one row. A load that
     * yields no rows therefore never satisfies the wait.
     */
    private static ShowRouteActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowRouteActivity.class).putExtra("type", type);
        ShowRouteActivity activity = Robolectric.buildActivity(ShowRouteActivity.class, intent).setup().get();
        // The dialog is captured right after setup, so the wait tracks the dialog raised during
        // creation and not any later one.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !progress.isShowing() && activity.adapter.getItemCount() > 0);
        // A forced layout is needed because findViewHolderForAdapterPosition, used by rowText,
        // finds no holder for rows that were never laid out.
        ScoresTest.layout(activity);
        return activity;
    }

    /**
     * Checks that the row counts match, then rebuilds each row's three texts with the same format
     * strings from StateName/CityName, TargetStateName/TargetCityName and CarCount. The shown
     * order must therefore equal the server's order exactly.
     */
    private static void assertRows(ShowRouteActivity activity, JsonArray expected) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            JsonObject r = expected.get(i).getAsJsonObject();
            assertEquals(activity.getString(R.string.route_origin, r.get("StateName").getAsString(), r.get("CityName").getAsString()),
                    ScoresTest.rowText(list, i, R.id.txv_route_origin));
            assertEquals(activity.getString(R.string.route_target, r.get("TargetStateName").getAsString(),
                    r.get("TargetCityName").getAsString()), ScoresTest.rowText(list, i, R.id.txv_route_target));
            assertEquals(activity.getString(R.string.route_count, r.get("CarCount").getAsString()),
                    ScoresTest.rowText(list, i, R.id.txv_route_count));
        }
    }

    // J39 type 1: the circular routes (inside one state), most travelled first.
    @Test
    public void circularRoutesListOnlyRoutesInsideOneState() throws Exception {
        ShowRouteActivity activity = open(1);
        // The same endpoint, called directly, supplies the expected rows.
        JsonArray circular = TestBackend.post("/api/driver/getTopCircularRoutes").getAsJsonArray("Response");
        assertTrue(circular.size() > 0);
        for (int i = 0; i < circular.size(); i++) {
            JsonObject r = circular.get(i).getAsJsonObject();
            // Checks the expected data itself: each circular route starts and ends in the same
            // state code.
            assertEquals(r.get("StateCode").getAsString(), r.get("TargetStateCode").getAsString());
        }
        assertRows(activity, circular);
        assertEquals("\u067e\u0631\u0628\u0627\u0631\u062a\u0631\u06cc\u0646 \u0645\u0633\u06cc\u0631 \u0647\u0627\u06cc \u0686\u0631\u062e\u0634\u06cc",
                activity.binding.toolbar.getTitle().toString());
    }

    // J39 types 2 and 3: all top routes (more than the circular ones), each type with its own title.
    @Test
    public void roundTripAndReturnRoutesListAllTopRoutes() throws Exception {
        JsonArray all = TestBackend.post("/api/driver/getTopRoutes").getAsJsonArray("Response");
        JsonArray circular = TestBackend.post("/api/driver/getTopCircularRoutes").getAsJsonArray("Response");
        // The strict comparison proves types 2 and 3 show a different, larger list than type 1.
        assertTrue(all.size() > circular.size());

        ShowRouteActivity round = open(2);
        assertRows(round, all);
        assertEquals("\u067e\u0631\u0628\u0627\u0631\u062a\u0631\u06cc\u0646 \u0645\u0633\u06cc\u0631 \u0647\u0627\u06cc \u0631\u0641\u062a \u0648 \u0628\u0631\u06af\u0634\u062a\u06cc",
                round.binding.toolbar.getTitle().toString());

        ShowRouteActivity back = open(3);
        // Type 3 is checked only by row count and title, not by row texts.
        assertEquals(all.size(), ((RecyclerView) back.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("\u067e\u0631\u0628\u0627\u0631\u062a\u0631\u06cc\u0646 \u0645\u0633\u06cc\u0631 \u0647\u0627\u06cc  \u0628\u0631\u06af\u0634\u062a\u06cc",
                back.binding.toolbar.getTitle().toString());
    }

    // J39: pulling the list stops the spinner and asks the server again, replacing the rows.
    @Test
    public void pullToRefreshReloadsTheRoutes() throws Exception {
        ShowRouteActivity activity = open(1);
        List<?> before = activity.adapter.items;
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        // The refresh listener must hide the swipe spinner at once and show its own progress
        // dialog instead.
        ScoresTest.pull(swipe);
        assertFalse(swipe.isRefreshing());
        // Taken after the pull, so this is the dialog the refresh opened, not the one from the
        // first load.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestBackend.waitFor(() -> !progress.isShowing());
        // A different list object proves the adapter's items were replaced. The equal size shows
        // the reload returned as many routes as before.
        assertNotSame(before, activity.adapter.items);
        assertEquals(before.size(), activity.adapter.items.size());
    }
}
