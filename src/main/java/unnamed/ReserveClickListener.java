/*
 * One listener class serves several DetailsGoodsActivity buttons, told apart by the kind passed
 * in. Kinds 0 and 1 both open CommentDialog and differ only in title. Every other value starts the
 * company-phone request. The progress dialog is handed to PhoneInfoCallback, so taking it down is
 * left to that callback.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import driver.activities.DetailsGoodsActivity;
import driver.barin.R;

/**
 * DetailsGoodsActivity clicks: 0 comment on the load, 1 ask for compensation (lost bill),
 * 2 call the company: fetches the company's name and phone and shows them in dialog_show_phone.
 */
public final class ReserveClickListener implements View.OnClickListener {
    public final DetailsGoodsActivity activity;
    public final int kind;

    public ReserveClickListener(DetailsGoodsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CommentDialog.show(activity, activity, "\u062b\u0628\u062a \u0646\u0638\u0631", 0);
                break;
            case 1:
                CommentDialog.show(activity, activity, "\u062c\u0628\u0631\u0627\u0646 \u062e\u0633\u0627\u0631\u062a", 0);
                break;
            // default catches every kind other than 0 and 1, not only 2.
            default: {
                ProgressDialog progressDialog = new ProgressDialog(activity, R.style.progressdialog);
                progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Not cancelable, so the driver cannot back out while the request runs. It stays
                // up until code dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.setMessage(activity.getString(R.string.waiting));
                progressDialog.show();
                // The load is identified by goodsData.id, sent as a decimal string.
                RetrofitClient.getClient().create(ApiService.class)
                        .getCompanyPhone("sample_user", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken(),
                                String.valueOf(activity.goodsData.id))
                        .enqueue(new DetailsGoodsActivity.PhoneInfoCallback(progressDialog, activity));
                break;
            }
        }
    }
}
