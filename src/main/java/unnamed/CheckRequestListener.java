package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import driver.barin.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the progress and request dialogs, then shows a non-cancelable message with the item's
 * amount and the returned string.
 */
public final class CheckRequestListener implements Response.Listener {
    public final Dialog dialog;
    public final ProgressDialog progressDialog;
    public final WalletAdapter holder;
    public final int position;
    public CheckRequestListener(ProgressDialog progressDialog, Dialog dialog, WalletAdapter holder, int position) {
        this.progressDialog = progressDialog;
        this.dialog = dialog;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResponse(Object result) {
        // The result must be a String; any other type throws ClassCastException.
        String response = (String) result;
        Dialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        WalletAdapter this_holder = this.holder;
        Intrinsics.checkNotNullParameter(this_holder, "this$0");

        progressDialog.dismiss();
        dialog.dismiss();
        Context context1 = this_holder.context;
        AlertDialog dialog1 = new AlertDialog.Builder(context1).create();
        // The position must still index holder.wallets when the result arrives, or this throws.
        Transaction item = this_holder.wallets.get(this.position);
        Intrinsics.checkNotNull(item);

        dialog1.setMessage(context1.getString(R.string.check_request_accepted, new Object[]{String.valueOf(item.amount), response}));
        // -1 is DialogInterface.BUTTON_POSITIVE.
        dialog1.setButton(-1, context1.getString(R.string.back), (d, which) -> dialog1.dismiss());
        dialog1.setCancelable(false);
        // The window and its message and button views exist only after show(), so the styling
        // below must follow it.
        dialog1.show();
        Window window = dialog1.getWindow();
        Intrinsics.checkNotNull(window);
        TextView messageView = (TextView) window.findViewById(android.R.id.message);
        Window buttonWindow = dialog1.getWindow();
        Intrinsics.checkNotNull(buttonWindow);
        Button positiveButton = (Button) buttonWindow.findViewById(android.R.id.button1);
        messageView.setTypeface(AppConfig.typeface);
        positiveButton.setTypeface(AppConfig.typeface);
        positiveButton.setTextColor(ContextCompat.getColor(context1, R.color.onSecondaryTextColor));
        // -16777216 is 0xFF000000, opaque black.
        messageView.setTextColor(-16777216);
    }
}
