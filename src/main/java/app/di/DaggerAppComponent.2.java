package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.sqlbrite3.BriteDatabase;

import app.api2.ApiClient;
import api.ApiService;
import config.RemoteConfigOptions;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.cache.CacheSharedPreferences_Factory;
import in.melvivan.data.db.DatabaseModule;
import in.melvivan.data.db.DatabaseModule_ProvideBriteDatabaseFactory;
import in.melvivan.data.db.DatabaseModule_ProvideDatabaseOpenHelperFactory;
import in.melvivan.data.db.DatabaseModule_ProvideSqlBriteFactory;
import in.melvivan.data.util.AnalyticsManager;
import in.melvivan.data.util.DataUtils;
import in.melvivan.data.util.DataUtils_Factory;
import in.melvivan.data.util.PreferenceHelper;
import in.melvivan.data.util.PreferenceHelper_Factory;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RemoteConfigManager_Factory;
import in.melvivan.one.util.DeepLinkHandler;
import in.melvivan.one.util.DeepLinkHandler_Factory;
import in.melvivan.one.util.DeviceUtils;
import in.melvivan.one.util.DeviceUtils_Factory;
import in.melvivan.one.util.FeatureConfig;
import in.melvivan.one.util.NotificationUtils;
import in.melvivan.one.util.NotificationUtils_Factory;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.RxBus_Factory;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.SocketHandler_Factory;
import in.melvivan.one.util.notifications.NotificationDBHelper;
import in.melvivan.one.util.notifications.NotificationDBHelper_Factory;
import in.melvivan.viewmodels.post_refactor.ActivityFeedViewModel;
import in.melvivan.viewmodels.post_refactor.ActivityFeedViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.CommunityFeedViewModel;
import in.melvivan.viewmodels.post_refactor.CommunityFeedViewModel_Factory;
import in.melvivan.viewmodels.post_refactor.SavePostViewModel;
import in.melvivan.viewmodels.post_refactor.SavePostViewModel_Factory;
import in.melvivan.viewmodels.watchlist.WatchlistNewsViewModel;
import in.melvivan.viewmodels.watchlist.WatchlistNewsViewModel_Factory;
import injection.*;
import mapper.*;
import net.HttpClient;
import in.melvivan.one.util.InstanceProvider;
import repository.*;
import storage.DatabaseOpenHelper;
import tracking.EventLogger;
import usecase.*;

/**
 * Component implementation holder. Every provider field is assigned in initialize, and a field
 * read before its assignment there still holds null.
 */
public final class DaggerAppComponent {

