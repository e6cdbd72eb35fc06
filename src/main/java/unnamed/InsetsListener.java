package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Merged listener of several screens, told apart by kind (other teams add their kinds):
 * window insets 15 MainActivity, 26 SeeAllRequestActivity, 27 ShowRouteActivity, 29 StartupActivity
 * (the view is padded by the system bars); 16 MainActivity push-topic subscription done;
 * 28 StartupActivity FCM-token upload failed.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener, OnSuccessListener<Void>, Response.ErrorListener {
    private static final String TAG = "InsetsListener";
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /** Kind 16: a push topic subscription went through. */
    @Override
    public void onSuccess(Void unused) {
        Log.i(TAG, "push topic subscription done (kind " + kind + ")");
    }

    /** Kind 28: the FCM token upload failed; it is sent again on the next start. */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w(TAG, "FCM token upload failed (kind " + kind + ")", error);
    }
}
