package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import driver.barin.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ScoreFragment's score card loader. As the Volley listener of getScoreDriver it fills the card from
 * the answer {"Status":200,"Response":{"Score":4.3,"Count":7,"AllGoods":12,"CurrentGoods":2,...}}
 * (average stars, number of ratings received, all and current loads); any other Status shows the
 * answer's Response text in txtInfo.
 * As the pull-to-refresh listener it asks again.
 */
public final class ScoreLoader implements Response.Listener<String>, SwipeRefreshLayout.OnRefreshListener {
    public final ScoreFragment fragment;

    public ScoreLoader(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.fetchScore();
    }

    @Override
    public void onResponse(String response) {
        FragmentScoreBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        binding.clLoading.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("Status") != 200) {
                binding.txtInfo.setText(fragment.getString(R.string.getInfoError) + " : " + json.optString("Response"));
                return;
            }
            JSONObject card = json.getJSONObject("Response");
            binding.scoreRating.setRating((float) card.optDouble("Score", 0.0));
            binding.lblPerformanceScore.setText(card.optString("Score"));
            binding.lblCompanyScore.setText(card.optString("Count"));
            binding.lblAllGoods.setText(card.optString("AllGoods"));
            binding.lblCurrentGoods.setText(card.optString("CurrentGoods"));
            binding.txtInfo.setText("");
        } catch (JSONException e) {
            binding.txtInfo.setText(fragment.getString(R.string.getInfoError) + " : " + e.getMessage());
        }
    }
}
