/*
 * Builds ServiceFeedViewModel instances from 34 javax.inject.Provider objects. Construction,
 * through the constructor or create(), stores the providers without resolving them. get() resolves
 * each provider once, in field order, and passes the values to the static provideInstance(), which
 * invokes the ServiceFeedViewModel constructor in the same order. The first seven dependencies are
 * the channel and post-list use cases this feed needs, and the remaining 27 repeat the shared
 * post-action block in the same order as ActivityFeedViewModelFactory. Only final provider fields
 * are held, so get() calls do not affect each other.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.GetAfterPostsUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.JoinChannelUseCase;
import app.query.ReportTradeUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetCourseContentUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetUnReadChannelPostUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.PinPostUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.AbuseReportUseCase;
import app.query.CreatePostUseCase;
import app.query.ReportPresenter;
import app.query.ModPostSegmentUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.LikePostUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.UnFollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.FollowUserUseCase;
import app.query.GetNearbyPostsUseCase;
import app.query.DeletePostUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;
import mapper.PostItemConverter;
import mapper.PostConverter;
import mapper.CreatePostConverter;

/**
 * Callers see only get(). This factory takes 34 providers, four fewer than the activity feed
 * factory and five fewer than the community one, because its leading block is shorter; the
 * trailing 27 are the same types in the same order as in ActivityFeedViewModelFactory.
 */
public final class ServiceFeedViewModelFactory implements Provider<ServiceFeedViewModel> {
  /**
   * Holds the provider, not the repository. One GetChannelDetailsUseCase is fetched per view model, and
   * whether it is shared is up to the provider.
   */
  private final Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider;

  /**
   * Second value resolved, which matches its position in CommunityFeedViewModelFactory.
   */
  private final Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider;

  /**
   * Holds a Provider of GetUnReadChannelPostUseCase, resolved third; provideInstance receives it
   * as meterRepository.
   */
  private final Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider;

  /**
   * Holds a Provider of GetNearbyPostsUseCase under the name usageApiProvider. It is the fourth
   * value, and provideInstance receives it as usageApi.
   */
  private final Provider<GetNearbyPostsUseCase> usageApiProvider;

  /**
   * Holds a Provider of GetCourseContentUseCase under the name levelQueriesProvider. It is the
   * fifth value, and provideInstance receives it as levelQueries.
   */
  private final Provider<GetCourseContentUseCase> levelQueriesProvider;

  /**
   * Sixth value. It is separated from GetChannelDetailsUseCase, which comes first, by four other
   * providers, so the two are not adjacent as they are in CommunityFeedViewModelFactory.
   */
  private final Provider<ChannelDetailConverter> channelDetailConverterProvider;

  /**
   * Holds a Provider of GetAfterPostsUseCase under the name albumSearchRequesterProvider. It is
   * the seventh value and the last before the shared block, and provideInstance receives it as
   * albumSearchRequester.
   */
  private final Provider<GetAfterPostsUseCase> albumSearchRequesterProvider;

  /**
   * Eighth value and the first of the 27 shared post-action dependencies, which run through
   * joinChannelUseCaseProvider.
   */
  private final Provider<RxBus> rxEventBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  /**
   * A Provider<CacheSharedPreferences> despite the name, resolved tenth. get() passes
   * preferences.get(), so the view model receives the preferences object and not the provider.
   */
  private final Provider<CacheSharedPreferences> preferences;

