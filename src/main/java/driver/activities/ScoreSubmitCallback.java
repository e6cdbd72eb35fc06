/*
 * Handles the reply to a request returning StatusResponse for a ScoreActivity: it dismisses the
 * given progress dialog, then shows a toast chosen by the HTTP code and by the status field in the
 * body. Only HTTP 200 with body status 201 counts as success and closes the activity.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import driver.barin.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.StatusResponse;

public final class ScoreSubmitCallback implements Callback<StatusResponse> {
    public final ProgressDialog progressDialog;
    public final ScoreActivity activity;

    public ScoreSubmitCallback(ProgressDialog progressDialog, ScoreActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<StatusResponse> call, Throwable t) {
        Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    @Override
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        progressDialog.dismiss();
        int code = response.code();
        // A 200 whose status is missing or anything other than 201 shows the server's own response
        // text instead of the success message.
        if (code == 200 && response.isSuccessful()) {
            Integer status = response.body().getStatus();
            if (status == null || status.intValue() != 201) {
                Toast.makeText(activity, response.body().getResponse(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, activity.getString(R.string.success_score), Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } else if (response.code() == 402) {
            Toast.makeText(activity,
                    activity.getString(R.string.error) + response.code()
                    + activity.getString(R.string.second_score_message), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.error) + response.code(), Toast.LENGTH_SHORT).show();
        }
    }
}
