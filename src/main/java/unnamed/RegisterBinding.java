/*
 * Finds the nineteen views of layout fragment_register under its SwipeRefreshLayout root and keeps
 * them as fields. Several views are stored under more than one name, so callers written against
 * different field names share the same view objects. inflate builds the tree and passes it to
 * bind, which fails at once when any required id is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.barin.R;
import driver.customviews.CustomSpinner;

/**
 * View binding of layout fragment_register, the driver profile form used by AuthFragment (edit,
 * save, cancel, refresh) and AccountSettings (save, logout, delete). The form fields are also
 * reachable by the short names the save callback uses (name, family, phone, address, state, city).
 */
public final class RegisterBinding {
    /**
     * root, rootView and refreshLayout hold the same SwipeRefreshLayout object.
     */
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final Button saveButton;
    public final Button editButton;
    public final Button cancelButton;
    public final Button refreshButton;
    public final Button logoutButton;
    public final Button deleteButton;
    public final CustomSpinner stateSpinner;
    public final CustomSpinner citySpinner;
    /**
     * state and city are the very same spinners as stateSpinner and citySpinner, so a tag or title
     * set through one name shows through the other.
     */
    public final CustomSpinner state;
    public final CustomSpinner city;
    public final EditText nameView;
    public final EditText familyView;
    public final EditText fatherView;
    public final EditText codeView;
    public final EditText phoneView;
    public final EditText addressView;
    /**
     * These alias nameView, familyView, phoneView and addressView. fatherView and codeView have no
     * second name.
     */
    public final EditText name;
    public final EditText family;
    public final EditText phone;
    public final EditText address;
    /** The form fields under the names ClickHandler's save-result OK uses (same views). */
    public final EditText phoneInput, nameInput, familyInput, addressInput;
    public final CustomSpinner stateInput, cityInput;
    /**
     * Read-only summary text views, kept apart from the editable inputs above.
     */
    public final TextView fullNameText;
    public final TextView phoneText;
    public final TextView nationalCodeText;
    public final TextView carPlateText;
    public final TextView addressText;

    /**
     * Private: instances come only from bind, which has already checked that every view is
     * non-null, so no field is ever null.
     */
    private RegisterBinding(SwipeRefreshLayout root, Button saveButton, Button editButton, Button cancelButton,
                            Button refreshButton, Button logoutButton, Button deleteButton, CustomSpinner stateSpinner,
                            CustomSpinner citySpinner, EditText nameView, EditText familyView, EditText fatherView,
                            EditText codeView, EditText phoneView, EditText addressView, TextView fullNameText,
                            TextView phoneText, TextView nationalCodeText, TextView carPlateText, TextView addressText) {
        this.root = root;
        this.rootView = root;
        this.refreshLayout = root;
        this.saveButton = saveButton;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
        this.refreshButton = refreshButton;
        this.logoutButton = logoutButton;
        this.deleteButton = deleteButton;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.state = stateSpinner;
        this.city = citySpinner;
        this.nameView = nameView;
        this.familyView = familyView;
        this.fatherView = fatherView;
        this.codeView = codeView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.name = nameView;
        this.family = familyView;
        this.phone = phoneView;
        this.address = addressView;
        this.phoneInput = phoneView;
        this.nameInput = nameView;
        this.familyInput = familyView;
        this.addressInput = addressView;
        this.stateInput = stateSpinner;
        this.cityInput = citySpinner;
        this.fullNameText = fullNameText;
        this.phoneText = phoneText;
        this.nationalCodeText = nationalCodeText;
        this.carPlateText = carPlateText;
        this.addressText = addressText;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand. When attachToParent is true,
        // parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RegisterBinding bind(View rootView) {
        // The order of ids fixes each view's index in views. The constructor call below casts by
        // position, so adding or reordering an id means changing both together.
        int[] ids = {R.id.saveButton, R.id.editButton, R.id.cancelButton, R.id.refreshButton, R.id.logoutButton,
                R.id.deleteButton, R.id.stateSpinner, R.id.citySpinner, R.id.nameView, R.id.familyView, R.id.fatherView,
                R.id.codeView, R.id.phoneView, R.id.addressView, R.id.fullNameText, R.id.phoneText,
                R.id.nationalCodeText, R.id.carPlateText, R.id.addressText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewUtils.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the id's package:type/name for the message. bind throws
                // here rather than returning a binding with a missing view.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root itself must be a SwipeRefreshLayout, and each index must hold the expected
        // class, or a cast throws ClassCastException.
        return new RegisterBinding((SwipeRefreshLayout) rootView, (Button) views[0], (Button) views[1],
                (Button) views[2], (Button) views[3], (Button) views[4], (Button) views[5], (CustomSpinner) views[6],
                (CustomSpinner) views[7], (EditText) views[8], (EditText) views[9], (EditText) views[10],
                (EditText) views[11], (EditText) views[12], (EditText) views[13], (TextView) views[14],
                (TextView) views[15], (TextView) views[16], (TextView) views[17], (TextView) views[18]);
    }
}
