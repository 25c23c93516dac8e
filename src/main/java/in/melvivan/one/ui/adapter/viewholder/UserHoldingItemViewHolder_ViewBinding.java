/*
 * Binds the holding row's name, average price, section header stub, broker logo, price, change
 * text, indicator, unavailable marker and broker container from the item view into the holder's
 * fields, and sets them all back to null on unbind. Each lookup fails if the layout has no view
 * with that id, and the typed lookups also fail on a view of another class.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class UserHoldingItemViewHolder_ViewBinding implements Unbinder {
    private UserHoldingItemViewHolder target;

    public UserHoldingItemViewHolder_ViewBinding(UserHoldingItemViewHolder target,
                                                 View source) {
        this.target = target;

        target.mCommunityNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_community_name, "field 'mCommunityNameTextView'", TextView.class);
        target.mHoldingPercentTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_holding_percent, "field 'mHoldingPercentTextView'", TextView.class);
        target.mSectionsHeaderViewStub = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_stub_section_header, "field 'mSectionsHeaderViewStub'", ViewStub.class);
        target.mPrimaryBrokerImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_primary_broker, "field 'mPrimaryBrokerImageView'", ImageView.class);
        target.mStockPriceTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_stock_price, "field 'mStockPriceTextView'", TextView.class);
        target.mStockTickerTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_stock_ticker, "field 'mStockTickerTextView'", TextView.class);
        // The indicator and unavailable marker are held as plain View fields, so they are found
        // without a class check.
        target.mTickerIndicatorView = butterknife.internal.Utils.findRequiredView(source, R.id.view_ticker_indicator, "field 'mTickerIndicatorView'");
        target.mUnAvailableTextView = butterknife.internal.Utils.findRequiredView(source, R.id.text_unavailable, "field 'mUnAvailableTextView'");
        target.mPrimaryBrokerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_primary_broker, "field 'mPrimaryBrokerContainer'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        UserHoldingItemViewHolder target = this.target;
        // A second unbind throws, since the target is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommunityNameTextView = null;
        target.mHoldingPercentTextView = null;
        // The field is nulled like the others, even if the stub has already been inflated and
        // replaced in the layout.
        target.mSectionsHeaderViewStub = null;
        target.mPrimaryBrokerImageView = null;
        target.mStockPriceTextView = null;
        target.mStockTickerTextView = null;
        target.mTickerIndicatorView = null;
        target.mUnAvailableTextView = null;
        target.mPrimaryBrokerContainer = null;

    }
}
