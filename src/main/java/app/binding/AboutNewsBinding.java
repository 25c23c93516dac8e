/*
 * Holds direct references to the views of the fragment_about_news layout, so callers reach them
 * without repeated lookups. inflate builds the view tree, may attach it to a parent, and hands the
 * root to bind. bind finds each required child by id, wraps the four included sections in
 * AddMoreStocksBinding2 objects, and passes everything to the private constructor. An absent child
 * ends binding with a NullPointerException, so an instance exists only when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class AboutNewsBinding implements ViewBinding {
  /**
   * The same object as the inflated or passed-in root, cast to ConstraintLayout; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final AppCompatImageView newsBannerImage;

  /**
   * The four AddMoreStocksBinding2 fields wrap four included copies of one sub-layout, each bound
   * separately so their inner views stay distinct.
   */
  @NonNull
  public final AddMoreStocksBinding2 brokerageReport;

  @NonNull
  public final AddMoreStocksBinding2 hotNews;

  @NonNull
  public final AddMoreStocksBinding2 latestNews;

  /**
   * Filled from the constructor's watchlistNews parameter, so the field name differs from both the
   * parameter and the local in bind.
   */
  @NonNull
  public final AddMoreStocksBinding2 layoutWatchlistNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView newsDescriptionText;

  @NonNull
  public final AppCompatTextView newsTitleText;

  @NonNull
  public final TextView poweredByAiText;

  private AboutNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton gotItButton, @NonNull AppCompatImageView newsBannerImage,
      @NonNull AddMoreStocksBinding2 brokerageReport, @NonNull AddMoreStocksBinding2 hotNews,
      @NonNull AddMoreStocksBinding2 latestNews, @NonNull AddMoreStocksBinding2 watchlistNews,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView newsDescriptionText,
      @NonNull AppCompatTextView newsTitleText, @NonNull TextView poweredByAiText) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.newsBannerImage = newsBannerImage;
    this.brokerageReport = brokerageReport;
    this.hotNews = hotNews;
    this.latestNews = latestNews;
    this.layoutWatchlistNews = watchlistNews;
    this.scrollView = scrollView;
    this.newsDescriptionText = newsDescriptionText;
    this.newsTitleText = newsTitleText;
    this.poweredByAiText = poweredByAiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, then
    // attaches by hand below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_about_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Every lookup sets id before searching, so a break reports the view that was just sought; a
    // new lookup added without updating id would name the previous one.
    // ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
    // itself, and returns null when nothing matches, so a root that is not a ViewGroup fails on
    // button_got_it.
    missingId: {
      id = R.id.button_got_it;
      MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.image_news_banner;
      AppCompatImageView newsBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (newsBannerImage == null) {
        break missingId;
      }

      id = R.id.layout_brokerage_report;
      View brokerageReport = ViewBindings.findChildViewById(rootView, id);
      if (brokerageReport == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so a view absent inside the included
      // layout fails here before the remaining ids of this layout are checked.
      AddMoreStocksBinding2 binding_brokerageReport = AddMoreStocksBinding2.bind(brokerageReport);

      id = R.id.layout_hot_news;
      View hotNews = ViewBindings.findChildViewById(rootView, id);
      if (hotNews == null) {
        break missingId;
      }
      AddMoreStocksBinding2 binding_hotNews = AddMoreStocksBinding2.bind(hotNews);

      id = R.id.layout_latest_news;
      View latestNews = ViewBindings.findChildViewById(rootView, id);
      if (latestNews == null) {
        break missingId;
      }
      AddMoreStocksBinding2 binding_latestNews = AddMoreStocksBinding2.bind(latestNews);

      id = R.id.layout_watchlist_news;
      View watchlistNews = ViewBindings.findChildViewById(rootView, id);
      if (watchlistNews == null) {
        break missingId;
      }
      AddMoreStocksBinding2 binding_watchlistNews = AddMoreStocksBinding2.bind(watchlistNews);

      id = R.id.scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_news_description;
      AppCompatTextView newsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (newsDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_news_title;
      AppCompatTextView newsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleText == null) {
        break missingId;
      }

      id = R.id.text_powered_by_ai;
      TextView poweredByAiText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByAiText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a ViewGroup root that is not a ConstraintLayout
      // throws ClassCastException only once every child was found.
      return new AboutNewsBinding((ConstraintLayout) rootView, gotItButton, newsBannerImage,
          binding_brokerageReport, binding_hotNews, binding_latestNews, binding_watchlistNews,
          scrollView, newsDescriptionText, newsTitleText, poweredByAiText);
    }
    // Gives the full resource name, e.g. "in.melvivan.one:id/scrollview" when the scroll view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Order decides the message: with both the scroll view and the title text absent, scrollview
    // is checked first and is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
