/*
 * Supplies a UserPrefsCache by resolving plain SharedPreferences and passing them through the
 * static provideUserPrefsCache to StorageModule, which wraps them in a PreferencesStore. A null
 * module result raises NullPointerException.
 */
package app.injection;

import android.content.SharedPreferences;

import app.api.UserPrefsCache;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserPrefsCacheFactory implements Provider {
  private final StorageModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public UserPrefsCacheFactory(StorageModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserPrefsCache get() {
    // ApiClientFactory consumes a UserPrefsCache provider, so a failure here also blocks building
    // an ApiClient fed from this factory.
    return provideUserPrefsCache(module, preferencesProvider.get());
  }

  public static UserPrefsCacheFactory create(StorageModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new UserPrefsCacheFactory(module, preferencesProvider);
  }

  public static UserPrefsCache provideUserPrefsCache(StorageModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPrefsCache(preferences));
  }
}
