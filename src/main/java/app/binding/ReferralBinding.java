/*
 * Binds the referral screen layout, exposing nine child views through typed fields. inflate builds
 * fragment_referral and passes its root to bind. bind looks up each id in order and constructs the
 * binding only when all nine exist. Otherwise it throws NullPointerException with the resource
 * name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id lottie_animation_view_emoji, so the field name does not match the layout id.
   */
  @NonNull
  public final LottieAnimationView emojiAnimation;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textCopy;

  /**
   * Bound from text_heading_2, so searching the layout for an id matching the field name will not
   * find this view.
   */
  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textReferralLink;

  @NonNull
  public final MaterialTextView textShare;

  @NonNull
  public final MaterialTextView textShareWhatsapp;

  @NonNull
  public final TextView textTitle;

  /**
   * A plain View; bind only requires it to be present.
   */
  @NonNull
  public final View viewReferralLink;

  private ReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emojiAnimation, @NonNull TextView textBody,
      @NonNull TextView textCopy, @NonNull TextView textHeading,
      @NonNull TextView textReferralLink, @NonNull MaterialTextView textShare,
      @NonNull MaterialTextView textShareWhatsapp, @NonNull TextView textTitle,
      @NonNull View viewReferralLink) {
    this.rootView = rootView;
    this.emojiAnimation = emojiAnimation;
    this.textBody = textBody;
    this.textCopy = textCopy;
    this.textHeading = textHeading;
    this.textReferralLink = textReferralLink;
    this.textShare = textShare;
    this.textShareWhatsapp = textShareWhatsapp;
    this.textTitle = textTitle;
    this.viewReferralLink = viewReferralLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the screen's own root for bind; parent still
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported after the block.
    int id;
    // A missing id breaks out here with id still set to it, skipping the rest. If text_copy is
    // absent, for instance, only the animation and body have been found, and text_copy is the id
    // reported.
    missingId: {
      id = R.id.lottie_animation_view_emoji;
      LottieAnimationView emojiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emojiAnimation == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_heading_2;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.text_referral_link;
      TextView textReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (textReferralLink == null) {
        break missingId;
      }

      id = R.id.text_share;
      MaterialTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_share_whatsapp;
      MaterialTextView textShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_referral_link;
      View viewReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralLink == null) {
        break missingId;
      }

      // Requires the screen's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ReferralBinding((ConstraintLayout) rootView, emojiAnimation, textBody, textCopy,
          textHeading, textReferralLink, textShare, textShareWhatsapp, textTitle, viewReferralLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
