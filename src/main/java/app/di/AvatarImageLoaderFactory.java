/*
 * Dagger provider for the avatar image loader. Both get() and the static provideAvatarImageLoader
 * call AppModule.provideAvatarImageLoader, and checkNotNullFromProvides throws if that module
 * method returns null.
 */
package app.di;

import in.melvivan.one.util.AvatarImageLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AvatarImageLoaderFactory implements Provider<AvatarImageLoader> {
  private final AppModule module;

  public AvatarImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AvatarImageLoader get() {
    // No instance is kept here, so each get() runs the module method again.
    return provideAvatarImageLoader(module);
  }

  public static AvatarImageLoaderFactory create(AppModule module) {
    return new AvatarImageLoaderFactory(module);
  }

  public static AvatarImageLoader provideAvatarImageLoader(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarImageLoader());
  }
}
