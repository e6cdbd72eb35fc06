/*
 * Retrofit callback for the item list shown by DetailsGoodsActivity; it dismisses the captured
 * progress dialog on every outcome. On failure it shows a connection-error toast. On a 200
 * response it gives the activity's RecyclerView a two-column grid and a GoodsAdapter built from
 * the response body's item list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import driver.activities.DetailsGoodsActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DetailsGoodsCallback implements Callback<ItemsResponse>{

    public final ProgressDialog progressDialog;
    public final DetailsGoodsActivity activity;

    public DetailsGoodsCallback(ProgressDialog dialog, DetailsGoodsActivity activity) {
        this.progressDialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ItemsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.progressDialog.dismiss();
        // The toast text is a fixed Persian message saying the connection to the server failed.
        Toast.makeText(activity, "خطا در بر قراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResponse(Call<ItemsResponse> call, Response<ItemsResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.progressDialog.dismiss();
        // isSuccessful accepts any 2xx code, but the extra check narrows this to 200 alone. A 204
        // or a 404 only dismisses the dialog and shows nothing.
        if (response.isSuccessful() && response.code() == 200) {
            GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
            this.activity.getBinding().recyclerView.setLayoutManager(layoutManager);
            ItemsResponse body = response.body();
            // The body, and the list from getResponse, must be non-null or these checks throw.
            Intrinsics.checkNotNull(body);
            List<Item> items = body.getResponse();

            Intrinsics.checkNotNullExpressionValue(items,"getResponse(...)");
            GoodsAdapter adapter = new GoodsAdapter(this.activity, items);
            this.activity.getBinding().recyclerView.setAdapter(adapter);

        }
    }
}
