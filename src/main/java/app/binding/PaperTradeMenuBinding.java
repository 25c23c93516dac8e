/*
 * Binds the paper-trade menu fragment: a ConstraintLayout holding five PreferenceView rows for
 * help and support, portfolio history, referral, portfolio reset and why paper trade. inflate
 * builds the tree from fragment_paper_trade_menu and passes its root to bind. bind resolves each
 * row by id in alphabetical id order. It returns a binding with all five set, or throws with the
 * first absent id's name.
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
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class PaperTradeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceView helpSupport;

  @NonNull
  public final PreferenceView portfolioHistory;

  @NonNull
  public final PreferenceView referral;

  @NonNull
  public final PreferenceView resetPortfolio;

  @NonNull
  public final PreferenceView whyPaperTrade;

  /**
   * All five parameters share the PreferenceView type, so the compiler cannot catch a reordered
   * call; this order must match the argument list in bind.
   */
  private PaperTradeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceView helpSupport, @NonNull PreferenceView portfolioHistory,
      @NonNull PreferenceView referral, @NonNull PreferenceView resetPortfolio,
      @NonNull PreferenceView whyPaperTrade) {
    this.rootView = rootView;
    this.helpSupport = helpSupport;
    this.portfolioHistory = portfolioHistory;
    this.referral = referral;
    this.resetPortfolio = resetPortfolio;
    this.whyPaperTrade = whyPaperTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTradeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachToRoot false makes inflate return the new root rather than parent, so bind
    // receives the layout's own root. parent then only supplies layout params, unless
    // attachToParent asks for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_paper_trade_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTradeMenuBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.preference_help_support;
      PreferenceView helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.preference_portfolio_history;
      PreferenceView portfolioHistory = ViewBindings.findChildViewById(rootView, id);
      if (portfolioHistory == null) {
        break missingId;
      }

      id = R.id.preference_referral;
      PreferenceView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.preference_reset_portfolio;
      PreferenceView resetPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (resetPortfolio == null) {
        break missingId;
      }

      id = R.id.preference_why_paper_trade;
      PreferenceView whyPaperTrade = ViewBindings.findChildViewById(rootView, id);
      if (whyPaperTrade == null) {
        break missingId;
      }

      return new PaperTradeMenuBinding((ConstraintLayout) rootView, helpSupport, portfolioHistory,
          referral, resetPortfolio, whyPaperTrade);
    }
    // If helpSupport is found but portfolioHistory is absent, id still holds
    // preference_portfolio_history here, so the message names that row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
