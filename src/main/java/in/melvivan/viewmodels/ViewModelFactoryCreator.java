/*
 * Supplies MapViewModelFactory instances backed by a map from view model class to the Provider
 * that builds it. No entry's Provider is called here; each is only handed over with the map.
 */
package in.melvivan.viewmodels;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

/**
 * Each get() fetches the class-to-Provider map anew and wraps it in a new MapViewModelFactory.
 */
public final class ViewModelFactoryCreator implements Provider {
  private final Provider<Map<Class<?>, Provider<ViewModel>>> mapProvider;

  public ViewModelFactoryCreator(Provider<Map<Class<?>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public MapViewModelFactory get() {
    return newInstance(this.mapProvider.get());
  }

  public static ViewModelFactoryCreator create(
      Provider<Map<Class<?>, Provider<ViewModel>>> mapProvider) {
    return new ViewModelFactoryCreator(mapProvider);
  }

  /**
   * This method makes no copy; the map reference goes straight to the MapViewModelFactory
   * constructor.
   */
  public static MapViewModelFactory newInstance(
      Map<Class<?>, Provider<ViewModel>> creators) {
    return new MapViewModelFactory(creators);
  }
}
