/*
 * Looks up the five views of a popular chart card by id, assigns them to the holder's fields, and
 * nulls them again on unbind. Each lookup throws with the field's name when the view is missing or
 * of another type, so a layout that drops or retypes one of these ids fails when the holder is
 * created rather than later in bind. unbind clears the target first, so a second call throws.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;
import butterknife.internal.Utils;

public class PopularChartsCardViewHolder_ViewBinding implements Unbinder {
  private PopularChartsCardViewHolder target;

  public PopularChartsCardViewHolder_ViewBinding(PopularChartsCardViewHolder target, View source) {
    this.target = target;

    target.mChartImageView = Utils.findRequiredViewAsType(source, R.id.image_chart, "field 'mChartImageView'", ShapeableImageView.class);
    target.mChartTextView = Utils.findRequiredViewAsType(source, R.id.text_chart, "field 'mChartTextView'", TextView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", TextView.class);
    target.mAuthorThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_author_thumb, "field 'mAuthorThumbImageView'", ShapeableImageView.class);
    target.mUserInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_user_info, "field 'mUserInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopularChartsCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartImageView = null;
    target.mChartTextView = null;
    target.mUserNameTextView = null;
    target.mAuthorThumbImageView = null;
    target.mUserInfoContainer = null;
  }
}
