/*
 * Reads the Play install referrer once on a fresh install, saves its parameters to preferences,
 * and follows a stored profile or channel link to record where the user came from.
 * startInstallReferrerConnection opens the client. The client then calls
 * onInstallReferrerSetupFinished, which fetches the referrer string and passes the raw string to
 * the analytics campaign receiver on the main thread. It then decodes the string, splits it into a
 * key/value map and hands both to processReferrer. processReferrer stores the values, may track
 * the install by code, and calls handleDeepLink, whose lookups share the disposables field with
 * their callbacks. The injected fields must be set before any of these methods runs.
 */
package in.melvivan.one.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.query.GetUserProfileUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.TextQuery;

import in.melvivan.data.InstallReferrerReceivedEvent;
import in.melvivan.data.ReferrerKeys;
import in.melvivan.data.api.model.ProfileDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.StockOverview;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import mapper.ProfileConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own state listener, so the client's setup and disconnect callbacks arrive on this
 * same instance.
 */
public class InstallReferrerHandler implements InstallReferrerStateListener {

    private final Context context;
    private final InstallReferrerClient referrerClient;
    /**
     * Shared by both deep-link lookups and their callbacks. Every success, error and completion
     * path disposes it, so handleDeepLink recreates it when it is null or already disposed.
     */
    private CompositeDisposable disposables;

    /**
     * This field and the injected fields below are package-private so
     * InstallReferrerHandlerMembersInjector can assign them; they stay null until it does.
     */
    AnalyticsTracker analytics;

    GetUserProfileUseCase profileRepository;

    GetChannelDetailsUseCase channelRepository;

    TextQuery installTracker;

    ProfileConverter profileMapper;

    CacheSharedPreferences prefs;

    RxBus eventBus;

