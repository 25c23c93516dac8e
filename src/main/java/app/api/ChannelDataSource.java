/*
 * Declares the channel operations, and each abstract method returns an RxJava3 Flowable. The three
 * default methods at the end add no logic. Each one forwards its arguments, in the same order, to
 * one abstract method, so an implementer supplies only the abstract ones.
 */
package app.api;

import in.melvivan.one.model.GroupedItems;
import in.melvivan.one.model.StockOverview;
import in.melvivan.one.model.PubWrapper;
import in.melvivan.one.model.PromptWrapper;
import in.melvivan.one.model.Questionnaire;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Faq;
import in.melvivan.one.model.WikiList;
import in.melvivan.one.model.Leaderboard;
import in.melvivan.one.model.SubscriptionInfo;
import in.melvivan.one.model.CommunityStats;
import in.melvivan.one.model.TradeBook;
import in.melvivan.one.model.ApiResponse;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of ChannelCache.
 */
public interface ChannelDataSource {

    Flowable<Identifier> leaveChannel(Integer code, Integer sub2, String file);

    /**
     * The boxed Integer parameters can carry null, while channelId and since1 are primitive ints
     * and cannot.
     */
    Flowable<TradeBook> getChannelMembers(int channelId, Integer since, Integer limit, Integer offset, Integer filter, Integer take, int since1);

    Flowable<Identifier> updateChannel(Integer channelId, String coolDown, Integer maxPosts, Integer threshold);

    Flowable<PubWrapper> joinChannel(Integer code, Integer notify, String file, String level);

    Flowable<StockOverview> getChannelDetail(Integer channelId, String rang, Integer extra);

    Flowable<Leaderboard> fetchPubLeaderboard(int offset, int limit, int priceChange);

    Flowable<Leaderboard> getChannels(Integer offset, Integer limit);

    Flowable<SubscriptionInfo> getChannelHistory(int channelId, String content);

    Flowable<WikiList> fetchPubWiki(Integer content);

    Flowable<GroupedItems> fetchTagsByPubSubType(String coolDown, Integer maxPosts);

    Flowable<Questionnaire> fetchClubQuestionnaire(Integer content);

    Flowable<Faq> fetchWikiItem(String coolDown, Integer maxPosts);

    Flowable<Identifier> requestContributor(Integer channelId, Integer contentId, String attachment);

    Flowable<PromptWrapper> getChannelSettings(int channelId);

    Flowable<ApiResponse<CommunityStats>> fetchGroupedMembers(Integer offset, Integer searchName, String orderBy);

    Flowable<Identifier> getChannelStatus(String content);

    /**
     * Takes only a channel id, yet yields the same StockOverview type as getChannelDetail, so
     * callers can handle either result the same way.
     */
    Flowable<StockOverview> getChannelFromCache(int channelId);

    // The names the use cases call these by.
    default Flowable<ApiResponse<CommunityStats>> loadChart(Integer offset, Integer searchName, String orderBy) {
        // Returns the fetchGroupedMembers stream as it is, still wrapped in ApiResponse.
        return fetchGroupedMembers(offset, searchName, orderBy);
    }

    default Flowable<Identifier> searchListing(Integer channelId, Integer contentId, String attachment) {
        // Forwards to requestContributor, and a null boxed argument passes through unchanged.
        return requestContributor(channelId, contentId, attachment);
    }

    /**
     * Forwards code, sub2 and file to leaveChannel in the same order.
     */
    default Flowable<Identifier> updateItem(Integer code, Integer sub2, String file) { return leaveChannel(code, sub2, file); }

}
