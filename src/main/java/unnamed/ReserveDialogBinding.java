/*
 * Finds the five child views of layout dialog_reserve under a LinearLayout root and holds them for
 * ReserveDialog. inflate creates the tree, and bind looks each id up below the root. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding it returns never holds a
 * null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import driver.barin.R;

/** View binding of layout dialog_reserve (the shape view binding generates). */
public final class ReserveDialogBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final Button cancelButton;

    public ReserveDialogBinding(LinearLayout root, TextView titleView, TextView messageView, ProgressBar progressBar, Button submitButton, Button cancelButton) {
        this.root = root;
        this.titleView = titleView;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ReserveDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReserveDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand only when asked. parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_reserve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReserveDialogBinding bind(View rootView) {
        // Each lookup is checked right after it, so the exception names the first absent id in
        // this order: title, message, progress bar, submit, cancel.
        TextView titleView = (TextView) find(rootView, R.id.txv_reserve_title);
        if (titleView == null) { throw missing(rootView, R.id.txv_reserve_title); }
        TextView messageView = (TextView) find(rootView, R.id.txv_reserve_message);
        if (messageView == null) { throw missing(rootView, R.id.txv_reserve_message); }
        ProgressBar progressBar = (ProgressBar) find(rootView, R.id.progressBar);
        if (progressBar == null) { throw missing(rootView, R.id.progressBar); }
        Button submitButton = (Button) find(rootView, R.id.submitButton);
        if (submitButton == null) { throw missing(rootView, R.id.submitButton); }
        Button cancelButton = (Button) find(rootView, R.id.cancelButton);
        if (cancelButton == null) { throw missing(rootView, R.id.cancelButton); }
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        return new ReserveDialogBinding((LinearLayout) rootView, titleView, messageView, progressBar, submitButton, cancelButton);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        // A plain View has no children, so no id can be found below it.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById searches each child and its subtree. The first match in child order
            // wins, and the root's own id is never tested.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returned rather than thrown, so bind can write throw missing(...) and the compiler sees that
     * branch end.
     */
    static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
