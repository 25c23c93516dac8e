package in.melvivan.viewmodels.paper_trade;

import app.query.ArtistQuery;
import app.query.ConfigPresenter;
import app.query.IdLabelQuery;
import app.query.ProfileApi;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Builds PaperTradeDetailsViewModel from six providers. Each get returns a new view model.
 */
public final class PaperTradeDetailsViewModelFactory implements Provider<PaperTradeDetailsViewModel> {
  private final Provider<ConfigPresenter> detailsProvider;

  private final Provider<ProfileApi> quoteProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<IdLabelQuery> holdingsProvider;

  private final Provider<ArtistQuery> priceProvider;

  private final Provider<RxBus> utilProvider;

  /**
   * Parameter order is the same here, in create and in newInstance. Keep all three aligned when
   * adding a dependency.
   */
  public PaperTradeDetailsViewModelFactory(Provider<ConfigPresenter> detailsProvider,
      Provider<ProfileApi> quoteProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<IdLabelQuery> holdingsProvider, Provider<ArtistQuery> priceProvider,
      Provider<RxBus> utilProvider) {
    this.detailsProvider = detailsProvider;
    this.quoteProvider = quoteProvider;
    this.preferencesProvider = preferencesProvider;
    this.holdingsProvider = holdingsProvider;
    this.priceProvider = priceProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeDetailsViewModelFactory create(
      Provider<ConfigPresenter> detailsProvider, Provider<ProfileApi> quoteProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<IdLabelQuery> holdingsProvider, Provider<ArtistQuery> priceProvider,
      Provider<RxBus> utilProvider) {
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
