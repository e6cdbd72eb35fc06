/*
 * Reads and writes a SQLCipher database held in the shared static AppConfig.database. Every query
 * goes through openDatabase, which opens the file lazily and reopens it if it was closed.
 * ContextHelper.install must have run first, or the open throws IllegalStateException. The cursor
 * helpers turn a missing or NULL column into "", 0 or 0f, so rows with absent columns still load.
 * Vehicle rows become CarItem objects with their alias fields filled. AppLog rows are read in
 * rowid order and later deleted up to the last sent rowid.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Reads and writes the app's own tables (Vehicle, AppLog, VehicleType) in AppConfig.database. */
public final class DatabaseManager {
    /**
     * Resolved with getDatabasePath, so the file lives in the app's private database directory.
     */
    public static final String DB_NAME = "etemadbar.db";
    /**
     * Key passed to openOrCreateDatabase; an existing file can only be read with the key it was
     * created with.
     */
    static final String DB_PASSWORD = "YOUR_DATABASE_PASSWORD";

    /** Opens AppConfig.database from the app's database file when it is not open. */
    public static synchronized SQLiteDatabase openDatabase() {
        // Synchronized so two threads do not both open and overwrite the shared handle.
        if (AppConfig.database == null || !AppConfig.database.isOpen()) {
            File path = ContextHelper.getContext().getDatabasePath(DB_NAME);
            AppConfig.database = SQLiteDatabase.openOrCreateDatabase(path, DB_PASSWORD, (SQLiteDatabase.CursorFactory) null);
        }
        return AppConfig.database;
    }

    /** Same as {@link #openDatabase()}. */
    public static void initialize() {
        openDatabase();
    }

    private static String text(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        // Never returns null: a missing or NULL column gives "".
        return i < 0 || c.isNull(i) ? "" : c.getString(i);
    }

    private static int integer(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        if (i < 0 || c.isNull(i)) {
            return 0;
        }
        // A value that cannot be read as an int, and a missing or NULL column, all give 0.
        try {
            return c.getInt(i);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static float decimal(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? 0f : c.getFloat(i);
    }

    /** Every stored vehicle, in insertion order. */
    public static ArrayList<CarItem> getMyVehicle() {
        ArrayList<CarItem> list = new ArrayList<>();
        Cursor c = openDatabase().rawQuery("SELECT * FROM Vehicle", null);
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (c.moveToNext()) {
                list.add(readVehicle(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static CarItem readVehicle(Cursor c) {
        CarItem v = new CarItem();
        v.smartNumber = text(c, "VehicleSmartNumber");
        // Alias fields are copied once; changing one later does not update its twin.
        v.vehicleSmartNumber = v.smartNumber;
        v.carTag = text(c, "CarTag");
        v.carTagSeries = integer(c, "CarTagSeries");
        v.tagCode = v.carTagSeries;
        v.capacityId = integer(c, "VehicleCapacityID");
        v.capacityName = text(c, "VehicleCapacityName");
        v.typeName = v.capacityName;
        v.loaderTypeId = integer(c, "VehicleLoaderTypeID");
        v.loaderId = v.loaderTypeId;
        v.loaderTypeName = text(c, "VehicleLoaderTypeName");
        v.loaderName = v.loaderTypeName;
        v.loader = v.loaderTypeName;
        v.width = decimal(c, "Width");
        v.height = decimal(c, "Height");
        v.capacity = decimal(c, "Capacity");
        v.vin = text(c, "Vin");
        // Only a stored 1 counts as true. For example, Height_6 of 2, NULL or a missing column
        // gives false.
        v.isHeight136 = integer(c, "Height_136") == 1;
        v.height136 = v.isHeight136;
        v.isHeight6 = integer(c, "Height_6") == 1;
        v.height6 = v.isHeight6;
        v.isHeightCollapse = integer(c, "Height_collapse") == 1;
        v.heightCollapse = v.isHeightCollapse;
        v.isHeightRoll = integer(c, "Height_roll") == 1;
        v.heightRoll = v.isHeightRoll;
        v.isHeightGlass = integer(c, "Height_glass") == 1;
        v.heightGlass = v.isHeightGlass;
        v.isHeightTube = integer(c, "Height_tube") == 1;
        v.heightTube = v.isHeightTube;
        v.isSelected = integer(c, "Selected") == 1;
        v.active = v.isSelected;
        return v;
    }

    /** The vehicle marked Selected, or null when none is. */
    public CarItem findSelectedVehicle() {
        // With LIMIT 1 and no ORDER BY, if several rows have Selected = 1, just one of them comes
        // back, in no set order.
        Cursor c = openDatabase().rawQuery("SELECT * FROM Vehicle WHERE Selected = ? LIMIT 1", new String[]{"1"});
        try {
            return c.moveToFirst() ? readVehicle(c) : null;
        } finally {
            c.close();
        }
    }

    /** Inserts one Vehicle row. */
    public long saveVehicle(ContentValues values) {
        // SQLite insert returns the new row id, or -1 when the row cannot be inserted.
        return openDatabase().insert("Vehicle", null, values);
    }

    /**
     * Maps a loading-type code from the vehicle registry to the local capacity and loader type:
     * id = VehicleCapacityID, label = VehicleLoaderTypeID as text. Null when the code is unknown.
     */
    public SpinnerOption findVehicleTypeByCode(String code) {
        Cursor c = openDatabase().rawQuery(
                "SELECT VehicleCapacityID, VehicleLoaderTypeID, Title FROM VehicleType WHERE Code = ?", new String[]{code});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // Column 0 is the capacity id and column 2 the Title. The loader type id goes into
            // label as text, so VehicleLoaderTypeID 4 becomes "4".
            SpinnerOption option = new SpinnerOption(c.getInt(0), c.getString(2));
            option.label = String.valueOf(c.getInt(1));
            return option;
        } finally {
            c.close();
        }
    }

    /** Stored crash logs (AppLog), oldest first. */
    public static List<DataLog> getPendingLogs() {
        ArrayList<DataLog> logs = new ArrayList<>();
        // rowid is aliased so it can be found by a fixed column name next to *; ordering by it
        // gives the oldest log first.
        Cursor c = openDatabase().rawQuery("SELECT rowid AS LogRowId, * FROM AppLog ORDER BY rowid", null);
        try {
            while (c.moveToNext()) {
                DataLog log = new DataLog();
                // The OrThrow lookup is fine here because the query always supplies the alias.
                log.id = c.getLong(c.getColumnIndexOrThrow("LogRowId"));
                log.appCode = text(c, "AppVersion");
                log.modelPhone = text(c, "DeviceName");
                log.apiVersion = text(c, "ApiCode");
                log.log = text(c, "TextLog");
                logs.add(log);
            }
        } finally {
            c.close();
        }
        return logs;
    }

    /** Same rows as {@link #getPendingLogs()}, for the log upload. */
    public ArrayList<DataLog> getAllLogs() {
        // Returns a new list, so the caller can change it without touching the one built by
        // getPendingLogs.
        return new ArrayList<>(getPendingLogs());
    }

    /** Deletes the logs up to and including the given row id (the ones that were sent). */
    public static int deleteLogsUpTo(long lastId) {
        // Deleting by rowid bound keeps logs written after the upload read. For example, with rows
        // 1 to 12 sent, a new row 13 survives.
        return openDatabase().delete("AppLog", "rowid <= ?", new String[]{String.valueOf(lastId)});
    }
}
