package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.sqlbrite3.BriteDatabase;

import app.query.AccountListApi;
import app.query.AccountLookupRepository;
import app.query.AccountPresenter;
import app.query.AccountQueries;
import app.query.AlbumSearchRequester;
import app.query.AlertQueries;
import app.query.BadgeLoader;
import app.query.BannerLoader;
import app.query.CatalogLoader;
import app.query.CategoryRepository;
import app.query.ChannelApi;
import app.query.ChannelQuery;
import app.query.ChartLoader;
import app.query.ChatQueries;
import app.query.ConfigLoader;
import app.query.ContactQueries;
import app.query.CountPresenter;
import app.query.DefaultRequest;
import app.query.DetailRepository;
import app.query.DeviceRepo;
import app.query.ExportPresenter;
import app.query.FileUploadQuery;
import app.query.GetBestPostsUseCase;
import app.query.GetNotificationsUseCase;
import app.query.GroupQueries;
import app.query.HealthQueries;
import app.query.HoldingsLoader;
import app.query.IdCountStringQuery;
import app.query.IdFilterQuery;
import app.query.IdOrderQuery;
import app.query.IntPairQuery;
import app.query.IntTripleQuery;
import app.query.InvoiceRepository;
import app.query.ItemApi;
import app.query.ItemQueries2;
import app.query.ItemRepository;
import app.query.ItemRequest;
import app.query.KeyQuery;
import app.query.KeywordQuery;
import app.query.LevelQueries;
import app.query.LimitQueries;
import app.query.ListPresenter;
import app.query.ListingQuery;
import app.query.MeterRepository;
import app.query.MilestoneQueries;
import app.query.ModelCountQuery;
import app.query.MultiFieldQuery;
import app.query.NamePresenter;
import app.query.NameRepository;
import app.query.NewsLoader;
import app.query.NotificationQuery;
import app.query.OrderApi;
import app.query.OrderCreateApi;
import app.query.OrderPresenter;
import app.query.OrderQueries;
import app.query.PagePresenter;
import app.query.PagedListQuery;
import app.query.PlanRepository;
import app.query.PollQueries;
import app.query.PortfolioQuery;
import app.query.ProfileApi;
import app.query.ProfileQueries;
import app.query.ProfileQuery;
import app.query.ProfileRepository;
import app.query.ProgressPresenter;
import app.query.QuoteLoader;
import app.query.RangeApi;
import app.query.RangeQuery;
import app.query.ReceiptQueries;
import app.query.RecordRepository;
import app.query.ReportApi;
import app.query.ReportLoader;
import app.query.ReportPresenter;
import app.query.ReportQueries;
import app.query.ReportRepository;
import app.query.RouteQueries;
import app.query.ScoreRepository;
import app.query.SearchQueries;
import app.query.SessionQueries;
import app.query.SessionRepo;
import app.query.SessionRequester;
import app.query.SettingsRepository;
import app.query.SevenValueQuery;
import app.query.ShiftQueries;
import app.query.ShopRequest;
import app.query.SortLoader;
import app.query.StatusApi;
import app.query.StatusQueries;
import app.query.StreakQueries;
import app.query.SubmitPresenter;
import app.query.TaskQueries;
import app.query.TextQuery;
import app.query.ThreeIdQuery;
import app.query.TickerQueries;
import app.query.TotalQueries;
import app.query.TrackListQuery;
import app.query.TrackLoader;
import app.query.TrackUpdater;
import app.query.UsageApi;
import app.query.VersionQueries;
import app.query.VisibilityPresenter;

