package unnamed;

import android.view.View;

/** AuthFragment buttons: 0 opens the form for editing, 1 reloads the profile from the server. */
public final class ProfileFormClickListener implements View.OnClickListener {
    public final AuthFragment fragment;
    public final int kind;

    public ProfileFormClickListener(AuthFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            setEditable(fragment, true);
        } else {
            fragment.binding.refreshLayout.setRefreshing(true);
            fragment.getViewModel().getDriverInfo();
            fragment.getViewModel().checkUpdate();
        }
    }

    /**
     * Opens or locks the editable fields. The national code stays locked; while editing, a state
     * change reloads the city list (cityEnabled).
     */
    static void setEditable(AuthFragment fragment, boolean editable) {
        RegisterBinding binding = fragment.binding;
        fragment.editMode = editable;
        fragment.cityEnabled = editable;
        binding.nameView.setEnabled(editable);
        binding.familyView.setEnabled(editable);
        binding.fatherView.setEnabled(editable);
        binding.phoneView.setEnabled(editable);
        binding.addressView.setEnabled(editable);
        binding.stateSpinner.setEnabled(editable);
        binding.citySpinner.setEnabled(editable);
        binding.saveButton.setEnabled(editable);
        binding.cancelButton.setEnabled(editable);
    }
}
