/*
 * Binds the fragment_profile layout by looking up a fixed list of child views under the root and
 * handing the root plus those views to ProfileBinding as one array; binding fails at the first
 * view that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import driver.barin.R;

/** View binding of layout fragment_profile (root SwipeRefreshLayout). */
public final class FragmentProfileBinding extends ProfileBinding {
    /**
     * Order matters: bind puts the view for IDS[i] at index i + 1, so reordering this list shifts
     * the slot each view lands in.
     */
    private static final int[] IDS = {R.id.profileContentLayout, R.id.profileLoadingLayout, R.id.profileNameText,
            R.id.profileFamilyText, R.id.profileMelliText, R.id.profileMobileText, R.id.profilePhoneText,
            R.id.profileAddressText, R.id.profileStateSpinner, R.id.profileCitySpinner, R.id.profileUseStored,
            R.id.txtUsername, R.id.txtFullName, R.id.txtMobile, R.id.nameInput, R.id.nationalCodeInput,
            R.id.phoneInput, R.id.profileSubmit};

    private FragmentProfileBinding(View[] views) {
        super(views);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand afterwards, so attachToParent true with a
        // null parent throws on addView.
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentProfileBinding bind(View rootView) {
        // Slot 0 is the root; the loop fills slots 1 to IDS.length and stops at the first missing
        // id, naming it in the exception.
        View[] views = new View[IDS.length + 1];
        views[0] = rootView;
        for (int i = 0; i < IDS.length; i++) {
            views[i + 1] = ViewUtils.findChildViewById(rootView, IDS[i]);
            if (views[i + 1] == null) {
                String missingId = rootView.getResources().getResourceName(IDS[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentProfileBinding(views);
    }
}
