/*
 * Wraps a view that is itself a TemplateView as a ViewBinding for the
 * partial_portfolio_ad_template_card_item layout. inflate builds that layout, optionally adds it
 * to parent, and passes it to bind. bind does no child lookups and stores the root both as
 * getRoot's value and as the public templateView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.admob.TemplateView;

import androidx.viewbinding.ViewBinding;

public final class PortfolioAdTemplateCardItemBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView templateView;

  private PortfolioAdTemplateCardItemBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioAdTemplateCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_portfolio_ad_template_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioAdTemplateCardItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the only view bound, so a root of any other type fails here with
    // ClassCastException.
    TemplateView templateView = (TemplateView) rootView;

    return new PortfolioAdTemplateCardItemBinding((TemplateView) rootView, templateView);
  }
}
