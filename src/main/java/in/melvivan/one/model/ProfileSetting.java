/*
 * Concrete subclass that only forwards twenty-five setting strings to ProfileSettingValue's
 * constructor.
 */
package in.melvivan.one.model;

/** The ProfileSetting2 value that ProfileSettingValue's builder builds. */
final class ProfileSetting extends ProfileSettingValue {
    /**
     * Passes every argument on unchanged, in the same order and with no checks, so any of the
     * twenty-five values may be null. All parameters share the String type, so a swapped pair here
     * would still compile.
     */
    ProfileSetting(String configFB, String configTG, String configTW, String configLI, String hideInactiveChannels, String noticeExpiryWarn, String noticeLike, String noticeMention, String noticeNewFollower, String noticeNewSub, String allowAnyoneToMsg, String noticeReply, String noticeAllCommunityPosts, String marketSGXLevel, String marketFIIDIIData, String noticeCommentsOnThread, String portfolioAlerts, String noticeTrendingPost, String autoSocialForwards, String noticeRealTrade, String noticeTradeLog, String watchlistReport, String weeklyDigest, String watchlistNews, String whatsappUpdates) {
        super(configFB, configTG, configTW, configLI, hideInactiveChannels, noticeExpiryWarn, noticeLike, noticeMention, noticeNewFollower, noticeNewSub, allowAnyoneToMsg, noticeReply, noticeAllCommunityPosts, marketSGXLevel, marketFIIDIIData, noticeCommentsOnThread, portfolioAlerts, noticeTrendingPost, autoSocialForwards, noticeRealTrade, noticeTradeLog, watchlistReport, weeklyDigest, watchlistNews, whatsappUpdates);
    }
}