  private final Provider<FollowUserUseCase> totalQueriesProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Holds a Provider of LikePostUseCase under the name shopRequestProvider. It is the fourteenth
   * value, and provideInstance renames it to likePostUseCase.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Holds a Provider of PinPostUseCase under the name pagedListQueryProvider. It is the nineteenth
   * value, and provideInstance renames it to pinPostUseCase.
   */
  private final Provider<PinPostUseCase> pagedListQueryProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  /**
   * Twenty-fifth value. remoteConfigManager follows it as the twenty-sixth, the same order as
   * ActivityFeedViewModelFactory and the reverse of CommunityFeedViewModelFactory.
   */
  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigManager;

  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  /**
   * Thirty-fourth and last provider resolved in get().
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Stores the providers and calls none of them, so construction does no dependency work. Null
   * providers are not rejected here; a null one fails with a NullPointerException when get() calls
   * it.
   */
  public ServiceFeedViewModelFactory(Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider,
      Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider, Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider,
      Provider<GetNearbyPostsUseCase> usageApiProvider, Provider<GetCourseContentUseCase> levelQueriesProvider,
      Provider<ChannelDetailConverter> channelDetailConverterProvider, Provider<GetAfterPostsUseCase> albumSearchRequesterProvider,
      Provider<RxBus> rxEventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> preferences, Provider<FollowUserUseCase> totalQueriesProvider,
      Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider,
      Provider<LikePostUseCase> shopRequestProvider, Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportPresenterProvider, Provider<PinPostUseCase> pagedListQueryProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider, Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManager, Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider, Provider<CreatePostConverter> createPostConverterProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // The this. prefix is required because each parameter has the same name as its field. Without
    // it the final fields would never be assigned, and the class would not compile.
    this.getChannelDetailsUseCaseProvider = getChannelDetailsUseCaseProvider;
    this.getRecentPostsUseCaseProvider = getRecentPostsUseCaseProvider;
    this.meterRepositoryProvider = meterRepositoryProvider;
    this.usageApiProvider = usageApiProvider;
    this.levelQueriesProvider = levelQueriesProvider;
    this.channelDetailConverterProvider = channelDetailConverterProvider;
    this.albumSearchRequesterProvider = albumSearchRequesterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.postItemConverterProvider = postItemConverterProvider;
    this.preferences = preferences;
    this.totalQueriesProvider = totalQueriesProvider;
    this.unFollowUserUseCaseProvider = unFollowUserUseCaseProvider;
    this.getPostDetailsUseCaseProvider = getPostDetailsUseCaseProvider;
    this.shopRequestProvider = shopRequestProvider;
    this.changePostEntityUseCaseProvider = changePostEntityUseCaseProvider;
    this.modPostSegmentUseCaseProvider = modPostSegmentUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.reportPresenterProvider = reportPresenterProvider;
    this.pagedListQueryProvider = pagedListQueryProvider;
    this.reportTradeUseCaseProvider = reportTradeUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.abuseReportUseCaseProvider = abuseReportUseCaseProvider;
    this.togglePostCommentaryUseCaseProvider = togglePostCommentaryUseCaseProvider;
    this.getRecentCommentsUseCaseProvider = getRecentCommentsUseCaseProvider;
    this.getThreadIdUseCaseProvider = getThreadIdUseCaseProvider;
    this.remoteConfigManager = remoteConfigManager;
    this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
    this.muteFollowingUserUseCaseProvider = muteFollowingUserUseCaseProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.createPostConverterProvider = createPostConverterProvider;
    this.userPubSuspendUseCaseProvider = userPubSuspendUseCaseProvider;
    this.postConverterProvider = postConverterProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
  }

