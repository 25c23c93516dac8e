/*
 * Builds a new HeatMapViewModel on each get() by taking one GetHeatMapUseCase from the stored
 * provider and passing it to newInstance(). create() and the constructor only store that provider.
 */
package in.melvivan.viewmodels;

import app.query.GetHeatMapUseCase;

import javax.inject.Provider;

/**
 * Factory for HeatMapViewModel.
 */
public final class HeatMapViewModelFactory implements Provider<HeatMapViewModel> {
  /**
   * Supplies the GetHeatMapUseCase that becomes the ViewModel's only argument.
   */
  private final Provider<GetHeatMapUseCase> categoryRepositoryProvider;

  public HeatMapViewModelFactory(Provider<GetHeatMapUseCase> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  public static HeatMapViewModelFactory create(
      Provider<GetHeatMapUseCase> categoryRepositoryProvider) {
    return new HeatMapViewModelFactory(categoryRepositoryProvider);
  }

  public static HeatMapViewModel newInstance(GetHeatMapUseCase categoriesRepository) {
    return new HeatMapViewModel(categoriesRepository);
  }

  @Override
  public HeatMapViewModel get() {
    return newInstance(categoryRepositoryProvider.get());
  }
}
