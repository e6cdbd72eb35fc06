package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import driver.activities.DetailsReserveGoodActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to getReserveDetails: keeps the reservation (id, status, company, cargo and reference ids) on the activity,
 * offers cancelling while it is not done (the first page of items is asked for by onCreate).
 */
public final class ReserveDetailsCallback implements Callback<ReserveDetailsResponse> {
    public final ProgressDialog progressDialog;
    public final DetailsReserveGoodActivity activity;

    public ReserveDetailsCallback(ProgressDialog progressDialog, DetailsReserveGoodActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ReserveDetailsResponse> call, Response<ReserveDetailsResponse> response) {
        progressDialog.dismiss();
        if (activity.binding == null) {
            return;
        }
        if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
            ReserveGood reserveGood = response.body().getResponse();
            activity.reserveGood = reserveGood;
            if (reserveGood.status != null && !"1".equals(reserveGood.status)) {
                activity.binding.btnReserve.setVisibility(View.VISIBLE);
            }
            if (reserveGood.cargoId != null && activity.goodDetails != null) {
                try {
                    activity.goodDetails.cargoId = Long.parseLong(reserveGood.cargoId);
                } catch (NumberFormatException ignored) {
                    // the cargo id stays the one the list sent
                }
            }
            if (reserveGood.referenceId != null && activity.goodDetails != null) {
                activity.goodDetails.setRefrenceId(reserveGood.referenceId);
            }
        }
    }

    @Override
    public void onFailure(Call<ReserveDetailsResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(activity, activity.getString(driver.barin.R.string.server_error), Toast.LENGTH_SHORT).show();
    }
}
