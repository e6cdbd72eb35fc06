/*
 * Static helpers and shared mutable state for the app's screens. Session values such as the token,
 * driver id and mobile are read from PreferenceStore, and several methods only forward to those
 * readers, to hideSystemBars or to logout. logout wipes local session data in steps: the messaging
 * token, the app's shared preferences, the UserInfo and Vehicle tables, then the auth keys in
 * PreferenceStore. Other helpers turn Arabic-Indic and Persian digits into ASCII, hide the system
 * bars and span text with the app typeface. Other classes read and write the public static fields,
 * e.g. PaymentFragment sets lastStatus.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.google.firebase.messaging.FirebaseMessaging;

import driver.CustomTypefaceSpan;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class AppUtils {

    /**
     * The English locale gives ASCII digits and a '.' decimal point whatever the device locale is.
     */
    public static final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
    public static boolean isActive = true;
    public static String savedValue;
    public static int retryCount = 0, errorCount = 0;
    public static int lastCode = -1;
    /**
     * PaymentFragment sets this to 405 when it gets an activity result with request code 405.
     */
    public static int lastStatus = -1;
    /** Last list position handled by a paging screen; -1 = none. */
    public static int lastPosition = -1;

    /** The signed-in mobile number (same as getMobile()). */
    public static String mobile() {
        return getMobile();
    }

    /** The session token (same as getSessionToken()). */
    public static String deviceToken() {
        return getSessionToken();
    }

    /** Same as hideSystemBars. */
    public static void setupWindow(Window window) {
        hideSystemBars(window);
    }

    /** -115 asks the account page to show its first tab on the next resume (AccountFragment). */
    public static int statusCode = 0;

    /** Local logout from the logout dialog: the same as logout(). */
    public static void clearSession() {
        logout();
    }

    /**
     * Each cleanup step has its own try block, so a failure in the messaging, preference or
     * database step does not stop the later ones; the PreferenceStore removals at the end run
     * outside any try.
     */
    public static void logout() {
        try {
            FirebaseMessaging.getInstance().deleteToken();
            // The preferences are cleared before the new token is requested, so the FTOKEN the
            // listener stores later is not wiped by this clear.
            AppConfig.preferences.edit().clear().apply();
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                if (task.getResult() != null) {
                    String token = task.getResult();
                    AppConfig.preferences.edit().putString("FTOKEN", token).apply();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppConfig.database.execSQL("delete from UserInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppConfig.database.execSQL("delete from Vehicle");
        } catch (Exception e) {
            e.printStackTrace();
        }

        PreferenceStore.getInstance().remove("token");
        PreferenceStore.getInstance().remove("isAuth");
        PreferenceStore.getInstance().remove("driverId");
    }

    // Arabic-Indic (U+0660..U+0669) and Persian (U+06F0..U+06F9) digits become ASCII digits.
    public static String toEnglishDigits(String input) {
        char[] output = new char[input.length()];

        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);

            // The offsets map each digit onto '0'..'9' (48..57): Arabic-Indic three, 1635, minus
            // 1584 is 51, '3'; Persian five, 1781, minus 1728 is 53, '5'. Any other char, ASCII
            // digits included, is copied unchanged.
            if (ch >= 1632 && ch <= 1641)
                ch -= 1584;

            else if (ch >= 1776 && ch <= 1785)
                ch -= 1728;

            output[i] = ch;
        }

        return new String(output);
    }

    public static String getSessionToken() {
        return PreferenceStore.getInstance().getString("token");
    }

    /** The session token (ShowRouteActivity's name for getSessionToken). */
    public static String getUserToken() {
        return getSessionToken();
    }

    /** The stored driver id (preference "driverId", cleared by logout). */
    public static String getUserId() {
        return PreferenceStore.getInstance().getString("driverId");
    }

    public static void hideSystemBars(Window window) {
        // On API 30 (R) and up the insets controller hides both bars and lets a swipe show them
        // briefly; setDecorFitsSystemWindows(false) lets content draw where the bars were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Older releases use view flags instead; IMMERSIVE_STICKY gives the same swipe-to-show
            // behaviour.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    public static SpannableString createTypefaceSpan(String text) {
        SpannableString s = new SpannableString(text);
        // The span covers the whole text, from 0 to length; text added later at either edge is not
        // styled.
        s.setSpan(new CustomTypefaceSpan(AppConfig.typeface), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static String getMobile() {
        return PreferenceStore.getInstance().getString("mobile");
    }
}
