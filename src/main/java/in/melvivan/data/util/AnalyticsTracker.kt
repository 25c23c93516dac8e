/*
 * Routes app analytics to three services: Firebase Analytics events, Google Analytics hits sent
 * through the Tracker, and Amplitude events. A shared trackerFields map holds the client id, user
 * id, campaign values and any custom fields. Each Google Analytics hit starts as a copy of that
 * map's non-null entries, so a value set later reaches only later hits. trackEvent fans one call
 * out to up to three channels, and trackScreenView does the same for screen views. The companion
 * object and CrashLog build fresh Bundles of event parameters, and toMap turns them into string
 * maps for Google Analytics.
 */
package `in`.melvivan.data.util

import android.app.Application
import android.os.Bundle
import com.amplitude.api.Amplitude
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.AnalyticsData.ImpressionEventWrapper
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.ChannelPostData
import `in`.melvivan.data.api.model.PlanData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PurchasesData
import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.UserHoldingData
import `in`.melvivan.data.cache.CacheSharedPreferences
import org.json.JSONObject
import sh.avo.AvoInspector
import java.util.UUID

/**
 * The app's analytics: hands each event to Firebase Analytics, Google Analytics (as a hit) and
 * Amplitude, and builds the parameter bundles (Firebase, Amplitude) and dimension maps (Google
 * Analytics) of the app's events.
 */
