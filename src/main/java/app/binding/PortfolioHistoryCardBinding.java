/*
 * Binds a history card inflated from partial_portfolio_history_card: a ConstraintLayout root
 * containing a divider, an image and title and description text views. bind resolves the four
 * children by id and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, and inflate simply inflates and then binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * A ViewBinding object for the Portfolio History Card UI.
 *
 * @see PortfolioHistoryCardBinding#bind(View)
 * @see PortfolioHistoryCardBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class PortfolioHistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * The text parameters follow the ids text_description and text_title but are stored as
   * descriptionText and titleText.
   */
  private PortfolioHistoryCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageNext, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageNext = imageNext;
    this.descriptionText = textDescription;
    this.titleText = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout parameters
    // without adding it; attaching happens below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.partial_portfolio_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioHistoryCardBinding bind(@NonNull View rootView) {
    // Reused across lookups so the code after the block knows which id failed; with image_next
    // missing, the block is left while id equals R.id.image_next, and text_description and
    // text_title are never looked up.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_next;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown after
      // all lookups succeed.
      return new PortfolioHistoryCardBinding((ConstraintLayout) rootView, divider, imageNext,
          textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
