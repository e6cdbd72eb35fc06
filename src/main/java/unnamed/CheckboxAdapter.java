/*
 * Draws each SpinnerIconItem as a CheckBox row built in code. Binding copies the item's name and
 * checked flag into the box and then installs a listener. That listener writes a new tick back
 * into the item and reports the whole list to the Listener. items is public, so callers swap in a
 * list and then notify the adapter.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a multi-choice picker (loader types, destination cities): one check box per item. Each tick flips the item's
 * checked flag and hands the whole list to the listener.
 */
public class CheckboxAdapter extends RecyclerView.Adapter<CheckboxAdapter.Holder> {

    public interface Listener {
        void onChanged(List<SpinnerIconItem> items);
    }

    public final Listener listener;
    /**
     * Starts empty, so the list shows no rows until a caller assigns items.
     */
    public List<SpinnerIconItem> items = new ArrayList<>();

    public CheckboxAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        // RecyclerView needs RecyclerView.LayoutParams on a row built in code; full width makes
        // the whole row tappable.
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (AppConfig.typeface != null) {
            box.setTypeface(AppConfig.typeface);
        }
        return new Holder(box);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final SpinnerIconItem item = items.get(position);
        // A recycled box still holds the previous item's listener. Without clearing it, setChecked
        // below would flip that old item and call onChanged during binding.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(item.name);
        holder.box.setChecked(item.checked);
        // The lambda captures the item rather than the position, so a tick always updates the item
        // this row was bound to.
        holder.box.setOnCheckedChangeListener((button, isChecked) -> {
            item.checked = isChecked;
            // The listener gets the full list, not the changed item, and must read each checked
            // flag itself.
            listener.onChanged(items);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox box;

        Holder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}
