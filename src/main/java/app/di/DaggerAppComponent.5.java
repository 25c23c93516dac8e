package app.di;

import activity.ActivityComponent;
import adapter.SearchAdapter;
import adapter.SearchAdapterBaseInjector;
import app.ui.adapter.SearchAdapterInjector;
import app.ui.adapter.SearchSuggestionAdapter;
import app.ui.adapter.SearchSuggestionAdapter2;
import adapter.SearchSuggestionInjector;
import android.content.Context;
import android.content.SharedPreferences;
import broadcast.BroadcastManager;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.sqlbrite3.BriteDatabase;
import config.RemoteConfigDefaults;
import feature.FeatureComponent;
import fragment.FragmentComponent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.GroupManager;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.NotificationUtils;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.listeners.DismissNotificationReceiver;
import in.melvivan.one.util.listeners.DismissNotificationReceiverInjector;
import in.melvivan.one.util.listeners.ReplyNotificationReceiver;
import in.melvivan.one.util.listeners.ReplyNotificationReceiverInjector;
import in.melvivan.one.util.notifications.NotificationDBHelper;
import in.melvivan.one.util.worker.SocketIOWorker;
import in.melvivan.one.util.worker.SocketIOWorkerInjector;
import in.melvivan.one.util.worker.SyncContactsWorker;
import in.melvivan.one.util.worker.SyncContactsWorkerInjector;
import in.melvivan.one.util.worker.SyncFirebaseWorker;
import in.melvivan.one.util.worker.SyncFirebaseWorkerInjector;
import in.melvivan.one.util.worker.SyncPackagesWorker;
import in.melvivan.one.util.worker.SyncPackagesWorkerInjector;
import in.melvivan.viewmodels.DownVoteReasonsViewModel;
import in.melvivan.viewmodels.FiiDiiDataViewModel;
import in.melvivan.viewmodels.InboxViewModel;
import in.melvivan.viewmodels.InboxViewModelVariant1;
import in.melvivan.viewmodels.OptionChainViewModel;
import in.melvivan.viewmodels.ReactionDetailsViewModel;
import in.melvivan.viewmodels.ReputationViewModel;
import in.melvivan.viewmodels.SearchActivityViewModel;
import in.melvivan.viewmodels.SearchFragmentViewModel;
import in.melvivan.viewmodels.SearchInstrumentViewModel;
import in.melvivan.viewmodels.TradeReportViewModel;
import in.melvivan.viewmodels.groups.ClubAlertSettingsViewModel;
import in.melvivan.viewmodels.groups.ClubWikiViewModel;
import in.melvivan.viewmodels.groups.GroupDetailFeedViewModel;
import in.melvivan.viewmodels.groups.GroupFeedViewModel;
import in.melvivan.viewmodels.groups.GroupListViewModel;
import in.melvivan.viewmodels.groups.GroupMemberListViewModel;
import in.melvivan.viewmodels.groups.GroupRulesViewModel;
import in.melvivan.viewmodels.groups.ModTemplateViewModel;
import in.melvivan.viewmodels.inbox.InboxClubSettingViewModel;
import in.melvivan.viewmodels.onboarding.OnBoardingClubListViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeBuySellViewModel;
import in.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel;
import in.melvivan.viewmodels.post_refactor.CommunityFeedViewModel;
import in.melvivan.viewmodels.post_refactor.FeedActivityViewModel;
import in.melvivan.viewmodels.post_refactor.PostDetailViewModel;
import in.melvivan.viewmodels.post_refactor.PostEditHistoryViewModel;
import in.melvivan.viewmodels.post_refactor.ProfileFeedViewModel;
import in.melvivan.viewmodels.post_refactor.ServiceFeedViewModel;
import in.melvivan.viewmodels.post_refactor.ServiceListViewModel;
import in.melvivan.viewmodels.post_refactor.TrendingFeedViewModel;
import in.melvivan.viewmodels.profile.VerifiedUserViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistNewsViewModel;
import mapper.SearchMapper;
import app.di.AppModule;
import app.injection.CookieJarModule;
import modules.CookieJarModule_ProvideCookieJarFactory;
import app.injection.PreferencesModule;
import modules.PreferencesModule_ProvideSharedPreferencesFactory;
import modules.RepositoryModule;
import modules.RepositoryModule_ProvideChatRepositoryFactory;
import modules.RepositoryModule_ProvideConfigRepositoryFactory;
import modules.RepositoryModule_ProvideGroupRepositoryFactory;
import modules.RepositoryModule_ProvideInboxRepositoryFactory;
import modules.RepositoryModule_ProvideMarketRepositoryFactory;
import modules.RepositoryModule_ProvideNotificationRepositoryFactory;
import modules.RepositoryModule_ProvidePostRepositoryFactory;
import modules.RepositoryModule_ProvidePreferenceRepositoryFactory;
import modules.RepositoryModule_ProvideReportRepositoryFactory;
import modules.RepositoryModule_ProvideSearchRepositoryFactory;
import modules.RepositoryModule_ProvideUserRepositoryFactory;
import modules.RepositoryModule_ProvideWatchlistRepositoryFactory;
import network.OkHttpClientProvider;
import app.notifications2.FcmDataReceiver;
import app.notifications2.FcmDataReceiverInjector;
import app.notifications2.TokenRefreshReceiver;
import app.notifications2.TokenRefreshReceiverInjector;
import repository.ChatRepository;
import repository.ConfigRepository;
import repository.GroupRepository;
import repository.InboxRepository;
import repository.MarketRepository;
import repository.NotificationRepository;
import repository.PostRepository;
import repository.PreferenceRepository;
import app.query.ReportRepository;
import repository.SearchRepository;
import repository.UserRepository;
import repository.WatchlistRepository;
import usecase.AddCommentUseCase;
import usecase.BlockUserUseCase;
import usecase.CreatePostUseCase;
import usecase.DeleteCommentUseCase;
import app.query.DeletePostUseCase;
import usecase.DownVotePostUseCase;
import usecase.EditPostUseCase;
import usecase.FollowUserUseCase;
import usecase.GetClubAlertsUseCase;
import usecase.GetCommentsUseCase;
import usecase.GetCommunityFeedUseCase;
import usecase.GetDownVoteReasonsUseCase;
import usecase.GetEditHistoryUseCase;
import usecase.GetFeedActivityUseCase;
import usecase.GetFiiDiiDataUseCase;
import usecase.GetFiiDiiSummaryUseCase;
import usecase.GetGroupDetailUseCase;
import usecase.GetGroupFeedUseCase;
import usecase.GetGroupMembersUseCase;
import usecase.GetGroupRulesUseCase;
import usecase.GetGroupWikiUseCase;
import usecase.GetGroupsUseCase;
import usecase.GetInboxSettingsUseCase;
import usecase.GetInboxUseCase;
import usecase.GetModTemplatesUseCase;
import app.query.GetNotificationsUseCase;
import usecase.GetOnboardingClubsUseCase;
import usecase.GetOptionChainUseCase;
import usecase.GetPaperTradesUseCase;
import usecase.GetPostDetailUseCase;
import usecase.GetPostsUseCase;
import usecase.GetProfileFeedUseCase;
import usecase.GetReactionsUseCase;
import usecase.GetReputationUseCase;
import usecase.GetServiceFeedUseCase;
import usecase.GetServicesUseCase;
import usecase.GetTradeReportUseCase;
import usecase.GetTrendingPostsUseCase;
import usecase.GetUserProfileUseCase;
import usecase.GetWatchlistNewsUseCase;
import usecase.GetWatchlistUseCase;
import usecase.JoinGroupUseCase;
import usecase.LeaveGroupUseCase;
import usecase.LikePostUseCase;
import usecase.MarkInboxReadUseCase;
import usecase.MarkNotificationsReadUseCase;
import usecase.PinPostUseCase;
import usecase.ReportPostUseCase;
import usecase.SavePostUseCase;
import usecase.SearchInstrumentsUseCase;
import usecase.SendMessageUseCase;
import usecase.SharePostUseCase;
import usecase.UnlikePostUseCase;
import usecase.UnpinPostUseCase;
import usecase.UpdateAlertSettingsUseCase;
import usecase.UpdateClubAlertsUseCase;
import usecase.UpdateGroupRulesUseCase;
import usecase.UpdateInboxSettingsUseCase;
import usecase.UpdateWatchlistUseCase;
import usecase.VerifyUserUseCase;
import usecase.VotePollUseCase;

