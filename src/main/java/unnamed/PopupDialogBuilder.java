package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Builds a pop-up dialog that sits at one edge of the screen (a bottom sheet style) around a
 * layout. create() inflates the layout; the caller reads its views from getContentView().
 */
public final class PopupDialogBuilder {
    private final Activity activity;
    private LayoutSpec layoutSpec;
    private int gravity = android.view.Gravity.BOTTOM;
    private boolean wrapContent = true;
    private int colorResource = android.R.color.white;

    public PopupDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public PopupDialogBuilder setLayoutSpec(LayoutSpec layoutSpec) {
        this.layoutSpec = layoutSpec;
        return this;
    }

    public PopupDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupDialogBuilder setWrapContent(boolean wrapContent) {
        this.wrapContent = wrapContent;
        return this;
    }

    public PopupDialogBuilder setColorResource(int colorResource) {
        this.colorResource = colorResource;
        return this;
    }

    /** The layout of the dialog's content (same as setLayoutSpec). */
    public PopupDialogBuilder setLayout(int layoutId) {
        return setLayoutSpec(new LayoutSpec(layoutId));
    }

    /** Same as setGravity. */
    public PopupDialogBuilder gravityDialog(int gravity) {
        return setGravity(gravity);
    }

    /** An expanded dialog fills the screen's height unless setContentHeight says otherwise. */
    public PopupDialogBuilder setExpanded(boolean expanded) {
        return setWrapContent(!expanded);
    }

    /** WRAP_CONTENT makes the dialog as high as its content, any other value fills the height. */
    public PopupDialogBuilder setContentHeight(int height) {
        return setWrapContent(height == ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Same as setColorResource. */
    public PopupDialogBuilder setBackgroundColor(int colorResource) {
        return setColorResource(colorResource);
    }

    /** Same as create. */
    public PopupDialog build() {
        return create();
    }

    public PopupDialog create() {
        if (layoutSpec == null) {
            throw new IllegalStateException("setLayoutSpec must be called before create");
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = activity.getLayoutInflater().inflate(layoutSpec.layoutId, null, false);
        content.setBackgroundColor(ContextCompat.getColor(activity, colorResource));
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new PopupDialog(dialog, content);
    }

    /** The built dialog and its inflated content. */
    public static final class PopupDialog {
        public final Dialog dialog;
        private final View contentView;

        PopupDialog(Dialog dialog, View contentView) {
            this.dialog = dialog;
            this.contentView = contentView;
        }

        public View getContentView() {
            return contentView;
        }

        /** Same as getContentView. */
        public View getView() {
            return contentView;
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }
    }
}
