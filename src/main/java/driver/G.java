/*
 * Application entry that prepares process-wide state before any screen runs: context helper, crash
 * handler, shared preferences, number format, the SQLCipher libraries, the encrypted database in
 * AppConfig.database, and fonts. The database comes from the bundled asset db/etemadbar.db. On
 * first install the asset is copied straight into place. When the file exists but the stored
 * DB_VERSION is not 2.0, the saved vehicles are read out, a fresh copy replaces the file, and
 * insertVehicles writes them back. A failed copy is only logged, and the next start tries again.
 */
package driver;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import driver.barin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import net.sqlcipher.database.SQLiteDatabase;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseApplication;
import unnamed.CarItem;
import unnamed.ContextHelper;
import unnamed.CrashLogger;
import unnamed.DatabaseManager;
import unnamed.FontLoader;
import unnamed.PreferenceStore;
import unnamed.ViewUtils;

public final class G extends BaseApplication {
    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "context");
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so this application already has its base context
        // when it is handed over.
        ContextHelper.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogger());
        AppConfig.apkPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/barin_driver.apk";
        Objects.toString(getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        // Groups thousands with the locale's separator, e.g. 1234567 prints as 1,234,567 in an
        // English locale.
        AppUtils.decimalFormat.applyPattern("#,###");
        // Set before the database setup below, which reads and writes DB_VERSION through
        // AppConfig.sharedPreferences.
        AppConfig.setPreferences(PreferenceManager.getDefaultSharedPreferences(this));
        // Both native loads come before any SQLiteDatabase call below, since opening a database
        // needs them.
        System.loadLibrary("sqlcipher");
        SQLiteDatabase.loadLibs(this);
        // Stays empty on first install, so insertVehicles then writes nothing; only the upgrade
        // branch fills it.
        ArrayList vehicleList = new ArrayList();
        File databasePath = getDatabasePath("etemadbar.db");
        // True exactly when the database file does not exist yet, as on first install or after a
        // failed copy removed it.
        if ((databasePath.exists() ? getDatabasePath("etemadbar.db") : null) == null) {
            // mkdirs makes the whole path as folders, etemadbar.db included; deleting that last
            // empty folder leaves its parent in place for the FileOutputStream to create the file
            // in.
            databasePath.mkdirs();
            databasePath.delete();
            byte[] buffer = new byte[1024];
            try {
                InputStream open = getApplicationContext().getAssets().open("db/etemadbar.db");
                FileOutputStream fileOutputStream = new FileOutputStream(databasePath);
                // Copies 1 KB at a time; read returns -1 at end of stream, which ends the loop.
                while (true) {
                    int read = open.read(buffer);
                    if (read <= 0) break;
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                fileOutputStream.flush();
                open.close();
                // A null CursorFactory gives the default cursors; the same passphrase is used by
                // all three openings.
                AppConfig.database = SQLiteDatabase.openOrCreateDatabase(databasePath, "YOUR_DATABASE_PASSWORD", (SQLiteDatabase.CursorFactory) null);
                SharedPreferences sharedPreferences = AppConfig.sharedPreferences;
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preference");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Marks the copy as version 2.0, so later starts take the else branch without
                // copying again.
                edit.putFloat("DB_VERSION", 2.0f).apply();
                edit.apply();
                insertVehicles(vehicleList);
            } catch (IOException e) {
                if (getDatabasePath("etemadbar.db").exists()) {
                    deleteDatabase("etemadbar.db");
                }
                e.printStackTrace();
            }
        } else {
            AppConfig.database = SQLiteDatabase.openOrCreateDatabase(getDatabasePath("etemadbar.db").getAbsolutePath(), "YOUR_DATABASE_PASSWORD", (SQLiteDatabase.CursorFactory) null);
            // Exact float comparison with a default of 0.0: a file with no saved DB_VERSION, or
            // any other stored value such as 1.0, triggers the replacement.
            if (2.0f != AppConfig.sharedPreferences.getFloat("DB_VERSION", 0.0f)) {
                // The user's vehicles are read while the old file is still in place, then written
                // into the fresh copy by insertVehicles below.
                // The asset is copied beside the old file, which is replaced only once the copy is
                // whole.
                vehicleList = DatabaseManager.getMyVehicle();
                Intrinsics.checkNotNullExpressionValue(vehicleList, "getMyVehicle(...)");
                File freshCopy = new File(databasePath.getPath() + ".new");
                byte[] buffer = new byte[1024];
                try {
                    InputStream open2 = getApplicationContext().getAssets().open("db/etemadbar.db");
                    FileOutputStream fileOutputStream2 = new FileOutputStream(freshCopy);
                    while (true) {
                        int read2 = open2.read(buffer);
                        if (read2 <= 0) break;
                        fileOutputStream2.write(buffer, 0, read2);
                    }
                    fileOutputStream2.close();
                    fileOutputStream2.flush();
                    open2.close();
                    ViewUtils.reset();
                    databasePath.delete();
                    freshCopy.renameTo(databasePath);
                    // Replaces the handle opened above on the old file with one on the new file.
                    AppConfig.database = SQLiteDatabase.openOrCreateDatabase(databasePath, "YOUR_DATABASE_PASSWORD", (SQLiteDatabase.CursorFactory) null);
                    SharedPreferences sharedPreferences2 = AppConfig.sharedPreferences;
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "preference");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putFloat("DB_VERSION", 2.0f).apply();
                    edit2.apply();
                    // The vehicles read before the swap go into the fresh Vehicle table; this is
                    // the only path where the list can hold rows.
                    insertVehicles(vehicleList);
                } catch (IOException e2) {
                    // The old file and its open database stay in use, and the next start tries
                    // the upgrade again.
                    freshCopy.delete();
                    e2.printStackTrace();
                }
            }
        }
        AppConfig.setTypeface(FontLoader.load(getApplicationContext(), R.font.iransans));
        FontLoader.load(getApplicationContext(), R.font.mosalas);
        try {
            AppConfig.packageName = getApplicationInfo().packageName;
        } catch (Exception e3) {
            // Falls back to a fixed package name if reading the application info throws.
            AppConfig.packageName = "driver.barin";
            e3.printStackTrace();
        }
    }

    /**
     * Writes each CarItem as one row of the Vehicle table in AppConfig.database, storing its
     * boolean flags as 1 or 0; an empty list inserts nothing. One ContentValues is cleared and
     * refilled per item, so no column carries over from the previous vehicle. An insert that
     * throws is only logged and the loop goes on: if item 2 of 3 fails, items 1 and 3 are still
     * written. An element that is not a CarItem throws outside the inner try, which ends the loop
     * in the outer catch.
     */
    public static void insertVehicles(ArrayList vehicleList) {
        try {
            ContentValues contentValues = new ContentValues();
            int size = vehicleList.size();
            for (int i = 0; i < size; i++) {
                contentValues.clear();
                contentValues.put("VehicleSmartNumber", ((CarItem) vehicleList.get(i)).smartNumber);
                contentValues.put("CarTag", ((CarItem) vehicleList.get(i)).carTag);
                contentValues.put("CarTagSeries", Integer.valueOf(((CarItem) vehicleList.get(i)).carTagSeries));
                contentValues.put("VehicleCapacityID", Integer.valueOf(((CarItem) vehicleList.get(i)).capacityId));
                contentValues.put("VehicleCapacityName", ((CarItem) vehicleList.get(i)).capacityName);
                contentValues.put("VehicleLoaderTypeID", Integer.valueOf(((CarItem) vehicleList.get(i)).loaderTypeId));
                contentValues.put("VehicleLoaderTypeName", ((CarItem) vehicleList.get(i)).loaderTypeName);
                contentValues.put("Width", Float.valueOf(((CarItem) vehicleList.get(i)).width));
                contentValues.put("Height", Float.valueOf(((CarItem) vehicleList.get(i)).height));
                contentValues.put("Capacity", Float.valueOf(((CarItem) vehicleList.get(i)).capacity));
                contentValues.put("Vin", ((CarItem) vehicleList.get(i)).vin);
                contentValues.put("Height_136", Integer.valueOf(((CarItem) vehicleList.get(i)).isHeight136 ? 1 : 0));
                contentValues.put("Height_6", Integer.valueOf(((CarItem) vehicleList.get(i)).isHeight6 ? 1 : 0));
                contentValues.put("Height_collapse", Integer.valueOf(((CarItem) vehicleList.get(i)).isHeightCollapse ? 1 : 0));
                contentValues.put("Height_roll", Integer.valueOf(((CarItem) vehicleList.get(i)).isHeightRoll ? 1 : 0));
                contentValues.put("Height_glass", Integer.valueOf(((CarItem) vehicleList.get(i)).isHeightGlass ? 1 : 0));
                contentValues.put("Height_tube", Integer.valueOf(((CarItem) vehicleList.get(i)).isHeightTube ? 1 : 0));
                contentValues.put("Selected", Integer.valueOf(((CarItem) vehicleList.get(i)).isSelected ? 1 : 0));
                try {
                    AppConfig.database.insert("Vehicle", (String) null, contentValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
