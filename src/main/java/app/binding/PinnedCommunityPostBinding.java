/*
 * Binds the pinned community post layout: a ConstraintLayout root holding a Barrier, three
 * included post layouts each wrapped in its own binding, three text views and a LinearLayout.
 * inflate creates the tree and passes its root to bind. bind checks the eight ids in a fixed
 * order. It either returns a binding with every reference set or throws an exception naming the
 * first id it could not find. An instance holds only final references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinnedCommunityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CommunityPostItemBinding partialCommunityCardView;

  @NonNull
  public final PartialCompactCommunityPostItemBinding partialCommunityCompactView;

  @NonNull
  public final PartialSlimCommunityPostItemBinding partialCommunitySlimView;

  @NonNull
  public final AppCompatTextView textPinnedDescription;

  @NonNull
  public final AppCompatTextView textPinnedTitle;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches here
   * as null.
   */
  private PinnedCommunityPostBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CommunityPostItemBinding partialCommunityCardView,
      @NonNull PartialCompactCommunityPostItemBinding partialCommunityCompactView,
      @NonNull PartialSlimCommunityPostItemBinding partialCommunitySlimView,
      @NonNull AppCompatTextView textPinnedDescription,
      @NonNull AppCompatTextView textPinnedTitle, @NonNull AppCompatTextView textTime,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.partialCommunityCardView = partialCommunityCardView;
    this.partialCommunityCompactView = partialCommunityCompactView;
    this.partialCommunitySlimView = partialCommunitySlimView;
    this.textPinnedDescription = textPinnedDescription;
    this.textPinnedTitle = textPinnedTitle;
    this.textTime = textTime;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true it is also
    // dereferenced by addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.partial_pinned_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedCommunityPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The return at the end of this block is its only normal exit. Each break skips that return
    // and lands on the throw below, with id still holding the id just tried. For example, if
    // text_pinned_title is absent, id was last set to R.id.text_pinned_title, and the message
    // names that resource while text_time and view_container are never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.partial_community_card_view;
      View partialCommunityCardView = ViewBindings.findChildViewById(rootView, id);
      if (partialCommunityCardView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates at once, before any later id here is
      // checked. The same holds for the compact and slim includes that follow.
      CommunityPostItemBinding binding_partialCommunityCardView = CommunityPostItemBinding.bind(partialCommunityCardView);

      id = R.id.partial_community_compact_view;
      View partialCommunityCompactView = ViewBindings.findChildViewById(rootView, id);
      if (partialCommunityCompactView == null) {
        break missingId;
      }
      PartialCompactCommunityPostItemBinding binding_partialCommunityCompactView = PartialCompactCommunityPostItemBinding.bind(partialCommunityCompactView);

      id = R.id.partial_community_slim_view;
      View partialCommunitySlimView = ViewBindings.findChildViewById(rootView, id);
      if (partialCommunitySlimView == null) {
        break missingId;
      }
      PartialSlimCommunityPostItemBinding binding_partialCommunitySlimView = PartialSlimCommunityPostItemBinding.bind(partialCommunitySlimView);

      id = R.id.text_pinned_description;
      AppCompatTextView textPinnedDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPinnedDescription == null) {
        break missingId;
      }

      id = R.id.text_pinned_title;
      AppCompatTextView textPinnedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPinnedTitle == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new PinnedCommunityPostBinding((ConstraintLayout) rootView, barrier,
          binding_partialCommunityCardView, binding_partialCommunityCompactView,
          binding_partialCommunitySlimView, textPinnedDescription, textPinnedTitle, textTime,
          viewContainer);
    }
    // getResourceName turns the numeric id captured at the failing break into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
