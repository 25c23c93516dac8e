/*
 * String constants naming entries in the app's cache, plus keys, an array that lists every one of
 * them. Only the string values matter at runtime: renaming a constant keeps its key, while editing
 * a value switches to a new key, and anything stored under the old string is no longer reached
 * through these names.
 */
package in.melvivan.data.cache;

public final class CacheKeys {

    //configuration related keys
    public static final String KEY_CONFIG_PUBLIC = "init_pub";
    public static final String KEY_CONFIG_USER = "init_user";
    /**
     * Its stored string is "cat", which does not match the constant name in spelling; only that
     * string identifies the entry.
     */
    public static final String KEY_CONFIG_Q = "cat";

    //referral information
    public static final String KEY_INIT_REFERRER = "referrer";
    /**
     * A value as generic as "url" must stay unique within this class, since two constants with the
     * same string would read and write one entry.
     */
    public static final String KEY_INIT_URL = "url";
    public static final String KEY_INIT_REF_USER_ID = "ref_user_id"; // referring user id

    //user details
    public static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    /**
     * From here down each value spells out its own constant name, so a key seen in storage maps
     * straight back to its constant; keeping that pattern for new keys keeps the mapping true.
     */
    public static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    public static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";
    public static final String PREF_KEY_USER_DISPLAY_NAME = "PREF_KEY_USER_DISPLAY_NAME";
    public static final String PREF_KEY_USER_THUMB_URL = "PREF_KEY_USER_THUMB_URL";
    public static final String PREF_KEY_USER_PHONE_NUMBER = "PREF_KEY_USER_PHONE_NUMBER";
    public static final String PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL";
    public static final String PREF_KEY_OWN_PUB_ID = "PREF_KEY_OWN_PUB_ID";
    public static final String PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE";
    public static final String PREF_KEY_USER_ROLE = "PREF_KEY_USER_ROLE";
    public static final String PREF_KEY_USER_STATUS = "PREF_KEY_USER_STATUS";
    public static final String PREF_KEY_USER_CATEGORY = "PREF_KEY_USER_CATEGORY";

    /**
     * Its prefix is PREF_ rather than PREF_KEY_, but its value still matches its name like the
     * others.
     */
    public static final String PREF_FCM_TOKEN = "PREF_FCM_TOKEN";
    public static final String PREF_KEY_SERVER_DEVICE_ID = "PREF_KEY_SERVER_DEVICE_ID";

    public static final String PREF_KEY_SIGNED_IN_USER = "PREF_KEY_SIGNED_IN_USER";

    public static final String PREF_KEY_PRIMARY_LANG = "PREF_KEY_PRIMARY_LANG";

    //new user onboarding
    public static final String PREF_KEY_IS_ON_BOARD_PENDING = "PREF_KEY_IS_ON_BOARD_PENDING";
    public static final String PREF_KEY_ON_BOARD_JOINED_COMMUNITIES = "PREF_KEY_ON_BOARD_JOINED_COMMUNITIES";
    public static final String PREF_KEY_ON_BOARD_FOLLOWED_PEOPLE = "PREF_KEY_ON_BOARD_FOLLOWED_PEOPLE";

    public static final String PREF_KEY_LAST_READ_INBOX_MESSAGE_ID = "PREF_KEY_LAST_READ_INBOX_MESSAGE_ID";

    public static final String PREF_KEY_CONTACT_SAVED_STATUS = "PREF_KEY_CONTACT_SAVED_STATUS";
    public static final String PREF_KEY_IS_CONTACT_PERMISSION_DENIED =
            "PREF_KEY_IS_CONTACT_PERMISSION_DENIED";
    public static final String PREF_KEY_LAST_USER_CONTACTS_FETCH_TIME =
            "PREF_KEY_LAST_USER_CONTACTS_FETCH_TIME";

    public static final String PREF_KEY_IS_PACKAGES_SYNCED = "PREF_KEY_IS_PACKAGES_SYNCED";
    public static final String PREF_KEY_LAST_PACKAGE_SYNC_TIME = "PREF_KEY_LAST_PACKAGE_SYNC_TIME";
    public static final String PREF_KEY_CHANGED_PACKAGES = "PREF_KEY_CHANGED_PACKAGES";

