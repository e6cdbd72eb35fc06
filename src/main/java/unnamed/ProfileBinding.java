/*
 * Holds the profile page's views, taken from a positional array and cast to their types in a fixed
 * order. The array's order must match the indices used below, or a cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.customviews.CustomSpinner;

/** Views of the profile registration page (layout fragment_profile); built by FragmentProfileBinding. */
public class ProfileBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final View contentLayout;
    public final View loadingLayout;
    public final TextView nameText;
    public final TextView familyText;
    public final TextView melliText;
    public final TextView mobileText;
    public final TextView phoneText;
    public final TextView addressText;
    public final CustomSpinner stateSpinner;
    public final CustomSpinner citySpinner;
    public final CheckBox useStored;
    public final EditText txtUsername;
    public final EditText txtFullName;
    public final EditText txtMobile;
    public final EditText nameInput;
    public final EditText nationalCodeInput;
    public final EditText phoneInput;
    public final Button submitButton;

    /**
     * The array needs at least 19 entries (indices 0 to 18). A shorter array throws
     * ArrayIndexOutOfBoundsException, and a null slot gives a null field.
     */
    protected ProfileBinding(View[] v) {
        root = (SwipeRefreshLayout) v[0];
        // swipeRefresh and root are the same object, so both names refer to the page's
        // SwipeRefreshLayout.
        swipeRefresh = root;
        contentLayout = v[1];
        loadingLayout = v[2];
        nameText = (TextView) v[3];
        familyText = (TextView) v[4];
        melliText = (TextView) v[5];
        mobileText = (TextView) v[6];
        phoneText = (TextView) v[7];
        addressText = (TextView) v[8];
        stateSpinner = (CustomSpinner) v[9];
        citySpinner = (CustomSpinner) v[10];
        useStored = (CheckBox) v[11];
        txtUsername = (EditText) v[12];
        txtFullName = (EditText) v[13];
        txtMobile = (EditText) v[14];
        nameInput = (EditText) v[15];
        nationalCodeInput = (EditText) v[16];
        phoneInput = (EditText) v[17];
        submitButton = (Button) v[18];
    }

    /**
     * Returns the view from slot 0, the same object as swipeRefresh.
     */
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
