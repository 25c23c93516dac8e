/*
 * Wraps Firebase Remote Config for the app. At construction it parses the ad configuration from
 * the values already active. Then, depending on the stored previous version code, it either forces
 * a zero-interval fetch or only subscribes to real-time updates. Every completed
 * fetch-and-activate or activate goes through handleFetchResult into applyRemoteConfig. That
 * method publishes a RemoteConfigReceivedEvent, copies A/B experiment variants and derived feed
 * settings into CacheSharedPreferences, reports experiments to analytics, and re-parses the ad and
 * banner configs. The parsed AdMobAdsConfig is kept in a field that the ad checks and the
 * feed-slot arithmetic read; the other methods read single keys directly.
 */
package in.melvivan.data.util;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;

import com.amplitude.api.Identify;

import in.melvivan.data.AppConstants;
import in.melvivan.data.RemoteConfigReceivedEvent;
import in.melvivan.data.PaperTradeBannerConfigEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.helpers.CardFiltersType;
import in.melvivan.one.model.AdMobAdsConfig;
import in.melvivan.one.model.DescriptionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("ConstantConditions")
public class RemoteConfigManager {

    private final FirebaseRemoteConfig firebaseRemoteConfig;

    private final AnalyticsTracker analyticsTracker;
    private final RxBus eventBus;
    private final CacheSharedPreferences cachePreferences;
    /**
     * First assigned during construction, before any fetch has completed. It is replaced each time
     * applyRemoteConfig runs.
     */
    private AdMobAdsConfig admobAdsConfig;

    // For A/B Experiments
    public static final Map<String, String> experimentPrefKeys = Collections.unmodifiableMap(new HashMap<String, String>() {{
        // Maps each remote experiment key to the preference it is stored under.
        // getActiveExperimentMap also uses it as an allow-list, so a remote experiment key that is
        // absent here is ignored entirely.
        put("experiment_13", "PREF_KEY_AB_EXPERIMENT_13");
        put("experiment_21", "PREF_KEY_AB_EXPERIMENT_21");
        put("experiment_22", "PREF_KEY_AB_EXPERIMENT_22");
        put("experiment_23", "PREF_KEY_AB_EXPERIMENT_23");
        put("experiment_24", "PREF_KEY_AB_EXPERIMENT_24");
    }});

