/*
 * Multi-select text view for checkbox items, driven by CityCheckboxAdapter: a click opens a
 * full-screen dialog once data exists, and each change the adapter reports rewrites the text and
 * tag from the checked entries. setData fills allItems, filteredItems and the adapter and shows
 * this class's default title. A substring filter on names, with Yeh/Kaf normalisation, is attached
 * to the dialog's search field. That field is hidden, so the filter reacts only to text set by
 * code. All views and listeners are built in the constructor, so only setData is needed before
 * use.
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
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseSpinner;
import unnamed.SpinnerIconItem;
import unnamed.CityCheckboxAdapter;
import unnamed.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

public final class SearchableSpinnerCityCheckbox extends BaseSpinner implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList<SpinnerIconItem> allItems;
    /**
     * Set from each onChanged call; null before the adapter first reports a change.
     */
    public List<SpinnerIconItem> currentItems;
    public final Dialog dialog;
    /**
     * Filter output. Once a filter has run, the adapter displays this list rather than the one
     * passed to setData.
     */
    public final ArrayList<SpinnerIconItem> filteredItems;
    public final CityCheckboxAdapter adapter;

    public SearchableSpinnerCityCheckbox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.allItems = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
        CityCheckboxAdapter.Listener listener = new CityCheckboxAdapter.Listener() {
            @Override
            public final void onChanged(List<SpinnerIconItem> keyValuePair) {
                Intrinsics.checkNotNullParameter(keyValuePair, "keyValuePair");
                SearchableSpinnerCityCheckbox.this.currentItems = keyValuePair;
                // An empty list is recorded in currentItems but does not touch the text or tag.
                if (!keyValuePair.isEmpty()) {
                    String textName = "";
                    String tag = "";
                    for (SpinnerIconItem checkableItem : keyValuePair) {
                        if (checkableItem.checked) {
                            // Checked entries are joined with commas, and the first gets no comma
                            // in front. Example: checked (id 12, name X) then (id 30, name Y)
                            // produce the text "X,Y" and the tag "12,30".
                            textName = StringUtils.concat(textName, textName.length() != 0 ? StringConcat.concat(",", checkableItem.name) : checkableItem.name);
                            tag = StringUtils.concat(tag, tag.length() != 0 ? StringConcat.concat(",", checkableItem.id) : checkableItem.id);
                        }
                    }
                    // If no entry is checked, the text goes back to the default title that setData
                    // uses, and the tag is cleared to an empty string.
                    if (!Intrinsics.areEqual(textName, "")) {
                        SearchableSpinnerCityCheckbox.this.setTag(tag);
                        SearchableSpinnerCityCheckbox.this.setTitle(textName);
                    } else {
                        SearchableSpinnerCityCheckbox.this.setTitle("انتخاب");
                        SearchableSpinnerCityCheckbox.this.setTag("");
                    }
                }
            }
        };
        // The background is always the stroked black drawable; there is no style option here.
        this.setBackgroundResource(R.drawable.spinner_black_stroke);
        this.setOnClickListener(this);
        this.dialog = new Dialog(this.getContext());
        final View inflate = LayoutInflater.from(this.getContext())
                .inflate(R.layout.dialog_searchable_spinner_checkbox, null, false);
        this.dialog.setContentView(inflate);
        View dismissView = inflate.findViewById(R.id.button_dismiss);
        Intrinsics.checkNotNullExpressionValue(dismissView, "findViewById(...)");
        AppCompatButton closeButton = (AppCompatButton) dismissView;
        View recyclerFound = inflate.findViewById(R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerFound, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) recyclerFound;
        View searchFound = inflate.findViewById(R.id.edit_search);
        Intrinsics.checkNotNullExpressionValue(searchFound, "findViewById(...)");
        final EditText editText = (EditText) searchFound;
        // Users cannot type in the hidden field, so filtering runs only when code
        // sets its text.
        editText.setVisibility(View.GONE);
        CityCheckboxAdapter checkboxAdapter = new CityCheckboxAdapter(listener);
        this.adapter = checkboxAdapter;
        recyclerView.setAdapter(checkboxAdapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String input = String.valueOf(editable);
                // Unify Yeh and Kaf letter variants before matching
                String withYeh = input.replace("ی", "ي");
                String query = withYeh.replace("ك", "ک");
                SearchableSpinnerCityCheckbox.this.filteredItems.clear();
                // A blank query, including one made only of whitespace, brings back every item.
                // Any other query keeps the items whose name contains it, with case taken into
                // account.
                if (StringsKt.isBlank(query)) {
                    SearchableSpinnerCityCheckbox.this.filteredItems.addAll(SearchableSpinnerCityCheckbox.this.allItems);
                } else {
                    for (SpinnerIconItem checkableItem : SearchableSpinnerCityCheckbox.this.allItems) {
                        if (checkableItem.name.contains(query)) {
                            SearchableSpinnerCityCheckbox.this.filteredItems.add(checkableItem);
                        }
                    }
                }
                // The adapter is switched to filteredItems, dropping its reference to the list
                // from setData; with a blank query the two lists hold the same items.
                SearchableSpinnerCityCheckbox.this.adapter.items = SearchableSpinnerCityCheckbox.this.filteredItems;
                SearchableSpinnerCityCheckbox.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        closeButton.setOnClickListener(new ClickListener(this, 16));
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while allItems is empty.
        if (!this.allItems.isEmpty()) {
            this.dialog.show();
            Window window = this.dialog.getWindow();
            if (window != null) {
                // Both dimensions use MATCH_PARENT; a null window is skipped.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Items are appended to allItems and filteredItems, never cleared, while the adapter receives
     * only this call's list. After repeated calls the dialog shows the newest batch until a filter
     * run rebuilds from every loaded item.
     */
    public final void setData(ArrayList<SpinnerIconItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.allItems.addAll(data);
        this.filteredItems.addAll(data);
        this.adapter.items = data;
        this.adapter.notifyDataSetChanged();
        // Puts the default title back without clearing a tag set earlier.
        setTitle("انتخاب");
    }

    /**
     * Shows plain text; no AppUtils.createTypefaceSpan wrapping is applied here.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.setText(title);
    }
}
