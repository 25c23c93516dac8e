/*
 * Binds the fragment_edit_watchlist layout, whose root is a ConstraintLayout, to typed fields,
 * including a nested PartialFeedBinding for the included feed section. inflate creates the tree
 * and delegates to bind. bind resolves six ids one after another, wraps the feed container as soon
 * as it is found, and throws a NullPointerException naming the first id it cannot resolve. The
 * text input layout and its edit text are found separately from the root, not through one another.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class EditWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  @NonNull
  public final TextInputEditText editTextWatchlistName;

  @NonNull
  public final MaterialCardView materialCardActions;

  @NonNull
  public final View textInputOverlay;

  @NonNull
  public final TextInputLayout textInputWatchlistName;

  private EditWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull PartialFeedBinding commonFeedLayout,
      @NonNull TextInputEditText editTextWatchlistName,
      @NonNull MaterialCardView materialCardActions, @NonNull View textInputOverlay,
      @NonNull TextInputLayout textInputWatchlistName) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.commonFeedLayout = commonFeedLayout;
    this.editTextWatchlistName = editTextWatchlistName;
    this.materialCardActions = materialCardActions;
    this.textInputOverlay = textInputOverlay;
    this.textInputWatchlistName = textInputWatchlistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params but returns the layout root itself; the
    // explicit addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        // The break skips the constructor call and goes to the throw, leaving id pointing at
        // button_save.
        break missingId;
      }

      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // Runs before edit_text_watchlist_name is checked, so the nested bind runs even if a later
      // lookup in this layout then fails.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      id = R.id.edit_text_watchlist_name;
      TextInputEditText editTextWatchlistName = ViewBindings.findChildViewById(rootView, id);
      if (editTextWatchlistName == null) {
        break missingId;
      }

      id = R.id.material_card_actions;
      MaterialCardView materialCardActions = ViewBindings.findChildViewById(rootView, id);
      if (materialCardActions == null) {
        break missingId;
      }

      id = R.id.text_input_overlay;
      View textInputOverlay = ViewBindings.findChildViewById(rootView, id);
      if (textInputOverlay == null) {
        break missingId;
      }

      id = R.id.text_input_watchlist_name;
      // Resolved independently of editTextWatchlistName; both ids must exist even though one
      // widget normally wraps the other.
      TextInputLayout textInputWatchlistName = ViewBindings.findChildViewById(rootView, id);
      if (textInputWatchlistName == null) {
        break missingId;
      }

      return new EditWatchlistBinding((ConstraintLayout) rootView, buttonSave,
          binding_commonFeedLayout, editTextWatchlistName, materialCardActions, textInputOverlay,
          textInputWatchlistName);
    }
    // id still holds the lookup that failed, so the message names the first child that is missing,
    // in the order button_save through text_input_watchlist_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
