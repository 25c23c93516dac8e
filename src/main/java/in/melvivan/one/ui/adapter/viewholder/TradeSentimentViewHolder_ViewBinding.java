/*
 * Fills the six view fields of a trade sentiment holder by resource id when constructed, and nulls
 * them on unbind; a second unbind throws.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;

public class TradeSentimentViewHolder_ViewBinding implements Unbinder {
    private TradeSentimentViewHolder target;

    /**
     * Every lookup is required, so a missing id fails here and names the field in the error.
     */
    public TradeSentimentViewHolder_ViewBinding(TradeSentimentViewHolder target, View source) {
        this.target = target;

        target.mCommunitySentimentTextView = Utils.findRequiredViewAsType(source, R.id.text_sentiment, "field 'mCommunitySentimentTextView'", TextView.class);
        target.mBullishPercentageTextView = Utils.findRequiredViewAsType(source, R.id.text_sentiment_bullish, "field 'mBullishPercentageTextView'", TextView.class);
        target.mBearishPercentageTextView = Utils.findRequiredViewAsType(source, R.id.text_sentiment_bearish, "field 'mBearishPercentageTextView'", TextView.class);
        target.mCommunitySentimentContainer = Utils.findRequiredViewAsType(source, R.id.container_community_sentiment, "field 'mCommunitySentimentContainer'", LinearLayout.class);
        target.mTradesTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_trades_title, "field 'mTradesTitleTextView'", TextView.class);
        // The divider is looked up without a type check because the field is declared as a plain
        // View.
        target.mItemDividerView = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDividerView'");
    }

    /**
     * Clears the target first, so a repeat call hits the check below.
     */
    @Override
    public void unbind() {
        TradeSentimentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommunitySentimentTextView = null;
        target.mBullishPercentageTextView = null;
        target.mBearishPercentageTextView = null;
        target.mCommunitySentimentContainer = null;
        target.mTradesTitleTextView = null;
        target.mItemDividerView = null;
    }
}
