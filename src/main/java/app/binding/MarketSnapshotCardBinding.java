/*
 * Holds the two child views of the partial_market_snap_shot_card_item layout, the expand indicator
 * image and the title text, under a ConstraintLayout root. inflate creates the tree and hands its
 * root to bind, which must find both children before it builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class MarketSnapshotCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageExpandIndicator;

  @NonNull
  public final AppCompatTextView textTitle;

  private MarketSnapshotCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageExpandIndicator, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageExpandIndicator = imageExpandIndicator;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSnapshotCardBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.partial_market_snap_shot_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSnapshotCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_expand_indicator;
      AppCompatImageView imageExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandIndicator == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-ConstraintLayout root gives
      // ClassCastException here.
      return new MarketSnapshotCardBinding((ConstraintLayout) rootView, imageExpandIndicator,
          textTitle);
    }
    // If image_expand_indicator is found but text_title is not, id holds R.id.text_title and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