    public static final String PREF_KEY_IS_CHANNEL_OWNER = "PREF_KEY_IS_CHANNEL_OWNER";

    public static final String PREF_KEY_IS_GHOST_USER = "PREF_KEY_IS_GHOST_USER";

    public static final String PREF_KEY_SOCKET_CONNECTION_STATUS = "PREF_KEY_SOCKET_CONNECTION_STATUS";

    //pan card related keys
    public static final String PREF_KEY_PAN_USER_NAME = "PREF_KEY_PAN_USER_NAME";
    public static final String PREF_KEY_PAN_CARD_NUMBER = "PREF_KEY_PAN_CARD_NUMBER";

    public static final String PREF_KEY_AUTH_EXPIRY_TIME = "PREF_KEY_AUTH_EXPIRY_TIME";

    public static final String PREF_KEY_IS_BATTERY_OPTIMIZE_PROMPT_AVAILABLE = "PREF_KEY_IS_BATTERY_OPTIMIZE_PROMPT_AVAILABLE";
    public static final String PREF_KEY_IS_DEVICE_SECURED = "PREF_KEY_IS_DEVICE_SECURED";

    //bottom navigation position id
    public static final String PREF_KEY_BOTTOM_NAV_POSITION = "PREF_KEY_BOTTOM_NAV_POSITION";

    public static final String PREF_KEY_IS_COMMUNITY_GUIDELINES_PROMPT_AVAILABLE = "PREF_KEY_IS_COMMUNITY_GUIDELINES_PROMPT_AVAILABLE";

    /**
     * Each _MAP, _IDS and _LIST key names one single entry; this class fixes only the key, not how
     * a collection is laid out under it.
     */
    public static final String PREF_KEY_FOLLOWING_USER_META_MAP = "PREF_KEY_FOLLOWING_USER_META_MAP";
    public static final String PREF_KEY_FOLLOWING_PUB_META_MAP = "PREF_KEY_FOLLOWING_PUB_META_MAP";
    public static final String PREF_KEY_FOLLOWING_PUB_WATCHLIST_META_MAP = "PREF_KEY_FOLLOWING_PUB_WATCHLIST_META_MAP";

    public static final String PREF_KEY_SERVICE_POP_UP_NOTIFY_MAP = "PREF_KEY_SERVICE_POP_UP_NOTIFY_MAP";
    public static final String PREF_KEY_FOLLOWING_USER_IDS = "PREF_KEY_FOLLOWING_USER_IDS";
    public static final String PREF_KEY_FOLLOWING_PUB_IDS = "PREF_KEY_FOLLOWING_PUB_IDS";

    /**
     * These four keys differ only in their two-letter suffix; each names its own entry and each is
     * listed in keys.
     */
    public static final String PREF_KEY_CONFIG_TW = "PREF_KEY_CONFIG_TW";
    public static final String PREF_KEY_CONFIG_TG = "PREF_KEY_CONFIG_TG";
    public static final String PREF_KEY_CONFIG_FB = "PREF_KEY_CONFIG_FB";
    public static final String PREF_KEY_CONFIG_LI = "PREF_KEY_CONFIG_LI";

    public static final String PREF_KEY_AUTO_SOCIAL_FORWARDS = "PREF_KEY_AUTO_SOCIAL_FORWARDS";

    public static final String PREF_KEY_HIDE_INACTIVE_CHANNELS = "PREF_KEY_HIDE_INACTIVE_CHANNELS";//hide or show inactive channels

    public static final String PREF_KEY_NOTICE_EXPIRY_WARN = "PREF_KEY_NOTICE_EXPIRY_WARN";
    public static final String PREF_KEY_NOTICE_LIKE = "PREF_KEY_NOTICE_LIKE";
    public static final String PREF_KEY_NOTICE_NEW_FOLLOWER = "PREF_KEY_NOTICE_NEW_FOLLOWER";
    public static final String PREF_KEY_NOTICE_NEW_SUB = "PREF_KEY_NOTICE_NEW_SUB";

    public static final String PREF_KEY_LAST_READ_FOLLOWING_POST_ID = "PREF_KEY_LAST_READ_FOLLOWING_POST_ID";

