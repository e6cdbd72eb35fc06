/*
 * Looks up a vehicle by the smart number typed into the form. It first clears any old error. Only
 * when the field holds exactly 7 characters does it show the progress dialog and queue a GET,
 * whose query carries credentials, the number, the driver's identity and session values. The reply
 * goes to SearchResponseListener or SearchErrorListener.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.android.volley.Request;

import driver.barin.R;

public final class SearchClickListener implements View.OnClickListener {
    public final VehicleFormDialog form;
    /**
     * Passed on so that SearchResponseListener can disable and restyle the save button when the
     * plate is invalid.
     */
    public final Button nextButton;

    public SearchClickListener(VehicleFormDialog form, Button nextButton) {
        this.form = form;
        this.nextButton = nextButton;
    }

    @Override
    public final void onClick(View v) {
        form.txtSmartNumberParent.setError(null);
        if (form.txtSmartNumber.length() == 7) {
            form.progressDialog.show();
            ApiRequest req = new ApiRequest(Request.Method.GET,
                    "https://driver-api.example/apiDriver/getVehicleBySmartNumber?" +
                            "username=api_user" +
                            "&token=YOUR_API_TOKEN" +
                            "&id=" + form.txtSmartNumber.getText().toString() +
                            "&DriverSmartNumber=" + form.txtSmartNumber.getText().toString() +
                            "&DriverMelliCode=" + form.driverInfo.melliCode +
                            "&Mobile=" + AppUtils.getMobile() +
                            "&DeviceToken=" + AppUtils.getSessionToken(),
                    new SearchResponseListener(this),
                    new SearchErrorListener(this)
            );

            RequestQueueManager.getInstance(form.context).addToRequestQueue(req);
        } else {
            // Any other length, such as 6 or 8, only sets the please-fill error on the field's
            // layout.
            form.txtSmartNumberParent.setError(AppUtils.createTypefaceSpan(form.getString(R.string.please_fill)));
        }
    }
}
