/*
 * Supplies an ApiClient by resolving seven providers and passing their values, with a
 * NetworkModule, to NetworkModule.provideApiClient. Both get() and outside callers reach the
 * module through the static provideApiClient, so its null check applies on every path. A null from
 * the module raises a NullPointerException instead of reaching the caller. create is a shorthand
 * for the constructor. Nothing is cached here, so every get() resolves all providers and asks the
 * module again.
 */
package app.injection;

import android.content.Context;

import app.api.UserPrefsCache;
import app.api2.ApiClient;
import javax.inject.Provider;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.data.util.RemoteConfigManager;

public final class ApiClientFactory implements Provider {
  /**
   * Shared by every get() call; the module builds the client, and this class only gathers its
   * arguments.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserPrefsCache> cacheProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<CloudCdnCookieJar> sessionProvider;

  private final Provider<AnalyticsTracker> accountProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public ApiClientFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<UserPrefsCache> cacheProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<CloudCdnCookieJar> sessionProvider, Provider<AnalyticsTracker> accountProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ApiClient get() {
    // Java evaluates these provider calls left to right, so if one throws, the providers after it
    // are never resolved and no client is made.
    return provideApiClient(module, contextProvider.get(), gsonProvider.get(), cacheProvider.get(), cookieJarProvider.get(), sessionProvider.get(), accountProvider.get(), remoteConfigProvider.get());
  }

  public static ApiClientFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<UserPrefsCache> cacheProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<CloudCdnCookieJar> sessionProvider, Provider<AnalyticsTracker> accountProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    return new ApiClientFactory(module, contextProvider, gsonProvider, cacheProvider, cookieJarProvider, sessionProvider, accountProvider, remoteConfigProvider);
  }

  public static ApiClient provideApiClient(NetworkModule instance, Context context,
      Gson gson, UserPrefsCache userPrefsCache, ClearableCookieJar cookieJar,
      CloudCdnCookieJar session, AnalyticsTracker account, RemoteConfigManager remoteConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(context, gson, userPrefsCache, cookieJar, session, account, remoteConfigManager));
  }
}
