/*
 * Builds CommunityFeedViewModel instances from 39 javax.inject.Provider objects. The constructor
 * and create() store the providers unresolved. get() resolves each provider once, in field order,
 * and passes the 39 values to the static provideInstance(), which calls the CommunityFeedViewModel
 * constructor. The leading dependencies include types the other two factories do not take, such as
 * GetCommunityTradesUseCase, LeaderMapper and PortfolioConverter, and the post-action dependencies
 * shared with them follow afterwards. Only final provider fields are kept, so each get() is
 * independent of earlier calls.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.GetPostDetailsUseCase;
import app.query.JoinChannelUseCase;
import app.query.ReportTradeUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetUnReadChannelPostUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.GetHotPostsUseCase;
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
import app.query.GetCommunityTradesUseCase;
import app.query.UserSuggestionUseCase;
import app.query.LikePostUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.UnFollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.FollowUserUseCase;
import app.query.GetNewPostsUseCase;
import app.query.GetTopPostsUseCase;
import app.query.ToggleAllPostNotifyUseCase;
import app.query.DeletePostUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;
import mapper.PortfolioConverter;
import mapper.PostItemConverter;
import mapper.PostConverter;
import mapper.CreatePostConverter;
import mapper.LeaderMapper;

/**
 * Callers see only get(). Argument order is set by the CommunityFeedViewModel constructor, so any
 * change there has to be carried into provideInstance(). Keeping get(), the fields, the
 * constructor and create() in the same order is what keeps the four lists readable side by side.
 */
public final class CommunityFeedViewModelFactory implements Provider<CommunityFeedViewModel> {
  /**
   * A provider, not a query instance. The GetHotPostsUseCase used by a view model comes from a fresh
   * get() on this provider each time one is built.
   */
  private final Provider<GetHotPostsUseCase> getHotPostsUseCaseProvider;

  /**
   * Second value resolved. The same GetRecentPostsUseCase type is eleventh in
   * ActivityFeedViewModelFactory and second in ServiceFeedViewModelFactory.
   */
  private final Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider;

  /**
   * Holds a Provider of GetCommunityTradesUseCase under the name searchQueriesProvider. It is the
   * third value in get(), and provideInstance receives it as searchQueries.
   */
  private final Provider<GetCommunityTradesUseCase> searchQueriesProvider;

  /**
   * Holds a Provider of GetTopPostsUseCase under the name trackUpdaterProvider. It is the fourth
   * value, and provideInstance receives it as trackUpdater.
   */
  private final Provider<GetTopPostsUseCase> trackUpdaterProvider;

  /**
   * Holds a Provider of GetNewPostsUseCase under the name trackListQueryProvider. It is the fifth
   * value, and provideInstance receives it as trackListQuery.
   */
  private final Provider<GetNewPostsUseCase> trackListQueryProvider;

  /**
   * Holds a Provider of GetUnReadChannelPostUseCase, the sixth value. ServiceFeedViewModelFactory
   * uses the same type under the same field name but resolves it third.
   */
  private final Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider;

  /**
   * Holds a Provider of UserSuggestionUseCase under the name sessionQueriesProvider. It is the
   * seventh value, and provideInstance receives it as sessionQueries.
   */
  private final Provider<UserSuggestionUseCase> sessionQueriesProvider;

  /**
   * Eighth value. The LeaderMapper provider that follows it is the ninth.
   */
  private final Provider<PortfolioConverter> portfolioConverterProvider;

  private final Provider<LeaderMapper> leaderMapperProvider;

  /**
   * Tenth value, immediately followed by the ChannelDetailConverter provider as the eleventh.
   * ServiceFeedViewModelFactory injects the same two types but places them first and sixth.
   */
  private final Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider;

  private final Provider<ChannelDetailConverter> channelDetailConverterProvider;

  /**
   * Holds a Provider of ToggleAllPostNotifyUseCase under the name visibilityPresenterProvider. It
   * is the twelfth value, and provideInstance receives it as visibilityPresenter.
   */
  private final Provider<ToggleAllPostNotifyUseCase> visibilityPresenterProvider;

  /**
   * updateLastReadPostIdUseCaseProvider sits in the middle of this list, not near the end as in the other feed
   * factories. Copying an argument list from those factories therefore does not line up here.
   */
  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  /**
   * Fourteenth value and the start of the post-action block shared with the other feed factories.
   * It comes one position later than in ActivityFeedViewModelFactory (twelfth there) because of
   * the extra leading dependencies here.
   */
  private final Provider<RxBus> rxEventBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  /**
   * This is a Provider<CacheSharedPreferences> despite the name, and it is the sixteenth value.
   * The view model receives the resolved preferences object from preferences.get().
   */
  private final Provider<CacheSharedPreferences> preferences;