import app.api.AiRepository;
import app.api.ClubRepository;
import app.api.CommentRepository;
import app.api.FeedRepository;
import app.api.InboxRepository;
import app.api.MarketRepository;
import app.api.NotificationRepository;
import app.api.PaperTradeRepository;
import app.api.PaymentRepository;
import app.api.PostRepository;
import app.api.PremiumRepository;
import app.api.SearchRepository;
import app.api.SessionRepository;
import app.api.UserRepository;
import app.api.WatchlistRepository;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.DatabaseModule;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RemoteConfigSource;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;
import in.melvivan.one.util.AppAnnouncer;
import in.melvivan.one.util.AppInitializer;
import in.melvivan.one.util.AppUpdateManager;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.NotificationUtils;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.notifications.NotificationDBHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;
import in.melvivan.viewmodels.AddToWatchlistViewModel;
import in.melvivan.viewmodels.AiTimelineViewModel;
import in.melvivan.viewmodels.ClubRecommendationViewModel;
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
import in.melvivan.viewmodels.MapViewModelFactory;
import in.melvivan.viewmodels.NotificationTabsViewModel;
import in.melvivan.viewmodels.OptionChainViewModel;
import in.melvivan.viewmodels.PaymentViewModel;
import in.melvivan.viewmodels.PremiumFailureReasonsViewModel;
import in.melvivan.viewmodels.RatingViewModel;
import in.melvivan.viewmodels.ReactionDetailsViewModel;
import in.melvivan.viewmodels.ReferralViewModel;
import in.melvivan.viewmodels.ReputationViewModel;
import in.melvivan.viewmodels.SearchActivityViewModel;
import in.melvivan.viewmodels.SearchFragmentViewModel;
import in.melvivan.viewmodels.SearchInstrumentViewModel;
import in.melvivan.viewmodels.StockSnapshotViewModel;
import in.melvivan.viewmodels.TradeReportViewModel;
import in.melvivan.viewmodels.UserPreviewViewModel;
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
import in.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeExitViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel;
import in.melvivan.viewmodels.paper_trade.ResetPortfolioViewModel;
import in.melvivan.viewmodels.paper_trade.TradeJournalViewModel;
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
import in.melvivan.viewmodels.premium.PremiumOneTimeOfferViewModel;
import in.melvivan.viewmodels.profile.VerifiedUserViewModel;
import in.melvivan.viewmodels.watchlist.NewsHomeViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistNewsViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistViewModel;

import java.util.Map;

import app.api2.ApiClient;
import app.api2.ApiService;

import app.injection.CookieJarModule;
import app.injection.NetworkModule;
import app.injection.PreferencesModule;
import app.injection.StorageModule;

/**
 * Entry point for the app's dependency graph. An AppComponent is only reachable through builder():
 * the implementation below is a private nested class with a private constructor, so no code
 * outside DaggerAppComponent can create one directly.
 */
public final class DaggerAppComponent {
    /**
     * Returns a new builder on every call. This class keeps no static instance, so nothing here is
     * shared between two builders.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Holds one provider field per bindable type, plus the module instances that provision code
     * reads after construction. The provider fields are neither final nor given initializers. Each
     * stays null until one of the three init steps in the constructor assigns it, so a field read
     * before its step has run yields null rather than a provider.
     */
    private static final class AppComponentImpl implements AppComponent {
        private gh.a_2<ClearableCookieJar> clearableCookieJarProvider;

        private gh.a_2<ProfileQuery> profileQueryProvider;

        private gh.a_2<PostEditHistoryViewModel> postEditHistoryViewModelProvider;

        private gh.a_2<NotificationTabsViewModel> notificationTabsViewModelProvider;

        private gh.a_2<ApiClient> apiClientProvider;

        private gh.a_2<CategoryRepository> categoryRepositoryProvider;

        private gh.a_2<NameRepository> nameRepositoryProvider;

        private gh.a_2<PortfolioQuery> portfolioQueryProvider;

        private gh.a_2<ApiService> apiServiceProvider;

        private gh.a_2<ItemRequest> itemRequestProvider;

        private gh.a_2<InboxViewModel> inboxViewModelProvider;

        private gh.a_2<BannerLoader> bannerLoaderProvider;

        private gh.a_2<PostRepository> postRepositoryProvider;

        private gh.a_2<TextQuery> textQueryProvider;

        private gh.a_2<InboxViewModelVariant1> inboxViewModelVariant1Provider;

        private gh.a_2<ReportApi> reportApiProvider;

        private gh.a_2<UsageApi> usageApiProvider;

        private gh.a_2<LimitQueries> limitQueriesProvider;

        private gh.a_2<ThreeIdQuery> threeIdQueryProvider;

        private gh.a_2<CreatePaperTradeViewModel> createPaperTradeViewModelProvider;

        private gh.a_2<FeedRepository> feedRepositoryProvider;

        private gh.a_2<StatusApi> statusApiProvider;

        private gh.a_2<TradeReportViewModel> tradeReportViewModelProvider;

        private gh.a_2<VersionQueries> versionQueriesProvider;

        private gh.a_2<SevenValueQuery> sevenValueQueryProvider;

        private gh.a_2<QuoteLoader> quoteLoaderProvider;

        private gh.a_2<OnBoardingClubListViewModel> onBoardingClubListViewModelProvider;

        private gh.a_2<PaperTradeDetailsViewModel> paperTradeDetailsViewModelProvider;

