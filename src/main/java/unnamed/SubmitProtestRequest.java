package unnamed;

import android.widget.EditText;

import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Volley method 1 is POST. The request sends credentials, device details, the wallet id and the
 * protest text.
 */
public final class SubmitProtestRequest
extends ApiRequest {
    public final WalletAdapter walletAdapter;
    public final int position;
    public final EditText description;

    public SubmitProtestRequest(WalletAdapter walletAdapter, int n, EditText editText, CheckRequestListener checkRequestListener, DismissOnError checkRequestErrorListener) {
        super(1, "https://service.example/apiDriver/submitProtest", checkRequestListener, checkRequestErrorListener);
        this.walletAdapter = walletAdapter;
        this.position = n;
        this.description = editText;
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("username", "sample_user");
        hashMap.put("token", "YOUR_API_TOKEN");
        // A null mobile or device token throws instead of being sent.
        String string2 = AppUtils.mobile();
        Intrinsics.checkNotNullExpressionValue(string2, "mobile(...)");
        hashMap.put("Mobile", string2);
        string2 = AppUtils.deviceToken();
        Intrinsics.checkNotNullExpressionValue(string2, "deviceToken(...)");
        hashMap.put("DeviceToken", string2);
        // `position` must still index the adapter's wallets list when the request is sent, or
        // get() throws.
        Transaction t = this.walletAdapter.wallets.get(this.position);
        Intrinsics.checkNotNull(t);
        hashMap.put("WalletID", String.valueOf(t.id));
        hashMap.put("Description", this.description.getText().toString());
        return hashMap;
    }
}
