/*
 * Supplies FirebaseRemoteConfig set up with settings from its provider. Each get() resolves the
 * settings first and passes them to AppModule.provideRemoteConfig. That method applies them and
 * the XML defaults to the shared instance again. A null result fails with a NullPointerException.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Provider<FirebaseRemoteConfig> {
  private final AppModule module;

  /**
   * Called once per get(); its result is not kept between calls.
   */
  private final Provider<FirebaseRemoteConfigSettings> configSettingsProvider;

  public RemoteConfigFactory(AppModule module,
      Provider<FirebaseRemoteConfigSettings> configSettingsProvider) {
    this.module = module;
    this.configSettingsProvider = configSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module, configSettingsProvider.get());
  }

  public static RemoteConfigFactory create(AppModule module,
      Provider<FirebaseRemoteConfigSettings> configSettingsProvider) {
    return new RemoteConfigFactory(module, configSettingsProvider);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance,
      FirebaseRemoteConfigSettings configSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(configSettings));
  }
}
