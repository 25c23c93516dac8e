/*
 * Collects the providers a TrendingFeedViewModel depends on and builds that view model on request.
 * Construction, through the constructor or the static create, only stores the providers. get()
 * asks every provider for an instance, left to right, and passes the results to createViewModel,
 * which calls the view model constructor with the same order of arguments. createViewModel also
 * serves callers that already hold instances. Ten of the providers are used only here, and 27 are
 * shared by type with the profile factory, though most of the shared ones sit at different
 * positions.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.GetUnReadChannelPostUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.ReportPresenter;
import app.query.JoinChannelUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.GetHomeHotPostsUseCase;
import app.query.ReportTradeUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetHotPostsUseCase;
import app.query.LikePostUseCase;
import app.query.UserSuggestionUseCase;
import app.query.GetCommunityTradesUseCase;
import app.query.GetThreadIdUseCase;
import app.query.FollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.UnFollowUserUseCase;
import app.query.ModPostSegmentUseCase;
import app.query.GetTopPostsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.CreatePostUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.PinPostUseCase;
import app.query.GetNewPostsUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.DeletePostUseCase;
import app.query.AbuseReportUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.PortfolioConverter;
import mapper.PostItemConverter;
import mapper.PostConverter;
import mapper.LeaderMapper;
import mapper.CreatePostConverter;

/**
 * Builds a {@link TrendingFeedViewModel} from its injected dependency providers.
 */
public final class TrendingFeedViewModelFactory implements Provider<TrendingFeedViewModel> {
  /**
   * The factory keeps 37 providers and no resolved instances, so nothing is looked up until get()
   * runs. The fields are final and set once in the constructor.
   */
  private final Provider<GetHotPostsUseCase> getTopFeedUseCaseProvider;

  /**
   * Supplies the GetHomeHotPostsUseCase, resolved second. Together with the field above, the first
   * ten providers through leaderMapperProvider are the ones the profile factory does not have.
   */
  private final Provider<GetHomeHotPostsUseCase> getTrendingFeedUseCaseProvider;

  /**
   * Holds a GetRecentPostsUseCase provider, third in every argument list of this class.
   */
  private final Provider<GetRecentPostsUseCase> getFeedUseCaseProvider;

  /**
   * Its type is GetCommunityTradesUseCase. The instance it yields becomes the fourth view model
   * argument, so the declared type here shows what get() passes in that slot.
   */
  private final Provider<GetCommunityTradesUseCase> searchQueriesProvider;

  /**
   * Yields a GetTopPostsUseCase, the fifth argument. It is declared separately from the
   * GetHotPostsUseCase that comes first.
   */
  private final Provider<GetTopPostsUseCase> trackUpdaterProvider;

  /**
   * Yields a GetNewPostsUseCase, the sixth argument.
   */
  private final Provider<GetNewPostsUseCase> trackListQueryProvider;

  /**
   * Yields a GetUnReadChannelPostUseCase, the seventh argument.
   */
  private final Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider;

  /**
   * Yields a UserSuggestionUseCase, the eighth argument.
   */
  private final Provider<UserSuggestionUseCase> sessionQueriesProvider;

  /**
   * PortfolioConverter and the LeaderMapper below are the two mapping types found only in this
   * factory; they are resolved ninth and tenth.
   */
  private final Provider<PortfolioConverter> portfolioConverterProvider;

  private final Provider<LeaderMapper> leaderMapperProvider;

  /**
   * Resolved 11th here, whereas the profile factory takes the same type 23rd. Code that wires both
   * factories must follow each one's own order.
   */
  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  /**
   * RxBus, twelfth. Only the provider is stored, so whether different view models receive one bus
   * depends on that provider's binding.
   */
  private final Provider<RxBus> eventBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  /**
   * CacheSharedPreferences, 14th, is only handed to the view model; the factory reads nothing from
   * it.
   */
  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  /**
   * FollowUserUseCase and the UnFollowUserUseCase in the next field are resolved 15th and 16th,
   * back to back.
   */
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  private final Provider<LikePostUseCase> likePostUseCaseProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  /**
   * Declared as a ReportPresenter; get() resolves it 22nd and passes it as removeAbusePostUseCase.
   */
  private final Provider<ReportPresenter> removeAbusePostUseCaseProvider;

  private final Provider<PinPostUseCase> pinPostUseCaseProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  /**
   * RemoteConfigManager, 30th. Here it is directly followed by muteFollowingUserUseCaseProvider,
   * because the update-last-read provider was already placed 11th.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  /**
   * Resolved 34th, straight after the CreatePostUseCase it sits beside in every list.
   */
  private final Provider<CreatePostConverter> createPostDataMapperProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  /**
   * Supplies the PostConverter, 36th. The PostItemConverter, 13th, is a distinct type that comes
   * from its own provider.
   */
  private final Provider<PostConverter> postMapperProvider;

