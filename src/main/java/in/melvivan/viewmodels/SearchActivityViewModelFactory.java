package in.melvivan.viewmodels;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Each get() builds a new SearchActivityViewModel, asking the stored Provider for its RxBus at
 * that moment.
 */
public final class SearchActivityViewModelFactory implements Provider {
  private final Provider<RxBus> dataUtilProvider;

  public SearchActivityViewModelFactory(Provider<RxBus> dataUtilProvider) {
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    return newInstance(this.dataUtilProvider.get());
  }

  public static SearchActivityViewModelFactory create(Provider<RxBus> dataUtilProvider) {
    return new SearchActivityViewModelFactory(dataUtilProvider);
  }

  /**
   * Builds from an RxBus already at hand, skipping the Provider.
   */
  public static SearchActivityViewModel newInstance(RxBus dataUtil) {
    return new SearchActivityViewModel(dataUtil);
  }
}
