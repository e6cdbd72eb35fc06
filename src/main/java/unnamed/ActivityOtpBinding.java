/*
 * Holds the views of layout activity_otp: three buttons, a back button, a title and four
 * single-code fields. The constructor receives the code fields once and stores each of them under
 * two names, so txtCodeN and the matching firstInput..fourthInput always refer to one EditText. No
 * lookup happens here; the caller supplies the views.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

/**
 * Views of layout activity_otp that OtpActivity keeps (it looks them up itself). The four code
 * boxes txtCode1..txtCode4 are also firstInput..fourthInput.
 */
public final class ActivityOtpBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnChangePhoneNumber;
    public final AppCompatButton btnGetCode;
    public final AppCompatButton btnResend;
    public final AppCompatImageButton navigateBack;
    public final EditText txtCode1;
    public final EditText txtCode2;
    public final EditText txtCode3;
    public final EditText txtCode4;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final TextView txtTitlePhoneNumber;

    /**
     * Takes ten views and stores them without checks. The four EditText parameters must come in
     * code order, because firstInput..fourthInput are derived from them by position.
     */
    public ActivityOtpBinding(NestedScrollView rootView, AppCompatButton btnChangePhoneNumber, AppCompatButton btnGetCode,
                              AppCompatButton btnResend, AppCompatImageButton navigateBack, EditText txtCode1,
                              EditText txtCode2, EditText txtCode3, EditText txtCode4, TextView txtTitlePhoneNumber) {
        this.rootView = rootView;
        this.btnChangePhoneNumber = btnChangePhoneNumber;
        this.btnGetCode = btnGetCode;
        this.btnResend = btnResend;
        this.navigateBack = navigateBack;
        this.txtCode1 = txtCode1;
        this.txtCode2 = txtCode2;
        this.txtCode3 = txtCode3;
        this.txtCode4 = txtCode4;
        // Aliases by position: firstInput is txtCode1, through fourthInput as txtCode4.
        this.firstInput = txtCode1;
        this.secondInput = txtCode2;
        this.thirdInput = txtCode3;
        this.fourthInput = txtCode4;
        this.txtTitlePhoneNumber = txtTitlePhoneNumber;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
