/*
 * Persists the app's local state in one private SharedPreferences file: the signed-in session and
 * its user fields, token expiry, feature and experiment flags, prompt timers, watchlist and follow
 * maps, employer linkage and assorted UI settings. Scalars are stored directly. Collections and
 * model objects go through one Gson instance set up with AutoValue adapter factories and a fixed
 * date format, so each map or set is read whole, changed and written back whole. Every write
 * except the date migration uses apply(), so reads in the same process see the new value at once
 * while the disk write happens later. The constructor rewrites date fields in stored user JSON
 * before anything else reads them.
 */
package in.melvivan.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import in.melvivan.data.AppConstants;
import in.melvivan.data.Constants;
import in.melvivan.data.api.model.SignUpDataWrapper;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.VerifyOtpData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.helpers.CardFiltersType;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.DateUtils2;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.NumberUtils;
import com.auth0.android.jwt.JWT;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.DateDeserializer;
import in.melvivan.one.model.CdnConfig;
import in.melvivan.one.model.FollowingPubMeta;
import in.melvivan.one.model.Group2;
import in.melvivan.one.model.NotifyStatus;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.TextValue;
import in.melvivan.one.model.UserAccount;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheSharedPreferences {

    private final SharedPreferences preferences;
    /**
     * Shared by every JSON-backed getter and setter, so a value written here reads back through
     * the same adapters and the same date format.
     */
    private final Gson gson;

    /**
     * The preferences field is assigned first because migrateLegacyDates reads it. The migration
     * works on raw JSON with org.json, so it can run before the Gson instance exists. Any stored
     * user JSON has therefore already been rewritten by the time a getter deserializes it.
     */
    public CacheSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE);
        migrateLegacyDates();
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
    }

    public void setConnectionState(String connectionState) {
        preferences.edit().putString("PREF_KEY_CONNECTION_STATE", connectionState).apply();
    }

    public String getUserEmail() {
        return preferences.getString("PREF_KEY_USER_EMAIL", "");
    }

    /**
     * Returns null rather than an empty string when no id is stored, so callers can tell a missing
     * id from a stored one.
     */
    public String getUniqueDeviceId() {
        return preferences.getString("PREF_KEY_UNIQUE_DEVICE_ID", null);
    }

    public String getUniqueAdvertiseId() {
        return preferences.getString("PREF_KEY_UNIQUE_ADVERTISE_ID", null);
    }

    /**
     * Both ids go into one editor, so they are stored together.
     */
    public void setUniqueIds(String deviceId, String advertiseId) {
        preferences.edit()
                .putString("PREF_KEY_UNIQUE_DEVICE_ID", deviceId)
                .putString("PREF_KEY_UNIQUE_ADVERTISE_ID", advertiseId)
                .apply();
    }

    public void setFcmToken(String fcmToken) {
        preferences.edit().putString("PREF_FCM_TOKEN", fcmToken).apply();
    }

    public String getFcmToken() {
        return preferences.getString("PREF_FCM_TOKEN", "");
    }

    public String getUserThumbUrl() {
        return preferences.getString("PREF_KEY_USER_THUMB_URL", "");
    }

    public String getCategory() {
        // Stored as a string under the short key "cat". When it is absent the result is "0", built
        // from the int 0.
        return preferences.getString("cat", String.valueOf(0));
    }

    /**
     * Removes every key named in CacheKeys.keys through removeKeys, in one batch.
     */
    public void clearConfiguredKeys() {
        removeKeys(CacheKeys.keys);
    }

    /**
     * All removals share one editor and one apply(), so they take effect together. Keys that are
     * not stored are ignored, and an empty argument list applies an empty edit.
     */
    public void removeKeys(String... keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public String getUserPhoneNumber() {
        return preferences.getString("PREF_KEY_USER_PHONE_NUMBER", "");
    }

    /**
     * True only for a non-empty stored number. The getter's empty-string default makes an absent
     * key read as false.
     */
    public boolean hasPhoneNumber() {
        return !TextUtils.isEmpty(getUserPhoneNumber());
    }

    public String getUserDisplayName() {
        String displayName = preferences.getString("PREF_KEY_USER_DISPLAY_NAME", "Alex Sample");
        return displayName;
    }

    /**
     * The expiry is derived from the same token and written in the same edit, so the expiry key
     * matches the token saved in this call. A null or empty token stores an expiry of 0.
     */
    public void saveAccessToken(String accessToken) {
        preferences.edit()
                .putString("PREF_KEY_ACCESS_TOKEN", accessToken)
                .putLong("PREF_KEY_AUTH_EXPIRY_TIME", getTokenExpiry(accessToken))
                .apply();
    }

    /**
     * Decodes the token as a JWT and returns its expiry in epoch milliseconds. A null or empty
     * token, or one whose expiry is null, yields 0.
     */
    private Long getTokenExpiry(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            JWT jwt = new JWT(accessToken);
            if (jwt.getExpiresAt() != null) {
                return jwt.getExpiresAt().getTime();
            }
        }
        return 0L;
    }

    /**
     * Writes the whole session from a sign-up response in one edit: the token with its expiry,
     * each user field under its own key, and the full user serialized as JSON under
     * PREF_KEY_SIGNED_IN_USER. The getter feeding each key is as written; for example, the phone
     * key takes title(), the email key about() and the role key sequence(). A null trackerId
     * stores segment 0. Channel ownership is stored as true only when numPubsOwned() is above
     * zero.
     */
    public void saveUserSession(SignUpDataWrapper signUpData) {
        UserData currentUser = signUpData.getUser();
        preferences.edit()
                .putString("PREF_KEY_ACCESS_TOKEN", signUpData.getToken())
                .putLong("PREF_KEY_AUTH_EXPIRY_TIME", getTokenExpiry(signUpData.getToken()))
                .putInt("PREF_KEY_USER_ID", currentUser.userId())
                .putString("PREF_KEY_USER_NAME", currentUser.username())
                .putString("PREF_KEY_USER_DISPLAY_NAME", currentUser.displayName())
                .putString("PREF_KEY_USER_THUMB_URL", currentUser.thumbUrl())
                .putString("PREF_KEY_USER_PHONE_NUMBER", currentUser.title())
                .putString("PREF_KEY_USER_EMAIL", currentUser.about())
                .putInt("PREF_KEY_OWN_PUB_ID", currentUser.ownPubId())
                .putInt("PREF_KEY_USER_TYPE", currentUser.blockedFlag())
                .putInt("PREF_KEY_USER_ROLE", currentUser.sequence())
                .putInt("PREF_KEY_USER_STATUS", currentUser.priority())
                .putInt("PREF_KEY_USER_CATEGORY", currentUser.category())
                .putString("PREF_KEY_PRIMARY_LANG", currentUser.statusText())
                .putInt("PREF_KEY_SERVER_DEVICE_ID", currentUser.rank())
                .putInt("PREF_KEY_LAST_READ_INBOX_MESSAGE_ID", currentUser.readMsgId())
                .putBoolean("PREF_KEY_IS_CHANNEL_OWNER", currentUser.numPubsOwned() > 0)
                .putInt("PREF_KEY_USER_SEGMENT", currentUser.trackerId() != null ? currentUser.trackerId() : 0)
                .putString("PREF_KEY_SIGNED_IN_USER", gson.toJson(currentUser))
                .apply();
    }

    /**
     * Does nothing when no signed-in user JSON is stored. Otherwise it deserializes the stored
     * user twice, passes it to UserData.withRank with the category and 0, and stores the result.
     * The separate PREF_KEY_USER_CATEGORY key is not touched here.
     */
    public void updateSignedInUserCategory(int userCategory) {
        if (getSignedInUser() != null) {
            preferences.edit()
                    .putString("PREF_KEY_SIGNED_IN_USER", gson.toJson(UserData.withRank(getSignedInUser(), userCategory, 0)))
                    .apply();
        }
    }

    /**
     * Uses the same key mapping as saveUserSession but takes its data from an OTP verification
     * response. Only the order of the segment and inbox keys differs, which has no effect because
     * all of them land in one apply().
     */
    public void saveVerifyOtpSession(VerifyOtpData verifyOtpData) {
        UserData userData = verifyOtpData.getUser();
        preferences.edit()
                .putString("PREF_KEY_ACCESS_TOKEN", verifyOtpData.getToken())
                .putLong("PREF_KEY_AUTH_EXPIRY_TIME", getTokenExpiry(verifyOtpData.getToken()))
                .putInt("PREF_KEY_USER_ID", userData.userId())
                .putString("PREF_KEY_USER_NAME", userData.username())
                .putString("PREF_KEY_USER_DISPLAY_NAME", userData.displayName())
                .putString("PREF_KEY_USER_THUMB_URL", userData.thumbUrl())
                .putString("PREF_KEY_USER_PHONE_NUMBER", userData.title())
                .putString("PREF_KEY_USER_EMAIL", userData.about())
                .putInt("PREF_KEY_OWN_PUB_ID", userData.ownPubId())
                .putInt("PREF_KEY_USER_TYPE", userData.blockedFlag())
                .putInt("PREF_KEY_USER_ROLE", userData.sequence())
                .putInt("PREF_KEY_USER_STATUS", userData.priority())
                .putInt("PREF_KEY_USER_CATEGORY", userData.category())
                .putString("PREF_KEY_PRIMARY_LANG", userData.statusText())
                .putInt("PREF_KEY_SERVER_DEVICE_ID", userData.rank())
                .putInt("PREF_KEY_USER_SEGMENT", userData.trackerId() != null ? userData.trackerId() : 0)
                .putInt("PREF_KEY_LAST_READ_INBOX_MESSAGE_ID", userData.readMsgId())
                .putBoolean("PREF_KEY_IS_CHANNEL_OWNER", userData.numPubsOwned() > 0)
                .putString("PREF_KEY_SIGNED_IN_USER", gson.toJson(userData))
                .apply();
    }

    /**
     * The userId > 0 check stops a logged-out state, where the stored id defaults to 0, from
     * matching an id of 0.
     */
    public boolean isCurrentUser(int userId) {
        return userId > 0 && getUserId() == userId;
    }

    public int getUserId() {
        return preferences.getInt("PREF_KEY_USER_ID", 0);
    }

    public String getUserName() {
        return preferences.getString("PREF_KEY_USER_NAME", "");
    }

    public int getOwnPubId() {
        return preferences.getInt("PREF_KEY_OWN_PUB_ID", 0);
    }

    /**
     * Every role check goes through hasRoleAtLeast, so each one is false when no access token is
     * stored, whatever role value remains.
     */
    public boolean isSuperUser() {
        return hasRoleAtLeast(9);
    }

    public boolean isManagerRole() {
        return hasRoleAtLeast(7);
    }

    // Moderation rights start at role 3, the level the feed's mod actions require.
    public boolean isModerator() {
        return hasRoleAtLeast(3);
    }

    // Moderation rights are app-wide: they cover every author's posts.
    public boolean isModerator(int authorId) {
        return isModerator();
    }

    /**
     * Login is judged only by a non-empty access token. The stored expiry is not consulted here.
     */
    public boolean isLoggedIn() {
        String accessToken = preferences.getString("PREF_KEY_ACCESS_TOKEN", null);
        return !TextUtils.isEmpty(accessToken);
    }

    public String getAccessToken() {
        return preferences.getString("PREF_KEY_ACCESS_TOKEN", null);
    }

    public void setDefaultHomeFeedType(int feedType) {
        preferences.edit().putInt("PREF_KEY_DEFAULT_HOME_FEED_TYPE", feedType).apply();
    }

    // defaultForumFeedType = 0
    public int getDefaultForumFeedType() {
        return preferences.getInt("PREF_KEY_DEFAULT_FORUM_FEED_TYPE_NEW", 0);
    }

    public void setDefaultForumFeedType(int defaultForumFeedType) {
        preferences.edit().putInt("PREF_KEY_DEFAULT_FORUM_FEED_TYPE_NEW", defaultForumFeedType).apply();
    }
    /**
     * Position 3 is remapped to 0 before storing, and the result is clamped to the last tab index.
     * Example with 4 tabs: 3 becomes 0, 6 becomes 3 and 2 stays 2. A negative value passes through
     * the min unchanged.
     */
    public void setBottomNavPosition(int bottomNavPosition) {
        if (bottomNavPosition == 3) {
            bottomNavPosition = 0;
        }
        int tabCount = Constants.BottomNavTabs.getCount();
        int finalPosition = Math.min(bottomNavPosition, tabCount - 1);
        preferences.edit().putInt("PREF_KEY_BOTTOM_NAV_POSITION", finalPosition).apply();
    }

    // default = 0
    public int getBottomNavPosition() {
        // The stored value is clamped again on read, so a position saved when more tabs existed
        // still falls in the current range.
        int position = preferences.getInt("PREF_KEY_BOTTOM_NAV_POSITION", 0);
        int tabCount = Constants.BottomNavTabs.getCount();
        return Math.min(position, tabCount - 1);
    }

    public void setHomeTabPosition(int homeTabPosition) {
        preferences.edit().putInt("PREF_KEY_HOME_TAB_POSITION", homeTabPosition).apply();
    }

    public int getHomeTabPosition() {
        return preferences.getInt("PREF_KEY_HOME_TAB_POSITION", 0);
    }

    /**
     * An absent role reads as 1, so only thresholds of 1 or below pass hasRoleAtLeast.
     */
    public int getUserRole() {
        return preferences.getInt("PREF_KEY_USER_ROLE", 1);
    }

    public boolean hasRoleAtLeast(int role) {
        return isLoggedIn() && getUserRole() >= role;
    }

    public void setProfilePinnedPostId(int postId) {
        preferences.edit().putInt("PREF_KEY_PROFILE_PINNED_POST_ID", postId).apply();
    }

    public int getProfilePinnedPostId() {
        return preferences.getInt("PREF_KEY_PROFILE_PINNED_POST_ID", 0);
    }

    public int getServerDeviceId() {
        return preferences.getInt("PREF_KEY_SERVER_DEVICE_ID", 0);
    }

    public void setAppStarRating(int rating) {
        preferences.edit().putInt("PREF_KEY_APP_STAR_RATING", rating).apply();
    }

    public void setLastAppRatingTime(long lastAppRatingTime) {
        preferences.edit().putLong("PREF_KEY_LAST_APP_RATING_TIME", lastAppRatingTime).apply();
    }

    public void setLastSkipAppRatingTime(long lastSkipAppRatingTime) {
        preferences.edit().putLong("PREF_KEY_LAST_SKIP_APP_RATING_TIME", lastSkipAppRatingTime).apply();
    }

    public void setLastSkipRatingDialogType(int lastSkipRatingDialogType) {
        preferences.edit().putInt("PREF_KEY_LAST_SKIP_RATING_DIALOG_TYPE", lastSkipRatingDialogType).apply();
    }

    public Long getLastAppRatingTime() {
        return preferences.getLong("PREF_KEY_LAST_APP_RATING_TIME", 0L);
    }

    public Long getLastSkipAppRatingTime() {
        return preferences.getLong("PREF_KEY_LAST_SKIP_APP_RATING_TIME", 0L);
    }

    public int getLastSkipRatingDialogType() {
        // Reads as 3 when no skip has been recorded.
        return preferences.getInt("PREF_KEY_LAST_SKIP_RATING_DIALOG_TYPE", 3);
    }

    public void setLastSkipHomeFeedUserPromotionTime(long lastSkipHomeFeedUserPromotionTime) {
        preferences.edit().putLong("PREF_KEY_LAST_SKIP_HOME_FEED_USER_PROMOTION_TIME", lastSkipHomeFeedUserPromotionTime).apply();
    }

    public Long getLastSkipHomeFeedUserPromotionTime() {
        return preferences.getLong("PREF_KEY_LAST_SKIP_HOME_FEED_USER_PROMOTION_TIME", 0L);
    }

    /**
     * A missing skip time reads as 0, the epoch, so the promotion shows until a skip is stored and
     * then stays hidden for seven days. Example: a skip 6 days ago gives 518400000 ms, below
     * 604800000, so the result is false.
     */
    public boolean shouldShowClubPromotion() {
        long lastSkipHomeFeedClubPromotionTime = getLongPref("PREF_KEY_LAST_SKIP_HOME_FEED_CLUB_PROMOTION_TIME");
        long now = System.currentTimeMillis();
        long daysApartMillis = now - lastSkipHomeFeedClubPromotionTime;
        return daysApartMillis >= 604800000L; // 604800000 is 7 days milliseconds
    }

    public void setLastShowClubRecommendationTime(long time) {
        preferences.edit().putLong("PREF_KEY_LAST_SHOW_CLUB_RECOMMENDATION_TIME", time).apply();
    }

    public long getLastShowClubRecommendationTime() {
        // The -1 default separates a recommendation that was never shown from any real timestamp.
        return getLongPrefOrDefault("PREF_KEY_LAST_SHOW_CLUB_RECOMMENDATION_TIME", -1L);
    }

    public int getClubRecommendationCount() {
        return getIntPrefOrDefault("PREF_KEY_SHOW_CLUB_RECOMMENDATION_COUNT", 0);
    }

    /**
     * An absent count reads as 0, so the first call stores 1.
     */
    public void incrementClubRecommendationCount() {
        int count = getClubRecommendationCount();
        preferences.edit().putInt("PREF_KEY_SHOW_CLUB_RECOMMENDATION_COUNT", ++count).apply();
    }

    /**
     * SharedPreferences has no double type, so the balance is kept as the 64-bit pattern of the
     * double in a long. The default bits of 0.0 are 0L, which decode back to 0.0.
     */
    public Double getCreditBalance() {
        long longValue = preferences.getLong("PREF_KEY_CREDIT_BALANCE", Double.doubleToLongBits(0.0D));
        return Double.longBitsToDouble(longValue);
    }

    /**
     * Stores the raw bit pattern that getCreditBalance decodes. The raw variant keeps NaN bit
     * patterns as given instead of collapsing them to one canonical NaN.
     */
    public void setCreditBalance(double creditBalance) {
        preferences.edit()
                .putLong("PREF_KEY_CREDIT_BALANCE", Double.doubleToRawLongBits(creditBalance))
                .apply();
    }

    public int getPremiumUserStatus() {
        // An absent status reads as 1. isPremiumPlusUser compares this same value with 9.
        return getIntPrefOrDefault("PREF_KEY_PREMIUM_USER_STATUS", 1);
    }

    public void setPremiumUserStatus(int premiumUserStatus) {
        preferences.edit().putInt("PREF_KEY_PREMIUM_USER_STATUS", premiumUserStatus).apply();
    }

    public boolean isPremiumPlusUser() {
        return getPremiumUserStatus() == 9;
    }

    public int getPreviousAppVersionCode() {
        return preferences.getInt("PREF_KEY_PREVIOUS_APP_VERSION_CODE", 0);
    }

    public void setPreviousAppVersionCode(int versionCode) {
        preferences.edit().putInt("PREF_KEY_PREVIOUS_APP_VERSION_CODE", versionCode).apply();
    }

    public void setDisplayMetrics(int width, int height) {
        preferences.edit()
                .putInt("PREF_KEY_DISPLAY_METRICS_WIDTH", width)
                .putInt("PREF_KEY_DISPLAY_METRICS_HEIGHT", height)
                .apply();
    }

    public int getDisplayMetricsHeight() {
        return preferences.getInt("PREF_KEY_DISPLAY_METRICS_HEIGHT", 0);
    }

    /**
     * The name key and the serialized user are written in two separate edits. The JSON is rebuilt
     * with UserData.withUsername only when a signed-in user is stored; with none, only the name
     * key changes.
     */
    public void updateUserName(String userName) {
        preferences.edit().putString("PREF_KEY_USER_NAME", userName).apply();

        if (getSignedInUser() != null) {
            preferences.edit().putString("PREF_KEY_SIGNED_IN_USER", gson.toJson(UserData.withUsername(getSignedInUser(), userName))).apply();
        }
    }

    public ArrayList<WatchlistData> getFollowingPubWatchlistDataMap() {
        // An absent key falls back to the JSON of an empty list, so the result is an empty list,
        // not null. The TypeToken supplies the element type, which Gson cannot recover from the
        // erased ArrayList class.
        String watchlistData = preferences.getString("PREF_KEY_FOLLOWING_PUB_WATCHLIST_DATA_MAP", gson.toJson(new ArrayList<>()));
        Type type = new TypeToken<ArrayList<WatchlistData>>() {
        }.getType();
        return gson.fromJson(watchlistData, type);
    }

    public void setFollowingPubWatchlistDataMap(ArrayList<WatchlistData> watchlistData) {
        preferences.edit().putString("PREF_KEY_FOLLOWING_PUB_WATCHLIST_DATA_MAP", gson.toJson(watchlistData, new TypeToken<ArrayList<WatchlistData>>() {
        }.getType())).apply();
    }

    /**
     * Returns a fresh map, so changes to it are not saved. Entries are re-keyed by each value's
     * getId() instead of the stored key; if two entries share an id, the later one in iteration
     * order wins. An unknown watchlist yields an empty map.
     */
    public HashMap<Integer, FollowingPubMeta> getFollowingPubsByWatchlist(int watchlistId) {
        HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap = getFollowingPubWatchlistMetaMap();
        HashMap<Integer, FollowingPubMeta> followingPubs = metaMap.get(watchlistId);
        if (followingPubs == null) {
            return new HashMap<>(0);
        }
        HashMap<Integer, FollowingPubMeta> result = new HashMap<>();
        Set<Map.Entry<Integer, FollowingPubMeta>> entries = followingPubs.entrySet();
        for (Map.Entry<Integer, FollowingPubMeta> entry : entries) {
            int pubId = entry.getValue().getId();
            result.put(pubId, entry.getValue());
        }
        return result;
    }

    /**
     * Scans every watchlist in the stored meta map and returns 1 at the first whose inner map has
     * the pub id as a key, otherwise 0.
     */
    public int containsPubInWatchlists(int pubId) {
        HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap = getFollowingPubWatchlistMetaMap();
        Set<Map.Entry<Integer, HashMap<Integer, FollowingPubMeta>>> entries = metaMap.entrySet();
        for (Map.Entry<Integer, HashMap<Integer, FollowingPubMeta>> entry : entries) {
            if (entry.getValue().containsKey(pubId)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Loads the whole map and puts the pub under its getId() in each listed watchlist, creating
     * the inner map where a watchlist has none. It then writes the whole map back. An existing
     * entry with the same id is replaced, and an empty id list still rewrites the unchanged map.
     */
    public void addPubToWatchlists(List<Integer> watchlistIds, FollowingPubMeta pubMeta) {
        HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap = getFollowingPubWatchlistMetaMap();
        for (Integer watchlistId : watchlistIds) {
            HashMap<Integer, FollowingPubMeta> followingPubs = metaMap.get(watchlistId);
            if (followingPubs != null) {
                followingPubs.put(pubMeta.getId(), pubMeta);
            } else {
                followingPubs = new HashMap<>();
                followingPubs.put(pubMeta.getId(), pubMeta);
                metaMap.put(watchlistId, followingPubs);
            }
        }
        setFollowingPubWatchlistMetaMap(metaMap);
    }

    /**
     * Only watchlists that already exist are touched. An inner map emptied by removal stays as an
     * empty map, and the whole map is written back even when nothing changed.
     */
    public void removePubFromWatchlists(List<Integer> watchlistIds, FollowingPubMeta pubMeta) {
        HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap = getFollowingPubWatchlistMetaMap();
        for (Integer watchlistId : watchlistIds) {
            HashMap<Integer, FollowingPubMeta> followingPubs = metaMap.get(watchlistId);
            if (followingPubs != null) {
                followingPubs.remove(pubMeta.getId());
            }
        }
        setFollowingPubWatchlistMetaMap(metaMap);
    }

    public void setFollowingPubWatchlistMetaMap(HashMap<Integer, HashMap<Integer, FollowingPubMeta>> pubMetaHashMap) {
        // Gson writes the Integer keys of both levels as JSON strings. The same TypeToken in
        // getFollowingPubWatchlistMetaMap turns them back into Integers.
        preferences.edit().putString("PREF_KEY_FOLLOWING_PUB_WATCHLIST_META_MAP", gson.toJson(pubMetaHashMap, new TypeToken<HashMap<Integer, HashMap<Integer, FollowingPubMeta>>>() {
        }.getType())).apply();
    }

    /**
     * Returns 0 for an unknown watchlist. Otherwise the membership boolean is converted with
     * Constants.IntFlags.toInt.
     */
    public int isPubInWatchlist(int pubId, int watchlistId) {
        HashMap<Integer, HashMap<Integer, FollowingPubMeta>> metaMap = getFollowingPubWatchlistMetaMap();
        HashMap<Integer, FollowingPubMeta> followingPubs = metaMap.get(watchlistId);
        if (followingPubs == null) {
            return 0;
        }
        return Constants.IntFlags.toInt(followingPubs.containsKey(pubId));
    }

    /**
     * With no primary watchlist id stored, membership in any watchlist counts, via
     * isUserInAnyWatchlist. Once an id is stored, only that watchlist's entry in the multi-pt map
     * is checked. This reads the multi-pt map, not the following-pub map that isPubInWatchlist
     * uses.
     */
    public int isInPrimaryWatchlist(int pubId) {
        if (!preferences.contains("PREF_KEY_PRIMARY_WATCHLIST_ID")) {
            return isUserInAnyWatchlist(pubId);
        }
        int primaryWatchlistId = preferences.getInt("PREF_KEY_PRIMARY_WATCHLIST_ID", 0);
        HashMap<Integer, HashMap<Integer, Integer>> metaMap = getMultiPtWatchlistMetaMap();
        HashMap<Integer, Integer> pubs = metaMap.get(primaryWatchlistId);
        if (pubs == null) {
            return 0;
        }
        return pubs.containsKey(pubId) ? 1 : 0;
    }

    /**
     * Returns 1 at the first watchlist whose inner map has the id as a key, and 0 when none does
     * or the map is empty.
     */
    public int isUserInAnyWatchlist(int userId) {
        HashMap<Integer, HashMap<Integer, Integer>> metaMap = getMultiPtWatchlistMetaMap();
        Set<Map.Entry<Integer, HashMap<Integer, Integer>>> entries = metaMap.entrySet();
        for (Map.Entry<Integer, HashMap<Integer, Integer>> entry : entries) {
            if (entry.getValue().containsKey(userId)) {
                return 1;
            }
        }
        return 0;
    }

    public void setPrimaryWatchlistId(int primaryWatchlistId) {
        preferences.edit().putInt("PREF_KEY_PRIMARY_WATCHLIST_ID", primaryWatchlistId).apply();
    }

    public HashMap<Integer, Integer> getServicePopUpNotifyMap() {
        // An absent key decodes the JSON of an empty map, giving an empty map.
        String servicePopUpNotifyData = preferences.getString("PREF_KEY_SERVICE_POP_UP_NOTIFY_MAP", gson.toJson(new HashMap<>()));
        Type type = new TypeToken<HashMap<Integer, Integer>>() {
        }.getType();
        return gson.fromJson(servicePopUpNotifyData, new TypeToken<HashMap<Integer, Integer>>() {
        });
    }

    public void setServicePopUpNotifyMap(HashMap<Integer, Integer> servicePopUpNotifyMap) {
        preferences.edit().putString("PREF_KEY_SERVICE_POP_UP_NOTIFY_MAP", gson.toJson(servicePopUpNotifyMap, new TypeToken<HashMap<Integer, Integer>>() {
        }.getType())).apply();
    }

    /**
     * Backs the add, remove and lookup methods above. Each call parses the full JSON, so every
     * caller gets its own copy.
     */
    public HashMap<Integer, HashMap<Integer, FollowingPubMeta>> getFollowingPubWatchlistMetaMap() {
        String watchlistData = preferences.getString("PREF_KEY_FOLLOWING_PUB_WATCHLIST_META_MAP", gson.toJson(new HashMap<>()));
        Type type = new TypeToken<HashMap<Integer, HashMap<Integer, FollowingPubMeta>>>() {
        }.getType();
        return gson.fromJson(watchlistData, type);
    }

    public void setMultiPtWatchlistMetaMap(HashMap<Integer, HashMap<Integer, Integer>> metaMap) {
        preferences.edit().putString("PREF_KEY_MULTI_PT_WATCHLIST_META_MAP", gson.toJson(metaMap, new TypeToken<HashMap<Integer, Integer>>() {
        }.getType())).apply();
    }

    /**
     * Keys are watchlist ids, and each inner map holds an id with a count, as written by
     * updateMultiPtWatchlist. An absent key gives an empty map.
     */
    public HashMap<Integer, HashMap<Integer, Integer>> getMultiPtWatchlistMetaMap() {
        String watchlistMetaMap = preferences.getString("PREF_KEY_MULTI_PT_WATCHLIST_META_MAP", gson.toJson(new HashMap<>()));
        Type type = new TypeToken<HashMap<Integer, HashMap<Integer, Integer>>>() {
        }.getType();
        return gson.fromJson(watchlistMetaMap, type);
    }

    public int getDefaultHomeFeedType() {
        // Falls back twice: to the stored PREF_KEY_RC_HOME_FEED_FILTER_TYPE when no explicit home
        // feed type exists, then to 13 when neither key is stored.
        return preferences.getInt("PREF_KEY_DEFAULT_HOME_FEED_TYPE", preferences.getInt("PREF_KEY_RC_HOME_FEED_FILTER_TYPE", 13));
    }

    public double getAvailableMargin() {
        // Uses the same long-bits encoding as the credit balance.
        long longValue = preferences.getLong("PREF_KEY_AVAILABLE_MARGIN", Double.doubleToLongBits(0.0D));
        return Double.longBitsToDouble(longValue);
    }

    public void setAvailableMargin(double availableMargin) {
        preferences.edit().putLong("PREF_KEY_AVAILABLE_MARGIN", Double.doubleToRawLongBits(availableMargin)).apply();
    }

    /**
     * Returns null when no user JSON is stored. Otherwise it deserializes with the configured
     * Gson, so dates inside are read with the format set in the constructor.
     */
    public UserData getSignedInUser() {
        String signedInUser = preferences.getString("PREF_KEY_SIGNED_IN_USER", null);
        if (signedInUser == null) {
            return null;
        }
        return gson.fromJson(signedInUser, UserData.class);
    }

    /**
     * Returns null when nothing is stored. migrateLegacyDates may already have rewritten the
     * nested profile time before this read.
     */
    public ProfileInfo getUserMetaInfo() {
        String userMetaInfo = preferences.getString("PREF_KEY_USER_META_INFO", null);
        if (userMetaInfo == null) {
            return null;
        }
        return gson.fromJson(userMetaInfo, ProfileInfo.class);
    }

    public void setUserMetaInfo(ProfileInfo profileInfo) {
        preferences.edit().putString("PREF_KEY_USER_META_INFO", gson.toJson(profileInfo)).apply();
    }

    public void setWatchlistSortOrder(int order) {
        preferences.edit().putInt("PREF_WATCHLIST_SORT_ORDER", order).apply();
    }

    public void setBestTabFilterOrder(int order) {
        preferences.edit().putInt("PREF_BEST_TAB_FILTER_ORDER", order).apply();
    }


    public void setBlockedUserIds(HashSet<Integer> blockedUserIds) {
        // Stored as a JSON array under the key that getBlockedUserIds reads, with an explicit
        // HashSet<Integer> type.
        preferences.edit().putString("PREF_KEY_BLOCKED_USER_ID_LIST", gson.toJson(blockedUserIds, new TypeToken<HashSet<Integer>>() {
        }.getType())).apply();
    }

    /**
     * Reads, changes and rewrites the whole set. Adding an id already present leaves the set
     * unchanged but still rewrites it.
     */
    public void addViewedBadgeId(int badgeId) {
        HashSet<Integer> viewedHashids = getViewedBadgeIds();
        viewedHashids.add(badgeId);
        preferences.edit().putString("PREF_KEY_VIEWED_BADGE_IDS", gson.toJson(viewedHashids, new TypeToken<HashSet<Integer>>() {
        }.getType())).apply();
    }

    public HashSet<Integer> getViewedBadgeIds() {
        String viewedHashIds = preferences.getString("PREF_KEY_VIEWED_BADGE_IDS", gson.toJson(new HashSet<>()));
        Type type = new TypeToken<HashSet<Integer>>() {
        }.getType();
        return gson.fromJson(viewedHashIds, type);
    }

    public boolean isBadgeUnviewed(int badgeId) {
        // True when the id is not in the stored set, so every badge counts as unviewed until
        // addViewedBadgeId records it.
        return !getViewedBadgeIds().contains(badgeId);
    }

    public HashSet<Integer> getIntroDialogIds() {
        String introDialogIds = preferences.getString("PREF_KEY_INTRO_DIALOG_ID_LIST", gson.toJson(new HashSet<>()));
        Type type = new TypeToken<HashSet<Integer>>() {
        }.getType();
        return gson.fromJson(introDialogIds, type);
    }

    /**
     * Follows the same read, add and rewrite pattern as addViewedBadgeId.
     */
    public void addIntroDialogId(int introDialogId) {
        HashSet<Integer> introDialogIds = getIntroDialogIds();
        introDialogIds.add(introDialogId);
        preferences.edit().putString("PREF_KEY_INTRO_DIALOG_ID_LIST", gson.toJson(introDialogIds, new TypeToken<HashSet<Integer>>() {
        }.getType())).apply();
    }

    public HashSet<Integer> getBlockedUserIds() {
        String blockedUserIds = preferences.getString("PREF_KEY_BLOCKED_USER_ID_LIST", gson.toJson(new HashSet<>()));
        Type type = new TypeToken<HashSet<Integer>>() {
        }.getType();
        return gson.fromJson(blockedUserIds, type);
    }

    public void setFollowingUserMetaMap(HashMap<Integer, NotifyStatus> userMetaMap) {
        preferences.edit().putString("PREF_KEY_FOLLOWING_USER_META_MAP", gson.toJson(userMetaMap, new TypeToken<HashMap<Integer, NotifyStatus>>() {
        }.getType())).apply();
    }

    public HashMap<Integer, NotifyStatus> getFollowingUserMetaMap() {
        String userMetaMap = preferences.getString("PREF_KEY_FOLLOWING_USER_META_MAP", gson.toJson(new HashMap<>()));
        Type type = new TypeToken<HashMap<Integer, NotifyStatus>>() {
        }.getType();
        return gson.fromJson(userMetaMap, type);
    }

    public int isFollowingUser(int userId) {
        // Checks membership only: a user counts as followed when the map has the id as a key,
        // whatever NotifyStatus it holds.
        return getFollowingUserMetaMap().containsKey(userId) ? 1 : 0;
    }

    public void setPrimaryBrokerOrdersEnabled(int enabled) {
        preferences.edit().putInt("PREF_KEY_PRIMARY_BROKER_ORDERS_ENABLED", enabled).apply();
    }

    public boolean isAnySocialConfigEnabled() {
        // Each flag defaults to false when absent, and evaluation stops at the first true one.
        return getBooleanPref("PREF_KEY_CONFIG_TG")
                || getBooleanPref("PREF_KEY_CONFIG_TW")
                || getBooleanPref("PREF_KEY_CONFIG_FB")
                || getBooleanPref("PREF_KEY_CONFIG_LI");
    }

    public void clearOnBoardCategoryJoinedClubs() {
        preferences.edit().remove("PREF_KEY_ON_BOARD_CATEGORY_JOINED_CLUBS").apply();
    }

    public void setOnBoardCategoryJoinedClubs(HashMap<String, Set<String>> followedPeopleMap) {
        // Serialized without a TypeToken, so Gson uses the runtime classes. The getter reads it
        // back with an explicit HashMap<String, Set<String>> type.
        preferences.edit().putString("PREF_KEY_ON_BOARD_CATEGORY_JOINED_CLUBS", gson.toJson(followedPeopleMap)).apply();
    }

    public HashMap<String, Set<String>> getOnBoardCategoryJoinedClubs() {
        // An absent key parses the JSON of an empty map, so the result is an empty map, not null.
        String followedPeopleMap = preferences.getString("PREF_KEY_ON_BOARD_CATEGORY_JOINED_CLUBS", gson.toJson(new HashMap<>()));
        Type type = new TypeToken<HashMap<String, Set<String>>>() {
        }.getType();
        return gson.fromJson(followedPeopleMap, type);
    }

    public boolean isOnBoardPending() {
        return preferences.getBoolean("PREF_KEY_IS_ON_BOARD_PENDING", false);
    }

    public void setOnBoardPending(boolean onBoardPending) {
        preferences.edit().putBoolean("PREF_KEY_IS_ON_BOARD_PENDING", onBoardPending).apply();
    }

    public void markOnBoardCompleted() {
        // All four flags go into one edit, so they are stored together: pending is cleared and the
        // three sync flags are set.
        preferences.edit()
                .putBoolean("PREF_KEY_IS_ON_BOARD_PENDING", false)
                .putBoolean("PREF_KEY_IS_ON_BOARD_PUBS_SYNCED", true)
                .putBoolean("PREF_KEY_IS_CLUB_JOIN_SYNCED", true)
                .putBoolean("PREF_KEY_IS_ON_BOARD_USERS_SYNCED", true)
                .apply();
    }

    public void setNightModeState(int nightModeState) {
        preferences.edit().putInt("PREF_KEY_NIGHT_MODE_STATE", nightModeState).apply();
    }

    public int getNightModeState() {
        // default is -1 from android 10 on, 1 before
        int defaultState = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? -1 : 1;
        return preferences.getInt("PREF_KEY_NIGHT_MODE_STATE", defaultState);
    }

    public Set<String> getOnBoardJoinedClubs() {
        // The absent-key default is a new empty set. Android's documentation forbids modifying the
        // set returned by getStringSet, so callers should copy it before making changes.
        return preferences.getStringSet("PREF_KEY_ON_BOARD_JOINED_CLUBS", new HashSet<>());
    }

    public void setOnBoardJoinedClubs(Set<String> followedPeople) {
        preferences.edit().putStringSet("PREF_KEY_ON_BOARD_JOINED_CLUBS", followedPeople).apply();
    }

    public Set<String> getOnBoardJoinedCommunities() {
        return preferences.getStringSet("PREF_KEY_ON_BOARD_JOINED_COMMUNITIES", new HashSet<>());
    }

    public void setOnBoardJoinedCommunities(HashSet<String> followedPeople) {
        preferences.edit().putStringSet("PREF_KEY_ON_BOARD_JOINED_COMMUNITIES", followedPeople).apply();
    }

    public Set<String> getOnBoardFollowedPeople() {
        return preferences.getStringSet("PREF_KEY_ON_BOARD_FOLLOWED_PEOPLE", new HashSet<>());
    }

    public void setOnBoardFollowedPeople(HashSet<String> followedPeople) {
        preferences.edit().putStringSet("PREF_KEY_ON_BOARD_FOLLOWED_PEOPLE", followedPeople).apply();
    }

    public Set<String> getProClubContributorSet() {
        return preferences.getStringSet("PREF_KEY_PRO_CLUB_CONTRIBUTOR_SET", new HashSet<>());
    }

    public void setProClubContributorSet(Set<String> contributorIds) {
        preferences.edit().putStringSet("PREF_KEY_PRO_CLUB_CONTRIBUTOR_SET", contributorIds).apply();
    }

    public void saveUserData(UserData userData, boolean filterLess) {
        // Refreshes the profile fields without touching the token, phone, type or role keys. A
        // priority of 0 keeps the current stored status. When a user is already stored, the
        // serialized user is merged into it through UserData.merge with filterLess; with none,
        // this user is stored as is.
        preferences.edit()
                .putInt("PREF_KEY_USER_ID", userData.userId())
                .putString("PREF_KEY_USER_NAME", userData.username())
                .putString("PREF_KEY_USER_DISPLAY_NAME", userData.displayName())
                .putString("PREF_KEY_USER_THUMB_URL", userData.thumbUrl())
                .putString("PREF_KEY_USER_EMAIL", userData.about())
                .putInt("PREF_KEY_OWN_PUB_ID", userData.ownPubId())
                .putInt("PREF_KEY_USER_STATUS", userData.priority() != 0 ? userData.priority() : getUserStatus())
                .putInt("PREF_KEY_USER_CATEGORY", userData.category())
                .putBoolean("PREF_KEY_IS_CHANNEL_OWNER", userData.numPubsOwned() > 0)
                .putString("PREF_KEY_SIGNED_IN_USER", getSignedInUser() != null ? gson.toJson(UserData.merge(getSignedInUser(), userData, filterLess)) : gson.toJson(userData))
                .apply();
    }

    public int getUserStatus() {
        return preferences.getInt("PREF_KEY_USER_STATUS", 0);
    }

    public void setUserPubMetaMap(HashMap<Integer, Group2> userPubMetaMap) {
        preferences.edit().putString("PREF_KEY_USER_PUB_META_MAP", gson.toJson(userPubMetaMap, new TypeToken<HashMap<Integer, Group2>>() {
        }.getType())).apply();
    }

    public HashMap<Integer, Group2> getUserPubMetaMap() {
        // An absent key gives an empty map, so memberCount returns 0.
        String dataMap = preferences.getString("PREF_KEY_USER_PUB_META_MAP", gson.toJson(new HashMap<>()));
        Type type = new TypeToken<HashMap<Integer, Group2>>() {
        }.getType();
        return gson.fromJson(dataMap, type);
    }

    /** How many pubs the user is a member of (the entries of the user's pub meta map). */
    public int memberCount() {
        return getUserPubMetaMap().size();
    }

    public void setMultipleWatchlistIntroStatus(boolean introStatus) {
        preferences.edit().putBoolean("PREF_KEY_MULTIPLE_WATCHLIST_INTRO_STATUS", introStatus).apply();
    }

    public Boolean getMultipleWatchlistIntroStatus() {
        // Defaults to true when unset, and is returned boxed.
        return preferences.getBoolean("PREF_KEY_MULTIPLE_WATCHLIST_INTRO_STATUS", true);
    }

    public void setFirstLaunchTime(long firstLaunchTime) {
        preferences.edit().putLong("PREF_KEY_FIRST_LAUNCH_TIME", firstLaunchTime).apply();
    }

    public Long getFirstLaunchTime() {
        return preferences.getLong("PREF_KEY_FIRST_LAUNCH_TIME", 0L);
    }

    /**
     * Loads the multi-pt map. For the given watchlist it either deletes the id when count is 2, or
     * records the count under the id, creating the inner map when the watchlist is new and the
     * count is not 2. The whole map is then put back and saved. Example: count 1 on a new
     * watchlist creates {id: 1}; a later count 2 for the same id removes it and leaves an empty
     * inner map.
     */
    public void updateMultiPtWatchlist(int potentialUserId, int count, int watchlistId) {
        HashMap<Integer, HashMap<Integer, Integer>> metaMap = getMultiPtWatchlistMetaMap();
        HashMap<Integer, Integer> potentialUsers = metaMap.get(watchlistId);
        if (potentialUsers != null) {
            if (count == 2) {
                potentialUsers.remove(Integer.valueOf(potentialUserId));
            } else {
                potentialUsers.put(potentialUserId, count);
            }
        } else {
            if (count != 2) {
                potentialUsers = new HashMap<>();
                potentialUsers.put(potentialUserId, count);
            }
        }
        metaMap.put(watchlistId, potentialUsers);
        setMultiPtWatchlistMetaMap(metaMap);
    }

    public List<Integer> getEmployerPermissions() {
        // An absent key falls back to "[]", the JSON of an empty set, which parses as an empty
        // list. saveEmployerInfo stores the permissions as a list.
        String employeePermissionsAsString = preferences.getString("PREF_KEY_EMPLOYER_PERMISSIONS", gson.toJson(new HashSet<Integer>()));
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        return gson.fromJson(employeePermissionsAsString, type);
    }

    /**
     * Backs up the current token and serialized user under the TEMP keys before overwriting the
     * session, so restoreTempSession can bring the previous one back. The backup values are read
     * before the second edit is built.
     */
    public void saveLoginSession(UserAccount userAccount, TextValue accessToken) {
        preferences.edit()
                .putString("PREF_KEY_TEMP_ACCESS_TOKEN", getStringPref("PREF_KEY_ACCESS_TOKEN"))
                .putString("PREF_KEY_TEMP_SIGNED_IN_USER", getStringPref("PREF_KEY_SIGNED_IN_USER"))
                .apply();

        // Fields map as written: the user id comes from getLevel(), the name from getDisplayName()
        // and the phone from getUsername(). Type, role and status come from getScore(), getTotal()
        // and getRank(). Putting null under PREF_KEY_SIGNED_IN_USER removes that key, so
        // getSignedInUser returns null for this session. The expiry key is not updated here.
        preferences.edit()
                .putString("PREF_KEY_ACCESS_TOKEN", accessToken.getText())
                .putInt("PREF_KEY_USER_ID", userAccount.getLevel())
                .putString("PREF_KEY_USER_NAME", userAccount.getDisplayName())
                .putString("PREF_KEY_USER_PHONE_NUMBER", userAccount.getUsername())
                .putInt("PREF_KEY_USER_TYPE", userAccount.getScore())
                .putInt("PREF_KEY_USER_ROLE", userAccount.getTotal())
                .putInt("PREF_KEY_USER_STATUS", userAccount.getRank())
                .putString("PREF_KEY_SIGNED_IN_USER", null)
                .apply();
    }

    public void restoreTempSession() {
        // Restores the token from the backup. If no backup exists, the null put removes the
        // current token, which leaves the app logged out.
        preferences.edit().putString("PREF_KEY_ACCESS_TOKEN", getStringPref("PREF_KEY_TEMP_ACCESS_TOKEN")).apply();
        String signedInUser = preferences.getString("PREF_KEY_TEMP_SIGNED_IN_USER", null);
        // Only the keys that saveLoginSession overwrote are rewritten from the backed-up user,
        // together with the serialized user itself.
        if (signedInUser != null) {
            UserData userData = gson.fromJson(signedInUser, UserData.class);
            preferences.edit()
                    .putInt("PREF_KEY_USER_ID", userData.userId())
                    .putString("PREF_KEY_USER_NAME", userData.username())
                    .putString("PREF_KEY_USER_PHONE_NUMBER", userData.title())
                    .putInt("PREF_KEY_USER_TYPE", userData.blockedFlag())
                    .putInt("PREF_KEY_USER_ROLE", userData.sequence())
                    .putInt("PREF_KEY_USER_STATUS", userData.priority())
                    .putString("PREF_KEY_SIGNED_IN_USER", signedInUser)
                    .apply();
        }
        // The backup keys are cleared in every case, so hasTempSession returns false afterwards.
        preferences.edit().remove("PREF_KEY_TEMP_ACCESS_TOKEN").remove("PREF_KEY_TEMP_SIGNED_IN_USER").apply();
    }

    public boolean hasTempSession() {
        // Both backups must be non-empty, so a session backed up while no user JSON was stored
        // does not count.
        return !TextUtils.isEmpty(getStringPref("PREF_KEY_TEMP_ACCESS_TOKEN")) && !TextUtils.isEmpty(getStringPref("PREF_KEY_TEMP_SIGNED_IN_USER"));
    }

    public void setUserSegment(int userSegmentType) {
        preferences.edit().putInt("PREF_KEY_USER_SEGMENT", userSegmentType).apply();
    }

    /**
     * Maps each config's version to a pair of the raw cookie string and a decoded value. The value
     * is the text after the first '=' inside the part before the first ':', so "name=value:rest"
     * gives "value", which is then base64-decoded. A cookie with no '=' in that part throws
     * ArrayIndexOutOfBoundsException. A null list stores an empty map, and when configs share a
     * version the last one wins.
     */
    public void saveCdnCookies(List<CdnConfig> cdnConfigList) {
        HashMap<Integer, Pair<String, String>> cdnCookieMap = new HashMap<>();
        if (cdnConfigList != null) {
            for (CdnConfig cdnConfig : cdnConfigList) {
                String cookie = cdnConfig.getCdnCookie().split(":")[0].split("=")[1];
                Pair<String, String> map = Pair.create(cdnConfig.getCdnCookie(), AppStringUtils.base64Decode(cookie));
                cdnCookieMap.put(cdnConfig.getVersion(), map);
            }
        }
        preferences.edit().putString("PREF_KEY_CDN_COOKIE_MAP", gson.toJson(cdnCookieMap, new TypeToken<HashMap<Integer, Pair<String, String>>>() {
        }.getType())).apply();
    }

    public HashMap<Integer, Pair<String, String>> getCdnCookieMap() {
        // An absent key gives an empty map.
        String cdnCookieMap = preferences.getString("PREF_KEY_CDN_COOKIE_MAP", gson.toJson(new HashMap<>()));
        Type type = new TypeToken<HashMap<Integer, Pair<String, String>>>() {
        }.getType();
        return gson.fromJson(cdnCookieMap, type);
    }

    public void setChannelOwner(boolean isChannelOwner) {
        preferences.edit().putBoolean("PREF_KEY_IS_CHANNEL_OWNER", isChannelOwner).apply();
    }

    public boolean isChannelOwner() {
        return preferences.getBoolean("PREF_KEY_IS_CHANNEL_OWNER", false);
    }

    public void setPrimaryLang(String primaryLang) {
        preferences.edit().putString("PREF_KEY_PRIMARY_LANG", primaryLang).apply();
    }

    public String getPrimaryLang() {
        return preferences.getString("PREF_KEY_PRIMARY_LANG", "en");
    }

    /**
     * Returns 0 until a start day has been stored. Otherwise it walks the comma-separated remote
     * config list in written order, skips entries that do not parse, and returns the first number
     * greater than the stored day; if none is greater, the stored day comes back. Example: stored
     * 3 with config "1,7,x,14" gives 7, and stored 14 gives 14.
     */
    public int getNotifyPermissionStartDay() {
        if (hasKey("PREF_KEY_NOTIFY_PERMISSION_START_DAY")) {
            int lastNotificationStartDay = getIntPref("PREF_KEY_NOTIFY_PERMISSION_START_DAY");
            String configNotificationDays = getStringPrefOrDefault("PREF_KEY_NOTIFY_PERMISSION_REMOTE_CONFIG_START_DAYS", "");
            String[] split = TextUtils.split(configNotificationDays, ",");
            for (String notificationDay : split) {
                Integer notificationDayParsed = NumberUtils.parseIntOrNull(notificationDay);
                if (notificationDayParsed != null) {
                    if (notificationDayParsed > lastNotificationStartDay) {
                        return notificationDayParsed;
                    }
                }
            }
            return lastNotificationStartDay;
        }
        return 0;
    }

    public void setFollowUserDialogAvailable(boolean isFollowUserDialogAvailable) {
        preferences.edit().putBoolean("PREF_KEY_IS_FOLLOW_USER_DIALOG_AVAILABLE", isFollowUserDialogAvailable).apply();
    }

    public boolean isFollowUserDialogAvailable() {
        return preferences.getBoolean("PREF_KEY_IS_FOLLOW_USER_DIALOG_AVAILABLE", true);
    }

    /**
     * Adds launchCount unless the stored count already exceeds 100, so the count can pass 100 once
     * and then stops growing. Example: 100 plus 5 stores 105, and every later call returns early.
     */
    public void incrementAppLaunchCount(int launchCount) {
        int appLaunchCount = getAppLaunchCount();
        if (appLaunchCount > 100) {
            return;
        }
        preferences.edit().putInt("PREF_KEY_APP_LAUNCH_COUNT", appLaunchCount + launchCount).apply();
    }

    public int getAppLaunchCount() {
        return preferences.getInt("PREF_KEY_APP_LAUNCH_COUNT", 0);
    }

    public void setRatingDialogAvailable(boolean isRatingDialogAvailable) {
        preferences.edit().putBoolean("PREF_KEY_IS_RATING_DIALOG_AVAILABLE", isRatingDialogAvailable).apply();
    }

    public boolean isRatingDialogAvailable() {
        return preferences.getBoolean("PREF_KEY_IS_RATING_DIALOG_AVAILABLE", true);
    }

    public void setChatEmojiIntroAvailable(boolean isChatEmojiIntroAvailable) {
        preferences.edit().putBoolean("PREF_KEY_CHAT_EMOJI_INTRO_AVAILABLE", isChatEmojiIntroAvailable).apply();
    }

    public boolean isChatEmojiIntroAvailable() {
        return preferences.getBoolean("PREF_KEY_CHAT_EMOJI_INTRO_AVAILABLE", true);
    }

    public void setCanDownVote(int isDownVote) {
        // The int flag is turned into a boolean with Constants.IntFlags.isSet before storing.
        preferences.edit().putBoolean("PREF_KEY_CAN_DOWN_VOTE", Constants.IntFlags.isSet(isDownVote)).apply();
    }

    public boolean canDownVote() {
        return preferences.getBoolean("PREF_KEY_CAN_DOWN_VOTE", false);
    }

    public void putBooleanPref(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanPref(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBooleanPrefOrDefault(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getBooleanAsInt(String key) {
        // Converts the stored boolean to an int flag. An absent key gives the value for false.
        return Constants.IntFlags.toInt(getBooleanPref(key));
    }

    public void putLongPref(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLongPref(String key) {
        return preferences.getLong(key, 0L);
    }

    public long getLongPrefOrDefault(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    // 86400000 is one day in milliseconds
    public boolean hasDaysPassedSince(String key, int days) {
        // Integer division floors the elapsed days, and the comparison is strict. Example: 2.9
        // days elapsed floors to 2, so days 2 gives false and days 1 gives true. An absent key
        // reads as 0, the epoch, so the result is true for any realistic number of days.
        return (System.currentTimeMillis() - getLongPref(key)) / 86400000L > days;
    }

    public void putIntPref(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getIntPref(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean isIntPrefEqual(String key, int expValue) {
        // An absent key reads as 0, so comparing with 0 is true both for a stored 0 and for no
        // value; getOptionalInt tells the two apart.
        return getIntPref(key) == expValue;
    }

    public boolean isAbExperiment22() {
        // Each experiment counts as on only when its key holds exactly 1.
        return isIntPrefEqual("PREF_KEY_AB_EXPERIMENT_22", 1);
    }

    public boolean isAbExperiment23() {
        return isIntPrefEqual("PREF_KEY_AB_EXPERIMENT_23", 1);
    }

    public boolean isAbExperiment24() {
        return isIntPrefEqual("PREF_KEY_AB_EXPERIMENT_24", 1);
    }

    public void putStringPref(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringPref(String key) {
        // The default is null, unlike the typed getters here that default to 0 or false, so
        // callers can detect an absent key.
        return preferences.getString(key, null);
    }

    public String getStringPrefOrDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putStringSetPref(String key, Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSetPref(String key) {
        // An absent key gives a new empty set. Like any set from getStringSet, the returned set is
        // not to be modified.
        return preferences.getStringSet(key, new HashSet<>());
    }

    public Set<String> getSkippedPromotions() {
        return getStringSetPref("PREF_KEY_SKIPPED_PROMOTIONS");
    }

    // Default as in the settings screen's switch (fragment_main_settings.xml).
    public boolean isSocketEnabled() {
        return preferences.getBoolean("PREF_KEY_IS_SOCKET_ENABLED", true);
    }

    public void setProfilePromptDismissTime(long time) {
        putLongPref("PREF_KEY_PROFILE_PROMPT_DISMISS_TIME", time);
    }

    // Feature switches written from their callers: nothing in the tree stores them, so each reads
    // its default (the screen shown) until a value is put under its key.
    public boolean isInboxV1Enabled() {
        return getBooleanPrefOrDefault("PREF_KEY_IS_INBOX_V1_ENABLED", true);
    }

    public boolean isAiChatEnabled() {
        return getBooleanPrefOrDefault("PREF_KEY_IS_AI_CHAT_ENABLED", true);
    }

    public boolean isAiTimelineEnabled() {
        return getBooleanPrefOrDefault("PREF_KEY_IS_AI_TIMELINE_ENABLED", true);
    }

    public boolean isNewsVotingEnabled() {
        return getBooleanPrefOrDefault("PREF_KEY_IS_NEWS_VOTING_ENABLED", true);
    }

    public boolean isClubsFeatureEnabled() {
        return getBooleanPrefOrDefault("PREF_KEY_IS_CLUBS_FEATURE_ENABLED", true);
    }

    public boolean isNewsTabPreferred() {
        return getBooleanPrefOrDefault("PREF_KEY_IS_NEWS_TAB_PREFERRED", false);
    }

    // An offer of free premium access: off unless stored.
    public boolean isLimitedAccessAvailable() {
        return getBooleanPrefOrDefault("PREF_KEY_IS_LIMITED_ACCESS_AVAILABLE", false);
    }

    public boolean hasKey(String key) {
        // True for a key holding a value of any type, including false or 0.
        return preferences.contains(key);
    }

    public void setLastReadInboxMessageId(int lastReadInboxMessageId) {
        preferences.edit().putInt("PREF_KEY_LAST_READ_INBOX_MESSAGE_ID", lastReadInboxMessageId).apply();
    }

    public void setLastReadInboxMessageTime(long lastReadInboxMessageTime) {
        preferences.edit().putLong("PREF_KEY_LAST_READ_INBOX_MESSAGE_TIME", lastReadInboxMessageTime).apply();
    }

    public long getLastReadInboxMessageTime() {
        return preferences.getLong("PREF_KEY_LAST_READ_INBOX_MESSAGE_TIME", 0L);
    }

    public void setServiceNotificationTgDeviceId(int deviceId) {
        preferences.edit().putInt("PREF_KEY_SERVICE_NOTIFICATION_TG_DEVICE_ID", deviceId).apply();
    }


    public int getLastReadFollowingPostId() {
        return preferences.getInt("PREF_KEY_LAST_READ_FOLLOWING_POST_ID", 0);
    }

    /**
     * The id only moves forward. The max of the stored and new ids differs from the new id exactly
     * when the new one is smaller, and then nothing is written. Example: stored 50 and new 40 give
     * 50, so the method returns; new 60 stores 60.
     */
    public void setLastReadFollowingPostId(int lastReadFollowingPostId) {
        int postId = Math.max(getLastReadFollowingPostId(), lastReadFollowingPostId);
        if (postId != lastReadFollowingPostId) {
            // DO nothing
            return;
        }
        preferences.edit().putInt("PREF_KEY_LAST_READ_FOLLOWING_POST_ID", postId).apply();
    }

    public void setBatteryOptimizePromptAvailable(boolean isBatteryOptimizePromptAvailable) {
        preferences.edit().putBoolean("PREF_KEY_IS_BATTERY_OPTIMIZE_PROMPT_AVAILABLE", isBatteryOptimizePromptAvailable).apply();
    }

    public void setBatteryOptimized(boolean isBatteryOptimized) {
        preferences.edit().putBoolean("PREF_KEY_IS_BATTERY_OPTIMIZED", isBatteryOptimized).apply();
    }

    public int getEmployerUserId() {
        return preferences.getInt("PREF_KEY_EMPLOYER_USER_ID", 0);
    }

    public String getEmployerUserName() {
        return preferences.getString("PREF_KEY_EMPLOYER_USER_NAME", "Employer");
    }

    public String getEmployerDisplayName() {
        return preferences.getString("PREF_KEY_EMPLOYER_DISPLAY_NAME", "Employer");
    }

    public int getAbExperiment13() {
        return preferences.getInt("PREF_KEY_AB_EXPERIMENT_13", 0);
    }

    public void setLastPackageSyncTime(long lastPackageSyncTime) {
        preferences.edit().putLong("PREF_KEY_LAST_PACKAGE_SYNC_TIME", lastPackageSyncTime).apply();
    }

    public boolean isClubJoinNotSynced() {
        // Inverts the sync flag, so an absent flag reads as not synced.
        return !preferences.getBoolean("PREF_KEY_IS_CLUB_JOIN_SYNCED", false);
    }

    public void setClubJoinSynced(boolean clubJoinSynced) {
        preferences.edit().putBoolean("PREF_KEY_IS_CLUB_JOIN_SYNCED", clubJoinSynced).apply();
    }

    public int getWatchlistIntroCount() {
        return preferences.getInt("PREF_KEY_WATCHLIST_INTRO_COUNT", 1);
    }

    public void setWatchlistIntroCount(int watchlistIntroCount) {
        preferences.edit().putInt("PREF_KEY_WATCHLIST_INTRO_COUNT", watchlistIntroCount).apply();
    }

    public void setDeviceSecured(boolean isDeviceSecured) {
        preferences.edit().putBoolean("PREF_KEY_IS_DEVICE_SECURED", isDeviceSecured).apply();
    }

    public boolean isDeviceSecured() {
        return preferences.getBoolean("PREF_KEY_IS_DEVICE_SECURED", true);
    }


    public void setDeviceVersionSynced(boolean isDeviceVersionSynced) {
        preferences.edit().putBoolean("PREF_KEY_IS_DEVICE_VERSION_SYNCED", isDeviceVersionSynced).apply();
    }

    public void setPackagesSynced(boolean arePackagesSynced) {
        preferences.edit().putBoolean("PREF_KEY_IS_PACKAGES_SYNCED", arePackagesSynced).apply();
    }

    public boolean isDeviceVersionSynced() {
        // Defaults to true, so an unset flag counts as synced.
        return preferences.getBoolean("PREF_KEY_IS_DEVICE_VERSION_SYNCED", true);
    }

    public boolean isGhostUser() {
        return preferences.getBoolean("PREF_KEY_IS_GHOST_USER", false);
    }

    public void saveEmployerInfo(UserData signedInEmployer) {
        // Employer data is written only for a non-null empId above 0. Any other value removes all
        // five employer keys in one edit, which makes hasEmployerLinked false. Permissions are
        // stored as a JSON list with an explicit List<Integer> type.
        if (signedInEmployer.empId() != null && signedInEmployer.empId() > 0) {
            preferences.edit()
                    .putInt("PREF_KEY_EMPLOYER_USER_ID", signedInEmployer.empId())
                    .putString("PREF_KEY_EMPLOYER_USER_NAME", signedInEmployer.empUsername())
                    .putString("PREF_KEY_EMPLOYER_DISPLAY_NAME", signedInEmployer.empDisplayName())
                    .putString("PREF_KEY_EMPLOYER_THUMB_URL", signedInEmployer.empThumbUrl())
                    .putString("PREF_KEY_EMPLOYER_PERMISSIONS", gson.toJson(signedInEmployer.permissions(), new TypeToken<List<Integer>>() {
                    }.getType()))
                    .apply();
        } else {
            preferences.edit()
                    .remove("PREF_KEY_EMPLOYER_USER_ID")
                    .remove("PREF_KEY_EMPLOYER_USER_NAME")
                    .remove("PREF_KEY_EMPLOYER_DISPLAY_NAME")
                    .remove("PREF_KEY_EMPLOYER_THUMB_URL")
                    .remove("PREF_KEY_EMPLOYER_PERMISSIONS")
                    .apply();
        }
    }

    public boolean hasEmployerLinked() {
        // Needs both a login and a stored employer id above 0. The id defaults to 0 when absent.
        return isLoggedIn() && getEmployerUserId() > 0;
    }

    public boolean isCurrentEmployer(int employerId) {
        // The employerId > 0 check stops an id of 0 from matching.
        return hasEmployerLinked() && employerId > 0 && getEmployerUserId() == employerId;
    }

    /**
     * Every requested permission must be in the stored list, and one miss returns false. With an
     * employer linked and no permissions passed, the loop does not run and the result is true.
     */
    public boolean hasEmployerPermissions(Integer... permissions) {
        if (!hasEmployerLinked()) {
            return false;
        }
        List<Integer> employerPermissions = getEmployerPermissions();
        for (Integer permission : permissions) {
            if (!employerPermissions.contains(permission)) {
                return false;
            }
        }
        return true;
    }

    public void setBrokerConnectionStatus(int brokerConnectionStatus) {
        preferences.edit().putInt("PREF_KEY_BROKER_CONNECTION_STATUS", brokerConnectionStatus).apply();
    }

    public int getBrokerConnectionStatus() {
        return preferences.getInt("PREF_KEY_BROKER_CONNECTION_STATUS", 0);
    }

    public void setBrokerIntegrationLastSkipTime(long brokerIntegrationLastSkipTime) {
        preferences.edit().putLong("PREF_KEY_BROKER_INTEGRATION_LAST_SKIP_TIME", brokerIntegrationLastSkipTime).apply();
    }

    public void setContactSavedStatus(boolean contactSavedStatus) {
        preferences.edit().putBoolean("PREF_KEY_CONTACT_SAVED_STATUS", contactSavedStatus).apply();
    }

    public void savePanDetails(String panUserName, String panCardNumber) {
        preferences.edit()
                .putString("PREF_KEY_PAN_USER_NAME", panUserName)
                .putString("PREF_KEY_PAN_CARD_NUMBER", panCardNumber)
                .apply();
    }

    public String getPanUserName() {
        return preferences.getString("PREF_KEY_PAN_USER_NAME", null);
    }

    public String getPanCardNumber() {
        return preferences.getString("PREF_KEY_PAN_CARD_NUMBER", null);
    }

    public void setHomePostCardView(CardFiltersType cardView) {
        preferences.edit().putInt("PREF_KEY_HOME_POST_CARD_VIEW", cardView.getValue()).apply();
    }

    public CardFiltersType getHomePostCardView() {
        // The type is stored as its int value and mapped back with fromIndex. An absent key falls
        // back to CARD_VIEW's value.
        return CardFiltersType.Companion.fromIndex(preferences.getInt("PREF_KEY_HOME_POST_CARD_VIEW", CardFiltersType.CARD_VIEW.getValue()));
    }

    public boolean getCardPreference(int index) {
        // The key is built from the index, so index 2 reads "PREF_KEY_CARD_PREFERENCE_2". An
        // absent key reads as false.
        return preferences.getBoolean("PREF_KEY_CARD_PREFERENCE_" + index, false);
    }

    public int getTextSize() {
        return preferences.getInt("PREF_KEY_TEXT_SIZE", 0);
    }

    public void saveFcmSyncState(int deviceId, String accessToken) {
        // The synced expression reduces to: already marked synced, or an FCM token is stored.
        // Example: not synced with a stored token gives true; not synced with no token gives
        // false. The device id, the token and the expiry derived from that token go into the same
        // edit.
        boolean isFcmSynced = getBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED")
                || !TextUtils.isEmpty(getStringPref("PREF_FCM_TOKEN")) && !getBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED");
        preferences.edit()
                .putBoolean("PREF_KEY_IS_FCM_TOKEN_SYNCED", isFcmSynced)
                .putInt("PREF_KEY_SERVER_DEVICE_ID", deviceId)
                .putString("PREF_KEY_ACCESS_TOKEN", accessToken)
                .putLong("PREF_KEY_AUTH_EXPIRY_TIME", getTokenExpiry(accessToken))
                .apply();
    }

    public boolean needsFcmTokenSync() {
        // A sync is needed when a token is stored and the synced flag is not set. An absent flag
        // reads as false.
        return !TextUtils.isEmpty(getStringPref("PREF_FCM_TOKEN")) && !getBooleanPref("PREF_KEY_IS_FCM_TOKEN_SYNCED");
    }

    public void setDeviceMetaInfo(String deviceMetaInfo) {
        preferences.edit().putString("PREF_KEY_DEVICE_META_INFO", deviceMetaInfo).apply();
    }

    public String getDeviceMetaInfo() {
        return preferences.getString("PREF_KEY_DEVICE_META_INFO", null);
    }

    public void setActiveSubscriber(boolean isActiveSubscriber) {
        preferences.edit().putBoolean("PREF_KEY_IS_ACTIVE_SUBSCRIBER", isActiveSubscriber).apply();
    }

    public boolean isActiveSubscriber() {
        return preferences.getBoolean("PREF_KEY_IS_ACTIVE_SUBSCRIBER", false);
    }

    public void setPaperTradeIntroAvailable(boolean isPaperTradeIntroAvailable) {
        preferences.edit().putBoolean("PREF_KEY_PAPER_TRADE_INTRO_AVAILABLE", isPaperTradeIntroAvailable).apply();
    }

    public boolean isPaperTradeIntroAvailable() {
        return preferences.getBoolean("PREF_KEY_PAPER_TRADE_INTRO_AVAILABLE", true);
    }

    public void setLastUserContactsFetchTime(long lastUserContactsFetchTime) {
        preferences.edit().putLong("PREF_KEY_LAST_USER_CONTACTS_FETCH_TIME", lastUserContactsFetchTime).apply();
    }

    public long getAuthExpiryTime() {
        // Holds the epoch milliseconds written through getTokenExpiry. It is 0 when the last saved
        // token had no expiry, or when no token was saved with one.
        return preferences.getLong("PREF_KEY_AUTH_EXPIRY_TIME", 0L);
    }

    // true when the token's "did" claim holds a non-string value
    public boolean hasJwtDeviceId() {
        // The claim is read as a Gson JsonElement and its serialized text is checked, because a
        // JSON string serializes with a leading quote. Example: did 42 gives "42", so true; did
        // "abc" gives "\"abc\"", so false. No token, or a claim that yields null or empty text,
        // gives false.
        if (!TextUtils.isEmpty(getAccessToken())) {
            JWT jwt = new JWT(getAccessToken());
            JsonElement did = jwt.getClaim("did").asObject(JsonElement.class);
            if (did != null && did.toString().length() > 0) {
                return did.toString().charAt(0) == '"' ? false : true;
            }
            return false;
        }
        return false;
    }

    public boolean isDeviceIdMissing() {
        // True when no server device id above 0 is stored, or when the token lacks a non-string
        // did claim.
        return getServerDeviceId() <= 0 || !hasJwtDeviceId();
    }

    /**
     * Runs only when the build's version code is above 230, and then on every construction. For
     * the stored user, and for the profile inside the user meta info, it parses the JSON, passes
     * the "time" value through DateUtils2.parseFlexibleDate and writes the JSON back. A missing
     * key or malformed JSON raises JSONException, which is printed and leaves that stored value
     * unchanged.
     */
    public void migrateLegacyDates() {
        if (AppConstants.VERSION_CODE > 230) {
            String signedInUser = preferences.getString("PREF_KEY_SIGNED_IN_USER", null);
            if (signedInUser != null) {
                try {
                    JSONObject userDataJson = new JSONObject(signedInUser);
                    String dateValue = userDataJson.getString("time");
                    String modifiedDate = DateUtils2.parseFlexibleDate(dateValue);
                    userDataJson.put("time", modifiedDate);
                    // commit() writes synchronously, so the rewritten value is on disk before the
                    // constructor continues.
                    preferences.edit().putString("PREF_KEY_SIGNED_IN_USER", userDataJson.toString()).commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            String userMetaInfo = preferences.getString("PREF_KEY_USER_META_INFO", null);
            if (userMetaInfo != null) {
                try {
                    JSONObject userMetaInfoJson = new JSONObject(userMetaInfo);
                    // The profile is parsed from its string form, rewritten, and put back as a
                    // nested JSON object.
                    JSONObject profileJson = new JSONObject(userMetaInfoJson.getString("profile"));

                    String dateValue = profileJson.getString("time");
                    String modifiedDate = DateUtils2.parseFlexibleDate(dateValue);
                    profileJson.put("time", modifiedDate);
                    userMetaInfoJson.put("profile", profileJson);
                    preferences.edit().putString("PREF_KEY_USER_META_INFO", userMetaInfoJson.toString()).commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the new recent list with the emoji in front, capped at 21 distinct entries. The
     * stored list is copied into an ArrayList because getFavouriteEmojis can return a fixed-size
     * Arrays.asList view. If the emoji is already present it appears twice, so one extra item is
     * taken before the LinkedHashSet drops the later copy. Example: adding "x" to 21 stored emojis
     * that include it takes 22 items and yields 21 with "x" first, while a new emoji takes 21 and
     * drops the oldest.
     */
    private Set<String> recentEmojiSet(String emoji) {
        List<String> recentEmojiList = new ArrayList<>(getFavouriteEmojis());
        int subListSize = 21;
        if (recentEmojiList.contains(emoji)) {
            subListSize++;
        }
        recentEmojiList.add(0, emoji);
        if (recentEmojiList.size() > 21) {
            return new LinkedHashSet<>(recentEmojiList.subList(0, subListSize));
        }
        return new LinkedHashSet<>(recentEmojiList);
    }

    public List<String> getFavouriteEmojis() {
        // An absent or empty value gives a new empty list. Otherwise the stored text is parsed as
        // a string array and wrapped in a fixed-size list.
        String recentEmojis = preferences.getString("PREF_KEY_USER_FAVOURITE_EMOJIS", "");
        if (TextUtils.isEmpty(recentEmojis)) {
            return new ArrayList<>();
        }
        return Arrays.asList(gson.fromJson(recentEmojis, String[].class));
    }

    public void addFavouriteEmoji(String emoji) {
        // A null emoji is ignored. The new set is stored as its toString() form, which
        // getFavouriteEmojis later parses as a string array.
        if (emoji == null) {
            return;
        }
        Set<String> recentEmojis = recentEmojiSet(emoji);
        preferences.edit().putString("PREF_KEY_USER_FAVOURITE_EMOJIS", recentEmojis.toString()).apply();
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        preferences.edit().putString("PREF_KEY_USER_PHONE_NUMBER", userPhoneNumber).apply();
    }

    public String getGstin() {
        return preferences.getString("PREF_KEY_GSTIN", "");
    }

    public void setGstin(String gstin) {
        preferences.edit().putString("PREF_KEY_GSTIN", gstin).apply();
    }

    public int getIntPrefOrDefault(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Returns null when the key is absent, so a stored 0 is distinct from no value.
     */
    public Integer getOptionalInt(String key) {
        if (!preferences.contains(key)) return null;
        return getIntPref(key);
    }
}
