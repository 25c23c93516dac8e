/*
 * Supplies a PostScheduler from the given ObjectFactory and throws NullPointerException if that
 * method returns null.
 */
package app.presenter;

import di.InstanceFactory;

public final class PostSchedulerFactory implements InstanceFactory {
    public static PostScheduler providePlan(ObjectFactory pubModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(pubModule.createPostScheduler());
    }
}
