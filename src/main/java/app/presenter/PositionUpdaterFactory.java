/*
 * Returns ObjectFactory.createPositionUpdater(), and Dagger's Preconditions throws a
 * NullPointerException if that returns null.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.BindingFactory;

public final class PositionUpdaterFactory implements BindingFactory {
  public static PositionUpdater provide(ObjectFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPositionUpdater());
  }
}
