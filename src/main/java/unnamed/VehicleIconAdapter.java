/*
 * RecyclerView adapter whose rows are plain TextViews created in code. Each bind sets the row's
 * text, its start icon and a click listener that passes that row's SpinnerIconItem to
 * listener.onChanged. items is a public list read at bind and count time.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the single-choice vehicle picker: the item's icon, name and description. A tap hands the
 * item to the listener.
 */
public final class VehicleIconAdapter extends RecyclerView.Adapter<VehicleIconAdapter.Holder> {

    public interface Listener {
        void onChanged(SpinnerIconItem item);
    }

    public final Listener listener;
    public List<SpinnerIconItem> items = new ArrayList<>();

    public VehicleIconAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Twelve density-independent pixels converted to pixels, e.g. 24 at a density of 2.0; the
        // value is used for the padding and for the gap between icon and text.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        row.setCompoundDrawablePadding(pad);
        if (AppConfig.typeface != null) {
            row.setTypeface(AppConfig.typeface);
        }
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final SpinnerIconItem item = items.get(position);
        // A null or empty description leaves just the name; otherwise the description goes on a
        // second line as name + "\n" + description.
        String text = item.description == null || item.description.isEmpty()
                ? item.name : item.name + "\n" + item.description;
        holder.row.setText(text);
        // Relative placement puts the icon on the start side, left in left-to-right layouts and
        // right in right-to-left ones; the zeros mean no other drawables.
        holder.row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        holder.row.setOnClickListener(v -> listener.onChanged(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView row;

        Holder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
