/*
 * Builds a FileUtilV2 from a RemoteConfigManager and a ToastHelper, which AppModule combines with
 * the application. get() resolves the config manager first, then the toast helper, and builds a
 * new instance on each call.
 */
package app.di;

import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ToastHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileUtilFactory implements Provider<FileUtilV2> {
  private final AppModule module;

  private final Provider<RemoteConfigManager> managerProvider;

  private final Provider<ToastHelper> toastHelperProvider;

  /**
   * Keeps both providers unresolved until get().
   */
  public FileUtilFactory(AppModule module, Provider<RemoteConfigManager> managerProvider,
      Provider<ToastHelper> toastHelperProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  @Override
  public FileUtilV2 get() {
    return provideFileUtil(module, managerProvider.get(), toastHelperProvider.get());
  }

  public static FileUtilFactory create(AppModule module,
      Provider<RemoteConfigManager> managerProvider, Provider<ToastHelper> toastHelperProvider) {
    return new FileUtilFactory(module, managerProvider, toastHelperProvider);
  }

  public static FileUtilV2 provideFileUtil(AppModule instance, RemoteConfigManager remoteConfig,
      ToastHelper toastHelper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUtil(remoteConfig, toastHelper));
  }
}
