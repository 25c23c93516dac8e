/*
 * Binds one trade journal entry: a ConstraintLayout root with an expand indicator image and text
 * views for title, description, instrument name and pnl. inflate builds
 * R.layout.partial_trade_journal and hands the root to bind. bind finds each child by id and
 * constructs the binding only when all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the 'partial_trade_journal' layout file. */
public final class TradeJournalItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * bind only locates this indicator. Nothing in this class changes its state, so any expand or
   * collapse appearance is driven by callers.
   */
  @NonNull public final AppCompatImageView expandIndicator;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final AppCompatTextView instrumentNameText;

  @NonNull public final AppCompatTextView pnlText;

  @NonNull public final AppCompatTextView titleText;

  private TradeJournalItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandIndicator,
      @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView instrumentNameText,
      @NonNull AppCompatTextView pnlText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.expandIndicator = expandIndicator;
    this.descriptionText = descriptionText;
    this.instrumentNameText = instrumentNameText;
    this.pnlText = pnlText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeJournalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order indicator, description, instrument name, pnl, title. At the first
    // miss, control breaks out with id still set, so the message names the earliest absent view;
    // for example, it names text_pnl when only pnl and title are missing.
    missingId: {
      id = R.id.image_expand_indicator;
      // Each result is cast to its declared AppCompat type. A view of a different type under the
      // same id throws ClassCastException rather than reaching the missing-id path.
      AppCompatImageView expandIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_instrument_name;
      AppCompatTextView instrumentNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameText == null) {
        break missingId;
      }

      id = R.id.text_pnl;
      AppCompatTextView pnlText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pnlText == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TradeJournalItemBinding(
          (ConstraintLayout) rootView,
          expandIndicator,
          descriptionText,
          instrumentNameText,
          pnlText,
          titleText);
    }
    // This path is entered only through a break, and getResourceName resolves the numeric id to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TradeJournalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_trade_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
