package in.melvivan.viewmodels.paper_trade;

import gh.a_2;

import in.melvivan.data.util.RxBus;

/**
 * Builds GenericAdViewModel from a single provider. No instance is reused between get calls.
 */
public final class GenericAdViewModelFactory implements a_2<GenericAdViewModel> {
  private final a_2<RxBus> utilProvider;

  public GenericAdViewModelFactory(a_2<RxBus> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static GenericAdViewModelFactory create(a_2<RxBus> utilProvider) {
    return new GenericAdViewModelFactory(utilProvider);
  }

  public static GenericAdViewModel newInstance(RxBus util) {
    return new GenericAdViewModel(util);
  }

  @Override
  public GenericAdViewModel get() {
    // The provider is asked again on every call.
    return newInstance(utilProvider.get());
  }
}
