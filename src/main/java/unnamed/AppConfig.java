package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import net.sqlcipher.database.SQLiteDatabase;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * App-wide state, set up by driver.G.onCreate: the open database, the default preferences, the
 * app font and a few paths. Also holds the URL setting that sends every request to another host.
 */
public final class AppConfig {
    /** System property naming the base URL (scheme://host[:port]) that replaces each request's host. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    /** Same value as the "Version" sent to checkUpdate and the APP_VERSION of the changelog. */
    public static final int versionCode = 6;

    public static SQLiteDatabase database;
    /** The default SharedPreferences (same file as PreferenceStore.preferences). */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    /** The app font (iransans); set by G.onCreate. */
    public static Typeface iranSans;
    public static Typeface typeface;
    public static String apkPath;
    public static String packageName;
    public static String statusUrl;
    /** Download URL of the newer APK, from the last checkUpdate answer ("" when none). */
    public static String updateUrl = "";
    /** A log file under the app's files dir; StartupActivity deletes it once the changelog is shown. */
    public static String logFilePath;

    private AppConfig() {
    }

    /** The base URL override, read from the System property {@value #BASE_URL_PROPERTY}; null when unset. */
    public static String baseUrlOverride() {
        String value = System.getProperty(BASE_URL_PROPERTY);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /**
     * When the base URL override is set, replaces the scheme and host (and port) of url with it,
     * keeping path, query and fragment; otherwise returns url unchanged. A base with a path
     * ("http://127.0.0.1:8080/root") puts that path in front of the request's path.
     */
    public static String resolveUrl(String url) {
        String base = baseUrlOverride();
        if (base == null || url == null) {
            return url;
        }
        try {
            URI target = new URI(url);
            if (target.getScheme() == null || target.getRawAuthority() == null) {
                return url;
            }
            String newBase = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
            StringBuilder sb = new StringBuilder(newBase);
            String path = target.getRawPath();
            sb.append(path == null || path.isEmpty() ? "/" : path);
            if (target.getRawQuery() != null) {
                sb.append('?').append(target.getRawQuery());
            }
            if (target.getRawFragment() != null) {
                sb.append('#').append(target.getRawFragment());
            }
            return sb.toString();
        } catch (URISyntaxException e) {
            return url;
        }
    }

    /** Sets the three names of the default preferences at once. */
    public static void setPreferences(SharedPreferences value) {
        sharedPreferences = value;
        prefs = value;
        preferences = value;
    }

    /** Sets both names of the app font. */
    public static void setTypeface(Typeface value) {
        iranSans = value;
        typeface = value;
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
