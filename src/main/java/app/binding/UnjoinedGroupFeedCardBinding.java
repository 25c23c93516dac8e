/*
 * Binds the unjoined group feed card layout, exposing ten child views through typed fields under a
 * CardView root. inflate builds partial_unjoined_group_feed_card and passes the card to bind. bind
 * finds each id in a fixed order and builds the binding only when all ten are present. The first
 * missing id makes bind throw NullPointerException with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnjoinedGroupFeedCardBinding implements ViewBinding {
  /**
   * The top view is a CardView, and the cast in bind requires the layout root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnJoinNow;

  /**
   * A ConstraintLayout inside the card, distinct from getRoot, which returns the CardView itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ShapeableImageView imageEnterClub;

  /**
   * The three member images are each looked up on their own, and any one of them missing stops
   * bind.
   */
  @NonNull
  public final ShapeableImageView imageMember1;

  @NonNull
  public final ShapeableImageView imageMember2;

  @NonNull
  public final ShapeableImageView imageMember3;

  @NonNull
  public final TextView textFeaturedGroup;

  @NonNull
  public final TextView textGroupDesc;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textMemberCount;

  private UnjoinedGroupFeedCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnJoinNow, @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull ShapeableImageView imageEnterClub, @NonNull ShapeableImageView imageMember1,
      @NonNull ShapeableImageView imageMember2, @NonNull ShapeableImageView imageMember3,
      @NonNull TextView textFeaturedGroup, @NonNull TextView textGroupDesc,
      @NonNull TextView textGroupName, @NonNull TextView textMemberCount) {
    this.rootView = rootView;
    this.btnJoinNow = btnJoinNow;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.imageEnterClub = imageEnterClub;
    this.imageMember1 = imageMember1;
    this.imageMember2 = imageMember2;
    this.imageMember3 = imageMember3;
    this.textFeaturedGroup = textFeaturedGroup;
    this.textGroupDesc = textGroupDesc;
    this.textGroupName = textGroupName;
    this.textMemberCount = textMemberCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnjoinedGroupFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate keeps attachToRoot false so the card, not the parent, reaches bind; parent must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.partial_unjoined_group_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnjoinedGroupFeedCardBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported after the block.
    int id;
    // Each missing lookup exits this block with id at the failing id. For example, if
    // image_member_2 is absent, id equals R.id.image_member_2, and image_member_3 onward are never
    // searched.
    missingId: {
      id = R.id.btn_join_now;
      MaterialButton btnJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.constraint_layout_root;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.image_enter_club;
      ShapeableImageView imageEnterClub = ViewBindings.findChildViewById(rootView, id);
      if (imageEnterClub == null) {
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

      id = R.id.text_featured_group;
      TextView textFeaturedGroup = ViewBindings.findChildViewById(rootView, id);
      if (textFeaturedGroup == null) {
        break missingId;
      }

      id = R.id.text_group_desc;
      TextView textGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDesc == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new UnjoinedGroupFeedCardBinding((CardView) rootView, btnJoinNow,
          constraintLayoutRoot, imageEnterClub, imageMember1, imageMember2, imageMember3,
          textFeaturedGroup, textGroupDesc, textGroupName, textMemberCount);
    }
    // getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
