/*
 * Shows wallet transactions in a RecyclerView, followed by one footer row. getItemViewType marks
 * transaction rows as 0 and the last row as -1. onCreateViewHolder inflates the matching layout
 * and fills the holder's view fields. onBindViewHolder writes a transaction's id, date,
 * description, price, reason and status, or may hide the footer's progress bar. The wallets list
 * is kept by reference and read at bind time, and SubmitProtestRequest reads entries from the same
 * list by position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<? extends Transaction> wallets;

    /**
     * wallets must be non-null. ViewUtils.initialize runs each time an adapter is constructed.
     */
    public WalletAdapter(Context context, List<? extends Transaction> list) {
        Intrinsics.checkNotNullParameter(list, "wallets");
        this.context = context;
        this.wallets = list;
        ViewUtils.initialize();
    }

    @Override
    public final int getItemCount() {
        // One extra row for the footer. For example, 5 transactions give 6 rows with the footer at
        // index 5, and an empty list gives just the footer.
        return this.wallets.size() + 1;
    }

    @Override
    public final int getItemViewType(int index) {
        // The footer gets view type -1 and transactions get 0. onCreateViewHolder builds a footer
        // for any type other than 0.
        if (index == this.wallets.size()) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint(value={"RecyclerView"}) int index) {
        // The holder's own view type decides the cast, matching the holder class
        // onCreateViewHolder built for that type.
        if (viewHolder.getItemViewType() == 0) {
            WalletHolder walletHolder = (WalletHolder)viewHolder;
            List<? extends Transaction> list = this.wallets;
            Transaction t = list.get(index);
            Intrinsics.checkNotNull(t);
            walletHolder.idText.setText(String.valueOf(t.id));
            // Date and time are joined with one space.
            walletHolder.dateText.setText(list.get(index).date + " " + list.get(index).time);
            walletHolder.destinationText.setText(list.get(index).description);
            int itemStatus = list.get(index).status;
            TextView priceText = walletHolder.priceText;
            Context context = this.context;
            // The price is hidden when status and type are both 3, or when type is 4.
            // Otherwise it shows the amount with an increase or decrease label.
            if (itemStatus == 3 && list.get(index).type == 3) {
                priceText.setVisibility(View.INVISIBLE);
            } else if (list.get(index).type != 4) {
                // A null isCredit throws here instead of picking a label.
                Boolean credit = list.get(index).isCredit;
                Intrinsics.checkNotNullExpressionValue(credit, "getTransactionType(...)");
                String type = credit.booleanValue() ? "\u0627\u0641\u0632\u0627\u06cc\u0634" : "\u06a9\u0627\u0647\u0634";
                // The WalletPrice format receives the increase or decrease label first, then the
                // amount.
                priceText.setText(context.getString(R.string.WalletPrice, new Object[]{type, list.get(index).amount}));
                priceText.setVisibility(View.VISIBLE);
            } else {
                priceText.setVisibility(View.INVISIBLE);
            }
            TextView forWhatText = walletHolder.forWhatText;
            // A referenceId of 0 selects the WalletForWhat2 text, which has no request number.
            if (list.get(index).referenceId != 0L) {
                forWhatText.setText(context.getString(R.string.WalletForWhat, new Object[]{list.get(index).description, list.get(index).referenceId}));
            } else {
                forWhatText.setText(context.getString(R.string.WalletForWhat2, new Object[]{list.get(index).description}));
            }
            int statusCode = list.get(index).status;
            TextView statusText = walletHolder.statusText;
            // Status 1 shows success in the accent text color, 2 shows failure and 3 shows review,
            // both in the secondary color. Any other value skips both setText and setTextColor.
            if (statusCode != 1) {
                if (statusCode != 2) {
                    if (statusCode == 3) {
                        statusText.setText(context.getString(R.string.review));
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.onSecondaryTextColor));
                    }
                } else {
                    statusText.setText(context.getString(R.string.failure));
                    statusText.setTextColor(ContextCompat.getColor(context, R.color.onSecondaryTextColor));
                }
            } else {
                statusText.setText(context.getString(R.string.success));
                statusText.setTextColor(ContextCompat.getColor(context, R.color.onAccentTextColor));
            }
            // A new listener is attached on every bind and captures this adapter and the bound
            // index.
            walletHolder.checkButton.setOnClickListener(new CheckRequestClickListener(this, index));
        } else {
            FooterHolder footerHolder = (FooterHolder)viewHolder;
            // The progress bar is only ever hidden here, never shown. This happens when the
            // footer's index equals AppUtils.errorCount and isn't 0. With 10 transactions and
            // errorCount 10 it is hidden. With an empty list the footer sits at 0 and is left as
            // is.
            if (index == AppUtils.errorCount && index != 0) {
                View progressBar = footerHolder.progressBar;
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        RecyclerView.ViewHolder holder;
        // Only type 0 gets the transaction layout; any other type, including -1, gets the footer.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_wallet, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            WalletHolder walletHolder = new WalletHolder(view);
            holder = walletHolder;
            // Each lookup must find its id in the inflated layout, or the non-null check throws
            // while the holder is being created.
            View found = view.findViewById(R.id.txtID);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            walletHolder.idText = (TextView)found;
            found = view.findViewById(R.id.txtDate);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            walletHolder.dateText = (TextView)found;
            found = view.findViewById(R.id.txtDestination);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            walletHolder.destinationText = (TextView)found;
            found = view.findViewById(R.id.WalletPrice);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            walletHolder.priceText = (TextView)found;
            found = view.findViewById(R.id.WalletForWhat);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            walletHolder.forWhatText = (TextView)found;
            found = view.findViewById(R.id.lblStatus);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            walletHolder.statusText = (TextView)found;
            found = view.findViewById(R.id.btnCheckRequest);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            walletHolder.checkButton = (Button)found;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_footer, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            FooterHolder footerHolder = new FooterHolder(view);
            holder = footerHolder;
            View found = view.findViewById(R.id.prgLoading);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            footerHolder.progressBar = (ProgressBar)found;
        }
        return holder;
    }

    /**
     * progressBar stays null until onCreateViewHolder assigns it right after construction.
     */
    public final class FooterHolder
    extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public FooterHolder() {
            super(null);
            throw null;
        }

        public FooterHolder(View view) {
            super(view);
        }
    }

    /**
     * Every view field stays null until onCreateViewHolder fills it right after construction.
     * Binding reads all seven fields.
     */
    public final class WalletHolder
    extends RecyclerView.ViewHolder {
        public Button checkButton;
        public TextView dateText;
        public TextView destinationText;
        public TextView forWhatText;
        public TextView idText;
        public TextView priceText;
        public TextView statusText;

        public WalletHolder() {
            super(null);
            throw null;
        }

        public WalletHolder(View view) {
            super(view);
        }
    }
}
