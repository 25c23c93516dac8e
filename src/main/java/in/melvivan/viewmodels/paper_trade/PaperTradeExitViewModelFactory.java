package in.melvivan.viewmodels.paper_trade;

import app.query.NamePresenter;
import app.query.ReportLoader;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Builds PaperTradeExitViewModel from three providers. Nothing is cached across get calls.
 */
public final class PaperTradeExitViewModelFactory implements Provider<PaperTradeExitViewModel> {
  private final Provider<NamePresenter> exitProvider;

  private final Provider<ReportLoader> quoteProvider;

  private final Provider<RxBus> utilProvider;

  public PaperTradeExitViewModelFactory(Provider<NamePresenter> exitProvider,
      Provider<ReportLoader> quoteProvider, Provider<RxBus> utilProvider) {
    this.exitProvider = exitProvider;
    this.quoteProvider = quoteProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeExitViewModelFactory create(Provider<NamePresenter> exitProvider,
      Provider<ReportLoader> quoteProvider, Provider<RxBus> utilProvider) {
    return new PaperTradeExitViewModelFactory(exitProvider, quoteProvider, utilProvider);
  }

  /**
   * Passes exit, quote and bus through in that order to the view model constructor.
   */
  public static PaperTradeExitViewModel newInstance(NamePresenter exit, ReportLoader quote,
      RxBus util) {
    return new PaperTradeExitViewModel(exit, quote, util);
  }

  @Override
  public PaperTradeExitViewModel get() {
    // Each call asks all three providers again. An exception from one aborts the build.
    return newInstance(exitProvider.get(), quoteProvider.get(), utilProvider.get());
  }
}
