/*
 * Handles the confirmation tap for cancelling one reserved item: it closes the confirm dialog,
 * shows the progress dialog, posts cancelReserveItem with the driver's mobile and session token,
 * then removes the item through the adapter or shows the server's error.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Yes" of the cancel-one-item ConfirmDialog: sends cancelReserveItem for the item and, when the
 * server agrees, takes the item off the list.
 */
public final class CancelReserveItemClickListener implements View.OnClickListener {
    public final Dialog confirm;
    public final GoodsItem item;
    public final ProgressDialog progressDialog;
    public final CancelReserveAdapter adapter;

    public CancelReserveItemClickListener(Dialog confirm, GoodsItem item, ProgressDialog progressDialog, CancelReserveAdapter adapter) {
        this.confirm = confirm;
        this.item = item;
        this.progressDialog = progressDialog;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The confirm dialog closes first so only the progress dialog stays on screen while the
        // request runs.
        confirm.dismiss();
        progressDialog.show();
        // A new service proxy is built on each tap; enqueue runs the call off the main thread and
        // delivers the callbacks on it.
        RetrofitClient.getClient().create(ApiService.class)
                .cancelReserveItem("YOUR_USERNAME", "YOUR_API_TOKEN", AppUtils.getMobile(), AppUtils.getSessionToken(), item.getId())
                .enqueue(new Callback<CancelReserveResponse>() {
                    @Override
                    public void onResponse(Call<CancelReserveResponse> call, Response<CancelReserveResponse> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            adapter.removeItem(item);
                            // text is null when the successful answer has no body.
                            String text = response.body() != null ? response.body().getResponse() : null;
                            new MessageDialog(adapter.context, adapter.context.getString(driver.barin.R.string.success_title), text).show();
                        } else {
                            String message = "";
                            try {
                                if (response.errorBody() != null) {
                                    message = response.errorBody().string();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The title joins the error label and the HTTP code, e.g. the label
                            // followed by 404; the message is the raw error text, or "" if absent
                            // or unreadable.
                            new MessageDialog(adapter.context, adapter.context.getString(driver.barin.R.string.error) + response.code(), message).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CancelReserveResponse> call, Throwable t) {
                        // Reached when no HTTP answer came, such as a network failure; the item
                        // stays in the list.
                        progressDialog.dismiss();
                        Toast.makeText(adapter.context, adapter.context.getString(driver.barin.R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