public final class DaggerAppComponent {

    /**
     * Holds shared values in fields read with get(). Use cases and repositories are built on
     * demand by the private methods, and a few shared values are exposed through AppComponent.
     */
    private static final class AppComponentImpl implements AppComponent {
        private javax.inject.Provider<PostEditHistoryViewModel> postEditHistoryViewModel;
        private javax.inject.Provider<GetTradeReportUseCase> getTradeReportUseCaseProvider;
        private javax.inject.Provider<InboxViewModel> inboxViewModel;
        private javax.inject.Provider<InboxViewModelVariant1> inboxViewModelVariant1;
        private javax.inject.Provider<GetInboxUseCase> getInboxUseCaseProvider;
        private javax.inject.Provider<TradeReportViewModel> tradeReportViewModel;
        private javax.inject.Provider<OnBoardingClubListViewModel> onBoardingClubListViewModel;
        private javax.inject.Provider<PaperTradeBuySellViewModel> paperTradeBuySellViewModel;
        private javax.inject.Provider<PaperTradeWatchlistViewModel> paperTradeWatchlistViewModel;
        private javax.inject.Provider<ReactionDetailsViewModel> reactionDetailsViewModel;
        private javax.inject.Provider<MarkInboxReadUseCase> markInboxReadUseCaseProvider;
        private javax.inject.Provider<SharePostUseCase> sharePostUseCaseProvider;
        private javax.inject.Provider<DeletePostUseCase> deletePostUseCaseProvider;
        private javax.inject.Provider<GroupRepository> groupRepositoryProvider;
        private javax.inject.Provider<VerifyUserUseCase> verifyUserUseCaseProvider;
        private javax.inject.Provider<GetClubAlertsUseCase> getClubAlertsUseCaseProvider;
        private javax.inject.Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;
        private javax.inject.Provider<GetGroupRulesUseCase> getGroupRulesUseCaseProvider;
        private javax.inject.Provider<ModTemplateViewModel> modTemplateViewModel;
        private javax.inject.Provider<MarkNotificationsReadUseCase> markNotificationsReadUseCaseProvider;
        private javax.inject.Provider<CommunityFeedViewModel> communityFeedViewModel;
        private javax.inject.Provider<InboxRepository> inboxRepositoryProvider;
        private javax.inject.Provider<GetTrendingPostsUseCase> getTrendingPostsUseCaseProvider;
        private javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider;
        private javax.inject.Provider<NotificationUtils> notificationUtils;
        private javax.inject.Provider<PostDetailViewModel> postDetailViewModel;
        private javax.inject.Provider<SearchFragmentViewModel> searchFragmentViewModel;
        private javax.inject.Provider<NotificationDBHelper> notificationDBHelper;
        private javax.inject.Provider<GetProfileFeedUseCase> getProfileFeedUseCaseProvider;
        private javax.inject.Provider<SearchInstrumentViewModel> searchInstrumentViewModel;
        private javax.inject.Provider<SocketHandler> socketHandler;
        private javax.inject.Provider<ProfileFeedViewModel> profileFeedViewModel;
        private javax.inject.Provider<SearchActivityViewModel> searchActivityViewModel;
        private javax.inject.Provider<Context> context;
        private javax.inject.Provider<GetServiceFeedUseCase> getServiceFeedUseCaseProvider;
        private javax.inject.Provider<GetEditHistoryUseCase> getEditHistoryUseCaseProvider;
        private javax.inject.Provider<ClubAlertSettingsViewModel> clubAlertSettingsViewModel;
        private javax.inject.Provider<CacheSharedPreferences> cacheSharedPreferences;
        private javax.inject.Provider<UserRepository> userRepositoryProvider;
        private javax.inject.Provider<AddCommentUseCase> addCommentUseCaseProvider;
        private javax.inject.Provider<UpdateClubAlertsUseCase> updateClubAlertsUseCaseProvider;
        private javax.inject.Provider<GetReputationUseCase> getReputationUseCaseProvider;
        private javax.inject.Provider<GetCommentsUseCase> getCommentsUseCaseProvider;
        private javax.inject.Provider<ReputationViewModel> reputationViewModel;
        private javax.inject.Provider<GetServicesUseCase> getServicesUseCaseProvider;
        private javax.inject.Provider<ServiceFeedViewModel> serviceFeedViewModel;
        /**
         * Holds the VerifiedUserViewModel; go by the type, not the field name.
         */
        private javax.inject.Provider<VerifiedUserViewModel> isVerifiedFacebookViewModel;
        private javax.inject.Provider<Tracker> tracker;
        /**
         * Holds an InstallReferrerHandler; go by the type, not the field name.
         */
        private javax.inject.Provider<InstallReferrerHandler> analyticsProvider;
        private javax.inject.Provider<ServiceListViewModel> serviceListViewModel;
        private javax.inject.Provider<DownVoteReasonsViewModel> downVoteReasonsViewModel;
        private javax.inject.Provider<FirebaseAnalytics> firebaseAnalytics;
        private javax.inject.Provider<TrendingFeedViewModel> trendingFeedViewModel;
        private javax.inject.Provider<DownVotePostUseCase> downVotePostUseCaseProvider;
        private javax.inject.Provider<BroadcastManager> broadcastManagerProvider;
        private javax.inject.Provider<ConfigRepository> configRepositoryProvider;
        private javax.inject.Provider<FollowUserUseCase> followUserUseCaseProvider;
        private javax.inject.Provider<ClubWikiViewModel> clubWikiViewModel;
        /**
         * Holds the AnalyticsTracker despite the name. analyticsTracker() returns it,
         * groupRepository() passes it on, and the receivers and workers below are given it.
         */
        private javax.inject.Provider<AnalyticsTracker> localStoreProvider;
        private javax.inject.Provider<GetInboxSettingsUseCase> getInboxSettingsUseCaseProvider;
        private javax.inject.Provider<GroupManager> groupManagerProvider;
        private javax.inject.Provider<UpdateInboxSettingsUseCase> updateInboxSettingsUseCaseProvider;
        private javax.inject.Provider<RemoteConfigDefaults> remoteConfigDefaultsProvider;
        private javax.inject.Provider<VotePollUseCase> votePollUseCaseProvider;
        private javax.inject.Provider<GetFeedActivityUseCase> getFeedActivityUseCaseProvider;
        private javax.inject.Provider<InboxClubSettingViewModel> inboxClubSettingViewModel;
        private javax.inject.Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider;
        private javax.inject.Provider<GetPostsUseCase> getPostsUseCaseProvider;
        /**
         * Holds the FeedActivityViewModel; go by the type, not the field name.
         */
        private javax.inject.Provider<FeedActivityViewModel> feedIndicatorViewModel;
        private javax.inject.Provider<GetOnboardingClubsUseCase> getOnboardingClubsUseCaseProvider;
        /**
         * Holds the RxBus, whatever the name says. rxBus(), most repositories and several
         * injectors read it through this field.
         */
        private javax.inject.Provider<RxBus> preferenceStoreProvider;
        private javax.inject.Provider<GetWatchlistNewsUseCase> getWatchlistNewsUseCaseProvider;
        private javax.inject.Provider<GetGroupsUseCase> getGroupsUseCaseProvider;
        private javax.inject.Provider<FiiDiiDataViewModel> fiiDiiDataViewModel;
        private javax.inject.Provider<RemoteConfigManager> remoteConfigManager;
        private javax.inject.Provider<WatchlistNewsViewModel> watchlistNewsViewModel;
        private javax.inject.Provider<GetDownVoteReasonsUseCase> getDownVoteReasonsUseCaseProvider;
        private javax.inject.Provider<GetFiiDiiSummaryUseCase> getFiiDiiSummaryUseCaseProvider;
        private javax.inject.Provider<com.squareup.sqlbrite3.SqlBrite> sqlBriteProvider;
        private javax.inject.Provider<GroupListViewModel> groupListViewModel;
        private javax.inject.Provider<BriteDatabase> briteDatabase;
        private javax.inject.Provider<GroupRulesViewModel> groupRulesViewModel;
        /**
         * Holds a LocaleHelper; go by the type, not the field name.
         */
        private javax.inject.Provider<LocaleHelper> appPreferencesProvider;
        private javax.inject.Provider<GroupFeedViewModel> groupFeedViewModel;
        private javax.inject.Provider<GetGroupFeedUseCase> getGroupFeedUseCaseProvider;
        private javax.inject.Provider<GroupMemberListViewModel> groupMemberListViewModel;
        private javax.inject.Provider<OptionChainViewModel> optionChainViewModel;
        private javax.inject.Provider<GetCommunityFeedUseCase> getCommunityFeedUseCaseProvider;
        private javax.inject.Provider<GroupDetailFeedViewModel> groupDetailFeedViewModel;
        private javax.inject.Provider<GetGroupDetailUseCase> getGroupDetailUseCaseProvider;
        /**
         * The four modules are final and fixed for the life of the component. Each repository,
         * preference and cookie-jar method passes one of them as the first argument to its module
         * factory.
         */
        private final RepositoryModule repositoryModule;
        private final AppModule appModule;
        private final PreferencesModule preferencesModule;
        private final CookieJarModule cookieJarModule;