    public static final String PREF_KEY_INTRO_PROMPT_ID_LIST = "PREF_KEY_INTRO_PROMPT_ID_LIST";

    public static final String PREF_KEY_LAST_SKIP_HOME_FEED_USER_PROMOTION_TIME = "PREF_KEY_LAST_SKIP_HOME_FEED_USER_PROMOTION_TIME";

    public static final String PREF_KEY_APP_LAUNCH_COUNT = "PREF_KEY_APP_LAUNCH_COUNT";

    public static final String PREF_KEY_IS_DEVICE_VERSION_SYNCED = "PREF_KEY_IS_DEVICE_VERSION_SYNCED";

    public static final String PREF_KEY_CREDIT_BALANCE = "PREF_KEY_CREDIT_BALANCE";

    public static final String PREF_KEY_TRADE_FILTER_MAP = "PREF_KEY_TRADE_FILTER_MAP";

    public static final String PREF_KEY_PAPER_TRADES_PROMPT_LAST_SKIP_TIME = "PREF_KEY_PAPER_TRADES_PROMPT_LAST_SKIP_TIME";

    public static final String PREF_KEY_REFERRAL_CODE_PROMPT_LAST_SKIP_TIME = "PREF_KEY_REFERRAL_CODE_PROMPT_LAST_SKIP_TIME";

    public static final String PREF_KEY_LAST_READ_ACTIVITY_ID = "PREF_KEY_LAST_READ_ACTIVITY_ID";

    public static final String PREF_KEY_PENDING_CHAT_NOTIFICATION_GROUP_COUNT = "PREF_KEY_PENDING_CHAT_NOTIFICATION_GROUP_COUNT";

    public static final String PREF_KEY_CHAT_EMOJI_INTRO_AVAILABLE = "PREF_KEY_CHAT_EMOJI_INTRO_AVAILABLE";

    /**
     * These TEMP keys parallel PREF_KEY_ACCESS_TOKEN and PREF_KEY_SIGNED_IN_USER with distinct
     * strings, so values under the two pairs never overwrite each other.
     */
    public static final String PREF_KEY_TEMP_ACCESS_TOKEN = "PREF_KEY_TEMP_ACCESS_TOKEN";
    public static final String PREF_KEY_TEMP_SIGNED_IN_USER = "PREF_KEY_TEMP_SIGNED_IN_USER";

    /**
     * The EMPLOYER keys run parallel to the user id, name, display name and thumbnail keys above
     * but use separate strings, so both sets can be held at the same time.
     */
    public static final String PREF_KEY_EMPLOYER_USER_ID = "PREF_KEY_EMPLOYER_USER_ID";
    public static final String PREF_KEY_EMPLOYER_USER_NAME = "PREF_KEY_EMPLOYER_USER_NAME";
    public static final String PREF_KEY_EMPLOYER_DISPLAY_NAME = "PREF_KEY_EMPLOYER_DISPLAY_NAME";
    public static final String PREF_KEY_EMPLOYER_THUMB_URL = "PREF_KEY_EMPLOYER_THUMB_URL";
    public static final String PREF_KEY_EMPLOYER_PERMISSIONS = "PREF_KEY_EMPLOYER_PERMISSIONS";

    public static final String PREF_KEY_BROKER_INTEGRATION_LAST_SKIP_TIME = "PREF_KEY_BROKER_INTEGRATION_LAST_SKIP_TIME";

    public static final String PREF_KEY_IS_ON_BOARD_PUBS_SYNCED = "PREF_KEY_IS_ON_BOARD_PUBS_SYNCED";
    public static final String PREF_KEY_IS_CLUB_JOIN_SYNCED = "PREF_KEY_IS_CLUB_JOIN_SYNCED";
    public static final String PREF_KEY_IS_ON_BOARD_USERS_SYNCED = "PREF_KEY_IS_ON_BOARD_USERS_SYNCED";

    public static final String PREF_KEY_INTRO_DIALOG_ID_LIST = "PREF_KEY_INTRO_DIALOG_ID_LIST";

