/*
 * Binds the fragment_emoji_menu layout, a NestedScrollView holding two RecyclerViews each with a
 * TextView label, to typed fields. inflate produces the tree and forwards its root to bind. bind
 * finds the four children by id in a fixed order and constructs the binding only when every one is
 * present. Callers then reach the lists and labels through the public final fields, and the scroll
 * container through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class EmojiMenuBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewFrequentlyUsed;

  @NonNull
  public final RecyclerView recyclerViewSmileys;

  @NonNull
  public final TextView textViewFrequentlyUsed;

  @NonNull
  public final TextView textViewSmileys;

  private EmojiMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewFrequentlyUsed,
      @NonNull RecyclerView recyclerViewSmileys, @NonNull TextView textViewFrequentlyUsed,
      @NonNull TextView textViewSmileys) {
    this.rootView = rootView;
    this.recyclerViewFrequentlyUsed = recyclerViewFrequentlyUsed;
    this.recyclerViewSmileys = recyclerViewSmileys;
    this.textViewFrequentlyUsed = textViewFrequentlyUsed;
    this.textViewSmileys = textViewSmileys;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; when attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_emoji_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so the code after the block knows which view was
    // absent.
    missingId: {
      id = R.id.recycler_view_frequently_used;
      RecyclerView recyclerViewFrequentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrequentlyUsed == null) {
        break missingId;
      }

      id = R.id.recycler_view_smileys;
      RecyclerView recyclerViewSmileys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSmileys == null) {
        break missingId;
      }

      id = R.id.text_view_frequently_used;
      TextView textViewFrequentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrequentlyUsed == null) {
        break missingId;
      }

      id = R.id.text_view_smileys;
      TextView textViewSmileys = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmileys == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // NestedScrollView.
      return new EmojiMenuBinding((NestedScrollView) rootView, recyclerViewFrequentlyUsed,
          recyclerViewSmileys, textViewFrequentlyUsed, textViewSmileys);
    }
    // Only reached when a lookup returned null; if every id matches, the method returns above
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
