/*
 * Runs the app under Robolectric to check its start-up database handling and one custom image
 * view. The first test checks the saved database version and the asset tables, then writes a
 * vehicle and sets the version back to 1.0. It then runs onCreate again to see that the upgrade
 * keeps the user's rows.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CarItem;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Opens the app's database file read-only for each query and closes it in finally, so no
     * connection stays open while the app writes. Returns the first column of the first row, which
     * suits count(*) queries.
     */
    private static int count(Application app, String sql, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("etemadbar.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void startCopiesTheAssetDatabaseAndAnOlderVersionKeepsTheVehicles() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof G);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(2.0f, prefs.getFloat("DB_VERSION", 0f), 0f);
        assertTrue(count(app, "select count(*) from State") > 0);

        CarItem car = new CarItem();
        car.smartNumber = "1234567";
        car.carTag = "12ب345";
        car.isSelected = true;
        ArrayList<CarItem> cars = new ArrayList<>();
        cars.add(car);
        G.insertVehicles(cars);
        // commit writes synchronously, so version 1.0 is stored before onCreate reads it again.
        prefs.edit().putFloat("DB_VERSION", 1.0f).commit();

        app.onCreate();

        assertEquals(2.0f, prefs.getFloat("DB_VERSION", 0f), 0f);
        assertEquals(1, count(app, "select count(*) from Vehicle where VehicleSmartNumber = ? and Selected = 1", "1234567"));
        assertTrue(count(app, "select count(*) from State") > 0);
    }

    @Test
    public void aRoundImageDrawsADrawableThatIsNoBitmap() {
        // A ColorDrawable has no bitmap behind it; the test passes as long as draw throws nothing.
        RoundedImageView view = new RoundedImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.layout(0, 0, 40, 40);
        view.draw(new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
    }
}
