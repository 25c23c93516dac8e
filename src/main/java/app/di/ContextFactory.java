/*
 * Supplies the Context held by AppContextModule. It creates nothing, so every get() returns the
 * same stored object, and a null context fails with a NullPointerException.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Provider<Context> {
  private final AppContextModule module;

  public ContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppContextModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
