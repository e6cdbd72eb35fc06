package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import driver.activities.LogInActivity;
import driver.activities.MainActivity;
import driver.activities.ScoreActivity;
import driver.activities.ScoreProfileActivity;
import driver.activities.ScoreSubmitCallback;
import driver.activities.SeeAllRequestActivity;
import driver.activities.StartupActivity;
import driver.barin.R;
import driver.customviews.SearchableSpinnerCheckbox;
import driver.customviews.SearchableSpinnerIconsVehicle;

/**
 * Merged click listeners; kind picks the screen and target is that screen:
 * 7 ScoreActivity submit, 8 ScoreFragment "my score" (opens ScoreProfileActivity),
 * 9 SearchableSpinnerCheckbox close, 10 SearchableSpinnerIconsVehicle close,
 * 11 SeeAllRequestActivity back, 13 StartupActivity start button.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                submitScore((ScoreActivity) target);
                return;
            }
            case 8: {
                ScoreFragment fragment = (ScoreFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), ScoreProfileActivity.class));
                return;
            }
            case 9: {
                ((SearchableSpinnerCheckbox) target).dialog.dismiss();
                return;
            }
            case 10: {
                ((SearchableSpinnerIconsVehicle) target).dialog.dismiss();
                return;
            }
            case 11: {
                ((SeeAllRequestActivity) target).finish();
                return;
            }
            case 13: {
                // Startup's start button: the login screen when no session token is stored, else the main screen.
                StartupActivity startup = (StartupActivity) target;
                boolean signedIn = !AppUtils.getSessionToken().isEmpty();
                startup.startActivity(new Intent(startup, signedIn ? MainActivity.class : LogInActivity.class));
                startup.finish();
                return;
            }
            default:
                throw new IllegalStateException("ClickListener2: no click handler for kind " + kind);
        }
    }

    /**
     * Sends the stars, description, strengths (labels) and weaknesses (titles) picked on the score
     * screen for the company named in the "companyName" extra; ScoreSubmitCallback handles the
     * answer and closes the progress dialog.
     */
    private static void submitScore(ScoreActivity activity) {
        float rating = activity.getBinding().ratingBar.getRating();
        if (rating <= 0f) {
            Toast.makeText(activity, activity.getString(R.string.score_select_rating), Toast.LENGTH_SHORT).show();
            return;
        }
        String companyName = activity.getIntent().getExtras() == null ? ""
                : activity.getIntent().getExtras().getString("companyName", "");
        ProgressDialog progressDialog = new ProgressDialog(activity, R.style.progressdialog);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getString(R.string.waiting));
        progressDialog.show();
        RetrofitClient.getInstance().create(ApiService.class)
                .submitScore("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken(), companyName,
                        rating, activity.getBinding().edtDesc.getText().toString(),
                        TextUtils.join(",", activity.labels), TextUtils.join(",", activity.titles))
                .enqueue(new ScoreSubmitCallback(progressDialog, activity));
    }
}
