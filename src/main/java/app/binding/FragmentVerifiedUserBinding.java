/*
 * Binds the verified-user screen, holding its profile picture, verified icon, message and username
 * texts and a background view. inflate creates the layout and calls bind. bind finds the five
 * children by id in a fixed order and builds the binding only when all exist. The first missing id
 * is reported in a NullPointerException, and instances only hold the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class FragmentVerifiedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's view under image_profile_picture must be a RoundedImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView profilePicture;

  @NonNull
  public final AppCompatImageView verifiedUserIcon;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView usernameText;

  @NonNull
  public final View verifiedBackground;

  private FragmentVerifiedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView profilePicture, @NonNull AppCompatImageView verifiedUserIcon,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView usernameText,
      @NonNull View verifiedBackground) {
    this.rootView = rootView;
    this.profilePicture = profilePicture;
    this.verifiedUserIcon = verifiedUserIcon;
    this.messageText = messageText;
    this.usernameText = usernameText;
    this.verifiedBackground = verifiedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifiedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_verified_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifiedUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is checked first, so a missing profile picture is reported even if later views are
      // also absent.
      id = R.id.image_profile_picture;
      RoundedImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.image_verified_user;
      AppCompatImageView verifiedUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedUserIcon == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.text_username;
      MaterialTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Typed as plain View, so any view type with this id is accepted.
      id = R.id.view_bg_verified_user;
      View verifiedBackground = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBackground == null) {
        break missingId;
      }

      // All five views were found. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentVerifiedUserBinding((ConstraintLayout) rootView, profilePicture,
          verifiedUserIcon, messageText, usernameText, verifiedBackground);
    }
    // The id set just before the break names the missing view, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
