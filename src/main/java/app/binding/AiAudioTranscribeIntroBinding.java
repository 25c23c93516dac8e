/*
 * Wraps an inflated intro screen and exposes its ConstraintLayout root, a try-now button, a banner
 * image and two text views as typed final fields. There are two ways in. inflate builds
 * R.layout.introducing_ai_audio_transcribe_fragment and passes the result to bind, or a caller
 * hands an existing root straight to bind. bind looks up each child by id and constructs the
 * binding only once all four children have been found.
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

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the 'introducing_ai_audio_transcribe_fragment' layout file. */
public final class AiAudioTranscribeIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only at the final
   * construction step, so a root of another type fails with ClassCastException after all four
   * lookups have succeeded.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton tryNowButton;

  @NonNull public final AppCompatImageView bannerImage;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final AppCompatTextView titleText;

  private AiAudioTranscribeIntroBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tryNowButton,
      @NonNull AppCompatImageView bannerImage,
      @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.tryNowButton = tryNowButton;
    this.bannerImage = bannerImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAudioTranscribeIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, landing on the
    // shared error path. Because id holds the id last searched, the exception names the first
    // missing view in lookup order: if the button is found but image_banner is absent, the message
    // names image_banner.
    missingId: {
      id = R.id.button_try_now;
      MaterialButton tryNowButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      id = R.id.image_banner;
      AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AiAudioTranscribeIntroBinding((ConstraintLayout) rootView, tryNowButton,
          bannerImage, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AiAudioTranscribeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params, and attaching is done by the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.introducing_ai_audio_transcribe_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
