/*
 * Sets up a vertical list over freeGoods, using the adapter and page request that the subclass
 * supplies, and loads page 1 as soon as the view exists. Each pull-to-refresh or reload empties
 * the rows, resets page, firstLoad and canLoadMore, and asks for the current page again. Scrolling
 * down to the end asks for one more page only while canLoadMore is true. Nothing in this class
 * ever sets canLoadMore to true, so paging continues only once the code handling an answer sets
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The common list page of the free-goods tabs (lost bills, completed, reservations, plain list):
 * a pull-to-refresh list on fragment_free_good_list with empty and error frames, paged by
 * scrolling, with a scroll-up button. Subclasses make the adapter and send the page request;
 * the Retrofit callbacks (ResponseCallback 9/10, CallbackHandler 17, ...) fill freeGoods and the
 * paging fields below.
 */
public abstract class PagedBillsFragment extends Fragment {
    public FreeGoodListBinding binding;
    public final ArrayList<FreeGood> freeGoods = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    public int page = 1;
    public int lastPage = 1;
    public boolean firstLoad = true;
    /**
     * Starts false and is only cleared here, so no further page is requested until an answer
     * handler sets it true.
     */
    public boolean canLoadMore;

    public final FreeGoodListBinding getBinding() {
        if (binding == null) {
            // binding is null before onCreateView and after onDestroyView, so a call outside that
            // window throws rather than returning null.
            throw new IllegalStateException("binding used outside the view's lifetime");
        }
        return binding;
    }

    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public final boolean isFirstLoad() {
        return firstLoad;
    }

    /** The adapter over freeGoods. */
    protected abstract RecyclerView.Adapter createAdapter();

    /** Sends the request for the current page. */
    protected abstract void loadPage();

    /** Title shown above the list. */
    protected abstract String title();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FreeGoodListBinding.inflate(inflater, container, false);
        binding.titleView.setText(title());
        binding.searchButton.setVisibility(View.GONE);
        binding.txvFilter.setVisibility(View.GONE);
        binding.txvEditFilter.setVisibility(View.GONE);
        binding.txvOpenFilter.setVisibility(View.GONE);
        binding.progressFrame.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
        // createAdapter runs here, before the layout manager and scroll listener are attached, so
        // anything the subclass adapter needs must be ready by the time the view is created.
        adapter = createAdapter();
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                // The scroll-up button shows once the first visible row is past position 2: a
                // first row of 3 shows it, a first row of 2 hides it.
                if (first > 2) {
                    binding.fabScrollUp.show();
                } else {
                    binding.fabScrollUp.hide();
                }
                // Example: first visible row 17 plus 3 attached rows reaches 20 items, so a
                // downward scroll (dy > 0) asks for the next page. canLoadMore is cleared before
                // loadPage, so later scroll events in the same burst send no second request.
                if (canLoadMore && dy > 0 && first + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
                    canLoadMore = false;
                    loadPage();
                }
            }
        });
        binding.fabScrollUp.hide();
        binding.fabScrollUp.setOnClickListener(v -> scrollToTop());
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, after onCreateView has set binding, because reload reads the
        // binding through getBinding.
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes getBinding throw afterwards. freeGoods, adapter and the
        // paging fields are kept.
        binding = null;
    }

    /** Starts again from page 1. */
    public void reload() {
        freeGoods.clear();
        // adapter is only assigned in onCreateView, hence the null check.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 1;
        firstLoad = true;
        canLoadMore = false;
        // The refresh spinner is turned on here, and nothing in this class turns it off.
        getBinding().swipeRefreshLayout.setRefreshing(true);
        loadPage();
    }

    public final void scrollToTop() {
        getBinding().recyclerView.scrollToPosition(0);
    }

    protected final ApiService api() {
        // Each call builds a new ApiService proxy from RetrofitClient's client.
        return RetrofitClient.getClient().create(ApiService.class);
    }
}
