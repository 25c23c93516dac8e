package app.di;

import in.melvivan.one.util.AvatarImageLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every get() builds a separate AvatarImageLoader through the module.
 */
public final class ProviderUtilFactory implements Provider<AvatarImageLoader> {
  private final AppModule module;

  public ProviderUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AvatarImageLoader get() {
    return provideProviderUtil(module);
  }

  public static ProviderUtilFactory create(AppModule module) {
    return new ProviderUtilFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static AvatarImageLoader provideProviderUtil(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProviderUtil());
  }
}
