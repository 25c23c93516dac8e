/*
 * Holds typed fields for a market-flow panel under a ConstraintLayout root: paired label and value
 * text views for the Dii and Fii rows, net, headline and update-time text, a background view and
 * three included sub-layouts. bind walks the ids one by one beneath the root and wraps each
 * included layout in its own binding as soon as it is found. Only after every lookup succeeds does
 * it cast the root and build the instance. A missing id stops the walk and becomes a
 * NullPointerException naming that id, so no half-filled binding is ever returned.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class MarketFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by handing the view with id divider_one to RootViewBinding.bind; dividerTwo is built the
   * same way from divider_two, so the two fields share a type but not a view.
   */
  @NonNull
  public final RootViewBinding dividerOne;

  @NonNull
  public final RootViewBinding dividerTwo;

  /**
   * Read from the view with id include_whatsapp_share, so a search for a whatsapp_share id in
   * layouts will not find the view this field comes from.
   */
  @NonNull
  public final WhatsappShareBinding whatsappShare;

  @NonNull
  public final AppCompatTextView textDiiBuy;

  @NonNull
  public final AppCompatTextView textDiiBuyLabel;

  @NonNull
  public final AppCompatTextView textDiiLabel;

  @NonNull
  public final AppCompatTextView textDiiNet;

  @NonNull
  public final AppCompatTextView textDiiNetLabel;

  @NonNull
  public final AppCompatTextView textDiiSell;

  @NonNull
  public final AppCompatTextView textDiiSellLabel;

  @NonNull
  public final AppCompatTextView textFiiBuy;

  @NonNull
  public final AppCompatTextView textFiiBuyLabel;

  @NonNull
  public final AppCompatTextView textFiiLabel;

  @NonNull
  public final AppCompatTextView textFiiNet;

  @NonNull
  public final AppCompatTextView textFiiNetLabel;

  @NonNull
  public final AppCompatTextView textFiiSell;

  @NonNull
  public final AppCompatTextView textFiiSellLabel;

  @NonNull
  public final AppCompatTextView textHeadline;

  @NonNull
  public final AppCompatTextView textInCroresLabel;

  @NonNull
  public final AppCompatTextView textLabelNet;

  @NonNull
  public final AppCompatTextView textNetValue;

  @NonNull
  public final AppCompatTextView textUpdatedAt;

  @NonNull
  public final AppCompatTextView textViewDiscussions;

  /**
   * Typed as plain View and looked up without a cast, so any kind of view at view_cap_mkt_bg is
   * accepted.
   */
  @NonNull
  public final View viewCapMktBg;

  /**
   * Private, so instances come only from bind, which has already found every argument before this
   * runs.
   */
  private MarketFlowBinding(@NonNull ConstraintLayout rootView, @NonNull RootViewBinding dividerOne,
      @NonNull RootViewBinding dividerTwo, @NonNull WhatsappShareBinding whatsappShare,
      @NonNull AppCompatTextView textDiiBuy, @NonNull AppCompatTextView textDiiBuyLabel,
      @NonNull AppCompatTextView textDiiLabel, @NonNull AppCompatTextView textDiiNet,
      @NonNull AppCompatTextView textDiiNetLabel, @NonNull AppCompatTextView textDiiSell,
      @NonNull AppCompatTextView textDiiSellLabel, @NonNull AppCompatTextView textFiiBuy,
      @NonNull AppCompatTextView textFiiBuyLabel, @NonNull AppCompatTextView textFiiLabel,
      @NonNull AppCompatTextView textFiiNet, @NonNull AppCompatTextView textFiiNetLabel,
      @NonNull AppCompatTextView textFiiSell, @NonNull AppCompatTextView textFiiSellLabel,
      @NonNull AppCompatTextView textHeadline, @NonNull AppCompatTextView textInCroresLabel,
      @NonNull AppCompatTextView textLabelNet, @NonNull AppCompatTextView textNetValue,
      @NonNull AppCompatTextView textUpdatedAt, @NonNull AppCompatTextView textViewDiscussions,
      @NonNull View viewCapMktBg) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.whatsappShare = whatsappShare;
    this.textDiiBuy = textDiiBuy;
    this.textDiiBuyLabel = textDiiBuyLabel;
    this.textDiiLabel = textDiiLabel;
    this.textDiiNet = textDiiNet;
    this.textDiiNetLabel = textDiiNetLabel;
    this.textDiiSell = textDiiSell;
    this.textDiiSellLabel = textDiiSellLabel;
    this.textFiiBuy = textFiiBuy;
    this.textFiiBuyLabel = textFiiBuyLabel;
    this.textFiiLabel = textFiiLabel;
    this.textFiiNet = textFiiNet;
    this.textFiiNetLabel = textFiiNetLabel;
    this.textFiiSell = textFiiSell;
    this.textFiiSellLabel = textFiiSellLabel;
    this.textHeadline = textHeadline;
    this.textInCroresLabel = textInCroresLabel;
    this.textLabelNet = textLabelNet;
    this.textNetValue = textNetValue;
    this.textUpdatedAt = textUpdatedAt;
    this.textViewDiscussions = textViewDiscussions;
    this.viewCapMktBg = viewCapMktBg;
  }

  /**
   * Returns the same ConstraintLayout reference that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs rootView to be a ConstraintLayout, but that is checked only by the cast at the end, so a
   * wrong root type surfaces as ClassCastException after all 24 lookups pass.
   */
  @NonNull
  public static MarketFlowBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first absence. If text_dii_buy and text_net_value
    // were both missing, only text_dii_buy would be reported, and fixing it would then expose the
    // next one.
    missingId: {
      id = R.id.divider_one;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when the id is absent; that null is what triggers the break.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining lookups, so if a later id is
      // missing this work is discarded along with everything else.
      RootViewBinding binding_dividerOne = RootViewBinding.bind(dividerOne);

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }
      RootViewBinding binding_dividerTwo = RootViewBinding.bind(dividerTwo);

      id = R.id.include_whatsapp_share;
      View includeWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsappShare == null) {
        break missingId;
      }
      WhatsappShareBinding binding_includeWhatsappShare = WhatsappShareBinding.bind(includeWhatsappShare);

      id = R.id.text_dii_buy;
      // The result is cast to AppCompatTextView before the null check, so a view of an
      // incompatible type at this id throws ClassCastException here rather than reaching the
      // missing-view message.
      AppCompatTextView textDiiBuy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiiBuy == null) {
        break missingId;
      }

      id = R.id.text_dii_buy_label;
      AppCompatTextView textDiiBuyLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiiBuyLabel == null) {
        break missingId;
      }

      id = R.id.text_dii_label;
      AppCompatTextView textDiiLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiiLabel == null) {
        break missingId;
      }

      id = R.id.text_dii_net;
      AppCompatTextView textDiiNet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiiNet == null) {
        break missingId;
      }

      id = R.id.text_dii_net_label;
      AppCompatTextView textDiiNetLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiiNetLabel == null) {
        break missingId;
      }

      id = R.id.text_dii_sell;
      AppCompatTextView textDiiSell = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiiSell == null) {
        break missingId;
      }

      id = R.id.text_dii_sell_label;
      AppCompatTextView textDiiSellLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiiSellLabel == null) {
        break missingId;
      }

      id = R.id.text_fii_buy;
      AppCompatTextView textFiiBuy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFiiBuy == null) {
        break missingId;
      }

      id = R.id.text_fii_buy_label;
      AppCompatTextView textFiiBuyLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFiiBuyLabel == null) {
        break missingId;
      }

      id = R.id.text_fii_label;
      AppCompatTextView textFiiLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFiiLabel == null) {
        break missingId;
      }

      id = R.id.text_fii_net;
      AppCompatTextView textFiiNet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFiiNet == null) {
        break missingId;
      }

      id = R.id.text_fii_net_label;
      AppCompatTextView textFiiNetLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFiiNetLabel == null) {
        break missingId;
      }

      id = R.id.text_fii_sell;
      AppCompatTextView textFiiSell = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFiiSell == null) {
        break missingId;
      }

      id = R.id.text_fii_sell_label;
      AppCompatTextView textFiiSellLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFiiSellLabel == null) {
        break missingId;
      }

      id = R.id.text_headline;
      AppCompatTextView textHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_in_crores_label;
      AppCompatTextView textInCroresLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textInCroresLabel == null) {
        break missingId;
      }

      id = R.id.text_label_net;
      AppCompatTextView textLabelNet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelNet == null) {
        break missingId;
      }

      id = R.id.text_net_value;
      AppCompatTextView textNetValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNetValue == null) {
        break missingId;
      }

      id = R.id.text_updated_at;
      AppCompatTextView textUpdatedAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textUpdatedAt == null) {
        break missingId;
      }

      id = R.id.text_view_discussions;
      AppCompatTextView textViewDiscussions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscussions == null) {
        break missingId;
      }

      id = R.id.view_cap_mkt_bg;
      View viewCapMktBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCapMktBg == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found. The argument order must
      // match the constructor's parameter order, because many adjacent parameters share the
      // AppCompatTextView type and a swap would still compile.
      return new MarketFlowBinding((ConstraintLayout) rootView, binding_dividerOne,
          binding_dividerTwo, binding_includeWhatsappShare, textDiiBuy, textDiiBuyLabel,
          textDiiLabel, textDiiNet, textDiiNetLabel, textDiiSell, textDiiSellLabel, textFiiBuy,
          textFiiBuyLabel, textFiiLabel, textFiiNet, textFiiNetLabel, textFiiSell, textFiiSellLabel,
          textHeadline, textInCroresLabel, textLabelNet, textNetValue, textUpdatedAt,
          textViewDiscussions, viewCapMktBg);
    }
    // Reaching here means a break left id at the failed lookup. getResourceName turns it into
    // package:type/entry form, so a missing text_updated_at gives a message ending in
    // :id/text_updated_at.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of bind never need a
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
