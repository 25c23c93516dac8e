/*
 * Binds a ConstraintLayout of stock summary texts: a headline, index and stock labels with futures
 * and options values, further labels, an updated-at text and container, a discussions text, a
 * Guideline, and two included layouts wrapped in RootViewBinding and ImageTextBinding. Only bind
 * is offered, so the caller must supply an already inflated root. bind walks eighteen IDs in order
 * and builds the instance only after all of them resolve; the first missing one becomes a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever widget the layout places at container_updated_at is
   * accepted without a narrower type check.
   */
  @NonNull
  public final View containerUpdatedAt;

  /**
   * A nested RootViewBinding over the included view at divider_two, not the raw View.
   */
  @NonNull
  public final RootViewBinding dividerTwo;

  /**
   * Looked up and held like the other views, although a Guideline only positions its siblings
   * within the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * A nested ImageTextBinding for the include at include_whatsapp_share, built from that view
   * during bind.
   */
  @NonNull
  public final ImageTextBinding includeWhatsappShare;

  @NonNull
  public final AppCompatTextView textFutureLabel;

  @NonNull
  public final AppCompatTextView textHeadline;

  @NonNull
  public final AppCompatTextView textInCroresLabel;

  @NonNull
  public final AppCompatTextView textIndexFuturesValue;

  @NonNull
  public final AppCompatTextView textIndexLabel;

  @NonNull
  public final AppCompatTextView textIndexOptionsLabel;

  @NonNull
  public final AppCompatTextView textIndexOptionsValue;

  @NonNull
  public final AppCompatTextView textStockFuturesLabel;

  @NonNull
  public final AppCompatTextView textStockFuturesValue;

  @NonNull
  public final AppCompatTextView textStockLabel;

  @NonNull
  public final AppCompatTextView textStockOptionsLabel;

  @NonNull
  public final AppCompatTextView textStockOptionsValue;

  @NonNull
  public final AppCompatTextView textUpdatedAt;

  @NonNull
  public final AppCompatTextView textViewDiscussions;

  /**
   * Nineteen parameters, many of them AppCompatTextView in long runs, so the argument list in bind
   * must keep this exact order; a swap compiles but assigns views to the wrong fields.
   */
  private StockSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerUpdatedAt, @NonNull RootViewBinding dividerTwo,
      @NonNull Guideline guideline3, @NonNull ImageTextBinding includeWhatsappShare,
      @NonNull AppCompatTextView textFutureLabel, @NonNull AppCompatTextView textHeadline,
      @NonNull AppCompatTextView textInCroresLabel,
      @NonNull AppCompatTextView textIndexFuturesValue, @NonNull AppCompatTextView textIndexLabel,
      @NonNull AppCompatTextView textIndexOptionsLabel,
      @NonNull AppCompatTextView textIndexOptionsValue,
      @NonNull AppCompatTextView textStockFuturesLabel,
      @NonNull AppCompatTextView textStockFuturesValue,
      @NonNull AppCompatTextView textStockLabel,
      @NonNull AppCompatTextView textStockOptionsLabel,
      @NonNull AppCompatTextView textStockOptionsValue,
      @NonNull AppCompatTextView textUpdatedAt,
      @NonNull AppCompatTextView textViewDiscussions) {
    this.rootView = rootView;
    this.containerUpdatedAt = containerUpdatedAt;
    this.dividerTwo = dividerTwo;
    this.guideline3 = guideline3;
    this.includeWhatsappShare = includeWhatsappShare;
    this.textFutureLabel = textFutureLabel;
    this.textHeadline = textHeadline;
    this.textInCroresLabel = textInCroresLabel;
    this.textIndexFuturesValue = textIndexFuturesValue;
    this.textIndexLabel = textIndexLabel;
    this.textIndexOptionsLabel = textIndexOptionsLabel;
    this.textIndexOptionsValue = textIndexOptionsValue;
    this.textStockFuturesLabel = textStockFuturesLabel;
    this.textStockFuturesValue = textStockFuturesValue;
    this.textStockLabel = textStockLabel;
    this.textStockOptionsLabel = textStockOptionsLabel;
    this.textStockOptionsValue = textStockOptionsValue;
    this.textUpdatedAt = textUpdatedAt;
    this.textViewDiscussions = textViewDiscussions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSummaryBinding bind(@NonNull View rootView) {
    // id is updated before every lookup and read only after a break, so it always names the lookup
    // that returned null.
    int id;
    missingId: {
      id = R.id.container_updated_at;
      View containerUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (containerUpdatedAt == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before guideline3 is checked, so
      // any exception it throws comes ahead of the later missing-ID checks.
      RootViewBinding binding_dividerTwo = RootViewBinding.bind(dividerTwo);

      // Example: if guideline3 is absent, container_updated_at and divider_two were found and
      // divider_two was already wrapped, yet the method still throws, naming id/guideline3.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.include_whatsapp_share;
      View includeWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsappShare == null) {
        break missingId;
      }
      // Follows the same pattern as divider_two: find the include, null-check it, then wrap it,
      // here in ImageTextBinding.
      ImageTextBinding binding_includeWhatsappShare = ImageTextBinding.bind(includeWhatsappShare);

      id = R.id.text_future_label;
      AppCompatTextView textFutureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFutureLabel == null) {
        break missingId;
      }

      id = R.id.text_headline;
      AppCompatTextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_in_crores_label;
      AppCompatTextView textInCroresLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInCroresLabel == null) {
        break missingId;
      }

      id = R.id.text_index_futures_value;
      AppCompatTextView textIndexFuturesValue = ViewBindings.findChildViewById(rootView, id);
      if (textIndexFuturesValue == null) {
        break missingId;
      }

      id = R.id.text_index_label;
      AppCompatTextView textIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (textIndexLabel == null) {
        break missingId;
      }

      id = R.id.text_index_options_label;
      AppCompatTextView textIndexOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textIndexOptionsLabel == null) {
        break missingId;
      }

      id = R.id.text_index_options_value;
      AppCompatTextView textIndexOptionsValue = ViewBindings.findChildViewById(rootView, id);
      if (textIndexOptionsValue == null) {
        break missingId;
      }

      id = R.id.text_stock_futures_label;
      AppCompatTextView textStockFuturesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStockFuturesLabel == null) {
        break missingId;
      }

      id = R.id.text_stock_futures_value;
      AppCompatTextView textStockFuturesValue = ViewBindings.findChildViewById(rootView, id);
      if (textStockFuturesValue == null) {
        break missingId;
      }

      id = R.id.text_stock_label;
      AppCompatTextView textStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStockLabel == null) {
        break missingId;
      }

      id = R.id.text_stock_options_label;
      AppCompatTextView textStockOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStockOptionsLabel == null) {
        break missingId;
      }

      id = R.id.text_stock_options_value;
      AppCompatTextView textStockOptionsValue = ViewBindings.findChildViewById(rootView, id);
      if (textStockOptionsValue == null) {
        break missingId;
      }

      id = R.id.text_updated_at;
      AppCompatTextView textUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textUpdatedAt == null) {
        break missingId;
      }

      // The last of the eighteen lookups; reaching the constructor means none of them returned
      // null.
      id = R.id.text_view_discussions;
      AppCompatTextView textViewDiscussions = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscussions == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A view with every ID present but a different
      // root type fails with ClassCastException rather than the missing-ID error.
      return new StockSummaryBinding((ConstraintLayout) rootView, containerUpdatedAt,
          binding_dividerTwo, guideline3, binding_includeWhatsappShare, textFutureLabel,
          textHeadline, textInCroresLabel, textIndexFuturesValue, textIndexLabel,
          textIndexOptionsLabel, textIndexOptionsValue, textStockFuturesLabel,
          textStockFuturesValue, textStockLabel, textStockOptionsLabel, textStockOptionsValue,
          textUpdatedAt, textViewDiscussions);
    }
    // getResourceName gives the package:type/entry form of the saved ID, for example one ending in
    // id/text_view_discussions when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
