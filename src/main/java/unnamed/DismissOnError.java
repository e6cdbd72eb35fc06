package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.barin.R;

/**
 * Error side of the wallet protest request: closes the progress dialog and shows the connection
 * error. The protest dialog stays open so the text can be sent again.
 */
public final class DismissOnError implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final WalletAdapter adapter;

    public DismissOnError(ProgressDialog progressDialog, WalletAdapter adapter) {
        this.progressDialog = progressDialog;
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        Toast.makeText(adapter.context, R.string.ConnectionError, Toast.LENGTH_SHORT).show();
    }
}