        private gh.a_2<ClubRepository> clubRepositoryProvider;

        private gh.a_2<IntPairQuery> intPairQueryProvider;

        private gh.a_2<PaperTradeBuySellViewModel> paperTradeBuySellViewModelProvider;

        private gh.a_2<AiRepository> aiRepositoryProvider;

        private gh.a_2<GetBestPostsUseCase> getBestPostsUseCaseProvider;

        private gh.a_2<ExportPresenter> exportPresenterProvider;

        private gh.a_2<PaperTradeWatchlistViewModel> paperTradeWatchlistViewModelProvider;

        private gh.a_2<ItemQueries2> itemQueries2Provider;

        private gh.a_2<SubmitPresenter> submitPresenterProvider;

        private gh.a_2<SavePostViewModel> savePostViewModelProvider;

        private gh.a_2<ReactionDetailsViewModel> reactionDetailsViewModelProvider;

        private gh.a_2<AccountListApi> accountListApiProvider;

        private gh.a_2<ChannelQuery> channelQueryProvider;

        private gh.a_2<TrackUpdater> trackUpdaterProvider;

        private gh.a_2<DetailRepository> detailRepositoryProvider;

        private gh.a_2<SortLoader> sortLoaderProvider;

        private gh.a_2<CommentRepository> commentRepositoryProvider;

        private gh.a_2<IdOrderQuery> idOrderQueryProvider;

        private gh.a_2<ProfileQueries> profileQueriesProvider;

        private gh.a_2<AiChatViewModel> aiChatViewModelProvider;

        private gh.a_2<SessionRequester> sessionRequesterProvider;

        private gh.a_2<RecordRepository> recordRepositoryProvider;

        private gh.a_2<WatchlistViewModel> watchlistViewModelProvider;

        private gh.a_2<AboutAiChatViewModel> aboutAiChatViewModelProvider;

        private gh.a_2<AccountQueries> accountQueriesProvider;

        private gh.a_2<RangeQuery> rangeQueryProvider;

        private gh.a_2<SettingsRepository> settingsRepositoryProvider;

        private gh.a_2<AiLatestUserChatViewModel> aiLatestUserChatViewModelProvider;

        private gh.a_2<ReportPresenter> reportPresenterProvider;

        private gh.a_2<UserRepository> userRepositoryProvider;

        private gh.a_2<ReportLoader> reportLoaderProvider;

        private gh.a_2<NamePresenter> namePresenterProvider;

        private gh.a_2<InboxRepository> inboxRepositoryProvider;

        private gh.a_2<SessionRepo> sessionRepoProvider;

        private gh.a_2<MainActivityViewModel> mainActivityViewModelProvider;

        private gh.a_2<SearchQueries> searchQueriesProvider;

        private gh.a_2<PagePresenter> pagePresenterProvider;

        private gh.a_2<TrackListQuery> trackListQueryProvider;

        private gh.a_2<WatchlistTabsViewModel> watchlistTabsViewModelProvider;

        private gh.a_2<PaperTradeExitViewModel> paperTradeExitViewModelProvider;

        private gh.a_2<LevelQueries> levelQueriesProvider;

        private gh.a_2<DefaultRequest> defaultRequestProvider;

        private gh.a_2<PaperTradeTabsViewModel> paperTradeTabsViewModelProvider;

        private gh.a_2<IdFilterQuery> idFilterQueryProvider;

        private gh.a_2<GroupQueries> groupQueriesProvider;

        private gh.a_2<ShiftQueries> shiftQueriesProvider;

        private gh.a_2<HomeTabsViewModel> homeTabsViewModelProvider;

        private gh.a_2<ResetPortfolioViewModel> resetPortfolioViewModelProvider;

        private gh.a_2<ScoreRepository> scoreRepositoryProvider;

        private gh.a_2<ActivityFeedViewModel> activityFeedViewModelProvider;

        private gh.a_2<ListingQuery> listingQueryProvider;

        private gh.a_2<NewsHomeViewModel> newsHomeViewModelProvider;

        private gh.a_2<NotificationRepository> notificationRepositoryProvider;

        private gh.a_2<ListPresenter> listPresenterProvider;

        private gh.a_2<VisibilityPresenter> visibilityPresenterProvider;

        private gh.a_2<AddToWatchlistViewModel> addToWatchlistViewModelProvider;

        private gh.a_2<TickerQueries> tickerQueriesProvider;

        private gh.a_2<OrderPresenter> orderPresenterProvider;

