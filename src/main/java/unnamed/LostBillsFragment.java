/*
 * Fills a paged list with one page of lost-bill rows per server call and switches between the
 * list, the empty frame and the error frame. loadPage uses the shared page, lastPage, canLoadMore
 * and freeGoods state. Each successful page appends its rows, advances page and updates
 * canLoadMore. fromDto turns each server record into a FreeGood row.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tab 0 of FreeGoodsMainActivity: the driver's lost bills (compensation cases). A row opens
 * DetailsRedressActivity with the load's goodId (RedressAdapter, ActionClickListener2 flag 8).
 */
public final class LostBillsFragment extends PagedBillsFragment {
    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new RedressAdapter(requireActivity(), freeGoods);
    }

    @Override
    protected void loadPage() {
        // The call is asynchronous, and one of the two callbacks below runs later with the current
        // page number.
        api().getLostBills("YOUR_API_USER", "YOUR_API_KEY", AppUtils.getMobile(), AppUtils.getSessionToken(), page)
                .enqueue(new Callback<ProductsResponse>() {
                    @Override
                    public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                        // Skips all view work when binding is null, since every step after this
                        // touches views.
                        if (binding == null) {
                            return;
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                        ProductsResponse body = response.body();
                        // A bad reply shows the error frame only if nothing is listed yet.
                        // Otherwise the rows already loaded stay visible.
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            showState(page == 1 && freeGoods.isEmpty() ? binding.errorLayout : null);
                            return;
                        }
                        lastPage = body.getData().getLastPage();
                        List<FreeGoodDto> items = body.getData().getItems();
                        // A page with no items stops further paging. The empty frame appears only
                        // for page 1.
                        if (items == null || items.isEmpty()) {
                            canLoadMore = false;
                            showState(page == 1 ? binding.emptyLayout : null);
                            return;
                        }
                        for (FreeGoodDto dto : items) {
                            freeGoods.add(fromDto(dto));
                        }
                        // For example, with lastPage 3, loading page 3 moves page to 4, and
                        // canLoadMore becomes false.
                        page++;
                        canLoadMore = page <= lastPage;
                        adapter.notifyDataSetChanged();
                        showState(null);
                    }

                    @Override
                    public void onFailure(Call<ProductsResponse> call, Throwable t) {
                        if (binding == null) {
                            return;
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // A network failure shows the error frame even when earlier pages are
                        // listed, which hides those rows.
                        showState(binding.errorLayout);
                    }
                });
    }

    /** Shows the list, or only the given placeholder frame. */
    private void showState(View placeholder) {
        // Exactly one of the list, the empty frame and the error frame is visible for null or
        // either frame.
        binding.recyclerView.setVisibility(placeholder == null ? View.VISIBLE : View.GONE);
        binding.emptyLayout.setVisibility(placeholder == binding.emptyLayout ? View.VISIBLE : View.GONE);
        binding.errorLayout.setVisibility(placeholder == binding.errorLayout ? View.VISIBLE : View.GONE);
    }

    static FreeGood fromDto(FreeGoodDto dto) {
        FreeGood good = new FreeGood();
        try {
            // A missing or non-numeric id becomes 0, so one bad record does not stop the page.
            good.id = dto.getId() != null ? Long.parseLong(dto.getId()) : 0L;
        } catch (NumberFormatException e) {
            good.id = 0L;
        }
        good.setTitle(dto.getTitle());
        good.originName = dto.getOriginName();
        good.originProvince = dto.getOriginProvince();
        good.destinationName = dto.getDestinationName();
        good.destinationProvince = dto.getDestinationProvince();
        good.cargoType = dto.getCargoType();
        good.vehicleType = dto.getVehicleType();
        good.description = dto.getDescription();
        good.setCreatedAt(dto.getCreatedAt());
        good.loadDate = dto.getLoadDate();
        good.allocationPrice = dto.getPrice();
        good.redress = dto.getComment();
        // Keeps the server id as its original text, even when the numeric id fell back to 0.
        good.redressCode = dto.getId();
        try {
            // For example, "12.5" becomes 12.5f, while null or "abc" becomes 0f.
            good.weight = dto.getWeight() != null ? Float.parseFloat(dto.getWeight()) : 0f;
        } catch (NumberFormatException e) {
            good.weight = 0f;
        }
        return good.fillDisplayFields();
    }

    @Override
    protected String title() {
        return "\u062c\u0628\u0631\u0627\u0646 \u062e\u0633\u0627\u0631\u062a";
    }
}
