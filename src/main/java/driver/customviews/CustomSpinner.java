/*
 * Text view that opens a full-screen, searchable selection dialog. configure must be called before
 * the first click: it stores the options, builds the dialog with its search field, list and close
 * button, and makes this view its own click listener; onClick then only shows the dialog. Typing
 * refilters a shared filteredItems list that the adapter displays. Picking a row writes the chosen
 * id into the view's tag and its name into the text, then dismisses the dialog. Any dismissal
 * clears the search field through DismissListener, which in turn makes the watcher restore the
 * full list.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import driver.barin.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BaseSpinner;
import unnamed.SpinnerOption;
import unnamed.SpinnerOptionAdapter;

public class CustomSpinner extends BaseSpinner implements View.OnClickListener { // Handle user interaction
    /**
     * Every option given to configure, left untouched so that each search starts from the full
     * set.
     */
    public ArrayList<SpinnerOption> allItems; // Original dataset
    public Dialog dialog; // Popup for selection
    /**
     * The same list object the adapter was built on, so search results are shown by editing it in
     * place and notifying the adapter.
     */
    public ArrayList<SpinnerOption> filteredItems; // Filtered dataset for search
    public SpinnerOptionAdapter adapter; // Custom adapter for ListView
    /**
     * Background selector: 0, 1, 2 and -1 map to drawables in updateBackground, and any other
     * value leaves the current background as it is.
     */
    public int style = 0; // Default style

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // style still holds its initial 0 here, so every new view starts with the default spinner
        // drawable until configure sets another style.
        updateBackground();
    }

    // Dynamically update the background based on style
    public final void updateBackground() {
        if (style == 0) {
            this.setBackgroundResource(R.drawable.spinner);
        } else if (style == 1) {
            this.setBackgroundResource(R.drawable.spinner_black);
        } else if (style == 2) {
            this.setBackgroundResource(R.drawable.spinner_black_stroke);
        } else if (style == -1) {
            this.setBackgroundResource(android.R.color.transparent);
        }
    }

    // Configure the spinner with data and settings
    public final void configure(Context context, ArrayList<SpinnerOption> values, int style) {
        this.style = style;
        updateBackground();
        setOnClickListener(this);

        // Fresh lists, adapter and dialog are built on each call, so calling configure again
        // replaces the options rather than adding to them.
        allItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        allItems.addAll(values);
        filteredItems.addAll(values);

        adapter = new SpinnerOptionAdapter(getContext(), filteredItems);

        // Initialize the dialog for the spinner
        dialog = new Dialog(getContext());
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_customspinner, null, false);

        dialog.setContentView(inflate);

        Button closeButton = (Button) inflate.findViewById(R.id.CustomSpinner_btnDismiss);
        ListView listView = (ListView) inflate.findViewById(R.id.CustomSpinner_lstRoot);
        TextView searchEditText = (TextView) inflate.findViewById(R.id.CustomSpinner_txtSearch);

        listView.setAdapter(adapter);

        dialog.setOnDismissListener(new DismissListener(searchEditText));

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Unify Yeh and Kaf letter variants before matching
                String query = searchEditText.getText().toString().replace("ی", "ي").replace("ك", "ک");
                filteredItems.clear();
                // An empty query restores every option. Otherwise an option matches by prefix: on
                // name for most types, but on secondaryName for type 2. Example: with query "Ka",
                // a type 1 option named "Kabul" matches, while a type 2 option matches only if its
                // secondaryName starts with "Ka".
                if (query.length() == 0) {
                    filteredItems.addAll(allItems);
                } else {
                    for (SpinnerOption item : allItems) {
                        if (item.type != 2) {
                            if (item.name.startsWith(query)) {
                                filteredItems.add(item);
                            }
                        } else if (item.type == 2 && item.secondaryName.startsWith(query)) {
                            filteredItems.add(item);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        dialog.setCancelable(false);
        listView.setOnItemClickListener( // Handle item selection
                new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                        // The position indexes the adapter, that is the filtered list, so it
                        // matches the row shown even after a search. Type 2 options report their
                        // secondary id and name instead of the primary ones, and the id is stored
                        // as a String tag.
                        if (adapter.getItem(position).type != 2) {
                            setTag("" + adapter.getItem(position).id);
                            setText(AppUtils.createTypefaceSpan("" + adapter.getItem(position).name));
                        } else if (adapter.getItem(position).type == 2) {
                            setTag("" + adapter.getItem(position).secondaryId);
                            setText(AppUtils.createTypefaceSpan("" + adapter.getItem(position).secondaryName));
                        }
                        dialog.dismiss();
                    }
                });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public final void onClick(View view) {
        // dialog is created only in configure, so a click before configure has run throws here.
        dialog.show();
        dialog.setCancelable(false);
        // The dialog fills the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Changes the shown text only; unlike a selection, it leaves the tag as it was.
     */
    public void setTitle(String title) {
        setText(AppUtils.createTypefaceSpan(title));
    }
}
