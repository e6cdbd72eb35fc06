/*
 * Builds the wallet screen's view holder from the fragment_wallet layout. inflate always inflates
 * without attaching and only then adds the view to the parent, so bind receives the inflated root
 * itself. bind looks up each required child by id through ViewUtils.findChildViewById, checking
 * them in a fixed order; it stops at the first one that is missing. The found views and the root
 * then go to the constructor, which only stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.barin.R;

/**
 * View binding of layout fragment_wallet (root SwipeRefreshLayout): the balance and blocked
 * amounts with their labels, the transaction list, the no-data and error frames and the top-up
 * button.
 */
public final class WalletBinding {
    public final SwipeRefreshLayout root;
    /**
     * Refers to the same object as root, under the name WalletFragment uses for the refresh
     * listener and the spinner.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView blockedAmount;
    public final ViewGroup blockedLayout;
    public final TextView blockedLabel;
    public final TextView walletAmount;
    public final ViewGroup walletLayout;
    public final TextView walletLabel;
    public final RecyclerView transactionList;
    /**
     * Found by the layout id lyNoData.
     */
    public final FrameLayout noDataLayout;
    /**
     * Found by the layout id lyNoInternet.
     */
    public final FrameLayout errorLayout;
    public final Button btnPayment;

    public WalletBinding(SwipeRefreshLayout root, TextView blockedAmount, ViewGroup blockedLayout, TextView blockedLabel,
                         TextView walletAmount, ViewGroup walletLayout, TextView walletLabel, RecyclerView transactionList,
                         FrameLayout noDataLayout, FrameLayout errorLayout, Button btnPayment) {
        this.root = root;
        this.swipeRefresh = root;
        this.blockedAmount = blockedAmount;
        this.blockedLayout = blockedLayout;
        this.blockedLabel = blockedLabel;
        this.walletAmount = walletAmount;
        this.walletLayout = walletLayout;
        this.walletLabel = walletLabel;
        this.transactionList = transactionList;
        this.noDataLayout = noDataLayout;
        this.errorLayout = errorLayout;
        this.btnPayment = btnPayment;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static WalletBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not taken from any container.
        return inflate(inflater, null, false);
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated view rather than the parent, which is
        // what bind needs. When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletBinding bind(View view) {
        // id always holds the id looked up last, so the exception below names the first view that
        // was not found. The lookups search only the root's descendants, never the root itself.
        int id = R.id.blockedAmount;
        TextView blockedAmount = (TextView) ViewUtils.findChildViewById(view, id);
        if (blockedAmount != null) {
            id = R.id.blockedLayout;
            ViewGroup blockedLayout = (ViewGroup) ViewUtils.findChildViewById(view, id);
            if (blockedLayout != null) {
                id = R.id.blockedLabel;
                TextView blockedLabel = (TextView) ViewUtils.findChildViewById(view, id);
                if (blockedLabel != null) {
                    id = R.id.walletAmount;
                    TextView walletAmount = (TextView) ViewUtils.findChildViewById(view, id);
                    if (walletAmount != null) {
                        id = R.id.walletLayout;
                        ViewGroup walletLayout = (ViewGroup) ViewUtils.findChildViewById(view, id);
                        if (walletLayout != null) {
                            id = R.id.walletLabel;
                            TextView walletLabel = (TextView) ViewUtils.findChildViewById(view, id);
                            if (walletLabel != null) {
                                id = R.id.transactionList;
                                RecyclerView transactionList = (RecyclerView) ViewUtils.findChildViewById(view, id);
                                if (transactionList != null) {
                                    id = R.id.lyNoData;
                                    FrameLayout noData = (FrameLayout) ViewUtils.findChildViewById(view, id);
                                    if (noData != null) {
                                        id = R.id.lyNoInternet;
                                        FrameLayout error = (FrameLayout) ViewUtils.findChildViewById(view, id);
                                        if (error != null) {
                                            id = R.id.btnPayment;
                                            Button btnPayment = (Button) ViewUtils.findChildViewById(view, id);
                                            if (btnPayment != null) {
                                                // The cast requires the layout's root to be a
                                                // SwipeRefreshLayout; any other root type throws
                                                // ClassCastException here.
                                                return new WalletBinding((SwipeRefreshLayout) view, blockedAmount, blockedLayout,
                                                        blockedLabel, walletAmount, walletLayout, walletLabel, transactionList,
                                                        noData, error, btnPayment);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If blockedLabel is absent, for example, the
        // two views before it were found, id is R.id.blockedLabel and the message carries that
        // resource name. A view that is present but of another type fails earlier, with
        // ClassCastException at its cast.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
