package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog showing a load's details (title, capacity, time, loader type, date, extra line). Its
 * fields are filled through a CallbackDispatcher acting as DialogCallback; the loader ids picked
 * last are kept in selectedLoaderIds.
 */
public class DetailsDialogFragment extends DialogFragment {
    public DialogBinding dialogBinding;
    public List<String> selectedLoaderIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogBinding = new DialogBinding(inflater.getContext());
        return dialogBinding.getRoot();
    }

    /** Fills the dialog's fields from data. */
    public void show(DialogData data) {
        new CallbackDispatcher(this, 0).bindDialogFields(data);
    }
}
