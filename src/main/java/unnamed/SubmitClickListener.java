/*
 * On click, queues a SubmitProtestRequest through the shared RequestQueueManager, showing the
 * progress dialog first and building success and error listeners from the same dialogs, owner and
 * request code.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Click listener that sends the entered text when it is not blank.
 */
public final class SubmitClickListener implements View.OnClickListener {
  private final EditText input;
  private final ProgressDialog progressDialog;
  private final WalletAdapter owner;
  private final Dialog dialog;
  private final int requestCode;

  public SubmitClickListener(EditText input, ProgressDialog progressDialog, WalletAdapter owner, Dialog dialog, int requestCode) {
    this.input = input;
    this.progressDialog = progressDialog;
    this.owner = owner;
    this.dialog = dialog;
    this.requestCode = requestCode;
  }

  @Override
  public void onClick(View view) {
    // Text that is empty or only whitespace does nothing and shows no message.
    if (input.getText().toString().trim().length() != 0) {
      // The progress dialog is shown before the request is queued and is passed to both listeners,
      // which get the outcome later.
      progressDialog.show();
      final CheckRequestListener requestListener = new CheckRequestListener(progressDialog, dialog, owner, requestCode);
      final DismissOnError errorListener = new DismissOnError(progressDialog, owner);
      final SubmitProtestRequest submitProtestRequest = new SubmitProtestRequest(owner, requestCode, input, requestListener, errorListener);
      RequestQueueManager.getInstance(owner.context).addToRequestQueue(submitProtestRequest);
    }
  }
}
