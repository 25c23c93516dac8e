/*
 * Binds the reputation breakdown layout, a ConstraintLayout, into typed references. It holds a
 * progress card, a reputation-count container, an anonymous image and three texts. inflate creates
 * the layout and hands its root to bind. bind looks up the six children by id and either returns a
 * full binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PartialReputationBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView anonymousPubImage;

  @NonNull
  public final TextView exchangeLabelText;

  @NonNull
  public final CardView progressCardView;

  @NonNull
  public final TextView pubNameText;

  @NonNull
  public final TextView reputationCountText;

  @NonNull
  public final LinearLayoutCompat repCountContainer;

  /**
   * The parameter order differs from the field order. Three TextView parameters sit side by side
   * (exchangeLabelText, reputationCountText, pubNameText), so swapping them in bind would compile
   * and bind the wrong texts.
   */
  private PartialReputationBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView progressCardView, @NonNull LinearLayoutCompat repCountContainer,
      @NonNull AppCompatImageView anonymousPubImage, @NonNull TextView exchangeLabelText,
      @NonNull TextView reputationCountText, @NonNull TextView pubNameText) {
    this.rootView = rootView;
    this.anonymousPubImage = anonymousPubImage;
    this.exchangeLabelText = exchangeLabelText;
    this.progressCardView = progressCardView;
    this.pubNameText = pubNameText;
    this.reputationCountText = reputationCountText;
    this.repCountContainer = repCountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialReputationBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params without adding the root, which
    // is added below only on request. parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.partial_reputation_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialReputationBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The scan stops at the first absent id. For example, if text_exchange_label is missing,
    // text_reputation_count and text_view_pub_name are never looked up, and the message names
    // text_exchange_label.
    missingId: {
      id = R.id.card_view_progress;
      CardView progressCardView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardView == null) {
        break missingId;
      }

      id = R.id.container_rep_count;
      LinearLayoutCompat repCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (repCountContainer == null) {
        break missingId;
      }

      id = R.id.image_anonymous_pub;
      AppCompatImageView anonymousPubImage = ViewBindings.findChildViewById(rootView, id);
      if (anonymousPubImage == null) {
        break missingId;
      }

      id = R.id.text_exchange_label;
      TextView exchangeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLabelText == null) {
        break missingId;
      }

      id = R.id.text_reputation_count;
      TextView reputationCountText = ViewBindings.findChildViewById(rootView, id);
      if (reputationCountText == null) {
        break missingId;
      }

      // The id text_view_pub_name supplies pubNameText. The id and the field name differ, so
      // renaming either means updating this lookup.
      id = R.id.text_view_pub_name;
      TextView pubNameText = ViewBindings.findChildViewById(rootView, id);
      if (pubNameText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new PartialReputationBreakdownBinding((ConstraintLayout) rootView, progressCardView,
          repCountContainer, anonymousPubImage, exchangeLabelText, reputationCountText, pubNameText);
    }
    // getResourceName renders the id as package:type/entry, so the message names the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