    public RemoteConfigManager(FirebaseRemoteConfig firebaseRemoteConfig, AnalyticsTracker analyticsTracker, RxBus eventBus, CacheSharedPreferences cachePreferences) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.analyticsTracker = analyticsTracker;
        this.eventBus = eventBus;
        this.cachePreferences = cachePreferences;
        // Called last, so every field that initialize reads is already assigned.
        initialize();
    }

    private void initialize() {
        // Parses from the currently active values so the ad checks have a config immediately.
        // Passing true skips the Crashlytics report for an empty value.
        parseAdMobAdsConfig(true);
        // Below AppConstants.VERSION_CODE, a fetch with a zero minimum interval runs before the
        // update listener is added. Otherwise only the listener is added.
        if (cachePreferences.getPreviousAppVersionCode() < AppConstants.VERSION_CODE) {
            firebaseRemoteConfig.fetch(0).addOnCompleteListener(this::onInitComplete);
        } else {
            addConfigUpdateListener();
        }
    }

    /**
     * The fetch result is not checked: whether the fetch succeeded or failed, a fetchAndActivate
     * follows and the update listener is attached. Both startup paths therefore end with the
     * listener registered.
     */
    private void onInitComplete(@NonNull Task<Void> task) {
        fetchAndActivate("Init");
        addConfigUpdateListener();
    }

    private void fetchAndActivate(String from) {
        // The from label travels into the completion handler only for logs and failure reports,
        // e.g. "Init", "Fetch" or "OnConfigUpdateListener".
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener((@NonNull Task<Boolean> task) -> onFetchActivateComplete(from, task));
    }

    private void addConfigUpdateListener() {
        // Each real-time update triggers a fresh fetchAndActivate rather than applying values
        // directly, so updates reach applyRemoteConfig by the same path as the other sources.
        // Errors are only reported to analytics.
        firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                timber.log.Timber.i("[%s] OnConfigUpdateListener | RemoteConfig configUpdate operation succeeded. configUpdate: %s, UpdatedKeys: %s", "RemoteConfigManager", configUpdate.toString(), configUpdate.getUpdatedKeys().toString());
                analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("logger", AnalyticsTracker.CrashLog.infoBundle("RemoteConfigManager", "OnConfigUpdateListener", "RemoteConfig configUpdate operation succeeded.", String.format(Locale.US, " UpdatedKeys: %s", configUpdate.getUpdatedKeys()))));
                fetchAndActivate("OnConfigUpdateListener");
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
                analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("logger", AnalyticsTracker.CrashLog.errorBundle("RemoteConfigManager", "OnConfigUpdateListener", "RemoteConfig configUpdate operation failed.", null, error)));
            }
        });
    }

    private void onFetchActivateComplete(String from, @NonNull Task<Boolean> task) {
        handleFetchResult(task, from);
    }

    private void onActivateComplete(@NonNull Task<Boolean> task) {
        handleFetchResult(task, "OnCompleteListener");
    }

    /**
     * Runs through continueWith, so it runs after the zero-interval fetch whether that fetch
     * succeeded or failed. It starts a fetchAndActivate and returns the fetch task unchanged,
     * which is why fetchConfig returns a Task wrapping a Task.
     */
    private Task<Void> onFetchContinuation(Task<Void> task) throws Exception {
        fetchAndActivate("Fetch");
        return task;
    }

    public void activateConfig() {
        // Activates values that were already fetched, without a new fetch. The result goes through
        // handleFetchResult under the label "OnCompleteListener".
        firebaseRemoteConfig.activate().addOnCompleteListener(this::onActivateComplete);
    }

    public Task<Task<Void>> fetchConfig() {
        return firebaseRemoteConfig.fetch(0).continueWith(this::onFetchContinuation);
    }

    private void handleFetchResult(@NonNull Task<Boolean> task, String from) {
        // Success means the task completed, not that anything changed. A result of false, meaning
        // nothing new was activated, still runs applyRemoteConfig. On failure, only the task's
        // exception is reported and nothing is applied.
        if (task.isSuccessful()) {
            timber.log.Timber.i("[%s] %s | RemoteConfig fetchAndActivate operation succeeded. Success: %s, Updated: %s", "RemoteConfigManager", from, task.isSuccessful(), task.getResult());
            applyRemoteConfig();
        } else {
            analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("logger", AnalyticsTracker.CrashLog.errorBundle("RemoteConfigManager", from, "RemoteConfig fetchAndActivate operation failed.", "Success: " + task.isSuccessful(), task.getException())));
        }
    }

    private void applyRemoteConfig() {
        // Published before any of the preference writes below.
        eventBus.publish(new RemoteConfigReceivedEvent());

        // experiment21 must be read before the loop below overwrites that preference; otherwise
        // applyCardViewExperiment would always see old equal to new. prevHomeFeedFilterType is the
        // remembered value that applyHomeFeedFilterType compares against.
        int experiment21 = cachePreferences.getIntPrefOrDefault("PREF_KEY_AB_EXPERIMENT_21", -1);
        int prevHomeFeedFilterType = cachePreferences.getIntPrefOrDefault("PREF_KEY_RC_HOME_FEED_FILTER_TYPE", -1);

        Map<Integer, Integer> experimentMap = getActiveExperimentMap();
        for (Map.Entry<Integer, Integer> experiment : experimentMap.entrySet()) {
            String prefKey = experimentPrefKeys.get("experiment_" + experiment.getKey());
            // Skips, with a warning, an id whose rebuilt key has no preference mapping.
            if(prefKey == null) {
                timber.log.Timber.w("[RemoteConfigManager] Invalid experiment prefKey in ACTIVE_EXP_PREF_MAP for : %s%d", "experiment_", experiment.getKey());
                continue;
            }
            cachePreferences.putIntPref(prefKey, experiment.getValue());
        }
        // Receives only the experiments parsed from this config, not those stored by earlier
        // fetches.
        saveExperimentsToAnalytics(experimentMap);

        applyCardViewExperiment(experiment21);
        applyHomeFeedFilterType(prevHomeFeedFilterType);
        parseAdMobAdsConfig(false);
        parsePaperTradeBannerConfig();
        updateNotifyPermissionStartDays();
    }

    private void applyCardViewExperiment(int experiment21) {
        int newExperiment21 = cachePreferences.getIntPrefOrDefault("PREF_KEY_AB_EXPERIMENT_21", -1);
        // Applies only when the variant exists (not -1) and either no card view has been stored
        // yet or the variant changed. An existing stored view therefore survives fetches that
        // leave the variant alone. Example: old 1, new 2 switches to SLIM_VIEW; old 2, new 2
        // leaves it untouched.
        if (newExperiment21 != -1 && (cachePreferences.getIntPrefOrDefault("PREF_KEY_HOME_POST_CARD_VIEW", -1) == -1 || experiment21 != newExperiment21)) {
            CardFiltersType cardFiltersType;
            switch (newExperiment21) {
                case 1:
                    cardFiltersType = CardFiltersType.COMPACT_VIEW;
                    break;
                case 2:
                    cardFiltersType = CardFiltersType.SLIM_VIEW;
                    break;
                // Variant 0 and any unmatched value, such as 5, fall back to CARD_VIEW.
                case 0:
                default:
                    cardFiltersType = CardFiltersType.CARD_VIEW;
                    break;
            }
            cachePreferences.setHomePostCardView(cardFiltersType);
        }
    }

    private void applyHomeFeedFilterType(int prevHomeFeedFilterType) {
        // getHomeFeedFilterType uses Integer.parseInt, so an empty or non-numeric value throws
        // here. The default feed type is rewritten only when the remote value differs from the one
        // remembered last time, so it is not reset on every fetch.
        int newHomeFeedFilterType = getHomeFeedFilterType();
        if (prevHomeFeedFilterType != newHomeFeedFilterType) {
            cachePreferences.setDefaultHomeFeedType(newHomeFeedFilterType);
            cachePreferences.putIntPref("PREF_KEY_RC_HOME_FEED_FILTER_TYPE", newHomeFeedFilterType);
        }
    }

    @NonNull
    private Map<Integer, Integer> getActiveExperimentMap() {
        Set<String> keys = firebaseRemoteConfig.getKeysByPrefix("experiment_");
        Map<Integer, Integer> newExperimentMap = new HashMap<>(keys.size());
        // Captures the last run of digits in a string, because the lookahead allows only
        // non-digits after it. "experiment_21" gives 21, and a value such as "v2" gives 2.
        Pattern pattern = Pattern.compile("(\\d+)(?=\\D*$)");
        for (String key : keys) {
            if(!experimentPrefKeys.containsKey(key)) continue;
            // The same pattern parses both the key and its value. If either contains no digits,
            // the experiment is left out of the map.
            Integer experimentId = parseExperimentId(pattern, key);
            Integer experimentValue = parseExperimentId(pattern, firebaseRemoteConfig.getString(key));
            if(experimentId != null && experimentValue != null) {
                newExperimentMap.put(experimentId, experimentValue);
            }
        }
        return newExperimentMap;
    }

    @Nullable
    private Integer parseExperimentId(Pattern pattern, String experimentKey) {
        Matcher matcher = pattern.matcher(experimentKey);
        // A string without digits yields null. A digit run too long for an int makes
        // Integer.parseInt throw NumberFormatException.
        return matcher.find() ? (matcher.group(1)!=null ? Integer.parseInt(matcher.group(1)) : null) : null;
    }

    private void saveExperimentsToAnalytics(Map<Integer, Integer> experiments) {
        // Gson writes the Integer keys as JSON strings, e.g. {"21":1,"13":0}. HashMap iteration
        // order is not fixed, so the key order can vary.
        String expStr = new Gson().toJson(experiments);
        analyticsTracker.setGaTrackerField("&cd12", expStr);
        // The user property gets the JSON passed through truncate with a limit of 32, while the GA
        // field and the Amplitude identify get the full string.
        analyticsTracker.setUserProperty("experiments", AppStringUtils.truncate(expStr, 32));
        analyticsTracker.setUserProperty("gacid", analyticsTracker.getGaClientId());
        // report experiments
        com.amplitude.api.Amplitude.getInstance().identify(new Identify().set("experiments", expStr));
    }

    private void parseAdMobAdsConfig(boolean isInit) {
        FirebaseRemoteConfigValue configValue = firebaseRemoteConfig.getValue("admob_ads_config_v1");
        String configValueStr = configValue.asString();
        int configValueStrSource = configValue.getSource();
        // Log the fallback scenario
        if (!isInit && TextUtils.isEmpty(configValueStr)) {
            String log = "E/RemoteConfigManager: AdMobAdsConfig Issue: Failed to update AdMobAdsConfig | Key: " +
                    "admob_ads_config_v1" + ", Source: " + configValueStrSource
                    + ". Falling back to application default value.";
            FirebaseCrashlytics.getInstance().log(log);
            FirebaseCrashlytics.getInstance().recordException(new Exception("E/RemoteConfigManager: AdMobAdsConfig Issue"));
            timber.log.Timber.w("[RemoteConfigManager] " + log);
        }
        try {
            // An empty remote value falls back to this embedded JSON, which turns ads off globally
            // and uses feed offset 1 and frequency 4. AdMobAdsConfig.defaultConfig() is used only
            // when parsing throws.
            String admobAdsConfig = TextUtils.isEmpty(configValueStr) ?
                    "{\"is_admob_ads_enabled\":false,\"is_feed_ads_enabled\":true,\"is_portfolio_ads_enabled\":true,\"is_pt_post_ads_enabled\":true,\"is_post_ads_enabled\":true,\"is_watchlist_ads_enabled\":true,\"is_profile_watchlist_ads_enabled\":true,\"is_market_snapshot_ads_enabled\":true,\"is_exit_app_ads_enabled\":true,\"is_order_placed_ads_enabled\":true,\"is_reset_portfolio_ads_enabled\":true,\"is_news_ads_enabled\":true,\"is_create_paper_trade_ads_enabled\":true,\"is_buy_sell_bottomsheet_ad_enabled\":true,\"is_modify_trade_bottomsheet_ad_enabled\":true,\"ad_init_offset_in_feed\":1,\"ad_frequency_in_feed\":4,\"max_threshold_ads_in_feed\":10,\"min_items_in_paper_trade\":4,\"ad_frequency_in_trade_modify\":3}"
                    : configValueStr;
            this.admobAdsConfig = AppStringUtils.createGson().fromJson(admobAdsConfig, AdMobAdsConfig.class);
        } catch (Exception e) {
            admobAdsConfig = AdMobAdsConfig.defaultConfig();
            FirebaseCrashlytics.getInstance().log("E/RemoteConfigManager: Failed to parse AdMob Ads config | Key: " + "admob_ads_config_v1" + ", Source: " + configValueStrSource);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void parsePaperTradeBannerConfig() {
        FirebaseRemoteConfigValue configValue = firebaseRemoteConfig.getValue("paper_trade_banner_config_v1");
        String configValueStr = configValue.asString();
        int configValueStrSource = configValue.getSource();
        try {
            // An empty value becomes type 0 with an empty description. The event is published only
            // if parsing succeeds, so a malformed value leaves subscribers without a new event.
            String paperTradeBannerConfig = TextUtils.isEmpty(configValueStr) ?
                    "{\"type\":0,\"description\":\"\"}"
                    : configValueStr;
            DescriptionType descriptionType = AppStringUtils.createGson().fromJson(paperTradeBannerConfig, DescriptionType.class);
            eventBus.publish(new PaperTradeBannerConfigEvent(descriptionType));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("E/RemoteConfigManager: Failed to parse AdMob Ads config | Key: " + "paper_trade_banner_config_v1" + ", Source: " + configValueStrSource);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void updateNotifyPermissionStartDays() {
        String notifyRCDays = cachePreferences.getStringPref("PREF_KEY_NOTIFY_PERMISSION_REMOTE_CONFIG_START_DAYS");
        String startDays = getConfigString("show_notify_permission_start_days");
        // getString returns an empty string rather than null for a missing key, so calling equals
        // on startDays works even when the stored preference is null. On a change, the new value
        // is saved and the stored start day and check timestamp are removed, so the schedule
        // restarts from the new setting.
        if(!startDays.equals(notifyRCDays)) {
            cachePreferences.putStringPref("PREF_KEY_NOTIFY_PERMISSION_REMOTE_CONFIG_START_DAYS", startDays);
            cachePreferences.removeKeys("PREF_KEY_NOTIFY_PERMISSION_START_DAY", "PREF_KEY_NOTIFY_PERMISSION_CHECK_TIME_STAMP_V2");
        }
    }

    public boolean shouldShowReferralCodePrompt() {
        UserData userData = cachePreferences.getSignedInUser();
        // Returns false when no user is signed in or the creation date is missing; otherwise all
        // five conditions below must hold.
        if(userData != null && cachePreferences.getSignedInUser().createdAt() != null) {
            // Ages are counted in whole days by integer division. An account 2.9 days old counts
            // as 2, so with a limit of 2 it still qualifies.
            boolean createUserPromptAllowed = (System.currentTimeMillis() - cachePreferences.getSignedInUser().createdAt().getTime()) / DateUtils.DAY_IN_MILLIS <= getConfigInt("paper_trade_referral_code_prompt_days");
            String utmCampaign = cachePreferences.getStringPrefOrDefault("utm_campaign", "");
            // A missing campaign counts as eligible. Otherwise the campaign must exactly match one
            // entry in the comma-separated allowed list.
            boolean campaignEligible = TextUtils.isEmpty(utmCampaign) || getPaperTradeReferralCampaigns().contains(utmCampaign);
            // Eligible only while no positive referrer id is stored.
            boolean usedReferralCodeEnabled = AppStringUtils.parseIntSafe(cachePreferences.getStringPref("ref_user_id")) <= 0;
            boolean isPtReferralEnabled = getConfigInt("is_pt_referral_enabled") == 1;
            // True while the last skip is within the configured number of days, and that blocks
            // the prompt. Example: with a limit of 3, a skip 2 days ago gives 2 <= 3, so no
            // prompt; a skip 5 days ago allows it.
            boolean isReferralCodePromptSkipEnabled = (System.currentTimeMillis() - cachePreferences.getLongPref("PREF_KEY_REFERRAL_CODE_PROMPT_LAST_SKIP_TIME")) / DateUtils.DAY_IN_MILLIS <= getConfigInt("min_referral_code_entry_prompt_skip_days");
            return createUserPromptAllowed && campaignEligible && usedReferralCodeEnabled && isPtReferralEnabled && !isReferralCodePromptSkipEnabled;
        }
        return false;
    }

    public boolean shouldShowPaperTradesPrompt() {
        // The direction is the reverse of the referral check: the prompt is allowed once at least
        // the configured days have passed since the last skip. Example: a minimum of 7 and a skip
        // 10 days ago gives 10 >= 7.
        boolean isPaperTradesPromptSkipEnabled = (System.currentTimeMillis() - cachePreferences.getLongPref("PREF_KEY_PAPER_TRADES_PROMPT_LAST_SKIP_TIME")) / DateUtils.DAY_IN_MILLIS >= getMinPaperTradesPromptSkipDays();
        boolean isPtReferralEnabled = getConfigInt("is_pt_referral_enabled") == 1;
        return isPaperTradesPromptSkipEnabled && isPtReferralEnabled;
    }

    public ArrayList<String> getPaperTradeReferralCampaigns() {
        String campaignList = firebaseRemoteConfig.getString("paper_trade_referral_allowed_campaigns");
        // Splits on commas without trimming. "a,b" gives [a, b], "a, b" gives [a, " b"], and an
        // empty value gives one empty entry.
        return new ArrayList<>(Arrays.asList(campaignList.split(",")));
    }

    public int getPremiumOneTimeOfferExitCount() {
        // Like every getter built directly on Integer.parseInt or Long.parseLong, this throws
        // NumberFormatException when the value is empty or non-numeric.
        return Integer.parseInt(firebaseRemoteConfig.getString("premium_screen_one_time_offer_exit_count"));
    }

    public int getMinCharsToEnrollProClub() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_chars_enroll_pro_club"));
    }

    public int getMinDaysResetPortfolio() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_days_reset_portfolio"));
    }

    public int getMinDaysResetUsername() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_days_reset_username"));
    }

    public int getMinEncashCreditBalance() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_encash_credit_balance"));
    }

    public int getMinHomeFeedFollowUserThreshold() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_home_feed_follow_user_threshold"));
    }

    public int getMinMediaDurationInSec() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_media_duration_in_sec"));
    }

    public int getMinPaperTradesPromptSkipDays() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_paper_trades_prompt_skip_days"));
    }

    public int getMinSentimentTrades() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_sentiment_trades"));
    }

    public int getMinTrainingServiceRatingToDiscover() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_training_service_rating_to_discover"));
    }

    public int getMinSupportVersion() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_support_version"));
    }

    public int getMinTopFeedKarma() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_top_feed_karma"));
    }

    public int getMinUserFollowProfileComplete() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_user_follow_profile_complete"));
    }

    public int getMinUserPromotionRecommendationDays() {
        return Integer.parseInt(firebaseRemoteConfig.getString("min_user_promotion_recommendation_days"));
    }

    public int getUserPromotionThreshold() {
        return Integer.parseInt(firebaseRemoteConfig.getString("num_user_promotion_threshold"));
    }

    public long getPaperTradeFreeResetPortfolioMaxAmount() {
        return Long.parseLong(firebaseRemoteConfig.getString("paper_trade_free_reset_portfolio_max_amount"));
    }

    public int getPaperTradePortfolioInLakh() {
        return Integer.parseInt(firebaseRemoteConfig.getString("paper_trade_portfolio_in_lakh"));
    }

    public long getPaperTradeResetPortfolioMaxAmount() {
        return Long.parseLong(firebaseRemoteConfig.getString("paper_trade_reset_portfolio_max_amount"));
    }

    public int getMaxImageFileSizeInMb() {
        return Integer.parseInt(firebaseRemoteConfig.getString("max_image_file_size_in_mb"));
    }

    public int getMaxMediaFileSizeInMb() {
        return Integer.parseInt(firebaseRemoteConfig.getString("max_media_file_size_in_mb"));
    }

    public int getMaxPtWatchlistCount() {
        return Integer.parseInt(firebaseRemoteConfig.getString("max_pt_watchlist_count"));
    }

    public int getMaxLeaderboardCount() {
        return Integer.parseInt(firebaseRemoteConfig.getString("max_leaderboard_count"));
    }

    public int getMaxSupportVersion() {
        return Integer.parseInt(firebaseRemoteConfig.getString("max_support_version"));
    }

    public int getMaxUserPromotionRecommendationDays() {
        return Integer.parseInt(firebaseRemoteConfig.getString("max_user_promotion_recommendation_days"));
    }

    public int getShowAppRatingMinAppLaunch() {
        return Integer.parseInt(firebaseRemoteConfig.getString("show_app_rating_min_app_launch"));
    }

    public int getShowAppRatingMinDays() {
        return Integer.parseInt(firebaseRemoteConfig.getString("show_app_rating_min_days"));
    }

    public int getShowAppRatingMinDaysAgain() {
        return Integer.parseInt(firebaseRemoteConfig.getString("show_app_rating_min_days_again"));
    }

    public int getShowAppRatingMinScreenViews() {
        return Integer.parseInt(firebaseRemoteConfig.getString("show_app_rating_min_screen_views"));
    }

    public int getShowAppRatingMinUserFollowing() {
        return Integer.parseInt(firebaseRemoteConfig.getString("show_app_rating_min_user_following"));
    }

    public int getShowAppRatingSkipMaxDays() {
        return Integer.parseInt(firebaseRemoteConfig.getString("show_app_rating_skip_max_days"));
    }

    public int getShowAppRatingSkipMinDays() {
        return Integer.parseInt(firebaseRemoteConfig.getString("show_app_rating_skip_min_days"));
    }

    public String getConfigString(String key) {
        return firebaseRemoteConfig.getString(key);
    }

    public int getTrainingServicePromptCardPosition() {
        return Integer.parseInt(firebaseRemoteConfig.getString("training_service_prompt_card_position"));
    }

    public int getServiceReferralCardPosition() {
        return Integer.parseInt(firebaseRemoteConfig.getString("service_referral_card_position"));
    }

    public int getUserPromotionCardPosition() {
        return Integer.parseInt(firebaseRemoteConfig.getString("user_promotion_card_position"));
    }

    public int getSuggestedUsersPosition() {
        // Goes through getConfigInt, which passes 0 as the fallback rather than calling
        // Integer.parseInt directly.
        return getConfigInt("suggested_users_position");
    }

    public int getTopPostsFilter() {
        return getConfigInt("top_posts_filter");
    }

    // Written from the community feed's callers; no default ships, so each reads 0 until the
    // remote config sets it.
    public int getLeaderCardPosition() {
        return getConfigInt("leader_card_position");
    }

    public int getLeaderCardFollowingThreshold() {
        return getConfigInt("leader_card_following_threshold");
    }

    public int getMinFollowerCount() {
        return getConfigInt("min_follower_count");
    }

    public int getProfilePromptPosition() {
        return getConfigInt("profile_prompt_position");
    }

    public int getCommunityLimit() {
        return getConfigInt("community_limit");
    }

    public synchronized AdMobAdsConfig getAdMobAdsConfig() {
        // Returns the current field, which is replaced each time applyRemoteConfig runs.
        return admobAdsConfig;
    }

    public String getAppPaymentGateway() {
        return firebaseRemoteConfig.getString("app_payment_gateway");
    }

    public boolean isAdMobAdsEnabled() {
        // Master gate for every placement check below: ads are on only if the parsed config
        // enables them and the user is not premium plus.
        return admobAdsConfig.isAdmobAdsEnabled() && !cachePreferences.isPremiumPlusUser();
    }

    public boolean isBuySellBottomsheetAdEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isBuySellBottomSheetAdEnabled();
    }

    public boolean isCreatePaperTradeAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isCreatePaperTradesAdsEnabled();
    }

    public boolean isFeedAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isFeedAdsEnabled();
    }

    public boolean isExitAppAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isExitAppAdsEnabled();
    }

    public boolean isMarketSnapshotAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isMarketSnapshotAdsEnabled();
    }

    public boolean isModifyTradeBottomsheetAdEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isModifyTradeBottomSheetAdEnabled();
    }

    public boolean isNewsAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isNewsAdsEnabled();
    }

    public boolean isOrderPlacedAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isOrderPlacedAdsEnabled();
    }

    public boolean isPortfolioAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isPortfolioAdsEnabled();
    }

    public boolean isPostAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isPostAdsEnabled();
    }

    public boolean isProfileWatchlistAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isProfileWatchlistAdsEnabled();
    }

    public boolean isPostDetailsAdsEnabled() {
        // Unlike the other placement checks, this one reads its own remote key instead of the
        // parsed ad config.
        return isAdMobAdsEnabled() && Boolean.parseBoolean(firebaseRemoteConfig.getString("is_post_details_ads_enabled"));
    }

    public boolean isPtPostAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isPtPostAdsEnabled();
    }

    public boolean isWatchlistAdsEnabled() {
        return isAdMobAdsEnabled() && admobAdsConfig.isWatchlistAdsEnabled();
    }

    public boolean isPaytmAppInvokeEnabled() {
        return Boolean.parseBoolean(firebaseRemoteConfig.getString("is_paytm_app_invoke_enabled"));
    }

    public boolean isNoInternetToastEnabled() {
        return Boolean.parseBoolean(firebaseRemoteConfig.getString("is_no_internet_toast_enabled"));
    }

    public boolean isConfigEnabled(String key) {
        // Boolean.parseBoolean gives true only for "true" in any letter case; anything else,
        // including an empty value, is false.
        return Boolean.parseBoolean(firebaseRemoteConfig.getString(key));
    }

    public int getConfigInt(String key) {
        return getConfigIntOrDefault(key, 0);
    }

    public int getConfigIntOrDefault(String key, int defaultValue) {
        // Parsing is delegated to AppStringUtils.parseIntOrDefault with the caller's fallback;
        // getConfigInt always passes 0.
        return AppStringUtils.parseIntOrDefault(firebaseRemoteConfig.getString(key), defaultValue);
    }

    public int getFeedAdSlotCount() {
        // Counts the ad slots within the first 20 feed positions after the offset: with offset 1
        // and frequency 4, (20 - 1) / 4 = 4. A frequency of 0 makes the division throw
        // ArithmeticException.
        return ((20 - admobAdsConfig.getAdInitOffsetInFeed()) / admobAdsConfig.getAdFrequencyInFeed());
    }

    // return -1 if not showing the ads
    public int getExperimentIndex(int position, int adPlacementCount) {
        // A position gets a slot only if it is at or past the offset, sits an exact multiple of
        // the frequency past it, and has a slot index below adPlacementCount. With offset 1 and
        // frequency 4: position 5 gives (5 - 1) / 4 = 1 with remainder 0, so slot 1 if there are
        // at least two placements. Position 6 leaves remainder 1 and position 0 is before the
        // offset, so both give -1.
        if (position < admobAdsConfig.getAdInitOffsetInFeed() || adPlacementCount == 0) {
            return -1;
        } else {
            int adSlotCount = (position - admobAdsConfig.getAdInitOffsetInFeed()) / admobAdsConfig.getAdFrequencyInFeed();
            return (adSlotCount >= 0 && adSlotCount < adPlacementCount && (position - admobAdsConfig.getAdInitOffsetInFeed()) % admobAdsConfig.getAdFrequencyInFeed() == 0) ? adSlotCount : -1;
        }
    }

    public int getHomeFeedFilterType() {
        return Integer.parseInt(firebaseRemoteConfig.getString("home_feed_filter_type"));
    }
}
