package in.melvivan.data.util;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PurchasesData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.UserHoldingData;
import in.melvivan.data.cache.CacheSharedPreferences;
import sh.avo.AvoInspector;
import timber.log.Timber;

/**
 * The app's analytics: builds the parameter bundles of its events and hands each event to Firebase
 * Analytics, Google Analytics (as a hit) and Amplitude, with the signed-in user's id added.
 */
public class AnalyticsTracker {

    private final Application application;
    private final Tracker tracker;
    private final GoogleAnalytics googleAnalytics;
    private final FirebaseAnalytics firebaseAnalytics;
    private final CacheSharedPreferences preferences;
    private final AvoInspector inspector;
    private final Map<String, String> trackerFields = new HashMap<>();
    private final Bundle userProperties = new Bundle();
    private String clientId;

    public AnalyticsTracker(Application application, Tracker tracker, GoogleAnalytics googleAnalytics,
                            FirebaseAnalytics firebaseAnalytics, CacheSharedPreferences preferences,
                            AvoInspector inspector) {
        this.application = application;
        this.tracker = tracker;
        this.googleAnalytics = googleAnalytics;
        this.firebaseAnalytics = firebaseAnalytics;
        this.preferences = preferences;
        this.inspector = inspector;
    }

    // ---- session ----

    public void initialize() {
        resetSession();
        setUserProperty("user_id", String.valueOf(preferences.getUserId()));
    }

    public void resetSession() {
        clientId = UUID.randomUUID().toString();
        trackerFields.put("&cid", clientId);
    }

    public String getClientId() {
        if (clientId == null) {
            resetSession();
        }
        return clientId;
    }

    public String getGaClientId() {
        return getClientId();
    }

    public void setUserProperty(String name, String value) {
        userProperties.putString(name, value);
    }

    public void setGaTrackerField(String field, String value) {
        trackerFields.put(field, value);
    }

    public void identifyUser(UserData user) {
        if (user != null) {
            setUserProperty("user_id", String.valueOf(user.userId()));
            setUserProperty("username", user.username());
        }
    }

    public void setCampaignParams(String source, String medium, String campaign, String content,
                                  String term, String referrer) {
        trackerFields.put("&cs", source);
        trackerFields.put("&cm", medium);
        trackerFields.put("&cn", campaign);
        trackerFields.put("&cc", content);
        trackerFields.put("&ck", term);
        trackerFields.put("&dr", referrer);
    }

