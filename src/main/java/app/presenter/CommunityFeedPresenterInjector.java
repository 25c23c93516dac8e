/*
 * Wires CommunityFeedPresenter's collaborators by writing each one straight into a field of the
 * presenter, one static method per field, with no state of its own. Each method writes a different
 * field, so the calls can come in any order. All of them must have run before the presenter reads
 * those fields. Several method, parameter, field and type names differ, so match by the field on
 * the left of each assignment, not by the method name.
 */
package app.presenter;

import app.query.AccountLookupRepository;
import app.query.GetPostDetailsUseCase;
import app.query.GetUserFeedUseCase;
import app.query.ReportPresenter;
import app.query.GetNotificationsUseCase;
import app.query.GetUserProfileUseCase;
import app.query.GetThresholdFeedUseCase;
import app.query.ReportTradeUseCase;
import app.query.GetFollowingFeedUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetUnReadChannelPostUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.GetHotPostsUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.PinPostUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.AbuseReportUseCase;
import app.query.CreatePostUseCase;
import app.query.ModPostSegmentUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.GetCommunityTradesUseCase;
import app.query.UserSuggestionUseCase;
import app.query.GetUserFollowSuggestionsUseCase;
import app.query.LikePostUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.UnFollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.FollowUserUseCase;
import app.query.GetNewPostsUseCase;
import app.query.GetTopPostsUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.ToggleAllPostNotifyUseCase;
import app.query.DeletePostUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;
import mapper.ChannelPostConverter;
import mapper.CommentConverter;
import mapper.CreatePostConverter;
import mapper.LeaderMapper;
import mapper.PortfolioConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;
import mapper.ProfileConverter;
import mapper.StockQuoteMapper;
import mapper.UserFollowSuggestionsMapper;

/**
 * Injector for CommunityFeedPresenter.
 */
public final class CommunityFeedPresenterInjector {

    /**
     * Every method here assigns one presenter field as given, with no null check, and calling one again
     * replaces the earlier value.
     */
    public static void injectUserFollowSuggestionsMapper(CommunityFeedPresenter presenter, UserFollowSuggestionsMapper followSuggestionsMapper) {
        // The parameter followSuggestionsMapper lands in userFollowSuggestionsMapper. This field
        // is separate from followSuggestionsUseCase.
        presenter.userFollowSuggestionsMapper = followSuggestionsMapper;
    }

    public static void injectLeaderMapper(CommunityFeedPresenter presenter, LeaderMapper leaderMapper) {
        presenter.leaderMapper = leaderMapper;
    }

    public static void injectLikePostUseCase(CommunityFeedPresenter presenter, LikePostUseCase likePostUseCase) {
        presenter.likePostUseCase = likePostUseCase;
    }

    public static void injectModPostSegmentUseCase(CommunityFeedPresenter presenter, ModPostSegmentUseCase modPostSegmentUseCase) {
        // Sets modPostSegmentUseCase. It is a separate field from removeModPostUseCase, which
        // holds a ReportPresenter.
        presenter.modPostSegmentUseCase = modPostSegmentUseCase;
    }

    /**
     * injectUserNotificationUseCase supplies a MuteFollowingUserUseCase.
     */
    public static void injectUserNotificationUseCase(CommunityFeedPresenter presenter, MuteFollowingUserUseCase userNotificationUseCase) {
        // The field name userNotificationUseCase matches the method suffix, not its
        // MuteFollowingUserUseCase type.
        presenter.userNotificationUseCase = userNotificationUseCase;
    }

    public static void injectPinPostUseCase(CommunityFeedPresenter presenter, PinPostUseCase pinPostUseCase) {
        presenter.pinPostUseCase = pinPostUseCase;
    }

    public static void injectPortfolioConverter(CommunityFeedPresenter presenter, PortfolioConverter portfolioConverter) {
        presenter.portfolioConverter = portfolioConverter;
    }

    public static void injectPostItemConverter(CommunityFeedPresenter presenter, PostItemConverter postItemConverter) {
        // postItemConverter and postConverter are two distinct fields holding different converter
        // types.
        presenter.postItemConverter = postItemConverter;
    }

    public static void injectPostConverter(CommunityFeedPresenter presenter, PostConverter postConverter) {
        presenter.postConverter = postConverter;
    }

    public static void injectProfileConverter(CommunityFeedPresenter presenter, ProfileConverter profileConverter) {
        presenter.profileConverter = profileConverter;
    }

    public static void injectRemoteConfig(CommunityFeedPresenter presenter, RemoteConfigManager remoteConfig) {
        // The RemoteConfigManager is stored as remoteConfig.
        presenter.remoteConfig = remoteConfig;
    }

    /**
     * injectRemoveModPostUseCase supplies a ReportPresenter.
     */
    public static void injectRemoveModPostUseCase(CommunityFeedPresenter presenter, ReportPresenter removeModPostUseCase) {
        // Anything that reads removeModPostUseCase gets this ReportPresenter.
        presenter.removeModPostUseCase = removeModPostUseCase;
    }

