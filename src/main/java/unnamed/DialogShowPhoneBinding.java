/*
 * Binds the phone dialog's company-name text and its two buttons from the inflated
 * dialog_show_phone layout. inflate inflates without attaching, optionally adds the root to the
 * given parent, and passes it to bind. bind fetches the three ids in turn through find and throws
 * at the first missing one, so a returned binding always has all three views non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import driver.barin.R;

/** View binding of layout dialog_show_phone (the shape view binding generates). */
public final class DialogShowPhoneBinding {
    public final LinearLayout root;
    public final TextView companyName;
    public final AppCompatButton phoneButton;
    public final AppCompatButton callButton;

    public DialogShowPhoneBinding(LinearLayout root, TextView companyName, AppCompatButton phoneButton, AppCompatButton callButton) {
        this.root = root;
        this.companyName = companyName;
        this.phoneButton = phoneButton;
        this.callButton = callButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogShowPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShowPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false applies the parent's layout params without attaching; the addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_show_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShowPhoneBinding bind(View rootView) {
        TextView v0 = (TextView) find(rootView, R.id.txv_company_name);
        if (v0 == null) { throw missing(rootView, R.id.txv_company_name); }
        // btn_phone and btn_call_phone are both AppCompatButton, so swapping their ids here would
        // still compile and bind each field to the other button.
        AppCompatButton v1 = (AppCompatButton) find(rootView, R.id.btn_phone);
        if (v1 == null) { throw missing(rootView, R.id.btn_phone); }
        AppCompatButton v2 = (AppCompatButton) find(rootView, R.id.btn_call_phone);
        if (v2 == null) { throw missing(rootView, R.id.btn_call_phone); }
        return new DialogShowPhoneBinding((LinearLayout) rootView, v0, v1, v2);
    }

    /** Looks the id up below the root only (not the root itself), as ViewBindings.findChildViewById does. */
    static View find(View rootView, int id) {
        // A root that is not a ViewGroup has no children to search, so every lookup returns null
        // and bind reports txv_company_name as missing.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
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
