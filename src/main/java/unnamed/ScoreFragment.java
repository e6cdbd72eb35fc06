/*
 * Fragment that inflates the score layout, checks that each required child view exists, keeps some
 * of them in a FragmentScoreBinding and starts a score request at once. fetchScore sends a GET
 * through the shared request queue, with ScoreLoader handling success. onViewCreated then wires
 * pull-to-refresh, mirrors the rating bar and attaches the button's click handler, so it relies on
 * onCreateView having set binding.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;

import driver.barin.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreFragment extends Fragment {
	public FragmentScoreBinding binding;

	@Override
	public final View onCreateView(
					LayoutInflater inflater, ViewGroup container,
					Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated without a parent, so the layout's root is the view that is returned.
		View view = getLayoutInflater().inflate(R.layout.fragment_score, null, false);
		int id;
		// Binds the views by hand; the first missing one ends the block with its id.
		missingId:
		{
			id = R.id.ScoreRating;
			RatingBar scoreRating = (RatingBar) ViewUtils.findChildViewById(view, R.id.ScoreRating);
			if (scoreRating == null) {
				break missingId;
			}
			id = R.id.btn_my_score;
			Button btnMyScore = (Button) ViewUtils.findChildViewById(view, R.id.btn_my_score);
			if (btnMyScore == null) {
				break missingId;
			}
			id = R.id.clLoading;
			ConstraintLayout clLoading = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.clLoading);
			if (clLoading == null) {
				break missingId;
			}
			id = R.id.lblAllGoods;
			TextView lblAllGoods = (TextView) ViewUtils.findChildViewById(view, R.id.lblAllGoods);
			if (lblAllGoods == null) {
				break missingId;
			}
			// This view, and the later ones tested without a variable, must exist but are not kept
			// in the binding.
			id = R.id.lblCompanyScore;
			if ((TextView) ViewUtils.findChildViewById(view, R.id.lblCompanyScore) == null) {
				break missingId;
			}
			id = R.id.lblCurrentGoods;
			TextView lblCurrentGoods = (TextView) ViewUtils.findChildViewById(view, R.id.lblCurrentGoods);
			if (lblCurrentGoods == null) {
				break missingId;
			}
			id = R.id.lblPerformanceScore;
			if ((TextView) ViewUtils.findChildViewById(view, R.id.lblPerformanceScore) == null) {
				break missingId;
			}
			id = R.id.progressBar2;
			if ((ProgressBar) ViewUtils.findChildViewById(view, R.id.progressBar2) == null) {
				break missingId;
			}
			id = R.id.score_card;
			if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.score_card) == null) {
				break missingId;
			}
			// The layout root must be a SwipeRefreshLayout; it serves as both the binding's root
			// and its swipeRefresh view.
			SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
			id = R.id.title_allGoods;
			if ((TextView) ViewUtils.findChildViewById(view, R.id.title_allGoods) == null) {
				break missingId;
			}
			id = R.id.title_companyScore;
			if ((TextView) ViewUtils.findChildViewById(view, R.id.title_companyScore) == null) {
				break missingId;
			}
			id = R.id.title_currentGoods;
			if ((TextView) ViewUtils.findChildViewById(view, R.id.title_currentGoods) == null) {
				break missingId;
			}
			id = R.id.title_performence;
			if ((TextView) ViewUtils.findChildViewById(view, R.id.title_performence) == null) {
				break missingId;
			}
			id = R.id.title_score;
			if ((TextView) ViewUtils.findChildViewById(view, R.id.title_score) == null) {
				break missingId;
			}
			binding = new FragmentScoreBinding(swipeRefresh, scoreRating, btnMyScore, clLoading, lblAllGoods,
							lblCurrentGoods, swipeRefresh);
			// The request starts before the view is returned, and the swipe layout is enabled for
			// pull gestures.
			fetchScore();
			binding.swipeRefresh.setEnabled(true);
			return binding.root;
		}
		// getResourceName turns the failing id into its resource name for the exception message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@SuppressLint("SetTextI18n")
	public final void fetchScore() {
		// The query string joins fixed parameters with the phone number and the session token from
		// AppUtils; ErrorListener2 takes the failure path.
		ApiRequest request =
						new ApiRequest(
										Request.Method.GET,
										"https://driver-api.example/apiDriver/getScoreDriver?"
														+ "username=demo_user&token=YOUR_API_TOKEN&Mobile="
														+ AppUtils.getMobile()
														+ "&DeviceToken="
														+ AppUtils.getSessionToken(),
										new ScoreLoader(this),
										new
														ErrorListener2(
														this,
														6));
		// The queue is looked up through the hosting activity.
		RequestQueueProvider.getInstance(getActivity()).add(request);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		binding.swipeRefresh.setOnRefreshListener(new ScoreLoader(this));
		// A 180 degree turn about the Y axis mirrors the rating bar horizontally, so its stars
		// fill from the opposite side.
		binding.scoreRating.setRotationY(180.0F);
		binding.btnMyScore.setOnClickListener(new ClickListener2(this, 8));
	}
}
