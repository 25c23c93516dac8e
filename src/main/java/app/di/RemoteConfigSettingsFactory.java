/*
 * Supplies FirebaseRemoteConfigSettings through AppModule, which builds a new settings object with
 * a one-hour minimum fetch interval on every get(). A null result throws NullPointerException.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigSettingsFactory implements Provider<FirebaseRemoteConfigSettings> {
  private final AppModule module;

  public RemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideRemoteConfigSettings(module);
  }

  public static RemoteConfigSettingsFactory create(AppModule module) {
    return new RemoteConfigSettingsFactory(module);
  }

  public static FirebaseRemoteConfigSettings provideRemoteConfigSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigSettings());
  }
}
