/*
 * Finds the Gson adapter for a model class. Gson calls create with the TypeToken it needs. create
 * takes the raw class and runs one flat chain of subtype tests, and the first listed class that
 * equals the raw class or is a supertype of it supplies the adapter through its static typeAdapter
 * method, given the same Gson. No state is kept between calls, so the answer depends only on the
 * request and on the order of the chain. When nothing matches, create returns null, which under
 * Gson's factory contract lets the other registered factories try the type.
 */
package in.melvivan.data.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import in.melvivan.data.api.model.ActivityMetaData;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.AnalyticsData.ImpressionEvent;
import in.melvivan.data.api.model.AnalyticsData.ImpressionEventWrapper;
import in.melvivan.data.api.model.ApiLogData;
import in.melvivan.data.api.model.AspectRatioData;
import in.melvivan.data.api.model.BankData;
import in.melvivan.data.api.model.BankItemDataWrapper;
import in.melvivan.data.api.model.BlockMetaData;
import in.melvivan.data.api.model.BrokerAuthData;
import in.melvivan.data.api.model.BrokerAuthDataWrapper;
import in.melvivan.data.api.model.BrokerData;
import in.melvivan.data.api.model.BrokerDataWrapper;
import in.melvivan.data.api.model.CallPutChartValuesData;
import in.melvivan.data.api.model.ChainData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDataWrapper;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.data.api.model.ChannelPostDataWrapper;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.ChatDataWrapper;
import in.melvivan.data.api.model.ChatInfoWrapper;
import in.melvivan.data.api.model.ChatMessageDataWrapper;
import in.melvivan.data.api.model.ChatReactionsData;
import in.melvivan.data.api.model.ClubAlertData;
import in.melvivan.data.api.model.CommentData;
import in.melvivan.data.api.model.CommentDataWrapper;
import in.melvivan.data.api.model.ContactProfileData;
import in.melvivan.data.api.model.ContentStateData;
import in.melvivan.data.api.model.CreateCommentDataWrapper;
import in.melvivan.data.api.model.CreatePostDataWrapper;
import in.melvivan.data.api.model.CreditData;
import in.melvivan.data.api.model.CreditDataWrapper;
import in.melvivan.data.api.model.DisclaimerData;
import in.melvivan.data.api.model.DownVoteReasonData;
import in.melvivan.data.api.model.EntityDataMetaData;
import in.melvivan.data.api.model.EntityMapMetaData;
import in.melvivan.data.api.model.EntityRangesData;
import in.melvivan.data.api.model.ErrorInfoData;
import in.melvivan.data.api.model.FAQData;
import in.melvivan.data.api.model.FeedDataWrapper;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.api.model.FireBaseDynamicLinkData;
import in.melvivan.data.api.model.FollowRequestsDataWrapper;
import in.melvivan.data.api.model.FollowSuggestionsDataWrapper;
import in.melvivan.data.api.model.FormInfoData;
import in.melvivan.data.api.model.GateWayParamsData;
import in.melvivan.data.api.model.GlobalIndicesData;
import in.melvivan.data.api.model.GlobalIndicesDetailsData;
import in.melvivan.data.api.model.GlobalIndicesSummaryData;
import in.melvivan.data.api.model.GraphTickDataWrapper;
import in.melvivan.data.api.model.GroupedDiscoverDataWrapper;
import in.melvivan.data.api.model.GroupedFollowSuggestionsData;
import in.melvivan.data.api.model.HeatMapData;
import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.api.model.ImageMediaMetaData;
import in.melvivan.data.api.model.InboxDataWrapper;
import in.melvivan.data.api.model.InboxMessageData;
import in.melvivan.data.api.model.InboxMetaData;
import in.melvivan.data.api.model.InboxUpdateData;
import in.melvivan.data.api.model.InlineStyleRangeData;
import in.melvivan.data.api.model.InstrumentData;
import in.melvivan.data.api.model.InstrumentDataWrapper;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.api.model.LeaderDataWrapper;
import in.melvivan.data.api.model.LinkData;
import in.melvivan.data.api.model.MediaMetaData;
import in.melvivan.data.api.model.MemberCardData;
import in.melvivan.data.api.model.MessageData;
import in.melvivan.data.api.model.MessageInfoData;
import in.melvivan.data.api.model.ModTemplateData;
import in.melvivan.data.api.model.ModTemplateDataWrapper;
import in.melvivan.data.api.model.NiftyModelData;
import in.melvivan.data.api.model.NotificationData;
import in.melvivan.data.api.model.OfflineSubscriptionDataWrapper;
import in.melvivan.data.api.model.OtherProfileData;
import in.melvivan.data.api.model.PackageData;
import in.melvivan.data.api.model.PackageDataWrapper;
import in.melvivan.data.api.model.PaperTradeWatchlistDataWrapper;
import in.melvivan.data.api.model.PayTmResponseData;
import in.melvivan.data.api.model.PayUResponseData;
import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.api.model.PerformanceData;
import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.api.model.PlanDataWrapper;
import in.melvivan.data.api.model.PortfolioData;
import in.melvivan.data.api.model.PortfolioListWrapperData;
import in.melvivan.data.api.model.PortfolioWrapperData;
import in.melvivan.data.api.model.PostAttachmentData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PostDataWrapper;
import in.melvivan.data.api.model.PostItemDataWrapper;
import in.melvivan.data.api.model.PostReactionsData;
import in.melvivan.data.api.model.PremiumPlanData;
import in.melvivan.data.api.model.PremiumPlanWrapperData;
import in.melvivan.data.api.model.PremiumSubscriptionMetaData;
import in.melvivan.data.api.model.ProfileDataWrapper;
import in.melvivan.data.api.model.PromptData;
import in.melvivan.data.api.model.PromptDataWrapper;
import in.melvivan.data.api.model.PurchasesData;
import in.melvivan.data.api.model.PurchasesDataWrapper;
import in.melvivan.data.api.model.ReferralData;
import in.melvivan.data.api.model.ReferralDataWrapper;
import in.melvivan.data.api.model.ReferralItemDataWrapper;
import in.melvivan.data.api.model.ReferralLinkData;
import in.melvivan.data.api.model.RegisterDeviceInfoData;
import in.melvivan.data.api.model.ReputationBreakdownData;
import in.melvivan.data.api.model.ReputationBreakdownDataWrapper;
import in.melvivan.data.api.model.ReputationData;
import in.melvivan.data.api.model.ResponseErrorData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SearchDataWrapper;
import in.melvivan.data.api.model.ServiceRatingData;
import in.melvivan.data.api.model.ShareData;
import in.melvivan.data.api.model.SignUpDataWrapper;
import in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthData;
import in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthGroupWrapperData;
import in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthWrapperData;
import in.melvivan.data.api.model.SocialProfileData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.api.model.StockDetailDataWrapper;
import in.melvivan.data.api.model.StockDetailsData;
import in.melvivan.data.api.model.StockDetailsData.EarningRatiosData;
import in.melvivan.data.api.model.StockDetailsData.FundamentalData;
import in.melvivan.data.api.model.StockDetailsData.FundamentalTickData;
import in.melvivan.data.api.model.StockDetailsData.PeerData;
import in.melvivan.data.api.model.StockDetailsData.PriceSummaryData;
import in.melvivan.data.api.model.StockDetailsData.ShareHoldingData;
import in.melvivan.data.api.model.StockDetailsData.StockDetailData;
import in.melvivan.data.api.model.StockDetailsData.TechnicalData;
import in.melvivan.data.api.model.StockDetailsData.ValuationsData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.StockQuoteDataWrapper;
import in.melvivan.data.api.model.StockSnapshotData;
import in.melvivan.data.api.model.StockTickData;
import in.melvivan.data.api.model.StockTickDataWrapper;
import in.melvivan.data.api.model.SubRelationData;
import in.melvivan.data.api.model.SubRelationWrapperData;
import in.melvivan.data.api.model.TagData;
import in.melvivan.data.api.model.TagDataWrapper;
import in.melvivan.data.api.model.ThumbData;
import in.melvivan.data.api.model.TimeFrameOptionData;
import in.melvivan.data.api.model.TotalBlockData;
import in.melvivan.data.api.model.TrackerUrlData;
import in.melvivan.data.api.model.TradeAnalysisDataWrapper;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.TradeOptionsDataWrapper;
import in.melvivan.data.api.model.TradesSummaryData;
import in.melvivan.data.api.model.TrialPlanInfoData;
import in.melvivan.data.api.model.TxnIdData;
import in.melvivan.data.api.model.TxnStatusData;
import in.melvivan.data.api.model.UnJoinedClubCategoryData;
import in.melvivan.data.api.model.UnreadCountData;
import in.melvivan.data.api.model.UnreadCountWrapperData;
import in.melvivan.data.api.model.UnreadInboxTabInfoData;
import in.melvivan.data.api.model.UserBlockDataWrapper;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.UserDataWrapper;
import in.melvivan.data.api.model.UserFollowStatusData;
import in.melvivan.data.api.model.UserFollowSuggestionsDataWrapper;
import in.melvivan.data.api.model.UserFollowerDataWrapper;
import in.melvivan.data.api.model.UserFollowingDataWrapper;
import in.melvivan.data.api.model.UserHoldingData;
import in.melvivan.data.api.model.UserHoldingsDataWrapper;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.api.model.UserPubsDataWrapper;
import in.melvivan.data.api.model.VerifyOtpData;
import in.melvivan.data.api.model.VersionData;
import in.melvivan.data.api.model.VersionDataWrapper;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.AllForumPostCard;
import in.melvivan.data.api.model.ViewHolderData.BatteryOptimizationCard;
import in.melvivan.data.api.model.ViewHolderData.BrokerIntegrationPromptCardData;
import in.melvivan.data.api.model.ViewHolderData.BrokerageInvitePromptCardData;
import in.melvivan.data.api.model.ViewHolderData.ChannelCardData;
import in.melvivan.data.api.model.ViewHolderData.ChatMessageData;
import in.melvivan.data.api.model.ViewHolderData.ChatRequestsCardData;
import in.melvivan.data.api.model.ViewHolderData.CommunitySearchCard;
import in.melvivan.data.api.model.ViewHolderData.CourseContentData;
import in.melvivan.data.api.model.ViewHolderData.DefaultCard;
import in.melvivan.data.api.model.ViewHolderData.DisclaimerCard;
import in.melvivan.data.api.model.ViewHolderData.DownVoteWarningMessageData;
import in.melvivan.data.api.model.ViewHolderData.EarningCardData;
import in.melvivan.data.api.model.ViewHolderData.EmptyCommunityCard;
import in.melvivan.data.api.model.ViewHolderData.EmptyDividerCard;
import in.melvivan.data.api.model.ViewHolderData.EmptyServiceCard;
import in.melvivan.data.api.model.ViewHolderData.EmptyWatchListCardData;
import in.melvivan.data.api.model.ViewHolderData.FaqExpandableCardData;
import in.melvivan.data.api.model.ViewHolderData.FeedFilterCard;
import in.melvivan.data.api.model.ViewHolderData.FollowRequestCardData;
import in.melvivan.data.api.model.ViewHolderData.FormDetailInfoCardData;
import in.melvivan.data.api.model.ViewHolderData.FundamentalCardData;
import in.melvivan.data.api.model.ViewHolderData.FundamentalChartCardData;
import in.melvivan.data.api.model.ViewHolderData.HeatMapGraphData;
import in.melvivan.data.api.model.ViewHolderData.HomeFeedData;
import in.melvivan.data.api.model.ViewHolderData.HorizontalListData;
import in.melvivan.data.api.model.ViewHolderData.InboxMessageCardData;
import in.melvivan.data.api.model.ViewHolderData.InboxUpdateCardData;
import in.melvivan.data.api.model.ViewHolderData.LeaderFooterCard;
import in.melvivan.data.api.model.ViewHolderData.LeaderHeaderCard;
import in.melvivan.data.api.model.ViewHolderData.MemberHeaderCard;
import in.melvivan.data.api.model.ViewHolderData.NewsCaughtUpCardData;
import in.melvivan.data.api.model.ViewHolderData.OptionChainCardData;
import in.melvivan.data.api.model.ViewHolderData.OrderLogsData;
import in.melvivan.data.api.model.ViewHolderData.PageBottomEducation;
import in.melvivan.data.api.model.ViewHolderData.PaperTradeReferralCodePromptCardData;
import in.melvivan.data.api.model.ViewHolderData.PaperTradeSummaryData;
import in.melvivan.data.api.model.ViewHolderData.PaperTradeWatchlistCardData;
import in.melvivan.data.api.model.ViewHolderData.PaperTradesPromptCardData;
import in.melvivan.data.api.model.ViewHolderData.PeerComparisonCardData;
import in.melvivan.data.api.model.ViewHolderData.PeersCardData;
import in.melvivan.data.api.model.ViewHolderData.PinPostCardData;
import in.melvivan.data.api.model.ViewHolderData.PortfolioExitOrderViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.PostDetailCardData;
import in.melvivan.data.api.model.ViewHolderData.PriceSummaryCardData;
import in.melvivan.data.api.model.ViewHolderData.ProfileCompletionPromptData;
import in.melvivan.data.api.model.ViewHolderData.ProfilePerformanceDataCard;
import in.melvivan.data.api.model.ViewHolderData.SearchCommunityHintCard;
import in.melvivan.data.api.model.ViewHolderData.SectionFooterCard;
import in.melvivan.data.api.model.ViewHolderData.SectionHeaderCard;
import in.melvivan.data.api.model.ViewHolderData.ServicePostDetailData;
import in.melvivan.data.api.model.ViewHolderData.ShareHoldersCardData;
import in.melvivan.data.api.model.ViewHolderData.StockNewsCard;
import in.melvivan.data.api.model.ViewHolderData.StockSummaryCardData;
import in.melvivan.data.api.model.ViewHolderData.TechnicalCardData;
import in.melvivan.data.api.model.ViewHolderData.TextItemCard;
import in.melvivan.data.api.model.ViewHolderData.TradeFilterCard;
import in.melvivan.data.api.model.ViewHolderData.TrainingServicePromptCard;
import in.melvivan.data.api.model.ViewHolderData.TrendingFeedData;
import in.melvivan.data.api.model.ViewHolderData.UnReadMessageBarCard;
import in.melvivan.data.api.model.ViewHolderData.UserServiceReferralData;
import in.melvivan.data.api.model.ViewHolderData.ValuationCardData;
import in.melvivan.data.api.model.ViewHolderData.ValuationsCardData;
import in.melvivan.data.api.model.ViewHolderData.WatchlistCardData;
import in.melvivan.data.api.model.ViewHolderData.WelcomeCardData;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.api.model.WatchlistDataWrapper;
import in.melvivan.data.api.model.WelcomeMessageData;
import in.melvivan.data.api.model.YoutubeEmbedData;
import app.chat.AiChatExampleBase;
import in.melvivan.data.api.model.ai.AiChatMessageWrapperData;
import in.melvivan.data.api.model.ai.AiMessageChatResponseData;
import in.melvivan.data.api.model.premium.PremiumBenefitsData;
import in.melvivan.data.api.model.premium.PremiumInvoiceData;
import in.melvivan.data.api.model.trade.ChargesData;
import in.melvivan.data.api.model.trade.TradeJournalData;

