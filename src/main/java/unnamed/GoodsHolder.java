package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** One row of GoodsAdapter; a lost-bill row opens DetailsGoodsActivity type 3 (ActionClickListener2 flag 4). */
public final class GoodsHolder extends RecyclerView.ViewHolder {
    public final ItemGoodsBinding binding;
    public final Context context;

    public GoodsHolder(ItemGoodsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }
}
