/*
 * Serves a WalletFragment both as the receiver of its wallet response and as its pull-to-refresh
 * handler. onRefresh turns the spinner on, replaces the fragment's transaction list with an empty
 * one and asks it to load again. onResponse stops the spinner, parses the JSON, fills the balance
 * views and appends the parsed transactions. It then notifies the adapter and sets the fragment's
 * state. Both methods read and write fragment fields, and onResponse also writes the shared
 * AppUtils counters.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class WalletListener implements Response.Listener, SwipeRefreshLayout.OnRefreshListener {
    public final WalletFragment fragment;

    public WalletListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // A response that is not a String throws here, outside the try, as does an uninitialized
        // binding just below.
        String answer = (String) response;
        WalletFragment walletFragment = this.fragment;
        Intrinsics.checkNotNullParameter(walletFragment, "walletFragment");
        WalletBinding walletBinding = walletFragment.binding;
        WalletBinding walletBinding2 = null;
        if (walletBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner is stopped before parsing, so it stops even when the JSON turns out to be
        // bad.
        walletBinding.swipeRefresh.setRefreshing(false);
        try {
            JSONObject root = new JSONObject(answer);
            // The literal "NoData" in Wallet hides both balance layouts. Otherwise Blocked and
            // Wallet are each handled separately: a JSON null shows "0" without making the layout
            // visible, and a value is read as a long, formatted and shown with its label.
            if (!Intrinsics.areEqual(root.getJSONObject("Response").getString("Wallet"), "NoData")) {
                DecimalFormat moneyFormat = WalletFragment.balanceFormat;
                if (root.getJSONObject("Response").isNull("Blocked")) {
                    WalletBinding walletBinding3 = walletFragment.binding;
                    if (walletBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding3.blockedAmount.setText("0");
                } else {
                    WalletBinding walletBinding4 = walletFragment.binding;
                    if (walletBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding4.blockedLayout.setVisibility(View.VISIBLE);
                    WalletBinding walletBinding5 = walletFragment.binding;
                    if (walletBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding5.blockedAmount.setText(moneyFormat.format(root.getJSONObject("Response").getLong("Blocked")));
                    WalletBinding walletBinding6 = walletFragment.binding;
                    if (walletBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label receives a fixed text literal.
                    walletBinding6.blockedLabel.setText("\u0648\u062c\u0648\u062f\u06cc \u0628\u0644\u0648\u06a9 \u0634\u062f\u0647");
                    WalletBinding walletBinding7 = walletFragment.binding;
                    if (walletBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding7.blockedLabel.setVisibility(View.VISIBLE);
                }
                if (root.getJSONObject("Response").isNull("Wallet")) {
                    WalletBinding walletBinding8 = walletFragment.binding;
                    if (walletBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding8.walletAmount.setText("0");
                } else {
                    WalletBinding walletBinding9 = walletFragment.binding;
                    if (walletBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding9.walletLayout.setVisibility(View.VISIBLE);
                    WalletBinding walletBinding10 = walletFragment.binding;
                    if (walletBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding10.walletAmount.setText(moneyFormat.format(root.getJSONObject("Response").getLong("Wallet")));
                    WalletBinding walletBinding11 = walletFragment.binding;
                    if (walletBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding11.walletLabel.setText("\u0645\u0648\u062c\u0648\u062f\u06cc \u0641\u0639\u0644\u06cc");
                    WalletBinding walletBinding12 = walletFragment.binding;
                    if (walletBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding12.walletLabel.setVisibility(View.VISIBLE);
                }
            } else {
                WalletBinding walletBinding13 = walletFragment.binding;
                if (walletBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding13.blockedLayout.setVisibility(View.GONE);
                WalletBinding walletBinding14 = walletFragment.binding;
                if (walletBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding14.walletLayout.setVisibility(View.GONE);
            }
            // The page counter advances once the balances are handled, even if reading Data below
            // then fails.
            walletFragment.page++;
            // Total and Max are copied into AppUtils only on the first response after firstLoad is
            // set, and later pages keep those values.
            if (walletFragment.firstLoad) {
                AppUtils.errorCount = root.getJSONObject("Response").getInt("Total");
                AppUtils.lastCode = root.getJSONObject("Response").getInt("Max");
                walletFragment.firstLoad = false;
            }
            // Data is fetched before the count check, so a missing Data key throws and ends in
            // showState(1) even when no rows would be read.
            JSONArray data = root.getJSONObject("Response").getJSONArray("Data");
            // The stored Total, not the length of this page, decides whether rows are parsed. Each
            // object in Data becomes one Transaction appended to the fragment's list.
            if (AppUtils.errorCount > 0) {
                WalletBinding walletBinding15 = walletFragment.binding;
                if (walletBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding15.transactionList.setVisibility(View.VISIBLE);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = data.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(object, "getJSONObject(...)");
                    Transaction transaction = new Transaction();
                    transaction.id = object.getInt("TransactionID");
                    transaction.date = object.getString("Date");
                    transaction.time = object.getString("Time");
                    // A JSON null or an empty ReferenceID both become 0.
                    if (object.isNull("ReferenceID") || Intrinsics.areEqual(object.getString("ReferenceID"), "")) {
                        transaction.referenceId = 0L;
                    } else {
                        transaction.referenceId = object.getLong("ReferenceID");
                    }
                    transaction.description = object.getString("Description");
                    // Credit means Creditor is at least Debtor, and the amount is the larger of
                    // the two. For example, Debtor 0 and Creditor 25000 gives isCredit true and
                    // amount "25,000".
                    transaction.isCredit = object.getLong("Debtor") <= object.getLong("Creditor");
                    long amount = object.getLong("Debtor") > object.getLong("Creditor")
                            ? object.getLong("Debtor") : object.getLong("Creditor");
                    DecimalFormat amountFormat = Transaction.amountFormat;
                    // The pattern is re-applied on each row to the shared static formatter, which
                    // changes it for every other user of Transaction.amountFormat.
                    amountFormat.applyPattern("#,###");
                    transaction.amount = amountFormat.format(amount);
                    transaction.status = object.getInt("Status");
                    transaction.type = object.getInt("Type");
                    ArrayList items = walletFragment.transactions;
                    // A null transactions list throws NullPointerException here, partway through
                    // the page.
                    Intrinsics.checkNotNull(items);
                    items.add(transaction);
                }
                RecyclerView.Adapter adapter = walletFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                // The whole list is redrawn after all rows are added, and hasData records that at
                // least one page was shown.
                adapter.notifyDataSetChanged();
                walletFragment.hasData = true;
                walletFragment.showState(0);
                return;
            }
            WalletBinding walletBinding16 = walletFragment.binding;
            if (walletBinding16 != null) {
                walletBinding2 = walletBinding16;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With a zero count, the list becomes INVISIBLE, so it keeps its space in the layout,
            // and the state is still set to 0.
            walletBinding2.transactionList.setVisibility(View.INVISIBLE);
            walletFragment.showState(0);
        } catch (Exception e) {
            // Any parse or key error lands here and switches to state 1. Views changed before the
            // failure keep their new values.
            walletFragment.showState(1);
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        WalletFragment walletFragment = this.fragment;
        Intrinsics.checkNotNullParameter(walletFragment, "walletFragment");
        WalletBinding walletBinding = walletFragment.binding;
        if (walletBinding != null) {
            walletBinding.swipeRefresh.setRefreshing(true);
            walletFragment.transactions = new ArrayList<>();
            walletFragment.loadTransactions();
            return;
        }
        // A null binding throws before the spinner or the list is touched.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