class AnalyticsTracker(
    private val application: Application,
    private val tracker: Tracker,
    private val googleAnalytics: GoogleAnalytics,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val preferences: CacheSharedPreferences,
    private val inspector: AvoInspector,
) {
    /** Fields sent with every Google Analytics hit: client id, campaign, custom dimensions. */
    private val trackerFields = HashMap<String, String?>()
    /**
     * A random id per session, null until resetSession runs; getClientId creates one on demand.
     */
    private var clientId: String? = null

    // ---- session and user ----

    fun initialize() {
        // resetSession runs first, so every later hit carries a fresh client id alongside the user
        // id.
        resetSession()
        val userId = preferences.userId.toString()
        trackerFields["&uid"] = userId
        Amplitude.getInstance().setUserId(userId)
        setUserProperty("user_id", userId)
    }

    fun resetSession() {
        // Makes a new UUID on each call and stores it both here and as &cid, so the next hit
        // reports the new session.
        clientId = UUID.randomUUID().toString()
        trackerFields["&cid"] = clientId
    }

    fun getClientId(): String {
        // Starts a session lazily, so the result stays the same until resetSession is called
        // again.
        if (clientId == null) resetSession()
        return clientId!!
    }

    /**
     * Google Analytics gets the same id as getClientId, the one stored as &cid.
     */
    fun getGaClientId(): String = getClientId()

    fun setUserProperty(name: String, value: String?) {
        // Each call sends one property. org.json drops a key put with a null value, so a null
        // value sends an empty property set.
        Amplitude.getInstance().setUserProperties(JSONObject().put(name, value))
    }

    fun setGaTrackerField(field: String, value: String?) {
        // A null value stays in the map but is left out when hits are built.
        trackerFields[field] = value
    }

    fun identifyUser(user: UserData?) {
        // A null user changes nothing. Otherwise Amplitude and &uid switch to this user, while the
        // user_id property set in initialize is not updated.
        if (user == null) return
        Amplitude.getInstance().setUserId(user.userId().toString())
        trackerFields["&uid"] = user.userId().toString()
        setUserProperty("username", user.username())
    }

    /** Campaign of an install: utm source, medium, campaign, term and content, and the referrer. */
    fun setCampaignParams(source: String?, medium: String?, campaign: String?, term: String?,
                          content: String?, referrer: String?) {
        // These &c* and &dr keys are Google Analytics campaign parameters; they ride on every
        // later hit and are read back by trackReferrer.
        trackerFields["&cs"] = source
        trackerFields["&cm"] = medium
        trackerFields["&cn"] = campaign
        trackerFields["&ck"] = term
        trackerFields["&cc"] = content
        trackerFields["&dr"] = referrer
    }

    fun trackReferrer() {
        // Copies the stored campaign values into utm_* keys, and a value never set goes in as
        // null; for example, if only source was set, utm_source is filled and the other five keys
        // are null.
        val bundle = emptyBundle()
        for (key in listOf("&cs" to "utm_source", "&cm" to "utm_medium", "&cn" to "utm_campaign",
                "&ck" to "utm_term", "&cc" to "utm_content", "&dr" to "referrer")) {
            bundle.putString(key.second, trackerFields[key.first])
        }
        trackFirebase(FirebaseEvent.ofNameAndBundle("install_referrer", bundle))
        trackAmplitude(AmplitudeEvent.ofNameAndBundle("install_referrer", bundle))
    }

    /** A purchase message: its bundle goes to Amplitude, the channel its callers have not used. */
    fun sendMessage(message: Any?, bundle: Bundle?) {
        trackAmplitude(AmplitudeEvent.ofNameAndBundle("purchase", bundle))
    }

    // ---- sending ----

    fun trackFirebase(event: FirebaseEvent?) {
        // Drops a null event and one with a null or empty name; past this check the event is
        // non-null.
        if (event?.name.isNullOrEmpty()) return
        firebaseAnalytics.logEvent(event!!.name, event.bundle)
    }

    fun trackAnalytics(event: AnalyticsEvent?) {
        if (event == null) return
        // The hit is built fresh from the shared fields, skipping nulls, and the event's fields
        // are then layered on; properties go last, so they can replace any earlier key, &t
        // included.
        val hit = HashMap<String, String>()
        trackerFields.forEach { (key, value) -> if (value != null) hit[key] = value }
        // &t=event is written after the shared fields, so a custom field cannot set the hit type.
        hit["&t"] = "event"
        event.category?.let { hit["&ec"] = it }
        event.action?.let { hit["&ea"] = it }
        event.label?.let { hit["&el"] = it }
        // Example: category post, action like and value 3 give &ec=post, &ea=like and &ev=3 on a
        // hit with &t=event.
        event.value?.let { hit["&ev"] = it.toString() }
        if (event.isNonInteraction) hit["&ni"] = "1"
        event.properties?.let { hit.putAll(it) }
        tracker.send(hit)
    }

    fun trackAmplitude(event: AmplitudeEvent?) {
        // Same rule as trackFirebase for a null event or a null or empty name; a null bundle
        // becomes an empty JSON object.
        if (event?.name.isNullOrEmpty()) return
        Amplitude.getInstance().logEvent(event!!.name, toJson(event.bundle))
    }

    /** Each impression goes to Firebase under the wrapper's name, with its position. */
    fun trackImpressions(wrapper: ImpressionEventWrapper?) {
        // A null wrapper or a null event list sends nothing.
        for (event in wrapper?.events ?: return) {
            // Each event gets a fresh copy of the wrapper's bundle, so one event's keys and
            // position do not leak into the next; event keys then override wrapper keys, and
            // position overrides both.
            val bundle = Bundle(wrapper.bundle ?: Bundle.EMPTY)
            event.bundle?.let { bundle.putAll(it) }
            // Example: a wrapper with three events sends three Firebase events of the same name,
            // each with its own position.
            bundle.putInt("position", event.position)
            trackFirebase(FirebaseEvent.ofNameAndBundle(wrapper.name, bundle))
        }
    }

    fun trackEvent(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?, amplitudeEvent: AmplitudeEvent?) {
        // Sends in the order Firebase, Google Analytics, Amplitude; each null event is skipped on
        // its own, so any subset of channels can be used.
        trackFirebase(firebaseEvent)
        trackAnalytics(event)
        trackAmplitude(amplitudeEvent)
    }

    /**
     * This method and the overloads and aliases down to logAmplitudeEvent only forward to
     * trackEvent, trackFirebase or trackAmplitude, passing null for any channel they do not take
     * as a parameter.
     */
    fun trackEvent(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?) = trackEvent(firebaseEvent, event, null)

    /**
     * A caller passing a literal null as the second argument must cast it, because null fits both
     * this overload and the AnalyticsEvent one.
     */
    fun trackEvent(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun trackEvents(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, event, amplitudeEvent)

    fun trackEvents(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?) = trackEvent(firebaseEvent, event, null)

    fun trackAllEvents(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, event, amplitudeEvent)

    fun trackAllAnalytics(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, event, amplitudeEvent)

    fun trackEventOnAllChannels(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, event, amplitudeEvent)

    fun logAllEvents(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, event, amplitudeEvent)

    fun logEventWithAmplitude(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, event, amplitudeEvent)

    fun trackFirebaseAnalytics(firebaseEvent: FirebaseEvent?, analyticsEvent: AnalyticsEvent?) =
        trackEvent(firebaseEvent, analyticsEvent, null)

    fun trackFirebaseAndAnalyticsEvents(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?) =
        trackEvent(firebaseEvent, event, null)

    fun logFirebaseAndAnalyticsEvent(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?) =
        trackEvent(firebaseEvent, event, null)

    fun logEvent(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?) = trackEvent(firebaseEvent, event, null)

    fun logEvent(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun track(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?) = trackEvent(firebaseEvent, event, null)

    fun track(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun track(firebaseEvent: FirebaseEvent?) = trackFirebase(firebaseEvent)

    fun trackFirebaseAmplitude(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun trackFirebaseAndAmplitude(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun trackFirebaseAndAmplitudeEvents(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun trackEventWithAmplitude(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun logFirebaseAndAmplitudeEvent(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun logEvents(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun aFEvent(firebaseEvent: FirebaseEvent?, amplitudeEvent: AmplitudeEvent?) =
        trackEvent(firebaseEvent, null, amplitudeEvent)

    fun trackFirebaseEvent(event: FirebaseEvent?) = trackFirebase(event)

    fun logFirebaseEvent(event: FirebaseEvent?) = trackFirebase(event)

    fun trackAmplitudeEvent(event: AmplitudeEvent?) = trackAmplitude(event)

    fun logAmplitudeEvent(event: AmplitudeEvent?) = trackAmplitude(event)

    // ---- screen views ----

    /**
     * A screen view: Firebase's screen_view event and a Google Analytics screenview hit under
     * screenName, and an Amplitude event named amplitudeScreen; either name may be null.
     */
    fun trackScreenView(screenName: String?, amplitudeScreen: String?, className: String?, bundle: Bundle?) {
        // Copies the caller's bundle so neither branch adds keys to it; a null bundle gives an
        // empty copy.
        val params = Bundle(bundle ?: Bundle.EMPTY)
        if (screenName != null) {
            // A second copy, so screen_name and screen_class reach Firebase but not the Amplitude
            // event; a null className is stored as a null value.
            val screen = Bundle(params)
            screen.putString("screen_name", screenName)
            screen.putString("screen_class", className)
            trackFirebase(FirebaseEvent.ofNameAndBundle("screen_view", screen))
            // The screenview hit carries the shared fields and the screen name under &cd, but none
            // of the bundle's parameters.
            val hit = HashMap<String, String>()
            trackerFields.forEach { (key, value) -> if (value != null) hit[key] = value }
            hit["&t"] = "screenview"
            hit["&cd"] = screenName
            tracker.send(hit)
        }
        // Example: screenName Home with amplitudeScreen null sends only the Firebase event and the
        // Google Analytics hit.
        if (amplitudeScreen != null) {
            trackAmplitude(AmplitudeEvent.ofNameAndBundle(amplitudeScreen, params))
        }
    }

    /**
     * This overload and the ones below fill any missing argument with null.
     */
    fun trackScreenView(screenName: String?, amplitudeScreen: String?, className: String?) =
        trackScreenView(screenName, amplitudeScreen, className, null)

    fun trackScreenView(screenName: String?, className: String?) = trackScreenView(screenName, null, className, null)

    /** Callers that log a plain event under the screen-view names. */
    fun trackScreenView(firebaseEvent: FirebaseEvent?, event: AnalyticsEvent?) = trackEvent(firebaseEvent, event, null)

    /**
     * Three strings make this overload a screen view rather than the three-channel event fan-out.
     */
    fun trackEvent(screenName: String?, amplitudeScreen: String?, className: String?) =
        trackScreenView(screenName, amplitudeScreen, className, null)

    fun trackScreenViewWithClass(screenName: String?, amplitudeScreen: String?, className: String?) =
        trackScreenView(screenName, amplitudeScreen, className, null)

    fun trackScreenViewBundle(screenName: String?, amplitudeScreen: String?, className: String?, bundle: Bundle?) =
        trackScreenView(screenName, amplitudeScreen, className, bundle)

    fun trackScreenViewWithAmplitude(screenName: String?, amplitudeScreen: String?, className: String?, bundle: Bundle?) =
        trackScreenView(screenName, amplitudeScreen, className, bundle)

    fun trackScreen(screenName: String?, amplitudeScreen: String?, className: String?, bundle: Bundle?) =
        trackScreenView(screenName, amplitudeScreen, className, bundle)

    fun trackScreen(screenName: String?, amplitudeScreen: String?, className: String?) =
        trackScreenView(screenName, amplitudeScreen, className, null)

    fun logScreenView(screenName: String?, amplitudeScreen: String?, className: String?, bundle: Bundle?) =
        trackScreenView(screenName, amplitudeScreen, className, bundle)

    fun logScreenView(screenName: String?, amplitudeScreen: String?, className: String?) =
        trackScreenView(screenName, amplitudeScreen, className, null)

    fun logScreenView(screenName: String?, className: String?) = trackScreenView(screenName, null, className, null)

    /** Bundles for the "logger" event: where a message came from and what it says. */
    object CrashLog {
        @JvmStatic
        fun infoBundle(source: String?, method: String?, message: String?, detail: String?): Bundle =
            logBundle("info", source, method, message, detail)

        @JvmStatic
        fun errorBundle(source: String?, method: String?, message: String?, detail: String?, error: Throwable?): Bundle {
            val bundle = logBundle("error", source, method, message, detail)
            // The error text is the Throwable's toString, its class name plus message, cut to
            // MAX_PARAM_LENGTH; for example, a 250-character result keeps its first 100
            // characters.
            if (error != null) bundle.putString("error", error.toString().take(MAX_PARAM_LENGTH))
            return bundle
        }

        private fun logBundle(level: String, source: String?, method: String?, message: String?, detail: String?) =
            emptyBundle().apply {
                putString("level", level)
                // source and method are stored untruncated; only message, detail and error are
                // cut.
                putString("source", source)
                putString("method", method)
                putString("message", message?.take(MAX_PARAM_LENGTH))
                putString("detail", detail?.take(MAX_PARAM_LENGTH))
            }
    }

    companion object {
        /** Firebase keeps at most 100 characters of a parameter value. */
        private const val MAX_PARAM_LENGTH = 100

        /**
         * A null value is kept as JSON null because JSONObject.wrap maps null to JSONObject.NULL;
         * a null bundle yields an empty object.
         */
        private fun toJson(bundle: Bundle?): JSONObject {
            val json = JSONObject()
            bundle?.keySet()?.forEach { key -> json.put(key, JSONObject.wrap(bundle.get(key))) }
            return json
        }

        /** A bundle's values as strings, the form of Google Analytics' dimensions and properties. */
        private fun toMap(bundle: Bundle): Map<String, String> {
            val map = HashMap<String, String>()
            // Null values are dropped and the rest are turned into strings; for example, Int 5
            // becomes "5" and Double 99.0 becomes "99.0".
            for (key in bundle.keySet()) bundle.get(key)?.let { map[key] = it.toString() }
            return map
        }

        /**
         * Mutates and returns the same bundle; every caller here applies it to a bundle it has
         * just built.
         */
        private fun Bundle.withPosition(position: Int): Bundle = apply { putInt("position", position) }

        // ---- plain bundles ----

        @JvmStatic fun emptyBundle(): Bundle = Bundle()

        /**
         * Each of these returns a new Bundle per call, so callers can add keys without affecting
         * other events.
         */
        @JvmStatic fun bundle(): Bundle = emptyBundle()

        @JvmStatic fun baseBundle(): Bundle = emptyBundle()

        @JvmStatic fun createBaseBundle(): Bundle = emptyBundle()

        @JvmStatic fun amplitudeBundle(): Bundle = emptyBundle()

        @JvmStatic fun getAmplitudeActorParams(): Bundle = emptyBundle()

        @JvmStatic fun getServicesParams(): Bundle = emptyBundle().apply { putString("item_category", "services") }

        @JvmStatic fun closeBundle(state: Int, timeTaken: Long): Bundle = emptyBundle().apply {
            putInt("state", state)
            putLong("time_taken", timeTaken)
        }

        @JvmStatic fun closeBundleRaw(state: Int, timeTaken: Long): Bundle = closeBundle(state, timeTaken)

        // ---- publishers (channels, communities, clubs, instruments) ----

        @JvmStatic fun pubBundle(pubId: Int, pubType: Int): Bundle = emptyBundle().apply {
            // pub_id and pub_type are the base keys that the subtype, named and flagged publisher
            // builders below extend.
            putInt("pub_id", pubId)
            putInt("pub_type", pubType)
        }

        @JvmStatic fun getPubBundle(pubId: Int, pubType: Int): Bundle = pubBundle(pubId, pubType)

        @JvmStatic fun getAmplitudePubParams(pubId: Int, pubType: Int): Bundle = pubBundle(pubId, pubType)

        @JvmStatic fun getAmplitudeChannelParams(channelId: Int, pubType: Int): Bundle = pubBundle(channelId, pubType)

        @JvmStatic fun hashTagParams(id: Int, type: Int): Bundle = emptyBundle().apply {
            putInt("hashtag_id", id)
            putInt("hashtag_type", type)
        }

        @JvmStatic fun pubSubBundle(pubId: Int, pubType: Int, subType: Int): Bundle =
            pubBundle(pubId, pubType).apply { putInt("pub_sub_type", subType) }

        @JvmStatic fun publisherBundleDefault(pubId: Int, pubName: String?, pubType: Int): Bundle =
            pubBundle(pubId, pubType).apply { putString("pub_name", pubName) }

        /**
         * Gives the same three publisher keys as strings; for example, pubId 12, a null name and
         * type 1 give pub_id=12 and pub_type=1, because toMap drops the null pub_name.
         */
        @JvmStatic fun publisherDimensions(pubId: Int, pubName: String?, pubType: Int): Map<String, String> =
            toMap(publisherBundleDefault(pubId, pubName, pubType))

        @JvmStatic fun getChannelParams(pubId: Int, pubName: String?, pubType: Int): Bundle =
            publisherBundleDefault(pubId, pubName, pubType)

        @JvmStatic fun buildChannelBundle(pubId: Int, pubName: String?, pubType: Int): Bundle =
            publisherBundleDefault(pubId, pubName, pubType)

        @JvmStatic fun publisherBundle(pubId: Int, pubName: String?, pubType: Int, position: Int): Bundle =
            publisherBundleDefault(pubId, pubName, pubType).withPosition(position)

        @JvmStatic fun publisherBundleFlagged(pubId: Int, pubName: String?, pubType: Int, subType: Int, flag: Boolean): Bundle =
            publisherBundleDefault(pubId, pubName, pubType).apply {
                putInt("pub_sub_type", subType)
                putBoolean("flag", flag)
            }

        /**
         * A null channel gives an empty bundle, and so an empty map from channelDimensions.
         */
        @JvmStatic fun channelBundleDefault(channel: ChannelData?): Bundle = emptyBundle().apply {
            if (channel != null) {
                putInt("pub_id", channel.id)
                putString("pub_name", channel.name)
                putInt("pub_sub_type", channel.subType)
                putInt("access_mode", channel.accessMode)
            }
        }

        @JvmStatic fun getGroupBundle(group: ChannelData?): Bundle = channelBundleDefault(group)

        @JvmStatic fun channelDimensions(channel: ChannelData?): Map<String, String> = toMap(channelBundleDefault(channel))

        @JvmStatic fun channelBundle(channel: ChannelData?, position: Int): Bundle =
            channelBundleDefault(channel).withPosition(position)

        @JvmStatic fun channelPostBundle(channel: ChannelData?, position: Int): Bundle = channelBundle(channel, position)

        /**
         * Owner keys are added to the channel keys only when the channel is non-null.
         */
        @JvmStatic fun channelUserBundle(channel: ChannelData?): Bundle = channelBundleDefault(channel).apply {
            if (channel != null) {
                putInt("owner_id", channel.ownerId)
                putString("owner_name", channel.ownerName)
            }
        }

        /**
         * A Java caller passing a bare null here must cast it, because the ChannelData overload
         * shares this name.
         */
        @JvmStatic fun channelDimensions(holding: UserHoldingData?): Map<String, String> = toMap(holdingBundle(holding))

        @JvmStatic fun channelBundle(holding: UserHoldingData?, position: Int): Bundle =
            holdingBundle(holding).withPosition(position)

        /**
         * Reports a holding through its pubId, pubName and pubType under the keys of
         * publisherBundleDefault; a null holding gives an empty bundle.
         */
        private fun holdingBundle(holding: UserHoldingData?): Bundle =
            if (holding == null) emptyBundle() else publisherBundleDefault(holding.pubId(), holding.pubName(), holding.pubType())

        // ---- users ----

        @JvmStatic fun userBundleDefault(userId: Int, username: String?): Bundle = emptyBundle().apply {
            // user_id and username are the base keys for the position, label, profile and chatter
            // bundles.
            putInt("user_id", userId)
            putString("username", username)
        }

        @JvmStatic fun userBundle(userId: Int, username: String?, position: Int): Bundle =
            userBundleDefault(userId, username).withPosition(position)

        /** The user with an event's labels in order (action_type, origin, item_variant, value); null labels are left out. */
        @JvmStatic fun userBundle(userId: Int, username: String?, labels: Array<String?>): Bundle =
            userBundleDefault(userId, username).apply {
                // Example: labels ["like", null, "v2"] give action_type=like and item_variant=v2
                // with no origin or value; labels past the fourth are ignored, and a shorter array
                // works because of getOrNull.
                listOf("action_type", "origin", "item_variant", "value").forEachIndexed { i, key ->
                    labels.getOrNull(i)?.let { putString(key, it) }
                }
            }

        @JvmStatic fun userProfileBundleDefault(user: UserData?): Bundle =
            if (user == null) emptyBundle() else userBundleDefault(user.userId(), user.username())

        @JvmStatic fun userProfileBundle(user: UserData?, position: Int): Bundle =
            userProfileBundleDefault(user).withPosition(position)

        @JvmStatic fun userProfileBundle(holding: UserHoldingData?, position: Int): Bundle =
            holdingBundle(holding).withPosition(position)

        /** The chat partner and the thread of a chat screen's events. */
        @JvmStatic fun chatterBundle(chatterId: Int, chatterName: String?, threadId: String?): Bundle =
            userBundleDefault(chatterId, chatterName).apply { putString("thread_id", threadId) }

        /**
         * Gives the same bundle as chatterBundle: the partner under user_id and username, plus
         * thread_id.
         */
        @JvmStatic fun chatterThreadBundle(chatterId: Int, chatterName: String?, threadId: String?): Bundle =
            chatterBundle(chatterId, chatterName, threadId)

        // ---- posts ----

        @JvmStatic fun postBundleDefault(post: PostData?): Bundle = emptyBundle().apply {
            if (post != null) {
                putInt("post_id", post.id())
                putInt("post_type", post.type())
                putInt("pub_id", post.pubId())
                putString("pub_name", post.pubName())
                putInt("pub_type", post.pubType())
                putInt("author_id", post.authorId())
            }
        }

        @JvmStatic fun postBundle(post: PostData?, position: Int): Bundle = postBundleDefault(post).withPosition(position)

        @JvmStatic fun postDimensions(post: PostData?): Map<String, String> = toMap(postBundleDefault(post))

        @JvmStatic fun getPostDimensions(post: PostData?): Map<String, String> = postDimensions(post)

        @JvmStatic fun getPostProperties(post: PostData?): Map<String, String> = postDimensions(post)

        @JvmStatic fun getPostAnalyticsProperties(post: PostData?): Map<String, String> = postDimensions(post)

        @JvmStatic fun getAmplitudePostParams(post: PostData?): Bundle = postBundleDefault(post)

        @JvmStatic fun getCommentParams(post: PostData?): Bundle = postBundleDefault(post)

        @JvmStatic fun originalPostBundleDefault(post: PostData?): Bundle = postBundleDefault(post)

        @JvmStatic fun getPostEventBundle(post: PostData?): Bundle = postBundleDefault(post)

        @JvmStatic fun getPostBundle(post: PostData?): Bundle = postBundleDefault(post)

        @JvmStatic fun getPostBundle(post: PostData?, position: Int): Bundle = postBundle(post, position)

        @JvmStatic fun getPostParams(post: PostData?, position: Int): Bundle = postBundle(post, position)

        /**
         * Holds only the author's id and name, so comment-user events carry no post_id.
         */
        @JvmStatic fun postAuthorBundle(post: PostData?): Bundle = emptyBundle().apply {
            if (post != null) {
                putInt("author_id", post.authorId())
                putString("author_name", post.authorName())
            }
        }

        @JvmStatic fun getCommentUserParams(post: PostData?, position: Int): Bundle =
            postAuthorBundle(post).withPosition(position)

        /**
         * A null post gives an empty bundle; a null title or author name is stored as a null
         * value, which toMap drops.
         */
        @JvmStatic fun channelPostBundleDefault(post: ChannelPostData?): Bundle = emptyBundle().apply {
            if (post != null) {
                putInt("post_id", post.id)
                putString("post_title", post.title)
                putInt("parent_id", post.parentId)
                putString("author_name", post.authorName)
            }
        }

        @JvmStatic fun channelPostDimensions(post: ChannelPostData?): Map<String, String> = toMap(channelPostBundleDefault(post))

        @JvmStatic fun getChannelPostProperties(post: ChannelPostData?): Map<String, String> = channelPostDimensions(post)

        @JvmStatic fun getChannelPostParams(post: ChannelPostData?, position: Int): Bundle =
            channelPostBundleDefault(post).withPosition(position)

        // ---- search, plans, purchases ----

        @JvmStatic fun searchBundleDefault(search: SearchData?): Bundle = emptyBundle().apply {
            if (search != null) {
                putString("item_id", search.id)
                // Publisher, type and title are added only when the result has a source; otherwise
                // the bundle holds just item_id.
                search.source?.let {
                    putInt("pub_id", it.pubId)
                    putInt("item_type", it.type)
                    putString("item_name", it.title)
                }
            }
        }

        @JvmStatic fun searchDimensions(search: SearchData?): Map<String, String> = toMap(searchBundleDefault(search))

        @JvmStatic fun searchBundle(search: SearchData?, position: Int): Bundle = searchBundleDefault(search).withPosition(position)

        @JvmStatic fun getChannelSearchParams(search: SearchData?, position: Int): Bundle = searchBundle(search, position)

        /**
         * A null plan gives an empty bundle; the rate goes in as a Double.
         */
        @JvmStatic fun planBundleDefault(plan: PlanData?): Bundle = emptyBundle().apply {
            if (plan != null) {
                putString("plan_name", plan.name)
                putDouble("plan_rate", plan.rate)
                putString("currency", plan.currency)
            }
        }

        /**
         * withPosition runs after the null check, so a null purchase still yields a bundle holding
         * only position; for example, position 2 gives just position=2. The same holds for the
         * other builders that take a nullable model and a position.
         */
        @JvmStatic fun purchaseBundle(purchase: PurchasesData?, position: Int): Bundle = emptyBundle().apply {
            if (purchase != null) {
                putInt("purchase_id", purchase.id)
                putInt("pub_id", purchase.channelId)
                putString("pub_name", purchase.channelName)
                putInt("plan_id", purchase.planId)
            }
        }.withPosition(position)
    }
}
