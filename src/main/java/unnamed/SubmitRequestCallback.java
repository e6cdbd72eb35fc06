/*
 * Retrofit callback for a request that returns a StatusResponse. Every outcome first dismisses the
 * progress dialog. An HTTP success with a body shows a success or error MessageDialog depending on
 * the body's status. An HTTP error shows its code and error body text, and a transport failure
 * shows a short toast.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to submitRequest (a comment or compensation request) sent from DetailsGoodsActivity
 * (code 5) or DetailsReserveGoodActivity (code 6): dismisses the progress dialog and tells the
 * driver whether the request was recorded.
 */
public final class SubmitRequestCallback implements Callback<StatusResponse> {
    public final int code;
    public final ProgressDialog dialog;
    public final Activity activity;

    public SubmitRequestCallback(int code, ProgressDialog dialog, Activity activity) {
        this.code = code;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        dialog.dismiss();
        if (response.isSuccessful() && response.body() != null) {
            Integer status = response.body().getStatus();
            String text = response.body().getResponse();
            // Only 200 and 201 count as recorded; a null status also goes to the error branch,
            // whose title then ends in "null". The null check comes first so a null Integer is
            // never unboxed.
            if (status != null && (status == 200 || status == 201)) {
                // The server's text is preferred, and a null text falls back to the request_sent
                // string.
                new MessageDialog(activity, activity.getString(driver.barin.R.string.success_title),
                        text != null ? text : activity.getString(driver.barin.R.string.request_sent)).show();
            } else {
                new MessageDialog(activity, activity.getString(driver.barin.R.string.error) + " " + status, text).show();
            }
        } else {
            // Stays empty when there is no error body or reading it throws, so the dialog then has
            // only a title such as the error string plus " 500".
            String message = "";
            try {
                if (response.errorBody() != null) {
                    message = response.errorBody().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            new MessageDialog(activity, activity.getString(driver.barin.R.string.error) + " " + response.code(), message).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, activity.getString(driver.barin.R.string.server_error), Toast.LENGTH_SHORT).show();
    }
}