    public InstallReferrerHandler(Context context) {
        this.context = context;
        // One client per handler, built from the context; every path through the callbacks ends
        // with endConnection.
        this.referrerClient = InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Any response other than OK closes the connection without reading a referrer.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                Map<String, String> referrerMap = new HashMap<>();
                try {
                    // When the client is not ready, setup is requested again with this listener
                    // and the method returns; the finally block below still runs on that return.
                    if (!referrerClient.isReady()) {
                        referrerClient.startConnection(this);
                        return;
                    }
                    ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                    final String referrerUrl = referrerDetails.getInstallReferrer();
                    // Posted before any decoding, so the campaign receiver gets the raw,
                    // still-encoded referrer.
                    postReferrerBroadcast(referrerUrl);
                    Log.d("FP_INSTALL_REFERRER", "Referrer Url: " + referrerUrl);

                    // Spaces become hyphens before decoding, so "utm_term=a b" is decoded as
                    // "utm_term=a-b".
                    final String encodedReferrer = referrerUrl.replace(" ", "-");

                    if (!TextUtils.isEmpty(encodedReferrer)) {
                        String referrer;
                        try {
                            // A malformed percent escape throws IllegalArgumentException and ends
                            // processing; the connection is still closed by the finally block.
                            referrer = URLDecoder.decode(encodedReferrer, "UTF-8");
                        } catch (UnsupportedEncodingException | IllegalArgumentException decodeException) {
                            // Undecodable referrer: nothing to process
                            return;
                        }
                        try {
                            // Splits on '&' and then '='. For "utm_source=g&flag&a=b=c" this gives
                            // utm_source→g and flag→"AndroidApp", while "a=b=c" has three parts
                            // and is dropped. A later duplicate key overwrites an earlier one.
                            final String[] referrers = referrer.split("&");
                            for (String referrerValue : referrers) {
                                final String[] value = referrerValue.split("=");
                                if (value.length == 1) {
                                    referrerMap.put(value[0], "AndroidApp");
                                } else if (value.length == 2) {
                                    referrerMap.put(value[0], value[1]);
                                }
                            }

                            // Published only after the whole loop succeeds; if the loop throws,
                            // the event is skipped but processReferrer still runs with whatever
                            // entries were collected.
                            eventBus.publish(new InstallReferrerReceivedEvent());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        processReferrer(referrer, referrerMap);
                    }
                } catch (RemoteException e) {
                    // getInstallReferrer can throw RemoteException; in that case nothing is
                    // stored.
                    e.printStackTrace();
                } finally {
                    referrerClient.endConnection();
                }
                break;

            default:
                referrerClient.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // A disconnect only closes the client; it does not retry.
        referrerClient.endConnection();
    }

    public void startInstallReferrerConnection() {
        // Runs only on a first launch with no logged-in user, so an app that has been launched or
        // signed in never reads the referrer.
        if (prefs.getAppLaunchCount() > 0 || prefs.isLoggedIn()) {
            return;
        }

        try {
            referrerClient.startConnection(this);
        } catch (RuntimeException exception) {
            FirebaseCrashlytics.getInstance().log("E/FrontPageApplication: Failed to start install referrer service");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * With isMarketUri true, campaign parameters and the utm_* preferences are also written.
     * processReferrer passes false, so its call stores only init_user or init_pub and the snackbar
     * flag.
     */
    public void handleDeepLink(Uri uri, boolean isMarketUri) {
        // The segments are copied into a mutable list and padded to two entries, so get(0) and
        // get(1) never go out of range; "/@alice" becomes ["@alice", ""].
        ArrayList<String> pathSegments = new ArrayList<>(uri.getPathSegments());
        // This value was stored by processReferrer before it calls here.
        final String referrerVal = prefs.getStringPref("referrer");
        final String userName;

        while (pathSegments.size() < 2) {
            pathSegments.add("");
        }

        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // A first segment such as "@alice" means a profile link: the profile is looked up by
        // "alice", mapped and unwrapped to its user data.
        if (pathSegments.get(0).startsWith("@")) {
            // Profile link
            disposables.add(profileRepository.createChannel(new GetUserProfileUseCase.ChannelParams(null, pathSegments.get(0).substring(1)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(profileMapper::convert)
                    .map(ProfileDataWrapper::getUserData)
                    .subscribe(user -> {
                                String userId = String.valueOf(user.userId());
                                // The profile's user id is kept as the initial referring user.
                                prefs.putStringPref("init_user", userId);
                                String referralCode = null;
                                if (isMarketUri) {
                                    analytics.setCampaignParams("direct", "web", "profile",
                                            user.username(), userId, referrerVal);
                                    Log.d("FP_INSTALL_REFERRER", "Profie Url: " + uri + " - referrer: " + referrerVal);
                                    prefs.putStringPref("utm_source", "direct");
                                    prefs.putStringPref("utm_medium", "web");
                                    prefs.putStringPref("utm_campaign", "profile");
                                    prefs.putStringPref("utm_term", user.username());
                                    prefs.putStringPref("utm_content", userId);

                                    // The rcode query parameter is stored only for links whose
                                    // second segment is "services", such as
                                    // "/@alice/services?rcode=X".
                                    referralCode = uri.getQueryParameter("rcode");
                                    if (pathSegments.get(1).equalsIgnoreCase("services")
                                            && !TextUtils.isEmpty(referralCode)) {
                                        prefs.putStringPref("init_ref_code", referralCode);
                                    }
                                }

                                // referralCode stays null when isMarketUri is false, so the
                                // snackbar flag is always set on that path.
                                if (TextUtils.isEmpty(referralCode)) {
                                    prefs.putBooleanPref("PREF_KEY_SHOW_INIT_PROFILE_SNACKBAR", true);
                                }

                                // Disposes the shared container on success, which also cancels any
                                // other lookup still held in it.
                                DisposableUtils.dispose(disposables);
                            }, this::onProfileReferrerError,
                            this::onProfileReferrerComplete));
        } else {
            // Channel link
            if (TextUtils.isEmpty(pathSegments.get(1))
                    || (pathSegments.get(0).equalsIgnoreCase("c") && !TextUtils.isEmpty(pathSegments.get(1)))) {

                // This is reached for one-segment links such as "/alice" and for "/c/alice"; both
                // give userName "alice". Other two-segment paths such as "/x/y" start no lookup.
                if (pathSegments.get(0).equalsIgnoreCase("c")) {
                    userName = pathSegments.get(1);
                } else {
                    userName = pathSegments.get(0);
                }

                disposables.add(channelRepository.loadPlans(new GetChannelDetailsUseCase.PlanRequest(null, userName))
                        .map(StockOverview::getDetails)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(channel -> {
                                    String subscriberCount = String.valueOf(channel.subscriberCount());
                                    // Only when lotStep is 1 are init_pub and the campaign values
                                    // written; otherwise the result is discarded and the container
                                    // disposed.
                                    if (channel.lotStep() == 1) {
                                        prefs.putStringPref("init_pub", subscriberCount);
                                        if (isMarketUri) {
                                            analytics.setCampaignParams("direct", "web", "channel", channel.handle(), subscriberCount, referrerVal);
                                            Log.d("FP_INSTALL_REFERRER", "Channel Url: " + uri + " - referrer: " + referrerVal);
                                            prefs.putStringPref("utm_source", "direct");
                                            prefs.putStringPref("utm_medium", "web");
                                            prefs.putStringPref("utm_campaign", "channel");
                                            prefs.putStringPref("utm_term", channel.handle());
                                            prefs.putStringPref("utm_content", subscriberCount);

                                        }
                                    }

                                    // Disposes on success just as the profile branch does.
                                    DisposableUtils.dispose(disposables);
                                }
                                , this::onChannelReferrerError,
                                this::onChannelReferrerComplete));
            }

        }
    }

    private void postReferrerBroadcast(String referrerUrl) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper makes the receiver run on the main thread.
        handler.post(() -> sendReferrerBroadcast(referrerUrl));
    }

    private void sendReferrerBroadcast(final String referrerUrl) {
        // The analytics receiver is called directly with an intent shaped like the Play referrer
        // broadcast, rather than sending a system broadcast.
        CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        intent.putExtra("referrer", referrerUrl);
        receiver.onReceive(context, intent);
    }

    private void processReferrer(String referrer, Map<String, String> referrerMap) {

        // Store the known referrer parameters
        for (String key : ReferrerKeys.UTM_KEYS) {
            // Only keys listed in ReferrerKeys.UTM_KEYS are copied; a key that is absent from the
            // map leaves any earlier stored value unchanged.
            String value = referrerMap.get(key);
            if (value != null) {
                prefs.putStringPref(key, value);
            }
        }

        // The decoded referrer is stored here, and handleDeepLink reads it back as referrerVal.
        prefs.putStringPref("referrer", referrer);

        final String trackCode = prefs.getStringPref("t_code");
        // Install tracking starts only when a non-empty t_code preference exists.
        if (!TextUtils.isEmpty(trackCode)) {
            trackInstall(trackCode);
        }

        final String refUrl = prefs.getStringPref("url");
        if (!TextUtils.isEmpty(refUrl)) {
            try {
                // Passes isMarketUri false, so the link sets only the init_* values. A parse or
                // subscribe failure is logged instead of stopping trackReferrer below.
                handleDeepLink(Uri.parse(refUrl), false);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("E/InstallReferrerUtils: Failed to resolve market 'ref_url'");
                FirebaseCrashlytics.getInstance().recordException(e);
                Timber.e(e, "Failed to resolve market 'ref_url'");
            }
        }
        // Called at once, without waiting for the install-tracking or deep-link requests started
        // above.
        analytics.trackReferrer();
    }

    private void trackInstall(String trackCode) {
        // Once the tracked flag is set, later calls return early. Only onInstallTracked sets it,
        // so a failed request can be retried on a later call.
        if (prefs.getBooleanPref("PREF_KEY_IS_INSTALL_TRACKED")) {
            return;
        }

        // Each request has its own container, separate from the disposables field, so deep-link
        // callbacks cannot cancel it.
        final CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(installTracker.fetch(new TextQuery.TextParams(trackCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(identifier -> onInstallTracked(disposable, identifier),
                        error -> onInstallTrackError(disposable, error), () -> onTrackInstallComplete(disposable)));
    }

    /**
     * The returned identifier is not used; success only sets the tracked flag.
     */
    private void onInstallTracked(CompositeDisposable disposable, Identifier identifier) throws Throwable {
        prefs.putBooleanPref("PREF_KEY_IS_INSTALL_TRACKED", true);
        DisposableUtils.dispose(disposable);
    }

    private static void onTrackInstallComplete(CompositeDisposable disposable) throws Throwable {
        DisposableUtils.dispose(disposable);
    }

    /**
     * The tracked flag is left unset, so a later call with a t_code sends the request again.
     */
    private static void onInstallTrackError(CompositeDisposable disposable, Throwable error) throws Throwable {
        FirebaseCrashlytics.getInstance().log("E/InstallReferrerUtils: Failed to track install");
        FirebaseCrashlytics.getInstance().recordException(error);
        Timber.e(error, "Failed to track install");
        DisposableUtils.dispose(disposable);
    }

    /**
     * This is the channel lookup's failure path; init_pub is left as it was.
     */
    private void onChannelReferrerError(Throwable e) throws Throwable {
        FirebaseCrashlytics.getInstance().log("E/InstallReferrerUtils: Failed to save `init_pub` referral param");
        FirebaseCrashlytics.getInstance().recordException(e);
        Timber.e(e, "Failed to save `init_pub` referrer");
        DisposableUtils.dispose(disposables);
    }

    /**
     * This is the profile lookup's failure path; init_user is left as it was.
     */
    private void onProfileReferrerError(Throwable e) throws Throwable {
        FirebaseCrashlytics.getInstance().log("E/InstallReferrerUtils: Failed to save `init_user` referral param");
        FirebaseCrashlytics.getInstance().recordException(e);
        Timber.e(e, "Failed to save `init_user` referrer");
        DisposableUtils.dispose(disposables);
    }

    /**
     * Completion disposes the shared container as success does.
     */
    private void onChannelReferrerComplete() throws Throwable {
        DisposableUtils.dispose(disposables);
    }

    private void onProfileReferrerComplete() throws Throwable {
        DisposableUtils.dispose(disposables);
    }
}
