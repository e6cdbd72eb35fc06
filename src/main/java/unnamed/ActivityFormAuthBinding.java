/*
 * Holds the views of layout activity_form_auth, and many of them under two field names. The
 * constructor takes twenty-one views and then copies twelve of them into second fields, so each
 * pair refers to one object. There are no inflate or bind methods, so whoever builds it must pass
 * the right views itself.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import driver.customviews.CustomSpinner;

/**
 * Views of layout activity_form_auth that FormAuthActivity keeps (it looks them up itself). The
 * submit step reads some of them under a second name (checkbox, state, city, nameInput, ...).
 */
public final class ActivityFormAuthBinding {
    public final NestedScrollView rootView;
    public final Button btnSubmit;
    public final CheckBox chkTerm;
    public final EditText edtAddress;
    public final TextInputEditText edtBrithDay;
    public final TextInputEditText edtBrithMonth;
    public final TextInputEditText edtBrithYear;
    public final TextInputEditText edtFatherName;
    public final TextInputEditText edtLastName;
    public final TextInputEditText edtMelliCode;
    public final TextInputEditText edtMobile;
    public final TextInputEditText edtName;
    public final TextInputEditText edtPhone;
    public final ImageView imgCertificate;
    public final ImageView imgMelliCard;
    public final LinearLayout layoutEmptyImages;
    public final LinearLayout layoutEmptyImages2;
    public final CustomSpinner lstBiddings;
    public final CustomSpinner lstCities;
    public final MaterialToolbar toolbar;
    public final TextView txvMsg;

    /**
     * Each field from here down is a second reference set in the constructor, not a separate view.
     * Writing to one field of a pair changes what the other shows.
     */
    public final CheckBox checkbox;
    public final CustomSpinner state;
    public final CustomSpinner city;
    public final TextInputEditText birthYear;
    public final TextInputEditText birthMonth;
    public final TextInputEditText birthDay;
    public final TextInputEditText nameInput;
    public final TextInputEditText familyInput;
    public final TextInputEditText nationalCodeInput;
    public final TextInputEditText fatherNameInput;
    public final TextInputEditText phoneInput;
    public final EditText address;

    /**
     * Stores every argument without checks. Most of the parameters are TextInputEditText, so a
     * wrong argument order compiles silently and puts each value in the wrong field under both of
     * its names.
     */
    public ActivityFormAuthBinding(NestedScrollView rootView, Button btnSubmit, CheckBox chkTerm, EditText edtAddress,
                                   TextInputEditText edtBrithDay, TextInputEditText edtBrithMonth,
                                   TextInputEditText edtBrithYear, TextInputEditText edtFatherName,
                                   TextInputEditText edtLastName, TextInputEditText edtMelliCode,
                                   TextInputEditText edtMobile, TextInputEditText edtName, TextInputEditText edtPhone,
                                   ImageView imgCertificate, ImageView imgMelliCard, LinearLayout layoutEmptyImages,
                                   LinearLayout layoutEmptyImages2, CustomSpinner lstBiddings, CustomSpinner lstCities,
                                   MaterialToolbar toolbar, TextView txvMsg) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.chkTerm = chkTerm;
        this.edtAddress = edtAddress;
        this.edtBrithDay = edtBrithDay;
        this.edtBrithMonth = edtBrithMonth;
        this.edtBrithYear = edtBrithYear;
        this.edtFatherName = edtFatherName;
        this.edtLastName = edtLastName;
        this.edtMelliCode = edtMelliCode;
        this.edtMobile = edtMobile;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.imgCertificate = imgCertificate;
        this.imgMelliCard = imgMelliCard;
        this.layoutEmptyImages = layoutEmptyImages;
        this.layoutEmptyImages2 = layoutEmptyImages2;
        this.lstBiddings = lstBiddings;
        this.lstCities = lstCities;
        this.toolbar = toolbar;
        this.txvMsg = txvMsg;
        // Each alias pair is one view under two names; the mapping is not always by name. checkbox
        // is chkTerm.
        this.checkbox = chkTerm;
        // state is the spinner passed as lstBiddings, not a separate state view; city below is
        // lstCities.
        this.state = lstBiddings;
        this.city = lstCities;
        this.birthYear = edtBrithYear;
        this.birthMonth = edtBrithMonth;
        this.birthDay = edtBrithDay;
        this.nameInput = edtName;
        // familyInput maps to edtLastName and nationalCodeInput to edtMelliCode, so the two names
        // in each pair differ.
        this.familyInput = edtLastName;
        this.nationalCodeInput = edtMelliCode;
        this.fatherNameInput = edtFatherName;
        // phoneInput is edtPhone. edtMobile has no second name.
        this.phoneInput = edtPhone;
        this.address = edtAddress;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
