/*
 * Binds a community search item row, a ConstraintLayout with two image views and two text views,
 * to non-null fields. container is the root itself, not a child. inflate creates the row and
 * delegates to bind. bind resolves the children in field order and returns a populated binding, or
 * throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public final class OnboardCommunitySearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final ShapeableImageView imageInstrument;

  /**
   * Alias of the root: bind assigns the same ConstraintLayout here that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView textAdd;

  @NonNull
  public final AppCompatTextView textInstrumentLabel;

  private OnboardCommunitySearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAdd, @NonNull ShapeableImageView imageInstrument,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView textAdd,
      @NonNull AppCompatTextView textInstrumentLabel) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageInstrument = imageInstrument;
    this.container = container;
    this.textAdd = textAdd;
    this.textInstrumentLabel = textInstrumentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; attachment happens below, and only
    // when requested.
    View root = inflater.inflate(R.layout.onboard_community_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardCommunitySearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. If text_add is absent, both images are found,
    // container is assigned, id becomes R.id.text_add, and the exception reports that name.
    missingId: {
      id = R.id.image_add;
      AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_instrument;
      ShapeableImageView imageInstrument = ViewBindings.findChildViewById(rootView, id);
      if (imageInstrument == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before text_add and text_instrument_label are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text_add;
      AppCompatTextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_instrument_label;
      AppCompatTextView textInstrumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentLabel == null) {
        break missingId;
      }

      return new OnboardCommunitySearchItemBinding((ConstraintLayout) rootView, imageAdd,
          imageInstrument, container, textAdd, textInstrumentLabel);
    }
    // Only a break reaches this point; the resource name of the failed ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
