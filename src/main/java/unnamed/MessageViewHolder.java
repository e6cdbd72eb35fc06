/*
 * Shows one notification's message and date, and shows the link marker and makes the row clickable
 * only when the item has a link.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

/** Row of the notifications list; a row with a link opens it (ActionClickListener2 flag 6). */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final TextView messageView;
    public final TextView dateView;
    public final TextView linkView;

    public MessageViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.messageView = itemView.findViewById(R.id.notificationMessage);
        this.dateView = itemView.findViewById(R.id.notificationDate);
        this.linkView = itemView.findViewById(R.id.notificationLink);
    }

    public void bind(NotificationItem item) {
        messageView.setText(item.message);
        dateView.setText(item.createdAt);
        // A null or empty url counts as no link.
        boolean hasLink = item.url != null && !item.url.isEmpty();
        linkView.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        // Setting the listener to null for rows without a link keeps a recycled row from keeping
        // an earlier item's click action.
        itemView.setOnClickListener(hasLink ? new ActionClickListener2(6, this, item) : null);
    }
}
