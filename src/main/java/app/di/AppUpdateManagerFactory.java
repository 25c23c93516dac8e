/*
 * Supplies AppUpdateManager by calling AppModule.provideAppUpdateManager on every get(), so each
 * call wraps a newly created Play Core manager. A null result is rejected with a
 * NullPointerException.
 */
package app.di;

import in.melvivan.one.util.AppUpdateManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppUpdateManagerFactory implements Provider<AppUpdateManager> {
  private final AppModule module;

  public AppUpdateManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module);
  }

  public static AppUpdateManagerFactory create(AppModule module) {
    return new AppUpdateManagerFactory(module);
  }

  public static AppUpdateManager provideAppUpdateManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager());
  }
}
