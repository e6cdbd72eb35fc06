/*
 * Handles the reply to the cancel-reservation request. Both paths first dismiss the progress
 * dialog. A network failure shows a server-error Toast. An HTTP 200 reply also closes the
 * confirmation dialog and shows the body's response text in a MessageDialog, while any other reply
 * shows the error string with the status code and the error body's text.
 */
package driver.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import driver.barin.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CancelReserveResponse;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import unnamed.MessageDialog;

public final class ReserveCallback implements Callback<CancelReserveResponse> {
    public final DetailsReserveGoodActivity activity;
    public final Dialog confirmDialog;
    public final ProgressDialog dialog;
    public ReserveCallback(ProgressDialog dialog, Dialog confirmDialog, DetailsReserveGoodActivity activity) {
        this.dialog = dialog;
        this.confirmDialog = confirmDialog;
        this.activity = activity;
    }
    @Override
    public final void onFailure(Call<CancelReserveResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Dismissed before the toast, so the waiting indicator never outlives the request. The
        // confirmation dialog stays open.
        this.dialog.dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<CancelReserveResponse> call, Response<CancelReserveResponse> response) {
        ResponseBody errorBody;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.dialog.dismiss();
        // A 201 counts as successful but fails the exact-200 test, so it takes the error branch
        // with the title ending in 201, and the confirmation dialog stays open.
        if (response.isSuccessful() && response.code() == 200) {
            this.confirmDialog.dismiss();
            // A 200 with no body throws IllegalStateException on the callback thread, after both
            // dialogs have been dismissed.
            if (response.body() == null) {
                String message = "Required value was null.";
                throw new IllegalStateException(message);
            }

            Object body = response.body();
            Intrinsics.checkNotNull(body);
            String title = this.activity.getString(R.string.success_title);
            body = response.body();
            Intrinsics.checkNotNull(body);
            MessageDialog messageDialog = new MessageDialog(this.activity, title, ((CancelReserveResponse) body).getResponse());
            messageDialog.show();
        } else {
            Dialog messageDialog;
            String title;
            try {
                if (response.errorBody() != null) {
                    // The status code is appended directly after the error string, with no
                    // separator added.
                    title = this.activity.getString(R.string.error) + response.code();
                    errorBody = response.errorBody();
                    Intrinsics.checkNotNull(errorBody);
                    // ResponseBody.string() reads the error body once. An IOException while
                    // reading leads to the catch, which shows the same title with an empty
                    // message.
                    String errorText = errorBody.string();
                    messageDialog = new MessageDialog(this.activity, title, errorText);
                } else {
                    title = this.activity.getString(R.string.error) + response.code();
                    messageDialog = new MessageDialog(this.activity, title, this.activity.getString(R.string.unknown_error));
                }
            } catch (IOException exception) {
                title = this.activity.getString(R.string.error) + response.code();
                messageDialog = new MessageDialog(this.activity, title, "");
                exception.printStackTrace();
            }
            messageDialog.show();
        }
    }
}
