package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tab 2 of FreeGoodsMainActivity: the driver's reserved loads (ResponseCallback kind 10). A row,
 * or its button, opens DetailsReserveGoodActivity (ActionClickListener2's FreeGoodAdapter branch).
 */
public final class ReservationFragment extends PagedBillsFragment {
    @Override
    protected RecyclerView.Adapter createAdapter() {
        FreeGoodAdapter freeGoodAdapter = new FreeGoodAdapter(requireActivity(), freeGoods, null);
        freeGoodAdapter.opensReserveDetails = true;
        return freeGoodAdapter;
    }

    @Override
    protected void loadPage() {
        api().getReservations("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken(), page)
                .enqueue(new ResponseCallback(this, 10));
    }

    @Override
    protected String title() {
        return "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0631\u0632\u0631\u0648";
    }
}
