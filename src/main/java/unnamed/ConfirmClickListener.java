/*
 * Handles the confirm button of a dialog. It dismisses the dialog and then sends exactly one
 * request. That request is either an asynchronous reserve call for the good held by
 * DetailsReserveGoodActivity, or a Volley request queued for StartupActivity.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import kotlin.jvm.internal.Intrinsics;

import driver.activities.DetailsReserveGoodActivity;
import driver.activities.StartupActivity;

/**
 * The type selects the action, and the payload's class must match it. Type 0 expects a
 * ProgressDialog and a DetailsReserveGoodActivity. Any other type expects a Volley request and
 * a StartupActivity. A mismatch fails with ClassCastException.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final AppCompatActivity activity;
    public final Object payload;

    public ConfirmClickListener(Dialog dialog, AppCompatActivity activity, Object payload, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object payload = this.payload;
        AppCompatActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (type) {
            // The dialog must also be a QuestionDialog. All three casts run before dismiss, so a
            // wrong type throws while the dialog is still open.
            case 0: {
                int initMarker = DetailsReserveGoodActivity.initMarker;
                QuestionDialog questionDialog = (QuestionDialog) dialog;
                DetailsReserveGoodActivity reserveActivity = (DetailsReserveGoodActivity) activity;
                ProgressDialog progressDialog = (ProgressDialog) payload;
                questionDialog.dismiss();
                ApiService service = ApiClient.getClient().create(ApiService.class);
                String mobile = AppUtils.getMobile();
                String deviceToken = AppUtils.getSessionToken();
                ReserveGood reserveGood = reserveActivity.reserveGood;
                // reserveGood must already be set. If it is null, this throws NullPointerException
                // after the dialog has closed and before any request is sent.
                Intrinsics.checkNotNull(reserveGood);
                // The call runs asynchronously. Its callback receives the progress dialog, the
                // question dialog and the activity so it can deal with the reply.
                service.sendReserveRequest("YOUR_USERNAME", "YOUR_API_TOKEN", mobile, deviceToken,
                        String.valueOf(reserveGood.id)).enqueue(new DetailsReserveGoodActivity.ReserveCallback(progressDialog, questionDialog, reserveActivity));
                return;
            }
            default: {
                int initMarker = StartupActivity.initMarker;
                StartupActivity startupActivity = (StartupActivity) activity;
                Request<?> jsonObjectRequest = (Request<?>) payload;
                // The dialog closes before the request is added to the queue obtained for the
                // startup activity.
                dialog.dismiss();
                RequestQueueManager.getRequestQueue(startupActivity).add(jsonObjectRequest);
                return;
            }
        }
    }
}
