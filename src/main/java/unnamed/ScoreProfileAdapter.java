/*
 * Inflates item_score_profile rows and fills each from one ScoreRecord: company, stars, a
 * description built from several lines, and the date. items begins empty, and a null list shows no
 * rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ScoreProfileActivity's score history: company, stars, description (with the strengths and
 * weaknesses picked) and date.
 */
public final class ScoreProfileAdapter extends RecyclerView.Adapter<ScoreProfileAdapter.Holder> {
    public Context context;
    public List<ScoreRecord> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_profile, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScoreRecord record = items.get(position);
        holder.company.setText(record.getCompanyName());
        // A null score, for example when the key is absent, shows zero stars instead of failing on
        // unboxing.
        holder.rating.setRating(record.getScore() == null ? 0f : record.getScore());
        // Only non-empty parts are joined: strengths prefixed "+ ", weaknesses "- ", then the
        // description. For example, strengths "fast", no weaknesses and description "ok" give "+
        // fast\nok", and all three empty give "".
        List<String> lines = new ArrayList<>();
        if (!TextUtils.isEmpty(record.getStrengths())) {
            lines.add("+ " + record.getStrengths());
        }
        if (!TextUtils.isEmpty(record.getWeaknesses())) {
            lines.add("- " + record.getWeaknesses());
        }
        if (!TextUtils.isEmpty(record.getDescription())) {
            lines.add(record.getDescription());
        }
        holder.description.setText(TextUtils.join("\n", lines));
        holder.date.setText(record.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        // A null items gives zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView company;
        public final RatingBar rating;
        public final TextView description;
        public final TextView date;

        /**
         * The views are looked up once per holder, so binding only sets values.
         */
        public Holder(View itemView) {
            super(itemView);
            company = (TextView) itemView.findViewById(R.id.txv_score_company);
            rating = (RatingBar) itemView.findViewById(R.id.rating_score_item);
            description = (TextView) itemView.findViewById(R.id.txv_score_desc);
            date = (TextView) itemView.findViewById(R.id.txv_score_date);
        }
    }
}
