package app.di;

import api.AiChatApi;
import api.ClubApi;
import api.CommentApi;
import api.ContentApi;
import api.FeedApi;
import api.InboxApi;
import api.MarketApi;
import api.SearchApi;
import api.UserApi;

import domain.AiChatHistoryUseCase;
import domain.AiChatHistoryUseCase_Factory;
import domain.AiChatInfoUseCase;
import domain.AiChatInfoUseCase_Factory;
import domain.AiChatMessageUseCase;
import domain.AiChatMessageUseCase_Factory;
import domain.AppConfigUseCase;
import domain.AppConfigUseCase_Factory;
import domain.ClubDetailFeedUseCase_Factory;
import domain.ClubMembersUseCase_Factory;
import domain.ClubSettingsUseCase_Factory;
import domain.ClubWikiUseCase_Factory;
import domain.ClubsUseCase;
import domain.CommentsUseCase;
import domain.CommentsUseCase_Factory;
import domain.ConversationsUseCase;
import domain.ConversationsUseCase_Factory;
import domain.CreateCommentUseCase_Factory;
import domain.CreatePaperTradeUseCase;
import domain.CreatePaperTradeUseCase_Factory;
import domain.EditPostUseCase;
import domain.ExitPaperTradeUseCase;
import domain.ExitPaperTradeUseCase_Factory;
import domain.FeedPostsUseCase;
import domain.FiiDiiDataUseCase_Factory;
import domain.FollowPostUseCase;
import domain.GlobalIndicesUseCase_Factory;
import domain.HeatMapUseCase_Factory;
import domain.HidePostUseCase;
import domain.InboxClubSettingUseCase_Factory;
import domain.InboxUseCase;
import domain.InstrumentUseCase;
import domain.ModTemplatesUseCase;
import domain.ModTemplatesUseCase_Factory;
import domain.MutePostUseCase;
import domain.OptionChainUseCase_Factory;
import domain.PaperTradeDetailsUseCase;
import domain.PaperTradeDetailsUseCase_Factory;
import domain.PaperTradeInstrumentUseCase;
import domain.PaperTradeInstrumentUseCase_Factory;
import domain.PaperTradeOrderUseCase;
import domain.PaperTradePositionUseCase;
import domain.PaperTradePositionUseCase_Factory;
import domain.PaperTradeQuoteUseCase;
import domain.PaperTradeQuoteUseCase_Factory;
import domain.PostDetailsUseCase;
import domain.PostEditHistoryUseCase_Factory;
import domain.PostPollUseCase;
import domain.PostUseCase;
import domain.PostViewsUseCase;
import domain.ProClubEnrollUseCase;
import domain.ProClubEnrollUseCase_Factory;
import domain.ProClubPlansUseCase;
import domain.ProClubPlansUseCase_Factory;
import domain.ProfileFeedUseCase;
import domain.ProfileFeedUseCase_Factory;
import domain.RatingSummaryUseCase_Factory;
import domain.ReputationUseCase;
import domain.ReputationUseCase_Factory;
import domain.ResetPortfolioUseCase;
import domain.ResetPortfolioUseCase_Factory;
import domain.SaveModTemplateUseCase;
import domain.SaveModTemplateUseCase_Factory;
import domain.SearchUseCase;
import domain.SearchUseCase_Factory;
import domain.ServiceDetailsUseCase;
import domain.ServiceDetailsUseCase_Factory;
import domain.ServicePlansUseCase;
import domain.ServicePlansUseCase_Factory;
import domain.ServiceReviewsUseCase;
import domain.ServiceReviewsUseCase_Factory;
import domain.ServicesUseCase;
import domain.SubmitRatingUseCase_Factory;
import domain.SubscriptionUseCase;
import domain.TipPostUseCase;
import domain.TradeReportUseCase;
import domain.TradeReportUseCase_Factory;
import domain.TrendingClubsUseCase;
import domain.TrendingInstrumentsUseCase;
import domain.TrendingServicesUseCase;
import domain.TrendingTopicsUseCase;
import domain.TrendingUsersUseCase;
import domain.UserClubsUseCase_Factory;
import domain.UserDetailsUseCase;
import domain.UserDetailsUseCase_Factory;
import domain.UserProfileUseCase;
import domain.WatchlistQuotesUseCase;
import domain.WatchlistQuotesUseCase_Factory;
import domain.WatchlistsUseCase;
import domain.WatchlistsUseCase_Factory;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.DatabaseModule;
import in.melvivan.one.WatchlistManager_Factory;
import in.melvivan.viewmodels.AddToWatchlistViewModel;
import in.melvivan.viewmodels.AddToWatchlistViewModel_Factory;
import in.melvivan.viewmodels.AiTimelineViewModel_Factory;
import in.melvivan.viewmodels.CreateCommentViewModel_Factory;
import in.melvivan.viewmodels.CreateWatchlistViewModel;
import in.melvivan.viewmodels.CreateWatchlistViewModel_Factory;
import in.melvivan.viewmodels.DownVoteReasonsViewModel_Factory;
import in.melvivan.viewmodels.FiiDiiDataViewModel_Factory;
import in.melvivan.viewmodels.GlobalIndicesViewModel_Factory;
import in.melvivan.viewmodels.HeatMapViewModel_Factory;
import in.melvivan.viewmodels.HomeTabsViewModel;
import in.melvivan.viewmodels.HomeTabsViewModel_Factory;
import in.melvivan.viewmodels.InboxViewModel;
import in.melvivan.viewmodels.InboxViewModelVariant1;
import in.melvivan.viewmodels.InboxViewModelVariant1_Factory;
import in.melvivan.viewmodels.InboxViewModel_Factory;
import in.melvivan.viewmodels.MainActivityViewModel;
import in.melvivan.viewmodels.MainActivityViewModel_Factory;
import in.melvivan.viewmodels.NotificationTabsViewModel;
import in.melvivan.viewmodels.NotificationTabsViewModel_Factory;
import in.melvivan.viewmodels.OptionChainViewModel_Factory;
import in.melvivan.viewmodels.RatingViewModel_Factory;
import in.melvivan.viewmodels.ReactionDetailsViewModel;
import in.melvivan.viewmodels.ReactionDetailsViewModel_Factory;
import in.melvivan.viewmodels.ReferralViewModel_Factory;
import in.melvivan.viewmodels.ReputationViewModel;
import in.melvivan.viewmodels.ReputationViewModel_Factory;
import in.melvivan.viewmodels.SearchActivityViewModel;
import in.melvivan.viewmodels.SearchActivityViewModel_Factory;
import in.melvivan.viewmodels.SearchFragmentViewModel;
import in.melvivan.viewmodels.SearchFragmentViewModel_Factory;
import in.melvivan.viewmodels.SearchInstrumentViewModel;
import in.melvivan.viewmodels.SearchInstrumentViewModel_Factory;
import in.melvivan.viewmodels.TradeReportViewModel;
import in.melvivan.viewmodels.TradeReportViewModel_Factory;
import in.melvivan.viewmodels.WatchlistTabsViewModel;
import in.melvivan.viewmodels.WatchlistTabsViewModel_Factory;
import in.melvivan.viewmodels.ai.AboutAiChatViewModel;
import in.melvivan.viewmodels.ai.AboutAiChatViewModel_Factory;
import in.melvivan.viewmodels.ai.AiChatViewModel;
import in.melvivan.viewmodels.ai.AiChatViewModel_Factory;
import in.melvivan.viewmodels.ai.AiLatestUserChatViewModel;
import in.melvivan.viewmodels.ai.AiLatestUserChatViewModel_Factory;
import in.melvivan.viewmodels.groups.ClubAlertSettingsViewModel;
import in.melvivan.viewmodels.groups.ClubAlertSettingsViewModel_Factory;
import in.melvivan.viewmodels.groups.ClubWikiViewModel_Factory;
import in.melvivan.viewmodels.groups.EnrollProClubViewModel;
import in.melvivan.viewmodels.groups.EnrollProClubViewModel_Factory;
import in.melvivan.viewmodels.groups.GroupDetailFeedViewModel_Factory;
import in.melvivan.viewmodels.groups.GroupFeedViewModel_Factory;
import in.melvivan.viewmodels.groups.GroupListViewModel_Factory;
import in.melvivan.viewmodels.groups.GroupMemberListViewModel_Factory;
import in.melvivan.viewmodels.groups.GroupRulesViewModel_Factory;
import in.melvivan.viewmodels.groups.ModTemplateViewModel;
import in.melvivan.viewmodels.groups.ModTemplateViewModel_Factory;
import in.melvivan.viewmodels.inbox.InboxClubSettingViewModel_Factory;
import in.melvivan.viewmodels.onboarding.OnBoardingClubListViewModel;
import in.melvivan.viewmodels.onboarding.OnBoardingClubListViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.CreatePaperTradeViewModel;
import in.melvivan.viewmodels.paper_trade.CreatePaperTradeViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.EditWatchlistViewModel;
import in.melvivan.viewmodels.paper_trade.EditWatchlistViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.PaperTradeExitViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeExitViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.ResetPortfolioViewModel;
import in.melvivan.viewmodels.paper_trade.ResetPortfolioViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.FeedActivityViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.PostDetailViewModel;
import in.melvivan.viewmodels.post_refactor.PostDetailViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.PostEditHistoryViewModel;
import in.melvivan.viewmodels.post_refactor.PostEditHistoryViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.ProfileFeedViewModel;
import in.melvivan.viewmodels.post_refactor.ProfileFeedViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.ServiceFeedViewModel;
import in.melvivan.viewmodels.post_refactor.ServiceFeedViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.ServiceListViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.TrendingFeedViewModel_Factory;
import in.melvivan.viewmodels.profile.VerifiedUserViewModel_Factory;
import in.melvivan.viewmodels.watchlist.NewsHomeViewModel;
import in.melvivan.viewmodels.watchlist.NewsHomeViewModel_Factory;
import in.melvivan.viewmodels.watchlist.WatchlistViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistViewModel_Factory;

