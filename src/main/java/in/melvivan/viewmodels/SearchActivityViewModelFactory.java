package in.melvivan.viewmodels;

import javax.inject.Provider;

import in.melvivan.data.util.RxEventBus;

/**
 * Each get() builds a new SearchActivityViewModel, asking the stored Provider for its RxEventBus at
 * that moment.
 */
public final class SearchActivityViewModelFactory implements Provider {
  private final Provider<RxEventBus> dataUtilProvider;

  public SearchActivityViewModelFactory(Provider<RxEventBus> dataUtilProvider) {
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    return newInstance(this.dataUtilProvider.get());
  }

  public static SearchActivityViewModelFactory create(Provider<RxEventBus> dataUtilProvider) {
    return new SearchActivityViewModelFactory(dataUtilProvider);
  }

  /**
   * Builds from an RxEventBus already at hand, skipping the Provider.
   */
  public static SearchActivityViewModel newInstance(RxEventBus dataUtil) {
    return new SearchActivityViewModel(dataUtil);
  }
}
