package app.presenter;

import gh.a_2;

public final class ProvidePlanFactory implements a_2 {
    /**
     * Builds the PostScheduler through the module's createPostScheduler, which returns a new
     * instance each time.
     */
    public static PostScheduler providePlan(ObjectFactory pubModule) {
        return dagger.internal.Preconditions.d(pubModule.createPostScheduler());
    }
}