import mapper.ClubMapper_Factory;
import mapper.CommentItemMapper_Factory;
import mapper.CommentMapper_Factory;
import mapper.InboxMapper_Factory;
import mapper.InstrumentSearchMapper_Factory;
import mapper.ModTemplateMapper_Factory;
import mapper.OrderMapper_Factory;
import mapper.PaperTradeMapper_Factory;
import mapper.PostItemMapper_Factory;
import mapper.PostMapper_Factory;
import mapper.PostMediaMapper_Factory;
import mapper.ProfileMapper_Factory;
import mapper.ReactionMapper_Factory;
import mapper.SearchResultMapper_Factory;
import mapper.TopicMapper_Factory;
import mapper.TrendingMapper_Factory;
import mapper.UnreadCountMapper_Factory;
import mapper.WatchlistMapper_Factory;

import modules.ApiModule;
import modules.ApiModule_ProvideAiChatApiFactory;
import modules.ApiModule_ProvideContentApiFactory;
import modules.ApiModule_ProvideSearchApiFactory;
import modules.CacheModule;
import app.injection.NetworkModule;
import modules.StorageModule;

import network.ApiClient;

public final class DaggerAppComponent {

    /**
     * Holds one field per binding of the graph. A factory keeps the value a field holds when its
     * create call runs, because Java passes the reference and not the field. So a field must be
     * assigned before any line that hands it on. Assigning it later does not reach factories that
     * were already built.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The declaration order of these fields has no effect. Only the order in which
         * wireViewModels assigns them matters.
         */
        private javax.inject.Provider<MutePostUseCase> mutePostUseCaseProvider;
        private javax.inject.Provider<PostEditHistoryViewModel> postEditHistoryViewModelProvider;
        private javax.inject.Provider<NotificationTabsViewModel> notificationTabsViewModelProvider;
        private javax.inject.Provider<HidePostUseCase> hidePostUseCaseProvider;
        private javax.inject.Provider<ConversationsUseCase> conversationsUseCaseProvider;
        private javax.inject.Provider<PaperTradeInstrumentUseCase> paperTradeInstrumentUseCaseProvider;
        private javax.inject.Provider<ApiClient> apiClientProvider;
        private javax.inject.Provider<EditPostUseCase> editPostUseCaseProvider;
        private javax.inject.Provider<InboxViewModel> inboxViewModelProvider;
        private javax.inject.Provider<PaperTradeQuoteUseCase> paperTradeQuoteUseCaseProvider;
        private javax.inject.Provider<FeedApi> feedApiProvider;
        private javax.inject.Provider<PostViewsUseCase> postViewsUseCaseProvider;
        private javax.inject.Provider<InboxViewModelVariant1> inboxViewModelVariant1Provider;
        private javax.inject.Provider<CreatePaperTradeUseCase> createPaperTradeUseCaseProvider;
        private javax.inject.Provider<InstrumentUseCase> instrumentUseCaseProvider;
        private javax.inject.Provider<PostPollUseCase> postPollUseCaseProvider;
        private javax.inject.Provider<TradeReportUseCase> tradeReportUseCaseProvider;
        private javax.inject.Provider<CreatePaperTradeViewModel> createPaperTradeViewModelProvider;
        private javax.inject.Provider<FollowPostUseCase> followPostUseCaseProvider;
        private javax.inject.Provider<TradeReportViewModel> tradeReportViewModelProvider;
        private javax.inject.Provider<PaperTradeDetailsUseCase> paperTradeDetailsUseCaseProvider;
        private javax.inject.Provider<PostDetailsUseCase> postDetailsUseCaseProvider;
        private javax.inject.Provider<OnBoardingClubListViewModel> onBoardingClubListViewModelProvider;
        private javax.inject.Provider<PaperTradeDetailsViewModel> paperTradeDetailsViewModelProvider;
        private javax.inject.Provider<TipPostUseCase> tipPostUseCaseProvider;
        private javax.inject.Provider<PaperTradeBuySellViewModel> paperTradeBuySellViewModelProvider;
        private javax.inject.Provider<AiChatApi> aiChatApiProvider;
        private javax.inject.Provider<SubscriptionUseCase> subscriptionUseCaseProvider;
        private javax.inject.Provider<PaperTradeWatchlistViewModel> paperTradeWatchlistViewModelProvider;
        private javax.inject.Provider<AiChatHistoryUseCase> aiChatHistoryUseCaseProvider;
        private javax.inject.Provider<ReactionDetailsViewModel> reactionDetailsViewModelProvider;
        private javax.inject.Provider<AiChatMessageUseCase> aiChatMessageUseCaseProvider;
        private javax.inject.Provider<WatchlistQuotesUseCase> watchlistQuotesUseCaseProvider;
        private javax.inject.Provider<AiChatInfoUseCase> aiChatInfoUseCaseProvider;
        private javax.inject.Provider<TrendingTopicsUseCase> trendingTopicsUseCaseProvider;
        private javax.inject.Provider<WatchlistsUseCase> watchlistsUseCaseProvider;
        private javax.inject.Provider<AiChatViewModel> aiChatViewModelProvider;
        private javax.inject.Provider<WatchlistViewModel> watchlistViewModelProvider;
        private javax.inject.Provider<AboutAiChatViewModel> aboutAiChatViewModelProvider;
        private javax.inject.Provider<AppConfigUseCase> appConfigUseCaseProvider;
        private javax.inject.Provider<AiLatestUserChatViewModel> aiLatestUserChatViewModelProvider;
        private javax.inject.Provider<UserDetailsUseCase> userDetailsUseCaseProvider;
        private javax.inject.Provider<PaperTradePositionUseCase> paperTradePositionUseCaseProvider;
        private javax.inject.Provider<InboxApi> inboxApiProvider;
        private javax.inject.Provider<ClubsUseCase> clubsUseCaseProvider;
        private javax.inject.Provider<MainActivityViewModel> mainActivityViewModelProvider;
        private javax.inject.Provider<ExitPaperTradeUseCase> exitPaperTradeUseCaseProvider;
        private javax.inject.Provider<InboxUseCase> inboxUseCaseProvider;
        private javax.inject.Provider<WatchlistTabsViewModel> watchlistTabsViewModelProvider;
        private javax.inject.Provider<PaperTradeExitViewModel> paperTradeExitViewModelProvider;
        private javax.inject.Provider<PaperTradeTabsViewModel> paperTradeTabsViewModelProvider;
        private javax.inject.Provider<ResetPortfolioUseCase> resetPortfolioUseCaseProvider;
        private javax.inject.Provider<HomeTabsViewModel> homeTabsViewModelProvider;
        private javax.inject.Provider<ResetPortfolioViewModel> resetPortfolioViewModelProvider;
        private javax.inject.Provider<ProClubPlansUseCase> proClubPlansUseCaseProvider;
        private javax.inject.Provider<NewsHomeViewModel> newsHomeViewModelProvider;
        private javax.inject.Provider<CommentApi> commentApiProvider;
        private javax.inject.Provider<FeedPostsUseCase> feedPostsUseCaseProvider;
        private javax.inject.Provider<ProClubEnrollUseCase> proClubEnrollUseCaseProvider;
        private javax.inject.Provider<AddToWatchlistViewModel> addToWatchlistViewModelProvider;
        private javax.inject.Provider<TrendingUsersUseCase> trendingUsersUseCaseProvider;
        private javax.inject.Provider<EnrollProClubViewModel> enrollProClubViewModelProvider;
        private javax.inject.Provider<CreateWatchlistViewModel> createWatchlistViewModelProvider;
        private javax.inject.Provider<MarketApi> marketApiProvider;
        private javax.inject.Provider<TrendingInstrumentsUseCase> trendingInstrumentsUseCaseProvider;
        private javax.inject.Provider<EditWatchlistViewModel> editWatchlistViewModelProvider;
        private javax.inject.Provider<ContentApi> contentApiProvider;
        private javax.inject.Provider<PaperTradeOrderUseCase> paperTradeOrderUseCaseProvider;
        private javax.inject.Provider<TrendingClubsUseCase> trendingClubsUseCaseProvider;
        private javax.inject.Provider<ModTemplatesUseCase> modTemplatesUseCaseProvider;
        private javax.inject.Provider<UserApi> userApiProvider;
        private javax.inject.Provider<TrendingServicesUseCase> trendingServicesUseCaseProvider;
        private javax.inject.Provider<SaveModTemplateUseCase> saveModTemplateUseCaseProvider;
        private javax.inject.Provider<ModTemplateViewModel> modTemplateViewModelProvider;
        private javax.inject.Provider<ServicesUseCase> servicesUseCaseProvider;
        private javax.inject.Provider<SearchApi> searchApiProvider;
        private javax.inject.Provider<CommentsUseCase> commentsUseCaseProvider;
        private javax.inject.Provider<SearchUseCase> searchUseCaseProvider;
        private javax.inject.Provider<PostDetailViewModel> postDetailViewModelProvider;
        private javax.inject.Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;
        private javax.inject.Provider<ProfileFeedUseCase> profileFeedUseCaseProvider;
        private javax.inject.Provider<SearchInstrumentViewModel> searchInstrumentViewModelProvider;
        private javax.inject.Provider<ProfileFeedViewModel> profileFeedViewModelProvider;
        private javax.inject.Provider<SearchActivityViewModel> searchActivityViewModelProvider;
        private javax.inject.Provider<UserProfileUseCase> userProfileUseCaseProvider;
        private javax.inject.Provider<ServiceDetailsUseCase> serviceDetailsUseCaseProvider;
        private javax.inject.Provider<ClubAlertSettingsViewModel> clubAlertSettingsViewModelProvider;
        private javax.inject.Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;
        private javax.inject.Provider<ClubApi> clubApiProvider;
        private javax.inject.Provider<ServiceReviewsUseCase> serviceReviewsUseCaseProvider;
        private javax.inject.Provider<ReputationUseCase> reputationUseCaseProvider;
        private javax.inject.Provider<PostUseCase> postUseCaseProvider;
        private javax.inject.Provider<ServicePlansUseCase> servicePlansUseCaseProvider;
        private javax.inject.Provider<ReputationViewModel> reputationViewModelProvider;
        private javax.inject.Provider<ServiceFeedViewModel> serviceFeedViewModelProvider;

