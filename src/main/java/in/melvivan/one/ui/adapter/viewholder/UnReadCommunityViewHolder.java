/*
 * Binds a joined-community row in two ways. bind fills every view from a UserPubData.
 * applyPartialUpdate changes only the quote and the unread badge from a payload bundle. Both go
 * through the shared showQuote and showUnread. The constructor wires tap, long press and the
 * remove button to the listener with the stored item and position, so taps before the first bind
 * pass null.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;

/**
 * Row of a joined community: its name, the last price and change of a stock community, and its
 * unread count. A tap opens it, a long press reports it, and the remove button leaves it.
 */
public class UnReadCommunityViewHolder extends RecyclerView.ViewHolder {

    private final TextView mNameTextView;
    private final TextView mPriceTextView;
    private final TextView mChangeTextView;
    private final TextView mUnreadTextView;
    private UserPubData userPub;

    public UnReadCommunityViewHolder(View itemView, ViewHolderComponent component, CommunityActionListener listener) {
        super(itemView);
        component.inject(this);
        mNameTextView = itemView.findViewById(R.id.text_forum_name);
        mPriceTextView = itemView.findViewById(R.id.text_stock_price);
        mChangeTextView = itemView.findViewById(R.id.text_stock_ticker);
        mUnreadTextView = itemView.findViewById(R.id.text_unread_count_indicator);
        itemView.setOnClickListener(v -> listener.onCommunityItemClick(userPub, getAdapterPosition()));
        itemView.setOnLongClickListener(v -> {
            listener.onLongPressItemClick(userPub, getAdapterPosition());
            // Returning true consumes the long press, so no plain tap follows it.
            return true;
        });
        itemView.findViewById(R.id.image_remove).setOnClickListener(v -> listener.removeCommunity(userPub, getAdapterPosition()));
    }

    public void bind(UserPubData item, int viewType) {
        userPub = item;
        mNameTextView.setText(item.pub().getName());
        StockQuoteData quote = item.quote();
        // A community without a quote gets empty price and change text, which clears any values a
        // recycled row still shows.
        if (quote != null) {
            showQuote(quote.previousClose(), quote.differencePercent());
        } else {
            mPriceTextView.setText("");
            mChangeTextView.setText("");
        }
        // The unread badge is fed from the pub's getRetentionDays value.
        showUnread(item.pub().getRetentionDays());
    }

    /**
     * Applies the changed values of DataModelDiffCallback's payload: "c" and "dp" for the quote,
     * "unread" for the unread count.
     */
    public void applyPartialUpdate(Bundle payload) {
        // The "c" key alone triggers the quote update. If "dp" is absent, Bundle.getDouble returns
        // 0.0, and the change shows as zero with a plus.
        if (payload.containsKey("c")) {
            showQuote(payload.getDouble("c"), payload.getDouble("dp"));
        }
        if (payload.containsKey("unread")) {
            showUnread(payload.getInt("unread"));
        }
    }

    private void showQuote(double price, double changePercent) {
        mPriceTextView.setText(String.valueOf(price));
        // The sign argument is "+" for zero or more and empty for a negative change. For a change
        // of 2.5 the resource gets "+", the text NumberUtils.formatDecimal makes with pattern
        // "0.00", and "%". The price itself is plain String.valueOf, so 101.5 shows "101.5".
        mChangeTextView.setText(mChangeTextView.getResources().getString(R.string.label_stock_ticker_float,
                changePercent >= 0 ? "+" : "", NumberUtils.formatDecimal(changePercent, "0.00"), "%"));
    }

    private void showUnread(int unread) {
        mUnreadTextView.setText(String.valueOf(unread));
        // A count of zero or less hides the badge, though its text is still set.
        mUnreadTextView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    public interface CommunityActionListener {
        void removeCommunity(UserPubData userPub, int position);

        void onCommunityItemClick(UserPubData userPub, int position);

        void onLongPressItemClick(UserPubData userPub, int position);
    }
}
