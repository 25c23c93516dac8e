/*
 * Binds the price summary holder's twelve views by id on top of the expansion header bindings, and
 * clears them on unbind. The constructor calls the parent binding first, so its bindings are in
 * place before these lookups run. Each lookup throws with the field's name if the view is missing
 * or of another type. unbind clears this class's target and fields before calling the parent's
 * unbind, and throws if it has already run.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.ssLayout.SSlayout;
import butterknife.internal.Utils;

public class PriceSummaryViewHolder_ViewBinding extends ExpansionHeaderViewHolder_ViewBinding {
  /**
   * This class keeps its own typed reference to the holder, used to reach the price summary fields
   * and to detect a repeated unbind.
   */
  private PriceSummaryViewHolder target;

  public PriceSummaryViewHolder_ViewBinding(PriceSummaryViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mSSContainer = Utils.findRequiredViewAsType(source, R.id.ss_layout, "field 'mSSContainer'", SSlayout.class);
    target.mTodayLowTextView = Utils.findRequiredViewAsType(source, R.id.text_today_low, "field 'mTodayLowTextView'", TextView.class);
    target.mTodayHighTextView = Utils.findRequiredViewAsType(source, R.id.text_today_high, "field 'mTodayHighTextView'", TextView.class);
    target.m52weekLowTextView = Utils.findRequiredViewAsType(source, R.id.text_52wk_low, "field 'm52weekLowTextView'", TextView.class);
    target.m52weekHighTextView = Utils.findRequiredViewAsType(source, R.id.text_52wk_high, "field 'm52weekHighTextView'", TextView.class);
    target.mOpenPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_open_price, "field 'mOpenPriceTextView'", TextView.class);
    target.mPreviousCloseTextView = Utils.findRequiredViewAsType(source, R.id.text_close_price, "field 'mPreviousCloseTextView'", TextView.class);
    target.mVolumeTextView = Utils.findRequiredViewAsType(source, R.id.text_volume, "field 'mVolumeTextView'", TextView.class);
    target.mTodayHighLowSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_today_high_low, "field 'mTodayHighLowSeekBar'", SeekBar.class);
    target.m52wkHighLowSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_52wk_high_low, "field 'm52wkHighLowSeekBar'", SeekBar.class);
    target.m52wkContainer = Utils.findRequiredViewAsType(source, R.id.container_52wk, "field 'm52wkContainer'", LinearLayout.class);
    target.mLinearLayoutVolumeContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_volume_container, "field 'mLinearLayoutVolumeContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PriceSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSSContainer = null;
    target.mTodayLowTextView = null;
    target.mTodayHighTextView = null;
    target.m52weekLowTextView = null;
    target.m52weekHighTextView = null;
    target.mOpenPriceTextView = null;
    target.mPreviousCloseTextView = null;
    target.mVolumeTextView = null;
    target.mTodayHighLowSeekBar = null;
    target.m52wkHighLowSeekBar = null;
    target.m52wkContainer = null;
    target.mLinearLayoutVolumeContainer = null;

    // The parent's unbind runs after this class's fields are cleared. A repeated call never
    // reaches this line, because the null check above throws first.
    super.unbind();
  }
}
