/*
 * Produces GenericAdViewModel instances whose only dependency, an RxBus, is taken from the stored
 * provider each time get runs.
 */
package in.melvivan.viewmodels.paper_trade;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

public final class GenericAdViewModelFactory implements Provider<GenericAdViewModel> {
  private final Provider<RxBus> utilProvider;

  public GenericAdViewModelFactory(Provider<RxBus> utilProvider) {
    this.utilProvider = utilProvider;
  }

  public static GenericAdViewModelFactory create(Provider<RxBus> utilProvider) {
    return new GenericAdViewModelFactory(utilProvider);
  }

  /**
   * Direct construction path, which get also goes through.
   */
  public static GenericAdViewModel newInstance(RxBus util) {
    return new GenericAdViewModel(util);
  }

  @Override
  public GenericAdViewModel get() {
    return newInstance(utilProvider.get());
  }
}
