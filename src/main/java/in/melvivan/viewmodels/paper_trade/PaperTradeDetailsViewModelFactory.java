package in.melvivan.viewmodels.paper_trade;

import app.query.ArtistQuery;
import app.query.ConfigPresenter;
import app.query.IdLabelQuery;
import app.query.ProfileApi;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Builds PaperTradeDetailsViewModel from six providers. Each get returns a new view model.
 */
public final class PaperTradeDetailsViewModelFactory implements a_2<PaperTradeDetailsViewModel> {
  private final a_2<ConfigPresenter> detailsProvider;

  private final a_2<ProfileApi> quoteProvider;

  private final a_2<CacheSharedPreferences> preferencesProvider;

  private final a_2<IdLabelQuery> holdingsProvider;

  private final a_2<ArtistQuery> priceProvider;

  private final a_2<RxBus> utilProvider;

  /**
   * Parameter order is the same here, in create and in newInstance. Keep all three aligned when
   * adding a dependency.
   */
  public PaperTradeDetailsViewModelFactory(a_2<ConfigPresenter> detailsProvider,
      a_2<ProfileApi> quoteProvider,
      a_2<CacheSharedPreferences> preferencesProvider,
      a_2<IdLabelQuery> holdingsProvider, a_2<ArtistQuery> priceProvider,
      a_2<RxBus> utilProvider) {
    this.detailsProvider = detailsProvider;
    this.quoteProvider = quoteProvider;
    this.preferencesProvider = preferencesProvider;
    this.holdingsProvider = holdingsProvider;
    this.priceProvider = priceProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeDetailsViewModelFactory create(
      a_2<ConfigPresenter> detailsProvider, a_2<ProfileApi> quoteProvider,
      a_2<CacheSharedPreferences> preferencesProvider,
      a_2<IdLabelQuery> holdingsProvider, a_2<ArtistQuery> priceProvider,
      a_2<RxBus> utilProvider) {
    return new PaperTradeDetailsViewModelFactory(detailsProvider, quoteProvider, preferencesProvider, holdingsProvider, priceProvider, utilProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the view model without providers.
   */
  public static PaperTradeDetailsViewModel newInstance(ConfigPresenter details,
      ProfileApi quote, CacheSharedPreferences preferences, IdLabelQuery holdings,
      ArtistQuery price, RxBus util) {
    return new PaperTradeDetailsViewModel(details, quote, preferences, holdings, price, util);
  }

  @Override
  public PaperTradeDetailsViewModel get() {
    // Providers are called in declaration order on every invocation. A failure in one stops the
    // rest, and nothing is built.
    return newInstance(detailsProvider.get(), quoteProvider.get(), preferencesProvider.get(), holdingsProvider.get(), priceProvider.get(), utilProvider.get());
  }
}