    public void trackReferrer() {
        Bundle bundle = emptyBundle();
        for (Map.Entry<String, String> field : trackerFields.entrySet()) {
            bundle.putString(field.getKey().replace("&", "utm_"), field.getValue());
        }
        trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("install_referrer", bundle));
    }

    // ---- sending ----

    public void trackFirebase(AnalyticsData.FirebaseEvent event) {
        if (event == null || TextUtils.isEmpty(event.getName())) {
            return;
        }
        Bundle bundle = new Bundle(userProperties);
        if (event.getBundle() != null) {
            bundle.putAll(event.getBundle());
        }
        Timber.d("firebase %s %s", event.getName(), bundle);
        firebaseAnalytics.logEvent(event.getName(), bundle);
    }

    public void trackAnalytics(AnalyticsData.AnalyticsEvent event) {
        if (event == null) {
            return;
        }
        Map<String, String> hit = new HashMap<>(trackerFields);
        hit.put("&t", "event");
        hit.put("&ec", event.getCategory());
        hit.put("&ea", event.getAction());
        if (event.getLabel() != null) {
            hit.put("&el", event.getLabel());
        }
        if (event.getValue() != null) {
            hit.put("&ev", String.valueOf(event.getValue()));
        }
        hit.put("&ni", event.isNonInteraction() ? "1" : "0");
        if (event.getProperties() != null) {
            hit.putAll(event.getProperties());
        }
        tracker.send(hit);
    }

    public void trackAmplitude(AnalyticsData.AmplitudeEvent event) {
        if (event == null || TextUtils.isEmpty(event.getName())) {
            return;
        }
        Bundle bundle = new Bundle(userProperties);
        if (event.getBundle() != null) {
            bundle.putAll(event.getBundle());
        }
        Timber.d("amplitude %s %s", event.getName(), bundle);
        firebaseAnalytics.logEvent("amp_" + event.getName(), bundle);
    }

    public void trackImpressions(AnalyticsData.ImpressionEventWrapper wrapper) {
        if (wrapper == null || wrapper.getEvents() == null) {
            return;
        }
        for (AnalyticsData.ImpressionEvent event : wrapper.getEvents()) {
            Bundle bundle = wrapper.getBundle() != null ? new Bundle(wrapper.getBundle()) : emptyBundle();
            if (event.getBundle() != null) {
                bundle.putAll(event.getBundle());
            }
            bundle.putInt("position", event.getPosition());
            trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle(wrapper.getName(), bundle));
        }
    }

    public void trackEvent(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics,
                           AnalyticsData.AmplitudeEvent amplitude) {
        trackFirebase(firebase);
        trackAnalytics(analytics);
        trackAmplitude(amplitude);
    }

    public void trackEvent(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics) {
        trackEvent(firebase, analytics, null);
    }

    public void trackFirebaseAnalytics(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics) {
        trackEvent(firebase, analytics, null);
    }

    public void trackFirebaseAmplitude(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, null, amplitude);
    }

    public void trackFirebaseAndAmplitude(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, null, amplitude);
    }

    public void trackFirebaseAndAmplitudeEvents(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, null, amplitude);
    }

    public void trackEventWithAmplitude(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, null, amplitude);
    }

    public void trackFirebaseAndAnalyticsEvents(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics) {
        trackEvent(firebase, analytics, null);
    }

    public void trackEvents(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics,
                            AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, analytics, amplitude);
    }

    public void trackEvents(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics) {
        trackEvent(firebase, analytics, null);
    }

    public void trackAllEvents(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics,
                               AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, analytics, amplitude);
    }

    public void trackEventOnAllChannels(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics,
                                        AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, analytics, amplitude);
    }

    public void logEvent(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics) {
        trackEvent(firebase, analytics, null);
    }

    public void logEventWithAmplitude(AnalyticsData.FirebaseEvent firebase, AnalyticsData.AnalyticsEvent analytics,
                                      AnalyticsData.AmplitudeEvent amplitude) {
        trackEvent(firebase, analytics, amplitude);
    }

    public void trackFirebaseEvent(AnalyticsData.FirebaseEvent firebase) {
        trackFirebase(firebase);
    }

    public void logFirebaseEvent(AnalyticsData.FirebaseEvent firebase) {
        trackFirebase(firebase);
    }

    public void trackAmplitudeEvent(AnalyticsData.AmplitudeEvent amplitude) {
        trackAmplitude(amplitude);
    }

    public void logAmplitudeEvent(AnalyticsData.AmplitudeEvent amplitude) {
        trackAmplitude(amplitude);
    }

    public void trackScreenView(String screenName, String className) {
        trackScreenView(screenName, null, className, null);
    }

    public void trackScreenViewWithClass(String screenName, String amplitudeScreen, String className) {
        trackScreenView(screenName, amplitudeScreen, className, null);
    }

    public void trackScreenViewBundle(String screenName, String amplitudeScreen, String className, Bundle bundle) {
        trackScreenView(screenName, amplitudeScreen, className, bundle);
    }

    public void logScreenView(String screenName, String amplitudeScreen, String className, Bundle bundle) {
        trackScreenView(screenName, amplitudeScreen, className, bundle);
    }

    public void trackScreenView(String screenName, String amplitudeScreen, String className, Bundle bundle) {
        Bundle params = bundle != null ? new Bundle(bundle) : emptyBundle();
        if (screenName != null) {
            Bundle screen = new Bundle(params);
            screen.putString("screen_name", screenName);
            screen.putString("screen_class", className);
            trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("screen_view", screen));
            Map<String, String> hit = new HashMap<>(trackerFields);
            hit.put("&t", "screenview");
            hit.put("&cd", screenName);
            tracker.send(hit);
        }
        if (amplitudeScreen != null) {
            trackAmplitude(AnalyticsData.AmplitudeEvent.ofNameAndBundle(amplitudeScreen, params));
        }
    }

    public void sendMessage(Object message, Bundle bundle) {
        trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("message_received", bundle));
    }

    // ---- bundles ----

    public static Bundle emptyBundle() {
        return new Bundle();
    }

    public static Bundle bundle() {
        return emptyBundle();
    }

    public static Bundle baseBundle() {
        return emptyBundle();
    }

    public static Bundle createBaseBundle() {
        return emptyBundle();
    }

    public static Bundle amplitudeBundle() {
        return emptyBundle();
    }

    public static Bundle getAmplitudeActorParams() {
        return emptyBundle();
    }

    public static Bundle getServicesParams() {
        Bundle bundle = emptyBundle();
        bundle.putString("item_category", "services");
        return bundle;
    }

    public static Bundle closeBundle(int state, long timeTaken) {
        Bundle bundle = emptyBundle();
        bundle.putInt("state", state);
        bundle.putLong("time_taken", timeTaken);
        return bundle;
    }

    public static Bundle closeBundleRaw(int state, long timeTaken) {
        return closeBundle(state, timeTaken);
    }

    public static Bundle pubBundle(int pubId, int pubType) {
        Bundle bundle = emptyBundle();
        bundle.putInt("pub_id", pubId);
        bundle.putInt("pub_type", pubType);
        return bundle;
    }

    public static Bundle getPubBundle(int pubId, int pubType) {
        return pubBundle(pubId, pubType);
    }

    public static Bundle getAmplitudePubParams(int pubId, int pubType) {
        return pubBundle(pubId, pubType);
    }

    public static Bundle getAmplitudeChannelParams(int channelId, int pubType) {
        return pubBundle(channelId, pubType);
    }

    public static Bundle hashTagParams(int id, int type) {
        Bundle bundle = emptyBundle();
        bundle.putInt("hashtag_id", id);
        bundle.putInt("hashtag_type", type);
        return bundle;
    }

    public static Bundle pubSubBundle(int pubId, int pubType, int subType) {
        Bundle bundle = pubBundle(pubId, pubType);
        bundle.putInt("pub_sub_type", subType);
        return bundle;
    }

    public static Bundle publisherBundleDefault(int pubId, String pubName, int pubType) {
        Bundle bundle = pubBundle(pubId, pubType);
        bundle.putString("pub_name", pubName);
        return bundle;
    }

    public static Bundle publisherDimensions(int pubId, String pubName, int pubType) {
        return publisherBundleDefault(pubId, pubName, pubType);
    }

    public static Bundle getChannelParams(int pubId, String pubName, int pubType) {
        return publisherBundleDefault(pubId, pubName, pubType);
    }

    public static Bundle buildChannelBundle(int pubId, String pubName, int pubType) {
        return publisherBundleDefault(pubId, pubName, pubType);
    }

    public static Bundle publisherBundle(int pubId, String pubName, int pubType, int position) {
        Bundle bundle = publisherBundleDefault(pubId, pubName, pubType);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle publisherBundleFlagged(int pubId, String pubName, int pubType, int subType, boolean flag) {
        Bundle bundle = publisherBundleDefault(pubId, pubName, pubType);
        bundle.putInt("pub_sub_type", subType);
        bundle.putBoolean("flag", flag);
        return bundle;
    }

    public static Bundle userBundleDefault(int userId, String username) {
        Bundle bundle = emptyBundle();
        bundle.putInt("user_id", userId);
        bundle.putString("username", username);
        return bundle;
    }

    public static Bundle userBundle(int userId, String username, int position) {
        Bundle bundle = userBundleDefault(userId, username);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle userProfileBundleDefault(UserData user) {
        return user == null ? emptyBundle() : userBundleDefault(user.userId(), user.username());
    }

    public static Bundle userProfileBundle(UserData user, int position) {
        Bundle bundle = userProfileBundleDefault(user);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle userProfileBundle(UserHoldingData holding, int position) {
        Bundle bundle = channelDimensions(holding);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle postBundleDefault(PostData post) {
        Bundle bundle = emptyBundle();
        if (post == null) {
            return bundle;
        }
        bundle.putInt("post_id", post.id());
        bundle.putInt("post_type", post.type());
        bundle.putInt("pub_id", post.pubId());
        bundle.putString("pub_name", post.pubName());
        bundle.putInt("pub_type", post.pubType());
        bundle.putInt("author_id", post.authorId());
        return bundle;
    }

    public static Bundle postBundle(PostData post, int position) {
        Bundle bundle = postBundleDefault(post);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle postDimensions(PostData post) {
        return postBundleDefault(post);
    }

    public static Bundle getPostDimensions(PostData post) {
        return postBundleDefault(post);
    }

    public static Bundle getPostProperties(PostData post) {
        return postBundleDefault(post);
    }

    public static Bundle getAmplitudePostParams(PostData post) {
        return postBundleDefault(post);
    }

    public static Bundle getCommentParams(PostData post) {
        return postBundleDefault(post);
    }

    public static Bundle originalPostBundleDefault(PostData post) {
        return postBundleDefault(post);
    }

    public static Bundle getPostBundle(PostData post) {
        return postBundleDefault(post);
    }

    public static Bundle getPostBundle(PostData post, int position) {
        return postBundle(post, position);
    }

    public static Bundle getPostParams(PostData post, int position) {
        return postBundle(post, position);
    }

    public static Bundle postAuthorBundle(PostData post) {
        Bundle bundle = emptyBundle();
        if (post != null) {
            bundle.putInt("author_id", post.authorId());
            bundle.putString("author_name", post.authorName());
        }
        return bundle;
    }

    public static Bundle getCommentUserParams(PostData post, int position) {
        Bundle bundle = postAuthorBundle(post);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle channelBundleDefault(ChannelData channel) {
        Bundle bundle = emptyBundle();
        if (channel != null) {
            bundle.putInt("pub_id", channel.getId());
            bundle.putString("pub_name", channel.getName());
            bundle.putInt("pub_sub_type", channel.getSubType());
            bundle.putInt("access_mode", channel.getAccessMode());
        }
        return bundle;
    }

    public static Bundle channelDimensions(ChannelData channel) {
        return channelBundleDefault(channel);
    }

    public static Bundle channelBundle(ChannelData channel, int position) {
        Bundle bundle = channelBundleDefault(channel);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle channelUserBundle(ChannelData channel) {
        Bundle bundle = channelBundleDefault(channel);
        if (channel != null) {
            bundle.putInt("owner_id", channel.getOwnerId());
            bundle.putString("owner_name", channel.getOwnerName());
        }
        return bundle;
    }

    public static Bundle channelDimensions(UserHoldingData holding) {
        return holding == null ? emptyBundle() : publisherBundleDefault(holding.pubId(), holding.pubName(), holding.pubType());
    }

    public static Bundle channelBundle(UserHoldingData holding, int position) {
        Bundle bundle = channelDimensions(holding);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle channelPostDimensions(ChannelPostData post) {
        Bundle bundle = emptyBundle();
        if (post != null) {
            bundle.putInt("post_id", post.getId());
            bundle.putString("post_title", post.getTitle());
            bundle.putInt("parent_id", post.getParentId());
            bundle.putString("author_name", post.getAuthorName());
        }
        return bundle;
    }

    public static Bundle getChannelPostProperties(ChannelPostData post) {
        return channelPostDimensions(post);
    }

    public static Bundle getChannelPostParams(ChannelPostData post, int position) {
        Bundle bundle = channelPostDimensions(post);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle channelPostBundle(ChannelData channel, int position) {
        return channelBundle(channel, position);
    }

    public static Bundle searchBundleDefault(SearchData search) {
        Bundle bundle = emptyBundle();
        if (search != null) {
            bundle.putString("item_id", search.getId());
            if (search.getSource() != null) {
                bundle.putInt("pub_id", search.getSource().getPubId());
                bundle.putInt("item_type", search.getSource().getType());
                bundle.putString("item_name", search.getSource().getTitle());
            }
        }
        return bundle;
    }

    public static Bundle searchDimensions(SearchData search) {
        return searchBundleDefault(search);
    }

    public static Bundle searchBundle(SearchData search, int position) {
        Bundle bundle = searchBundleDefault(search);
        bundle.putInt("position", position);
        return bundle;
    }

    public static Bundle getChannelSearchParams(SearchData search, int position) {
        return searchBundle(search, position);
    }

    public static Bundle planBundleDefault(PlanData plan) {
        Bundle bundle = emptyBundle();
        if (plan != null) {
            bundle.putString("plan_name", plan.getName());
            bundle.putDouble("plan_rate", plan.getRate());
            bundle.putString("currency", plan.getCurrency());
        }
        return bundle;
    }

    public static Bundle purchaseBundle(PurchasesData purchase, int position) {
        Bundle bundle = emptyBundle();
        if (purchase != null) {
            bundle.putInt("purchase_id", purchase.getId());
            bundle.putInt("pub_id", purchase.getPubId());
            bundle.putString("pub_name", purchase.getPubName());
            bundle.putInt("plan_id", purchase.getPlanId());
        }
        bundle.putInt("position", position);
        return bundle;
    }

    /**
     * Bundles for the "logger" event: where a message came from and what it says.
     */
    public static class CrashLog {

        public static Bundle infoBundle(String source, String method, String message, String detail) {
            return logBundle("info", source, method, message, detail);
        }

        public static Bundle errorBundle(String source, String method, String message, String detail,
                                         Throwable error) {
            Bundle bundle = logBundle("error", source, method, message, detail);
            if (error != null) {
                bundle.putString("error", AppStringUtils.truncate(String.valueOf(error), 90));
            }
            return bundle;
        }

        private static Bundle logBundle(String level, String source, String method, String message, String detail) {
            Bundle bundle = emptyBundle();
            bundle.putString("level", level);
            bundle.putString("source", source);
            bundle.putString("method", method);
            bundle.putString("message", AppStringUtils.truncate(message, 90));
            bundle.putString("detail", AppStringUtils.truncate(detail, 90));
            return bundle;
        }
    }
}