    /**
     * Each field holds the provider for one binding. Later factories receive these fields as
     * arguments, so their assignment order in initialize is a dependency order, not a cosmetic
     * one.
     */
    private static final class AppComponentImpl implements AppComponent {
        private InstanceProvider<ClearableCookieJar> cookieJarProvider;
        private InstanceProvider<UnlikePostUseCase> unlikePostUseCaseProvider;
        private InstanceProvider<ApiClient> apiClientProvider;
        private InstanceProvider<EditPostUseCase> editPostUseCaseProvider;
        private InstanceProvider<ApiService> apiServiceProvider;
        private InstanceProvider<VotePollUseCase> votePollUseCaseProvider;
        private InstanceProvider<PostRepository> postRepositoryProvider;
        private InstanceProvider<GetEventsUseCase> getEventsUseCaseProvider;
        private InstanceProvider<FetchPostUseCase> fetchPostUseCaseProvider;
        private InstanceProvider<GetCommunityInfoUseCase> getCommunityInfoUseCaseProvider;
        private InstanceProvider<CommunityRepository> communityRepositoryProvider;
        private InstanceProvider<BlockUserUseCase> blockUserUseCaseProvider;
        private InstanceProvider<FetchCommunityUseCase> fetchCommunityUseCaseProvider;
        private InstanceProvider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider;
        private InstanceProvider<MessageRepository> messageRepositoryProvider;
        private InstanceProvider<MuteUserUseCase> muteUserUseCaseProvider;
        private InstanceProvider<FetchMessagesUseCase> fetchMessagesUseCaseProvider;
        private InstanceProvider<GetContentUseCase> getContentUseCaseProvider;
        private InstanceProvider<SendMessageUseCase> sendMessageUseCaseProvider;
        private InstanceProvider<SavePostViewModel> savePostViewModelProvider;
        private InstanceProvider<PostNotificationUseCase> postNotificationUseCaseProvider;
        private InstanceProvider<GetActivityFeedUseCase> getActivityFeedUseCaseProvider;
        private InstanceProvider<CommentRepository> commentRepositoryProvider;
        private InstanceProvider<GetUserPostsUseCase> getUserPostsUseCaseProvider;
        private InstanceProvider<FetchCommentUseCase> fetchCommentUseCaseProvider;
        private InstanceProvider<GetFollowersUseCase> getFollowersUseCaseProvider;
        private InstanceProvider<JoinCommunityUseCase> joinCommunityUseCaseProvider;
        private InstanceProvider<GetLikedPostsUseCase> getLikedPostsUseCaseProvider;
        private InstanceProvider<LeaveCommunityUseCase> leaveCommunityUseCaseProvider;
        private InstanceProvider<SuggestionRepository> suggestionRepositoryProvider;
        private InstanceProvider<GroupRepository> groupRepositoryProvider;
        private InstanceProvider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;
        private InstanceProvider<FetchGroupUseCase> fetchGroupUseCaseProvider;
        private InstanceProvider<GetFollowingUseCase> getFollowingUseCaseProvider;
        private InstanceProvider<GetCommunitiesUseCase> getCommunitiesUseCaseProvider;
        private InstanceProvider<GetUserActivityUseCase> getUserActivityUseCaseProvider;
        private InstanceProvider<GetCommunityMembersUseCase> getCommunityMembersUseCaseProvider;
        private InstanceProvider<GetActivityNewsUseCase> getActivityNewsUseCaseProvider;
        private InstanceProvider<MarkMessagesReadUseCase> markMessagesReadUseCaseProvider;
        private InstanceProvider<ActivityFeedViewModel> activityFeedViewModelProvider;
        private InstanceProvider<EventRepository> eventRepositoryProvider;
        private InstanceProvider<GetCommunityFeedUseCase> getCommunityFeedUseCaseProvider;
        private InstanceProvider<ReportUserUseCase> reportUserUseCaseProvider;
        private InstanceProvider<FetchEventUseCase> fetchEventUseCaseProvider;
        private InstanceProvider<GetTopicsUseCase> getTopicsUseCaseProvider;
        private InstanceProvider<MarketRepository> marketRepositoryProvider;
        private InstanceProvider<GetPinnedPostsUseCase> getPinnedPostsUseCaseProvider;
        private InstanceProvider<FetchStockUseCase> fetchStockUseCaseProvider;
        private InstanceProvider<GetTrendingPostsUseCase> getTrendingPostsUseCaseProvider;
        private InstanceProvider<UserRepository> userRepositoryProvider;
        private InstanceProvider<GetTrendingTopicsUseCase> getTrendingTopicsUseCaseProvider;
        private InstanceProvider<FetchUserUseCase> fetchUserUseCaseProvider;
        private InstanceProvider<SearchUsersUseCase> searchUsersUseCaseProvider;
        private InstanceProvider<GetCommentsUseCase> getCommentsUseCaseProvider;
        private InstanceProvider<CommunityFeedViewModel> communityFeedViewModelProvider;
        private InstanceProvider<SyncPostsUseCase> syncPostsUseCaseProvider;
        private InstanceProvider<NotificationUtils> notificationUtilsProvider;
        private InstanceProvider<NotificationDBHelper> notificationDBHelperProvider;
        private InstanceProvider<SocketHandler> socketHandlerProvider;
        private InstanceProvider<Context> contextProvider;
        private InstanceProvider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
        private InstanceProvider<CacheSharedPreferences> cacheSharedPreferencesProvider;
        private InstanceProvider<ContentRepository> contentRepositoryProvider;
        private InstanceProvider<PreferenceHelper> preferenceHelperProvider;
        private InstanceProvider<FetchContentUseCase> fetchContentUseCaseProvider;
        private InstanceProvider<GoogleAnalytics> googleAnalyticsProvider;
        private InstanceProvider<UpdateUserUseCase> updateUserUseCaseProvider;
        private InstanceProvider<Tracker> trackerProvider;
        private InstanceProvider<DeepLinkHandler> deepLinkHandlerProvider;
        private InstanceProvider<FirebaseAnalytics> firebaseAnalyticsProvider;
        private InstanceProvider<HttpClient> httpClientProvider;
        private InstanceProvider<EventLogger> eventLoggerProvider;
        private InstanceProvider<NewsRepository> newsRepositoryProvider;
        private InstanceProvider<AnalyticsManager> analyticsManagerProvider;
        private InstanceProvider<GetNewsUseCase> getNewsUseCaseProvider;
        private InstanceProvider<RemoteConfigOptions> remoteConfigOptionsProvider;
        private InstanceProvider<UpdatePostUseCase> updatePostUseCaseProvider;
        private InstanceProvider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;
        private InstanceProvider<LikePostUseCase> likePostUseCaseProvider;
        private InstanceProvider<DataUtils> dataUtilsProvider;
        private InstanceProvider<FollowUserUseCase> followUserUseCaseProvider;
        private InstanceProvider<RemoteConfigManager> remoteConfigManagerProvider;
        private InstanceProvider<WatchlistNewsViewModel> watchlistNewsViewModelProvider;
        private InstanceProvider<com.squareup.sqlbrite3.SqlBrite> sqlBriteProvider;
        private InstanceProvider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
        private InstanceProvider<DatabaseOpenHelper> databaseOpenHelperProvider;
        private InstanceProvider<UnfollowUserUseCase> unfollowUserUseCaseProvider;
        private InstanceProvider<BriteDatabase> briteDatabaseProvider;
        private InstanceProvider<DeletePostUseCase> deletePostUseCaseProvider;
        private InstanceProvider<DeviceUtils> deviceUtilsProvider;
        private InstanceProvider<BookmarkPostUseCase> bookmarkPostUseCaseProvider;
        private InstanceProvider<FeatureConfig> featureConfigProvider;
        private InstanceProvider<ReportPostUseCase> reportPostUseCaseProvider;
        private InstanceProvider<RxBus> rxBusProvider;
        private InstanceProvider<HidePostUseCase> hidePostUseCaseProvider;
        private InstanceProvider<com.google.gson.Gson> gsonProvider;
        private InstanceProvider<PinPostUseCase> pinPostUseCaseProvider;
        private InstanceProvider<SharedPreferences> sharedPreferencesProvider;
        private InstanceProvider<SharePostUseCase> sharePostUseCaseProvider;
        private InstanceProvider<SessionRepository> sessionRepositoryProvider;
        private InstanceProvider<UnpinPostUseCase> unpinPostUseCaseProvider;
        private final RepositoryModule repositoryModule;