  /**
   * The last provider, 37th. Adding a dependency means extending the fields, the constructor,
   * create, createViewModel and get() together, keeping one order in all five.
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Only stores its arguments; no provider is called or null-checked here. A null provider is
   * therefore accepted and fails later, as a NullPointerException from get().
   */
  public TrendingFeedViewModelFactory(Provider<GetHotPostsUseCase> getTopFeedUseCaseProvider,
      Provider<GetHomeHotPostsUseCase> getTrendingFeedUseCaseProvider,
      Provider<GetRecentPostsUseCase> getFeedUseCaseProvider,
      Provider<GetCommunityTradesUseCase> searchQueriesProvider,
      Provider<GetTopPostsUseCase> trackUpdaterProvider,
      Provider<GetNewPostsUseCase> trackListQueryProvider,
      Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider,
      Provider<UserSuggestionUseCase> sessionQueriesProvider,
      Provider<PortfolioConverter> portfolioConverterProvider,
      Provider<LeaderMapper> leaderMapperProvider,
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<RxBus> eventBusProvider,
      Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider,
      Provider<LikePostUseCase> likePostUseCaseProvider,
      Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> removeAbusePostUseCaseProvider,
      Provider<PinPostUseCase> pinPostUseCaseProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider,
      Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostDataMapperProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postMapperProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // The assignments follow the parameter order. Reordering them changes nothing, since get()
    // reads each field by name.
    this.getTopFeedUseCaseProvider = getTopFeedUseCaseProvider;
    this.getTrendingFeedUseCaseProvider = getTrendingFeedUseCaseProvider;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.searchQueriesProvider = searchQueriesProvider;
    this.trackUpdaterProvider = trackUpdaterProvider;
    this.trackListQueryProvider = trackListQueryProvider;
    this.meterRepositoryProvider = meterRepositoryProvider;
    this.sessionQueriesProvider = sessionQueriesProvider;
    this.portfolioConverterProvider = portfolioConverterProvider;
    this.leaderMapperProvider = leaderMapperProvider;
    this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.postItemConverterProvider = postItemConverterProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unFollowUserUseCaseProvider = unFollowUserUseCaseProvider;
    this.getPostDetailsUseCaseProvider = getPostDetailsUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.changePostEntityUseCaseProvider = changePostEntityUseCaseProvider;
    this.modPostSegmentUseCaseProvider = modPostSegmentUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.removeAbusePostUseCaseProvider = removeAbusePostUseCaseProvider;
    this.pinPostUseCaseProvider = pinPostUseCaseProvider;
    this.reportTradeUseCaseProvider = reportTradeUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.abuseReportUseCaseProvider = abuseReportUseCaseProvider;
    this.togglePostCommentaryUseCaseProvider = togglePostCommentaryUseCaseProvider;
    this.getRecentCommentsUseCaseProvider = getRecentCommentsUseCaseProvider;
    this.getThreadIdUseCaseProvider = getThreadIdUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.muteFollowingUserUseCaseProvider = muteFollowingUserUseCaseProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.createPostDataMapperProvider = createPostDataMapperProvider;
    this.userPubSuspendUseCaseProvider = userPubSuspendUseCaseProvider;
    this.postMapperProvider = postMapperProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
  }

  /**
   * Static factory with the constructor's exact parameter list. It forwards all 37 providers
   * unchanged and returns a new instance on each call.
   */
  public static TrendingFeedViewModelFactory create(Provider<GetHotPostsUseCase> getTopFeedUseCaseProvider,
      Provider<GetHomeHotPostsUseCase> getTrendingFeedUseCaseProvider,
      Provider<GetRecentPostsUseCase> getFeedUseCaseProvider,
      Provider<GetCommunityTradesUseCase> searchQueriesProvider,
      Provider<GetTopPostsUseCase> trackUpdaterProvider,
      Provider<GetNewPostsUseCase> trackListQueryProvider,
      Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider,
      Provider<UserSuggestionUseCase> sessionQueriesProvider,
      Provider<PortfolioConverter> portfolioConverterProvider,
      Provider<LeaderMapper> leaderMapperProvider,
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<RxBus> eventBusProvider,
      Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider,
      Provider<LikePostUseCase> likePostUseCaseProvider,
      Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> removeAbusePostUseCaseProvider,
      Provider<PinPostUseCase> pinPostUseCaseProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider,
      Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider, Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostDataMapperProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postMapperProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    return new TrendingFeedViewModelFactory(getTopFeedUseCaseProvider, getTrendingFeedUseCaseProvider, getFeedUseCaseProvider, searchQueriesProvider, trackUpdaterProvider, trackListQueryProvider, meterRepositoryProvider, sessionQueriesProvider, portfolioConverterProvider, leaderMapperProvider, updateLastReadPostIdUseCaseProvider, eventBusProvider, postItemConverterProvider, cacheSharedPreferencesProvider, followUserUseCaseProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, likePostUseCaseProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, removeAbusePostUseCaseProvider, pinPostUseCaseProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigManagerProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostDataMapperProvider, userPubSuspendUseCaseProvider, postMapperProvider, joinChannelUseCaseProvider);
  }

