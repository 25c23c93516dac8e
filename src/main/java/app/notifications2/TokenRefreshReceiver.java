/*
 * Handles FCM token refresh events. Each token is compared with the cached one and logged to
 * analytics; if it differs it is stored and marked unsynced, and in every case it is then sent
 * through TokenPushRepository on the io scheduler, retrying with backoff. The subscription to the
 * token publisher and every send subscription live in one CompositeDisposable, and a successful
 * send, a send failure or a publisher failure each disposes the whole composite. Dependencies are
 * injected from the application's shared component at the start of each event, so the fields are
 * set only once an event has arrived.
 */
package app.notifications2;

import app.query.TokenPushRepository;

import fcm.FcmTokenEvent;
import fcm.FcmTokenReceiver;

import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.model.AuthToken2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

public class TokenRefreshReceiver implements FcmTokenReceiver {

    TokenPushRepository tokenService;

    CacheSharedPreferences cachePrefs;

    AnalyticsTracker analyticsLogger;

    private CompositeDisposable disposable;

    @Override
    public void onReceive(Observable<FcmTokenEvent> publisher) {
        // A disposed CompositeDisposable disposes anything added to it, so a fresh one is made
        // after an earlier dispose.
        if (disposable == null || disposable.isDisposed()) disposable = new CompositeDisposable();
        disposable.add(publisher.subscribe(this::onTokenReceived, this::onRegisterError));
    }

    private void onTokenUpdated(AuthToken2 authToken) throws Throwable {
        // Disposing the composite also ends the publisher subscription made in onReceive, so later
        // token events are not handled until onReceive subscribes again.
        DisposableUtils.dispose(disposable);
    }

    // Retries up to three times, waiting 2^attempt seconds before each retry.
    private org.reactivestreams.Publisher retryWithBackoff(Flowable errors) throws Throwable {
        // The first error pairs with 1 and waits 2 s, the second pairs with 2 and waits 4 s, and
        // the third pairs with 3 and waits 8 s. The fourth pairs with 4, is rethrown, and reaches
        // onUpdateTokenError.
        return errors
                .zipWith(Flowable.range(1, 4), new BiFunction<Throwable, Integer, Integer>() {
                    @Override
                    public Integer apply(Throwable throwable, Integer integer) throws Throwable {
                        if (integer > 3) throw throwable;
                        Timber.i("Retry Count: %d", integer);
                        return integer;
                    }
                })
                .flatMap(new Function<Integer, org.reactivestreams.Publisher<?>>() {
                    @Override
                    public org.reactivestreams.Publisher<?> apply(Integer integer) throws Exception {
                        Timber.i("Retry Timer: %d", integer);
                        return Flowable.timer((long) Math.pow(2.0, integer), TimeUnit.SECONDS);
                    }
                });
    }

    private void onUpdateTokenError(Throwable throwable) throws Throwable {
        Timber.e(throwable, "Error in updating FCM token");
        DisposableUtils.dispose(disposable);
    }
    private void onTokenReceived(FcmTokenEvent event) throws Throwable {
        FrontPageApplication application = (FrontPageApplication) event.getContext();
        application.buildSharedComponent().injectTokenReceiver(this);

        long preSyncTime = cachePrefs.getLongPref("PREF_KEY_LAST_FCM_TOKEN_REQ_TIME");
        boolean tokenMatch = cachePrefs.getFcmToken().equals(event.getToken());
        boolean signedIn = cachePrefs.isLoggedIn();
        analyticsLogger.trackFirebase(FirebaseEvent.ofNameAndBundle("logger", AnalyticsTracker.CrashLog.infoBundle(
                "RefreshTokenReceiver", "OnTokenReceive", "Received new FCM token for registration",
                String.format(Locale.US,"preSyncTime: %d, tokensMatch: %b, isLoggedIn: %b",
                        preSyncTime, tokenMatch, signedIn)
        )));

        // The send below happens whether or not the token matched. Only a changed token is stored
        // and has its synced flag cleared.
        if (!tokenMatch) {
            cachePrefs.setFcmToken(event.getToken());
            cachePrefs.putBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED", false);
        }

        TokenPushRepository.TokenPushRequest request = new TokenPushRepository.TokenPushRequest(event.getToken());
        disposable.add(tokenService.sendToken(request)
                .retryWhen(this::retryWithBackoff)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onTokenUpdated, this::onUpdateTokenError));
    }

    private void onRegisterError(Throwable throwable) throws Throwable {
        Timber.e(throwable, "Error in RefreshTokenReceiver");
        // analyticsLogger may still be null here, because injection happens only inside
        // onTokenReceived. No pre-sync time was read, so -1 is reported.
        if (analyticsLogger != null) analyticsLogger.trackFirebase(FirebaseEvent.ofNameAndBundle("logger", AnalyticsTracker.CrashLog.errorBundle(
                "RefreshTokenReceiver", "OnTokenReceive", "Failed to register FCM Token Update Service",
                String.format(Locale.US,"preSyncTime: %d", -1), throwable
        )));
        DisposableUtils.dispose(disposable);
    }
}
