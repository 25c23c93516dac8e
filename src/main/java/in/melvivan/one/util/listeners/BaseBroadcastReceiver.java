/*
 * Base class for the notification receivers here. getComponent asks the application found through
 * the given context to build a shared component for injection.
 */
package in.melvivan.one.util.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;

import di.AppComponent;

import in.melvivan.one.FrontPageApplication;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    public AppComponent getComponent(Context context) {
        return FrontPageApplication.fromContext(context).buildSharedComponent();
    }

}