        private gh.a_2<EnrollProClubViewModel> enrollProClubViewModelProvider;

        private gh.a_2<CreateWatchlistViewModel> createWatchlistViewModelProvider;

        private gh.a_2<WatchlistRepository> watchlistRepositoryProvider;

        private gh.a_2<ReportQueries> reportQueriesProvider;

        private gh.a_2<EditWatchlistViewModel> editWatchlistViewModelProvider;

        private gh.a_2<PaymentRepository> paymentRepositoryProvider;

        private gh.a_2<AccountLookupRepository> accountLookupRepositoryProvider;

        private gh.a_2<TrackLoader> trackLoaderProvider;

        private gh.a_2<ReportRepository> reportRepositoryProvider;

        private gh.a_2<HoldingsLoader> holdingsLoaderProvider;

        private gh.a_2<PaperTradeRepository> paperTradeRepositoryProvider;

        private gh.a_2<OrderCreateApi> orderCreateApiProvider;

        private gh.a_2<IdCountStringQuery> idCountStringQueryProvider;

        private gh.a_2<ProfileApi> profileApiProvider;

        private gh.a_2<IntTripleQuery> intTripleQueryProvider;

        private gh.a_2<FileUploadQuery> fileUploadQueryProvider;

        private gh.a_2<ModTemplateViewModel> modTemplateViewModelProvider;

        private gh.a_2<PaymentViewModel> paymentViewModelProvider;

        private gh.a_2<MeterRepository> meterRepositoryProvider;

        private gh.a_2<CommunityFeedViewModel> communityFeedViewModelProvider;

        private gh.a_2<PremiumRepository> premiumRepositoryProvider;

        private gh.a_2<PremiumInvoiceViewModel> premiumInvoiceViewModelProvider;

        private gh.a_2<GetNotificationsUseCase> getNotificationsUseCaseProvider;

        private gh.a_2<AlertQueries> alertQueriesProvider;

        private gh.a_2<ProfileRepository> profileRepositoryProvider;

        private gh.a_2<GenericAdViewModel> genericAdViewModelProvider;

        private gh.a_2<NotificationUtils> notificationUtilsProvider;

        private gh.a_2<PostDetailViewModel> postDetailViewModelProvider;

        private gh.a_2<SearchFragmentViewModel> searchFragmentViewModelProvider;

        private gh.a_2<PremiumFailureReasonsViewModel> premiumFailureReasonsViewModelProvider;

        private gh.a_2<NotificationDBHelper> notificationDBHelperProvider;

        private gh.a_2<OrderQueries> orderQueriesProvider;

        private gh.a_2<SearchInstrumentViewModel> searchInstrumentViewModelProvider;

        private gh.a_2<TradeJournalViewModel> tradeJournalViewModelProvider;

        private gh.a_2<SocketHandler> socketHandlerProvider;

        private gh.a_2<ProfileFeedViewModel> profileFeedViewModelProvider;

        private gh.a_2<SearchActivityViewModel> searchActivityViewModelProvider;

        private gh.a_2<ClubRecommendationViewModel> clubRecommendationViewModelProvider;

        private gh.a_2<Context> contextProvider;

        private gh.a_2<StatusQueries> statusQueriesProvider;

        private gh.a_2<ItemRepository> itemRepositoryProvider;

        private gh.a_2<ClubAlertSettingsViewModel> clubAlertSettingsViewModelProvider;

        private gh.a_2<OrderApi> orderApiProvider;

        private gh.a_2<CacheSharedPreferences> cacheSharedPreferencesProvider;

        private gh.a_2<MarketRepository> marketRepositoryProvider;

        private gh.a_2<RangeApi> rangeApiProvider;

        private gh.a_2<KeywordQuery> keywordQueryProvider;

        private gh.a_2<PremiumOneTimeOfferViewModel> premiumOneTimeOfferViewModelProvider;

        private gh.a_2<RxBus> rxBusProvider;

        private gh.a_2<PlanRepository> planRepositoryProvider;

        private gh.a_2<AlbumSearchRequester> albumSearchRequesterProvider;

        private gh.a_2<ReputationViewModel> reputationViewModelProvider;

        private gh.a_2<DeviceRepo> deviceRepoProvider;

        private gh.a_2<GoogleAnalytics> googleAnalyticsProvider;

        private gh.a_2<NotificationQuery> notificationQueryProvider;

        private gh.a_2<ServiceFeedViewModel> serviceFeedViewModelProvider;

        private gh.a_2<VerifiedUserViewModel> verifiedUserViewModelProvider;

