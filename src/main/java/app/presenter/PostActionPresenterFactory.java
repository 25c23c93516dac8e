/*
 * Obtains the PostActionPresenter from the given ObjectFactory instead of constructing one.
 * Dagger's Preconditions.checkNotNullFromProvides throws a NullPointerException if that call
 * returns null.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.InstanceFactory;

/**
 * A factory that creates the PostActionPresenter.
 */

public final class PostActionPresenterFactory implements InstanceFactory {

    public static PostActionPresenter providePostActionPresenter(ObjectFactory factory) {
        return Preconditions.checkNotNullFromProvides(factory.createPostActionPresenter());
    }
}
