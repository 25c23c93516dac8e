/*
 * Fills the watch-list holder's thumbnail, name, price, change and spacer fields by finding each
 * id inside the item view and checking its class, and sets them all back to null on unbind. A
 * lookup fails when the layout lacks the id or holds a view of another class. The description
 * string names the field in that failure.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class UserForumWatchListViewHolder_ViewBinding implements Unbinder {
    private UserForumWatchListViewHolder target;

    public UserForumWatchListViewHolder_ViewBinding(UserForumWatchListViewHolder target,
                                                    View source) {
        this.target = target;

        target.mForumThumbImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_forum_thumb, "field 'mForumThumbImageView'", ImageView.class);
        target.mForumNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_forum_name, "field 'mForumNameTextView'", TextView.class);
        target.mStockPriceTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_stock_price, "field 'mStockPriceTextView'", TextView.class);
        target.mStockTickerTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_stock_ticker, "field 'mStockTickerTextView'", TextView.class);
        target.mViewStub = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", Space.class);
    }

    @Override
    public void unbind() {
        UserForumWatchListViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mForumThumbImageView = null;
        target.mForumNameTextView = null;
        target.mStockPriceTextView = null;
        target.mStockTickerTextView = null;
        target.mViewStub = null;
    }
}
