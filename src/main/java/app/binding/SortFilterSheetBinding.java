/*
 * Binds a sort-choice sheet whose LinearLayout root holds three SelectableCardView cards. inflate
 * builds partial_sort_filter_bottom_sheet, optionally adds it to parent and calls bind. bind finds
 * the cards by id and either returns the binding or throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;
import in.melvivan.one.ui.component.card.SelectableCardView;

public final class SortFilterSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableCardView selectableCardMostComments;

  @NonNull
  public final SelectableCardView selectableCardMostVoted;

  @NonNull
  public final SelectableCardView selectableCardRecent;

  private SortFilterSheetBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableCardView selectableCardMostComments,
      @NonNull SelectableCardView selectableCardMostVoted,
      @NonNull SelectableCardView selectableCardRecent) {
    this.rootView = rootView;
    this.selectableCardMostComments = selectableCardMostComments;
    this.selectableCardMostVoted = selectableCardMostVoted;
    this.selectableCardRecent = selectableCardRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can supply layout parameters. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.partial_sort_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterSheetBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups go most_comments, most_voted, then recent; if the first is absent, the other two are
    // never checked.
    missingId: {
      id = R.id.selectable_card_most_comments;
      // The cast runs before the null check, so a view of another type at this id throws
      // ClassCastException here instead of the missing-view exception.
      SelectableCardView selectableCardMostComments = (SelectableCardView) ViewBindings.findChildViewById(rootView, id);
      if (selectableCardMostComments == null) {
        break missingId;
      }

      id = R.id.selectable_card_most_voted;
      SelectableCardView selectableCardMostVoted = (SelectableCardView) ViewBindings.findChildViewById(rootView, id);
      if (selectableCardMostVoted == null) {
        break missingId;
      }

      id = R.id.selectable_card_recent;
      SelectableCardView selectableCardRecent = (SelectableCardView) ViewBindings.findChildViewById(rootView, id);
      if (selectableCardRecent == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is deferred until all three cards are found.
      return new SortFilterSheetBinding((LinearLayout) rootView, selectableCardMostComments,
          selectableCardMostVoted, selectableCardRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
