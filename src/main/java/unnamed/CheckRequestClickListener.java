/*
 * Opens a protest dialog for one wallet row when its check-request button is tapped. onClick
 * inflates dialog_protest and titles it with the transaction id at the stored position. It builds
 * a progress dialog that is not yet shown and hands the text box, that progress dialog, the
 * adapter, the dialog and the position to SubmitClickListener. Cancel only dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import driver.barin.R;

/**
 * "Check request" button of one wallet row: opens the protest dialog for that transaction. Its
 * submit button sends the text through SubmitClickListener; cancel closes it.
 */
public final class CheckRequestClickListener implements View.OnClickListener {
    public final WalletAdapter adapter;
    /**
     * Index into adapter.wallets fixed when the listener is made and read again on every click.
     */
    public final int position;

    public CheckRequestClickListener(WalletAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new dialog, so two quick taps open two.
        Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_protest);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window can be null, hence the guard. Otherwise the dialog is stretched to full
            // width and sized to its content's height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView title = dialog.findViewById(R.id.txtProtestTitle);
        // The protest_title string takes the transaction id as its format argument.
        title.setText(adapter.context.getString(R.string.protest_title, adapter.wallets.get(position).id));
        EditText input = dialog.findViewById(R.id.txtProtest);
        Button submit = dialog.findViewById(R.id.btnSubmitProtest);
        Button cancel = dialog.findViewById(R.id.btnCancelProtest);

        // Made here but not shown; it is passed on with the dialog so the submit step can use
        // both.
        ProgressDialog progressDialog = new ProgressDialog(adapter.context, R.style.progressdialog);
        progressDialog.setMessage(adapter.context.getString(R.string.waiting));
        // Not cancelable, so the back button cannot close it while it is up.
        progressDialog.setCancelable(false);

        submit.setOnClickListener(new SubmitClickListener(input, progressDialog, adapter, dialog, position));
        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
