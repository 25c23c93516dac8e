/*
 * Wraps the fragment_saved_post layout, whose single required child is handed to
 * PartialFeedBinding.bind; the nested binding is the holder's only field. inflate creates the tree
 * and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class SavedPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  private SavedPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFeedBinding commonFeedLayout) {
    this.rootView = rootView;
    this.commonFeedLayout = commonFeedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPostBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the flag below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPostBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind comes back from this call to the caller; the missing-view
      // throw below covers only common_feed_layout itself.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      return new SavedPostBinding((ConstraintLayout) rootView, binding_commonFeedLayout);
    }
    // Reached only when common_feed_layout is not found, so that id is the one the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