  /**
   * Lets a caller holding resolved instances build the view model without providers. The arguments
   * go to the TrendingFeedViewModel constructor in declared order with no validation, so a null
   * value reaches the view model as is.
   */
  public static TrendingFeedViewModel createViewModel(GetHotPostsUseCase getTopFeedUseCase,
      GetHomeHotPostsUseCase getTrendingFeedUseCase, GetRecentPostsUseCase getFeedUseCase,
      GetCommunityTradesUseCase searchQueries, GetTopPostsUseCase trackUpdater,
      GetNewPostsUseCase trackListQuery, GetUnReadChannelPostUseCase meterRepository,
      UserSuggestionUseCase sessionQueries, PortfolioConverter portfolioConverter,
      LeaderMapper leaderMapper, UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase, RxBus eventBus,
      PostItemConverter postItemConverter, CacheSharedPreferences cacheSharedPreferences,
      FollowUserUseCase followUserUseCase, UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase,
      LikePostUseCase likePostUseCase, ChangePostEntityUseCase changePostEntityUseCase,
      ModPostSegmentUseCase modPostSegmentUseCase, DeletePostUseCase deletePostUseCase,
      ReportPresenter removeAbusePostUseCase, PinPostUseCase pinPostUseCase, ReportTradeUseCase reportTradeUseCase,
      SavePostUseCase savePostUseCase, AbuseReportUseCase abuseReportUseCase,
      TogglePostCommentaryUseCase togglePostCommentaryUseCase, GetRecentCommentsUseCase getRecentCommentsUseCase, GetThreadIdUseCase getThreadIdUseCase,
      RemoteConfigManager remoteConfigManager, MuteFollowingUserUseCase muteFollowingUserUseCase, GetTrackerUrlUseCase getTrackerUrlUseCase,
      CreatePostUseCase createPostUseCase, CreatePostConverter createPostDataMapper, UserPubSuspendUseCase userPubSuspendUseCase,
      PostConverter postMapper, JoinChannelUseCase joinChannelUseCase) {
    return new TrendingFeedViewModel(getTopFeedUseCase, getTrendingFeedUseCase, getFeedUseCase, searchQueries, trackUpdater, trackListQuery, meterRepository, sessionQueries, portfolioConverter, leaderMapper, updateLastReadPostIdUseCase, eventBus, postItemConverter, cacheSharedPreferences, followUserUseCase, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, removeAbusePostUseCase, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase, remoteConfigManager, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostDataMapper, userPubSuspendUseCase, postMapper, joinChannelUseCase);
  }

  /**
   * Each call queries all 37 providers and constructs a new view model. A caller that wants one
   * shared instance has to keep the returned view model itself.
   */
  @Override
  public TrendingFeedViewModel get() {
    // Arguments are evaluated left to right, so getTopFeedUseCaseProvider is queried first and
    // joinChannelUseCaseProvider last. If, for example, the 20th provider throws, providers 1 to
    // 19 have already run, 21 to 37 have not, and no view model is returned.
    return createViewModel(getTopFeedUseCaseProvider.get(), getTrendingFeedUseCaseProvider.get(), getFeedUseCaseProvider.get(), searchQueriesProvider.get(), trackUpdaterProvider.get(), trackListQueryProvider.get(), meterRepositoryProvider.get(), sessionQueriesProvider.get(), portfolioConverterProvider.get(), leaderMapperProvider.get(), updateLastReadPostIdUseCaseProvider.get(), eventBusProvider.get(), postItemConverterProvider.get(), cacheSharedPreferencesProvider.get(), followUserUseCaseProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), likePostUseCaseProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), removeAbusePostUseCaseProvider.get(), pinPostUseCaseProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), remoteConfigManagerProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostDataMapperProvider.get(), userPubSuspendUseCaseProvider.get(), postMapperProvider.get(), joinChannelUseCaseProvider.get());
  }
}
