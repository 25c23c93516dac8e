/*
 * Tracks which activity is in front by registering lifecycle callbacks on the application as soon
 * as it is constructed. An activity becomes current when it is created or resumed, and the slot is
 * cleared when any activity pauses. Other classes read the slot through getActivity, or through
 * isActivityAbsent, which treats null as absent.
 */
package in.melvivan.one.util.rx_fcm.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps track of the activity that is currently in the foreground.
 */
class ActivityTracker {

    final Application application;

    /**
     * Lifecycle callbacks write this field and getActivity reads it; volatile makes each write
     * visible to threads other than the one delivering the callbacks.
     */
    volatile Activity activity;

    Application.ActivityLifecycleCallbacks callbacks;

    public ActivityTracker(Application mApp) {
        application = mApp;
        registerCallbacks();
    }

    private void registerCallbacks() {
        // Removes an earlier callback object so events are not handled twice; on the constructor's
        // call callbacks is still null, so this is skipped.
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }

        callbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity cr, Bundle savedInstanceState) {
                activity = cr;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity cr) {
                activity = cr;
            }

            @Override
            public void onActivityPaused(Activity act) {
                // Cleared whichever activity pauses, so getActivity returns null from one
                // activity's pause until the next activity is created or resumed.
                activity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };

        application.registerActivityLifecycleCallbacks(callbacks);
    }

    Application getApplication() {
        return application;
    }

    public Activity getActivity() {
        return activity;
    }

    boolean isActivityAbsent() {
        return getActivity() == null;
    }
}
