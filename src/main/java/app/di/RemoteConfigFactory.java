package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.RemoteConfigSettings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() pulls settings from the provider and re-applies them to the shared
 * FirebaseRemoteConfig instance.
 */
public final class RemoteConfigFactory implements Provider<FirebaseRemoteConfig> {
  private final AppModule module;

  private final Provider<RemoteConfigSettings> configSettingsProvider;

  public RemoteConfigFactory(AppModule module,
      Provider<RemoteConfigSettings> configSettingsProvider) {
    this.module = module;
    this.configSettingsProvider = configSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module, configSettingsProvider.get());
  }

  public static RemoteConfigFactory create(AppModule module,
      Provider<RemoteConfigSettings> configSettingsProvider) {
    return new RemoteConfigFactory(module, configSettingsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance,
      RemoteConfigSettings configSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(configSettings));
  }
}
