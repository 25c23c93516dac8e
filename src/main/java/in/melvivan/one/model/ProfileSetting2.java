package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ProfileSetting2 {

    public abstract String getConfigFB();

    public abstract String getConfigTG();

    public abstract String getConfigTW();

    public abstract String getConfigLI();

    public abstract String getHideInactiveChannels();

    public abstract String getNoticeExpiryWarn();

    public abstract String getNoticeLike();

    public abstract String getNoticeMention();

    public abstract String getNoticeNewFollower();

    public abstract String getNoticeNewSub();

    public abstract String getAllowAnyoneToMsg();

    public abstract String getNoticeReply();

    public abstract String getNoticeAllCommunityPosts();

    public abstract String getMarketSGXLevel();

    public abstract String getMarketFIIDIIData();

    public abstract String getNoticeCommentsOnThread();

    public abstract String getPortfolioAlerts();

    public abstract String getNoticeTrendingPost();

    public abstract String getAutoSocialForwards();

    public abstract String getNoticeRealTrade();

    public abstract String getNoticeTradeLog();

    public abstract String getWatchlistReport();

    public abstract String getWeeklyDigest();

    public abstract String getWatchlistNews();

    public abstract String getWhatsappUpdates();

    public interface ProfileSettingBuilder {
        ProfileSettingBuilder setConfigFB(String configFB);

        ProfileSettingBuilder setConfigTG(String configTG);

        ProfileSettingBuilder setConfigTW(String configTW);

        ProfileSettingBuilder setConfigLI(String configLI);

        ProfileSettingBuilder setHideInactiveChannels(String hideInactiveChannels);

        ProfileSettingBuilder setNoticeExpiryWarn(String noticeExpiryWarn);

        ProfileSettingBuilder setNoticeLike(String noticeLike);

        ProfileSettingBuilder setNoticeMention(String noticeMention);

        ProfileSettingBuilder setNoticeNewFollower(String noticeNewFollower);

        ProfileSettingBuilder setNoticeNewSub(String noticeNewSub);

        ProfileSettingBuilder setAllowAnyoneToMsg(String allowAnyoneToMsg);

        ProfileSettingBuilder setNoticeReply(String noticeReply);

        ProfileSettingBuilder setNoticeAllCommunityPosts(String noticeAllCommunityPosts);

        ProfileSettingBuilder setMarketSGXLevel(String marketSGXLevel);

        ProfileSettingBuilder setMarketFIIDIIData(String marketFIIDIIData);

        ProfileSettingBuilder setNoticeCommentsOnThread(String noticeCommentsOnThread);

        ProfileSettingBuilder setPortfolioAlerts(String portfolioAlerts);

        ProfileSettingBuilder setNoticeTrendingPost(String noticeTrendingPost);

        ProfileSettingBuilder setAutoSocialForwards(String autoSocialForwards);

        ProfileSettingBuilder setNoticeRealTrade(String noticeRealTrade);

        ProfileSettingBuilder setNoticeTradeLog(String noticeTradeLog);

        ProfileSettingBuilder setWatchlistReport(String watchlistReport);

        ProfileSettingBuilder setWeeklyDigest(String weeklyDigest);

        ProfileSettingBuilder setWatchlistNews(String watchlistNews);

        ProfileSettingBuilder setWhatsappUpdates(String whatsappUpdates);

        ProfileSetting2 build();
    }
}
