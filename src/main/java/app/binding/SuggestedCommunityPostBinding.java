/*
 * Inflates the partial_suggested_community_post layout and exposes its title texts, a LinearLayout
 * container and several child regions under a ConstraintLayout root. inflate builds the tree
 * detached, optionally adds it to parent, and passes the root to bind. bind looks up each child in
 * a fixed order. The dividers and the three post views are wrapped by their own binding classes'
 * bind methods, so those fields hold nested bindings rather than raw views. The first missing id
 * stops the process and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class SuggestedCommunityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RootViewBinding listItemDividerMid;

  @NonNull
  public final CommunityPostItemBinding partialCommunityCardView;

  @NonNull
  public final PartialCompactCommunityPostItemBinding partialCommunityCompactView;

  @NonNull
  public final PartialSlimCommunityPostItemBinding partialCommunitySlimView;

  @NonNull
  public final AppCompatTextView textActionLabel;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final RootViewBinding topDivider;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * The communityCardView, communityCompactView and communitySlimView parameters fill the
   * partial-prefixed fields, so argument order must stay card, compact, slim to match the call in
   * bind.
   */
  private SuggestedCommunityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RootViewBinding listItemDividerMid,
      @NonNull CommunityPostItemBinding communityCardView,
      @NonNull PartialCompactCommunityPostItemBinding communityCompactView,
      @NonNull PartialSlimCommunityPostItemBinding communitySlimView,
      @NonNull AppCompatTextView textActionLabel, @NonNull AppCompatTextView textTitle,
      @NonNull RootViewBinding topDivider, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.listItemDividerMid = listItemDividerMid;
    this.partialCommunityCardView = communityCardView;
    this.partialCommunityCompactView = communityCompactView;
    this.partialCommunitySlimView = communitySlimView;
    this.textActionLabel = textActionLabel;
    this.textTitle = textTitle;
    this.topDivider = topDivider;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_suggested_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedCommunityPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Lookups stop at the first null. For instance, if the card view is missing, id is
    // R.id.partial_community_card_view, the divider binding already built is discarded, and none
    // of the later children are searched.
    missingId: {
      id = R.id.list_item_divider_mid;
      View listItemDividerMid = ViewBindings.findChildViewById(rootView, id);
      if (listItemDividerMid == null) {
        break missingId;
      }
      RootViewBinding bindlistItemDividerMid = RootViewBinding.bind(listItemDividerMid);

      // Each post variant is looked up as a plain View and only then passed to its own binding's
      // bind, so a missing variant is reported by this layout's id before that nested bind runs.
      id = R.id.partial_community_card_view;
      View communityCardView = ViewBindings.findChildViewById(rootView, id);
      if (communityCardView == null) {
        break missingId;
      }
      CommunityPostItemBinding bindcommunityCardView = CommunityPostItemBinding.bind(communityCardView);

      id = R.id.partial_community_compact_view;
      View communityCompactView = ViewBindings.findChildViewById(rootView, id);
      if (communityCompactView == null) {
        break missingId;
      }
      PartialCompactCommunityPostItemBinding bindcommunityCompactView = PartialCompactCommunityPostItemBinding.bind(communityCompactView);

      id = R.id.partial_community_slim_view;
      View communitySlimView = ViewBindings.findChildViewById(rootView, id);
      if (communitySlimView == null) {
        break missingId;
      }
      PartialSlimCommunityPostItemBinding bindcommunitySlimView = PartialSlimCommunityPostItemBinding.bind(communitySlimView);

      id = R.id.text_action_label;
      AppCompatTextView textActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textActionLabel == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The top divider goes through the same RootViewBinding.bind as list_item_divider_mid, which
      // gives two separate nested bindings of one type.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      RootViewBinding bindtopDivider = RootViewBinding.bind(topDivider);

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new SuggestedCommunityPostBinding((ConstraintLayout) rootView,
          bindlistItemDividerMid, bindcommunityCardView, bindcommunityCompactView,
          bindcommunitySlimView, textActionLabel, textTitle, bindtopDivider, viewContainer);
    }
    // The failing id is turned back into its resource name, so the message points at the layout
    // entry that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
