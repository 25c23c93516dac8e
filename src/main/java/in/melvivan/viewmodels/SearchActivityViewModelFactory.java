package in.melvivan.viewmodels;

import gh.a_2;

import in.melvivan.data.util.RxEventBus;

/**
 * Each get() builds a new SearchActivityViewModel, asking the stored a_2 for its RxEventBus at
 * that moment.
 */
public final class SearchActivityViewModelFactory implements a_2 {
  private final a_2<RxEventBus> dataUtilProvider;

  public SearchActivityViewModelFactory(a_2<RxEventBus> dataUtilProvider) {
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    return newInstance(this.dataUtilProvider.get());
  }

  public static SearchActivityViewModelFactory create(a_2<RxEventBus> dataUtilProvider) {
    return new SearchActivityViewModelFactory(dataUtilProvider);
  }

  /**
   * Builds from an RxEventBus already at hand, skipping the a_2.
   */
  public static SearchActivityViewModel newInstance(RxEventBus dataUtil) {
    return new SearchActivityViewModel(dataUtil);
  }
}
