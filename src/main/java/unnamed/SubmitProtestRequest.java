/*
 * Builds the form fields for a POST that files a protest against one wallet transaction. The
 * transaction id comes from the adapter's list at the stored position, and the listeners are
 * handed to ApiRequest.
 */
package unnamed;

import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A POST that sends credentials, device details, the wallet id and the
 * protest text.
 */
public final class SubmitProtestRequest
extends ApiRequest {
    public final WalletAdapter walletAdapter;
    public final int position;
    public final EditText description;

    public SubmitProtestRequest(WalletAdapter walletAdapter, int position, EditText description, CheckRequestListener checkRequestListener, DismissOnError errorListener) {
        super(Request.Method.POST, "https://service.example/apiDriver/submitProtest", checkRequestListener, errorListener);
        this.walletAdapter = walletAdapter;
        this.position = position;
        this.description = description;
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", "sample_user");
        params.put("token", "YOUR_API_TOKEN");
        // Each value from AppUtils must be non-null, or the check throws before the request is
        // sent.
        String value = AppUtils.mobile();
        Intrinsics.checkNotNullExpressionValue(value, "mobile(...)");
        params.put("Mobile", value);
        value = AppUtils.deviceToken();
        Intrinsics.checkNotNullExpressionValue(value, "deviceToken(...)");
        params.put("DeviceToken", value);
        // position must be within the adapter's list, or get throws. A null entry there fails at
        // checkNotNull.
        Transaction t = this.walletAdapter.wallets.get(this.position);
        Intrinsics.checkNotNull(t);
        params.put("WalletID", String.valueOf(t.id));
        params.put("Description", this.description.getText().toString());
        return params;
    }
}
