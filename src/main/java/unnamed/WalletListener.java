package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the wallet response and pull-to-refresh for one WalletFragment.
 */
public final class WalletListener implements Response.Listener, SwipeRefreshLayout.OnRefreshListener {
    public final WalletFragment fragment;

    public WalletListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.HttpTask.ResponseCallback
    public void onResponse(Object response) {
        // This cast is outside the try, so a non-String response throws here instead of reaching
        // showState(1).
        String it = (String) response;
        DecimalFormat decimalFormat = WalletFragment.balanceFormat;
        WalletFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WalletBinding walletBinding = this$0.binding;
        WalletBinding walletBinding2 = null;
        if (walletBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The refresh indicator is stopped before parsing, so it clears even when parsing fails.
        walletBinding.swipeRefresh.setRefreshing(false);
        // Any failure below, including a missing key, a malformed body or a null binding, ends in
        // showState(1).
        try {
            JSONObject jSONObject = new JSONObject(it);
            // A Wallet value of "NoData" hides both balance layouts. Any other value shows each
            // amount that is not null.
            if (!Intrinsics.areEqual(jSONObject.getJSONObject("Response").getString("Wallet"), "NoData")) {
                DecimalFormat decimalFormat2 = WalletFragment.balanceFormat;
                // A null Blocked sets the text to "0" but leaves the visibility of blockedLayout
                // unchanged.
                if (jSONObject.getJSONObject("Response").isNull("Blocked")) {
                    WalletBinding walletBinding3 = this$0.binding;
                    if (walletBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding3.blockedAmount.setText("0");
                } else {
                    WalletBinding walletBinding4 = this$0.binding;
                    if (walletBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding4.blockedLayout.setVisibility(0);
                    WalletBinding walletBinding5 = this$0.binding;
                    if (walletBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding5.blockedAmount.setText(decimalFormat2.format(jSONObject.getJSONObject("Response").getLong("Blocked")));
                    WalletBinding walletBinding6 = this$0.binding;
                    if (walletBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding6.blockedLabel.setText("\u0648\u062c\u0648\u062f\u06cc \u0628\u0644\u0648\u06a9 \u0634\u062f\u0647");
                    WalletBinding walletBinding7 = this$0.binding;
                    if (walletBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding7.blockedLabel.setVisibility(0);
                }
                if (jSONObject.getJSONObject("Response").isNull("Wallet")) {
                    WalletBinding walletBinding8 = this$0.binding;
                    if (walletBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding8.walletAmount.setText("0");
                } else {
                    WalletBinding walletBinding9 = this$0.binding;
                    if (walletBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding9.walletLayout.setVisibility(0);
                    WalletBinding walletBinding10 = this$0.binding;
                    if (walletBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding10.walletAmount.setText(decimalFormat2.format(jSONObject.getJSONObject("Response").getLong("Wallet")));
                    WalletBinding walletBinding11 = this$0.binding;
                    if (walletBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding11.walletLabel.setText("\u0645\u0648\u062c\u0648\u062f\u06cc \u0641\u0639\u0644\u06cc");
                    WalletBinding walletBinding12 = this$0.binding;
                    if (walletBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    walletBinding12.walletLabel.setVisibility(0);
                }
            } else {
                WalletBinding walletBinding13 = this$0.binding;
                if (walletBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding13.blockedLayout.setVisibility(8);
                WalletBinding walletBinding14 = this$0.binding;
                if (walletBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding14.walletLayout.setVisibility(8);
            }
            // page advances on every parsed response, the "NoData" case included.
            this$0.page++;
            // Total and Max are read only on the first load and kept in AppUtils static fields, so
            // later pages reuse those values.
            if (this$0.firstLoad) {
                AppUtils.errorCount = jSONObject.getJSONObject("Response").getInt("Total");
                AppUtils.lastCode = jSONObject.getJSONObject("Response").getInt("Max");
                this$0.firstLoad = false;
            }
            JSONArray jSONArray = jSONObject.getJSONObject("Response").getJSONArray("Data");
            // errorCount, not the length of Data, decides whether rows are added. At 0 or below,
            // the Data rows are ignored.
            if (AppUtils.errorCount > 0) {
                WalletBinding walletBinding15 = this$0.binding;
                if (walletBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                walletBinding15.transactionList.setVisibility(0);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = jSONArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(object, "getJSONObject(...)");
                    Transaction transaction = new Transaction();
                    transaction.id = object.getInt("TransactionID");
                    transaction.date = object.getString("Date");
                    transaction.time = object.getString("Time");
                    // A null or empty ReferenceID is stored as 0.
                    if (object.isNull("ReferenceID") || Intrinsics.areEqual(object.getString("ReferenceID"), "")) {
                        transaction.referenceId = 0L;
                    } else {
                        transaction.referenceId = object.getLong("ReferenceID");
                    }
                    transaction.description = object.getString("Description");
                    // A tie counts as credit, and the amount is the larger of the two values.
                    // Debtor 0 with Creditor 1500000 gives a credit shown as "1,500,000".
                    transaction.isCredit = object.getLong("Debtor") <= object.getLong("Creditor");
                    long amount = object.getLong("Debtor") > object.getLong("Creditor")
                            ? object.getLong("Debtor") : object.getLong("Creditor");
                    DecimalFormat amountFormat = Transaction.amountFormat;
                    // The pattern is applied to the shared static format again on every row.
                    amountFormat.applyPattern("#,###");
                    transaction.amount = amountFormat.format(amount);
                    transaction.status = object.getInt("Status");
                    transaction.type = object.getInt("Type");
                    // Rows are appended, so the list grows with each page; onRefresh replaces it.
                    ArrayList arrayList = this$0.transactions;
                    Intrinsics.checkNotNull(arrayList);
                    arrayList.add(transaction);
                }
                RecyclerView.Adapter adapter = this$0.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                this$0.hasData = true;
                this$0.showState(0);
                return;
            }
            WalletBinding walletBinding16 = this$0.binding;
            if (walletBinding16 != null) {
                walletBinding2 = walletBinding16;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When errorCount is 0 or below, the list becomes INVISIBLE and hasData keeps its
            // previous value.
            walletBinding2.transactionList.setVisibility(4);
            this$0.showState(0);
        } catch (Exception e) {
            this$0.showState(1);
            e.printStackTrace();
        }
    }

    /**
     * Shows the refresh indicator, drops the rows held so far by replacing the list, and loads
     * again. onResponse clears the indicator.
     */
    @Override
    public void onRefresh() {
        DecimalFormat decimalFormat = WalletFragment.balanceFormat;
        WalletFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WalletBinding walletBinding = this$0.binding;
        if (walletBinding != null) {
            walletBinding.swipeRefresh.setRefreshing(true);
            this$0.transactions = new ArrayList<>();
            this$0.loadTransactions();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
