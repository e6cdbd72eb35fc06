/*
 * Reports a failed add request, network errors included. It sets the dialog's code to 500, shows
 * the connection-error result dialog and dismisses the progress dialog that AddClickListener
 * opened.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.barin.R;

public final class AddErrorListener implements Response.ErrorListener {
    public final AddClickListener clickListener;

    public AddErrorListener(AddClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        VehicleFormDialog dlg = clickListener.form;
        dlg.responseCode = 500;
        VehicleFormDialog.showResultDialog(dlg, 0, dlg.getString(R.string.ConnectionError));
        dlg.progressDialog.dismiss();
    }
}
