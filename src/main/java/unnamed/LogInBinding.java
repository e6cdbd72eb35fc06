/*
 * Inflates the activity_log_in layout and holds its label, the national-code field, the policy row
 * and check box, the policy link and the next button. The constructor is private, so instances
 * only come from bind, directly or through inflate, after every view has been found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import driver.barin.R;

/** View binding of layout activity_log_in (LogInActivity). checkBox is policyCheckBox. */
public final class LogInBinding {
    public final ScrollView rootView;
    public final TextView lblNawer;
    public final EditText txtMelliCode;
    public final LinearLayout layoutPolicy;
    public final CheckBox policyCheckBox;
    public final CheckBox checkBox;
    public final TextView seePolicy;
    public final Button btnNext;

    private LogInBinding(ScrollView rootView, TextView lblNawer, EditText txtMelliCode, LinearLayout layoutPolicy,
                         CheckBox policyCheckBox, TextView seePolicy, Button btnNext) {
        this.rootView = rootView;
        this.lblNawer = lblNawer;
        this.txtMelliCode = txtMelliCode;
        this.layoutPolicy = layoutPolicy;
        this.policyCheckBox = policyCheckBox;
        this.checkBox = policyCheckBox;
        this.seePolicy = seePolicy;
        this.btnNext = btnNext;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static LogInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_log_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id always holds the id of the last
     * lookup tried. On a miss, control falls out of the nested ifs, and the error names the first
     * view that is absent. For example, if txtMelliCode is missing, id is R.id.txtMelliCode.
     */
    public static LogInBinding bind(View rootView) {
        int id = R.id.lblNawer;
        TextView lblNawer = (TextView) ViewUtils.findChildViewById(rootView, id);
        if (lblNawer != null) {
            id = R.id.txtMelliCode;
            EditText txtMelliCode = (EditText) ViewUtils.findChildViewById(rootView, id);
            if (txtMelliCode != null) {
                id = R.id.layoutPolicy;
                LinearLayout layoutPolicy = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
                if (layoutPolicy != null) {
                    id = R.id.policyCheckBox;
                    CheckBox policyCheckBox = (CheckBox) ViewUtils.findChildViewById(rootView, id);
                    if (policyCheckBox != null) {
                        id = R.id.seePolicy;
                        TextView seePolicy = (TextView) ViewUtils.findChildViewById(rootView, id);
                        if (seePolicy != null) {
                            id = R.id.btnNext;
                            Button btnNext = (Button) ViewUtils.findChildViewById(rootView, id);
                            if (btnNext != null) {
                                // The root must be a ScrollView, or this cast throws
                                // ClassCastException.
                                return new LogInBinding((ScrollView) rootView, lblNawer, txtMelliCode, layoutPolicy,
                                        policyCheckBox, seePolicy, btnNext);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
