package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tab 1 of FreeGoodsMainActivity: the driver's completed loads (ResponseCallback kind 9 keeps the
 * delivered ones). A row can be signed (SignatureActivity) and its company rated (ScoreActivity).
 */
public final class CompletedBillsFragment extends PagedBillsFragment {
    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new ReservedGoodsAdapter(requireActivity(), freeGoods);
    }

    @Override
    protected void loadPage() {
        api().getCompletedGoods("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken(), page)
                .enqueue(new ResponseCallback(this, 9));
    }

    @Override
    protected String title() {
        return "\u0628\u0627\u0631\u0647\u0627\u06cc \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647";
    }
}
