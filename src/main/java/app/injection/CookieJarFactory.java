/*
 * Supplies a ClearableCookieJar by resolving a Context and delegating to
 * CookieJarModule.provideCookieJar through the static provideCookieJar, which throws
 * NullPointerException on a null result. Each get() asks the module again, and the module builds a
 * new PersistentCookieJar every time.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Preconditions;

public final class CookieJarFactory implements Provider {
  private final CookieJarModule module;

  private final Provider<Context> contextProvider;

  public CookieJarFactory(CookieJarModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClearableCookieJar get() {
    return provideCookieJar(module, contextProvider.get());
  }

  public static CookieJarFactory create(CookieJarModule module,
      Provider<Context> contextProvider) {
    return new CookieJarFactory(module, contextProvider);
  }

  public static ClearableCookieJar provideCookieJar(CookieJarModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar(context));
  }
}
