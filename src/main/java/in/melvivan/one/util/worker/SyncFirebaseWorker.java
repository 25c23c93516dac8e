package in.melvivan.one.util.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.query.TokenPushRepository;

import com.google.firebase.messaging.FirebaseMessaging;

import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

import javax.inject.Inject;

/**
 * Registers the stored FCM token with the server (user/register_device). With KEY_DELETE set (a
 * logout), it deletes the install's token instead; Firebase soon gives a new one
 * (onNewToken), which TokenRefreshReceiver registers.
 */
public class SyncFirebaseWorker extends BaseWorker {

    public static final String KEY_DELETE = "delete";

    @Inject
    CacheSharedPreferences preferences;

    @Inject
    TokenPushRepository fcmApi;

    @Inject
    AnalyticsTracker analytics;

    public SyncFirebaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    String getWorkerName() {
        return "sync_firebase_worker";
    }

    @Override
    Result work() {
        getAppComponent().injectFirebaseWorker(this);

        if (getInputData().getBoolean(KEY_DELETE, false)) {
            preferences.setFcmToken("");
            preferences.putBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED", false);
            FirebaseMessaging.getInstance().deleteToken();
            return Result.success();
        }

        preferences.putLongPref("PREF_KEY_LAST_FCM_TOKEN_REQ_TIME", System.currentTimeMillis());
        try {
            fcmApi.sendToken(new TokenPushRepository.TokenPushRequest(preferences.getFcmToken())).blockingFirst();
            preferences.putBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED", true);
            return Result.success();
        } catch (Exception e) {
            analytics.trackFirebase(FirebaseEvent.ofNameAndBundle("logger", AnalyticsTracker.CrashLog.errorBundle(
                    "SyncFirebaseWorker", "work", "Failed to register FCM token", "", e)));
            return Result.retry();
        }
    }
}