  /**
   * Resolves all 34 providers on every call, with no caching in the factory. Whether two view
   * models share a dependency instance depends on what that provider returns. An exception from
   * any provider ends the call, and no view model is built.
   */
  @Override
  public ServiceFeedViewModel get() {
    // Position k in this list is the k-th field. For example, the first argument,
    // getChannelDetailsUseCaseProvider.get(), becomes provideInstance's getChannelDetailsUseCase,
    // and the twenty-sixth, remoteConfigManager.get(), follows getThreadIdUseCaseProvider.get().
    return provideInstance(getChannelDetailsUseCaseProvider.get(), getRecentPostsUseCaseProvider.get(), meterRepositoryProvider.get(), usageApiProvider.get(), levelQueriesProvider.get(), channelDetailConverterProvider.get(), albumSearchRequesterProvider.get(), rxEventBusProvider.get(), postItemConverterProvider.get(), preferences.get(), totalQueriesProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), shopRequestProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), remoteConfigManager.get(), updateLastReadPostIdUseCaseProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostConverterProvider.get(), userPubSuspendUseCaseProvider.get(), postConverterProvider.get(), joinChannelUseCaseProvider.get());
  }

  /**
   * Static, so a ServiceFeedViewModel can be built from dependencies that are already resolved,
   * without providers or a factory instance. Arguments are forwarded without checks, so a null
   * reaches the view model constructor unchanged.
   */
  public static ServiceFeedViewModel provideInstance(GetChannelDetailsUseCase getChannelDetailsUseCase,
      GetRecentPostsUseCase getRecentPostsUseCase, GetUnReadChannelPostUseCase meterRepository,
      GetNearbyPostsUseCase usageApi, GetCourseContentUseCase levelQueries,
      ChannelDetailConverter channelDetailConverter, GetAfterPostsUseCase albumSearchRequester,
      RxBus rxEventBus, PostItemConverter postItemConverter,
      CacheSharedPreferences preferences, FollowUserUseCase totalQueries,
      UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase,
      LikePostUseCase likePostUseCase, ChangePostEntityUseCase changePostEntityUseCase,
      ModPostSegmentUseCase modPostSegmentUseCase, DeletePostUseCase deletePostUseCase,
      ReportPresenter reportPresenter, PinPostUseCase pinPostUseCase,
      ReportTradeUseCase reportTradeUseCase, SavePostUseCase savePostUseCase,
      AbuseReportUseCase abuseReportUseCase, TogglePostCommentaryUseCase togglePostCommentaryUseCase,
      GetRecentCommentsUseCase getRecentCommentsUseCase, GetThreadIdUseCase getThreadIdUseCase,
      RemoteConfigManager remoteConfigManager, UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase,
      MuteFollowingUserUseCase muteFollowingUserUseCase, GetTrackerUrlUseCase getTrackerUrlUseCase,
      CreatePostUseCase createPostUseCase, CreatePostConverter createPostConverter,
      UserPubSuspendUseCase userPubSuspendUseCase, PostConverter postConverter,
      JoinChannelUseCase joinChannelUseCase) {
    // This order must match the ServiceFeedViewModel constructor exactly. Each call uses new, so
    // it returns a distinct view model even when every argument is the same object as on a
    // previous call.
    return new ServiceFeedViewModel(getChannelDetailsUseCase, getRecentPostsUseCase, meterRepository, usageApi, levelQueries, channelDetailConverter, albumSearchRequester, rxEventBus, postItemConverter, preferences, totalQueries, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, reportPresenter, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase, remoteConfigManager, updateLastReadPostIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostConverter, userPubSuspendUseCase, postConverter, joinChannelUseCase);
  }

  /**
   * Static counterpart of the constructor, with the same 34 parameters in the same order. Each
   * call returns a newly allocated factory.
   */
  public static ServiceFeedViewModelFactory create(Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider,
      Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider, Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider,
      Provider<GetNearbyPostsUseCase> usageApiProvider, Provider<GetCourseContentUseCase> levelQueriesProvider,
      Provider<ChannelDetailConverter> channelDetailConverterProvider, Provider<GetAfterPostsUseCase> albumSearchRequesterProvider,
      Provider<RxBus> rxEventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> preferences, Provider<FollowUserUseCase> totalQueriesProvider,
      Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider,
      Provider<LikePostUseCase> shopRequestProvider, Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportPresenterProvider, Provider<PinPostUseCase> pagedListQueryProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider, Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManager, Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider, Provider<CreatePostConverter> createPostConverterProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // Forwards the providers unresolved. None of them runs until get() is called on the factory
    // returned here.
    return new ServiceFeedViewModelFactory(getChannelDetailsUseCaseProvider, getRecentPostsUseCaseProvider, meterRepositoryProvider, usageApiProvider, levelQueriesProvider, channelDetailConverterProvider, albumSearchRequesterProvider, rxEventBusProvider, postItemConverterProvider, preferences, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigManager, updateLastReadPostIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostConverterProvider, userPubSuspendUseCaseProvider, postConverterProvider, joinChannelUseCaseProvider);
  }
}
