/*
 * Assembles CreatePaperTradeViewModel from five dependencies: a PortfolioListener, a
 * TradeOptionsConverter, an RxBus, a FileUploadQuery and a VersionQueries. The providers are fixed
 * at construction. get pulls one value from each, left to right, and passes them through
 * newInstance to the view model constructor in that same order. Each get call builds a new view
 * model.
 */
package in.melvivan.viewmodels.paper_trade;

import app.query.FileUploadQuery;
import app.query.PortfolioListener;
import app.query.VersionQueries;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

import mapper.TradeOptionsConverter;

public final class CreatePaperTradeViewModelFactory implements Provider<CreatePaperTradeViewModel> {
  /**
   * Field names follow the view model's parameter names rather than the provided types, and this
   * one supplies the PortfolioListener.
   */
  private final Provider<PortfolioListener> getTradeOptionsUseCaseProvider;

  private final Provider<TradeOptionsConverter> tradeOptionsMapperProvider;

  private final Provider<RxBus> utilProvider;

  private final Provider<FileUploadQuery> createTradeUseCaseProvider;

  private final Provider<VersionQueries> getMarginDetailsUseCaseProvider;

  /**
   * Parameter order is the order in which get resolves the providers and in which the view model
   * receives them, so reordering means changing create, newInstance and get together.
   */
  public CreatePaperTradeViewModelFactory(Provider<PortfolioListener> getTradeOptionsUseCaseProvider,
      Provider<TradeOptionsConverter> tradeOptionsMapperProvider, Provider<RxBus> utilProvider,
      Provider<FileUploadQuery> createTradeUseCaseProvider, Provider<VersionQueries> getMarginDetailsUseCaseProvider) {
    this.getTradeOptionsUseCaseProvider = getTradeOptionsUseCaseProvider;
    this.tradeOptionsMapperProvider = tradeOptionsMapperProvider;
    this.utilProvider = utilProvider;
    this.createTradeUseCaseProvider = createTradeUseCaseProvider;
    this.getMarginDetailsUseCaseProvider = getMarginDetailsUseCaseProvider;
  }

  public static CreatePaperTradeViewModelFactory create(
      Provider<PortfolioListener> getTradeOptionsUseCaseProvider,
      Provider<TradeOptionsConverter> tradeOptionsMapperProvider, Provider<RxBus> utilProvider,
      Provider<FileUploadQuery> createTradeUseCaseProvider, Provider<VersionQueries> getMarginDetailsUseCaseProvider) {
    return new CreatePaperTradeViewModelFactory(getTradeOptionsUseCaseProvider, tradeOptionsMapperProvider, utilProvider, createTradeUseCaseProvider, getMarginDetailsUseCaseProvider);
  }

  public static CreatePaperTradeViewModel newInstance(PortfolioListener getTradeOptionsUseCase,
      TradeOptionsConverter tradeOptionsMapper, RxBus util, FileUploadQuery createTradeUseCase, VersionQueries getMarginDetailsUseCase) {
    return new CreatePaperTradeViewModel(getTradeOptionsUseCase, tradeOptionsMapper, util, createTradeUseCase, getMarginDetailsUseCase);
  }

  @Override
  public CreatePaperTradeViewModel get() {
    // All five provider calls happen before the view model constructor runs, so an exception from
    // any provider means no view model is built.
    return newInstance(getTradeOptionsUseCaseProvider.get(), tradeOptionsMapperProvider.get(), utilProvider.get(), createTradeUseCaseProvider.get(), getMarginDetailsUseCaseProvider.get());
  }
}
