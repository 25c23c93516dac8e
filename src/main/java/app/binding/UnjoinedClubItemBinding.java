/*
 * Binds the partial_unjoined_club_item layout, with a ConstraintLayout root, to typed fields for
 * its children. inflate inflates the layout and calls bind. bind resolves ten ids in a fixed order
 * and reuses the root for the parent field. It throws a NullPointerException naming the first id
 * it cannot find. Because the root is cast twice, the root held for getRoot and the parent field
 * always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class UnjoinedClubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnJoinNow;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final ShapeableImageView imageMember1;

  @NonNull
  public final ShapeableImageView imageMember2;

  @NonNull
  public final ShapeableImageView imageMember3;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialTextView textAboutClub;

  @NonNull
  public final MaterialTextView textLabelClub;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final View viewParent;

  /**
   * The container parameter is stored in the parent field; bind passes the root cast to
   * ConstraintLayout for both rootView and container.
   */
  private UnjoinedClubItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btnJoinNow, @NonNull AppCompatImageView imageChecked,
      @NonNull ShapeableImageView imageMember1, @NonNull ShapeableImageView imageMember2,
      @NonNull ShapeableImageView imageMember3, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView textAboutClub, @NonNull MaterialTextView textLabelClub,
      @NonNull TextView textMemberCount, @NonNull View viewParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnJoinNow = btnJoinNow;
    this.imageChecked = imageChecked;
    this.imageMember1 = imageMember1;
    this.imageMember2 = imageMember2;
    this.imageMember3 = imageMember3;
    this.parent = container;
    this.textAboutClub = textAboutClub;
    this.textLabelClub = textLabelClub;
    this.textMemberCount = textMemberCount;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnjoinedClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here is the inflation target, unrelated to the parent field. It must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.partial_unjoined_club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnjoinedClubItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        // Leaves the labelled block with id set to barrier, so none of the later ids are checked.
        break missingId;
      }

      id = R.id.btn_join_now;
      AppCompatTextView btnJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = R.id.image_checked;
      AppCompatImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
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

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text_about_club;
      MaterialTextView textAboutClub = ViewBindings.findChildViewById(rootView, id);
      if (textAboutClub == null) {
        break missingId;
      }

      id = R.id.text_label_club;
      MaterialTextView textLabelClub = ViewBindings.findChildViewById(rootView, id);
      if (textLabelClub == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.view_parent;
      View viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        // view_parent is checked last, so it is reported only if every earlier id resolved.
        break missingId;
      }

      // rootView and container are the same object, so both references in the binding point at the
      // one root.
      return new UnjoinedClubItemBinding((ConstraintLayout) rootView, barrier, btnJoinNow,
          imageChecked, imageMember1, imageMember2, imageMember3, container, textAboutClub,
          textLabelClub, textMemberCount, viewParent);
    }
    // Because the lookups run from barrier through view_parent, the message names the first
    // missing id in that order, for example image_member_2 when the first two image lookups are
    // the only ones that fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
