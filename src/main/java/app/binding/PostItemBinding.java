/*
 * Binds a post item layout rooted at a LinearLayout to typed fields for its header views: a pin
 * container, an overflow button, a user thumbnail, a verified badge, several text views and a
 * new-post indicator. Only bind is offered, so the caller supplies an already inflated tree. bind
 * takes the root as rootLayout, then resolves twelve children by id in order and builds the
 * binding only if all of them are present. rootView and rootLayout end up as the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PostItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of the root, so callers can reach it as a field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerPinPost;

  @NonNull
  public final ImageButton imageButtonOverflow;

  @NonNull
  public final ShapeableImageView imageUserThumb;

  @NonNull
  public final ImageView imageVerifiedUser;

  @NonNull
  public final MaterialTextView textBroker;

  @NonNull
  public final MaterialTextView textFollow;

  @NonNull
  public final MaterialTextView textTimeStamp;

  @NonNull
  public final MaterialTextView textUserKarma;

  @NonNull
  public final MaterialTextView textUserName;

  @NonNull
  public final MaterialTextView textViewCount;

  @NonNull
  public final MaterialTextView textViewEdited;

  /**
   * Held as a plain View; only View methods apply without a cast.
   */
  @NonNull
  public final View viewNewPostIndicator;

  private PostItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerPinPost, @NonNull ImageButton imageButtonOverflow,
      @NonNull ShapeableImageView imageUserThumb, @NonNull ImageView imageVerifiedUser,
      @NonNull MaterialTextView textBroker, @NonNull MaterialTextView textFollow,
      @NonNull MaterialTextView textTimeStamp, @NonNull MaterialTextView textUserKarma,
      @NonNull MaterialTextView textUserName, @NonNull MaterialTextView textViewCount,
      @NonNull MaterialTextView textViewEdited, @NonNull View viewNewPostIndicator) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.containerPinPost = containerPinPost;
    this.imageButtonOverflow = imageButtonOverflow;
    this.imageUserThumb = imageUserThumb;
    this.imageVerifiedUser = imageVerifiedUser;
    this.textBroker = textBroker;
    this.textFollow = textFollow;
    this.textTimeStamp = textTimeStamp;
    this.textUserKarma = textUserKarma;
    this.textUserName = textUserName;
    this.textViewCount = textViewCount;
    this.textViewEdited = textViewEdited;
    this.viewNewPostIndicator = viewNewPostIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is the layout, so no lookup is made and this step cannot trigger the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException here,
      // before any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.container_pin_post;
      LinearLayout containerPinPost = ViewBindings.findChildViewById(rootView, id);
      if (containerPinPost == null) {
        break missingId;
      }

      // The id is image_button_over_flow while the field is imageButtonOverflow, so searching the
      // layout for one name will not find the other.
      id = R.id.image_button_over_flow;
      ImageButton imageButtonOverflow = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOverflow == null) {
        break missingId;
      }

      id = R.id.image_user_thumb;
      ShapeableImageView imageUserThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageUserThumb == null) {
        break missingId;
      }

      id = R.id.image_verified_user;
      ImageView imageVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedUser == null) {
        break missingId;
      }

      id = R.id.text_broker;
      MaterialTextView textBroker = ViewBindings.findChildViewById(rootView, id);
      if (textBroker == null) {
        break missingId;
      }

      id = R.id.text_follow;
      MaterialTextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_time_stamp;
      MaterialTextView textTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (textTimeStamp == null) {
        break missingId;
      }

      id = R.id.text_user_karma;
      MaterialTextView textUserKarma = ViewBindings.findChildViewById(rootView, id);
      if (textUserKarma == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      MaterialTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      MaterialTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.text_view_edited;
      MaterialTextView textViewEdited = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdited == null) {
        break missingId;
      }

      // Last of the twelve lookups; every earlier one must have succeeded to reach it.
      id = R.id.view_new_post_indicator;
      View viewNewPostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPostIndicator == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; many share the MaterialTextView type, so
      // swapping two would still compile but bind the wrong view.
      return new PostItemBinding((LinearLayout) rootView, rootLayout, containerPinPost,
          imageButtonOverflow, imageUserThumb, imageVerifiedUser, textBroker, textFollow,
          textTimeStamp, textUserKarma, textUserName, textViewCount, textViewEdited,
          viewNewPostIndicator);
    }
    // Example: with text_broker absent, the four lookups before it pass, id is left at
    // text_broker, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
