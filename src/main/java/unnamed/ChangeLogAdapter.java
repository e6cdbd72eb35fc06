/*
 * Shows a list of SpinnerOption entries as bulleted text rows in a RecyclerView. Each row is a
 * single TextView inflated from item_changelog and bound to the entry's name with a "• " prefix,
 * using the app-wide typeface when one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.List;

/** The changelog lines, one TextView row each ("• " + line). */
public final class ChangeLogAdapter extends RecyclerView.Adapter<ChangeLogAdapter.Holder> {
    public final Context context;
    public final List<SpinnerOption> items;

    public ChangeLogAdapter(Context context, List<SpinnerOption> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs the root of item_changelog to be a TextView, or it throws
        // ClassCastException. Passing false leaves attaching the row to RecyclerView.
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_changelog, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText("• " + items.get(position).name);
        // When no typeface is set, rows keep the layout's own font.
        if (AppConfig.typeface != null) {
            holder.text.setTypeface(AppConfig.typeface);
        }
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so a change to it shows only after a
        // notify call.
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