/**
 * The class is final and package-private. Code outside in.melvivan.data.util cannot name it and
 * has to reach it through its MyGsonTypeAdapterFactory supertype. It keeps no fields. Each adapter
 * it hands out comes from calling typeAdapter on the matched class with the Gson instance passed
 * to create.
 */
final class AutoValueGson_MyGsonTypeAdapterFactory extends MyGsonTypeAdapterFactory {

  /**
   * Answers one Gson request by testing the requested raw class against a fixed list of model
   * classes, from top to bottom, and returning the adapter of the first class that passes. Every
   * return casts the TypeAdapter of a listed class X to TypeAdapter<T>. The compiler cannot prove
   * that T is X, so the unchecked warnings are silenced for the whole method. Generics are erased,
   * so the cast checks nothing at run time, and a mismatch between T and the adapter's type would
   * show up only where the read value is used.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class takes part in the tests; type arguments are dropped. For example,
    // TypeToken<List<UserData>> has raw type List, which passes none of the tests below, so this
    // call returns null. Gson's collection handling then requests the element type UserData as its
    // own TypeToken, and that second call reaches the UserData test. An array such as UserData[]
    // has an array class as its raw type, which is not a subtype of UserData, so it also falls
    // through to null here.
    Class<? super T> rawType = type.getRawType();
    // X.class.isAssignableFrom(rawType) is true when rawType is X itself or a subclass or
    // implementation of X. It is not true the other way round. A subclass S of ActivityMetaData
    // passes this test and gets ActivityMetaData's adapter. A request for Object passes a test
    // only if the listed class is Object, so for this chain Object falls through to null.
    if (ActivityMetaData.class.isAssignableFrom(rawType)) {
      // Each branch returns at once, so the first passing test decides the result and nothing
      // below it runs. When rawType is a strict subtype, the adapter handed back belongs to the
      // listed supertype. What it reads is whatever that supertype's adapter builds.
      return (TypeAdapter<T>) ActivityMetaData.typeAdapter(gson);
    }
    // The three AI chat classes (the example group of app.chat and the two of the ai sub-package)
    // sit in the same flat chain as the top-level model classes. Being in another package gives
    // them no separate lookup and no priority over the checks that follow.
    if (AiChatExampleBase.class.isAssignableFrom(rawType)) {
      // AiChatExampleBase lives outside in.melvivan.data, yet this package-private class calls its
      // static typeAdapter. That only compiles if both the class and the method are accessible
      // from in.melvivan.data.util, which across packages means public. Changing their visibility
      // would break this line.
      return (TypeAdapter<T>) AiChatExampleBase.typeAdapter(gson);
    }
    if (AiChatMessageWrapperData.class.isAssignableFrom(rawType)) {
      // A class that was also a subtype of AiChatExampleBase would already have been taken by the
      // test above. This test decides the result only for requests outside that hierarchy.
      return (TypeAdapter<T>) AiChatMessageWrapperData.typeAdapter(gson);
    }
    if (AiMessageChatResponseData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AiMessageChatResponseData.typeAdapter(gson);
    }
    // The five AnalyticsData. types each have their own check and their own adapter. Sharing a
    // name prefix gives them no common adapter. A request for AnalyticsData.AnalyticsEvent is
    // answered by that class's adapter, not by the adapter of any of its neighbours.
    if (AnalyticsData.AmplitudeEvent.class.isAssignableFrom(rawType)) {
      // AmplitudeEvent is named through its enclosing class AnalyticsData. The short and the
      // qualified form of a nested class name the same class, so the spelling used in a test has
      // no effect on matching.
      return (TypeAdapter<T>) AnalyticsData.AmplitudeEvent.typeAdapter(gson);
    }
    if (AnalyticsData.AnalyticsEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AnalyticsData.AnalyticsEvent.typeAdapter(gson);
    }
    if (AnalyticsData.FirebaseEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AnalyticsData.FirebaseEvent.typeAdapter(gson);
    }
    if (AnalyticsData.ImpressionEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AnalyticsData.ImpressionEvent.typeAdapter(gson);
    }
    if (AnalyticsData.ImpressionEventWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AnalyticsData.ImpressionEventWrapper.typeAdapter(gson);
    }
    // From here on, a test's position matters only relative to the listed classes it is related to
    // by inheritance. For unrelated classes the result is the same in any order. Only the number
    // of tests run before the match changes.
    if (ApiLogData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ApiLogData.typeAdapter(gson);
    }
    if (AspectRatioData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AspectRatioData.typeAdapter(gson);
    }
    if (BankData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BankData.typeAdapter(gson);
    }
    // If a subtype must keep its own adapter, its test has to sit above its supertype's test. Were
    // BankItemDataWrapper a subtype of BankData, the BankData test above would answer requests for
    // it with BankData's adapter, and this line would never be reached.
    if (BankItemDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BankItemDataWrapper.typeAdapter(gson);
    }
    if (BlockMetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BlockMetaData.typeAdapter(gson);
    }
    // Each failed test is one reflective class check. A request that matches late in the chain
    // pays for every test above it. Gson keeps the adapters its factories hand back, so in
    // practice the scan usually runs once per type for each Gson instance rather than once per
    // value read.
    if (BrokerAuthData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BrokerAuthData.typeAdapter(gson);
    }
    if (BrokerAuthDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BrokerAuthDataWrapper.typeAdapter(gson);
    }
    if (BrokerData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BrokerData.typeAdapter(gson);
    }
    if (BrokerDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BrokerDataWrapper.typeAdapter(gson);
    }
    if (CallPutChartValuesData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CallPutChartValuesData.typeAdapter(gson);
    }
    if (ChainData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChainData.typeAdapter(gson);
    }
    if (ChannelData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChannelData.typeAdapter(gson);
    }
    if (ChannelDataWrapper.class.isAssignableFrom(rawType)) {
      // ChannelData and ChannelDataWrapper are separate entries. Reading a wrapper goes through
      // the wrapper's own adapter, and any ChannelData inside it is requested from Gson as a
      // separate type that comes back through this method.
      return (TypeAdapter<T>) ChannelDataWrapper.typeAdapter(gson);
    }
    if (ChannelDetailData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChannelDetailData.typeAdapter(gson);
    }
    if (ChannelPostData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChannelPostData.typeAdapter(gson);
    }
    if (ChannelPostDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChannelPostDataWrapper.typeAdapter(gson);
    }
    // ChargesData comes from the trade sub-package but is tested in the same chain as the
    // top-level model classes. The package of a class gives it no separate lookup and no priority.
    if (ChargesData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChargesData.typeAdapter(gson);
    }
    if (ChatData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatData.typeAdapter(gson);
    }
    // ChatData and ChatDataWrapper get separate adapters. A request for the wrapper passes the
    // ChatData test above only if the wrapper is declared a subtype of ChatData.
    if (ChatDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatDataWrapper.typeAdapter(gson);
    }
    if (ChatInfoWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatInfoWrapper.typeAdapter(gson);
    }
    if (ChatMessageDataWrapper.class.isAssignableFrom(rawType)) {
      // ChatMessageDataWrapper is unrelated by name alone to ViewHolderData.ChatMessageData, which
      // is tested much further down. Each request reaches only the adapter of the class it passes
      // first.
      return (TypeAdapter<T>) ChatMessageDataWrapper.typeAdapter(gson);
    }
    // ChatReactionsData.ReactionData here and PostReactionsData.ReactionData further down are
    // separate classes with separate checks and separate adapters. A request for one never gets
    // the other's adapter, unless one of them is declared a subtype of the other. In that case the
    // earlier check in this chain would take both.
    if (ChatReactionsData.ReactionData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatReactionsData.ReactionData.typeAdapter(gson);
    }
    if (ChatReactionsData.ReactionDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatReactionsData.ReactionDataWrapper.typeAdapter(gson);
    }
    if (ClubAlertData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClubAlertData.typeAdapter(gson);
    }
    if (CommentData.class.isAssignableFrom(rawType)) {
      // CommentData and CreateCommentDataWrapper are tested separately. A request for the create
      // wrapper gets its own adapter unless that wrapper is a subtype of CommentData or
      // CommentDataWrapper, in which case the earlier test answers it.
      return (TypeAdapter<T>) CommentData.typeAdapter(gson);
    }
    if (CommentDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommentDataWrapper.typeAdapter(gson);
    }
    if (ContactProfileData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContactProfileData.typeAdapter(gson);
    }
    if (ContentStateData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentStateData.typeAdapter(gson);
    }
    if (CreateCommentDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateCommentDataWrapper.typeAdapter(gson);
    }
    if (CreatePostDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreatePostDataWrapper.typeAdapter(gson);
    }
    if (CreditData.class.isAssignableFrom(rawType)) {
      // CreditData and CreditDataWrapper follow the same pattern as the other data and wrapper
      // pairs: the plain class is tested first. If the two were related by inheritance, the plain
      // class's test would decide for both.
      return (TypeAdapter<T>) CreditData.typeAdapter(gson);
    }
    if (CreditDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreditDataWrapper.typeAdapter(gson);
    }
    if (DisclaimerData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DisclaimerData.typeAdapter(gson);
    }
    if (DownVoteReasonData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DownVoteReasonData.typeAdapter(gson);
    }
    if (EntityDataMetaData.class.isAssignableFrom(rawType)) {
      // The three Entity classes are tested one after another. Each passes only for itself and its
      // own subtypes, so EntityDataMetaData's adapter is never handed out for an EntityMapMetaData
      // request unless one extends the other.
      return (TypeAdapter<T>) EntityDataMetaData.typeAdapter(gson);
    }
    if (EntityMapMetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EntityMapMetaData.typeAdapter(gson);
    }
    if (EntityRangesData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EntityRangesData.typeAdapter(gson);
    }
    if (ErrorInfoData.class.isAssignableFrom(rawType)) {
      // ErrorInfoData here and ResponseErrorData further down are separate entries with separate
      // adapters.
      return (TypeAdapter<T>) ErrorInfoData.typeAdapter(gson);
    }
    if (FAQData.class.isAssignableFrom(rawType)) {
      // FAQData is distinct from ViewHolderData.FaqExpandableCardData, which is tested in the card
      // section below. The two share no test.
      return (TypeAdapter<T>) FAQData.typeAdapter(gson);
    }
    if (FeedDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedDataWrapper.typeAdapter(gson);
    }
    // The four FilterData$ types are checked separately. FilterData.CategoryFilter and
    // FilterData.CategoryFilterWrapper each return their own adapter, so a request for the wrapper
    // is never served by the filter's adapter unless the two are related by inheritance.
    if (FilterData.Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FilterData.Category.typeAdapter(gson);
    }
    if (FilterData.CategoryFilter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FilterData.CategoryFilter.typeAdapter(gson);
    }
    if (FilterData.CategoryFilterWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FilterData.CategoryFilterWrapper.typeAdapter(gson);
    }
    if (FilterData.Filter.class.isAssignableFrom(rawType)) {
      // FilterData.Filter is separate from the card classes ViewHolderData.FeedFilterCard and
      // ViewHolderData.TradeFilterCard below. A request for either card does not pass this test
      // unless the card is declared a subtype of FilterData.Filter.
      return (TypeAdapter<T>) FilterData.Filter.typeAdapter(gson);
    }
    if (FireBaseDynamicLinkData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FireBaseDynamicLinkData.typeAdapter(gson);
    }
    if (FollowRequestsDataWrapper.class.isAssignableFrom(rawType)) {
      // FollowRequestsDataWrapper and FollowSuggestionsDataWrapper are tested here.
      // UserFollowSuggestionsDataWrapper and ViewHolderData.FollowRequestCardData sit much lower
      // in the chain, so any inheritance between these and those would let the upper test answer
      // for both.
      return (TypeAdapter<T>) FollowRequestsDataWrapper.typeAdapter(gson);
    }
    if (FollowSuggestionsDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FollowSuggestionsDataWrapper.typeAdapter(gson);
    }
    if (FormInfoData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FormInfoData.typeAdapter(gson);
    }
    if (GateWayParamsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GateWayParamsData.typeAdapter(gson);
    }
    if (GlobalIndicesData.class.isAssignableFrom(rawType)) {
      // Each of the three GlobalIndices classes passes only its own test. A request for
      // GlobalIndicesDetailsData reaches the second of them unless it also subtypes
      // GlobalIndicesData, which is tested first.
      return (TypeAdapter<T>) GlobalIndicesData.typeAdapter(gson);
    }
    if (GlobalIndicesDetailsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GlobalIndicesDetailsData.typeAdapter(gson);
    }
    if (GlobalIndicesSummaryData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GlobalIndicesSummaryData.typeAdapter(gson);
    }
    if (GraphTickDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GraphTickDataWrapper.typeAdapter(gson);
    }
    if (GroupedDiscoverDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupedDiscoverDataWrapper.typeAdapter(gson);
    }
    if (GroupedFollowSuggestionsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupedFollowSuggestionsData.typeAdapter(gson);
    }
    if (HeatMapData.class.isAssignableFrom(rawType)) {
      // HeatMapData is separate from ViewHolderData.HeatMapGraphData lower down. A request for the
      // card is answered here only if the card subtypes HeatMapData.
      return (TypeAdapter<T>) HeatMapData.typeAdapter(gson);
    }
    if (HelpUsImproveFeedBackMetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HelpUsImproveFeedBackMetaData.typeAdapter(gson);
    }
    if (ImageMediaMetaData.class.isAssignableFrom(rawType)) {
      // ImageMediaMetaData is tested before MediaMetaData. If it were a subtype of MediaMetaData,
      // it would still get its own adapter, because its test comes first. Any other MediaMetaData
      // subtype without a test of its own would get MediaMetaData's adapter from the later test.
      return (TypeAdapter<T>) ImageMediaMetaData.typeAdapter(gson);
    }
    if (InboxDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InboxDataWrapper.typeAdapter(gson);
    }
    if (InboxMessageData.class.isAssignableFrom(rawType)) {
      // InboxMessageData and the card ViewHolderData.InboxMessageCardData are separate entries.
      // The same holds for InboxUpdateData and ViewHolderData.InboxUpdateCardData.
      return (TypeAdapter<T>) InboxMessageData.typeAdapter(gson);
    }
    if (InboxMetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InboxMetaData.typeAdapter(gson);
    }
    if (InboxUpdateData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InboxUpdateData.typeAdapter(gson);
    }
    if (InlineStyleRangeData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InlineStyleRangeData.typeAdapter(gson);
    }
    if (InstrumentData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InstrumentData.typeAdapter(gson);
    }
    if (InstrumentDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InstrumentDataWrapper.typeAdapter(gson);
    }
    if (LeaderData.class.isAssignableFrom(rawType)) {
      // LeaderData and LeaderDataWrapper are separate from the card classes
      // ViewHolderData.LeaderHeaderCard and ViewHolderData.LeaderFooterCard, which get their own
      // tests and adapters in the card section.
      return (TypeAdapter<T>) LeaderData.typeAdapter(gson);
    }
    if (LeaderDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LeaderDataWrapper.typeAdapter(gson);
    }
    if (LinkData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkData.typeAdapter(gson);
    }
    if (MediaMetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MediaMetaData.typeAdapter(gson);
    }
    if (MemberCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MemberCardData.typeAdapter(gson);
    }
    if (MessageData.class.isAssignableFrom(rawType)) {
      // MessageData and MessageInfoData are tested in that order. A request for MessageInfoData is
      // served by MessageData's adapter only if MessageInfoData subtypes MessageData.
      return (TypeAdapter<T>) MessageData.typeAdapter(gson);
    }
    if (MessageInfoData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MessageInfoData.typeAdapter(gson);
    }
    if (ModTemplateData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ModTemplateData.typeAdapter(gson);
    }
    if (ModTemplateDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ModTemplateDataWrapper.typeAdapter(gson);
    }
    if (NiftyModelData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NiftyModelData.typeAdapter(gson);
    }
    if (NotificationData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NotificationData.typeAdapter(gson);
    }
    if (OfflineSubscriptionDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OfflineSubscriptionDataWrapper.typeAdapter(gson);
    }
    if (OtherProfileData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OtherProfileData.typeAdapter(gson);
    }
    if (PackageData.class.isAssignableFrom(rawType)) {
      // PackageData and PackageDataWrapper pair up like the other data and wrapper classes: plain
      // class first, wrapper second, each with its own adapter unless inheritance links them.
      return (TypeAdapter<T>) PackageData.typeAdapter(gson);
    }
    if (PackageDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PackageDataWrapper.typeAdapter(gson);
    }
    if (PaperTradeWatchlistDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaperTradeWatchlistDataWrapper.typeAdapter(gson);
    }
    if (PayTmResponseData.class.isAssignableFrom(rawType)) {
      // PayTmResponseData, PayUResponseData and PaymentInfoData each have their own test. A
      // response type for one gateway never receives another's adapter unless it is declared a
      // subtype of it.
      return (TypeAdapter<T>) PayTmResponseData.typeAdapter(gson);
    }
    if (PayUResponseData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PayUResponseData.typeAdapter(gson);
    }
    if (PaymentInfoData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentInfoData.typeAdapter(gson);
    }
    if (PerformanceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PerformanceData.typeAdapter(gson);
    }
    if (PlanData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlanData.typeAdapter(gson);
    }
    if (PlanDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlanDataWrapper.typeAdapter(gson);
    }
    if (PortfolioData.class.isAssignableFrom(rawType)) {
      // PortfolioData, PortfolioListWrapperData and PortfolioWrapperData are tested in that order.
      // The card ViewHolderData.PortfolioExitOrderViewHolderData is tested separately, much lower.
      return (TypeAdapter<T>) PortfolioData.typeAdapter(gson);
    }
    if (PortfolioListWrapperData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PortfolioListWrapperData.typeAdapter(gson);
    }
    if (PortfolioWrapperData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PortfolioWrapperData.typeAdapter(gson);
    }
    if (PostAttachmentData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PostAttachmentData.typeAdapter(gson);
    }
    if (PostData.class.isAssignableFrom(rawType)) {
      // PostData is tested before PostDataWrapper and PostItemDataWrapper. A subtype of PostData
      // that has no test of its own gets PostData's adapter here.
      return (TypeAdapter<T>) PostData.typeAdapter(gson);
    }
    if (PostDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PostDataWrapper.typeAdapter(gson);
    }
    if (PostItemDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PostItemDataWrapper.typeAdapter(gson);
    }
    if (PostReactionsData.ReactionData.class.isAssignableFrom(rawType)) {
      // PostReactionsData has a test only for its ReactionData nested class. Any other type nested
      // in PostReactionsData passes no test unless it subtypes a listed class, and then falls
      // through to null.
      return (TypeAdapter<T>) PostReactionsData.ReactionData.typeAdapter(gson);
    }
    if (PremiumBenefitsData.class.isAssignableFrom(rawType)) {
      // PremiumBenefitsData and PremiumInvoiceData come from the premium sub-package and sit in
      // the chain beside PremiumPlanData and the other premium classes of the model package.
      // Package makes no difference to which test answers.
      return (TypeAdapter<T>) PremiumBenefitsData.typeAdapter(gson);
    }
    if (PremiumInvoiceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PremiumInvoiceData.typeAdapter(gson);
    }
    if (PremiumPlanData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PremiumPlanData.typeAdapter(gson);
    }
    if (PremiumPlanWrapperData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PremiumPlanWrapperData.typeAdapter(gson);
    }
    if (PremiumSubscriptionMetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PremiumSubscriptionMetaData.typeAdapter(gson);
    }
    if (ProfileDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProfileDataWrapper.typeAdapter(gson);
    }
    if (PromptData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromptData.typeAdapter(gson);
    }
    if (PromptDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromptDataWrapper.typeAdapter(gson);
    }
    if (PurchasesData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PurchasesData.typeAdapter(gson);
    }
    if (PurchasesDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PurchasesDataWrapper.typeAdapter(gson);
    }
    if (ReferralData.class.isAssignableFrom(rawType)) {
      // The Referral classes here are separate from the cards
      // ViewHolderData.UserServiceReferralData and
      // ViewHolderData.PaperTradeReferralCodePromptCardData further down. Each gets only its own
      // adapter unless inheritance links it to an earlier entry.
      return (TypeAdapter<T>) ReferralData.typeAdapter(gson);
    }
    if (ReferralDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReferralDataWrapper.typeAdapter(gson);
    }
    if (ReferralItemDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReferralItemDataWrapper.typeAdapter(gson);
    }
    if (ReferralLinkData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReferralLinkData.typeAdapter(gson);
    }
    if (RegisterDeviceInfoData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RegisterDeviceInfoData.typeAdapter(gson);
    }
    if (ReputationBreakdownData.class.isAssignableFrom(rawType)) {
      // ReputationBreakdownData is tested before its wrapper and before ReputationData. So if
      // ReputationBreakdownData were a subtype of ReputationData, it would still get its own
      // adapter.
      return (TypeAdapter<T>) ReputationBreakdownData.typeAdapter(gson);
    }
    if (ReputationBreakdownDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReputationBreakdownDataWrapper.typeAdapter(gson);
    }
    if (ReputationData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReputationData.typeAdapter(gson);
    }
    if (ResponseErrorData.class.isAssignableFrom(rawType)) {
      // ResponseErrorData passes only for itself and its subtypes. A request for ErrorInfoData was
      // already answered higher up.
      return (TypeAdapter<T>) ResponseErrorData.typeAdapter(gson);
    }
    if (SearchData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchData.typeAdapter(gson);
    }
    if (SearchDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchDataWrapper.typeAdapter(gson);
    }
    if (ServiceRatingData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServiceRatingData.typeAdapter(gson);
    }
    if (ShareData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShareData.typeAdapter(gson);
    }
    if (SignUpDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignUpDataWrapper.typeAdapter(gson);
    }
    if (SocialAuthData.class.isAssignableFrom(rawType)) {
      // SocialAuthData, SocialAuthGroupWrapperData and SocialAuthWrapperData are nested in
      // SocialAuthGroupData and named here by their short forms through imports.
      // SocialAuthGroupData itself has no test, so a request for it gets null unless it subtypes a
      // listed class.
      return (TypeAdapter<T>) SocialAuthData.typeAdapter(gson);
    }
    if (SocialAuthGroupWrapperData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SocialAuthGroupWrapperData.typeAdapter(gson);
    }
    if (SocialAuthWrapperData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SocialAuthWrapperData.typeAdapter(gson);
    }
    if (SocialProfileData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SocialProfileData.typeAdapter(gson);
    }
    if (SourceData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SourceData.typeAdapter(gson);
    }
    if (StockDetailsData.EarningRatiosData.class.isAssignableFrom(rawType)) {
      // Only the nested classes of StockDetailsData are tested. StockDetailsData itself has no
      // test, so a request for the outer class falls through unless it is a subtype of one of
      // them.
      return (TypeAdapter<T>) StockDetailsData.EarningRatiosData.typeAdapter(gson);
    }
    if (StockDetailsData.FundamentalData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockDetailsData.FundamentalData.typeAdapter(gson);
    }
    if (StockDetailsData.FundamentalTickData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockDetailsData.FundamentalTickData.typeAdapter(gson);
    }
    if (PeerData.class.isAssignableFrom(rawType)) {
      // PeerData and PriceSummaryData are StockDetailsData.PeerData and
      // StockDetailsData.PriceSummaryData, named by short forms through imports. They match the
      // same requests the qualified names would.
      return (TypeAdapter<T>) PeerData.typeAdapter(gson);
    }
    if (PriceSummaryData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PriceSummaryData.typeAdapter(gson);
    }
    if (StockDetailsData.ShareHoldingData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockDetailsData.ShareHoldingData.typeAdapter(gson);
    }
    if (StockDetailsData.StockDetailData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockDetailsData.StockDetailData.typeAdapter(gson);
    }
    // StockDetailDataWrapper is a top-level class, and its name differs by one letter from the
    // StockDetailsData. nested classes around it. It is matched only by its own class. Its place
    // among those checks changes nothing unless it is related by inheritance to one of them, in
    // which case the earlier check takes it.
    if (StockDetailDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockDetailDataWrapper.typeAdapter(gson);
    }
    if (TechnicalData.class.isAssignableFrom(rawType)) {
      // TechnicalData is StockDetailsData.TechnicalData through its import. It is separate from
      // the card ViewHolderData.TechnicalCardData lower down.
      return (TypeAdapter<T>) TechnicalData.typeAdapter(gson);
    }
    if (StockDetailsData.ValuationsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockDetailsData.ValuationsData.typeAdapter(gson);
    }
    if (StockQuoteData.class.isAssignableFrom(rawType)) {
      // StockQuoteData and StockQuoteDataWrapper, then StockSnapshotData, StockTickData and
      // StockTickDataWrapper, each pass only for themselves and their subtypes. Their order
      // matters only if any of them inherit from one another.
      return (TypeAdapter<T>) StockQuoteData.typeAdapter(gson);
    }
    if (StockQuoteDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockQuoteDataWrapper.typeAdapter(gson);
    }
    if (StockSnapshotData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockSnapshotData.typeAdapter(gson);
    }
    if (StockTickData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockTickData.typeAdapter(gson);
    }
    if (StockTickDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StockTickDataWrapper.typeAdapter(gson);
    }
    if (SubRelationData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubRelationData.typeAdapter(gson);
    }
    if (SubRelationWrapperData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubRelationWrapperData.typeAdapter(gson);
    }
    if (TagData.class.isAssignableFrom(rawType)) {
      // TagData is tested before TagDataWrapper, so a wrapper that extended TagData would be read
      // with TagData's adapter.
      return (TypeAdapter<T>) TagData.typeAdapter(gson);
    }
    if (TagDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TagDataWrapper.typeAdapter(gson);
    }
    if (ThumbData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ThumbData.typeAdapter(gson);
    }
    if (TimeFrameOptionData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TimeFrameOptionData.typeAdapter(gson);
    }
    if (TotalBlockData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TotalBlockData.typeAdapter(gson);
    }
    if (TrackerUrlData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrackerUrlData.typeAdapter(gson);
    }
    if (TradeAnalysisDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TradeAnalysisDataWrapper.typeAdapter(gson);
    }
    if (TradeData.class.isAssignableFrom(rawType)) {
      // TradeData is tested before TradeJournalData from the trade sub-package. A TradeJournalData
      // that subclassed TradeData would therefore get TradeData's adapter.
      return (TypeAdapter<T>) TradeData.typeAdapter(gson);
    }
    if (TradeJournalData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TradeJournalData.typeAdapter(gson);
    }
    if (TradeOptionsDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TradeOptionsDataWrapper.typeAdapter(gson);
    }
    if (TradesSummaryData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TradesSummaryData.typeAdapter(gson);
    }
    if (TrialPlanInfoData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrialPlanInfoData.typeAdapter(gson);
    }
    if (TxnIdData.class.isAssignableFrom(rawType)) {
      // TxnIdData and TxnStatusData have separate tests. A status request never gets the id
      // adapter unless TxnStatusData subtypes TxnIdData.
      return (TypeAdapter<T>) TxnIdData.typeAdapter(gson);
    }
    if (TxnStatusData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TxnStatusData.typeAdapter(gson);
    }
    if (UnJoinedClubCategoryData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UnJoinedClubCategoryData.typeAdapter(gson);
    }
    if (UnreadCountData.class.isAssignableFrom(rawType)) {
      // UnreadCountData is tested before UnreadCountWrapperData and UnreadInboxTabInfoData, so it
      // would take either one if it were their supertype.
      return (TypeAdapter<T>) UnreadCountData.typeAdapter(gson);
    }
    if (UnreadCountWrapperData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UnreadCountWrapperData.typeAdapter(gson);
    }
    if (UnreadInboxTabInfoData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UnreadInboxTabInfoData.typeAdapter(gson);
    }
    if (UserBlockDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserBlockDataWrapper.typeAdapter(gson);
    }
    if (UserData.class.isAssignableFrom(rawType)) {
      // UserData comes before UserDataWrapper and the UserFollow and UserHolding classes below.
      // Any of them that extended UserData would be answered by UserData's adapter.
      return (TypeAdapter<T>) UserData.typeAdapter(gson);
    }
    if (UserDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserDataWrapper.typeAdapter(gson);
    }
    if (UserFollowStatusData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserFollowStatusData.typeAdapter(gson);
    }
    if (UserFollowSuggestionsDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserFollowSuggestionsDataWrapper.typeAdapter(gson);
    }
    if (UserFollowerDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserFollowerDataWrapper.typeAdapter(gson);
    }
    if (UserFollowingDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserFollowingDataWrapper.typeAdapter(gson);
    }
    if (UserHoldingData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserHoldingData.typeAdapter(gson);
    }
    if (UserHoldingsDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserHoldingsDataWrapper.typeAdapter(gson);
    }
    if (UserPubData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserPubData.typeAdapter(gson);
    }
    if (UserPubsDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserPubsDataWrapper.typeAdapter(gson);
    }
    if (VerifyOtpData.class.isAssignableFrom(rawType)) {
      // VerifyOtpData has a single test and passes only for itself and its subtypes.
      return (TypeAdapter<T>) VerifyOtpData.typeAdapter(gson);
    }
    if (VersionData.class.isAssignableFrom(rawType)) {
      // VersionData is tested before VersionDataWrapper, in line with the other data and wrapper
      // pairs.
      return (TypeAdapter<T>) VersionData.typeAdapter(gson);
    }
    if (VersionDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VersionDataWrapper.typeAdapter(gson);
    }
    if (ViewHolderData.AboutSectionHeaderCard.class.isAssignableFrom(rawType)) {
      // From here the chain tests the card classes nested in ViewHolderData. ViewHolderData itself
      // has no test. Even if every card extended ViewHolderData, a request for ViewHolderData
      // would pass none of these tests, because each asks whether the requested class is a subtype
      // of the card, not the reverse.
      return (TypeAdapter<T>) ViewHolderData.AboutSectionHeaderCard.typeAdapter(gson);
    }
    if (ViewHolderData.AllForumPostCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.AllForumPostCard.typeAdapter(gson);
    }
    if (ViewHolderData.BatteryOptimizationCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.BatteryOptimizationCard.typeAdapter(gson);
    }
    if (ViewHolderData.BrokerIntegrationPromptCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.BrokerIntegrationPromptCardData.typeAdapter(gson);
    }
    if (ViewHolderData.BrokerageInvitePromptCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.BrokerageInvitePromptCardData.typeAdapter(gson);
    }
    if (ViewHolderData.ChannelCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ChannelCardData.typeAdapter(gson);
    }
    if (ViewHolderData.ChatMessageData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ChatMessageData.typeAdapter(gson);
    }
    if (ViewHolderData.ChatRequestsCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ChatRequestsCardData.typeAdapter(gson);
    }
    if (ViewHolderData.CommunitySearchCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.CommunitySearchCard.typeAdapter(gson);
    }
    if (ViewHolderData.CourseContentData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.CourseContentData.typeAdapter(gson);
    }
    if (ViewHolderData.DefaultCard.class.isAssignableFrom(rawType)) {
      // DefaultCard is an ordinary entry, not a fallback for the cards. It passes only for
      // DefaultCard and its subtypes, and a card class with no test of its own still falls through
      // to null.
      return (TypeAdapter<T>) ViewHolderData.DefaultCard.typeAdapter(gson);
    }
    if (ViewHolderData.DisclaimerCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.DisclaimerCard.typeAdapter(gson);
    }
    if (ViewHolderData.DownVoteWarningMessageData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.DownVoteWarningMessageData.typeAdapter(gson);
    }
    if (ViewHolderData.EarningCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.EarningCardData.typeAdapter(gson);
    }
    if (ViewHolderData.EmptyCommunityCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.EmptyCommunityCard.typeAdapter(gson);
    }
    if (ViewHolderData.EmptyDividerCard.class.isAssignableFrom(rawType)) {
      // The Empty cards each have their own test. EmptyWatchListCardData is separate from
      // WatchlistData and ViewHolderData.WatchlistCardData tested later.
      return (TypeAdapter<T>) ViewHolderData.EmptyDividerCard.typeAdapter(gson);
    }
    if (ViewHolderData.EmptyServiceCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.EmptyServiceCard.typeAdapter(gson);
    }
    if (ViewHolderData.EmptyWatchListCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.EmptyWatchListCardData.typeAdapter(gson);
    }
    if (ViewHolderData.FaqExpandableCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.FaqExpandableCardData.typeAdapter(gson);
    }
    if (ViewHolderData.FeedFilterCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.FeedFilterCard.typeAdapter(gson);
    }
    if (ViewHolderData.FollowRequestCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.FollowRequestCardData.typeAdapter(gson);
    }
    if (ViewHolderData.FormDetailInfoCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.FormDetailInfoCardData.typeAdapter(gson);
    }
    if (ViewHolderData.FundamentalCardData.class.isAssignableFrom(rawType)) {
      // FundamentalCardData and FundamentalChartCardData are separate from
      // StockDetailsData.FundamentalData and FundamentalTickData tested higher up. A card that
      // subtyped one of those would be answered by that earlier test.
      return (TypeAdapter<T>) ViewHolderData.FundamentalCardData.typeAdapter(gson);
    }
    if (ViewHolderData.FundamentalChartCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.FundamentalChartCardData.typeAdapter(gson);
    }
    if (ViewHolderData.HeatMapGraphData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.HeatMapGraphData.typeAdapter(gson);
    }
    if (ViewHolderData.HomeFeedData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.HomeFeedData.typeAdapter(gson);
    }
    if (ViewHolderData.HorizontalListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.HorizontalListData.typeAdapter(gson);
    }
    if (ViewHolderData.InboxMessageCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.InboxMessageCardData.typeAdapter(gson);
    }
    if (ViewHolderData.InboxUpdateCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.InboxUpdateCardData.typeAdapter(gson);
    }
    if (ViewHolderData.LeaderFooterCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.LeaderFooterCard.typeAdapter(gson);
    }
    if (ViewHolderData.LeaderHeaderCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.LeaderHeaderCard.typeAdapter(gson);
    }
    if (ViewHolderData.MemberHeaderCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.MemberHeaderCard.typeAdapter(gson);
    }
    if (ViewHolderData.NewsCaughtUpCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.NewsCaughtUpCardData.typeAdapter(gson);
    }
    if (ViewHolderData.OptionChainCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.OptionChainCardData.typeAdapter(gson);
    }
    if (ViewHolderData.OrderLogsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.OrderLogsData.typeAdapter(gson);
    }
    if (ViewHolderData.PageBottomEducation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PageBottomEducation.typeAdapter(gson);
    }
    if (ViewHolderData.PaperTradeReferralCodePromptCardData.class.isAssignableFrom(rawType)) {
      // The four PaperTrade cards have separate tests. PaperTradeWatchlistCardData is unrelated by
      // name alone to PaperTradeWatchlistDataWrapper, which is tested higher up.
      return (TypeAdapter<T>) ViewHolderData.PaperTradeReferralCodePromptCardData.typeAdapter(gson);
    }
    if (ViewHolderData.PaperTradeSummaryData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PaperTradeSummaryData.typeAdapter(gson);
    }
    if (ViewHolderData.PaperTradeWatchlistCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PaperTradeWatchlistCardData.typeAdapter(gson);
    }
    if (ViewHolderData.PaperTradesPromptCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PaperTradesPromptCardData.typeAdapter(gson);
    }
    if (ViewHolderData.PeerComparisonCardData.class.isAssignableFrom(rawType)) {
      // PeerComparisonCardData and PeersCardData are separate cards, and both are separate from
      // StockDetailsData.PeerData tested earlier.
      return (TypeAdapter<T>) ViewHolderData.PeerComparisonCardData.typeAdapter(gson);
    }
    if (ViewHolderData.PeersCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PeersCardData.typeAdapter(gson);
    }
    if (ViewHolderData.PinPostCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PinPostCardData.typeAdapter(gson);
    }
    if (ViewHolderData.PortfolioExitOrderViewHolderData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PortfolioExitOrderViewHolderData.typeAdapter(gson);
    }
    if (ViewHolderData.PostDetailCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.PostDetailCardData.typeAdapter(gson);
    }
    if (ViewHolderData.PriceSummaryCardData.class.isAssignableFrom(rawType)) {
      // PriceSummaryCardData is the card, and StockDetailsData.PriceSummaryData tested earlier is
      // the data class. Each is answered by its own adapter unless one subtypes the other.
      return (TypeAdapter<T>) ViewHolderData.PriceSummaryCardData.typeAdapter(gson);
    }
    if (ViewHolderData.ProfileCompletionPromptData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ProfileCompletionPromptData.typeAdapter(gson);
    }
    if (ViewHolderData.ProfilePerformanceDataCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ProfilePerformanceDataCard.typeAdapter(gson);
    }
    if (ViewHolderData.SearchCommunityHintCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.SearchCommunityHintCard.typeAdapter(gson);
    }
    if (ViewHolderData.SectionFooterCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.SectionFooterCard.typeAdapter(gson);
    }
    if (ViewHolderData.SectionHeaderCard.class.isAssignableFrom(rawType)) {
      // AboutSectionHeaderCard was tested near the start of the card section. If it extended
      // SectionHeaderCard, it would still get its own adapter, because its test comes first.
      return (TypeAdapter<T>) ViewHolderData.SectionHeaderCard.typeAdapter(gson);
    }
    if (ViewHolderData.ServicePostDetailData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ServicePostDetailData.typeAdapter(gson);
    }
    if (ViewHolderData.ShareHoldersCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ShareHoldersCardData.typeAdapter(gson);
    }
    if (ViewHolderData.StockNewsCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.StockNewsCard.typeAdapter(gson);
    }
    if (ViewHolderData.StockSummaryCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.StockSummaryCardData.typeAdapter(gson);
    }
    if (ViewHolderData.TechnicalCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.TechnicalCardData.typeAdapter(gson);
    }
    if (ViewHolderData.TextItemCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.TextItemCard.typeAdapter(gson);
    }
    if (ViewHolderData.TradeFilterCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.TradeFilterCard.typeAdapter(gson);
    }
    if (ViewHolderData.TrainingServicePromptCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.TrainingServicePromptCard.typeAdapter(gson);
    }
    if (ViewHolderData.TrendingFeedData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.TrendingFeedData.typeAdapter(gson);
    }
    if (ViewHolderData.UnReadMessageBarCard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.UnReadMessageBarCard.typeAdapter(gson);
    }
    if (ViewHolderData.UserServiceReferralData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.UserServiceReferralData.typeAdapter(gson);
    }
    if (ViewHolderData.ValuationCardData.class.isAssignableFrom(rawType)) {
      // ValuationCardData and ValuationsCardData differ by one letter and are separate classes
      // with separate tests. Both differ from StockDetailsData.ValuationsData tested earlier.
      return (TypeAdapter<T>) ViewHolderData.ValuationCardData.typeAdapter(gson);
    }
    if (ViewHolderData.ValuationsCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.ValuationsCardData.typeAdapter(gson);
    }
    if (ViewHolderData.WatchlistCardData.class.isAssignableFrom(rawType)) {
      // WatchlistCardData is a card. WatchlistData and WatchlistDataWrapper below are tested only
      // after every card test has run.
      return (TypeAdapter<T>) ViewHolderData.WatchlistCardData.typeAdapter(gson);
    }
    if (ViewHolderData.WelcomeCardData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ViewHolderData.WelcomeCardData.typeAdapter(gson);
    }
    if (WatchlistData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WatchlistData.typeAdapter(gson);
    }
    if (WatchlistDataWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WatchlistDataWrapper.typeAdapter(gson);
    }
    if (WelcomeMessageData.InstrumentQuoteData.class.isAssignableFrom(rawType)) {
      // Only the nested InstrumentQuoteData and SalutationsData of WelcomeMessageData have tests.
      // WelcomeMessageData itself has none and is separate from the card
      // ViewHolderData.WelcomeCardData.
      return (TypeAdapter<T>) WelcomeMessageData.InstrumentQuoteData.typeAdapter(gson);
    }
    if (WelcomeMessageData.SalutationsData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WelcomeMessageData.SalutationsData.typeAdapter(gson);
    }
    if (YoutubeEmbedData.class.isAssignableFrom(rawType)) {
      // This is the last test. A YoutubeEmbedData request runs every test above before it matches
      // here, and so does every request that ends in null.
      return (TypeAdapter<T>) YoutubeEmbedData.typeAdapter(gson);
    }
    // null means this factory does not handle the type. Gson then asks its other factories. For
    // example, a request for String runs every test above, passes none, and lands here.
    return null;
  }
}