    public static final String PREF_KEY_IS_HOME_COACH_MARKS_SHOW = "PREF_KEY_IS_HOME_COACH_MARKS_SHOW";

    public static final String PREF_KEY_HOME_TAB_POSITION = "PREF_KEY_HOME_TAB_POSITION";

    public static final String PREF_KEY_CAN_DOWN_VOTE = "PREF_KEY_CAN_DOWN_VOTE";

    public static final String PREF_KEY_LAST_UNIQUE_ANALYTICS_SYNC_TIME = "PREF_KEY_LAST_UNIQUE_ANALYTICS_SYNC_TIME";

    public static final String PREF_KEY_LAST_FCM_TOKEN_REQ_TIME = "PREF_KEY_LAST_FCM_TOKEN_REQ_TIME";

    public static final String PREF_KEY_IS_FCM_TOKEN_SYNCED = "PREF_KEY_IS_FCM_TOKEN_SYNCED";

    public static final String PREF_KEY_LAST_SKIP_APP_UPDATE_TIME = "PREF_KEY_LAST_SKIP_APP_UPDATE_TIME";

    public static final String PREF_KEY_FB_INSTALLATION_TOKEN = "PREF_KEY_FB_INSTALLATION_TOKEN";

    public static final String PREF_KEY_FOLLOWING_PUB_WATCHLIST_DATA_MAP = "PREF_KEY_FOLLOWING_PUB_WATCHLIST_DATA_MAP";

    public static final String PREF_KEY_PRIMARY_WATCHLIST_ID = "PREF_KEY_PRIMARY_WATCHLIST_ID";

    public static final String PREF_KEY_MULTI_PT_WATCHLIST_META_MAP = "PREF_KEY_MULTI_PT_WATCHLIST_META_MAP";

    public static final String PREF_KEY_PREMIUM_USER_STATUS = "PREF_KEY_PREMIUM_USER_STATUS";

    /**
     * Last key constant; a key added after it must also be appended to keys, or code that walks
     * that array passes over it.
     */
    public static final String PREF_KEY_LAST_TRADE_SYNC_TIME = "PREF_KEY_LAST_TRADE_SYNC_TIME";

