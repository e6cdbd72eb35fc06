/*
 * Single-select text view backed by VehicleIconAdapter. A click opens a full-screen dialog of icon
 * items once data is loaded, and choosing an item stores its id as the tag, shows its name and
 * closes the dialog. setData feeds allItems, filteredItems and the adapter; unlike the checkbox
 * variants, it sets no default title, so the text stays as it was until a choice is made. A
 * substring filter with Yeh/Kaf normalisation is attached to the dialog's search field, which is
 * hidden, so only code that sets that text triggers it.
 */
package driver.customviews;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;

import unnamed.BaseSpinner;
import unnamed.SpinnerIconItem;
import unnamed.ClickListener2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.VehicleIconAdapter;

public final class SearchableSpinnerIconsVehicle extends BaseSpinner implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Every item loaded through setData, in load order; the filter always starts from this list.
     */
    public final ArrayList<SpinnerIconItem> allItems;
    public final Dialog dialog;
    /**
     * Filter results; after a filter run the adapter shows this list instead of the one from
     * setData.
     */
    public final ArrayList<SpinnerIconItem> filteredItems;
    public final VehicleIconAdapter adapter;

    public SearchableSpinnerIconsVehicle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.allItems = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
        VehicleIconAdapter.Listener listener = new VehicleIconAdapter.Listener() {
            @Override
            public final void onChanged(SpinnerIconItem keyValuePair) {
                // A single choice replaces any earlier tag and text and closes the dialog at once,
                // so no confirm step is needed.
                Intrinsics.checkNotNullParameter(keyValuePair, "keyValuePair");
                SearchableSpinnerIconsVehicle.this.setTag(keyValuePair.id);
                SearchableSpinnerIconsVehicle.this.setTitle(keyValuePair.name);
                SearchableSpinnerIconsVehicle.this.dialog.dismiss();
            }
        };
        this.setBackgroundResource(R.drawable.spinner_black_stroke);
        this.setOnClickListener(this);
        this.dialog = new Dialog(this.getContext());
        final View inflate = LayoutInflater.from(this.getContext())
                .inflate(R.layout.dialog_searchable_spinner, null, false);
        this.dialog.setContentView(inflate);
        View dismissView = inflate.findViewById(R.id.button_dismiss);
        Intrinsics.checkNotNullExpressionValue(dismissView, "findViewById(...)");
        Button closeButton = (Button) dismissView;
        View recyclerFound = inflate.findViewById(R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerFound, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) recyclerFound;
        View searchFound = inflate.findViewById(R.id.edit_search);
        Intrinsics.checkNotNullExpressionValue(searchFound, "findViewById(...)");
        final EditText editText = (EditText) searchFound;
        // The hidden field means the search watcher fires only when its text is
        // changed in code.
        editText.setVisibility(View.GONE);
        // Unlike the checkbox variants, this uses the plain searchable-spinner layout and an
        // adapter that reports one item at a time.
        VehicleIconAdapter vehicleIconAdapter = new VehicleIconAdapter(listener);
        this.adapter = vehicleIconAdapter;
        recyclerView.setAdapter(vehicleIconAdapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String input = String.valueOf(editable);
                // Unify Yeh and Kaf letter variants before matching
                String withYeh = input.replace("ی", "ي");
                String query = withYeh.replace("ك", "ک");
                SearchableSpinnerIconsVehicle.this.filteredItems.clear();
                // A blank or whitespace-only query restores all items; any other query keeps the
                // items whose name contains it, with case taken into account.
                if (StringsKt.isBlank(query)) {
                    SearchableSpinnerIconsVehicle.this.filteredItems.addAll(SearchableSpinnerIconsVehicle.this.allItems);
                } else {
                    for (SpinnerIconItem checkableItem : SearchableSpinnerIconsVehicle.this.allItems) {
                        if (checkableItem.name.contains(query)) {
                            SearchableSpinnerIconsVehicle.this.filteredItems.add(checkableItem);
                        }
                    }
                }
                // The adapter is pointed at filteredItems, replacing the list from setData; when
                // the query is blank, both hold the same items.
                SearchableSpinnerIconsVehicle.this.adapter.items = SearchableSpinnerIconsVehicle.this.filteredItems;
                SearchableSpinnerIconsVehicle.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        closeButton.setOnClickListener(new ClickListener2(this, 10));
    }

    @Override
    public final void onClick(View view) {
        // Nothing opens until setData has supplied at least one item.
        if (!this.allItems.isEmpty()) {
            this.dialog.show();
            Window window = this.dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT in both directions, applied only when a window exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Appends to allItems and filteredItems without clearing them, while the adapter gets only
     * this list. A second call therefore shows just the new batch until a filter run rebuilds from
     * everything loaded. The title is left unchanged.
     */
    public final void setData(ArrayList<SpinnerIconItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.allItems.addAll(data);
        this.filteredItems.addAll(data);
        this.adapter.items = data;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Sets plain text, with no AppUtils.createTypefaceSpan wrapping.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.setText(title);
    }
}
