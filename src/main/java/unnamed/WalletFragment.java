package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Wallet page of the drawer: current and blocked balance, and the transactions page by page
 * (WalletListener parses each page; the list asks for the next page when its footer shows).
 * Pull-to-refresh starts again from page 1. The top-up button opens PaymentFragment in this
 * fragment's container, with the wallet on the back stack.
 */
public final class WalletFragment extends Fragment {
    public static final DecimalFormat balanceFormat = new DecimalFormat("#,###");
    /** Address of the paged wallet reply (Response.Wallet/Blocked/Total/Max/Data[]). */
    public static final String WALLET_URL = "https://service.example/apiDriver/getWallet";

    public WalletBinding binding;
    /** Page asked for next; WalletListener advances it on every reply. */
    public int page = 1;
    /** True until the first reply of a load has set AppUtils.errorCount (Total) and lastCode (Max). */
    public boolean firstLoad = true;
    public ArrayList<Transaction> transactions = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public boolean hasData;
    /** Page whose request is in flight, 0 when none; keeps scrolling from asking twice. */
    private int requestedPage;
    private WalletListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WalletBinding.inflate(inflater, container, false);
        listener = new WalletListener(this);
        binding.swipeRefresh.setOnRefreshListener(listener);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.transactionList.setLayoutManager(layoutManager);
        binding.transactionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The footer row is the last one; once it shows and rows remain, the next page loads.
                if (adapter != null && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                        && transactions.size() < AppUtils.errorCount) {
                    loadTransactions();
                }
            }
        });
        binding.btnPayment.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(getId(), new PaymentFragment())
                .addToBackStack(null)
                .commit());
        // Each visit starts from the first page.
        transactions = new ArrayList<>();
        adapter = null;
        binding.swipeRefresh.setRefreshing(true);
        loadTransactions();
        return binding.getRoot();
    }

    /**
     * Asks for the current page. A list replaced since the adapter was made (first load or
     * pull-to-refresh) starts over: page 1, totals read again, a new adapter on the new list.
     */
    public void loadTransactions() {
        if (binding == null) {
            return;
        }
        if (adapter == null || ((WalletAdapter) adapter).wallets != transactions) {
            page = 1;
            firstLoad = true;
            hasData = false;
            requestedPage = 0;
            adapter = new WalletAdapter(requireContext(), transactions);
            binding.transactionList.setAdapter(adapter);
        }
        if (requestedPage == page) {
            return;
        }
        requestedPage = page;
        String url = WALLET_URL + "?username=sample_user&token=YOUR_API_TOKEN"
                + "&Mobile=" + AppUtils.getMobile()
                + "&DeviceToken=" + AppUtils.getSessionToken()
                + "&Page=" + page;
        ApiRequest request = new ApiRequest(Request.Method.GET, url, listener, new CallbackDispatcher(this, 12));
        RequestQueueManager.getInstance(requireContext()).addToRequestQueue(request);
    }

    /**
     * 0: the list when rows exist, else the no-data frame. 1: the error frame (a later scroll or
     * refresh may ask for the same page again).
     */
    public void showState(int state) {
        if (binding == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        requestedPage = 0;
        if (state == 0) {
            binding.transactionList.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
            binding.noDataLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
            binding.errorLayout.setVisibility(View.GONE);
        } else {
            binding.transactionList.setVisibility(hasData ? View.VISIBLE : View.GONE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
        }
    }
}