    /**
     * Holds every key constant above exactly once and in declaration order, so its length equals
     * the number of key constants; a constant left out here is still usable by name but absent
     * from any loop over this array.
     */
    public static final String[] keys = new String[]{KEY_CONFIG_PUBLIC, KEY_CONFIG_USER, KEY_CONFIG_Q,
            KEY_INIT_REFERRER, KEY_INIT_URL, KEY_INIT_REF_USER_ID, PREF_KEY_ACCESS_TOKEN, PREF_KEY_USER_ID,
            PREF_KEY_USER_NAME, PREF_KEY_USER_DISPLAY_NAME, PREF_KEY_USER_THUMB_URL, PREF_KEY_USER_PHONE_NUMBER,
            PREF_KEY_USER_EMAIL, PREF_KEY_OWN_PUB_ID, PREF_KEY_USER_TYPE, PREF_KEY_USER_ROLE, PREF_KEY_USER_STATUS,
            PREF_KEY_USER_CATEGORY, PREF_FCM_TOKEN, PREF_KEY_SERVER_DEVICE_ID, PREF_KEY_SIGNED_IN_USER, PREF_KEY_PRIMARY_LANG,
            PREF_KEY_IS_ON_BOARD_PENDING, PREF_KEY_ON_BOARD_JOINED_COMMUNITIES, PREF_KEY_ON_BOARD_FOLLOWED_PEOPLE,
            PREF_KEY_LAST_READ_INBOX_MESSAGE_ID, PREF_KEY_CONTACT_SAVED_STATUS, PREF_KEY_IS_CONTACT_PERMISSION_DENIED,
            PREF_KEY_LAST_USER_CONTACTS_FETCH_TIME, PREF_KEY_IS_PACKAGES_SYNCED, PREF_KEY_LAST_PACKAGE_SYNC_TIME,
            PREF_KEY_CHANGED_PACKAGES, PREF_KEY_IS_CHANNEL_OWNER, PREF_KEY_IS_GHOST_USER, PREF_KEY_SOCKET_CONNECTION_STATUS,
            PREF_KEY_PAN_USER_NAME, PREF_KEY_PAN_CARD_NUMBER, PREF_KEY_AUTH_EXPIRY_TIME, PREF_KEY_IS_BATTERY_OPTIMIZE_PROMPT_AVAILABLE,
            PREF_KEY_IS_DEVICE_SECURED, PREF_KEY_BOTTOM_NAV_POSITION, PREF_KEY_IS_COMMUNITY_GUIDELINES_PROMPT_AVAILABLE,
            PREF_KEY_FOLLOWING_USER_META_MAP, PREF_KEY_FOLLOWING_PUB_META_MAP, PREF_KEY_FOLLOWING_PUB_WATCHLIST_META_MAP,
            PREF_KEY_SERVICE_POP_UP_NOTIFY_MAP, PREF_KEY_FOLLOWING_USER_IDS, PREF_KEY_FOLLOWING_PUB_IDS, PREF_KEY_CONFIG_TW,
            PREF_KEY_CONFIG_TG, PREF_KEY_CONFIG_FB, PREF_KEY_CONFIG_LI, PREF_KEY_AUTO_SOCIAL_FORWARDS, PREF_KEY_HIDE_INACTIVE_CHANNELS,
            PREF_KEY_NOTICE_EXPIRY_WARN, PREF_KEY_NOTICE_LIKE, PREF_KEY_NOTICE_NEW_FOLLOWER, PREF_KEY_NOTICE_NEW_SUB,
            PREF_KEY_LAST_READ_FOLLOWING_POST_ID, PREF_KEY_INTRO_PROMPT_ID_LIST, PREF_KEY_LAST_SKIP_HOME_FEED_USER_PROMOTION_TIME,
            PREF_KEY_APP_LAUNCH_COUNT, PREF_KEY_IS_DEVICE_VERSION_SYNCED, PREF_KEY_CREDIT_BALANCE,
            PREF_KEY_TRADE_FILTER_MAP, PREF_KEY_PAPER_TRADES_PROMPT_LAST_SKIP_TIME, PREF_KEY_REFERRAL_CODE_PROMPT_LAST_SKIP_TIME,
            PREF_KEY_LAST_READ_ACTIVITY_ID, PREF_KEY_PENDING_CHAT_NOTIFICATION_GROUP_COUNT, PREF_KEY_CHAT_EMOJI_INTRO_AVAILABLE,
            PREF_KEY_TEMP_ACCESS_TOKEN, PREF_KEY_TEMP_SIGNED_IN_USER, PREF_KEY_EMPLOYER_USER_ID,
            PREF_KEY_EMPLOYER_USER_NAME, PREF_KEY_EMPLOYER_DISPLAY_NAME, PREF_KEY_EMPLOYER_THUMB_URL,
            PREF_KEY_EMPLOYER_PERMISSIONS, PREF_KEY_BROKER_INTEGRATION_LAST_SKIP_TIME, PREF_KEY_IS_ON_BOARD_PUBS_SYNCED,
            PREF_KEY_IS_CLUB_JOIN_SYNCED, PREF_KEY_IS_ON_BOARD_USERS_SYNCED, PREF_KEY_INTRO_DIALOG_ID_LIST,
            PREF_KEY_IS_HOME_COACH_MARKS_SHOW, PREF_KEY_HOME_TAB_POSITION, PREF_KEY_CAN_DOWN_VOTE,
            PREF_KEY_LAST_UNIQUE_ANALYTICS_SYNC_TIME, PREF_KEY_LAST_FCM_TOKEN_REQ_TIME, PREF_KEY_IS_FCM_TOKEN_SYNCED,
            PREF_KEY_LAST_SKIP_APP_UPDATE_TIME, PREF_KEY_FB_INSTALLATION_TOKEN, PREF_KEY_FOLLOWING_PUB_WATCHLIST_DATA_MAP,
            PREF_KEY_PRIMARY_WATCHLIST_ID, PREF_KEY_MULTI_PT_WATCHLIST_META_MAP, PREF_KEY_PREMIUM_USER_STATUS,
            PREF_KEY_LAST_TRADE_SYNC_TIME};
}
