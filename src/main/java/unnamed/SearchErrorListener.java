/*
 * Handles a failed lookup with a short toast, not the result dialog that the add and edit flows
 * use. It logs the HTTP status, or null when no response arrived, and dismisses the progress
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.barin.R;

public final class SearchErrorListener implements Response.ErrorListener {
    public final SearchClickListener clickListener;

    public SearchErrorListener(SearchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        VehicleFormDialog dlg = clickListener.form;
        Context c = dlg.context;

        Toast.makeText(c, c.getString(R.string.ConnectionError), Toast.LENGTH_SHORT).show();
        Log.i("error", "error:  " + (error.networkResponse != null ? error.networkResponse.statusCode : null));
        dlg.progressDialog.dismiss();
    }
}
