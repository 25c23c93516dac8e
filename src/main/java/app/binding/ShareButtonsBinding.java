/*
 * Binds a LinearLayout row holding five share image buttons. Only bind is provided, so the caller
 * supplies a view that already exists. bind takes the root itself as container, then looks up the
 * five buttons in a fixed order. At the first button not found it throws, naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class ShareButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton imageButtonFacebookShare;

  @NonNull
  public final ImageButton imageButtonLinkedinShare;

  @NonNull
  public final ImageButton imageButtonSocialShare;

  @NonNull
  public final ImageButton imageButtonTelegramShare;

  @NonNull
  public final ImageButton imageButtonTwitterShare;

  private ShareButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageButton facebookShareButton, @NonNull ImageButton linkedinShareButton,
      @NonNull ImageButton socialShareButton, @NonNull ImageButton telegramShareButton,
      @NonNull ImageButton twitterShareButton) {
    this.rootView = rootView;
    this.container = container;
    this.imageButtonFacebookShare = facebookShareButton;
    this.imageButtonLinkedinShare = linkedinShareButton;
    this.imageButtonSocialShare = socialShareButton;
    this.imageButtonTelegramShare = telegramShareButton;
    this.imageButtonTwitterShare = twitterShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so the view must already exist, for example the root of an included
   * layout.
   */
  @NonNull
  public static ShareButtonsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id can be reported. id is still unassigned here,
      // which compiles because no break comes before the first assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image_button_facebook_share;
      ImageButton facebookShareButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookShareButton == null) {
        break missingId;
      }

      id = R.id.image_button_linkedin_share;
      ImageButton linkedinShareButton = ViewBindings.findChildViewById(rootView, id);
      if (linkedinShareButton == null) {
        break missingId;
      }

      id = R.id.image_button_social_share;
      ImageButton socialShareButton = ViewBindings.findChildViewById(rootView, id);
      if (socialShareButton == null) {
        break missingId;
      }

      id = R.id.image_button_telegram_share;
      ImageButton telegramShareButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramShareButton == null) {
        break missingId;
      }

      id = R.id.image_button_twitter_share;
      ImageButton twitterShareButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterShareButton == null) {
        break missingId;
      }

      // Reached only when all five buttons were found; the root is passed twice, as rootView and
      // as container.
      return new ShareButtonsBinding((LinearLayout) rootView, container, facebookShareButton,
          linkedinShareButton, socialShareButton, telegramShareButton, twitterShareButton);
    }
    // id holds the button id whose lookup returned null, so the message names that button's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
