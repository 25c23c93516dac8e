/*
 * Binds the five views of a popular service card by id and nulls them again on unbind. The lookups
 * throw with the field's name when a view is missing or has another type. unbind reads the target
 * into a local, fails if it was already cleared, and clears the stored reference before the
 * fields, so the holder is released and a second call throws.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;
import butterknife.internal.Utils;

public class PopularServicesCardViewHolder_ViewBinding implements Unbinder {
  private PopularServicesCardViewHolder target;

  public PopularServicesCardViewHolder_ViewBinding(PopularServicesCardViewHolder target,
      View source) {
    this.target = target;

    // These assignments reach the holder's package-private fields, so this class has to stay in
    // the holder's package.
    target.mChannelThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_channel_thumb, "field 'mChannelThumbImageView'", ShapeableImageView.class);
    target.mChannelNameTextView = Utils.findRequiredViewAsType(source, R.id.text_channel_name, "field 'mChannelNameTextView'", TextView.class);
    target.mServiceRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mServiceRatingBar'", RatingBar.class);
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.text_rating, "field 'mRatingTextView'", TextView.class);
    target.mRatingBarContainer = Utils.findRequiredViewAsType(source, R.id.container_rating_bar, "field 'mRatingBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopularServicesCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelThumbImageView = null;
    target.mChannelNameTextView = null;
    target.mServiceRatingBar = null;
    target.mRatingTextView = null;
    target.mRatingBarContainer = null;
  }
}