        private gh.a_2<StockSnapshotViewModel> stockSnapshotViewModelProvider;

        private gh.a_2<Tracker> trackerProvider;

        private gh.a_2<ShareHelper> shareHelperProvider;

        private gh.a_2<ServiceListViewModel> serviceListViewModelProvider;

        private gh.a_2<DownVoteReasonsViewModel> downVoteReasonsViewModelProvider;

        private gh.a_2<UserPreviewViewModel> userPreviewViewModelProvider;

        private gh.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

        private gh.a_2<hf.u> clientProvider;

        private gh.a_2<TrendingFeedViewModel> trendingFeedViewModelProvider;

        private gh.a_2<NewsLoader> newsLoaderProvider;

        /**
         * Keyed by ViewModel class, so each class maps to at most one provider. InboxViewModel and
         * InboxViewModelVariant1 are distinct classes and therefore distinct keys, and a lookup by
         * one never returns the other. A ViewModel class with no entry has no provider to hand out
         * through this map.
         */
        private gh.a_2<Map<Class<?>, gh.a_2<ViewModel>>> viewModelClassMapProvider;

        private gh.a_2<r1.b_2> eventQueueProvider;

        private gh.a_2<SearchRepository> searchRepositoryProvider;

        private gh.a_2<InvoiceRepository> invoiceRepositoryProvider;

        private gh.a_2<ClubWikiViewModel> clubWikiViewModelProvider;

        /**
         * Declared as MapViewModelFactory rather than a general factory type. Code that injects it
         * gets this concrete class, whose name ties it to the class map above.
         */
        private gh.a_2<MapViewModelFactory> viewModelFactoryProvider;

        private gh.a_2<AnalyticsTracker> analyticsTrackerProvider;

        private gh.a_2<ShopRequest> shopRequestProvider;

        private gh.a_2<QuoteService> quoteServiceProvider;

        private gh.a_2<ModelCountQuery> modelCountQueryProvider;

        private gh.a_2<AvatarImageLoader> avatarImageLoaderProvider;

        private gh.a_2<fa.l_2> remoteConfigSettingsProvider;

        private gh.a_2<CatalogLoader> catalogLoaderProvider;

        private gh.a_2<PollQueries> pollQueriesProvider;

        private gh.a_2<InboxClubSettingViewModel> inboxClubSettingViewModelProvider;

        private gh.a_2<InstallReferrerHandler> installReferrerHandlerProvider;

        private gh.a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider;

        private gh.a_2<MultiFieldQuery> multiFieldQueryProvider;

        private gh.a_2<FeedActivityViewModel> feedActivityViewModelProvider;

        private gh.a_2<TaskQueries> taskQueriesProvider;

        private gh.a_2<ImageUtilsV2> imageUtilsV2Provider;

        private gh.a_2<RemoteConfigSource> remoteConfigSourceProvider;

        private gh.a_2<CountPresenter> countPresenterProvider;

        private gh.a_2<BadgeLoader> badgeLoaderProvider;

        private gh.a_2<FiiDiiDataViewModel> fiiDiiDataViewModelProvider;

        private gh.a_2<AppAnnouncer> appAnnouncerProvider;

        private gh.a_2<RemoteConfigManager> remoteConfigManagerProvider;

        private gh.a_2<WatchlistNewsViewModel> watchlistNewsViewModelProvider;

        private gh.a_2<ContactQueries> contactQueriesProvider;

        private gh.a_2<AccountPresenter> accountPresenterProvider;

        private gh.a_2<ToolTipsManager> toolTipsManagerProvider;

        private gh.a_2<com.squareup.sqlbrite3.a_2> sqlBriteProvider;

        private gh.a_2<PagedListQuery> pagedListQueryProvider;

        private gh.a_2<RatingViewModel> ratingViewModelProvider;

        private gh.a_2<GlobalIndicesViewModel> globalIndicesViewModelProvider;

        private gh.a_2<AppUpdateManager> appUpdateManagerProvider;

        private gh.a_2<w0.e_2> databaseConfigProvider;

        private gh.a_2<ProgressPresenter> progressPresenterProvider;

        private gh.a_2<GroupListViewModel> groupListViewModelProvider;

        private gh.a_2<AiTimelineViewModel> aiTimelineViewModelProvider;

        private gh.a_2<AppInitializer> appInitializerProvider;

        private gh.a_2<BriteDatabase> briteDatabaseProvider;

        private gh.a_2<HealthQueries> healthQueriesProvider;