        /**
         * Each call builds a new use case around a fresh repository lookup, and nothing here keeps
         * the result. A caller that needs the same instance twice must hold on to it.
         */
        private GetUserProfileUseCase getUserProfileUseCase() {
            return new GetUserProfileUseCase(userRepository());
        }

        private GetGroupsUseCase getGroupsUseCase() {
            return new GetGroupsUseCase(groupRepository());
        }

        private FollowUserUseCase followUserUseCase() {
            return new FollowUserUseCase(userRepository());
        }

        private PreferenceRepository preferenceRepository() {
            // Built from the plain SharedPreferences supplied by PreferencesModule, not from the
            // CacheSharedPreferences that the other repositories receive.
            return RepositoryModule_ProvidePreferenceRepositoryFactory.providePreferenceRepository(repositoryModule, sharedPreferences());
        }

        private GetPostsUseCase getPostsUseCase() {
            return new GetPostsUseCase(postRepository());
        }

        private CreatePostUseCase createPostUseCase() {
            return new CreatePostUseCase(postRepository());
        }

        private EditPostUseCase editPostUseCase() {
            return new EditPostUseCase(postRepository());
        }

        private NotificationRepository notificationRepository() {
            return RepositoryModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get(), preferenceStoreProvider.get());
        }

        private DeletePostUseCase deletePostUseCase() {
            return new DeletePostUseCase(postRepository());
        }

