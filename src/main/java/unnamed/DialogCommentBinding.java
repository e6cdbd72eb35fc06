/*
 * Holds the comment dialog's title, comment box and send button, found by id inside the inflated
 * dialog_comment layout. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, then hands it to bind. bind looks up each required id with find and throws at the first
 * one absent, so a binding is built only when all three views exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import driver.barin.R;

/** View binding of layout dialog_comment (the shape view binding generates). */
public final class DialogCommentBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final EditText commentInput;
    public final Button sendButton;

    public DialogCommentBinding(LinearLayout root, TextView titleView, EditText commentInput, Button sendButton) {
        this.root = root;
        this.titleView = titleView;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false applies the parent's layout params to the root without attaching it;
        // attaching happens just below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCommentBinding bind(View rootView) {
        TextView v0 = (TextView) find(rootView, R.id.txv_comment_title);
        if (v0 == null) { throw missing(rootView, R.id.txv_comment_title); }
        EditText v1 = (EditText) find(rootView, R.id.edt_comment);
        if (v1 == null) { throw missing(rootView, R.id.edt_comment); }
        Button v2 = (Button) find(rootView, R.id.btn_send_comment);
        if (v2 == null) { throw missing(rootView, R.id.btn_send_comment); }
        // The root is cast to LinearLayout, so a root of any other type fails here with
        // ClassCastException.
        return new DialogCommentBinding((LinearLayout) rootView, v0, v1, v2);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Children are tried in order and the first subtree holding the id wins, so with duplicate
        // ids the earlier child's view is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