  private final Provider<FollowUserUseCase> totalQueriesProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Holds a Provider of LikePostUseCase under the name shopRequestProvider. It is the twentieth
   * value, and provideInstance renames it to likePostUseCase.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Holds a Provider of PinPostUseCase under the name pagedListQueryProvider. It is the
   * twenty-fifth value, and provideInstance renames it to pinPostUseCase.
   */
  private final Provider<PinPostUseCase> pagedListQueryProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  /**
   * In this factory remoteConfigManager comes before getThreadIdUseCaseProvider, the reverse of the
   * other feed factories. The constructor, get(), provideInstance() and create() all follow this
   * order.
   */
  private final Provider<RemoteConfigManager> remoteConfigManager;

  /**
   * Thirty-second value. Because the update-last-read provider sits thirteenth in this factory,
   * muteFollowingUserUseCaseProvider follows this one directly instead of coming after an
   * update-last-read entry as in the other two factories.
   */
  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  /**
   * Thirty-ninth and last provider resolved by get().
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Only stores the 39 providers; none is called, so construction cannot fail because of a
   * dependency. A null provider is accepted here without a check and causes a NullPointerException
   * only once get() reaches it.
   */
  public CommunityFeedViewModelFactory(Provider<GetHotPostsUseCase> getHotPostsUseCaseProvider,
      Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider, Provider<GetCommunityTradesUseCase> searchQueriesProvider,
      Provider<GetTopPostsUseCase> trackUpdaterProvider, Provider<GetNewPostsUseCase> trackListQueryProvider,
      Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider, Provider<UserSuggestionUseCase> sessionQueriesProvider,
      Provider<PortfolioConverter> portfolioConverterProvider, Provider<LeaderMapper> leaderMapperProvider,
      Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider, Provider<ChannelDetailConverter> channelDetailConverterProvider,
      Provider<ToggleAllPostNotifyUseCase> visibilityPresenterProvider, Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<RxBus> rxEventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> preferences, Provider<FollowUserUseCase> totalQueriesProvider,
      Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider,
      Provider<LikePostUseCase> shopRequestProvider, Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportPresenterProvider, Provider<PinPostUseCase> pagedListQueryProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider, Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManager,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostConverterProvider, Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider,
      Provider<PostConverter> postConverterProvider, Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // The this. prefix is needed because each parameter shadows its field. A bare name would
    // assign the parameter to itself and leave the final field unassigned, which does not compile.
    this.getHotPostsUseCaseProvider = getHotPostsUseCaseProvider;
    this.getRecentPostsUseCaseProvider = getRecentPostsUseCaseProvider;
    this.searchQueriesProvider = searchQueriesProvider;
    this.trackUpdaterProvider = trackUpdaterProvider;
    this.trackListQueryProvider = trackListQueryProvider;
    this.meterRepositoryProvider = meterRepositoryProvider;
    this.sessionQueriesProvider = sessionQueriesProvider;
    this.portfolioConverterProvider = portfolioConverterProvider;
    this.leaderMapperProvider = leaderMapperProvider;
    this.getChannelDetailsUseCaseProvider = getChannelDetailsUseCaseProvider;
    this.channelDetailConverterProvider = channelDetailConverterProvider;
    this.visibilityPresenterProvider = visibilityPresenterProvider;
    this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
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
    this.remoteConfigManager = remoteConfigManager;
    this.getThreadIdUseCaseProvider = getThreadIdUseCaseProvider;
    this.muteFollowingUserUseCaseProvider = muteFollowingUserUseCaseProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.createPostConverterProvider = createPostConverterProvider;
    this.userPubSuspendUseCaseProvider = userPubSuspendUseCaseProvider;
    this.postConverterProvider = postConverterProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
  }