    /**
     * injectReportTradeUseCase supplies a ReportTradeUseCase.
     */
    public static void injectReportTradeUseCase(CommunityFeedPresenter presenter, ReportTradeUseCase reportTradeUseCase) {
        // reportTradeUseCase is separate from reportPostUseCase, which holds an
        // AbuseReportUseCase.
        presenter.reportTradeUseCase = reportTradeUseCase;
    }

    public static void injectEventBus(CommunityFeedPresenter presenter, RxBus eventBus) {
        presenter.eventBus = eventBus;
    }

    /**
     * injectSavedPostsUseCase supplies a SavePostUseCase.
     */
    public static void injectSavedPostsUseCase(CommunityFeedPresenter presenter, SavePostUseCase savedPostsUseCase) {
        // The SavePostUseCase is kept in savedPostsUseCase.
        presenter.savedPostsUseCase = savedPostsUseCase;
    }

    public static void injectAccountLookupRepository(CommunityFeedPresenter presenter, AccountLookupRepository accountLookupRepository) {
        presenter.accountLookupRepository = accountLookupRepository;
    }

    public static void injectStockQuoteMapper(CommunityFeedPresenter presenter, StockQuoteMapper stockQuoteMapper) {
        presenter.stockQuoteMapper = stockQuoteMapper;
    }

    public static void injectAllPostNotifyUseCase(CommunityFeedPresenter presenter, ToggleAllPostNotifyUseCase allPostNotifyUseCase) {
        // allPostNotifyUseCase is separate from postNotifyUseCase.
        presenter.allPostNotifyUseCase = allPostNotifyUseCase;
    }

    /**
     * injectPostNotifyUseCase supplies a TogglePostCommentaryUseCase.
     */
    public static void injectPostNotifyUseCase(CommunityFeedPresenter presenter, TogglePostCommentaryUseCase togglePostCommentaryUseCase) {
        // The parameter is named togglePostCommentaryUseCase, but it is written to
        // postNotifyUseCase.
        presenter.postNotifyUseCase = togglePostCommentaryUseCase;
    }

    public static void injectUnfollowUserUseCase(CommunityFeedPresenter presenter, UnFollowUserUseCase unfollowUserUseCase) {
        // unfollowUserUseCase is the counterpart of followUserUseCase, which is set by
        // injectUserRepository.
        presenter.unfollowUserUseCase = unfollowUserUseCase;
    }

    public static void injectUpdateLastReadPostUseCase(CommunityFeedPresenter presenter, UpdateLastReadPostIdUseCase updateLastReadPostUseCase) {
        presenter.updateLastReadPostUseCase = updateLastReadPostUseCase;
    }

    public static void injectPromotionLeadersUseCase(CommunityFeedPresenter presenter, UserSuggestionUseCase promotionLeadersUseCase) {
        // The UserSuggestionUseCase is stored as promotionLeadersUseCase.
        presenter.promotionLeadersUseCase = promotionLeadersUseCase;
    }

    public static void injectReportPostUseCase(CommunityFeedPresenter presenter, AbuseReportUseCase reportPostUseCase) {
        // The AbuseReportUseCase is stored as reportPostUseCase.
        presenter.reportPostUseCase = reportPostUseCase;
    }

    public static void injectPreferences(CommunityFeedPresenter presenter, CacheSharedPreferences cachePrefs) {
        // The method is injectPreferences, but the field it fills is cachePrefs.
        presenter.cachePrefs = cachePrefs;
    }

    public static void injectChangePostEntityUseCase(CommunityFeedPresenter presenter, ChangePostEntityUseCase changePostEntityUseCase) {
        presenter.changePostEntityUseCase = changePostEntityUseCase;
    }

    public static void injectChannelDetailConverter(CommunityFeedPresenter presenter, ChannelDetailConverter channelDetailConverter) {
        // channelDetailConverter holds the converter, while channelDetailUseCase holds the
        // GetChannelDetailsUseCase.
        presenter.channelDetailConverter = channelDetailConverter;
    }

    public static void injectChannelPostConverter(CommunityFeedPresenter presenter, ChannelPostConverter channelPostConverter) {
        presenter.channelPostConverter = channelPostConverter;
    }

    public static void injectCommentConverter(CommunityFeedPresenter presenter, CommentConverter commentConverter) {
        presenter.commentConverter = commentConverter;
    }

    public static void injectCreatePostConverter(CommunityFeedPresenter presenter, CreatePostConverter createPostConverter) {
        // createPostConverter and createPostUseCase are filled by separate methods and both need
        // setting.
        presenter.createPostConverter = createPostConverter;
    }

    public static void injectCreatePostUseCase(CommunityFeedPresenter presenter, CreatePostUseCase createPostUseCase) {
        presenter.createPostUseCase = createPostUseCase;
    }

