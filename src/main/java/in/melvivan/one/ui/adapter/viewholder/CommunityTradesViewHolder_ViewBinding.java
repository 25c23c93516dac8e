/*
 * Wires the views of one community trade row into the fields of a CommunityTradesViewHolder and
 * clears them again later. The constructor looks up each view in the row's root by resource id and
 * assigns it to the matching holder field, so it must run before the holder reads any of those
 * fields. unbind reverses this by nulling the same fields. The binding keeps the holder in its own
 * target field between the two calls, and that field is what makes a second unbind fail loudly.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import butterknife.internal.Utils;
import in.melvivan.one.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding can keep it and release the
 * row's views later through unbind.
 */
public class CommunityTradesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays set from construction until unbind, and also serves
   * as the "still bound" flag.
   */
  private CommunityTradesViewHolder target;

  /**
   * source must be the inflated row that contains every id listed below. Each lookup is required,
   * so the first missing or wrongly typed view stops the constructor with an exception whose
   * message names the field given in the quoted string.
   */
  public CommunityTradesViewHolder_ViewBinding(CommunityTradesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class,
    // so the layout's widget type must match. For example, a plain View under image_user_thumb
    // fails here instead of later at a use site.
    target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ShapeableImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", MaterialTextView.class);
    target.mFollowTextView = Utils.findRequiredViewAsType(source, R.id.text_follow, "field 'mFollowTextView'", TextView.class);
    target.mUserKarmaTextView = Utils.findRequiredViewAsType(source, R.id.text_user_karma, "field 'mUserKarmaTextView'", TextView.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
    target.mVerifiedUserImageView = Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
    target.mPinPostContainer = Utils.findRequiredViewAsType(source, R.id.container_pin_post, "field 'mPinPostContainer'", LinearLayout.class);
    target.mInstrumentLabelTextView = Utils.findRequiredViewAsType(source, R.id.text_trade_instrument, "field 'mInstrumentLabelTextView'", TextView.class);
    target.mCurrentReturnTextView = Utils.findRequiredViewAsType(source, R.id.text_trade_current_return, "field 'mCurrentReturnTextView'", TextView.class);
    target.mTradeDetailsTextView = Utils.findRequiredViewAsType(source, R.id.text_trade_details, "field 'mTradeDetailsTextView'", TextView.class);
    target.mOverFlowButton = Utils.findRequiredViewAsType(source, R.id.image_button_over_flow, "field 'mOverFlowButton'", ImageButton.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'mLikeImageView'", ImageView.class);
    target.mLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'mLikeCountTextView'", TextView.class);
    target.mLikeContainer = Utils.findRequiredViewAsType(source, R.id.container_like, "field 'mLikeContainer'", LinearLayout.class);
    target.mReplyCountTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'mReplyCountTextView'", TextView.class);
    target.mReplyContainer = Utils.findRequiredViewAsType(source, R.id.container_reply, "field 'mReplyContainer'", LinearLayout.class);
    target.mTradeEditContainer = Utils.findRequiredViewAsType(source, R.id.container_trade_edit, "field 'mTradeEditContainer'", LinearLayout.class);
    target.mWhatsappShareContainer = Utils.findRequiredViewAsType(source, R.id.container_whatsapp_share, "field 'mWhatsappShareContainer'", LinearLayout.class);
    target.mActionViewContainer = Utils.findRequiredViewAsType(source, R.id.container_action_view, "field 'mActionViewContainer'", LinearLayout.class);
    // The divider and the stub are fetched with findRequiredView, which checks only that the view
    // is present and does no class cast, so any View under these ids is accepted.
    target.mItemDivider = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDivider'");
    target.mViewStub = Utils.findRequiredView(source, R.id.view_stub, "field 'mViewStub'");
    target.mTradeStatusContainer = Utils.findRequiredViewAsType(source, R.id.container_trade_status, "field 'mTradeStatusContainer'", LinearLayout.class);
    target.mPostContainer = Utils.findRequiredViewAsType(source, R.id.container_post, "field 'mPostContainer'", LinearLayout.class);
    target.mActivityThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_activity_thumb, "field 'mActivityThumbImageView'", ShapeableImageView.class);
    target.mViewCountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mViewCountTextView'", MaterialTextView.class);
    target.mShareCountTextView = Utils.findRequiredViewAsType(source, R.id.text_share_count, "field 'mShareCountTextView'", MaterialTextView.class);
    target.mRippleContainer = Utils.findRequiredViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
    target.mGenericActivityImageView = Utils.findRequiredViewAsType(source, R.id.image_generic_activity, "field 'mGenericActivityImageView'", ShapeableImageView.class);
    target.mGenericActivityTextView = Utils.findRequiredViewAsType(source, R.id.text_generic_activity, "field 'mGenericActivityTextView'", TextView.class);
    target.mGenericActivityContainer = Utils.findRequiredViewAsType(source, R.id.container_generic_activity, "field 'mGenericActivityContainer'", LinearLayout.class);
    target.mActivityFollowContainer = Utils.findRequiredViewAsType(source, R.id.container_follow_activity, "field 'mActivityFollowContainer'", LinearLayout.class);
    target.mActivityContainer = Utils.findRequiredViewAsType(source, R.id.container_activity, "field 'mActivityContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityTradesViewHolder target = this.target;
    // A repeated call finds null here and throws, so double unbinding surfaces instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the fields are cleared, so afterwards it holds
    // nothing from the row.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer references the
    // row's views. A field added to the constructor needs a matching line in this list.
    target.mUserThumbImageView = null;
    target.mUserNameTextView = null;
    target.mFollowTextView = null;
    target.mUserKarmaTextView = null;
    target.mTimeStampTextView = null;
    target.mVerifiedUserImageView = null;
    target.mPinPostContainer = null;
    target.mInstrumentLabelTextView = null;
    target.mCurrentReturnTextView = null;
    target.mTradeDetailsTextView = null;
    target.mOverFlowButton = null;
    target.mLikeImageView = null;
    target.mLikeCountTextView = null;
    target.mLikeContainer = null;
    target.mReplyCountTextView = null;
    target.mReplyContainer = null;
    target.mTradeEditContainer = null;
    target.mWhatsappShareContainer = null;
    target.mActionViewContainer = null;
    target.mItemDivider = null;
    target.mViewStub = null;
    target.mTradeStatusContainer = null;
    target.mPostContainer = null;
    target.mActivityThumbImageView = null;
    target.mViewCountTextView = null;
    target.mShareCountTextView = null;
    target.mRippleContainer = null;
    target.mGenericActivityImageView = null;
    target.mGenericActivityTextView = null;
    target.mGenericActivityContainer = null;
    target.mActivityFollowContainer = null;
    target.mActivityContainer = null;
  }
}
