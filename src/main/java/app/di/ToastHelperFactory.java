/*
 * Builds a ToastHelper from the RxBus and the RemoteConfigManager, with AppModule adding the
 * application. get() resolves the bus before the config manager and builds a new helper each time.
 * A null from the module raises a NullPointerException.
 */
package app.di;

import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToastHelperFactory implements Provider<ToastHelper> {
  private final AppModule module;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RemoteConfigManager> managerProvider;

  /**
   * Holds the providers unresolved; the bus and the manager are fetched only inside get().
   */
  public ToastHelperFactory(AppModule module, Provider<RxBus> rxBusProvider,
      Provider<RemoteConfigManager> managerProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ToastHelper get() {
    return provideToastHelper(module, rxBusProvider.get(), managerProvider.get());
  }

  public static ToastHelperFactory create(AppModule module, Provider<RxBus> rxBusProvider,
      Provider<RemoteConfigManager> managerProvider) {
    return new ToastHelperFactory(module, rxBusProvider, managerProvider);
  }

  public static ToastHelper provideToastHelper(AppModule instance, RxBus rxBus,
      RemoteConfigManager remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideToastHelper(rxBus, remoteConfig));
  }
}
