package unnamed;

import android.widget.RatingBar;

import driver.activities.ScoreActivity;
import driver.barin.R;

/**
 * Writes the chosen star count and its word ("1 of 5 - very bad" ... "5 of 5 - excellent") into
 * ScoreActivity's score text; no stars clears it.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ScoreActivity activity;

    public RatingChangeListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        int stars = Math.round(rating);
        if (stars < 1) {
            activity.getBinding().txvScore.setText("");
            return;
        }
        String[] words = activity.getResources().getStringArray(R.array.score_rating_words);
        String word = words[Math.min(stars, words.length) - 1];
        activity.getBinding().txvScore.setText(activity.getString(R.string.score_rating_text, stars, word));
    }
}
