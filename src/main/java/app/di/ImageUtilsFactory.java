/*
 * Supplies ImageUtilsV2 by calling AppModule.provideImageUtils, so each get() builds a new
 * instance around the application. A null result throws NullPointerException.
 */
package app.di;

import in.melvivan.one.util.ImageUtilsV2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageUtilsFactory implements Provider<ImageUtilsV2> {
  private final AppModule module;

  public ImageUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageUtilsV2 get() {
    return provideImageUtils(module);
  }

  public static ImageUtilsFactory create(AppModule module) {
    return new ImageUtilsFactory(module);
  }

  public static ImageUtilsV2 provideImageUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUtils());
  }
}
