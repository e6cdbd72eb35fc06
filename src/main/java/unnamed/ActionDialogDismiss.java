/*
 * Handles the filter dialog's clear, bookmark and picker buttons through one listener class
 * switched on kind. Each click reads fragment.dialogBinding and does nothing when it is null. Kind
 * 1 reads the stored bookmark string and splits it on "//" into JSON entries parsed as
 * FilterCriteria. It lists their describe() texts in an AlertDialog, and apply copies the picked
 * entry into the dialog's fields.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Buttons of the free-goods filter dialog: 0 clears the loading date, 1 lists the bookmarked
 * filters (preference "filterFreeGoods") and fills the dialog with the one picked, 2 opens the
 * destination picker, 3 clears the origin. A cleared picker gets tag -1 and the "choose" title,
 * which its label watcher shows as unset.
 */
public final class ActionDialogDismiss implements View.OnClickListener {
    /**
     * The title a cleared picker shows; it always pairs with tag -1.
     */
    private static final String UNSET = "\u0627\u0646\u062a\u062e\u0627\u0628";
    public final FreeGoodFilterFragment fragment;
    public final int kind;

    public ActionDialogDismiss(FreeGoodFilterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DialogFilterfreegoodBinding binding = fragment.dialogBinding;
        if (binding == null) {
            return;
        }
        // Kinds other than 0, 1 and 2 fall to default and clear the origin.
        switch (kind) {
            case 0:
                binding.csLoadingDate.setTag(-1);
                binding.csLoadingDate.setTitle(UNSET);
                return;
            case 1:
                showSavedFilters(binding);
                return;
            case 2:
                // Reuses the destination view's own click handling rather than opening a picker
                // here.
                binding.destinationView.performClick();
                return;
            default:
                binding.csOrigin.setTag(-1);
                binding.csOrigin.setTitle(UNSET);
        }
    }

    private void showSavedFilters(DialogFilterfreegoodBinding binding) {
        // A missing preference becomes an empty string, which yields one blank entry and so ends
        // in the toast.
        String saved = PreferenceStore.contains("filterFreeGoods") ? PreferenceStore.getString("filterFreeGoods") : "";
        final List<FilterCriteria> filters = new ArrayList<>();
        // Entries are separated by //; e.g. "{A}// //{B}" yields three pieces, and the blank
        // middle one is skipped by the trim check.
        for (String entry : saved.split("//")) {
            if (!entry.trim().isEmpty()) {
                FilterCriteria criteria = new Gson().fromJson(entry, FilterCriteria.class);
                // A JSON null entry parses to null and is dropped.
                if (criteria != null) {
                    filters.add(criteria);
                }
            }
        }
        if (filters.isEmpty()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(driver.barin.R.string.loads_no_saved_filter), Toast.LENGTH_SHORT).show();
            return;
        }
        String[] titles = new String[filters.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = filters.get(i).describe();
        }
        // which indexes titles and filters alike, since titles was filled from filters in the same
        // order.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(driver.barin.R.string.loads_saved_filters)
                .setItems(titles, (dialog, which) -> apply(binding, filters.get(which)))
                .show();
    }

    /** Fills the dialog's fields from a saved filter; empty slots leave a field unset. */
    private static void apply(DialogFilterfreegoodBinding binding, FilterCriteria criteria) {
        // The origin needs a non-empty code in a; otherwise it is reset to tag -1 and the unset
        // title.
        if (criteria.a != null && !criteria.a.isEmpty()) {
            binding.csOrigin.setTag(criteria.a);
            binding.csOrigin.setTitle(criteria.b);
        } else {
            binding.csOrigin.setTag(-1);
            binding.csOrigin.setTitle(UNSET);
        }
        // Empty destination and weight slots fall back to placeholder labels rather than blank
        // text.
        binding.spinnerDes.setText(criteria.d != null && !criteria.d.isEmpty() ? criteria.d : UNSET);
        binding.txtMinWeight.setText(criteria.e != null && !criteria.e.isEmpty() ? criteria.e : "\u0648\u0632\u0646");
        binding.txtMaxWeight.setText(criteria.f != null && !criteria.f.isEmpty() ? criteria.f : "\u0648\u0632\u0646");
        // Capacity and loader type are written only when present, so an empty slot keeps whatever
        // the dialog already showed.
        if (criteria.h != null && !criteria.h.isEmpty()) {
            binding.spinnerVehicleCapacity.setText(criteria.h);
        }
        if (criteria.g != null && !criteria.g.isEmpty()) {
            binding.csLoaderTypeId.setText(criteria.g);
        }
    }
}
