package app.presenter;

import javax.inject.Provider;

public final class ProvidePlanFactory implements Provider {
    /**
     * Builds the PostScheduler through the module's createPostScheduler, which returns a new
     * instance each time.
     */
    public static PostScheduler providePlan(ObjectFactory pubModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(pubModule.createPostScheduler());
    }
}
