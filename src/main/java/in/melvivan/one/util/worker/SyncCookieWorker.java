package in.melvivan.one.util.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.query.CookieApi;

import javax.inject.Inject;

/**
 * Refreshes the CDN cookies (user/cdn_cookies); the repository stores them in the preferences,
 * where the CDN cookie jar reads them.
 */
public class SyncCookieWorker extends BaseWorker {

    @Inject
    CookieApi cookieApi;

    public SyncCookieWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    String getWorkerName() {
        return "sync_cookie_worker";
    }

    @Override
    Result work() {
        getAppComponent().injectCookieWorker(this);

        try {
            cookieApi.getCdnCookies().blockingFirst();
            return Result.success();
        } catch (Exception e) {
            timber.log.Timber.e(e, "[%s]: refresh failed", getWorkerName());
            return Result.retry();
        }
    }
}
