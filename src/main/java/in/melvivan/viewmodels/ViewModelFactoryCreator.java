package in.melvivan.viewmodels;

import androidx.lifecycle.ViewModel;

import gh.a_2;

import java.util.Map;

/**
 * Each get() fetches the class-to-a_2 map anew and wraps it in a new MapViewModelFactory.
 */
public final class ViewModelFactoryCreator implements a_2 {
  private final a_2<Map<Class<?>, a_2<ViewModel>>> mapProvider;

  public ViewModelFactoryCreator(a_2<Map<Class<?>, a_2<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public MapViewModelFactory get() {
    return newInstance(this.mapProvider.get());
  }

  public static ViewModelFactoryCreator create(
      a_2<Map<Class<?>, a_2<ViewModel>>> mapProvider) {
    return new ViewModelFactoryCreator(mapProvider);
  }

  /**
   * Takes a map already built, skipping mapProvider.
   */
  public static MapViewModelFactory newInstance(
      Map<Class<?>, a_2<ViewModel>> creators) {
    return new MapViewModelFactory(creators);
  }
}
