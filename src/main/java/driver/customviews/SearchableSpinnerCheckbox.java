/*
 * Multi-select text view: a click opens a full-screen dialog of checkbox items, and every change
 * reported by CheckboxAdapter rebuilds the view's text and tag from the checked items. setData
 * loads items into allItems, filteredItems and the adapter and shows the default title; the dialog
 * opens only once allItems is non-empty. A name filter with Yeh/Kaf normalisation watches the
 * dialog's search field, but that field is hidden, so the filter runs only when code sets its
 * text. The constructor builds everything, so the view needs only setData after inflation.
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
import unnamed.CheckboxAdapter;
import unnamed.ClickListener2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

public final class SearchableSpinnerCheckbox extends BaseSpinner implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList<SpinnerIconItem> allItems;
    /**
     * The last list passed to the adapter listener's onChanged; it stays null until the first
     * change.
     */
    public List<SpinnerIconItem> currentItems;
    public final Dialog dialog;
    /**
     * Holds the filter results. After any filter run, the adapter shows this list instead of the
     * one given to setData.
     */
    public final ArrayList<SpinnerIconItem> filteredItems;
    public final CheckboxAdapter adapter;

    public SearchableSpinnerCheckbox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.allItems = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
        CheckboxAdapter.Listener listener = new CheckboxAdapter.Listener() {
            @Override
            public final void onChanged(List<SpinnerIconItem> keyValuePair) {
                Intrinsics.checkNotNullParameter(keyValuePair, "keyValuePair");
                SearchableSpinnerCheckbox.this.currentItems = keyValuePair;
                // An empty list is stored in currentItems but leaves the text and tag unchanged.
                if (!keyValuePair.isEmpty()) {
                    String textName = "";
                    String tag = "";
                    for (SpinnerIconItem checkableItem : keyValuePair) {
                        if (checkableItem.checked) {
                            // Names and ids of the checked items are joined with commas, with no
                            // leading comma before the first. Example: checked items (id 4, name
                            // A) and (id 9, name B) give the title "A,B" and the tag "4,9".
                            textName = StringUtils.concat(textName, textName.length() != 0 ? StringConcat.concat(",", checkableItem.name) : checkableItem.name);
                            tag = StringUtils.concat(tag, tag.length() != 0 ? StringConcat.concat(",", checkableItem.id) : checkableItem.id);
                        }
                    }
                    // With nothing checked, the text falls back to the same default title that
                    // setData shows, and the tag becomes an empty string.
                    if (!Intrinsics.areEqual(textName, "")) {
                        SearchableSpinnerCheckbox.this.setTag(tag);
                        SearchableSpinnerCheckbox.this.setTitle(textName);
                    } else {
                        SearchableSpinnerCheckbox.this.setTitle("نوع بارگیر");
                        SearchableSpinnerCheckbox.this.setTag("");
                    }
                }
            }
        };
        // The stroked black background is fixed; this view has no style switch.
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
        // The field stays hidden, so the watcher below runs only when code changes
        // its text.
        editText.setVisibility(View.GONE);
        CheckboxAdapter checkboxAdapter = new CheckboxAdapter(listener);
        this.adapter = checkboxAdapter;
        recyclerView.setAdapter(checkboxAdapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String input = String.valueOf(editable);
                // Unify Yeh and Kaf letter variants before matching
                String withYeh = input.replace("ی", "ي");
                String query = withYeh.replace("ك", "ک");
                SearchableSpinnerCheckbox.this.filteredItems.clear();
                // isBlank treats a query made only of spaces as empty and restores every item.
                // Otherwise the match is a case-sensitive substring test on name.
                if (StringsKt.isBlank(query)) {
                    SearchableSpinnerCheckbox.this.filteredItems.addAll(SearchableSpinnerCheckbox.this.allItems);
                } else {
                    for (SpinnerIconItem checkableItem : SearchableSpinnerCheckbox.this.allItems) {
                        if (checkableItem.name.contains(query)) {
                            SearchableSpinnerCheckbox.this.filteredItems.add(checkableItem);
                        }
                    }
                }
                // Pointing the adapter at filteredItems replaces the list that setData gave it;
                // when the query is blank, both hold the same items.
                SearchableSpinnerCheckbox.this.adapter.items = SearchableSpinnerCheckbox.this.filteredItems;
                SearchableSpinnerCheckbox.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        closeButton.setOnClickListener(new ClickListener2(this, 9));
    }

    @Override
    public final void onClick(View view) {
        // With no data loaded, a click does nothing.
        if (!this.allItems.isEmpty()) {
            this.dialog.show();
            Window window = this.dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT for width and height; skipped if the dialog has no window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Each call appends to allItems and filteredItems without clearing them, while the adapter is
     * pointed at the new list alone. So after a second call the dialog shows only the latest
     * batch, until a filter run rebuilds the list from everything loaded.
     */
    public final void setData(ArrayList<SpinnerIconItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.allItems.addAll(data);
        this.filteredItems.addAll(data);
        this.adapter.items = data;
        this.adapter.notifyDataSetChanged();
        // Resets the text to the default title but leaves any earlier tag in place.
        setTitle("نوع بارگیر");
    }

    /**
     * Sets plain text, without the AppUtils.createTypefaceSpan wrapping that CustomSpinner uses.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.setText(title);
    }
}