    public static void injectDeletePostUseCase(CommunityFeedPresenter presenter, DeletePostUseCase deletePostUseCase) {
        presenter.deletePostUseCase = deletePostUseCase;
    }

    public static void injectUserRepository(CommunityFeedPresenter presenter, FollowUserUseCase followUserUseCase) {
        // Despite the method name injectUserRepository, this fills followUserUseCase with a
        // FollowUserUseCase.
        presenter.followUserUseCase = followUserUseCase;
    }

    public static void injectChannelDetailUseCase(CommunityFeedPresenter presenter, GetChannelDetailsUseCase channelDetailUseCase) {
        presenter.channelDetailUseCase = channelDetailUseCase;
    }

    public static void injectCommunityTradesUseCase(CommunityFeedPresenter presenter, GetCommunityTradesUseCase communityTradesUseCase) {
        presenter.communityTradesUseCase = communityTradesUseCase;
    }

    public static void injectPostFeedQuery(CommunityFeedPresenter presenter, GetFollowingFeedUseCase postFeedQuery) {
        // The GetFollowingFeedUseCase is stored as postFeedQuery.
        presenter.postFeedQuery = postFeedQuery;
    }

    public static void injectRankedPostsUseCase(CommunityFeedPresenter presenter, GetHotPostsUseCase rankedPostsUseCase) {
        // The GetHotPostsUseCase is stored as rankedPostsUseCase.
        presenter.rankedPostsUseCase = rankedPostsUseCase;
    }

    public static void injectPopularPostsUseCase(CommunityFeedPresenter presenter, GetNewPostsUseCase popularPostsUseCase) {
        // The GetNewPostsUseCase is stored as popularPostsUseCase.
        presenter.popularPostsUseCase = popularPostsUseCase;
    }

    public static void injectPaymentInfo(CommunityFeedPresenter presenter, GetNotificationsUseCase notificationsUseCase) {
        // The GetNotificationsUseCase passed here is written to the field paymentInfo.
        presenter.paymentInfo = notificationsUseCase;
    }

    public static void injectPostDetailUseCase(CommunityFeedPresenter presenter, GetPostDetailsUseCase postDetailUseCase) {
        presenter.postDetailUseCase = postDetailUseCase;
    }

    public static void injectCommentsUseCase(CommunityFeedPresenter presenter, GetRecentCommentsUseCase commentsUseCase) {
        presenter.commentsUseCase = commentsUseCase;
    }

    public static void injectChannelPostsUseCase(CommunityFeedPresenter presenter, GetRecentPostsUseCase channelPostsUseCase) {
        // The GetRecentPostsUseCase is stored as channelPostsUseCase.
        presenter.channelPostsUseCase = channelPostsUseCase;
    }

    public static void injectGetThresholdFeedUseCase(CommunityFeedPresenter presenter, GetThresholdFeedUseCase getThresholdFeedUseCase) {
        // Both the field and the parameter are named getThresholdFeedUseCase.
        presenter.getThresholdFeedUseCase = getThresholdFeedUseCase;
    }

    public static void injectTopPostsUseCase(CommunityFeedPresenter presenter, GetTopPostsUseCase topPostsUseCase) {
        presenter.topPostsUseCase = topPostsUseCase;
    }

    /**
     * injectShareLinkUseCase supplies a GetTrackerUrlUseCase.
     */
    public static void injectShareLinkUseCase(CommunityFeedPresenter presenter, GetTrackerUrlUseCase shareLinkUseCase) {
        // The use case lands in shareLinkUseCase.
        presenter.shareLinkUseCase = shareLinkUseCase;
    }

    public static void injectChannelReadStateUseCase(CommunityFeedPresenter presenter, GetUnReadChannelPostUseCase channelReadStateUseCase) {
        // The GetUnReadChannelPostUseCase is stored as channelReadStateUseCase.
        presenter.channelReadStateUseCase = channelReadStateUseCase;
    }

    public static void injectProfilePostsUseCase(CommunityFeedPresenter presenter, GetUserFeedUseCase profilePostsUseCase) {
        // The GetUserFeedUseCase is stored as profilePostsUseCase.
        presenter.profilePostsUseCase = profilePostsUseCase;
    }

    public static void injectFollowSuggestionsUseCase(CommunityFeedPresenter presenter, GetUserFollowSuggestionsUseCase followSuggestionsUseCase) {
        // The GetUserFollowSuggestionsUseCase is stored as followSuggestionsUseCase.
        presenter.followSuggestionsUseCase = followSuggestionsUseCase;
    }

    /**
     * injectProfileFeedUseCase supplies a GetUserProfileUseCase.
     */
    public static void injectProfileFeedUseCase(CommunityFeedPresenter presenter, GetUserProfileUseCase userProfileUseCase) {
        // The parameter userProfileUseCase is written to profileFeedUseCase.
        presenter.profileFeedUseCase = userProfileUseCase;
    }
}