        /**
         * This method keeps no instance, and every use case built on it calls it again. Whether
         * two callers end up with the same UserRepository is decided by the module factory, not by
         * this class.
         */
        private UserRepository userRepository() {
            return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get(), preferenceStoreProvider.get());
        }

        private JoinGroupUseCase joinGroupUseCase() {
            return new JoinGroupUseCase(groupRepository());
        }

        private WatchlistRepository watchlistRepository() {
            return RepositoryModule_ProvideWatchlistRepositoryFactory.provideWatchlistRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get(), preferenceStoreProvider.get());
        }

        private SearchRepository searchRepository() {
            // SearchRepository takes no RxBus, only the API service, the database and the cache
            // preferences.
            return RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get());
        }

        private ClearableCookieJar clearableCookieJar() {
            // Depends on context in the same way as sharedPreferences(). A new module lookup
            // happens on each call.
            return CookieJarModule_ProvideCookieJarFactory.provideCookieJar(cookieJarModule, context.get());
        }

        private ReportPostUseCase reportPostUseCase() {
            return new ReportPostUseCase(postRepository());
        }

        private ChatRepository chatRepository() {
            // Unlike the other repositories, the RxBus comes before CacheSharedPreferences here.
            // The module factory matches its arguments by position, so keep this order if the list
            // is edited.
            return RepositoryModule_ProvideChatRepositoryFactory.provideChatRepository(repositoryModule, apiService(), briteDatabase.get(), preferenceStoreProvider.get(), cacheSharedPreferences.get());
        }

        private ConfigRepository configRepository() {
            // ConfigRepository needs only the API service, with no database or local preferences.
            return RepositoryModule_ProvideConfigRepositoryFactory.provideConfigRepository(repositoryModule, apiService());
        }

        private SendMessageUseCase sendMessageUseCase() {
            return new SendMessageUseCase(chatRepository());
        }

        private PostRepository postRepository() {
            return RepositoryModule_ProvidePostRepositoryFactory.providePostRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get(), preferenceStoreProvider.get());
        }

        private LikePostUseCase likePostUseCase() {
            return new LikePostUseCase(postRepository());
        }

        private UnlikePostUseCase unlikePostUseCase() {
            return new UnlikePostUseCase(postRepository());
        }

        private PinPostUseCase pinPostUseCase() {
            return new PinPostUseCase(postRepository());
        }

        private UnpinPostUseCase unpinPostUseCase() {
            return new UnpinPostUseCase(postRepository());
        }

        private MarketRepository marketRepository() {
            // MarketRepository takes the same three arguments as SearchRepository, with no RxBus.
            return RepositoryModule_ProvideMarketRepositoryFactory.provideMarketRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get());
        }

        private LeaveGroupUseCase leaveGroupUseCase() {
            return new LeaveGroupUseCase(groupRepository());
        }

        private GetGroupMembersUseCase getGroupMembersUseCase() {
            return new GetGroupMembersUseCase(groupRepository());
        }

        private SavePostUseCase savePostUseCase() {
            return new SavePostUseCase(postRepository());
        }

        private GetCommentsUseCase getCommentsUseCase() {
            return new GetCommentsUseCase(postRepository());
        }

        private InboxRepository inboxRepository() {
            // InboxRepository also takes no RxBus. Passing one would need a different module
            // factory signature.
            return RepositoryModule_ProvideInboxRepositoryFactory.provideInboxRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get());
        }

        private GetReputationUseCase getReputationUseCase() {
            return new GetReputationUseCase(userRepository());
        }

        private SharedPreferences sharedPreferences() {
            // Reads context on every call, so context must already hold a value. If the field is
            // still null, this throws NullPointerException.
            return PreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(preferencesModule, context.get());
        }

        private GetWatchlistUseCase getWatchlistUseCase() {
            return new GetWatchlistUseCase(watchlistRepository());
        }

        private GetFiiDiiDataUseCase getFiiDiiDataUseCase() {
            return new GetFiiDiiDataUseCase(reportRepository());
        }

        private UpdateWatchlistUseCase updateWatchlistUseCase() {
            return new UpdateWatchlistUseCase(watchlistRepository());
        }

        private ReportRepository reportRepository() {
            // ReportRepository gets the RxBus but no CacheSharedPreferences, the reverse of
            // search, market and inbox.
            return RepositoryModule_ProvideReportRepositoryFactory.provideReportRepository(repositoryModule, apiService(), briteDatabase.get(), preferenceStoreProvider.get());
        }

        private BlockUserUseCase blockUserUseCase() {
            return new BlockUserUseCase(userRepository());
        }

        private GetGroupRulesUseCase getGroupRulesUseCase() {
            return new GetGroupRulesUseCase(groupRepository());
        }

        private AddCommentUseCase addCommentUseCase() {
            return new AddCommentUseCase(postRepository());
        }

        private DeleteCommentUseCase deleteCommentUseCase() {
            return new DeleteCommentUseCase(postRepository());
        }

        private GetOptionChainUseCase getOptionChainUseCase() {
            return new GetOptionChainUseCase(marketRepository());
        }

        private UpdateGroupRulesUseCase updateGroupRulesUseCase() {
            return new UpdateGroupRulesUseCase(groupRepository());
        }

        private GetPostDetailUseCase getPostDetailUseCase() {
            return new GetPostDetailUseCase(postRepository());
        }

        private GetTradeReportUseCase getTradeReportUseCase() {
            return new GetTradeReportUseCase(tradeRepository());
        }

        private GetReactionsUseCase getReactionsUseCase() {
            return new GetReactionsUseCase(postRepository());
        }

        private VotePollUseCase votePollUseCase() {
            return new VotePollUseCase(postRepository());
        }

        private GetPaperTradesUseCase getPaperTradesUseCase() {
            return new GetPaperTradesUseCase(tradeRepository());
        }

        private GetTrendingPostsUseCase getTrendingPostsUseCase() {
            return new GetTrendingPostsUseCase(postRepository());
        }

        private GetGroupWikiUseCase getGroupWikiUseCase() {
            return new GetGroupWikiUseCase(groupRepository());
        }

        private GroupManager groupManager() {
            // Builds a new GroupManager on every call, each around its own groupRepository()
            // lookup. The groupManagerProvider field is a separate path and is not used by this
            // method.
            return new GroupManager(groupRepository());
        }

        private GetModTemplatesUseCase getModTemplatesUseCase() {
            return new GetModTemplatesUseCase(groupRepository());
        }

        private GroupRepository groupRepository() {
            // GroupRepository is the only repository here that also takes the AnalyticsTracker,
            // read from localStoreProvider. It sits between the cache preferences and the RxBus in
            // the argument list.
            return RepositoryModule_ProvideGroupRepositoryFactory.provideGroupRepository(repositoryModule, apiService(), briteDatabase.get(), cacheSharedPreferences.get(), localStoreProvider.get(), preferenceStoreProvider.get());
        }

        private GetEditHistoryUseCase getEditHistoryUseCase() {
            return new GetEditHistoryUseCase(postRepository());
        }

        private VerifyUserUseCase verifyUserUseCase() {
            return new VerifyUserUseCase(userRepository());
        }

        private SharePostUseCase sharePostUseCase() {
            return new SharePostUseCase(postRepository());
        }

        private UpdateAlertSettingsUseCase updateAlertSettingsUseCase() {
            return new UpdateAlertSettingsUseCase(groupRepository());
        }

        private SearchInstrumentsUseCase searchInstrumentsUseCase() {
            return new SearchInstrumentsUseCase(searchRepository());
        }

        @Override
        public OkHttpClientProvider okHttpClientProvider() {
            return okHttpClientProvider.get();
        }

        @Override
        public FeatureComponent.Factory featureComponentFactory() {
            return new FeatureComponentFactory(component);
        }

        /**
         * The method and the field share the name cacheSharedPreferences. Inside this class,
         * cacheSharedPreferences.get() reads the field, not this method.
         */
        @Override
        public CacheSharedPreferences cacheSharedPreferences() {
            return cacheSharedPreferences.get();
        }

        @Override
        public SocketHandler socketHandler() {
            return socketHandler.get();
        }

        @Override
        public CloudCdnCookieJar cdnCookieJar() {
            return cdnCookieJarProvider.get();
        }

        @Override
        public ActivityComponent.Factory activityComponentFactory() {
            return new ActivityComponentFactory(component);
        }

        @Override
        public AnalyticsTracker analyticsTracker() {
            // Returns the value held in localStoreProvider, the same AnalyticsTracker handed to
            // the injectors.
            return localStoreProvider.get();
        }

        @Override
        public RxBus rxBus() {
            // Returns the value held in preferenceStoreProvider, the same RxBus the repositories
            // receive.
            return preferenceStoreProvider.get();
        }

        @Override
        public FragmentComponent.Factory fragmentComponentFactory() {
            return new FragmentComponentFactory(component);
        }
    }

    // Member injection for workers, notification receivers and search adapters.
    private static final class FeatureInjectorImpl implements FeatureComponent {
        private final FeatureInjectorImpl self = this;
        /**
         * All shared values reach the injectors through this parent; the injector holds none of
         * its own.
         */
        private final AppComponentImpl component;

        private FeatureInjectorImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Sets the members and returns the same receiver, so the call can be chained. The cache
         * preferences and analytics tracker come from the parent's shared fields.
         */
        private TokenRefreshReceiver injectTokenRefreshReceiver(TokenRefreshReceiver receiver) {
            TokenRefreshReceiverInjector.injectTokenService(receiver, provideLocalSyncHelper());
            TokenRefreshReceiverInjector.injectCachePrefs(receiver, component.cacheSharedPreferences.get());
            TokenRefreshReceiverInjector.injectAnalyticsLogger(receiver, component.localStoreProvider.get());
            return receiver;
        }

        /**
         * The RxBus and cache preferences handed over here are the same values the repositories
         * receive.
         */
        private ReplyNotificationReceiver injectReplyNotificationReceiver(ReplyNotificationReceiver receiver) {
            ReplyNotificationReceiverInjector.injectChatRepository(receiver, provideViewModelFactory());
            ReplyNotificationReceiverInjector.injectNotificationService(receiver, component.createDeviceFactory());
            ReplyNotificationReceiverInjector.injectPreferences(receiver, component.cacheSharedPreferences.get());
            ReplyNotificationReceiverInjector.injectEventBus(receiver, component.preferenceStoreProvider.get());
            return receiver;
        }

        /**
         * This worker and FcmDataReceiver both read their NotificationDBHelper from the same
         * parent field.
         */
        private SocketIOWorker injectSocketIOWorker(SocketIOWorker worker) {
            SocketIOWorkerInjector.injectNotificationDb(worker, component.notificationDBHelper.get());
            SocketIOWorkerInjector.injectPreferences(worker, component.cacheSharedPreferences.get());
            SocketIOWorkerInjector.injectCookieJar(worker, provideCookieJar());
            SocketIOWorkerInjector.injectDataStore(worker, component.preferenceStoreProvider.get());
            return worker;
        }

        /**
         * Only the preferences come from the parent here; the contacts dependency comes from a
         * method of this injector.
         */
        private SyncContactsWorker injectSyncContactsWorker(SyncContactsWorker worker) {
            SyncContactsWorkerInjector.injectContactsApi(worker, provideSyncStore());
            SyncContactsWorkerInjector.injectPreferences(worker, component.cacheSharedPreferences.get());
            return worker;
        }

        /**
         * Receives the same AnalyticsTracker as TokenRefreshReceiver and
         * DismissNotificationReceiver.
         */
        private SyncFirebaseWorker injectSyncFirebaseWorker(SyncFirebaseWorker worker) {
            SyncFirebaseWorkerInjector.injectPreferences(worker, component.cacheSharedPreferences.get());
            SyncFirebaseWorkerInjector.injectFcmApi(worker, provideLocalSyncHelper());
            SyncFirebaseWorkerInjector.injectAnalytics(worker, component.localStoreProvider.get());
            return worker;
        }

        private SyncPackagesWorker injectSyncPackagesWorker(SyncPackagesWorker worker) {
            SyncPackagesWorkerInjector.injectPackagesApi(worker, provideAccountHelper());
            SyncPackagesWorkerInjector.injectPreferences(worker, component.cacheSharedPreferences.get());
            return worker;
        }

        /**
         * Gets only the notification database helper and the cache preferences, both from the
         * parent.
         */
        private FcmDataReceiver injectFcmDataReceiver(FcmDataReceiver receiver) {
            FcmDataReceiverInjector.injectNotificationDbHelper(receiver, component.notificationDBHelper.get());
            FcmDataReceiverInjector.injectCachePrefs(receiver, component.cacheSharedPreferences.get());
            return receiver;
        }

        private SearchAdapter injectSearchAdapter(SearchAdapter adapter) {
            SearchAdapterBaseInjector.injectSearchService(adapter, provideSearchService());
            // Each adapter gets its own new SearchMapper. Only the search service and the error
            // handler come from shared sources.
            SearchAdapterBaseInjector.injectSearchResponseMapper(adapter, new SearchMapper());
            SearchAdapterBaseInjector.injectErrorHandler(adapter, component.toastHelperProvider.get());
            return adapter;
        }

        private SearchSuggestionAdapter injectSearchSuggestionAdapter(SearchSuggestionAdapter adapter) {
            SearchSuggestionInjector.injectSearchService(adapter, provideSearchService());
            SearchSuggestionInjector.injectSearchResponseMapper(adapter, new SearchMapper());
            SearchSuggestionInjector.injectErrorHandler(adapter, component.toastHelperProvider.get());
            return adapter;
        }

        /**
         * Wired the same way as the two adapters above, but through SearchAdapterInjector's
         * setters. A change to what search adapters need must be made in all three methods.
         */
        private SearchSuggestionAdapter2 injectSearchSuggestionAdapter2(SearchSuggestionAdapter2 adapter) {
            SearchAdapterInjector.setSearchService(adapter, provideSearchService());
            SearchAdapterInjector.setResponseMapper(adapter, new SearchMapper());
            SearchAdapterInjector.setErrorHandler(adapter, component.toastHelperProvider.get());
            return adapter;
        }

        private DismissNotificationReceiver injectDismissNotificationReceiver(DismissNotificationReceiver receiver) {
            DismissNotificationReceiverInjector.injectNotificationService(receiver, component.createDeviceFactory());
            DismissNotificationReceiverInjector.injectAnalyticsTracker(receiver, component.localStoreProvider.get());
            return receiver;
        }
    }
}
