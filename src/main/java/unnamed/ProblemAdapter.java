/*
 * Binds each text of selectedItems to one CheckBox in item_score_option and keeps the ticks in a
 * set keyed by text, so ticks survive row recycling and refresh(). On each change the selection is
 * rebuilt by walking selectedItems, so the callback gets list order rather than tick order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Checklist of the texts in selectedItems (one CheckBox each). Every tick or untick hands the
 * ticked texts, in list order, to the callback.
 */
public final class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.Holder> {
    public final Context context;
    public final ProblemCallback callback;
    public List<String> selectedItems = new ArrayList<>();
    /**
     * Ticks are keyed by text, so two equal texts in selectedItems share one tick state. The set's
     * insertion order is never used for the callback.
     */
    private final Set<String> checked = new LinkedHashSet<>();

    public ProblemAdapter(Context context, ProblemCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Shows selectedItems again; ticks of texts no longer in the list are dropped. */
    public void refresh() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // Example: ticks {A, C} with a new list [A, B] leave {A}.
        checked.retainAll(selectedItems);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_option, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String text = selectedItems.get(position);
        // The old listener is removed before setChecked; otherwise rebinding a recycled row would
        // fire the previous row's listener and change that text's tick and the reported selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(text);
        holder.checkBox.setChecked(checked.contains(text));
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                checked.add(text);
            } else {
                checked.remove(text);
            }
            ArrayList<String> selection = new ArrayList<>();
            for (String item : selectedItems) {
                if (checked.contains(item)) {
                    selection.add(item);
                }
            }
            callback.onItemsSelected(selection);
        });
    }

    @Override
    public int getItemCount() {
        // selectedItems is public and can be assigned null; refresh replaces null with an empty
        // list.
        return selectedItems == null ? 0 : selectedItems.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public Holder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.chk_score_option);
        }
    }
}
