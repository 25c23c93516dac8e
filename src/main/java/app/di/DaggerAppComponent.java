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
        private javax.inject.Provider<ClearableCookieJar> clearableCookieJarProvider;

        private javax.inject.Provider<ProfileQuery> profileQueryProvider;

        private javax.inject.Provider<PostEditHistoryViewModel> postEditHistoryViewModelProvider;

        private javax.inject.Provider<NotificationTabsViewModel> notificationTabsViewModelProvider;

        private javax.inject.Provider<ApiClient> apiClientProvider;

        private javax.inject.Provider<CategoryRepository> categoryRepositoryProvider;

        private javax.inject.Provider<NameRepository> nameRepositoryProvider;

        private javax.inject.Provider<PortfolioQuery> portfolioQueryProvider;

        private javax.inject.Provider<ApiService> apiServiceProvider;

        private javax.inject.Provider<ItemRequest> itemRequestProvider;

        private javax.inject.Provider<InboxViewModel> inboxViewModelProvider;

        private javax.inject.Provider<BannerLoader> bannerLoaderProvider;

        private javax.inject.Provider<PostRepository> postRepositoryProvider;

        private javax.inject.Provider<TextQuery> textQueryProvider;

        private javax.inject.Provider<InboxViewModelVariant1> inboxViewModelVariant1Provider;

        private javax.inject.Provider<ReportApi> reportApiProvider;

        private javax.inject.Provider<UsageApi> usageApiProvider;

        private javax.inject.Provider<LimitQueries> limitQueriesProvider;

        private javax.inject.Provider<ThreeIdQuery> threeIdQueryProvider;

        private javax.inject.Provider<CreatePaperTradeViewModel> createPaperTradeViewModelProvider;

        private javax.inject.Provider<FeedRepository> feedRepositoryProvider;

        private javax.inject.Provider<StatusApi> statusApiProvider;

        private javax.inject.Provider<TradeReportViewModel> tradeReportViewModelProvider;

        private javax.inject.Provider<VersionQueries> versionQueriesProvider;

        private javax.inject.Provider<SevenValueQuery> sevenValueQueryProvider;

        private javax.inject.Provider<QuoteLoader> quoteLoaderProvider;

        private javax.inject.Provider<OnBoardingClubListViewModel> onBoardingClubListViewModelProvider;

        private javax.inject.Provider<PaperTradeDetailsViewModel> paperTradeDetailsViewModelProvider;

        private javax.inject.Provider<ClubRepository> clubRepositoryProvider;

        private javax.inject.Provider<IntPairQuery> intPairQueryProvider;

        private javax.inject.Provider<PaperTradeBuySellViewModel> paperTradeBuySellViewModelProvider;

        private javax.inject.Provider<AiRepository> aiRepositoryProvider;

        private javax.inject.Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider;

        private javax.inject.Provider<ExportPresenter> exportPresenterProvider;

        private javax.inject.Provider<PaperTradeWatchlistViewModel> paperTradeWatchlistViewModelProvider;

        private javax.inject.Provider<ItemQueries2> itemQueries2Provider;

        private javax.inject.Provider<SubmitPresenter> submitPresenterProvider;

        private javax.inject.Provider<SavePostViewModel> savePostViewModelProvider;

        private javax.inject.Provider<ReactionDetailsViewModel> reactionDetailsViewModelProvider;

        private javax.inject.Provider<AccountListApi> accountListApiProvider;

        private javax.inject.Provider<ChannelQuery> channelQueryProvider;

        private javax.inject.Provider<TrackUpdater> trackUpdaterProvider;

        private javax.inject.Provider<DetailRepository> detailRepositoryProvider;

        private javax.inject.Provider<SortLoader> sortLoaderProvider;

        private javax.inject.Provider<CommentRepository> commentRepositoryProvider;

        private javax.inject.Provider<IdOrderQuery> idOrderQueryProvider;

        private javax.inject.Provider<ProfileQueries> profileQueriesProvider;

        private javax.inject.Provider<AiChatViewModel> aiChatViewModelProvider;

        private javax.inject.Provider<SessionRequester> sessionRequesterProvider;

        private javax.inject.Provider<RecordRepository> recordRepositoryProvider;

        private javax.inject.Provider<WatchlistViewModel> watchlistViewModelProvider;

        private javax.inject.Provider<AboutAiChatViewModel> aboutAiChatViewModelProvider;

        private javax.inject.Provider<AccountQueries> accountQueriesProvider;

        private javax.inject.Provider<RangeQuery> rangeQueryProvider;

        private javax.inject.Provider<SettingsRepository> settingsRepositoryProvider;

        private javax.inject.Provider<AiLatestUserChatViewModel> aiLatestUserChatViewModelProvider;

        private javax.inject.Provider<ReportPresenter> reportPresenterProvider;

        private javax.inject.Provider<UserRepository> userRepositoryProvider;

        private javax.inject.Provider<ReportLoader> reportLoaderProvider;

        private javax.inject.Provider<NamePresenter> namePresenterProvider;

        private javax.inject.Provider<InboxRepository> inboxRepositoryProvider;

        private javax.inject.Provider<SessionRepo> sessionRepoProvider;

        private javax.inject.Provider<MainActivityViewModel> mainActivityViewModelProvider;

        private javax.inject.Provider<SearchQueries> searchQueriesProvider;

        private javax.inject.Provider<PagePresenter> pagePresenterProvider;

        private javax.inject.Provider<TrackListQuery> trackListQueryProvider;

        private javax.inject.Provider<WatchlistTabsViewModel> watchlistTabsViewModelProvider;

        private javax.inject.Provider<PaperTradeExitViewModel> paperTradeExitViewModelProvider;

        private javax.inject.Provider<LevelQueries> levelQueriesProvider;

        private javax.inject.Provider<DefaultRequest> defaultRequestProvider;

        private javax.inject.Provider<PaperTradeTabsViewModel> paperTradeTabsViewModelProvider;

        private javax.inject.Provider<IdFilterQuery> idFilterQueryProvider;

        private javax.inject.Provider<GroupQueries> groupQueriesProvider;

        private javax.inject.Provider<ShiftQueries> shiftQueriesProvider;

        private javax.inject.Provider<HomeTabsViewModel> homeTabsViewModelProvider;

        private javax.inject.Provider<ResetPortfolioViewModel> resetPortfolioViewModelProvider;

        private javax.inject.Provider<ScoreRepository> scoreRepositoryProvider;

        private javax.inject.Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

        private javax.inject.Provider<ListingQuery> listingQueryProvider;

        private javax.inject.Provider<NewsHomeViewModel> newsHomeViewModelProvider;

        private javax.inject.Provider<NotificationRepository> notificationRepositoryProvider;

        private javax.inject.Provider<ListPresenter> listPresenterProvider;

        private javax.inject.Provider<VisibilityPresenter> visibilityPresenterProvider;

        private javax.inject.Provider<AddToWatchlistViewModel> addToWatchlistViewModelProvider;

        private javax.inject.Provider<TickerQueries> tickerQueriesProvider;

        private javax.inject.Provider<OrderPresenter> orderPresenterProvider;

        private javax.inject.Provider<EnrollProClubViewModel> enrollProClubViewModelProvider;

        private javax.inject.Provider<CreateWatchlistViewModel> createWatchlistViewModelProvider;

        private javax.inject.Provider<WatchlistRepository> watchlistRepositoryProvider;

        private javax.inject.Provider<ReportQueries> reportQueriesProvider;

        private javax.inject.Provider<EditWatchlistViewModel> editWatchlistViewModelProvider;

        private javax.inject.Provider<PaymentRepository> paymentRepositoryProvider;

        private javax.inject.Provider<AccountLookupRepository> accountLookupRepositoryProvider;

        private javax.inject.Provider<TrackLoader> trackLoaderProvider;

        private javax.inject.Provider<ReportRepository> reportRepositoryProvider;

        private javax.inject.Provider<HoldingsLoader> holdingsLoaderProvider;

        private javax.inject.Provider<PaperTradeRepository> paperTradeRepositoryProvider;

        private javax.inject.Provider<OrderCreateApi> orderCreateApiProvider;

        private javax.inject.Provider<IdCountStringQuery> idCountStringQueryProvider;

        private javax.inject.Provider<ProfileApi> profileApiProvider;

        private javax.inject.Provider<IntTripleQuery> intTripleQueryProvider;

        private javax.inject.Provider<FileUploadQuery> fileUploadQueryProvider;

        private javax.inject.Provider<ModTemplateViewModel> modTemplateViewModelProvider;

        private javax.inject.Provider<PaymentViewModel> paymentViewModelProvider;

        private javax.inject.Provider<MeterRepository> meterRepositoryProvider;

        private javax.inject.Provider<CommunityFeedViewModel> communityFeedViewModelProvider;

        private javax.inject.Provider<PremiumRepository> premiumRepositoryProvider;

        private javax.inject.Provider<PremiumInvoiceViewModel> premiumInvoiceViewModelProvider;

        private javax.inject.Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

        private javax.inject.Provider<AlertQueries> alertQueriesProvider;

        private javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

        private javax.inject.Provider<GenericAdViewModel> genericAdViewModelProvider;

        private javax.inject.Provider<NotificationUtils> notificationUtilsProvider;

        private javax.inject.Provider<PostDetailViewModel> postDetailViewModelProvider;

        private javax.inject.Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;

        private javax.inject.Provider<PremiumFailureReasonsViewModel> premiumFailureReasonsViewModelProvider;

        private javax.inject.Provider<NotificationDBHelper> notificationDBHelperProvider;

        private javax.inject.Provider<OrderQueries> orderQueriesProvider;

        private javax.inject.Provider<SearchInstrumentViewModel> searchInstrumentViewModelProvider;

        private javax.inject.Provider<TradeJournalViewModel> tradeJournalViewModelProvider;

        private javax.inject.Provider<SocketHandler> socketHandlerProvider;

        private javax.inject.Provider<ProfileFeedViewModel> profileFeedViewModelProvider;

        private javax.inject.Provider<SearchActivityViewModel> searchActivityViewModelProvider;

        private javax.inject.Provider<ClubRecommendationViewModel> clubRecommendationViewModelProvider;

        private javax.inject.Provider<Context> contextProvider;

        private javax.inject.Provider<StatusQueries> statusQueriesProvider;

        private javax.inject.Provider<ItemRepository> itemRepositoryProvider;

        private javax.inject.Provider<ClubAlertSettingsViewModel> clubAlertSettingsViewModelProvider;

        private javax.inject.Provider<OrderApi> orderApiProvider;

        private javax.inject.Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

        private javax.inject.Provider<MarketRepository> marketRepositoryProvider;

        private javax.inject.Provider<RangeApi> rangeApiProvider;

        private javax.inject.Provider<KeywordQuery> keywordQueryProvider;

        private javax.inject.Provider<PremiumOneTimeOfferViewModel> premiumOneTimeOfferViewModelProvider;

        private javax.inject.Provider<RxBus> rxBusProvider;

        private javax.inject.Provider<PlanRepository> planRepositoryProvider;

        private javax.inject.Provider<AlbumSearchRequester> albumSearchRequesterProvider;

        private javax.inject.Provider<ReputationViewModel> reputationViewModelProvider;

        private javax.inject.Provider<DeviceRepo> deviceRepoProvider;

        private javax.inject.Provider<GoogleAnalytics> googleAnalyticsProvider;

        private javax.inject.Provider<NotificationQuery> notificationQueryProvider;

        private javax.inject.Provider<ServiceFeedViewModel> serviceFeedViewModelProvider;

        private javax.inject.Provider<VerifiedUserViewModel> verifiedUserViewModelProvider;

        private javax.inject.Provider<StockSnapshotViewModel> stockSnapshotViewModelProvider;

        private javax.inject.Provider<Tracker> trackerProvider;

        private javax.inject.Provider<ShareHelper> shareHelperProvider;

        private javax.inject.Provider<ServiceListViewModel> serviceListViewModelProvider;

        private javax.inject.Provider<DownVoteReasonsViewModel> downVoteReasonsViewModelProvider;

        private javax.inject.Provider<UserPreviewViewModel> userPreviewViewModelProvider;

        private javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

        private javax.inject.Provider<hf.u> clientProvider;

        private javax.inject.Provider<TrendingFeedViewModel> trendingFeedViewModelProvider;

        private javax.inject.Provider<NewsLoader> newsLoaderProvider;

        /**
         * Keyed by ViewModel class, so each class maps to at most one provider. InboxViewModel and
         * InboxViewModelVariant1 are distinct classes and therefore distinct keys, and a lookup by
         * one never returns the other. A ViewModel class with no entry has no provider to hand out
         * through this map.
         */
        private javax.inject.Provider<Map<Class<?>, javax.inject.Provider<ViewModel>>> viewModelClassMapProvider;

        private javax.inject.Provider<r1.b_2> eventQueueProvider;

        private javax.inject.Provider<SearchRepository> searchRepositoryProvider;

        private javax.inject.Provider<InvoiceRepository> invoiceRepositoryProvider;

        private javax.inject.Provider<ClubWikiViewModel> clubWikiViewModelProvider;

        /**
         * Declared as MapViewModelFactory rather than a general factory type. Code that injects it
         * gets this concrete class, whose name ties it to the class map above.
         */
        private javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

        private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

        private javax.inject.Provider<ShopRequest> shopRequestProvider;

        private javax.inject.Provider<QuoteService> quoteServiceProvider;

        private javax.inject.Provider<ModelCountQuery> modelCountQueryProvider;

        private javax.inject.Provider<AvatarImageLoader> avatarImageLoaderProvider;

        private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings> remoteConfigSettingsProvider;

        private javax.inject.Provider<CatalogLoader> catalogLoaderProvider;

        private javax.inject.Provider<PollQueries> pollQueriesProvider;

        private javax.inject.Provider<InboxClubSettingViewModel> inboxClubSettingViewModelProvider;

        private javax.inject.Provider<InstallReferrerHandler> installReferrerHandlerProvider;

        private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

        private javax.inject.Provider<MultiFieldQuery> multiFieldQueryProvider;

        private javax.inject.Provider<FeedActivityViewModel> feedActivityViewModelProvider;

        private javax.inject.Provider<TaskQueries> taskQueriesProvider;

        private javax.inject.Provider<ImageUtilsV2> imageUtilsV2Provider;

        private javax.inject.Provider<RemoteConfigSource> remoteConfigSourceProvider;

        private javax.inject.Provider<CountPresenter> countPresenterProvider;

        private javax.inject.Provider<BadgeLoader> badgeLoaderProvider;

        private javax.inject.Provider<FiiDiiDataViewModel> fiiDiiDataViewModelProvider;

        private javax.inject.Provider<AppAnnouncer> appAnnouncerProvider;

        private javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider;

        private javax.inject.Provider<WatchlistNewsViewModel> watchlistNewsViewModelProvider;

        private javax.inject.Provider<ContactQueries> contactQueriesProvider;

        private javax.inject.Provider<AccountPresenter> accountPresenterProvider;

        private javax.inject.Provider<ToolTipsManager> toolTipsManagerProvider;

        private javax.inject.Provider<com.squareup.sqlbrite3.SqlBrite> sqlBriteProvider;

        private javax.inject.Provider<PagedListQuery> pagedListQueryProvider;

        private javax.inject.Provider<RatingViewModel> ratingViewModelProvider;

        private javax.inject.Provider<GlobalIndicesViewModel> globalIndicesViewModelProvider;

        private javax.inject.Provider<AppUpdateManager> appUpdateManagerProvider;

        private javax.inject.Provider<androidx.sqlite.db.SupportSQLiteOpenHelper> databaseConfigProvider;

        private javax.inject.Provider<ProgressPresenter> progressPresenterProvider;

        private javax.inject.Provider<GroupListViewModel> groupListViewModelProvider;

        private javax.inject.Provider<AiTimelineViewModel> aiTimelineViewModelProvider;

        private javax.inject.Provider<AppInitializer> appInitializerProvider;

        private javax.inject.Provider<BriteDatabase> briteDatabaseProvider;

        private javax.inject.Provider<HealthQueries> healthQueriesProvider;

        private javax.inject.Provider<GroupRulesViewModel> groupRulesViewModelProvider;

        private javax.inject.Provider<ChatQueries> chatQueriesProvider;

        private javax.inject.Provider<FileUtilV2> fileUtilV2Provider;

        private javax.inject.Provider<LocaleHelper> localeHelperProvider;

        private javax.inject.Provider<StreakQueries> streakQueriesProvider;

        private javax.inject.Provider<GroupFeedViewModel> groupFeedViewModelProvider;

        private javax.inject.Provider<CreateCommentViewModel> createCommentViewModelProvider;

        private javax.inject.Provider<ViewHelper> viewHelperProvider;

        private javax.inject.Provider<ReceiptQueries> receiptQueriesProvider;

        private javax.inject.Provider<SessionQueries> sessionQueriesProvider;

        private javax.inject.Provider<ChannelApi> channelApiProvider;

        private javax.inject.Provider<ToastHelper> toastHelperProvider;

        private javax.inject.Provider<MilestoneQueries> milestoneQueriesProvider;

        private javax.inject.Provider<GroupMemberListViewModel> groupMemberListViewModelProvider;

        private javax.inject.Provider<OptionChainViewModel> optionChainViewModelProvider;

        private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

        private javax.inject.Provider<ChartLoader> chartLoaderProvider;

        private javax.inject.Provider<RouteQueries> routeQueriesProvider;

        private javax.inject.Provider<ConfigLoader> configLoaderProvider;

        private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

        private javax.inject.Provider<TotalQueries> totalQueriesProvider;

        private javax.inject.Provider<GroupDetailFeedViewModel> groupDetailFeedViewModelProvider;

        private javax.inject.Provider<HeatMapViewModel> heatMapViewModelProvider;

        private javax.inject.Provider<SessionRepository> sessionRepositoryProvider;

        private javax.inject.Provider<ItemApi> itemApiProvider;

        private javax.inject.Provider<KeyQuery> keyQueryProvider;

        private javax.inject.Provider<ReferralViewModel> referralViewModelProvider;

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
