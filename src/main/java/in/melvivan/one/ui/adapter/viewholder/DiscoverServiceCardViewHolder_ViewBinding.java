/*
 * Connects a DiscoverServiceCardViewHolder to the views of its card layout in the Butterknife
 * style. The constructor looks up twenty views by resource id under a source view and writes each
 * one into a field of the holder. unbind later clears every one of those fields. The binding must
 * be built before the holder reads any of these fields, and unbind may run only once. Until then
 * the binding keeps the holder referenced through target.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.AspectRatioImageView;

public class DiscoverServiceCardViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private DiscoverServiceCardViewHolder target;

  public DiscoverServiceCardViewHolder_ViewBinding(DiscoverServiceCardViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. Butterknife's Utils.findRequiredViewAsType throws
    // IllegalStateException when the id is missing under source or the view found is not of the
    // given class, and it puts the quoted field text into that message. A layout that lacks any of
    // these ids therefore fails at construction rather than later with a null field.
    target.mChannelNameTextView = Utils.findRequiredViewAsType(source, R.id.text_channel_name, "field 'mChannelNameTextView'", TextView.class);
    target.mChannelMetaTextView = Utils.findRequiredViewAsType(source, R.id.text_channel_meta, "field 'mChannelMetaTextView'", TextView.class);
    target.mChannelAuthorTextView = Utils.findRequiredViewAsType(source, R.id.text_service_by, "field 'mChannelAuthorTextView'", TextView.class);
    target.mQualificationImageView = Utils.findRequiredViewAsType(source, R.id.ib_qualification_icon, "field 'mQualificationImageView'", ImageView.class);
    target.mChannelThumbImageView = Utils.findRequiredViewAsType(source, R.id.img_channel_thumb, "field 'mChannelThumbImageView'", AspectRatioImageView.class);
    target.mRatingBarContainer = Utils.findRequiredViewAsType(source, R.id.container_rating_bar, "field 'mRatingBarContainer'", LinearLayout.class);
    target.mServiceRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating_bar, "field 'mServiceRatingBar'", RatingBar.class);
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.text_rating, "field 'mRatingTextView'", TextView.class);
    target.mTrainingServiceMetaContainer = Utils.findRequiredViewAsType(source, R.id.container_training_service_meta, "field 'mTrainingServiceMetaContainer'", LinearLayout.class);
    target.mCourseMetaContainer = Utils.findRequiredViewAsType(source, R.id.container_course_meta_data, "field 'mCourseMetaContainer'", LinearLayout.class);
    target.mBatchDurationTextView = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mBatchDurationTextView'", TextView.class);
    target.mTrainingDifficultyTextView = Utils.findRequiredViewAsType(source, R.id.text_difficulty, "field 'mTrainingDifficultyTextView'", TextView.class);
    target.mTrainingMediumTextView = Utils.findRequiredViewAsType(source, R.id.text_medium, "field 'mTrainingMediumTextView'", TextView.class);
    target.mNextBatchTextView = Utils.findRequiredViewAsType(source, R.id.text_next_batch, "field 'mNextBatchTextView'", TextView.class);
    target.mTrainingBatchesTextView = Utils.findRequiredViewAsType(source, R.id.text_batches, "field 'mTrainingBatchesTextView'", TextView.class);
    target.mTrainingBatchesImageView = Utils.findRequiredViewAsType(source, R.id.ib_time_icon, "field 'mTrainingBatchesImageView'", ImageView.class);
    target.mCourseDifficultyTextView = Utils.findRequiredViewAsType(source, R.id.text_duration_course, "field 'mCourseDifficultyTextView'", TextView.class);
    target.mCourseMediumTextView = Utils.findRequiredViewAsType(source, R.id.text_medium_course, "field 'mCourseMediumTextView'", TextView.class);
    target.mNextBatchPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_next_batch_price, "field 'mNextBatchPriceTextView'", TextView.class);
    target.mCoursePriceTextView = Utils.findRequiredViewAsType(source, R.id.text_price_of_course, "field 'mCoursePriceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing views. A repeated call
    // then hits the null check and throws, while this call still clears the fields of the holder
    // that was bound.
    DiscoverServiceCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields the constructor set, so the holder no longer keeps the card's
    // views. A field added to the constructor needs a matching line here too.
    target.mChannelNameTextView = null;
    target.mChannelMetaTextView = null;
    target.mChannelAuthorTextView = null;
    target.mQualificationImageView = null;
    target.mChannelThumbImageView = null;
    target.mRatingBarContainer = null;
    target.mServiceRatingBar = null;
    target.mRatingTextView = null;
    target.mTrainingServiceMetaContainer = null;
    target.mCourseMetaContainer = null;
    target.mBatchDurationTextView = null;
    target.mTrainingDifficultyTextView = null;
    target.mTrainingMediumTextView = null;
    target.mNextBatchTextView = null;
    target.mTrainingBatchesTextView = null;
    target.mTrainingBatchesImageView = null;
    target.mCourseDifficultyTextView = null;
    target.mCourseMediumTextView = null;
    target.mNextBatchPriceTextView = null;
    target.mCoursePriceTextView = null;
  }
}
