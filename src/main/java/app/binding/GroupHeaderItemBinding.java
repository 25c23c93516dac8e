package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

/**
 * Binding of the club header that FeedActivityV2 fills: title, description, member avatars and counts, share and alert icons, and the suspension notice.
 */
public final class GroupHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView textGroupTitle;

  @NonNull
  public final TextView textGroupDesc;

  @NonNull
  public final ShapeableImageView imageMember1;

  @NonNull
  public final ShapeableImageView imageMember2;

  @NonNull
  public final ShapeableImageView imageMember3;

  @NonNull
  public final TextView textContributorCount;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final LinearLayout layoutSuspended;

  @NonNull
  public final TextView textSuspendedUser;

  private GroupHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull View headerBackground, @NonNull TextView textGroupTitle, @NonNull TextView textGroupDesc, @NonNull ShapeableImageView imageMember1, @NonNull ShapeableImageView imageMember2, @NonNull ShapeableImageView imageMember3, @NonNull TextView textContributorCount, @NonNull TextView textMemberCount, @NonNull ImageView imageShare, @NonNull ImageView imageNotification, @NonNull LinearLayout layoutSuspended, @NonNull TextView textSuspendedUser) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.textGroupTitle = textGroupTitle;
    this.textGroupDesc = textGroupDesc;
    this.imageMember1 = imageMember1;
    this.imageMember2 = imageMember2;
    this.imageMember3 = imageMember3;
    this.textContributorCount = textContributorCount;
    this.textMemberCount = textMemberCount;
    this.imageShare = imageShare;
    this.imageNotification = imageNotification;
    this.layoutSuspended = layoutSuspended;
    this.textSuspendedUser = textSuspendedUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.text_group_title;
      TextView textGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      id = R.id.text_group_desc;
      TextView textGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDesc == null) {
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

      id = R.id.text_contributor_count;
      TextView textContributorCount = ViewBindings.findChildViewById(rootView, id);
      if (textContributorCount == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.layout_suspended;
      LinearLayout layoutSuspended = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspended == null) {
        break missingId;
      }

      id = R.id.text_suspended_user;
      TextView textSuspendedUser = ViewBindings.findChildViewById(rootView, id);
      if (textSuspendedUser == null) {
        break missingId;
      }

      return new GroupHeaderItemBinding((LinearLayout) rootView, headerBackground, textGroupTitle, textGroupDesc, imageMember1, imageMember2, imageMember3, textContributorCount, textMemberCount, imageShare, imageNotification, layoutSuspended, textSuspendedUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
