package unnamed;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Merged listener of several screens, told apart by kind, plus string-joining helpers.
 * Window-insets kinds (2 AddSpecialServices, 17 FreeGoodsMainActivity, 24 OtpActivity): the root
 * view is padded by the system bars so content stays clear of them.
 * MainActivity: 19 the notification-permission answer, 20 the push token (stored as FTOKEN).
 * OtpActivity: 25 SMS user consent could not start (logged; the code is then typed by hand).
 */
public final class FileNameBuilder implements OnApplyWindowInsetsListener, ActivityResultCallback<Boolean>, OnCompleteListener<String>, OnFailureListener {
    public final int kind;

    public FileNameBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /** Kind 19: MainActivity's notification-permission request answered. */
    @Override
    public void onActivityResult(Boolean granted) {
        Log.i("MainActivity", Boolean.TRUE.equals(granted) ? "notification permission granted" : "notification permission refused");
    }

    /** Kind 20: the push token, kept in the default preferences as FTOKEN for the token upload. */
    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null && AppConfig.prefs != null) {
            AppConfig.prefs.edit().putString("FTOKEN", task.getResult()).apply();
        }
    }

    /** Kind 25: OtpActivity's SMS user consent failed to start. */
    @Override
    public void onFailure(Exception e) {
        Log.w("sms", "SMS user consent did not start", e);
    }

    /** a + b, with null written as "null" as string concatenation does. */
    public static String append(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** Null-safe equality of two texts. */
    public static boolean textEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