        private gh.a_2<GroupRulesViewModel> groupRulesViewModelProvider;

        private gh.a_2<ChatQueries> chatQueriesProvider;

        private gh.a_2<FileUtilV2> fileUtilV2Provider;

        private gh.a_2<LocaleHelper> localeHelperProvider;

        private gh.a_2<StreakQueries> streakQueriesProvider;

        private gh.a_2<GroupFeedViewModel> groupFeedViewModelProvider;

        private gh.a_2<CreateCommentViewModel> createCommentViewModelProvider;

        private gh.a_2<ViewHelper> viewHelperProvider;

        private gh.a_2<ReceiptQueries> receiptQueriesProvider;

        private gh.a_2<SessionQueries> sessionQueriesProvider;

        private gh.a_2<ChannelApi> channelApiProvider;

        private gh.a_2<ToastHelper> toastHelperProvider;

        private gh.a_2<MilestoneQueries> milestoneQueriesProvider;

        private gh.a_2<GroupMemberListViewModel> groupMemberListViewModelProvider;

        private gh.a_2<OptionChainViewModel> optionChainViewModelProvider;

        private gh.a_2<com.google.gson.d_2> gsonProvider;

        private gh.a_2<ChartLoader> chartLoaderProvider;

        private gh.a_2<RouteQueries> routeQueriesProvider;

        private gh.a_2<ConfigLoader> configLoaderProvider;

        private gh.a_2<SharedPreferences> sharedPreferencesProvider;

        private gh.a_2<TotalQueries> totalQueriesProvider;

        private gh.a_2<GroupDetailFeedViewModel> groupDetailFeedViewModelProvider;

        private gh.a_2<HeatMapViewModel> heatMapViewModelProvider;

        private gh.a_2<SessionRepository> sessionRepositoryProvider;

        private gh.a_2<ItemApi> itemApiProvider;

        private gh.a_2<KeyQuery> keyQueryProvider;

        private gh.a_2<ReferralViewModel> referralViewModelProvider;

        /**
         * Field initializers run right after the superclass constructor and before the constructor
         * body. This field therefore already holds this when the module assignments and init steps
         * below execute.
         */
        private final AppComponentImpl component = this;

        /**
         * Only these four modules are stored in fields. AppModule, AppContextModule and
         * DatabaseModule reach the init steps as parameters only, and no field of this class holds
         * them after construction. Any binding that needs one of them later must be captured by a
         * provider during initialization.
         */
        private final StorageModule storageModule;

        private final NetworkModule networkModule;

        private final PreferencesModule preferencesModule;

        private final CookieJarModule cookieJarModule;

        /**
         * Private, so construction goes through the builder. The seven modules arrive in the fixed
         * order shown, and each of the three init steps receives the same seven arguments in that
         * same order.
         */
        private AppComponentImpl(AppModule appModuleParam, CookieJarModule cookieJarModuleParam,
                AppContextModule appContextModuleParam,
                DatabaseModule databaseModuleParam,
                NetworkModule networkModuleParam, StorageModule storageModuleParam,
                PreferencesModule preferencesModuleParam) {
            // The four module fields are assigned before any init step runs. A method called from
            // the constructor that reads a final field before its assignment sees null. Moving
            // these lines below the init calls would expose exactly that null to any code those
            // steps run.
            storageModule = storageModuleParam;
            networkModule = networkModuleParam;
            preferencesModule = preferencesModuleParam;
            cookieJarModule = cookieJarModuleParam;
            // First of three steps that together assign every provider field. Keep the order: a
            // provider built in a later step may take a provider field from an earlier step as
            // input, and if that field has not been assigned yet, the null is what gets captured.
            initialize(appModuleParam, cookieJarModuleParam, appContextModuleParam, databaseModuleParam, networkModuleParam, storageModuleParam, preferencesModuleParam);
            // View model providers are wired between the two general steps. Whichever step builds
            // viewModelClassMapProvider must run after every view model provider it collects has
            // been assigned, or the map would hold null providers for those classes.
            wireViewModels(appModuleParam, cookieJarModuleParam, appContextModuleParam, databaseModuleParam, networkModuleParam, storageModuleParam, preferencesModuleParam);
            // Runs last, so it can rely on every provider field that initialize or wireViewModels
            // assigns. Anything it creates is not available to the two earlier steps.
            initialize2(appModuleParam, cookieJarModuleParam, appContextModuleParam, databaseModuleParam, networkModuleParam, storageModuleParam, preferencesModuleParam);
        }
    }
}