  /**
   * Each call builds a new view model from freshly resolved values; whether a dependency instance
   * is shared between view models depends only on its provider. If any provider throws, the call
   * ends with that exception, and the values already resolved are discarded.
   */
  @Override
  public CommunityFeedViewModel get() {
    // The k-th argument is the k-th field's get(). For example, the thirteenth,
    // updateLastReadPostIdUseCaseProvider.get(), lands in provideInstance's thirteenth parameter,
    // updateLastReadPostIdUseCase, and the thirty-first, remoteConfigManager.get(), comes right
    // before getThreadIdUseCaseProvider.get().
    return provideInstance(getHotPostsUseCaseProvider.get(), getRecentPostsUseCaseProvider.get(), searchQueriesProvider.get(), trackUpdaterProvider.get(), trackListQueryProvider.get(), meterRepositoryProvider.get(), sessionQueriesProvider.get(), portfolioConverterProvider.get(), leaderMapperProvider.get(), getChannelDetailsUseCaseProvider.get(), channelDetailConverterProvider.get(), visibilityPresenterProvider.get(), updateLastReadPostIdUseCaseProvider.get(), rxEventBusProvider.get(), postItemConverterProvider.get(), preferences.get(), totalQueriesProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), shopRequestProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), remoteConfigManager.get(), getThreadIdUseCaseProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostConverterProvider.get(), userPubSuspendUseCaseProvider.get(), postConverterProvider.get(), joinChannelUseCaseProvider.get());
  }

  /**
   * Static entry point that builds a view model from dependencies that are already resolved,
   * without providers or a factory instance. Nothing is checked or transformed here, so null
   * values reach the CommunityFeedViewModel constructor unchanged.
   */
  public static CommunityFeedViewModel provideInstance(GetHotPostsUseCase getHotPostsUseCase,
      GetRecentPostsUseCase getRecentPostsUseCase, GetCommunityTradesUseCase searchQueries,
      GetTopPostsUseCase trackUpdater, GetNewPostsUseCase trackListQuery,
      GetUnReadChannelPostUseCase meterRepository, UserSuggestionUseCase sessionQueries,
      PortfolioConverter portfolioConverter, LeaderMapper leaderMapper,
      GetChannelDetailsUseCase getChannelDetailsUseCase, ChannelDetailConverter channelDetailConverter,
      ToggleAllPostNotifyUseCase visibilityPresenter, UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase,
      RxBus rxEventBus, PostItemConverter postItemConverter,
      CacheSharedPreferences preferences, FollowUserUseCase totalQueries,
      UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase,
      LikePostUseCase likePostUseCase, ChangePostEntityUseCase changePostEntityUseCase,
      ModPostSegmentUseCase modPostSegmentUseCase, DeletePostUseCase deletePostUseCase,
      ReportPresenter reportPresenter, PinPostUseCase pinPostUseCase,
      ReportTradeUseCase reportTradeUseCase, SavePostUseCase savePostUseCase,
      AbuseReportUseCase abuseReportUseCase, TogglePostCommentaryUseCase togglePostCommentaryUseCase,
      GetRecentCommentsUseCase getRecentCommentsUseCase, RemoteConfigManager remoteConfigManager,
      GetThreadIdUseCase getThreadIdUseCase, MuteFollowingUserUseCase muteFollowingUserUseCase,
      GetTrackerUrlUseCase getTrackerUrlUseCase, CreatePostUseCase createPostUseCase,
      CreatePostConverter createPostConverter, UserPubSuspendUseCase userPubSuspendUseCase,
      PostConverter postConverter, JoinChannelUseCase joinChannelUseCase) {
    // This call must follow the CommunityFeedViewModel constructor's order exactly, including
    // remoteConfigManager before getThreadIdUseCase. The distinct types turn any mismatch into a compile
    // error.
    return new CommunityFeedViewModel(getHotPostsUseCase, getRecentPostsUseCase, searchQueries, trackUpdater, trackListQuery, meterRepository, sessionQueries, portfolioConverter, leaderMapper, getChannelDetailsUseCase, channelDetailConverter, visibilityPresenter, updateLastReadPostIdUseCase, rxEventBus, postItemConverter, preferences, totalQueries, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, reportPresenter, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, remoteConfigManager, getThreadIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostConverter, userPubSuspendUseCase, postConverter, joinChannelUseCase);
  }

  /**
   * Static counterpart of the constructor, with the same 39 parameters in the same order. It
   * returns a new factory on every call and keeps no reference to it.
   */
  public static CommunityFeedViewModelFactory create(Provider<GetHotPostsUseCase> getHotPostsUseCaseProvider,
      Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider, Provider<GetCommunityTradesUseCase> searchQueriesProvider,
      Provider<GetTopPostsUseCase> trackUpdaterProvider, Provider<GetNewPostsUseCase> trackListQueryProvider,
      Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider, Provider<UserSuggestionUseCase> sessionQueriesProvider,
      Provider<PortfolioConverter> portfolioConverterProvider, Provider<LeaderMapper> leaderMapperProvider,
      Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider, Provider<ChannelDetailConverter> channelDetailConverterProvider,
      Provider<ToggleAllPostNotifyUseCase> visibilityPresenterProvider, Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<RxBus> rxEventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> preferences, Provider<FollowUserUseCase> totalQueriesProvider,
      Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider,
      Provider<LikePostUseCase> shopRequestProvider, Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportPresenterProvider, Provider<PinPostUseCase> pagedListQueryProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider, Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManager,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostConverterProvider, Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider,
      Provider<PostConverter> postConverterProvider, Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // Passes the providers through unresolved. Calling create() runs no provider; only get() on
    // the returned factory does.
    return new CommunityFeedViewModelFactory(getHotPostsUseCaseProvider, getRecentPostsUseCaseProvider, searchQueriesProvider, trackUpdaterProvider, trackListQueryProvider, meterRepositoryProvider, sessionQueriesProvider, portfolioConverterProvider, leaderMapperProvider, getChannelDetailsUseCaseProvider, channelDetailConverterProvider, visibilityPresenterProvider, updateLastReadPostIdUseCaseProvider, rxEventBusProvider, postItemConverterProvider, preferences, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, remoteConfigManager, getThreadIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostConverterProvider, userPubSuspendUseCaseProvider, postConverterProvider, joinChannelUseCaseProvider);
  }
}
