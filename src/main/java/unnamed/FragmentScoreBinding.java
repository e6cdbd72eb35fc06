/*
 * Binds the fragment_score layout in two stages: bind checks five views in a fixed order, then the
 * constructor looks up three more labels itself. A missing view in either stage aborts binding
 * with a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.barin.R;

/**
 * View binding of R.layout.fragment_score (root SwipeRefreshLayout, passed twice: as root and as
 * swipeRefresh). The views ScoreFragment's own lookup does not hand over (the two score labels and
 * the info line) are found under the root here.
 */
public final class FragmentScoreBinding {
    public final SwipeRefreshLayout root;
    public final RatingBar scoreRating;
    public final Button btnMyScore;
    public final ConstraintLayout clLoading;
    public final TextView lblAllGoods;
    public final TextView lblCurrentGoods;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView lblPerformanceScore;
    public final TextView lblCompanyScore;
    public final TextView txtInfo;

    public FragmentScoreBinding(SwipeRefreshLayout root, RatingBar scoreRating, Button btnMyScore, ConstraintLayout clLoading,
                                TextView lblAllGoods, TextView lblCurrentGoods, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.scoreRating = scoreRating;
        this.btnMyScore = btnMyScore;
        this.clLoading = clLoading;
        this.lblAllGoods = lblAllGoods;
        this.lblCurrentGoods = lblCurrentGoods;
        this.swipeRefresh = swipeRefresh;
        // These lookups run inside the constructor, so a caller that builds the binding directly
        // from its own views still needs these three labels under root, or construction throws.
        this.lblPerformanceScore = required(root, R.id.lblPerformanceScore);
        this.lblCompanyScore = required(root, R.id.lblCompanyScore);
        this.txtInfo = required(root, R.id.txtInfo);
    }

    /**
     * The found view is cast to TextView, so a view of another type under that id fails with
     * ClassCastException rather than the missing-view error.
     */
    private static TextView required(View root, int id) {
        TextView view = (TextView) ViewUtils.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static FragmentScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attached by hand after inflating with attach false, so attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_score, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentScoreBinding bind(View rootView) {
        RatingBar scoreRating = (RatingBar) ViewUtils.findChildViewById(rootView, R.id.ScoreRating);
        Button btnMyScore = (Button) ViewUtils.findChildViewById(rootView, R.id.btn_my_score);
        ConstraintLayout clLoading = (ConstraintLayout) ViewUtils.findChildViewById(rootView, R.id.clLoading);
        TextView lblAllGoods = (TextView) ViewUtils.findChildViewById(rootView, R.id.lblAllGoods);
        TextView lblCurrentGoods = (TextView) ViewUtils.findChildViewById(rootView, R.id.lblCurrentGoods);
        // Picks the first missing id in the order ScoreRating, btn_my_score, clLoading,
        // lblAllGoods, lblCurrentGoods; 0 means all five were found. For example, with only
        // clLoading absent, missing becomes R.id.clLoading and the later views are not reported.
        int missing = scoreRating == null ? R.id.ScoreRating : btnMyScore == null ? R.id.btn_my_score
                : clLoading == null ? R.id.clLoading : lblAllGoods == null ? R.id.lblAllGoods
                : lblCurrentGoods == null ? R.id.lblCurrentGoods : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        // The cast requires the layout's root to be a SwipeRefreshLayout; the constructor checks
        // the three remaining labels only after these five have passed.
        SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;
        return new FragmentScoreBinding(root, scoreRating, btnMyScore, clLoading, lblAllGoods, lblCurrentGoods, root);
    }
}
