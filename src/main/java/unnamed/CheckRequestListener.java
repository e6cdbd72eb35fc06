/*
 * Handles the string reply of a Volley request by closing the progress and request dialogs and
 * showing a non-cancelable alert. The alert reports the item's amount together with the reply. The
 * listener captures both dialogs, the WalletAdapter and a row position at construction. When the
 * reply arrives, it reads the Transaction at that position from adapter.wallets, builds the alert
 * from the adapter's context and styles the alert's message and button after showing it.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import driver.barin.R;

import kotlin.jvm.internal.Intrinsics;

public final class CheckRequestListener implements Response.Listener {
    public final Dialog dialog;
    public final ProgressDialog progressDialog;
    public final WalletAdapter adapter;
    public final int position;
    public CheckRequestListener(ProgressDialog progressDialog, Dialog dialog, WalletAdapter adapter, int position) {
        this.progressDialog = progressDialog;
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The result is cast to String, so the request must deliver a String or this throws
     * ClassCastException. The checks below throw if any captured reference is null.
     */
    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        Dialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        WalletAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Both dialogs are closed before the result alert is built, so only the alert remains on
        // screen.
        progressDialog.dismiss();
        dialog.dismiss();
        Context context = adapter.context;
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // The position must still index adapter.wallets when the result arrives, or this throws.
        Transaction item = adapter.wallets.get(this.position);
        Intrinsics.checkNotNull(item);

        // The format arguments are the item's amount as text and then the raw reply. For example,
        // amount 5000 and reply "A12" fill the resource's first and second arguments in that
        // order.
        alertDialog.setMessage(context.getString(R.string.check_request_accepted, new Object[]{String.valueOf(item.amount), response}));
        // The positive button only closes the alert, and nothing else follows it.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.back), (d, which) -> alertDialog.dismiss());
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The message and button views exist only once show() has built the dialog, so this
        // styling must stay after that call. The window is null-checked before each lookup.
        Window window = alertDialog.getWindow();
        Intrinsics.checkNotNull(window);
        TextView messageView = (TextView) window.findViewById(android.R.id.message);
        Window buttonWindow = alertDialog.getWindow();
        Intrinsics.checkNotNull(buttonWindow);
        Button positiveButton = (Button) buttonWindow.findViewById(android.R.id.button1);
        messageView.setTypeface(AppConfig.typeface);
        positiveButton.setTypeface(AppConfig.typeface);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.onSecondaryTextColor));
        messageView.setTextColor(Color.BLACK);
    }
}
