package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

/**
 * The comment / request dialog of the details screens: a text box and a send button. The send
 * button hands the text box to ActionClickListener2 (flag 0 from DetailsGoodsActivity, flag 3
 * from DetailsReserveGoodActivity), which sends submitRequest; an empty text is not sent.
 */
public final class CommentDialog {
    private CommentDialog() {
    }

    public static Dialog show(Activity activity, Object owner, String title, int flag) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCommentBinding binding = DialogCommentBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.titleView.setText(title);
        ActionClickListener2 sender = new ActionClickListener2(flag, owner, binding.commentInput);
        binding.sendButton.setOnClickListener(v -> {
            if (binding.commentInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, activity.getString(driver.barin.R.string.loads_empty_comment), Toast.LENGTH_SHORT).show();
                return;
            }
            sender.onClick(v);
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }
}
