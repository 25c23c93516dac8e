/*
 * Defines a profile-settings value as twenty-five String getters, and supplies a Gson TypeAdapter
 * and a builder interface for it. Serialisation writes one JSON object with a fixed upper-case key
 * per getter. Deserialisation walks the object's keys, feeds each usable value to the matching
 * builder setter, and calls build() once at the end. Adding a setting therefore means changing the
 * getter list, the write sequence, the read switch and ProfileSettingBuilder together, with the
 * key spelled identically in write and read.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ProfileSetting2 {

    /**
     * Every setting is exposed as a String, so numeric or flag-like values arrive as text; for
     * example, a JSON number 1 is read back as "1".
     */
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

    /** Reads and writes the settings under their upper-case keys (the names build() reports). */
    public static TypeAdapter<ProfileSetting2> typeAdapter(Gson gson) {
        // Each call returns a new anonymous adapter that has no fields, so one instance can be
        // reused across many reads and writes.
        return new TypeAdapter<ProfileSetting2>() {
            @Override
            public void write(com.google.gson.stream.JsonWriter out, ProfileSetting2 value) throws java.io.IOException {
                // A null settings object becomes a JSON null instead of an object.
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // Writes all twenty-five keys on every call, in this fixed order. A getter
                // returning null goes to JsonWriter.value(String), which emits null for that key,
                // or drops the key on a writer that does not serialize nulls.
                out.beginObject();
                out.name("CONFIG_FB").value(value.getConfigFB());
                out.name("CONFIG_TG").value(value.getConfigTG());
                out.name("CONFIG_TW").value(value.getConfigTW());
                out.name("CONFIG_LI").value(value.getConfigLI());
                out.name("HIDE_INACTIVE_CHANNELS").value(value.getHideInactiveChannels());
                out.name("NOTICE_EXPIRY_WARN").value(value.getNoticeExpiryWarn());
                out.name("NOTICE_LIKE").value(value.getNoticeLike());
                out.name("NOTICE_MENTION").value(value.getNoticeMention());
                out.name("NOTICE_NEW_FOLLOWER").value(value.getNoticeNewFollower());
                out.name("NOTICE_NEW_SUB").value(value.getNoticeNewSub());
                out.name("ALLOW_ANYONE_TO_MSG").value(value.getAllowAnyoneToMsg());
                out.name("NOTICE_REPLY").value(value.getNoticeReply());
                out.name("NOTICE_ALL_COMMUNITY_POSTS").value(value.getNoticeAllCommunityPosts());
                out.name("MARKET_SGX_LEVEL").value(value.getMarketSGXLevel());
                out.name("MARKET_FII_DII_DATA").value(value.getMarketFIIDIIData());
                out.name("NOTICE_COMMENTS_ON_THREAD").value(value.getNoticeCommentsOnThread());
                out.name("PORTFOLIO_ALERTS").value(value.getPortfolioAlerts());
                out.name("NOTICE_TRENDING_POST").value(value.getNoticeTrendingPost());
                out.name("AUTO_SOCIAL_FORWARDS").value(value.getAutoSocialForwards());
                out.name("NOTICE_REAL_TRADE").value(value.getNoticeRealTrade());
                out.name("NOTICE_TRADE_LOG").value(value.getNoticeTradeLog());
                out.name("WATCHLIST_REPORT").value(value.getWatchlistReport());
                out.name("WEEKLY_DIGEST").value(value.getWeeklyDigest());
                out.name("WATCHLIST_NEWS").value(value.getWatchlistNews());
                out.name("WHATSAPP_UPDATES").value(value.getWhatsappUpdates());
                out.endObject();
            }

            @Override
            public ProfileSetting2 read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
                // A top-level JSON null is consumed and yields null without creating a builder.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // Starts from a fresh builder on each call, so nothing carries over between
                // documents. Keys absent from the input never reach a setter and keep whatever
                // default the builder has.
                ProfileSettingBuilder b = new ProfileSettingValue.ProfileSettingBuilder();
                in.beginObject();
                while (in.hasNext()) {
                    String key = in.nextName();
                    // A null value is consumed and skipped, so that setting ends up as if its key
                    // were missing; no setter is called with null.
                    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                        in.nextNull();
                        continue;
                    }
                    // Only strings and numbers are accepted; a boolean, object or array is skipped
                    // whole. So {"NOTICE_LIKE": true} leaves that setting unset, while
                    // {"NOTICE_LIKE": "true"} sets it to "true".
                    if (in.peek() != com.google.gson.stream.JsonToken.STRING
                            && in.peek() != com.google.gson.stream.JsonToken.NUMBER) {
                        in.skipValue();
                        continue;
                    }
                    // nextString also returns a number as text, so 5 becomes "5" and 1.0 stays
                    // "1.0".
                    String v = in.nextString();
                    // Matching is exact and case-sensitive. An unknown key falls to default with
                    // its value already consumed. A repeated key calls its setter again, so the
                    // last occurrence wins.
                    switch (key) {
                        case "CONFIG_FB": b.setConfigFB(v); break;
                        case "CONFIG_TG": b.setConfigTG(v); break;
                        case "CONFIG_TW": b.setConfigTW(v); break;
                        case "CONFIG_LI": b.setConfigLI(v); break;
                        case "HIDE_INACTIVE_CHANNELS": b.setHideInactiveChannels(v); break;
                        case "NOTICE_EXPIRY_WARN": b.setNoticeExpiryWarn(v); break;
                        case "NOTICE_LIKE": b.setNoticeLike(v); break;
                        case "NOTICE_MENTION": b.setNoticeMention(v); break;
                        case "NOTICE_NEW_FOLLOWER": b.setNoticeNewFollower(v); break;
                        case "NOTICE_NEW_SUB": b.setNoticeNewSub(v); break;
                        case "ALLOW_ANYONE_TO_MSG": b.setAllowAnyoneToMsg(v); break;
                        case "NOTICE_REPLY": b.setNoticeReply(v); break;
                        case "NOTICE_ALL_COMMUNITY_POSTS": b.setNoticeAllCommunityPosts(v); break;
                        case "MARKET_SGX_LEVEL": b.setMarketSGXLevel(v); break;
                        case "MARKET_FII_DII_DATA": b.setMarketFIIDIIData(v); break;
                        case "NOTICE_COMMENTS_ON_THREAD": b.setNoticeCommentsOnThread(v); break;
                        case "PORTFOLIO_ALERTS": b.setPortfolioAlerts(v); break;
                        case "NOTICE_TRENDING_POST": b.setNoticeTrendingPost(v); break;
                        case "AUTO_SOCIAL_FORWARDS": b.setAutoSocialForwards(v); break;
                        case "NOTICE_REAL_TRADE": b.setNoticeRealTrade(v); break;
                        case "NOTICE_TRADE_LOG": b.setNoticeTradeLog(v); break;
                        case "WATCHLIST_REPORT": b.setWatchlistReport(v); break;
                        case "WEEKLY_DIGEST": b.setWeeklyDigest(v); break;
                        case "WATCHLIST_NEWS": b.setWatchlistNews(v); break;
                        case "WHATSAPP_UPDATES": b.setWhatsappUpdates(v); break;
                        default: break;
                    }
                }
                // Consumes the closing brace before build() is called; the returned object is
                // whatever the builder's build() creates.
                in.endObject();
                return b.build();
            }
        };
    }

    /**
     * Each setter is declared to return ProfileSettingBuilder so calls can be chained, and build()
     * turns the values set so far into a ProfileSetting2. The adapter above creates one builder
     * per document and calls build() once.
     */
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
