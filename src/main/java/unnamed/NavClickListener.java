/*
 * Handles the two clicks on the reserved-load details screen, chosen by kind. Kind 0 closes the
 * screen. Any other kind opens the dialer with the company's phone number, or shows an error toast
 * when no number is known.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import driver.activities.DetailsReserveGoodActivity;

/**
 * DetailsReserveGoodActivity clicks: 0 toolbar back, 1 call the company of the reserved load
 * (the phone from getReserveDetails).
 */
public final class NavClickListener implements View.OnClickListener {
    public final DetailsReserveGoodActivity activity;
    public final int kind;

    public NavClickListener(DetailsReserveGoodActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        ReserveGood reserveGood = activity.reserveGood;
        String phone = reserveGood != null ? reserveGood.companyPhone : null;
        // Falls back to goodDetails.phone only when companyPhone is null. An empty companyPhone
        // does not fall back, so it ends in the toast.
        if (phone == null && activity.goodDetails != null) {
            phone = activity.goodDetails.phone;
        }
        if (phone == null || phone.trim().isEmpty()) {
            Toast.makeText(activity, activity.getString(driver.barin.R.string.unknown_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL only fills in the number in the dialer and places no call, and the number is
        // trimmed first.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
    }
}
