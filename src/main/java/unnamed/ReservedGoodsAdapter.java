/*
 * Binds each FreeGood in the list to an inflated ItemReservedGoodBinding row and wires two buttons
 * per row. The sign button gets a ClickHandler of type 0 built with this adapter and the good. The
 * rate button starts ScoreActivity from the held context. The list given to the constructor is the
 * one read at bind and count time, so the rows follow whatever that list holds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import driver.activities.ScoreActivity;

import java.util.ArrayList;

/**
 * Rows of the completed loads (CompletedBillsFragment): route, good, company, a button that opens
 * SignatureActivity for the delivery receipt (ClickHandler type 0) and one that rates the company
 * (ScoreActivity with "Title" and "companyName").
 */
public final class ReservedGoodsAdapter extends RecyclerView.Adapter<ReservedGoodsAdapter.ReservedHolder> {
    public final Context context;
    public final ArrayList<FreeGood> goods;

    public ReservedGoodsAdapter(Context context, ArrayList<FreeGood> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public ReservedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReservedHolder(ItemReservedGoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ReservedHolder holder, int position) {
        FreeGood good = goods.get(position);
        // A null city becomes empty text, so startCity "A" with stopCity null shows "A ← ".
        holder.binding.routeView.setText((good.startCity != null ? good.startCity : "") + " \u2190 " + (good.stopCity != null ? good.stopCity : ""));
        // weight is appended as it is, with no formatting or unit.
        holder.binding.infoView.setText((good.goodsTypeName != null ? good.goodsTypeName : "") + " - " + good.weight);
        // The owner name is read once and reused for the label, the rating title fallback and the
        // companyName extra.
        String company = good.getOwnerName() != null ? good.getOwnerName() : "";
        holder.binding.companyView.setText(company);
        holder.binding.signButton.setOnClickListener(new ClickHandler(0, this, good));
        // The lambda captures this bind's good and company, and each bind sets a new listener, so
        // a recycled row never rates an earlier good.
        holder.binding.rateButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, ScoreActivity.class);
            // A good with no title falls back to the company name, so ScoreActivity always gets a
            // non-null Title.
            intent.putExtra("Title", good.getTitle() != null ? good.getTitle() : company);
            intent.putExtra("companyName", company);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public static final class ReservedHolder extends RecyclerView.ViewHolder {
        public final ItemReservedGoodBinding binding;

        public ReservedHolder(ItemReservedGoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
