/*
 * Binds the auth form's back and submit buttons and its two text fields by id within the inflated
 * dialog_form_auth layout. The constructor is private, so a binding comes only from bind, called
 * directly or through inflate. bind returns a binding only when all four views are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import driver.barin.R;

/** View binding of layout dialog_form_auth (FormAuthDialog). */
public final class DialogFormAuthBinding {
    public final LinearLayout rootView;
    public final Button btnBack;
    public final Button btnSubmit;
    public final EditText edtMelliCode;
    public final EditText edtMobile;

    private DialogFormAuthBinding(LinearLayout rootView, Button btnBack, Button btnSubmit, EditText edtMelliCode,
                                  EditText edtMobile) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.edtMelliCode = edtMelliCode;
        this.edtMobile = edtMobile;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFormAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFormAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false applies the parent's layout params without attaching; the addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_form_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFormAuthBinding bind(View rootView) {
        // id always holds the id being looked up, so a failed lookup leaves the exception below
        // naming that view. For example, with btnBack and btnSubmit found but edtMelliCode
        // missing, id is R.id.edtMelliCode at the throw.
        int id = R.id.btnBack;
        Button btnBack = (Button) ViewUtils.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewUtils.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = R.id.edtMelliCode;
                EditText edtMelliCode = (EditText) ViewUtils.findChildViewById(rootView, id);
                if (edtMelliCode != null) {
                    id = R.id.edtMobile;
                    EditText edtMobile = (EditText) ViewUtils.findChildViewById(rootView, id);
                    if (edtMobile != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // LinearLayout or the cast throws ClassCastException.
                        return new DialogFormAuthBinding((LinearLayout) rootView, btnBack, btnSubmit, edtMelliCode, edtMobile);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
