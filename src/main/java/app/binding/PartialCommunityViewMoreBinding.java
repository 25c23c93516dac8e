/*
 * Binds the partial_community_view_more layout, a LinearLayout root holding a replies text view.
 * inflate builds the tree and bind wraps it, looking up one ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class PartialCommunityViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerViewReplies;

  @NonNull
  public final MaterialTextView textViewReplies;

  private PartialCommunityViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull MaterialTextView textViewReplies) {
    this.rootView = rootView;
    // containerViewReplies is the root itself, not a separate child: both fields refer to the same
    // LinearLayout.
    this.containerViewReplies = layout;
    this.textViewReplies = textViewReplies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCommunityViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_community_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCommunityViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of being looked up by ID, because the lookup searches
      // beneath the root. A root that is not a LinearLayout throws ClassCastException before any
      // ID check.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text_view_replies;
      MaterialTextView textViewReplies = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReplies == null) {
        break missingId;
      }

      return new PartialCommunityViewMoreBinding((LinearLayout) rootView, layout, textViewReplies);
    }
    // Only the text_view_replies lookup can reach this path, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
