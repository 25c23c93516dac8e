/*
 * ButterKnife binding for SearchCommunityViewHolder. The constructor finds its five annotated
 * views in the source view by id and assigns them, throwing when an id is absent or a view's class
 * does not match the field type. unbind clears them.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public class SearchCommunityViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the marker that the bindings are
     * still live.
     */
    private SearchCommunityViewHolder target;

    public SearchCommunityViewHolder_ViewBinding(SearchCommunityViewHolder target, View source) {
        this.target = target;

        target.mCommunityIconImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_community_icon, "field 'mCommunityIconImageView'", ShapeableImageView.class);
        target.mCommunityNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_community_name, "field 'mCommunityNameTextView'", TextView.class);
        target.mStockPriceTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_stock_price, "field 'mStockPriceTextView'", TextView.class);
        target.mStockTickerTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_stock_ticker, "field 'mStockTickerTextView'", TextView.class);
        target.mJoinCommunityImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_join_community, "field 'mJoinCommunityImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchCommunityViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommunityIconImageView = null;
        target.mCommunityNameTextView = null;
        target.mStockPriceTextView = null;
        target.mStockTickerTextView = null;
        target.mJoinCommunityImageView = null;
    }
}
