/*
 * Binds an already-inflated view with a LinearLayout root holding a follow button, a rounded
 * avatar image, a verified image and three text views for name, bio and meta text. bind is the
 * only entry point. It looks up the six children in a fixed order and builds the instance, or
 * stops at the first absent one and throws a NullPointerException with its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton followButton;

  /**
   * Typed as RoundedImageView; findChildViewById is generic, so a view of another class at
   * image_user_avatar throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final MaterialTextView displayNameText;

  @NonNull
  public final MaterialTextView bioText;

  @NonNull
  public final MaterialTextView metaText;

  private UserProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton followButton,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView verifiedImage,
      @NonNull MaterialTextView displayNameText, @NonNull MaterialTextView bioText,
      @NonNull MaterialTextView metaText) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.verifiedImage = verifiedImage;
    this.displayNameText = displayNameText;
    this.bioText = bioText;
    this.metaText = metaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run follow button, avatar, verified image, name, bio, meta; each sets id first so
    // the exception names the view being sought.
    missingId: {
      id = R.id.image_button_follow_user;
      ImageButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.image_user_avatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // If several children share this id, findChildViewById returns the first match in child
      // order.
      id = R.id.image_verified_user;
      ImageView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.text_display_name;
      MaterialTextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.text_user_bio;
      MaterialTextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.text_user_meta;
      MaterialTextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      // Only the root cast remains at this point; a ViewGroup root that is not a LinearLayout
      // throws ClassCastException here after all six lookups.
      return new UserProfileBinding((LinearLayout) rootView, followButton, avatarImage,
          verifiedImage, displayNameText, bioText, metaText);
    }
    // Reached only by a break, e.g. "in.melvivan.one:id/text_user_bio" when the bio text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