        // Creates the use case and view model providers of this part of the graph.
        private void wireViewModels(AppModule appModule, NetworkModule networkModule, ContextModule contextModule,
                DatabaseModule databaseModule, CacheModule cacheModule, ApiModule apiModule,
                StorageModule storageModule) {
            // Precondition: every field this method reads but does not assign must already be set
            // when it runs, or the factory keeps a null. That covers apiClientProvider, the api
            // fields, cacheSharedPreferencesProvider, sessionHelperProvider, postUseCaseProvider
            // and the post-action fields. commentsUseCaseProvider is assigned here, so it must
            // stay above the post detail factory that reads it.
            commentsUseCaseProvider = CommentsUseCase_Factory.create(commentApiProvider);
            // The arguments are positional. The shared tail of post-action arguments is not in the
            // same order in every call in this method: translatePostUseCaseProvider sits after
            // remoteConfigManagerProvider here, early in the trending feed call and near the end
            // in the search fragment call. Take the order from the matching create signature, not
            // from a neighbouring call.
            postDetailViewModelProvider = PostDetailViewModel_Factory.create(CommentMapper_Factory.create(),
                    ClubMapper_Factory.create(), postUseCaseProvider, commentsUseCaseProvider,
                    CommentItemMapper_Factory.create(), sessionHelperProvider, PostItemMapper_Factory.create(),
                    cacheSharedPreferencesProvider, reactionListUseCaseProvider, reactionUseCaseProvider,
                    userActionsUseCaseProvider, postVoteUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, deletePostUseCaseProvider, moderatePostUseCaseProvider,
                    sharePostUseCaseProvider, tradeIdeaUseCaseProvider, mutePostUseCaseProvider,
                    hidePostUseCaseProvider, editPostUseCaseProvider, postViewsUseCaseProvider,
                    postPollUseCaseProvider, remoteConfigManagerProvider, translatePostUseCaseProvider,
                    followPostUseCaseProvider, shareLinkUseCaseProvider, postDetailsUseCaseProvider,
                    PostMediaMapper_Factory.create(), tipPostUseCaseProvider, PostMapper_Factory.create(),
                    subscriptionUseCaseProvider);
            // The local is declared apart from its first assignment so that the chained assignment
            // below can fill both at once.
            ProfileFeedUseCase_Factory profileFeedUseCaseFactory;
            // The chained assignment leaves one factory object in both the typed local and the
            // field. The view model below and any later reader of profileFeedUseCaseProvider share
            // that object.
            profileFeedUseCaseProvider = profileFeedUseCaseFactory = ProfileFeedUseCase_Factory.create(feedApiProvider);
            // This receives the local, which is the same object now held in
            // profileFeedUseCaseProvider.
            profileFeedViewModelProvider = ProfileFeedViewModel_Factory.create(profileFeedUseCaseFactory,
                    userProfileUseCaseProvider, ProfileMapper_Factory.create(), sessionHelperProvider,
                    PostItemMapper_Factory.create(), cacheSharedPreferencesProvider, reactionListUseCaseProvider,
                    reactionUseCaseProvider, userActionsUseCaseProvider, postVoteUseCaseProvider,
                    bookmarkPostUseCaseProvider, reportPostUseCaseProvider, deletePostUseCaseProvider,
                    moderatePostUseCaseProvider, sharePostUseCaseProvider, tradeIdeaUseCaseProvider,
                    mutePostUseCaseProvider, hidePostUseCaseProvider, editPostUseCaseProvider,
                    postViewsUseCaseProvider, postPollUseCaseProvider, remoteConfigManagerProvider,
                    translatePostUseCaseProvider, followPostUseCaseProvider, shareLinkUseCaseProvider,
                    postDetailsUseCaseProvider, PostMediaMapper_Factory.create(), tipPostUseCaseProvider,
                    PostMapper_Factory.create(), subscriptionUseCaseProvider);
            // These three use cases all come from feedApiProvider. They must be assigned before
            // the service feed factory below, which takes their current values.
            serviceDetailsUseCaseProvider = ServiceDetailsUseCase_Factory.create(feedApiProvider);
            serviceReviewsUseCaseProvider = ServiceReviewsUseCase_Factory.create(feedApiProvider);
            servicePlansUseCaseProvider = ServicePlansUseCase_Factory.create(feedApiProvider);
            // servicesUseCaseProvider and instrumentUseCaseProvider are not assigned in this
            // method. They have to be set before it runs.
            serviceFeedViewModelProvider = ServiceFeedViewModel_Factory.create(postUseCaseProvider,
                    instrumentUseCaseProvider, servicesUseCaseProvider, serviceDetailsUseCaseProvider,
                    serviceReviewsUseCaseProvider, ClubMapper_Factory.create(), servicePlansUseCaseProvider,
                    sessionHelperProvider, PostItemMapper_Factory.create(), cacheSharedPreferencesProvider,
                    reactionListUseCaseProvider, reactionUseCaseProvider, userActionsUseCaseProvider,
                    postVoteUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider,
                    deletePostUseCaseProvider, moderatePostUseCaseProvider, sharePostUseCaseProvider,
                    tradeIdeaUseCaseProvider, mutePostUseCaseProvider, hidePostUseCaseProvider,
                    editPostUseCaseProvider, postViewsUseCaseProvider, postPollUseCaseProvider,
                    remoteConfigManagerProvider, translatePostUseCaseProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, PostMediaMapper_Factory.create(),
                    tipPostUseCaseProvider, PostMapper_Factory.create(), subscriptionUseCaseProvider);
            // This takes the same servicesUseCaseProvider as the service feed and trending feed
            // factories. All three therefore hold one shared object.
            serviceListViewModelProvider = ServiceListViewModel_Factory.create(servicesUseCaseProvider,
                    sessionHelperProvider, PostItemMapper_Factory.create(), cacheSharedPreferencesProvider,
                    reactionListUseCaseProvider, reactionUseCaseProvider, userActionsUseCaseProvider,
                    postVoteUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider,
                    deletePostUseCaseProvider, moderatePostUseCaseProvider, sharePostUseCaseProvider,
                    tradeIdeaUseCaseProvider, mutePostUseCaseProvider, hidePostUseCaseProvider,
                    editPostUseCaseProvider, postViewsUseCaseProvider, postPollUseCaseProvider,
                    remoteConfigManagerProvider, translatePostUseCaseProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, PostMediaMapper_Factory.create(),
                    tipPostUseCaseProvider, PostMapper_Factory.create(), subscriptionUseCaseProvider);
            // Here translatePostUseCaseProvider comes right after the two mapper factories, not in
            // the post-action tail. The trending use case fields read here are not assigned in
            // this method and must be set beforehand.
            trendingFeedViewModelProvider = TrendingFeedViewModel_Factory.create(feedPostsUseCaseProvider,
                    trendingTopicsUseCaseProvider, instrumentUseCaseProvider, trendingUsersUseCaseProvider,
                    trendingInstrumentsUseCaseProvider, trendingClubsUseCaseProvider, servicesUseCaseProvider,
                    trendingServicesUseCaseProvider, TrendingMapper_Factory.create(), TopicMapper_Factory.create(),
                    translatePostUseCaseProvider, sessionHelperProvider, PostItemMapper_Factory.create(),
                    cacheSharedPreferencesProvider, reactionListUseCaseProvider, reactionUseCaseProvider,
                    userActionsUseCaseProvider, postVoteUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, deletePostUseCaseProvider, moderatePostUseCaseProvider,
                    sharePostUseCaseProvider, tradeIdeaUseCaseProvider, mutePostUseCaseProvider,
                    hidePostUseCaseProvider, editPostUseCaseProvider, postViewsUseCaseProvider,
                    postPollUseCaseProvider, remoteConfigManagerProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, PostMediaMapper_Factory.create(),
                    tipPostUseCaseProvider, PostMapper_Factory.create(), subscriptionUseCaseProvider);
            // userClubsUseCaseProvider, watchlistManagerProvider and clubSettingsUseCaseProvider
            // are first assigned in these lines. They are read by many later factories: feed
            // activity, watchlist, main activity, paper trade, search, watchlist editing, club
            // alert settings and inbox club setting. These lines must stay above all of those.
            userClubsUseCaseProvider = UserClubsUseCase_Factory.create(clubApiProvider);
            watchlistManagerProvider = WatchlistManager_Factory.create(userApiProvider);
            clubSettingsUseCaseProvider = ClubSettingsUseCase_Factory.create(clubApiProvider);
            feedActivityViewModelProvider = FeedActivityViewModel_Factory.create(postUseCaseProvider,
                    ClubMapper_Factory.create(), subscriptionUseCaseProvider, userClubsUseCaseProvider,
                    watchlistManagerProvider, shareLinkUseCaseProvider, clubSettingsUseCaseProvider,
                    sessionHelperProvider, cacheSharedPreferencesProvider);
            // The two rating use cases both come from userApiProvider. Both are set before the
            // rating view model that takes them.
            ratingSummaryUseCaseProvider = RatingSummaryUseCase_Factory.create(userApiProvider);
            // An assignment expression has the type of the field on its left, so the cast is
            // needed to get the concrete factory type back. The cast cannot fail, because the
            // value is the one create just returned.
            SubmitRatingUseCase_Factory submitRatingUseCaseFactory = (SubmitRatingUseCase_Factory) (submitRatingUseCaseProvider = SubmitRatingUseCase_Factory.create(userApiProvider));
            ratingViewModelProvider = RatingViewModel_Factory.create(ratingSummaryUseCaseProvider,
                    submitRatingUseCaseFactory);
            // clubsUseCaseProvider is not assigned in this method. The group list, group feed and
            // onboarding club list factories all take it.
            groupListViewModelProvider = GroupListViewModel_Factory.create(clubsUseCaseProvider, sessionHelperProvider);
            groupRulesViewModelProvider = GroupRulesViewModel_Factory.create(postUseCaseProvider,
                    ClubMapper_Factory.create(), sessionHelperProvider);
            groupFeedViewModelProvider = GroupFeedViewModel_Factory.create(clubsUseCaseProvider, sessionHelperProvider);
            // The field is assigned inside the argument list. Java evaluates it before the call,
            // so the field and the view model get the same factory.
            groupMemberListViewModelProvider = GroupMemberListViewModel_Factory.create(
                    clubMembersUseCaseProvider = ClubMembersUseCase_Factory.create(clubApiProvider));
            ClubDetailFeedUseCase_Factory clubDetailFeedUseCaseFactory;
            // The same chained pattern as the profile feed: the local and
            // clubDetailFeedUseCaseProvider hold one object.
            clubDetailFeedUseCaseProvider = clubDetailFeedUseCaseFactory = ClubDetailFeedUseCase_Factory.create(feedApiProvider);
            groupDetailFeedViewModelProvider = GroupDetailFeedViewModel_Factory.create(instrumentUseCaseProvider,
                    feedPostsUseCaseProvider, clubDetailFeedUseCaseFactory, sessionHelperProvider,
                    PostItemMapper_Factory.create(), cacheSharedPreferencesProvider, reactionListUseCaseProvider,
                    reactionUseCaseProvider, userActionsUseCaseProvider, postVoteUseCaseProvider,
                    bookmarkPostUseCaseProvider, reportPostUseCaseProvider, deletePostUseCaseProvider,
                    moderatePostUseCaseProvider, sharePostUseCaseProvider, tradeIdeaUseCaseProvider,
                    mutePostUseCaseProvider, hidePostUseCaseProvider, editPostUseCaseProvider,
                    postViewsUseCaseProvider, postPollUseCaseProvider, remoteConfigManagerProvider,
                    translatePostUseCaseProvider, followPostUseCaseProvider, shareLinkUseCaseProvider,
                    postDetailsUseCaseProvider, PostMediaMapper_Factory.create(), tipPostUseCaseProvider,
                    PostMapper_Factory.create(), subscriptionUseCaseProvider);
            // As with the member list, postEditHistoryUseCaseProvider is set as a side effect of
            // building this argument.
            postEditHistoryViewModelProvider = PostEditHistoryViewModel_Factory.create(
                    postEditHistoryUseCaseProvider = PostEditHistoryUseCase_Factory.create(feedApiProvider),
                    PostMapper_Factory.create());
            // The cast restores the factory type from the field-typed assignment expression. The
            // local and conversationsUseCaseProvider are the same object.
            ConversationsUseCase_Factory conversationsUseCaseFactory = (ConversationsUseCase_Factory) (conversationsUseCaseProvider = ConversationsUseCase_Factory.create(inboxApiProvider));
            // This gets conversations through the local. The variant below gets it through the
            // field, so both inbox view models share one conversations factory.
            // inboxUseCaseProvider is not assigned in this method.
            inboxViewModelProvider = InboxViewModel_Factory.create(inboxUseCaseProvider, conversationsUseCaseFactory,
                    InboxMapper_Factory.create(), cacheSharedPreferencesProvider, sessionHelperProvider,
                    userActionsUseCaseProvider);
            inboxViewModelVariant1Provider = InboxViewModelVariant1_Factory.create(inboxUseCaseProvider,
                    conversationsUseCaseProvider, InboxMapper_Factory.create(), cacheSharedPreferencesProvider,
                    sessionHelperProvider, userActionsUseCaseProvider);
            // tradeReportUseCaseProvider is assigned inside the argument, from marketApiProvider.
            tradeReportViewModelProvider = TradeReportViewModel_Factory.create(
                    tradeReportUseCaseProvider = TradeReportUseCase_Factory.create(marketApiProvider));
            onBoardingClubListViewModelProvider = OnBoardingClubListViewModel_Factory.create(clubsUseCaseProvider,
                    cacheSharedPreferencesProvider);
            // paperTradeOrderUseCaseProvider is not assigned in this method and must be set before
            // it runs. watchlistManagerProvider is set above.
            paperTradeBuySellViewModelProvider = PaperTradeBuySellViewModel_Factory.create(
                    paperTradeOrderUseCaseProvider, OrderMapper_Factory.create(), instrumentUseCaseProvider,
                    PostMapper_Factory.create(), watchlistManagerProvider, sessionHelperProvider);
            // This takes remoteConfigManagerProvider directly as well as the watchlist manager, so
            // both must be set by this point.
            paperTradeWatchlistViewModelProvider = PaperTradeWatchlistViewModel_Factory.create(
                    watchlistManagerProvider, sessionHelperProvider, cacheSharedPreferencesProvider,
                    remoteConfigManagerProvider);
            reactionDetailsViewModelProvider = ReactionDetailsViewModel_Factory.create(postVoteUseCaseProvider,
                    reactionUseCaseProvider, reactionListUseCaseProvider, cacheSharedPreferencesProvider,
                    sessionHelperProvider, ReactionMapper_Factory.create());
            // The quotes come from marketApiProvider and the watchlists from userApiProvider. Both
            // are assigned before the watchlist view model, which also reads
            // userClubsUseCaseProvider from above.
            watchlistQuotesUseCaseProvider = WatchlistQuotesUseCase_Factory.create(marketApiProvider);
            watchlistsUseCaseProvider = WatchlistsUseCase_Factory.create(userApiProvider);
            watchlistViewModelProvider = WatchlistViewModel_Factory.create(watchlistQuotesUseCaseProvider,
                    cacheSharedPreferencesProvider, sessionHelperProvider, WatchlistMapper_Factory.create(),
                    subscriptionUseCaseProvider, userClubsUseCaseProvider, watchlistsUseCaseProvider);
            // Both use cases come from userApiProvider and must precede the main activity factory
            // that takes them.
            appConfigUseCaseProvider = AppConfigUseCase_Factory.create(userApiProvider);
            userDetailsUseCaseProvider = UserDetailsUseCase_Factory.create(userApiProvider);
            mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appConfigUseCaseProvider,
                    UnreadCountMapper_Factory.create(), userDetailsUseCaseProvider, shareLinkUseCaseProvider,
                    watchlistManagerProvider, sessionHelperProvider, cacheSharedPreferencesProvider);
            // These three tab view models take the same two arguments in the same order.
            watchlistTabsViewModelProvider = WatchlistTabsViewModel_Factory.create(sessionHelperProvider,
                    cacheSharedPreferencesProvider);
            paperTradeTabsViewModelProvider = PaperTradeTabsViewModel_Factory.create(sessionHelperProvider,
                    cacheSharedPreferencesProvider);
            homeTabsViewModelProvider = HomeTabsViewModel_Factory.create(sessionHelperProvider,
                    cacheSharedPreferencesProvider);
            // Plans come from clubApiProvider, but enrolment comes from userApiProvider. The two
            // use cases read different api fields.
            proClubPlansUseCaseProvider = ProClubPlansUseCase_Factory.create(clubApiProvider);
            // The cast restores the factory type. The local is the same object as
            // proClubEnrollUseCaseProvider.
            ProClubEnrollUseCase_Factory proClubEnrollUseCaseFactory = (ProClubEnrollUseCase_Factory) (proClubEnrollUseCaseProvider = ProClubEnrollUseCase_Factory.create(userApiProvider));
            enrollProClubViewModelProvider = EnrollProClubViewModel_Factory.create(proClubPlansUseCaseProvider,
                    proClubEnrollUseCaseFactory);
            editWatchlistViewModelProvider = EditWatchlistViewModel_Factory.create(watchlistManagerProvider,
                    sessionHelperProvider);
            // Both template use cases come from feedApiProvider. The save use case reaches the
            // view model through the typed local.
            modTemplatesUseCaseProvider = ModTemplatesUseCase_Factory.create(feedApiProvider);
            SaveModTemplateUseCase_Factory saveModTemplateUseCaseFactory = (SaveModTemplateUseCase_Factory) (saveModTemplateUseCaseProvider = SaveModTemplateUseCase_Factory.create(feedApiProvider));
            modTemplateViewModelProvider = ModTemplateViewModel_Factory.create(modTemplatesUseCaseProvider,
                    moderatePostUseCaseProvider, saveModTemplateUseCaseFactory, ModTemplateMapper_Factory.create());
            SearchUseCase_Factory searchUseCaseFactory;
            // searchApiProvider is assigned here, inside the argument, and nowhere else in this
            // method. The search api factory also takes briteDatabaseProvider and
            // cacheSharedPreferencesProvider besides apiClientProvider, so all three must already
            // be set.
            searchUseCaseProvider = searchUseCaseFactory = SearchUseCase_Factory.create(
                    searchApiProvider = ApiModule_ProvideSearchApiFactory.create(apiModule, apiClientProvider,
                            briteDatabaseProvider, cacheSharedPreferencesProvider));
            // Unlike the other feed-style calls, translatePostUseCaseProvider is passed near the
            // end, between tipPostUseCaseProvider and the post mapper.
            searchFragmentViewModelProvider = SearchFragmentViewModel_Factory.create(searchUseCaseFactory,
                    userProfileUseCaseProvider, subscriptionUseCaseProvider, userClubsUseCaseProvider,
                    watchlistManagerProvider, SearchResultMapper_Factory.create(),
                    InstrumentSearchMapper_Factory.create(), sessionHelperProvider, PostItemMapper_Factory.create(),
                    cacheSharedPreferencesProvider, reactionListUseCaseProvider, reactionUseCaseProvider,
                    userActionsUseCaseProvider, postVoteUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, deletePostUseCaseProvider, moderatePostUseCaseProvider,
                    sharePostUseCaseProvider, tradeIdeaUseCaseProvider, mutePostUseCaseProvider,
                    hidePostUseCaseProvider, editPostUseCaseProvider, postViewsUseCaseProvider,
                    postPollUseCaseProvider, remoteConfigManagerProvider, followPostUseCaseProvider,
                    shareLinkUseCaseProvider, postDetailsUseCaseProvider, PostMediaMapper_Factory.create(),
                    tipPostUseCaseProvider, translatePostUseCaseProvider, PostMapper_Factory.create());
            // This takes the field, which is the same search factory the fragment view model got
            // through the local.
            searchInstrumentViewModelProvider = SearchInstrumentViewModel_Factory.create(searchUseCaseProvider,
                    userProfileUseCaseProvider, subscriptionUseCaseProvider, userClubsUseCaseProvider,
                    watchlistManagerProvider, SearchResultMapper_Factory.create(),
                    InstrumentSearchMapper_Factory.create(), sessionHelperProvider);
            searchActivityViewModelProvider = SearchActivityViewModel_Factory.create(sessionHelperProvider);
            clubAlertSettingsViewModelProvider = ClubAlertSettingsViewModel_Factory.create(sessionHelperProvider,
                    clubSettingsUseCaseProvider, postUseCaseProvider);
            // reputationUseCaseProvider is assigned inside the argument, from feedApiProvider.
            reputationViewModelProvider = ReputationViewModel_Factory.create(
                    reputationUseCaseProvider = ReputationUseCase_Factory.create(feedApiProvider));
            verifiedUserViewModelProvider = VerifiedUserViewModel_Factory.create(userProfileUseCaseProvider);
            downVoteReasonsViewModelProvider = DownVoteReasonsViewModel_Factory.create(postVoteUseCaseProvider);
            // The wiki use case comes from clubApiProvider, the inbox club setting use case from
            // userApiProvider. Each field is set as the argument is evaluated.
            clubWikiViewModelProvider = ClubWikiViewModel_Factory.create(
                    clubWikiUseCaseProvider = ClubWikiUseCase_Factory.create(clubApiProvider), shareLinkUseCaseProvider);
            inboxClubSettingViewModelProvider = InboxClubSettingViewModel_Factory.create(
                    inboxClubSettingUseCaseProvider = InboxClubSettingUseCase_Factory.create(userApiProvider),
                    clubSettingsUseCaseProvider, sessionHelperProvider);
            // Both market view models build their use case inline from marketApiProvider and also
            // take shareLinkUseCaseProvider. The global indices one takes sessionHelperProvider as
            // well.
            fiiDiiDataViewModelProvider = FiiDiiDataViewModel_Factory.create(
                    fiiDiiDataUseCaseProvider = FiiDiiDataUseCase_Factory.create(marketApiProvider),
                    shareLinkUseCaseProvider);
            globalIndicesViewModelProvider = GlobalIndicesViewModel_Factory.create(
                    globalIndicesUseCaseProvider = GlobalIndicesUseCase_Factory.create(marketApiProvider),
                    shareLinkUseCaseProvider, sessionHelperProvider);
            // This takes instrumentUseCaseProvider directly, not a dedicated timeline use case.
            aiTimelineViewModelProvider = AiTimelineViewModel_Factory.create(instrumentUseCaseProvider,
                    PostMapper_Factory.create());
            // The cast restores the factory type. createCommentUseCaseProvider and the local are
            // the same object, built from commentApiProvider.
            CreateCommentUseCase_Factory createCommentUseCaseFactory = (CreateCommentUseCase_Factory) (createCommentUseCaseProvider = CreateCommentUseCase_Factory.create(commentApiProvider));
            createCommentViewModelProvider = CreateCommentViewModel_Factory.create(cacheSharedPreferencesProvider,
                    createCommentUseCaseFactory);
            // Both use cases are built inline from marketApiProvider and assigned to their fields
            // as the argument is evaluated.
            optionChainViewModelProvider = OptionChainViewModel_Factory.create(
                    optionChainUseCaseProvider = OptionChainUseCase_Factory.create(marketApiProvider));
            heatMapViewModelProvider = HeatMapViewModel_Factory.create(
                    heatMapUseCaseProvider = HeatMapUseCase_Factory.create(marketApiProvider));
            referralViewModelProvider = ReferralViewModel_Factory.create(shareLinkUseCaseProvider);
            // This shares inboxUseCaseProvider with both inbox view models above.
            notificationTabsViewModelProvider = NotificationTabsViewModel_Factory.create(inboxUseCaseProvider,
                    InboxMapper_Factory.create(), sessionHelperProvider);
            // Instrument and quote data come from marketApiProvider, but trade creation comes from
            // userApiProvider. All three must be set before the create-trade view model.
            paperTradeInstrumentUseCaseProvider = PaperTradeInstrumentUseCase_Factory.create(marketApiProvider);
            paperTradeQuoteUseCaseProvider = PaperTradeQuoteUseCase_Factory.create(marketApiProvider);
            createPaperTradeUseCaseProvider = CreatePaperTradeUseCase_Factory.create(userApiProvider);
            createPaperTradeViewModelProvider = CreatePaperTradeViewModel_Factory.create(
                    paperTradeInstrumentUseCaseProvider, PaperTradeMapper_Factory.create(), sessionHelperProvider,
                    paperTradeQuoteUseCaseProvider, createPaperTradeUseCaseProvider);
            // The cast restores the factory type. The details use case reads marketApiProvider,
            // not userApiProvider.
            PaperTradeDetailsUseCase_Factory paperTradeDetailsUseCaseFactory = (PaperTradeDetailsUseCase_Factory) (paperTradeDetailsUseCaseProvider = PaperTradeDetailsUseCase_Factory.create(marketApiProvider));
            paperTradeDetailsViewModelProvider = PaperTradeDetailsViewModel_Factory.create(userActionsUseCaseProvider,
                    shareLinkUseCaseProvider, cacheSharedPreferencesProvider, tradeIdeaUseCaseProvider,
                    paperTradeDetailsUseCaseFactory, sessionHelperProvider);
            // aiChatApiProvider is assigned here, inside the argument. The message and info use
            // cases just below read that field, so they must stay after this line. This api
            // factory takes only apiModule and apiClientProvider.
            aiChatHistoryUseCaseProvider = AiChatHistoryUseCase_Factory.create(
                    aiChatApiProvider = ApiModule_ProvideAiChatApiFactory.create(apiModule, apiClientProvider));
            aiChatMessageUseCaseProvider = AiChatMessageUseCase_Factory.create(aiChatApiProvider);
            // The cast restores the factory type. The local and aiChatInfoUseCaseProvider are one
            // object.
            AiChatInfoUseCase_Factory aiChatInfoUseCaseFactory = (AiChatInfoUseCase_Factory) (aiChatInfoUseCaseProvider = AiChatInfoUseCase_Factory.create(aiChatApiProvider));
            aiChatViewModelProvider = AiChatViewModel_Factory.create(aiChatHistoryUseCaseProvider,
                    aiChatMessageUseCaseProvider, cacheSharedPreferencesProvider, aiChatInfoUseCaseFactory,
                    sessionHelperProvider);
            // This reads the field, so the about screen shares the info factory passed to
            // AiChatViewModel through the local.
            aboutAiChatViewModelProvider = AboutAiChatViewModel_Factory.create(aiChatInfoUseCaseProvider);
            // This takes apiClientProvider directly, with no use case in between.
            aiLatestUserChatViewModelProvider = AiLatestUserChatViewModel_Factory.create(apiClientProvider);
            // Positions and exits both come from userApiProvider. The exit use case reaches the
            // view model through the typed local.
            paperTradePositionUseCaseProvider = PaperTradePositionUseCase_Factory.create(userApiProvider);
            ExitPaperTradeUseCase_Factory exitPaperTradeUseCaseFactory = (ExitPaperTradeUseCase_Factory) (exitPaperTradeUseCaseProvider = ExitPaperTradeUseCase_Factory.create(userApiProvider));
            paperTradeExitViewModelProvider = PaperTradeExitViewModel_Factory.create(paperTradePositionUseCaseProvider,
                    exitPaperTradeUseCaseFactory, sessionHelperProvider);
            // The cast restores the factory type. The local and resetPortfolioUseCaseProvider are
            // the same object.
            ResetPortfolioUseCase_Factory resetPortfolioUseCaseFactory = (ResetPortfolioUseCase_Factory) (resetPortfolioUseCaseProvider = ResetPortfolioUseCase_Factory.create(userApiProvider));
            resetPortfolioViewModelProvider = ResetPortfolioViewModel_Factory.create(sessionHelperProvider,
                    resetPortfolioUseCaseFactory);
            // newsUseCaseProvider is not assigned in this method and must be set before it runs.
            newsHomeViewModelProvider = NewsHomeViewModel_Factory.create(newsUseCaseProvider, sessionHelperProvider);
            addToWatchlistViewModelProvider = AddToWatchlistViewModel_Factory.create(watchlistManagerProvider,
                    cacheSharedPreferencesProvider, sessionHelperProvider);
            createWatchlistViewModelProvider = CreateWatchlistViewModel_Factory.create(watchlistManagerProvider,
                    sessionHelperProvider);
            // contentApiProvider is assigned last, and no factory in this method reads it.
            // Anything added here that needs it must go below this line, or it will keep whatever
            // the field held before.
            contentApiProvider = ApiModule_ProvideContentApiFactory.create(apiModule, apiClientProvider);
        }
    }
}
