/*
 * Reads state and city rows from the SQLite database in AppConfig.database and maps each row to a
 * LocationItem with an integer id and a name. Both queries return a new list on success. On any
 * exception they print the stack trace, close the cursor if it was opened and return null.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class LocationDao {
    public static ArrayList queryCities(String stateId) {
        Cursor cursor = null;
        try {
            ArrayList cities = new ArrayList();

            // A city belongs to a state when the first two characters of CityXID equal stateId,
            // and SUBSTR counts from 1. For example, stateId "12" matches CityXID 1205. Results
            // are sorted by CityName ascending.
            cursor = AppConfig.database.rawQuery("SELECT * FROM City WHERE SUBSTR(CityXID, 1, 2) = ? ORDER BY CityName ASC", new String[]{String.valueOf(stateId)});

            while (cursor.moveToNext()) {
                LocationItem city = new LocationItem();
                city.id = cursor.getInt(cursor.getColumnIndex("CityXID"));
                city.name = cursor.getString(cursor.getColumnIndex("CityName"));
                cities.add(city);
            }

            // The cursor is closed here on the normal path and in the catch on failure; no finally
            // block covers both.
            cursor.close();
            return cities;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList queryStates() {
        Cursor cursor = null;
        try {
            ArrayList states = new ArrayList();

            // All states are returned unfiltered, sorted by StateName.
            cursor = AppConfig.database.rawQuery("SELECT * FROM State Order By StateName", null);

            while (cursor.moveToNext()) {
                LocationItem state = new LocationItem();
                state.id = cursor.getInt(cursor.getColumnIndex("StateXID"));
                state.name = cursor.getString(cursor.getColumnIndex("StateName"));
                states.add(state);
            }

            cursor.close();
            return states;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            e.printStackTrace();
            return null;
        }
    }

}
