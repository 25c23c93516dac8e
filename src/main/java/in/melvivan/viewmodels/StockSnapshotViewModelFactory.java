package in.melvivan.viewmodels;

import app.query.ListPresenter;

import javax.inject.Provider;

/**
 * Factory for StockSnapshotViewModel.
 */
public final class StockSnapshotViewModelFactory implements Provider<StockSnapshotViewModel> {
  private final Provider<ListPresenter> listPresenterProvider;

  /**
   * Stores the provider without calling it. The presenter is obtained only in get().
   */
  public StockSnapshotViewModelFactory(Provider<ListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static StockSnapshotViewModelFactory create(
      Provider<ListPresenter> listPresenterProvider) {
    return new StockSnapshotViewModelFactory(listPresenterProvider);
  }

  public static StockSnapshotViewModel newInstance(ListPresenter symbolsRepository) {
    return new StockSnapshotViewModel(symbolsRepository);
  }

  /**
   * Every call constructs a new StockSnapshotViewModel.
   */
  @Override
  public StockSnapshotViewModel get() {
    return newInstance(listPresenterProvider.get());
  }
}
