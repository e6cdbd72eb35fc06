/*
 * Inflates item_route rows and fills their three text views from one ResponseItem each, formatting
 * through string resources with placeholders. items starts as an empty list and may be replaced
 * whole, and a null list counts as zero rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ShowRouteActivity: origin state/city, destination state/city and the number of trucks on
 * that route. The activity replaces items whole and calls notifyDataSetChanged.
 */
public final class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.Holder> {
    public Context context;
    public List<ResponseItem> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ResponseItem item = items.get(position);
        Context ctx = holder.itemView.getContext();
        // The getter values go straight in as format arguments, so the resource decides their
        // order and how they appear.
        holder.origin.setText(ctx.getString(R.string.route_origin, item.getStateName(), item.getCityName()));
        holder.target.setText(ctx.getString(R.string.route_target, item.getTargetStateName(), item.getTargetCityName()));
        holder.count.setText(ctx.getString(R.string.route_count, item.getCarCount()));
    }

    @Override
    public int getItemCount() {
        // A null items gives zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView origin;
        public final TextView target;
        public final TextView count;

        /**
         * The views are looked up once per holder, so binding only sets text.
         */
        public Holder(View itemView) {
            super(itemView);
            origin = itemView.findViewById(R.id.txv_route_origin);
            target = itemView.findViewById(R.id.txv_route_target);
            count = itemView.findViewById(R.id.txv_route_count);
        }
    }
}
