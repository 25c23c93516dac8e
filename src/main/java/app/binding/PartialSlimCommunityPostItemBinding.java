/*
 * Holds typed references to the views of one partial_slim_community_post_item layout under a
 * FrameLayout root. Three included layouts are exposed as nested bindings (PostActionsBinding,
 * PostVotesBinding and RootViewBinding). The rest are raw views: barriers, guidelines, image
 * views, text views and a custom ReadMoreTextView. inflate creates the tree and passes its root to
 * bind. bind finds every id in field order, wraps each included block as soon as it is found and
 * throws on the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;
import in.melvivan.one.ui.component.ReadMoreTextView;

public final class PartialSlimCommunityPostItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final Barrier barrierPostBody;

  /**
   * Both footer fields wrap included layouts. container_post_footer and
   * container_post_footer_exp24_v1 are distinct ids with different binding types, so both must be
   * present for bind to succeed.
   */
  @NonNull
  public final PostActionsBinding containerPostFooter;

  @NonNull
  public final PostVotesBinding containerPostFooterExp24V1;

  /**
   * containerRipple is a child ConstraintLayout, not the root; the root is the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout containerRipple;

  @NonNull
  public final LinearLayout containerStockData;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Image fields use two classes, AppCompatImageView and ShapeableImageView, and each assignment
   * in bind checks the concrete class, so changing a view's class in the layout needs the field
   * type changed too.
   */
  @NonNull
  public final AppCompatImageView imageButtonOverFlow;

  @NonNull
  public final AppCompatImageView imageGalleryCount;

  @NonNull
  public final ShapeableImageView imageGenericActivity;

  @NonNull
  public final AppCompatImageView imagePostAction;

  @NonNull
  public final ShapeableImageView imagePostData;

  @NonNull
  public final ShapeableImageView imagePostDataOverlay;

  @NonNull
  public final ShapeableImageView imageUserThumb;

  @NonNull
  public final AppCompatImageView imageVerifiedUser;

  /**
   * listItemDivider holds a RootViewBinding for an included layout, not a raw view; the included
   * views are reached through it.
   */
  @NonNull
  public final RootViewBinding listItemDivider;

  @NonNull
  public final AppCompatTextView textClubJoin;

  @NonNull
  public final MaterialTextView textGenericActivity;

  @NonNull
  public final MaterialTextView textImageCount;

  /**
   * textPostData is the only field of the custom ReadMoreTextView type; the assignment in bind
   * casts to it, so a plain TextView at that id would throw ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView textPostData;

  @NonNull
  public final MaterialTextView textUserName;

  @NonNull
  public final MaterialTextView textUserNameMeta;

  /**
   * Private so instances come only from bind. The arguments mix nested bindings and raw views in
   * field order, so the call at the end of bind must list them the same way; neighbouring
   * same-typed parameters would still compile if swapped.
   */
  private PartialSlimCommunityPostItemBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierFooter, @NonNull Barrier barrierPostBody,
      @NonNull PostActionsBinding containerPostFooter,
      @NonNull PostVotesBinding containerPostFooterExp24V1,
      @NonNull ConstraintLayout containerRipple, @NonNull LinearLayout containerStockData,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView imageButtonOverFlow, @NonNull AppCompatImageView imageGalleryCount,
      @NonNull ShapeableImageView imageGenericActivity, @NonNull AppCompatImageView imagePostAction,
      @NonNull ShapeableImageView imagePostData, @NonNull ShapeableImageView imagePostDataOverlay,
      @NonNull ShapeableImageView imageUserThumb, @NonNull AppCompatImageView imageVerifiedUser,
      @NonNull RootViewBinding listItemDivider, @NonNull AppCompatTextView textClubJoin,
      @NonNull MaterialTextView textGenericActivity, @NonNull MaterialTextView textImageCount,
      @NonNull ReadMoreTextView textPostData, @NonNull MaterialTextView textUserName,
      @NonNull MaterialTextView textUserNameMeta) {
    this.rootView = rootView;
    this.barrierFooter = barrierFooter;
    this.barrierPostBody = barrierPostBody;
    this.containerPostFooter = containerPostFooter;
    this.containerPostFooterExp24V1 = containerPostFooterExp24V1;
    this.containerRipple = containerRipple;
    this.containerStockData = containerStockData;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageButtonOverFlow = imageButtonOverFlow;
    this.imageGalleryCount = imageGalleryCount;
    this.imageGenericActivity = imageGenericActivity;
    this.imagePostAction = imagePostAction;
    this.imagePostData = imagePostData;
    this.imagePostDataOverlay = imagePostDataOverlay;
    this.imageUserThumb = imageUserThumb;
    this.imageVerifiedUser = imageVerifiedUser;
    this.listItemDivider = listItemDivider;
    this.textClubJoin = textClubJoin;
    this.textGenericActivity = textGenericActivity;
    this.textImageCount = textImageCount;
    this.textPostData = textPostData;
    this.textUserName = textUserName;
    this.textUserNameMeta = textUserNameMeta;
  }

  /**
   * Returns the FrameLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSlimCommunityPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters for the root without adding it;
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.partial_slim_community_post_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSlimCommunityPostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception with id still set to the failing lookup.
    missingId: {
      id = R.id.barrier_footer;
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.barrier_post_body;
      Barrier barrierPostBody = ViewBindings.findChildViewById(rootView, id);
      if (barrierPostBody == null) {
        break missingId;
      }

      id = R.id.container_post_footer;
      View containerPostFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerPostFooter == null) {
        break missingId;
      }
      // The included footer is bound right after its lookup succeeds and before later ids are
      // checked; if PostActionsBinding.bind throws, that exception escapes instead of the one
      // below.
      PostActionsBinding binding_containerPostFooter = PostActionsBinding.bind(containerPostFooter);

      id = R.id.container_post_footer_exp24_v1;
      View containerPostFooterExp24V1 = ViewBindings.findChildViewById(rootView, id);
      if (containerPostFooterExp24V1 == null) {
        break missingId;
      }
      // A missing container_post_footer_exp24_v1 is reported only after container_post_footer and
      // its nested bind have succeeded, since lookups stop at the first failure.
      PostVotesBinding binding_containerPostFooterExp24V1 = PostVotesBinding.bind(containerPostFooterExp24V1);

      id = R.id.container_ripple;
      ConstraintLayout containerRipple = ViewBindings.findChildViewById(rootView, id);
      if (containerRipple == null) {
        break missingId;
      }

      id = R.id.container_stock_data;
      LinearLayout containerStockData = ViewBindings.findChildViewById(rootView, id);
      if (containerStockData == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image_button_over_flow;
      AppCompatImageView imageButtonOverFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOverFlow == null) {
        break missingId;
      }

      id = R.id.image_gallery_count;
      AppCompatImageView imageGalleryCount = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryCount == null) {
        break missingId;
      }

      id = R.id.image_generic_activity;
      ShapeableImageView imageGenericActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageGenericActivity == null) {
        break missingId;
      }

      id = R.id.image_post_action;
      AppCompatImageView imagePostAction = ViewBindings.findChildViewById(rootView, id);
      if (imagePostAction == null) {
        break missingId;
      }

      id = R.id.image_post_data;
      ShapeableImageView imagePostData = ViewBindings.findChildViewById(rootView, id);
      if (imagePostData == null) {
        break missingId;
      }

      id = R.id.image_post_data_overlay;
      ShapeableImageView imagePostDataOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePostDataOverlay == null) {
        break missingId;
      }

      id = R.id.image_user_thumb;
      ShapeableImageView imageUserThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageUserThumb == null) {
        break missingId;
      }

      id = R.id.image_verified_user;
      AppCompatImageView imageVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifiedUser == null) {
        break missingId;
      }

      id = R.id.list_item_divider;
      View listItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemDivider == null) {
        break missingId;
      }
      // The included divider is wrapped the same way; the constructor stores its RootViewBinding,
      // and the raw view goes no further than this method.
      RootViewBinding binding_listItemDivider = RootViewBinding.bind(listItemDivider);

      id = R.id.text_club_join;
      AppCompatTextView textClubJoin = ViewBindings.findChildViewById(rootView, id);
      if (textClubJoin == null) {
        break missingId;
      }

      id = R.id.text_generic_activity;
      MaterialTextView textGenericActivity = ViewBindings.findChildViewById(rootView, id);
      if (textGenericActivity == null) {
        break missingId;
      }

      id = R.id.text_image_count;
      MaterialTextView textImageCount = ViewBindings.findChildViewById(rootView, id);
      if (textImageCount == null) {
        break missingId;
      }

      id = R.id.text_post_data;
      ReadMoreTextView textPostData = ViewBindings.findChildViewById(rootView, id);
      if (textPostData == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      MaterialTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_name_meta;
      MaterialTextView textUserNameMeta = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameMeta == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; rootView is never looked up by id,
      // so only its type is checked here.
      return new PartialSlimCommunityPostItemBinding((FrameLayout) rootView, barrierFooter,
          barrierPostBody, binding_containerPostFooter, binding_containerPostFooterExp24V1,
          containerRipple, containerStockData, guidelineLeft, guidelineRight, imageButtonOverFlow,
          imageGalleryCount, imageGenericActivity, imagePostAction, imagePostData,
          imagePostDataOverlay, imageUserThumb, imageVerifiedUser, binding_listItemDivider,
          textClubJoin, textGenericActivity, textImageCount, textPostData, textUserName,
          textUserNameMeta);
    }
    // getResourceName turns the failing id into its full package:type/entry name; for example,
    // when only text_user_name_meta is absent the message ends in id/text_user_name_meta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
