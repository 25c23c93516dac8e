package in.melvivan.one.util.worker;

import app.query.CookieApi;

/**
 * Sets SyncCookieWorker's package-private field; it stays null until this runs.
 */
public final class SyncCookieWorkerInjector {
    public static void injectCookieApi(SyncCookieWorker instance, CookieApi cookieApi) {
        instance.cookieApi = cookieApi;
    }
}
