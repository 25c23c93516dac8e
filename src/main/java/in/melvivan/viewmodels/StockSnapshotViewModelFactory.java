/*
 * Builds a new StockSnapshotViewModel on each get() from one GetStockSnapshotUseCase taken from
 * the stored provider. create() and the constructor only keep that provider.
 */
package in.melvivan.viewmodels;

import app.query.GetStockSnapshotUseCase;

import javax.inject.Provider;

/**
 * Factory for StockSnapshotViewModel.
 */
public final class StockSnapshotViewModelFactory implements Provider<StockSnapshotViewModel> {
  /**
   * Holds the GetStockSnapshotUseCase provider, whose value newInstance() receives as
   * symbolsRepository.
   */
  private final Provider<GetStockSnapshotUseCase> listPresenterProvider;

  public StockSnapshotViewModelFactory(Provider<GetStockSnapshotUseCase> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static StockSnapshotViewModelFactory create(
      Provider<GetStockSnapshotUseCase> listPresenterProvider) {
    return new StockSnapshotViewModelFactory(listPresenterProvider);
  }

  public static StockSnapshotViewModel newInstance(GetStockSnapshotUseCase symbolsRepository) {
    return new StockSnapshotViewModel(symbolsRepository);
  }

  @Override
  public StockSnapshotViewModel get() {
    // Asks the provider once per call, not when the factory is created.
    return newInstance(listPresenterProvider.get());
  }
}
