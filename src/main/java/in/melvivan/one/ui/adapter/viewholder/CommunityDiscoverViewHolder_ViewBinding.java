/*
 * Attaches the four views of a community discovery row to a CommunityDiscoverViewHolder and
 * releases them again. ButterKnife.bind in that holder's constructor creates this binding with the
 * row's root view.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;
import butterknife.internal.Utils;

public class CommunityDiscoverViewHolder_ViewBinding implements Unbinder {
  private CommunityDiscoverViewHolder target;

  /**
   * A missing id, or a view of another class, makes the lookup throw IllegalStateException, so a
   * layout mismatch surfaces when the holder is created, not at bind time.
   */
  public CommunityDiscoverViewHolder_ViewBinding(CommunityDiscoverViewHolder target, View source) {
    this.target = target;

    target.mCommunityIconImageView = Utils.findRequiredViewAsType(source, R.id.image_community_icon, "field 'mCommunityIconImageView'", ShapeableImageView.class);
    target.mCommunityNameTextView = Utils.findRequiredViewAsType(source, R.id.text_community_name, "field 'mCommunityNameTextView'", TextView.class);
    target.mStockPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_stock_price, "field 'mStockPriceTextView'", TextView.class);
    target.mStockTickerTextView = Utils.findRequiredViewAsType(source, R.id.text_stock_ticker, "field 'mStockTickerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityDiscoverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind throw.
    this.target = null;

    target.mCommunityIconImageView = null;
    target.mCommunityNameTextView = null;
    target.mStockPriceTextView = null;
    target.mStockTickerTextView = null;
  }
}