        // Wires the providers of the application graph; scoped bindings are wrapped in a caching provider.
        private void initialize(AppModule appModuleParam, CookieModule cookieModuleParam,
                ContextModule contextModuleParam, DatabaseModule databaseModuleParam,
                NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam,
                PreferencesModule preferencesModuleParam) {
            // Context comes first because the cache preferences, database open helper, device
            // utils, cookie jar, API client, notification helpers and deep link handler all take
            // contextProvider. A factory created before this line would capture null instead.
            this.contextProvider = dagger.internal.DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
            // Nearly every later binding takes cacheSharedPreferencesProvider, so it is set up
            // right after context and before anything that reads it.
            this.cacheSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(CacheSharedPreferences_Factory.create(contextProvider));
            this.preferenceHelperProvider = dagger.internal.DoubleCheck.provider(PreferenceHelper_Factory.create(cacheSharedPreferencesProvider));
            this.googleAnalyticsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideGoogleAnalyticsFactory.create(appModuleParam));
            this.trackerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(appModuleParam, googleAnalyticsProvider));
            this.firebaseAnalyticsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam));
            this.eventLoggerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideEventLoggerFactory.create(appModuleParam));
            // Analytics needs tracker, Google Analytics, Firebase Analytics, cache preferences and
            // event logger. All five are assigned on the lines above, and tracker itself depends
            // on googleAnalyticsProvider.
            this.analyticsManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(appModuleParam,
                    trackerProvider, googleAnalyticsProvider, firebaseAnalyticsProvider, cacheSharedPreferencesProvider,
                    eventLoggerProvider));
            this.remoteConfigOptionsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideRemoteConfigOptionsFactory.create(appModuleParam));
            // Remote config needs its options provider, so the options must be assigned first.
            this.remoteConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModuleParam,
                    remoteConfigOptionsProvider));
            this.dataUtilsProvider = dagger.internal.DoubleCheck.provider(DataUtils_Factory.create());
            // The remote config manager must follow remote config, analytics, data utils and cache
            // preferences. Feature config, the API client, the notification helpers and the view
            // models all take it later.
            this.remoteConfigManagerProvider = dagger.internal.DoubleCheck.provider(RemoteConfigManager_Factory.create(remoteConfigProvider,
                    analyticsManagerProvider, dataUtilsProvider, cacheSharedPreferencesProvider));
            this.sqlBriteProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideSqlBriteFactory.create(databaseModuleParam));
            this.databaseOpenHelperProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideDatabaseOpenHelperFactory.create(
                    databaseModuleParam, contextProvider));
            // The brite database is built from sqlBrite and the open helper, so both come first.
            // Every repository except news takes briteDatabaseProvider.
            this.briteDatabaseProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideBriteDatabaseFactory.create(
                    databaseModuleParam, sqlBriteProvider, databaseOpenHelperProvider));
            this.deviceUtilsProvider = dagger.internal.DoubleCheck.provider(DeviceUtils_Factory.create(contextProvider));
            // Feature config reads the remote config manager, so it must stay below that
            // assignment.
            this.featureConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideFeatureConfigFactory.create(appModuleParam,
                    dataUtilsProvider, remoteConfigManagerProvider));
            this.rxBusProvider = dagger.internal.DoubleCheck.provider(RxBus_Factory.create());
            // From here, Gson, shared preferences, session, cookie jar, API, repositories, use
            // cases and view models are used exactly as their factories return them, without the
            // dagger.internal.DoubleCheck.provider wrapper used above. Moving a binding between the two groups
            // changes how it is provided.
            this.gsonProvider = NetworkModule_ProvideGsonFactory.create(networkModuleParam);
            this.sharedPreferencesProvider = PreferencesModule_ProvideSharedPreferencesFactory.create(preferencesModuleParam,
                    contextProvider);
            // The session repository must exist before the API client, which receives it.
            this.sessionRepositoryProvider = RepositoryModule_ProvideSessionRepositoryFactory.create(repositoryModuleParam,
                    sharedPreferencesProvider);
            // The cookie jar feeds both the API client below and the socket handler further down.
            this.cookieJarProvider = CookieModule_ProvideCookieJarFactory.create(cookieModuleParam, contextProvider);
            // The API client takes seven providers, all assigned above. The remote config manager
            // and analytics in particular must already be set.
            this.apiClientProvider = NetworkModule_ProvideApiClientFactory.create(networkModuleParam, contextProvider,
                    gsonProvider, sessionRepositoryProvider, cookieJarProvider, preferenceHelperProvider,
                    analyticsManagerProvider, remoteConfigManagerProvider);
            // Every repository is built on apiServiceProvider, so this line has to precede all
            // repository factories.
            this.apiServiceProvider = NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, apiClientProvider);
            // Repository factories take positional arguments that differ per repository. Post,
            // community, comment and content use api, database, cache, data utils. Event swaps the
            // last two. Market has no cache. Message, group and suggestion have no data utils.
            // User adds analytics. Match each create signature rather than copying a neighbour's
            // list.
            this.postRepositoryProvider = RepositoryModule_ProvidePostRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider, dataUtilsProvider);
            // The use cases from here to the sync use case are placed before the notification
            // helpers because those helpers receive them as arguments.
            this.fetchPostUseCaseProvider = FetchPostUseCase_Factory.create(postRepositoryProvider);
            this.communityRepositoryProvider = RepositoryModule_ProvideCommunityRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider, dataUtilsProvider);
            this.fetchCommunityUseCaseProvider = FetchCommunityUseCase_Factory.create(communityRepositoryProvider);
            this.messageRepositoryProvider = RepositoryModule_ProvideMessageRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider);
            this.fetchMessagesUseCaseProvider = FetchMessagesUseCase_Factory.create(messageRepositoryProvider);
            this.sendMessageUseCaseProvider = SendMessageUseCase_Factory.create(messageRepositoryProvider);
            this.postNotificationUseCaseProvider = PostNotificationUseCase_Factory.create(postRepositoryProvider);
            this.commentRepositoryProvider = RepositoryModule_ProvideCommentRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider, dataUtilsProvider);
            this.fetchCommentUseCaseProvider = FetchCommentUseCase_Factory.create(commentRepositoryProvider);
            this.joinCommunityUseCaseProvider = JoinCommunityUseCase_Factory.create(communityRepositoryProvider);
            this.leaveCommunityUseCaseProvider = LeaveCommunityUseCase_Factory.create(communityRepositoryProvider);
            this.groupRepositoryProvider = RepositoryModule_ProvideGroupRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider);
            this.fetchGroupUseCaseProvider = FetchGroupUseCase_Factory.create(groupRepositoryProvider);
            this.getCommunitiesUseCaseProvider = GetCommunitiesUseCase_Factory.create(communityRepositoryProvider);
            this.getCommunityMembersUseCaseProvider = GetCommunityMembersUseCase_Factory.create(communityRepositoryProvider);
            this.markMessagesReadUseCaseProvider = MarkMessagesReadUseCase_Factory.create(messageRepositoryProvider);
            // The event repository takes data utils before cache preferences, the reverse of the
            // post repository order.
            this.eventRepositoryProvider = RepositoryModule_ProvideEventRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, dataUtilsProvider, cacheSharedPreferencesProvider);
            this.fetchEventUseCaseProvider = FetchEventUseCase_Factory.create(eventRepositoryProvider);
            this.marketRepositoryProvider = RepositoryModule_ProvideMarketRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, dataUtilsProvider);
            this.fetchStockUseCaseProvider = FetchStockUseCase_Factory.create(marketRepositoryProvider);
            // The user repository is the only repository that also takes the analytics manager.
            this.userRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider, analyticsManagerProvider,
                    dataUtilsProvider);
            this.fetchUserUseCaseProvider = FetchUserUseCase_Factory.create(userRepositoryProvider);
            this.getCommentsUseCaseProvider = GetCommentsUseCase_Factory.create(commentRepositoryProvider);
            this.syncPostsUseCaseProvider = SyncPostsUseCase_Factory.create(postRepositoryProvider);
            // Notification utils takes 23 arguments: 5 shared helpers, 17 use-case providers and
            // feature config. Every one of those fields is assigned on the lines above. Creating
            // this earlier would pass null for any use case not yet built.
            this.notificationUtilsProvider = dagger.internal.DoubleCheck.provider(NotificationUtils_Factory.create(contextProvider,
                    dataUtilsProvider, analyticsManagerProvider, remoteConfigManagerProvider, cacheSharedPreferencesProvider,
                    fetchPostUseCaseProvider, fetchCommunityUseCaseProvider, fetchMessagesUseCaseProvider,
                    sendMessageUseCaseProvider, postNotificationUseCaseProvider, fetchCommentUseCaseProvider,
                    joinCommunityUseCaseProvider, leaveCommunityUseCaseProvider, fetchGroupUseCaseProvider,
                    getCommunitiesUseCaseProvider, getCommunityMembersUseCaseProvider, markMessagesReadUseCaseProvider,
                    fetchEventUseCaseProvider, fetchStockUseCaseProvider, fetchUserUseCaseProvider,
                    getCommentsUseCaseProvider, featureConfigProvider, syncPostsUseCaseProvider));
            // Reuses the same use-case fields as notification utils. It must be assigned before
            // the socket handler, which receives notificationDBHelperProvider.
            this.notificationDBHelperProvider = dagger.internal.DoubleCheck.provider(NotificationDBHelper_Factory.create(contextProvider,
                    analyticsManagerProvider, remoteConfigManagerProvider, fetchMessagesUseCaseProvider,
                    cacheSharedPreferencesProvider, featureConfigProvider, fetchGroupUseCaseProvider, dataUtilsProvider,
                    getCommunityMembersUseCaseProvider, fetchEventUseCaseProvider, fetchCommunityUseCaseProvider,
                    joinCommunityUseCaseProvider, leaveCommunityUseCaseProvider));
            // The socket handler depends on the notification database helper and the cookie jar,
            // both assigned above.
            this.socketHandlerProvider = dagger.internal.DoubleCheck.provider(SocketHandler_Factory.create(cacheSharedPreferencesProvider,
                    notificationDBHelperProvider, cookieJarProvider, dataUtilsProvider));
            // The profile, content and update-user use cases are created here because the deep
            // link handler below needs all three.
            this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(userRepositoryProvider);
            this.contentRepositoryProvider = RepositoryModule_ProvideContentRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider, dataUtilsProvider);
            this.fetchContentUseCaseProvider = FetchContentUseCase_Factory.create(contentRepositoryProvider);
            this.updateUserUseCaseProvider = UpdateUserUseCase_Factory.create(userRepositoryProvider);
            // The user mapper is passed as a fresh factory call rather than a field.
            this.deepLinkHandlerProvider = dagger.internal.DoubleCheck.provider(DeepLinkHandler_Factory.create(contextProvider,
                    analyticsManagerProvider, getUserProfileUseCaseProvider, fetchContentUseCaseProvider,
                    updateUserUseCaseProvider, UserMapper_Factory.create(), cacheSharedPreferencesProvider,
                    dataUtilsProvider));
            // The HTTP client here comes from the app module and takes only cache preferences. It
            // is a separate binding from the API client built through the network module.
            this.httpClientProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(appModuleParam,
                    cacheSharedPreferencesProvider));
            this.newsRepositoryProvider = RepositoryModule_ProvideNewsRepositoryFactory.create(repositoryModuleParam,
                    apiServiceProvider);
            // Get-news, update-post, like-post and follow-user are built just before the watchlist
            // view model, which takes them as arguments.
            this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create(newsRepositoryProvider);
            this.updatePostUseCaseProvider = UpdatePostUseCase_Factory.create(postRepositoryProvider);
            this.likePostUseCaseProvider = LikePostUseCase_Factory.create(postRepositoryProvider);
            this.followUserUseCaseProvider = FollowUserUseCase_Factory.create(userRepositoryProvider);
            // The feed item mapper is created inline and is not held in any field.
            this.watchlistNewsViewModelProvider = WatchlistNewsViewModel_Factory.create(getNewsUseCaseProvider,
                    fetchPostUseCaseProvider, updatePostUseCaseProvider, FeedItemMapper_Factory.create(), dataUtilsProvider,
                    cacheSharedPreferencesProvider, likePostUseCaseProvider, followUserUseCaseProvider);
            // These post and user action use cases form the shared block passed to all three
            // view-model factories below. Each must be assigned before the first of those
            // factories runs.
            this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(userRepositoryProvider);
            this.unfollowUserUseCaseProvider = UnfollowUserUseCase_Factory.create(userRepositoryProvider);
            this.deletePostUseCaseProvider = DeletePostUseCase_Factory.create(postRepositoryProvider);
            this.bookmarkPostUseCaseProvider = BookmarkPostUseCase_Factory.create(postRepositoryProvider);
            this.reportPostUseCaseProvider = ReportPostUseCase_Factory.create(postRepositoryProvider);
            this.hidePostUseCaseProvider = HidePostUseCase_Factory.create(postRepositoryProvider);
            this.pinPostUseCaseProvider = PinPostUseCase_Factory.create(postRepositoryProvider);
            this.sharePostUseCaseProvider = SharePostUseCase_Factory.create(postRepositoryProvider);
            this.unpinPostUseCaseProvider = UnpinPostUseCase_Factory.create(postRepositoryProvider);
            this.unlikePostUseCaseProvider = UnlikePostUseCase_Factory.create(postRepositoryProvider);
            this.editPostUseCaseProvider = EditPostUseCase_Factory.create(postRepositoryProvider);
            this.votePollUseCaseProvider = VotePollUseCase_Factory.create(postRepositoryProvider);
            this.getEventsUseCaseProvider = GetEventsUseCase_Factory.create(eventRepositoryProvider);
            this.getCommunityInfoUseCaseProvider = GetCommunityInfoUseCase_Factory.create(communityRepositoryProvider);
            this.blockUserUseCaseProvider = BlockUserUseCase_Factory.create(userRepositoryProvider);
            this.removeBookmarkUseCaseProvider = RemoveBookmarkUseCase_Factory.create(postRepositoryProvider);
            this.muteUserUseCaseProvider = MuteUserUseCase_Factory.create(userRepositoryProvider);
            this.getContentUseCaseProvider = GetContentUseCase_Factory.create(contentRepositoryProvider);
            // Save-post takes 27 arguments. The post, poll and feed item mappers are created
            // inline in the call, not stored in fields.
            this.savePostViewModelProvider = SavePostViewModel_Factory.create(dataUtilsProvider, PostMapper_Factory.create(),
                    cacheSharedPreferencesProvider, getCurrentUserUseCaseProvider, unfollowUserUseCaseProvider,
                    deletePostUseCaseProvider, likePostUseCaseProvider, bookmarkPostUseCaseProvider,
                    reportPostUseCaseProvider, hidePostUseCaseProvider, pinPostUseCaseProvider, sharePostUseCaseProvider,
                    unpinPostUseCaseProvider, unlikePostUseCaseProvider, editPostUseCaseProvider, votePollUseCaseProvider,
                    updatePostUseCaseProvider, remoteConfigManagerProvider, getEventsUseCaseProvider,
                    getCommunityInfoUseCaseProvider, blockUserUseCaseProvider, getNewsUseCaseProvider,
                    removeBookmarkUseCaseProvider, PollMapper_Factory.create(), muteUserUseCaseProvider,
                    FeedItemMapper_Factory.create(), getContentUseCaseProvider);
            // These feed-specific use cases exist only for the activity feed view model below.
            this.getActivityFeedUseCaseProvider = GetActivityFeedUseCase_Factory.create(postRepositoryProvider);
            this.getUserPostsUseCaseProvider = GetUserPostsUseCase_Factory.create(postRepositoryProvider);
            this.getFollowersUseCaseProvider = GetFollowersUseCase_Factory.create(userRepositoryProvider);
            this.getLikedPostsUseCaseProvider = GetLikedPostsUseCase_Factory.create(postRepositoryProvider);
            this.suggestionRepositoryProvider = RepositoryModule_ProvideSuggestionRepositoryFactory.create(
                    repositoryModuleParam, apiServiceProvider, briteDatabaseProvider, cacheSharedPreferencesProvider);
            this.getSuggestionsUseCaseProvider = GetSuggestionsUseCase_Factory.create(suggestionRepositoryProvider);
            this.getFollowingUseCaseProvider = GetFollowingUseCase_Factory.create(userRepositoryProvider);
            this.getUserActivityUseCaseProvider = GetUserActivityUseCase_Factory.create(userRepositoryProvider);
            this.getActivityNewsUseCaseProvider = GetActivityNewsUseCase_Factory.create(newsRepositoryProvider);
            // Activity feed takes 38 arguments: 11 feed-specific ones followed by the 27 shared
            // ones. In its shared tail, get-events and community info come before the remote
            // config manager and update-post, unlike in save-post.
            this.activityFeedViewModelProvider = ActivityFeedViewModel_Factory.create(getActivityFeedUseCaseProvider,
                    getUserPostsUseCaseProvider, ActivityMapper_Factory.create(), getFollowersUseCaseProvider,
                    getLikedPostsUseCaseProvider, getSuggestionsUseCaseProvider, CommentMapper_Factory.create(),
                    getFollowingUseCaseProvider, getUserActivityUseCaseProvider, getActivityNewsUseCaseProvider,
                    fetchPostUseCaseProvider, dataUtilsProvider, PostMapper_Factory.create(), cacheSharedPreferencesProvider,
                    getCurrentUserUseCaseProvider, unfollowUserUseCaseProvider, deletePostUseCaseProvider,
                    likePostUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider, hidePostUseCaseProvider,
                    pinPostUseCaseProvider, sharePostUseCaseProvider, unpinPostUseCaseProvider, unlikePostUseCaseProvider,
                    editPostUseCaseProvider, votePollUseCaseProvider, getEventsUseCaseProvider,
                    getCommunityInfoUseCaseProvider, remoteConfigManagerProvider, updatePostUseCaseProvider,
                    blockUserUseCaseProvider, getNewsUseCaseProvider, removeBookmarkUseCaseProvider,
                    PollMapper_Factory.create(), muteUserUseCaseProvider, FeedItemMapper_Factory.create(),
                    getContentUseCaseProvider);
            // These use cases exist only for the community feed view model below. Get-topics and
            // the trending topics use case take the content repository, not the post repository.
            this.getCommunityFeedUseCaseProvider = GetCommunityFeedUseCase_Factory.create(postRepositoryProvider);
            this.getTopicsUseCaseProvider = GetTopicsUseCase_Factory.create(contentRepositoryProvider);
            this.getPinnedPostsUseCaseProvider = GetPinnedPostsUseCase_Factory.create(postRepositoryProvider);
            this.getTrendingPostsUseCaseProvider = GetTrendingPostsUseCase_Factory.create(postRepositoryProvider);
            this.getTrendingTopicsUseCaseProvider = GetTrendingTopicsUseCase_Factory.create(contentRepositoryProvider);
            this.searchUsersUseCaseProvider = SearchUsersUseCase_Factory.create(userRepositoryProvider);
            // Community feed takes 39 arguments: 12 feed-specific ones plus the 27 shared ones.
            // Its update-post argument sits among the feed-specific ones, and the remote config
            // manager precedes community info. This order follows its own create signature only.
            this.communityFeedViewModelProvider = CommunityFeedViewModel_Factory.create(getCommunityFeedUseCaseProvider,
                    fetchPostUseCaseProvider, getTopicsUseCaseProvider, getPinnedPostsUseCaseProvider,
                    getTrendingPostsUseCaseProvider, getCommentsUseCaseProvider, getTrendingTopicsUseCaseProvider,
                    CommunityMapper_Factory.create(), TopicMapper_Factory.create(), fetchContentUseCaseProvider,
                    AttachmentMapper_Factory.create(), searchUsersUseCaseProvider, updatePostUseCaseProvider,
                    dataUtilsProvider, PostMapper_Factory.create(), cacheSharedPreferencesProvider,
                    getCurrentUserUseCaseProvider, unfollowUserUseCaseProvider, deletePostUseCaseProvider,
                    likePostUseCaseProvider, bookmarkPostUseCaseProvider, reportPostUseCaseProvider, hidePostUseCaseProvider,
                    pinPostUseCaseProvider, sharePostUseCaseProvider, unpinPostUseCaseProvider, unlikePostUseCaseProvider,
                    editPostUseCaseProvider, votePollUseCaseProvider, getEventsUseCaseProvider,
                    remoteConfigManagerProvider, getCommunityInfoUseCaseProvider, blockUserUseCaseProvider,
                    getNewsUseCaseProvider, removeBookmarkUseCaseProvider, PollMapper_Factory.create(),
                    muteUserUseCaseProvider, FeedItemMapper_Factory.create(), getContentUseCaseProvider);
        }
    }
}
