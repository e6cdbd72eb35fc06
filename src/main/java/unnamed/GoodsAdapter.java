/*
 * Adapts a list of rows of mixed types to item_goods rows, each showing a title and a description.
 * onBindViewHolder checks the type of each row. A FreeGood shows its goods type and its start and
 * stop cities joined by an arrow, and gets a click handler. An Item shows its own title and
 * description. Rows of any other type leave the holder as it was.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of the items of a load on DetailsGoodsActivity (Item rows: title and description), also
 * usable with FreeGood rows, which open DetailsGoodsActivity (ClickHandler type 1).
 */
public final class GoodsAdapter extends RecyclerView.Adapter<GoodsHolder> {
    public final Context context;
    /**
     * The caller's list itself is stored and read on every bind, so its changes show only once the
     * adapter is notified.
     */
    public final List<?> items;

    public GoodsAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(ItemGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        Object row = items.get(position);
        if (row instanceof FreeGood) {
            FreeGood good = (FreeGood) row;
            holder.binding.titleView.setText(good.goodsTypeName != null ? good.goodsTypeName : "");
            // Null cities become empty text, so startCity "A" with stopCity null shows "A ← ".
            holder.binding.descriptionView.setText((good.startCity != null ? good.startCity : "") + " \u2190 " + (good.stopCity != null ? good.stopCity : ""));
            holder.binding.getRoot().setOnClickListener(new ClickHandler(1, this, good));
        } else if (row instanceof Item) {
            Item item = (Item) row;
            holder.binding.titleView.setText(item.getTitle() != null ? item.getTitle() : "");
            holder.binding.descriptionView.setText(item.getDescription() != null ? item.getDescription() : "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
