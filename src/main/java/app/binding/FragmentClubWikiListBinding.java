/*
 * Binds the club wiki list layout, whose only named child is a nested feed section bound through
 * PartialFeedBinding. inflate builds the layout and passes it to bind. bind finds the section by
 * id, binds it and wraps both; an absent section raises an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class FragmentClubWikiListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialFeedBinding feedLayout;

  private FragmentClubWikiListBinding(@NonNull FrameLayout rootView,
      @NonNull PartialFeedBinding feedLayout) {
    this.rootView = rootView;
    this.feedLayout = feedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubWikiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_club_wiki_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubWikiListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }
      // There is no catch here, so any exception from binding the nested section's own views
      // passes up unchanged.
      PartialFeedBinding binding_feedLayout = PartialFeedBinding.bind(feedLayout);

      return new FragmentClubWikiListBinding((FrameLayout) rootView, binding_feedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
