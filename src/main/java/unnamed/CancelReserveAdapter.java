/*
 * Lists the items of one reserved load and drops rows as their reservations are cancelled; each
 * row's cancel listener receives this adapter so it can call removeItem once the server agrees.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter over the items of a reserved load (DetailsReserveGoodActivity): title, weight and
 * packing of each item, and a button that cancels the reservation of that item after a
 * ConfirmDialog (ActionClickListener2 flag 2).
 */
public final class CancelReserveAdapter extends RecyclerView.Adapter<CancelReserveAdapter.ItemHolder> {
    public final Context context;
    /**
     * The caller's list itself, not a copy, so removals here are seen by whoever else holds it.
     */
    public final ArrayList<GoodsItem> items;

    public CancelReserveAdapter(Context context, ArrayList<GoodsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ItemCancelReserveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        GoodsItem item = items.get(position);
        holder.binding.titleView.setText(item.getTitle() != null ? item.getTitle() : "");
        String weight = item.getWeight() != null ? item.getWeight() : "";
        String packet = item.getPacket() != null ? item.getPacket() : "";
        // Missing values become empty strings, e.g. weight "10" and no packet show as "10 - ".
        holder.binding.infoView.setText(weight + " - " + packet);
        holder.binding.cancelButton.setOnClickListener(new ActionClickListener2(2, this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Removes an item whose reservation was cancelled. */
    public final void removeItem(GoodsItem item) {
        // indexOf matches by equals and only the first match is removed; an item not in the list
        // changes nothing.
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            // Notifying the single index lets the view animate just that row instead of rebinding
            // all.
            notifyItemRemoved(index);
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemCancelReserveBinding binding;

        public ItemHolder(ItemCancelReserveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
