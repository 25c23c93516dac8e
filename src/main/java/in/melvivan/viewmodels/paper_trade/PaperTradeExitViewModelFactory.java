package in.melvivan.viewmodels.paper_trade;

import app.query.NamePresenter;
import app.query.ReportLoader;

import gh.a_2;

import in.melvivan.data.util.RxBus;

/**
 * Builds PaperTradeExitViewModel from three providers. Nothing is cached across get calls.
 */
public final class PaperTradeExitViewModelFactory implements a_2<PaperTradeExitViewModel> {
  private final a_2<NamePresenter> exitProvider;

  private final a_2<ReportLoader> quoteProvider;

  private final a_2<RxBus> utilProvider;

  public PaperTradeExitViewModelFactory(a_2<NamePresenter> exitProvider,
      a_2<ReportLoader> quoteProvider, a_2<RxBus> utilProvider) {
    this.exitProvider = exitProvider;
    this.quoteProvider = quoteProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeExitViewModelFactory create(a_2<NamePresenter> exitProvider,
      a_2<ReportLoader> quoteProvider, a_2<RxBus> utilProvider) {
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
