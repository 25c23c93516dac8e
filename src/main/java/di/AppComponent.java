/*
 * Members-injection entry points for objects that are not built by a screen: workers, notification
 * receivers, the Glide module and a search suggestion adapter. Each method takes an instance that
 * already exists; whatever it sets is only present after the call, so the call has to come before
 * the instance uses those fields.
 */
package di;

import app.notifications2.FcmDataReceiver;
import app.notifications2.TokenRefreshReceiver;
import app.ui.adapter.SearchSuggestionAdapter2;

import in.melvivan.one.util.MyAppGlideModule;
import in.melvivan.one.util.listeners.DismissNotificationReceiver;
import in.melvivan.one.util.listeners.MarkReadNotificationReceiver;
import in.melvivan.one.util.listeners.ReplyNotificationReceiver;
import in.melvivan.one.util.worker.SocketIOWorker;
import in.melvivan.one.util.worker.SyncContactsWorker;
import in.melvivan.one.util.worker.SyncCookieWorker;
import in.melvivan.one.util.worker.SyncFirebaseWorker;
import in.melvivan.one.util.worker.SyncPackagesWorker;

/**
 * The shared component (FrontPageApplication.buildSharedComponent): it fills the fields of the
 * objects that the system creates outside any screen, such as workers, receivers and the Glide
 * module.
 */
public interface AppComponent {
    void injectSocketWorker(SocketIOWorker instance);

    void injectTokenReceiver(TokenRefreshReceiver instance);

    void injectCookieWorker(SyncCookieWorker instance);

    void injectReplyReceiver(ReplyNotificationReceiver instance);

    void injectGlideModule(MyAppGlideModule instance);

    void injectDismissReceiver(DismissNotificationReceiver instance);

    void injectContactsWorker(SyncContactsWorker instance);

    void injectPackagesWorker(SyncPackagesWorker instance);

    void injectMarkReadReceiver(MarkReadNotificationReceiver instance);

    /**
     * The only method here named plain inject; every other method has its own name, so none of
     * them depends on overload resolution.
     */
    void inject(SearchSuggestionAdapter2 instance);

    void injectFirebaseWorker(SyncFirebaseWorker instance);

    void injectFcmReceiver(FcmDataReceiver instance);

    /** Builds the shared component (DaggerAppComponent's AppComponent.getSharedComponentBuilder). */
    interface Builder {
        /**
         * Takes no modules or arguments, so everything the shared component provides comes from
         * its implementation.
         */
        AppComponent build();
    }
}
