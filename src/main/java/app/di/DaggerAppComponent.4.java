package app.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import api.CoreApi;
import api.PremiumApi;
import api.StockApi;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import modules.ApiModule;
import modules.ApiModule_ProvideCoreApiFactory;
import modules.ContextModule;
import app.injection.NetworkModule;
import modules.NetworkModule_ProvideInterceptorFactory;
import modules.NetworkModule_ProvideRestAdapterFactory;
import modules.NetworkModule_ProvideRestClientFactory;
import modules.StorageModule;
import network.RestAdapter;
import network.RestClient;
import repository.ClubDetailRepository;
import repository.ClubListRepository;
import repository.ClubMemberRepository;
import repository.ClubRepository;
import repository.ClubSuggestionRepository;
import repository.InboxRepository;
import repository.MarketRepository;
import repository.OneTimeOfferRepository;
import repository.OneTimeOfferRepository_Factory;
import repository.PaperTradeRepository;
import repository.PaymentRepository;
import repository.PaymentRepository_Factory;
import repository.PostCommentRepository;
import repository.PostDetailRepository;
import repository.PostReactionRepository;
import repository.PostReportRepository;
import repository.PostRepository;
import repository.PostSaveRepository;
import repository.PremiumPlanRepository;
import repository.PremiumRepository;
import repository.PremiumRepository_Factory;
import repository.SearchRepository;
import repository.StockNewsRepository;
import repository.StockRepository;
import repository.StockSnapshotRepository;
import repository.StockSnapshotRepository_Factory;
import repository.TradeJournalRepository;
import repository.UserFollowRepository;
import repository.UserPreviewRepository;
import repository.UserProfileRepository;
import repository.UserReputationRepository;
import repository.UserSettingsRepository;
import repository.WatchlistItemRepository;
import repository.WatchlistRepository;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.DatabaseModule;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.SessionManager;
import in.melvivan.one.util.AppHelper;
import in.melvivan.one.util.ContextHelper;
import in.melvivan.one.util.ContextHelper_Factory;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ShareHelper_Factory;
import in.melvivan.one.util.tooltips.ToolTipsManager;
import in.melvivan.one.util.tooltips.ToolTipsManager_Factory;
import in.melvivan.viewmodels.AddToWatchlistViewModel;
import in.melvivan.viewmodels.AiTimelineViewModel;
import in.melvivan.viewmodels.ClubRecommendationViewModel;
import in.melvivan.viewmodels.ClubRecommendationViewModel_Factory;
import in.melvivan.viewmodels.CreateCommentViewModel;
import in.melvivan.viewmodels.CreateWatchlistViewModel;
import in.melvivan.viewmodels.DownVoteReasonsViewModel;
import in.melvivan.viewmodels.FiiDiiDataViewModel;
import in.melvivan.viewmodels.GlobalIndicesViewModel;
import in.melvivan.viewmodels.HeatMapViewModel;
import in.melvivan.viewmodels.HomeTabsViewModel;
import in.melvivan.viewmodels.InboxViewModel;
import in.melvivan.viewmodels.InboxViewModelVariant1;
import in.melvivan.viewmodels.MainActivityViewModel;
import in.melvivan.viewmodels.NotificationTabsViewModel;
import in.melvivan.viewmodels.OptionChainViewModel;
import in.melvivan.viewmodels.PaymentViewModel;
import in.melvivan.viewmodels.PaymentViewModel_Factory;
import in.melvivan.viewmodels.PremiumFailureReasonsViewModel;
import in.melvivan.viewmodels.PremiumFailureReasonsViewModel_Factory;
import in.melvivan.viewmodels.RatingViewModel;
import in.melvivan.viewmodels.ReactionDetailsViewModel;
import in.melvivan.viewmodels.ReferralViewModel;
import in.melvivan.viewmodels.ReputationViewModel;
import in.melvivan.viewmodels.SearchActivityViewModel;
import in.melvivan.viewmodels.SearchFragmentViewModel;
import in.melvivan.viewmodels.SearchInstrumentViewModel;
import in.melvivan.viewmodels.StockSnapshotViewModel;
import in.melvivan.viewmodels.StockSnapshotViewModel_Factory;
import in.melvivan.viewmodels.TradeReportViewModel;
import in.melvivan.viewmodels.UserPreviewViewModel;
import in.melvivan.viewmodels.UserPreviewViewModel_Factory;
import in.melvivan.viewmodels.ViewModelFactory;
import in.melvivan.viewmodels.ViewModelFactory_Factory;
import in.melvivan.viewmodels.WatchlistTabsViewModel;
import in.melvivan.viewmodels.ai.AboutAiChatViewModel;
import in.melvivan.viewmodels.ai.AiChatViewModel;
import in.melvivan.viewmodels.ai.AiLatestUserChatViewModel;
import in.melvivan.viewmodels.groups.ClubAlertSettingsViewModel;
import in.melvivan.viewmodels.groups.ClubWikiViewModel;
import in.melvivan.viewmodels.groups.EnrollProClubViewModel;
import in.melvivan.viewmodels.groups.GroupDetailFeedViewModel;
import in.melvivan.viewmodels.groups.GroupFeedViewModel;
import in.melvivan.viewmodels.groups.GroupListViewModel;
import in.melvivan.viewmodels.groups.GroupMemberListViewModel;
import in.melvivan.viewmodels.groups.GroupRulesViewModel;
import in.melvivan.viewmodels.groups.ModTemplateViewModel;
import in.melvivan.viewmodels.inbox.InboxClubSettingViewModel;
import in.melvivan.viewmodels.onboarding.OnBoardingClubListViewModel;
import in.melvivan.viewmodels.paper_trade.CreatePaperTradeViewModel;
import in.melvivan.viewmodels.paper_trade.EditWatchlistViewModel;
import in.melvivan.viewmodels.paper_trade.GenericAdViewModel;
import in.melvivan.viewmodels.paper_trade.GenericAdViewModel_Factory;
import in.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeExitViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel;
import in.melvivan.viewmodels.paper_trade.ResetPortfolioViewModel;
import in.melvivan.viewmodels.paper_trade.TradeJournalViewModel;
import in.melvivan.viewmodels.paper_trade.TradeJournalViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.ActivityFeedViewModel;
import in.melvivan.viewmodels.post_refactor.CommunityFeedViewModel;
import in.melvivan.viewmodels.post_refactor.FeedActivityViewModel;
import in.melvivan.viewmodels.post_refactor.PostDetailViewModel;
import in.melvivan.viewmodels.post_refactor.PostEditHistoryViewModel;
import in.melvivan.viewmodels.post_refactor.ProfileFeedViewModel;
import in.melvivan.viewmodels.post_refactor.SavePostViewModel;
import in.melvivan.viewmodels.post_refactor.ServiceFeedViewModel;
import in.melvivan.viewmodels.post_refactor.ServiceListViewModel;
import in.melvivan.viewmodels.post_refactor.TrendingFeedViewModel;
import in.melvivan.viewmodels.premium.PremiumInvoiceViewModel;
import in.melvivan.viewmodels.premium.PremiumInvoiceViewModel_Factory;
import in.melvivan.viewmodels.premium.PremiumOneTimeOfferViewModel;
import in.melvivan.viewmodels.premium.PremiumOneTimeOfferViewModel_Factory;
import in.melvivan.viewmodels.profile.VerifiedUserViewModel;
import in.melvivan.viewmodels.watchlist.NewsHomeViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistNewsViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation. All wiring lives in the nested AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. The fields are not final because they are filled in by
     * the initialize steps after construction. Factory.create receives the field's current
     * reference, so a field must be assigned before any line that passes it on. A factory built
     * from a field that is still null keeps that null even after the field is set later.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Besides the later steps in this method, some of these fields are read here and must
         * already be set by an earlier initialize step. Examples are premiumApiProvider,
         * sessionManagerProvider, stockApiProvider and every ViewModel provider put into the map
         * that this method does not assign itself.
         */
        private Provider<PostEditHistoryViewModel> postEditHistoryViewModelProvider;
        private Provider<NotificationTabsViewModel> notificationTabsViewModelProvider;
        private Provider<InboxViewModel> inboxViewModelProvider;
        private Provider<InboxViewModelVariant1> inboxViewModelVariant1Provider;
        private Provider<CreatePaperTradeViewModel> createPaperTradeViewModelProvider;
        private Provider<TradeReportViewModel> tradeReportViewModelProvider;
        private Provider<TradeJournalRepository> tradeJournalRepositoryProvider;
        private Provider<OnBoardingClubListViewModel> onBoardingClubListViewModelProvider;
        private Provider<PaperTradeDetailsViewModel> paperTradeDetailsViewModelProvider;
        private Provider<PaperTradeBuySellViewModel> paperTradeBuySellViewModelProvider;
        private Provider<ClubListRepository> clubListRepositoryProvider;
        private Provider<PaperTradeWatchlistViewModel> paperTradeWatchlistViewModelProvider;
        private Provider<SavePostViewModel> savePostViewModelProvider;
        private Provider<ReactionDetailsViewModel> reactionDetailsViewModelProvider;
        private Provider<AiChatViewModel> aiChatViewModelProvider;
        private Provider<WatchlistViewModel> watchlistViewModelProvider;
        private Provider<AboutAiChatViewModel> aboutAiChatViewModelProvider;
        private Provider<AiLatestUserChatViewModel> aiLatestUserChatViewModelProvider;
        private Provider<ClubRepository> clubRepositoryProvider;
        private Provider<MainActivityViewModel> mainActivityViewModelProvider;
        private Provider<WatchlistTabsViewModel> watchlistTabsViewModelProvider;
        private Provider<PaperTradeExitViewModel> paperTradeExitViewModelProvider;
        private Provider<PaperTradeTabsViewModel> paperTradeTabsViewModelProvider;
        private Provider<HomeTabsViewModel> homeTabsViewModelProvider;
        private Provider<ResetPortfolioViewModel> resetPortfolioViewModelProvider;
        private Provider<ActivityFeedViewModel> activityFeedViewModelProvider;
        private Provider<NewsHomeViewModel> newsHomeViewModelProvider;
        private Provider<AddToWatchlistViewModel> addToWatchlistViewModelProvider;
        private Provider<EnrollProClubViewModel> enrollProClubViewModelProvider;
        private Provider<CreateWatchlistViewModel> createWatchlistViewModelProvider;
        private Provider<StockApi> stockApiProvider;
        private Provider<EditWatchlistViewModel> editWatchlistViewModelProvider;
        private Provider<PremiumApi> premiumApiProvider;
        private Provider<PaymentRepository> paymentRepositoryProvider;
        private Provider<PremiumRepository> premiumRepositoryProvider;
        private Provider<ModTemplateViewModel> modTemplateViewModelProvider;
        private Provider<PaymentViewModel> paymentViewModelProvider;
        private Provider<CommunityFeedViewModel> communityFeedViewModelProvider;
        private Provider<PremiumInvoiceViewModel> premiumInvoiceViewModelProvider;
        private Provider<GenericAdViewModel> genericAdViewModelProvider;
        private Provider<PostDetailViewModel> postDetailViewModelProvider;
        private Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;
        private Provider<PremiumFailureReasonsViewModel> premiumFailureReasonsViewModelProvider;
        private Provider<SearchInstrumentViewModel> searchInstrumentViewModelProvider;
        private Provider<TradeJournalViewModel> tradeJournalViewModelProvider;
        private Provider<ProfileFeedViewModel> profileFeedViewModelProvider;
        private Provider<SearchActivityViewModel> searchActivityViewModelProvider;
        private Provider<ClubRecommendationViewModel> clubRecommendationViewModelProvider;
        private Provider<Context> contextProvider;
        private Provider<UserPreviewRepository> userPreviewRepositoryProvider;
        private Provider<ClubAlertSettingsViewModel> clubAlertSettingsViewModelProvider;
        private Provider<OneTimeOfferRepository> oneTimeOfferRepositoryProvider;
        private Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;
        private Provider<PremiumOneTimeOfferViewModel> premiumOneTimeOfferViewModelProvider;
        private Provider<ReputationViewModel> reputationViewModelProvider;
        private Provider<StockSnapshotRepository> stockSnapshotRepositoryProvider;
        private Provider<ServiceFeedViewModel> serviceFeedViewModelProvider;
        private Provider<VerifiedUserViewModel> verifiedUserViewModelProvider;
        private Provider<StockSnapshotViewModel> stockSnapshotViewModelProvider;
        private Provider<ServiceListViewModel> serviceListViewModelProvider;
        private Provider<DownVoteReasonsViewModel> downVoteReasonsViewModelProvider;
        private Provider<UserPreviewViewModel> userPreviewViewModelProvider;
        private Provider<TrendingFeedViewModel> trendingFeedViewModelProvider;
        private Provider<Map<Class<?>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ClubSuggestionRepository> clubSuggestionRepositoryProvider;
        private Provider<ClubWikiViewModel> clubWikiViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<AnalyticsTracker> analyticsTrackerProvider;
        private Provider<ContextHelper> contextHelperProvider;
        private Provider<InboxClubSettingViewModel> inboxClubSettingViewModelProvider;
        private Provider<AppHelper> appHelperProvider;
        private Provider<FeedActivityViewModel> feedActivityViewModelProvider;
        private Provider<ImageUtilsV2> imageUtilsV2Provider;
        private Provider<SessionManager> sessionManagerProvider;
        private Provider<FiiDiiDataViewModel> fiiDiiDataViewModelProvider;
        private Provider<ShareHelper> shareHelperProvider;
        private Provider<RemoteConfigManager> remoteConfigManagerProvider;
        private Provider<WatchlistNewsViewModel> watchlistNewsViewModelProvider;
        private Provider<PremiumPlanRepository> premiumPlanRepositoryProvider;
        private Provider<ToolTipsManager> toolTipsManagerProvider;
        private Provider<RatingViewModel> ratingViewModelProvider;
        private Provider<GlobalIndicesViewModel> globalIndicesViewModelProvider;
        /**
         * Final, unlike the provider fields, because coreApi() calls the module's provide method
         * directly on every call instead of going through a stored provider.
         */
        private final ApiModule apiModule;

        // Wires the premium and utility providers and builds the ViewModel class-to-provider map.
        private void initializeViewModelProviders(AppModule appModule, ContextModule contextModule, UtilModule utilModule, DatabaseModule databaseModule, NetworkModule networkModule, ApiModule apiModule, StorageModule storageModule) {
            // Not wrapped in DoubleCheck, so every get() builds a new PaymentRepository around the
            // premium API. premiumApiProvider must already be assigned when this runs.
            paymentRepositoryProvider = PaymentRepository_Factory.create(premiumApiProvider);
            // The assignment stores the factory in the field and also keeps it as a typed local.
            // The same factory object is then passed to PaymentViewModel below, so the field and
            // the argument cannot drift apart.
            PremiumRepository_Factory premiumRepositoryFactory = (PremiumRepository_Factory) (premiumRepositoryProvider = PremiumRepository_Factory.create(premiumApiProvider));
            paymentViewModelProvider = PaymentViewModel_Factory.create(paymentRepositoryProvider, premiumRepositoryFactory, sessionManagerProvider);
            premiumInvoiceViewModelProvider = PremiumInvoiceViewModel_Factory.create(premiumRepositoryProvider);
            genericAdViewModelProvider = GenericAdViewModel_Factory.create(sessionManagerProvider);
            // Reads paymentEventsProvider and premiumPlanRepositoryProvider, which this method
            // never assigns. They must be set by an earlier step, or this factory keeps a null
            // reference.
            premiumFailureReasonsViewModelProvider = PremiumFailureReasonsViewModel_Factory.create(premiumRepositoryProvider, premiumPlanRepositoryProvider, sessionManagerProvider, paymentEventsProvider);
            tradeJournalViewModelProvider = TradeJournalViewModel_Factory.create(tradeJournalRepositoryProvider, sessionManagerProvider);
            clubRecommendationViewModelProvider = ClubRecommendationViewModel_Factory.create(clubRepositoryProvider, clubListRepositoryProvider, clubSuggestionRepositoryProvider, sessionManagerProvider);
            // The inner assignment sets oneTimeOfferRepositoryProvider and passes that same
            // factory to the ViewModel in one expression. Moving the field assignment after this
            // line would leave the ViewModel bound to null.
            premiumOneTimeOfferViewModelProvider = PremiumOneTimeOfferViewModel_Factory.create(oneTimeOfferRepositoryProvider = OneTimeOfferRepository_Factory.create(premiumApiProvider));
            // Same pattern as the line above: stockSnapshotRepositoryProvider is created from
            // stockApiProvider and used at once. It is unscoped, so each snapshot ViewModel gets
            // its own repository.
            stockSnapshotViewModelProvider = StockSnapshotViewModel_Factory.create(stockSnapshotRepositoryProvider = StockSnapshotRepository_Factory.create(stockApiProvider));
            // userPreviewRepositoryProvider is only read here, so it has to be assigned in an
            // earlier step.
            userPreviewViewModelProvider = UserPreviewViewModel_Factory.create(userPreviewRepositoryProvider);
            // This must stay the last ViewModel step. The map builder copies every ViewModel
            // provider field now, so any provider assigned after this line would enter the map as
            // null. The 68 passed to builder matches the number of put calls below (68 ViewModel
            // classes); keep the two in step when adding or removing an entry. The raw (Provider)
            // casts are needed because Java generics are invariant: a Provider<PaymentViewModel>
            // is not a Provider<ViewModel>. The result is put in the map without any runtime
            // check. DoubleCheck makes ViewModelFactory a single lazily created instance for this
            // component. The map itself hands out fresh providers, and each ViewModel provider not
            // wrapped in DoubleCheck builds a new ViewModel on every get().
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.<Class<?>, ViewModel>builder(68).put(WatchlistNewsViewModel.class, (Provider) watchlistNewsViewModelProvider)
                    .put(SavePostViewModel.class, (Provider) savePostViewModelProvider).put(ActivityFeedViewModel.class, (Provider) activityFeedViewModelProvider)
                    .put(CommunityFeedViewModel.class, (Provider) communityFeedViewModelProvider).put(PostDetailViewModel.class, (Provider) postDetailViewModelProvider)
                    .put(ProfileFeedViewModel.class, (Provider) profileFeedViewModelProvider).put(ServiceFeedViewModel.class, (Provider) serviceFeedViewModelProvider)
                    .put(ServiceListViewModel.class, (Provider) serviceListViewModelProvider).put(TrendingFeedViewModel.class, (Provider) trendingFeedViewModelProvider)
                    .put(FeedActivityViewModel.class, (Provider) feedActivityViewModelProvider).put(RatingViewModel.class, (Provider) ratingViewModelProvider).put(GroupListViewModel.class, (Provider) groupListViewModelProvider)
                    .put(GroupRulesViewModel.class, (Provider) groupRulesViewModelProvider).put(GroupFeedViewModel.class, (Provider) groupFeedViewModelProvider)
                    .put(GroupMemberListViewModel.class, (Provider) groupMemberListViewModelProvider).put(GroupDetailFeedViewModel.class, (Provider) groupDetailFeedViewModelProvider)
                    .put(PostEditHistoryViewModel.class, (Provider) postEditHistoryViewModelProvider).put(InboxViewModel.class, (Provider) inboxViewModelProvider)
                    .put(InboxViewModelVariant1.class, (Provider) inboxViewModelVariant1Provider).put(TradeReportViewModel.class, (Provider) tradeReportViewModelProvider)
                    .put(OnBoardingClubListViewModel.class, (Provider) onBoardingClubListViewModelProvider).put(PaperTradeBuySellViewModel.class, (Provider) paperTradeBuySellViewModelProvider)
                    .put(PaperTradeWatchlistViewModel.class, (Provider) paperTradeWatchlistViewModelProvider).put(ReactionDetailsViewModel.class, (Provider) reactionDetailsViewModelProvider)
                    .put(WatchlistViewModel.class, (Provider) watchlistViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
                    .put(WatchlistTabsViewModel.class, (Provider) watchlistTabsViewModelProvider).put(PaperTradeTabsViewModel.class, (Provider) paperTradeTabsViewModelProvider)
                    .put(HomeTabsViewModel.class, (Provider) homeTabsViewModelProvider).put(EnrollProClubViewModel.class, (Provider) enrollProClubViewModelProvider)
                    .put(EditWatchlistViewModel.class, (Provider) editWatchlistViewModelProvider).put(ModTemplateViewModel.class, (Provider) modTemplateViewModelProvider)
                    .put(SearchFragmentViewModel.class, (Provider) searchFragmentViewModelProvider).put(SearchInstrumentViewModel.class, (Provider) searchInstrumentViewModelProvider)
                    .put(SearchActivityViewModel.class, (Provider) searchActivityViewModelProvider).put(ClubAlertSettingsViewModel.class, (Provider) clubAlertSettingsViewModelProvider)
                    .put(ReputationViewModel.class, (Provider) reputationViewModelProvider).put(VerifiedUserViewModel.class, (Provider) verifiedUserViewModelProvider)
                    .put(DownVoteReasonsViewModel.class, (Provider) downVoteReasonsViewModelProvider).put(ClubWikiViewModel.class, (Provider) clubWikiViewModelProvider)
                    .put(InboxClubSettingViewModel.class, (Provider) inboxClubSettingViewModelProvider).put(FiiDiiDataViewModel.class, (Provider) fiiDiiDataViewModelProvider)
                    .put(GlobalIndicesViewModel.class, (Provider) globalIndicesViewModelProvider).put(AiTimelineViewModel.class, (Provider) aiTimelineViewModelProvider)
                    .put(CreateCommentViewModel.class, (Provider) createCommentViewModelProvider).put(OptionChainViewModel.class, (Provider) optionChainViewModelProvider).put(HeatMapViewModel.class, (Provider) heatMapViewModelProvider)
                    .put(ReferralViewModel.class, (Provider) referralViewModelProvider).put(NotificationTabsViewModel.class, (Provider) notificationTabsViewModelProvider)
                    .put(CreatePaperTradeViewModel.class, (Provider) createPaperTradeViewModelProvider).put(PaperTradeDetailsViewModel.class, (Provider) paperTradeDetailsViewModelProvider)
                    .put(AiChatViewModel.class, (Provider) aiChatViewModelProvider).put(AboutAiChatViewModel.class, (Provider) aboutAiChatViewModelProvider)
                    .put(AiLatestUserChatViewModel.class, (Provider) aiLatestUserChatViewModelProvider).put(PaperTradeExitViewModel.class, (Provider) paperTradeExitViewModelProvider)
                    .put(ResetPortfolioViewModel.class, (Provider) resetPortfolioViewModelProvider).put(NewsHomeViewModel.class, (Provider) newsHomeViewModelProvider)
                    .put(AddToWatchlistViewModel.class, (Provider) addToWatchlistViewModelProvider).put(CreateWatchlistViewModel.class, (Provider) createWatchlistViewModelProvider)
                    .put(PaymentViewModel.class, (Provider) paymentViewModelProvider).put(PremiumInvoiceViewModel.class, (Provider) premiumInvoiceViewModelProvider).put(GenericAdViewModel.class, (Provider) genericAdViewModelProvider)
                    .put(PremiumFailureReasonsViewModel.class, (Provider) premiumFailureReasonsViewModelProvider).put(TradeJournalViewModel.class, (Provider) tradeJournalViewModelProvider)
                    .put(ClubRecommendationViewModel.class, (Provider) clubRecommendationViewModelProvider).put(PremiumOneTimeOfferViewModel.class, (Provider) premiumOneTimeOfferViewModelProvider)
                    .put(StockSnapshotViewModel.class, (Provider) stockSnapshotViewModelProvider).put(UserPreviewViewModel.class, (Provider) userPreviewViewModelProvider).build()));
            // Unscoped: each get() on contextHelperProvider builds a new ContextHelper. The
            // concrete factory is kept as a local so AppHelper receives exactly the object stored
            // in the field.
            ContextHelper_Factory contextHelperFactory = (ContextHelper_Factory) (contextHelperProvider = ContextHelper_Factory.create(contextProvider));
            // DoubleCheck creates AppHelper once, on the first get(), and returns that instance
            // from then on, also across threads. cacheSharedPreferencesProvider and
            // remoteConfigManagerProvider must already be assigned here.
            appHelperProvider = DoubleCheck.provider(AppModule_ProvideAppHelperFactory.create(appModule, cacheSharedPreferencesProvider, contextHelperFactory, remoteConfigManagerProvider));
            // The chained assignment puts the single scoped provider both in the field and in a
            // local. ShareHelper then shares the same ImageUtilsV2 instance as every other user of
            // the field.
            Provider<ImageUtilsV2> imageUtils = imageUtilsV2Provider = DoubleCheck.provider(AppModule_ProvideImageUtilsV2Factory.create(appModule));
            // Must follow the ImageUtilsV2 line, since it captures that provider.
            // fileUtilsProvider is not assigned in this method and must come from an earlier step.
            shareHelperProvider = DoubleCheck.provider(ShareHelper_Factory.create(contextProvider, fileUtilsProvider, imageUtils));
            // Scoped, so tooltip state kept by ToolTipsManager is shared by all screens of this
            // component. Depends on analyticsTrackerProvider and cacheSharedPreferencesProvider
            // being set earlier.
            toolTipsManagerProvider = DoubleCheck.provider(ToolTipsManager_Factory.create(contextProvider, cacheSharedPreferencesProvider, analyticsTrackerProvider));
            // Scoped: the module method runs at most once per component, on first use.
            appUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvideAppUpdateManagerFactory.create(appModule));
            reviewManagerProvider = DoubleCheck.provider(AppModule_ProvideReviewManagerFactory.create(appModule));
            // Captures remoteConfigManagerProvider and fileUtilsProvider, so both must be assigned
            // before this line. Scoped like the two lines above.
            featureFlagsProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsFactory.create(appModule, remoteConfigManagerProvider, fileUtilsProvider));
        }

        /**
         * This method and the repository methods below build a new repository on every call and
         * cache nothing. Two callers therefore never share repository state. Each call also
         * invokes the matching API method again.
         */
        private MarketRepository marketRepository() {
            return new MarketRepository(marketApi());
        }

        /**
         * A new repository per call. PostDetail, PostReaction, PostComment, PostReport, PostSave
         * and Post repositories all take postApi(), which is called once per construction.
         */
        private PostDetailRepository postDetailRepository() {
            return new PostDetailRepository(postApi());
        }

        /**
         * The user repositories (profile, follow, settings, reputation, preview) each call
         * userApi() afresh. This one is unrelated to userPreviewRepositoryProvider, which is a
         * separate provider.
         */
        private UserProfileRepository userProfileRepository() {
            return new UserProfileRepository(userApi());
        }

        private ClubDetailRepository clubDetailRepository() {
            return new ClubDetailRepository(clubApi());
        }

        /**
         * Watchlist and WatchlistItem repositories both wrap watchlistApi(); each call produces
         * its own repository.
         */
        private WatchlistRepository watchlistRepository() {
            return new WatchlistRepository(watchlistApi());
        }

        private PostReactionRepository postReactionRepository() {
            return new PostReactionRepository(postApi());
        }

        private PaperTradeRepository paperTradeRepository() {
            return new PaperTradeRepository(paperTradeApi());
        }

        /**
         * stockApi() is called on each construction. It is separate from stockApiProvider, which
         * feeds the snapshot repository.
         */
        private StockRepository stockRepository() {
            return new StockRepository(stockApi());
        }

        private ClubMemberRepository clubMemberRepository() {
            return new ClubMemberRepository(clubApi());
        }

        private PostCommentRepository postCommentRepository() {
            return new PostCommentRepository(postApi());
        }

        private PostReportRepository postReportRepository() {
            return new PostReportRepository(postApi());
        }

        private InboxRepository inboxRepository() {
            return new InboxRepository(inboxApi());
        }

        private StockNewsRepository stockNewsRepository() {
            return new StockNewsRepository(stockApi());
        }

        private SearchRepository searchRepository() {
            return new SearchRepository(searchApi());
        }

        private UserFollowRepository userFollowRepository() {
            return new UserFollowRepository(userApi());
        }

        private UserSettingsRepository userSettingsRepository() {
            return new UserSettingsRepository(userApi());
        }

        private PostSaveRepository postSaveRepository() {
            return new PostSaveRepository(postApi());
        }

        private UserReputationRepository userReputationRepository() {
            return new UserReputationRepository(userApi());
        }

        /**
         * Direct construction. The ViewModel map instead uses userPreviewRepositoryProvider, so
         * this method and that provider do not share an instance.
         */
        private UserPreviewRepository userPreviewRepository() {
            return new UserPreviewRepository(userApi());
        }

        private CoreApi coreApi() {
            // Not cached: every call builds a new RestAdapter, and through it a new RestClient,
            // before asking the module for the CoreApi. apiConfigProvider and
            // cacheSharedPreferencesProvider are resolved at call time, so they only need to be
            // assigned before the first call, not before construction.
            return ApiModule_ProvideCoreApiFactory.provideCoreApi(apiModule, restAdapter(), apiConfigProvider.get(), cacheSharedPreferencesProvider.get());
        }

        private PostRepository postRepository() {
            return new PostRepository(postApi());
        }

        private WatchlistItemRepository watchlistItemRepository() {
            return new WatchlistItemRepository(watchlistApi());
        }

        private RestClient restClient() {
            // Every call runs the interceptor provide method, httpCache() and cookieJar() again
            // and gets the current values of the context, device-info, analytics and remote-config
            // providers. Nothing here keeps the resulting RestClient, so two calls give two
            // clients.
            return NetworkModule_ProvideRestClientFactory.provideRestClient(networkModule, contextProvider.get(), NetworkModule_ProvideInterceptorFactory.provideInterceptor(networkModule), httpCache(), cookieJar(), deviceInfoProvider.get(), analyticsTrackerProvider.get(), remoteConfigManagerProvider.get());
        }

        private RestAdapter restAdapter() {
            // Calls restClient() each time, so every RestAdapter built here has its own
            // RestClient.
            return NetworkModule_ProvideRestAdapterFactory.provideRestAdapter(networkModule, restClient());
        }
    }
}
