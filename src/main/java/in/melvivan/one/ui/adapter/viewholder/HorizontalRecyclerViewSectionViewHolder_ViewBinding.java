/*
 * Fills the view fields of a HorizontalRecyclerViewSectionViewHolder from its section layout and
 * clears them again. The constructor looks up ten views under source by id and stores each in the
 * holder. unbind nulls the same ten fields and drops the holder reference. The constructor has to
 * run before the holder touches these fields, and unbind runs once; a second call throws
 * IllegalStateException.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;

public class HorizontalRecyclerViewSectionViewHolder_ViewBinding implements Unbinder {
  private HorizontalRecyclerViewSectionViewHolder target;

  public HorizontalRecyclerViewSectionViewHolder_ViewBinding(HorizontalRecyclerViewSectionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A layout without one of these ids, or with a view of another class
    // under it, throws IllegalStateException naming the quoted field.
    target.mHeaderSectionContainer = Utils.findRequiredViewAsType(source, R.id.header_section_container, "field 'mHeaderSectionContainer'", LinearLayout.class);
    target.mProfileSectionContainer = Utils.findRequiredViewAsType(source, R.id.profile_section_container, "field 'mProfileSectionContainer'", LinearLayout.class);
    target.mSectionTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_section_title, "field 'mSectionTitleTextView'", TextView.class);
    target.mSectionActionImageButton = Utils.findRequiredViewAsType(source, R.id.button_section_action, "field 'mSectionActionImageButton'", ImageButton.class);
    target.mSectionActionTextView = Utils.findRequiredViewAsType(source, R.id.text_section_action, "field 'mSectionActionTextView'", TextView.class);
    target.mSectionHeaderSpace = Utils.findRequiredViewAsType(source, R.id.section_header_space, "field 'mSectionHeaderSpace'", Space.class);
    // The divider is fetched with findRequiredView, which only checks that the id exists and casts
    // nothing. Any View type in the layout therefore works there.
    target.mDividerView = Utils.findRequiredView(source, R.id.item_divider, "field 'mDividerView'");
    target.mPromotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.promotion_recycler_view, "field 'mPromotionRecyclerView'", RecyclerView.class);
    target.mFillPercentProgressBar = Utils.findRequiredViewAsType(source, R.id.fill_percent_progress_bar, "field 'mFillPercentProgressBar'", ProgressBar.class);
    target.mFillPercentTextView = Utils.findRequiredViewAsType(source, R.id.fill_percent_text_view, "field 'mFillPercentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is taken into a local and the field is nulled before the views are cleared. A
    // second unbind then fails at the null check instead of clearing twice.
    HorizontalRecyclerViewSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the same order the constructor set them. Keep both lists in step when
    // adding a view.
    target.mHeaderSectionContainer = null;
    target.mProfileSectionContainer = null;
    target.mSectionTitleTextView = null;
    target.mSectionActionImageButton = null;
    target.mSectionActionTextView = null;
    target.mSectionHeaderSpace = null;
    target.mDividerView = null;
    target.mPromotionRecyclerView = null;
    target.mFillPercentProgressBar = null;
    target.mFillPercentTextView = null;
  }
}
