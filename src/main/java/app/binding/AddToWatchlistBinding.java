/*
 * Holds typed references to the views of the fragment_add_to_watchlist layout. inflate builds the
 * tree and passes its root to bind, which finds each required child by id, wraps the divider child
 * in a nested RootViewBinding, and only then builds the holder. A missing child stops binding with
 * a NullPointerException naming that id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class AddToWatchlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final LinearLayout containerAddWatchlist;

  @NonNull
  public final LinearLayout containerWatchlistList;

  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final ImageView imageJoin;

  /**
   * Not a separate child: the constructor assigns the same LinearLayout as rootView, so layout and
   * getRoot() return one object.
   */
  @NonNull
  public final LinearLayout layout;

  private AddToWatchlistBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonSubmit,
      @NonNull LinearLayout containerAddWatchlist, @NonNull LinearLayout containerWatchlistList,
      @NonNull RootViewBinding divider, @NonNull ImageView imageJoin) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.containerAddWatchlist = containerAddWatchlist;
    this.containerWatchlistList = containerWatchlistList;
    this.divider = divider;
    this.imageJoin = imageJoin;
    this.layout = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while false defers attaching;
    // attaching happens below only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_add_to_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToWatchlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_add_watchlist;
      LinearLayout containerAddWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (containerAddWatchlist == null) {
        break missingId;
      }

      id = R.id.container_watchlist_list;
      LinearLayout containerWatchlistList = ViewBindings.findChildViewById(rootView, id);
      if (containerWatchlistList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is bound as soon as it is found, so anything RootViewBinding.bind throws stops
      // the later image_join lookup.
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.image_join;
      ImageView imageJoin = ViewBindings.findChildViewById(rootView, id);
      if (imageJoin == null) {
        break missingId;
      }

      return new AddToWatchlistBinding((LinearLayout) rootView, buttonSubmit,
          containerAddWatchlist, containerWatchlistList, binding_divider, imageJoin);
    }
    // Reached only by a break, with id still holding the failed lookup; if button_submit exists
    // but container_add_watchlist does not, the message carries container_add_watchlist's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
