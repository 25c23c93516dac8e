/*
 * Binds the partial_joined_group_feed_card layout to typed fields for its nine required children:
 * a divider, three member images, a next arrow, a dot and three text views. inflate builds the
 * tree and passes its root to bind. bind resolves the children in the same order as the
 * constructor's parameters and stops at the first absent one. The resulting fields are final, so
 * one binding stays tied to one inflated card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class GroupFeedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * One of three member image fields, each looked up under its own id; none of them may be absent.
   */
  @NonNull
  public final ShapeableImageView imageMember1;

  @NonNull
  public final ShapeableImageView imageMember2;

  @NonNull
  public final ShapeableImageView imageMember3;

  @NonNull
  public final AppCompatImageView imageNext;

  /**
   * AppCompatTextView here, while the other text fields are plain TextView, so AppCompat-specific
   * methods are reachable without a cast only on this one.
   */
  @NonNull
  public final AppCompatTextView textDot;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textLastPost;

  @NonNull
  public final TextView textMemberCount;

  private GroupFeedCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView imageMember1, @NonNull ShapeableImageView imageMember2,
      @NonNull ShapeableImageView imageMember3, @NonNull AppCompatImageView imageNext,
      @NonNull AppCompatTextView textDot, @NonNull TextView textGroupName,
      @NonNull TextView textLastPost, @NonNull TextView textMemberCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageMember1 = imageMember1;
    this.imageMember2 = imageMember2;
    this.imageMember3 = imageMember3;
    this.imageNext = imageNext;
    this.textDot = textDot;
    this.textGroupName = textGroupName;
    this.textLastPost = textLastPost;
    this.textMemberCount = textMemberCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; parent is used only when attachToParent
    // is true, and then it must not be null.
    View root = inflater.inflate(R.layout.partial_joined_group_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFeedCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Nine lookups run in order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_member_1;
      ShapeableImageView imageMember1 = ViewBindings.findChildViewById(rootView, id);
      if (imageMember1 == null) {
        break missingId;
      }

      id = R.id.image_member_2;
      ShapeableImageView imageMember2 = ViewBindings.findChildViewById(rootView, id);
      if (imageMember2 == null) {
        break missingId;
      }

      id = R.id.image_member_3;
      ShapeableImageView imageMember3 = ViewBindings.findChildViewById(rootView, id);
      if (imageMember3 == null) {
        break missingId;
      }

      id = R.id.image_next;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.text_dot;
      AppCompatTextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.text_last_post;
      TextView textLastPost = ViewBindings.findChildViewById(rootView, id);
      if (textLastPost == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the TextView or ShapeableImageView type and a swap would still compile.
      return new GroupFeedCardBinding((ConstraintLayout) rootView, divider, imageMember1,
          imageMember2, imageMember3, imageNext, textDot, textGroupName, textLastPost,
          textMemberCount);
    }
    // Example: if image_member_2 is absent, divider and image_member_1 were found first, id is
    // left at image_member_2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
