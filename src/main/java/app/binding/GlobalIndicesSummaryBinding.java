/*
 * Binds the partial_global_indices_summary layout: inflate creates the tree under a
 * ConstraintLayout root, and bind checks fourteen ids in a fixed order. bind stops with an
 * exception at the first id that is not found. Two of the found views are not stored as plain
 * views but wrapped in their own bindings, RootViewBinding for the divider and ImageTextBinding
 * for the share include, so callers reach their children through those objects. Every field is set
 * once in the private constructor, and instances come only from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.melvivan.one.R;

public final class GlobalIndicesSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final LinearLayout containerTitle;

  /**
   * Wraps the view found under R.id.divider_two, not an id named divider, so renaming that id in
   * the layout must be matched in bind.
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final ImageTextBinding includeWhatsappShare;

  @NonNull
  public final AppCompatTextView textGiftNiftyLabel;

  @NonNull
  public final AppCompatTextView textGiftNiftyValue;

  @NonNull
  public final AppCompatTextView textHeadline;

  @NonNull
  public final AppCompatTextView textNiftyLabel;

  @NonNull
  public final AppCompatTextView textNiftyValue;

  @NonNull
  public final AppCompatTextView textStockTicker;

  @NonNull
  public final AppCompatTextView textSubHeader;

  @NonNull
  public final AppCompatTextView textUpdatedAt;

  @NonNull
  public final AppCompatTextView textViewDiscussions;

  /**
   * Holds the view found under R.id.view; the field name differs from the id it is looked up by.
   */
  @NonNull
  public final View bottomView;

  private GlobalIndicesSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMain, @NonNull LinearLayout containerTitle,
      @NonNull RootViewBinding divider, @NonNull ImageTextBinding includeWhatsappShare,
      @NonNull AppCompatTextView textGiftNiftyLabel,
      @NonNull AppCompatTextView textGiftNiftyValue, @NonNull AppCompatTextView textHeadline,
      @NonNull AppCompatTextView textNiftyLabel, @NonNull AppCompatTextView textNiftyValue,
      @NonNull AppCompatTextView textStockTicker, @NonNull AppCompatTextView textSubHeader,
      @NonNull AppCompatTextView textUpdatedAt,
      @NonNull AppCompatTextView textViewDiscussions, @NonNull View bottomView) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.containerTitle = containerTitle;
    this.divider = divider;
    this.includeWhatsappShare = includeWhatsappShare;
    this.textGiftNiftyLabel = textGiftNiftyLabel;
    this.textGiftNiftyValue = textGiftNiftyValue;
    this.textHeadline = textHeadline;
    this.textNiftyLabel = textNiftyLabel;
    this.textNiftyValue = textNiftyValue;
    this.textStockTicker = textStockTicker;
    this.textSubHeader = textSubHeader;
    this.textUpdatedAt = textUpdatedAt;
    this.textViewDiscussions = textViewDiscussions;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIndicesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // parent, while the attach step is done by addView below. With attachToParent true, parent
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.partial_global_indices_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIndicesSummaryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the exception names only
    // the first missing id in check order. For example, if both text_headline and text_updated_at
    // are absent, text_headline is reported.
    missingId: {
      id = R.id.card_main;
      MaterialCardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs as soon as the divider view is found, ahead of the remaining lookups.
      // Anything it throws therefore surfaces before a later missing id could be reported.
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.include_whatsapp_share;
      View includeWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsappShare == null) {
        break missingId;
      }
      ImageTextBinding binding_includeWhatsappShare = ImageTextBinding.bind(includeWhatsappShare);

      id = R.id.text_gift_nifty_label;
      AppCompatTextView textGiftNiftyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textGiftNiftyLabel == null) {
        break missingId;
      }

      id = R.id.text_gift_nifty_value;
      AppCompatTextView textGiftNiftyValue = ViewBindings.findChildViewById(rootView, id);
      if (textGiftNiftyValue == null) {
        break missingId;
      }

      id = R.id.text_headline;
      AppCompatTextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_nifty_label;
      AppCompatTextView textNiftyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNiftyLabel == null) {
        break missingId;
      }

      id = R.id.text_nifty_value;
      AppCompatTextView textNiftyValue = ViewBindings.findChildViewById(rootView, id);
      if (textNiftyValue == null) {
        break missingId;
      }

      id = R.id.text_stock_ticker;
      AppCompatTextView textStockTicker = ViewBindings.findChildViewById(rootView, id);
      if (textStockTicker == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      AppCompatTextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = R.id.text_updated_at;
      AppCompatTextView textUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textUpdatedAt == null) {
        break missingId;
      }

      id = R.id.text_view_discussions;
      AppCompatTextView textViewDiscussions = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscussions == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed. The arguments are positional and
      // nine of them are AppCompatTextView, so reordering them would still compile but would
      // assign views to the wrong fields.
      return new GlobalIndicesSummaryBinding((ConstraintLayout) rootView, cardMain, containerTitle,
          binding_divider, binding_includeWhatsappShare, textGiftNiftyLabel, textGiftNiftyValue,
          textHeadline, textNiftyLabel, textNiftyValue, textStockTicker, textSubHeader,
          textUpdatedAt, textViewDiscussions, view);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
