/*
 * Builds CreateWatchlistViewModel instances from a QuoteService provider and an RxBus provider.
 * create() and the constructor only keep the providers. get() fetches one value from each and
 * passes them through newInstance(), which alone calls the ViewModel constructor.
 */
package in.melvivan.viewmodels;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

import in.melvivan.one.QuoteService;

/**
 * Factory for CreateWatchlistViewModel.
 */
public final class CreateWatchlistViewModelFactory implements Provider<CreateWatchlistViewModel> {
  private final Provider<QuoteService> quoteServiceProvider;
  private final Provider<RxBus> rxEventBusProvider;

  public CreateWatchlistViewModelFactory(Provider<QuoteService> quoteServiceProvider,
      Provider<RxBus> rxEventBusProvider) {
    this.quoteServiceProvider = quoteServiceProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static CreateWatchlistViewModelFactory create(Provider<QuoteService> quoteServiceProvider,
      Provider<RxBus> rxEventBusProvider) {
    return new CreateWatchlistViewModelFactory(quoteServiceProvider, rxEventBusProvider);
  }

  public static CreateWatchlistViewModel newInstance(QuoteService quoteRepository,
      RxBus rxEventBus) {
    return new CreateWatchlistViewModel(quoteRepository, rxEventBus);
  }

  @Override
  public CreateWatchlistViewModel get() {
    // Returns a new ViewModel on each call, with the QuoteService first and the RxBus second, as
    // newInstance() declares them.
    return newInstance(quoteServiceProvider.get(), rxEventBusProvider.get());
  }
}
