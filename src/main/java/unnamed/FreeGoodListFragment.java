/*
 * Shows free goods page by page. The adapter renders the shared goodsItems list, reload starts
 * again at page 1, and loadPage requests the current page with the stored mobile number and
 * session token. It hands the response to CallbackHandler with kind 17.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The plain free-goods list (no filter): getFreeGoods pages, read by CallbackHandler kind 17.
 */
public final class FreeGoodListFragment extends PagedBillsFragment {
    /**
     * The same list object as the inherited freeGoods, so the adapter and the base class see one
     * set of rows.
     */
    public final ArrayList<FreeGood> goodsItems = freeGoods;
    public int pageNumber = 1;
    public int total;
    public boolean isLoading;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new FreeGoodAdapter(requireActivity(), goodsItems);
    }

    @Override
    public void reload() {
        pageNumber = 1;
        super.reload();
    }

    @Override
    protected void loadPage() {
        // Skips the request only when a load is flagged, this is past page 1 and the list already
        // holds total items; in every other case it fetches.
        if (isLoading && pageNumber > 1 && goodsItems.size() >= total) {
            return;
        }
        api().getFreeGoods("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken(), pageNumber)
                .enqueue(new CallbackHandler(this, 17));
    }

    @Override
    protected String title() {
        return "\u0644\u06cc\u0633\u062a \u0628\u0627\u0631\u0647\u0627";
    }
}
