/*
 * Binds an already inflated portfolio summary view under a LinearLayout root. The view holds six
 * images, five numbered title and subtitle pairs of text views, and a title and subtitle pair for
 * a portfolio amount. There is no inflate method, so callers must obtain the view elsewhere and
 * pass its root to bind. bind resolves all eighteen IDs in a fixed order and constructs the
 * binding only if each one is present. Afterward the object is a read-only holder of those views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class PortfolioSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The code keeps no link between an image and a numbered text pair; any such pairing is left to
   * the layout and its callers.
   */
  @NonNull
  public final AppCompatImageView imageItem1;

  @NonNull
  public final AppCompatImageView imageItem2;

  @NonNull
  public final AppCompatImageView imageItem3;

  @NonNull
  public final AppCompatImageView imageItem4;

  @NonNull
  public final AppCompatImageView imageItem5;

  @NonNull
  public final AppCompatImageView imageItem6;

  @NonNull
  public final MaterialTextView textSubTitle1;

  @NonNull
  public final MaterialTextView textSubTitle2;

  @NonNull
  public final MaterialTextView textSubTitle3;

  @NonNull
  public final MaterialTextView textSubTitle4;

  @NonNull
  public final MaterialTextView textSubTitle5;

  /**
   * The portfolio amount texts have their own IDs, separate from the numbered ones, and are
   * checked after subtitle 5 and after title 5 respectively.
   */
  @NonNull
  public final MaterialTextView textSubTitlePortfolioAmount;

  @NonNull
  public final MaterialTextView textTitle1;

  @NonNull
  public final MaterialTextView textTitle2;

  @NonNull
  public final MaterialTextView textTitle3;

  @NonNull
  public final MaterialTextView textTitle4;

  @NonNull
  public final MaterialTextView textTitle5;

  @NonNull
  public final MaterialTextView textTitlePortfolioAmount;

  /**
   * Takes the eighteen views in the order bind finds them: images, then subtitles, then titles.
   * Adding a view means updating the fields, this signature and the call at the end of bind
   * together.
   */
  private PortfolioSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageItem1, @NonNull AppCompatImageView imageItem2,
      @NonNull AppCompatImageView imageItem3, @NonNull AppCompatImageView imageItem4,
      @NonNull AppCompatImageView imageItem5, @NonNull AppCompatImageView imageItem6,
      @NonNull MaterialTextView textSubTitle1, @NonNull MaterialTextView textSubTitle2,
      @NonNull MaterialTextView textSubTitle3, @NonNull MaterialTextView textSubTitle4,
      @NonNull MaterialTextView textSubTitle5,
      @NonNull MaterialTextView textSubTitlePortfolioAmount, @NonNull MaterialTextView textTitle1,
      @NonNull MaterialTextView textTitle2, @NonNull MaterialTextView textTitle3,
      @NonNull MaterialTextView textTitle4, @NonNull MaterialTextView textTitle5,
      @NonNull MaterialTextView textTitlePortfolioAmount) {
    this.rootView = rootView;
    this.imageItem1 = imageItem1;
    this.imageItem2 = imageItem2;
    this.imageItem3 = imageItem3;
    this.imageItem4 = imageItem4;
    this.imageItem5 = imageItem5;
    this.imageItem6 = imageItem6;
    this.textSubTitle1 = textSubTitle1;
    this.textSubTitle2 = textSubTitle2;
    this.textSubTitle3 = textSubTitle3;
    this.textSubTitle4 = textSubTitle4;
    this.textSubTitle5 = textSubTitle5;
    this.textSubTitlePortfolioAmount = textSubTitlePortfolioAmount;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTitle4 = textTitle4;
    this.textTitle5 = textTitle5;
    this.textTitlePortfolioAmount = textTitlePortfolioAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a LinearLayout with all eighteen IDs among its children. It does not
   * check which layout resource the tree came from, so any tree with matching IDs and types will
   * bind.
   */
  @NonNull
  public static PortfolioSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID stops the search: with image_item_3 absent, the fifteen later lookups
    // are skipped and the error names image_item_3.
    missingId: {
      id = R.id.image_item_1;
      AppCompatImageView imageItem1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem1 == null) {
        break missingId;
      }

      id = R.id.image_item_2;
      AppCompatImageView imageItem2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem2 == null) {
        break missingId;
      }

      id = R.id.image_item_3;
      AppCompatImageView imageItem3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem3 == null) {
        break missingId;
      }

      id = R.id.image_item_4;
      AppCompatImageView imageItem4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem4 == null) {
        break missingId;
      }

      id = R.id.image_item_5;
      AppCompatImageView imageItem5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem5 == null) {
        break missingId;
      }

      id = R.id.image_item_6;
      AppCompatImageView imageItem6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem6 == null) {
        break missingId;
      }

      id = R.id.text_sub_title_1;
      MaterialTextView textSubTitle1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle1 == null) {
        break missingId;
      }

      id = R.id.text_sub_title_2;
      MaterialTextView textSubTitle2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle2 == null) {
        break missingId;
      }

      id = R.id.text_sub_title_3;
      MaterialTextView textSubTitle3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle3 == null) {
        break missingId;
      }

      id = R.id.text_sub_title_4;
      MaterialTextView textSubTitle4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle4 == null) {
        break missingId;
      }

      id = R.id.text_sub_title_5;
      MaterialTextView textSubTitle5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle5 == null) {
        break missingId;
      }

      // The amount subtitle sits between subtitle 5 and title 1 in the search order, so its
      // absence is reported before any title is checked.
      id = R.id.text_sub_title_portfolio_amount;
      MaterialTextView textSubTitlePortfolioAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitlePortfolioAmount == null) {
        break missingId;
      }

      id = R.id.text_title_1;
      MaterialTextView textTitle1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title_2;
      MaterialTextView textTitle2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title_3;
      MaterialTextView textTitle3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.text_title_4;
      MaterialTextView textTitle4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle4 == null) {
        break missingId;
      }

      id = R.id.text_title_5;
      MaterialTextView textTitle5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle5 == null) {
        break missingId;
      }

      id = R.id.text_title_portfolio_amount;
      MaterialTextView textTitlePortfolioAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitlePortfolioAmount == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; most parameters share a type, so a swap
      // would still compile and put views in the wrong fields.
      return new PortfolioSummaryBinding((LinearLayout) rootView, imageItem1, imageItem2, imageItem3,
          imageItem4, imageItem5, imageItem6, textSubTitle1, textSubTitle2, textSubTitle3,
          textSubTitle4, textSubTitle5, textSubTitlePortfolioAmount, textTitle1, textTitle2,
          textTitle3, textTitle4, textTitle5, textTitlePortfolioAmount);
    }
    // getResourceName resolves id against the root's resources, so the message carries the name of
    // the missing view rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
