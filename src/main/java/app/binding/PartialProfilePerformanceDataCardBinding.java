/*
 * Inflates or binds the partial_profile_performance_data_card layout, a CardView root holding a
 * colour strip, an arrow image and two text views, and exposes the four children as final fields.
 * inflate hands the new root to bind. bind resolves the ids in order and builds the instance only
 * when all four are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PartialProfilePerformanceDataCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View colorStripView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  private PartialProfilePerformanceDataCardBinding(@NonNull CardView rootView,
      @NonNull View colorStripView, @NonNull ImageView ivRightArrow, @NonNull TextView tvData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorStripView = colorStripView;
    this.ivRightArrow = ivRightArrow;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialProfilePerformanceDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is left to the addView call below, so the
    // value returned and bound is the card root itself.
    View root = inflater.inflate(R.layout.partial_profile_performance_data_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialProfilePerformanceDataCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup searches only under this binding's own root. An id that also appears in other
      // layouts therefore matches only the child inside this card.
      id = R.id.color_strip_view;
      View colorStripView = ViewBindings.findChildViewById(rootView, id);
      if (colorStripView == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root. A root of another type throws ClassCastException even when
      // all four children exist.
      return new PartialProfilePerformanceDataCardBinding((CardView) rootView, colorStripView,
          ivRightArrow, tvData, tvTitle);
    }
    // For example, if tv_data and tv_title are both absent, this names tv_data, because the block
    // exits at the third lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
