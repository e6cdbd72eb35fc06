/*
 * One click listener for DetailsGoodsActivity. The kind, fixed at construction, picks the action
 * on each click: closing the screen, opening ReserveDialog for the activity's goodsData, or
 * opening a CommentDialog.
 */
package unnamed;

import android.view.View;

import driver.activities.DetailsGoodsActivity;

/**
 * DetailsGoodsActivity clicks: 0 toolbar back, 1 reserve the load (ReserveDialog), 2 the comment
 * dialog of a lost bill (type 3).
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final DetailsGoodsActivity activity;
    public final int kind;

    public ToolbarBackListener(DetailsGoodsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                new ReserveDialog(activity, activity.goodsData).show();
                break;
            // Kind 2 and any value other than 0 or 1 end here.
            default:
                CommentDialog.show(activity, activity, "\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062c\u0628\u0631\u0627\u0646 \u062e\u0633\u0627\u0631\u062a", 0);
                break;
        }
    }
}
