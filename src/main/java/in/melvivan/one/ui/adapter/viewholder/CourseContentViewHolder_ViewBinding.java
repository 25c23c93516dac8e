/*
 * Connects the eleven views of a course content row to the fields of CourseContentViewHolder and
 * clears them again. The constructor's lookups must succeed before the holder's bind runs, and
 * unbind nulls the same fields. The target field records whether the binding is still live.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textview.MaterialTextView;

import butterknife.internal.Utils;
import in.melvivan.one.R;

public class CourseContentViewHolder_ViewBinding implements Unbinder {
  private CourseContentViewHolder target;

  /**
   * Each typed lookup throws an exception naming the field if source lacks the id or holds another
   * class there. mDividerView is fetched untyped, so only its presence is checked.
   */
  public CourseContentViewHolder_ViewBinding(CourseContentViewHolder target, View source) {
    this.target = target;

    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'mTitleContainer'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleTextView'", MaterialTextView.class);
    target.mSummaryTextView = Utils.findRequiredViewAsType(source, R.id.text_summary, "field 'mSummaryTextView'", TextView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.container_content, "field 'mContentContainer'", LinearLayout.class);
    target.mDraftContainer = Utils.findRequiredViewAsType(source, R.id.container_draft, "field 'mDraftContainer'", LinearLayout.class);
    target.mMediaMetaContainer = Utils.findRequiredViewAsType(source, R.id.container_media_meta, "field 'mMediaMetaContainer'", LinearLayout.class);
    target.mRippleContainer = Utils.findRequiredViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
    target.mLockedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_locked_post, "field 'mLockedPostContainer'", FrameLayout.class);
    target.mLockedContentImageView = Utils.findRequiredViewAsType(source, R.id.image_locked_content, "field 'mLockedContentImageView'", ImageView.class);
    target.mOverFlowImageView = Utils.findRequiredViewAsType(source, R.id.image_over_flow, "field 'mOverFlowImageView'", ImageView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.item_divider, "field 'mDividerView'");
  }

  @Override
  public void unbind() {
    CourseContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field makes the holder drop its view references. This list mirrors the
    // constructor field for field.
    target.mTitleContainer = null;
    target.mTitleTextView = null;
    target.mSummaryTextView = null;
    target.mContentContainer = null;
    target.mDraftContainer = null;
    target.mMediaMetaContainer = null;
    target.mRippleContainer = null;
    target.mLockedPostContainer = null;
    target.mLockedContentImageView = null;
    target.mOverFlowImageView = null;
    target.mDividerView = null;
  }
}
