/*
 * Builds ActivityFeedViewModel instances from 38 javax.inject.Provider objects, one for each
 * constructor dependency of the view model. The constructor and the static create() only store the
 * providers, so nothing is resolved until get() runs. Each get() asks every provider for one
 * value, in field order, and hands the results to the static provideInstance(), which calls the
 * ActivityFeedViewModel constructor with them in the same order. The factory keeps no state
 * besides its final provider fields, so repeated get() calls do not affect each other, and each
 * returns a newly constructed view model.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.GetFormDetailUseCase;
import app.query.GetDiscoverChannelUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.JoinChannelUseCase;
import app.query.GetThresholdFeedUseCase;
import app.query.ReportTradeUseCase;
import app.query.GetFollowingFeedUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.GetHomeFeedUpdatesInfoUseCase;
import app.query.PinPostUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.UpdateFeedUnreadUseCase;
import app.query.AbuseReportUseCase;
import app.query.CreatePostUseCase;
import app.query.ReportPresenter;
import app.query.ModPostSegmentUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.GetUserFollowSuggestionsUseCase;
import app.query.LikePostUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.UnFollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.GetHomeHotPostsUseCase;
import app.query.FollowUserUseCase;
import app.query.GetThreadIdUseCase;
import app.query.DeletePostUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.ChannelConverter;
import mapper.PostItemConverter;
import mapper.PostConverter;
import mapper.CreatePostConverter;
import mapper.UserFollowSuggestionsMapper;

/**
 * Callers that hold this as a Provider<ActivityFeedViewModel> see only get(). The first eleven
 * providers are specific to this feed. From rxEventBusProvider onward, the remaining 27 providers
 * follow exactly the order of the matching block in ServiceFeedViewModelFactory, so a change to
 * that shared block has to be made in both places.
 */
public final class ActivityFeedViewModelFactory implements Provider<ActivityFeedViewModel> {
  /**
   * Supplies the GetFollowingFeedUseCase, which is the first argument of every view model built
   * here. The field name does not follow its type, so match it to provideInstance by type; there
   * the value arrives as the idQuery parameter.
   */
  private final Provider<GetFollowingFeedUseCase> idQueryProvider;

  private final Provider<GetHomeHotPostsUseCase> getHomeHotPostsUseCaseProvider;

  private final Provider<UserFollowSuggestionsMapper> userFollowSuggestionsMapperProvider;

  private final Provider<GetUserFollowSuggestionsUseCase> getUserFollowSuggestionsUseCaseProvider;

  /**
   * Fifth value resolved by get(). It is passed between the follow-suggestion use case and the
   * discover-channel use case, which is where the view model constructor expects it.
   */
  private final Provider<GetThresholdFeedUseCase> getThresholdFeedUseCaseProvider;

  private final Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider;

  private final Provider<ChannelConverter> channelConverterProvider;

  /**
   * Holds a Provider of UpdateFeedUnreadUseCase under the name rangeQueryProvider. get() resolves
   * it eighth, and provideInstance receives the result as rangeQuery.
   */
  private final Provider<UpdateFeedUnreadUseCase> rangeQueryProvider;

  /**
   * Ninth value in get(). It sits between the two renamed providers, rangeQueryProvider and
   * channelQueryProvider, so check by type when reordering this stretch.
   */
  private final Provider<GetHomeFeedUpdatesInfoUseCase> getHomeFeedUpdatesInfoUseCaseProvider;

  /**
   * Holds a Provider of GetFormDetailUseCase under the name channelQueryProvider. It is the tenth
   * value resolved, and provideInstance receives it as channelQuery.
   */
  private final Provider<GetFormDetailUseCase> channelQueryProvider;

  /**
   * Eleventh and last feed-specific provider. The same GetRecentPostsUseCase type is also injected
   * into the community and service feed factories, where it comes second.
   */
  private final Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider;

  /**
   * Twelfth provider and the start of the block of post-action dependencies that the three feed
   * factories share. Everything from here to joinChannelUseCaseProvider keeps one fixed relative
   * order.
   */
  private final Provider<RxBus> rxEventBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  /**
   * Although the name has no Provider suffix, this is a Provider<CacheSharedPreferences>. get()
   * calls preferences.get(), so the view model receives the resolved CacheSharedPreferences and
   * never the provider itself; it is the fourteenth value.
   */
  private final Provider<CacheSharedPreferences> preferences;

  /**
   * Holds a Provider of FollowUserUseCase under the name totalQueriesProvider. It is the fifteenth
   * value, and the unfollow use case directly after it is the sixteenth.
   */
  private final Provider<FollowUserUseCase> totalQueriesProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Holds a Provider of LikePostUseCase under the name shopRequestProvider. It is the eighteenth
   * value, and provideInstance names the resolved value likePostUseCase, so the renaming happens
   * at that call boundary.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Holds a Provider of PinPostUseCase under the name pagedListQueryProvider. It is resolved
   * twenty-third, and provideInstance receives it as pinPostUseCase.
   */
  private final Provider<PinPostUseCase> pagedListQueryProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  /**
   * Holds the provider even though the name does not say so. It is the thirtieth value, and in
   * this factory it comes right after getThreadIdUseCaseProvider, whereas
   * CommunityFeedViewModelFactory puts it first of that pair.
   */
  private final Provider<RemoteConfigManager> remoteConfigManager;

  /**
   * Thirty-first value, passed after the remote configuration. CommunityFeedViewModelFactory
   * places the same dependency thirteenth, so argument lists copied between the two factories do
   * not line up at this point.
   */
  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  /**
   * Thirty-eighth and last provider; get() resolves it only after all others have returned.
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency and
   * cannot fail because of one. No argument is checked: a null provider is stored as is and only
   * shows up as a NullPointerException when get() dereferences it. The parameter order is
   * identical to create() and to the field declarations.
   */
  public ActivityFeedViewModelFactory(Provider<GetFollowingFeedUseCase> idQueryProvider,
      Provider<GetHomeHotPostsUseCase> getHomeHotPostsUseCaseProvider, Provider<UserFollowSuggestionsMapper> userFollowSuggestionsMapperProvider,
      Provider<GetUserFollowSuggestionsUseCase> getUserFollowSuggestionsUseCaseProvider, Provider<GetThresholdFeedUseCase> getThresholdFeedUseCaseProvider,
      Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider, Provider<ChannelConverter> channelConverterProvider,
      Provider<UpdateFeedUnreadUseCase> rangeQueryProvider, Provider<GetHomeFeedUpdatesInfoUseCase> getHomeFeedUpdatesInfoUseCaseProvider,
      Provider<GetFormDetailUseCase> channelQueryProvider, Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider,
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
    // Each parameter shadows the field of the same name, so the this. prefix is required. Without
    // it the assignment would target the parameter, the final field would stay unassigned, and the
    // class would not compile.
    this.idQueryProvider = idQueryProvider;
    this.getHomeHotPostsUseCaseProvider = getHomeHotPostsUseCaseProvider;
    this.userFollowSuggestionsMapperProvider = userFollowSuggestionsMapperProvider;
    this.getUserFollowSuggestionsUseCaseProvider = getUserFollowSuggestionsUseCaseProvider;
    this.getThresholdFeedUseCaseProvider = getThresholdFeedUseCaseProvider;
    this.getDiscoverChannelUseCaseProvider = getDiscoverChannelUseCaseProvider;
    this.channelConverterProvider = channelConverterProvider;
    this.rangeQueryProvider = rangeQueryProvider;
    this.getHomeFeedUpdatesInfoUseCaseProvider = getHomeFeedUpdatesInfoUseCaseProvider;
    this.channelQueryProvider = channelQueryProvider;
    this.getRecentPostsUseCaseProvider = getRecentPostsUseCaseProvider;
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
   * Every call resolves all 38 providers again and caches nothing. Two view models share a
   * dependency instance only when that provider hands back the same object twice.
   */
  @Override
  public ActivityFeedViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // starting with idQueryProvider and ending with joinChannelUseCaseProvider. If one throws, the
    // providers before it have already run, their results are dropped, and no view model is
    // created. Every parameter type is distinct, so passing arguments in the wrong order fails to
    // compile rather than wiring the wrong dependency.
    return provideInstance(idQueryProvider.get(), getHomeHotPostsUseCaseProvider.get(), userFollowSuggestionsMapperProvider.get(), getUserFollowSuggestionsUseCaseProvider.get(), getThresholdFeedUseCaseProvider.get(), getDiscoverChannelUseCaseProvider.get(), channelConverterProvider.get(), rangeQueryProvider.get(), getHomeFeedUpdatesInfoUseCaseProvider.get(), channelQueryProvider.get(), getRecentPostsUseCaseProvider.get(), rxEventBusProvider.get(), postItemConverterProvider.get(), preferences.get(), totalQueriesProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), shopRequestProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), remoteConfigManager.get(), updateLastReadPostIdUseCaseProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostConverterProvider.get(), userPubSuspendUseCaseProvider.get(), postConverterProvider.get(), joinChannelUseCaseProvider.get());
  }

  /**
   * Being static, this builds a view model from dependencies that are already resolved, with no
   * factory instance or providers needed; get() is one caller. Values pass through unchanged, and
   * a null argument reaches the ActivityFeedViewModel constructor as null, because nothing here
   * checks it.
   */
  public static ActivityFeedViewModel provideInstance(GetFollowingFeedUseCase idQuery,
      GetHomeHotPostsUseCase getHomeHotPostsUseCase, UserFollowSuggestionsMapper userFollowSuggestionsMapper,
      GetUserFollowSuggestionsUseCase getUserFollowSuggestionsUseCase, GetThresholdFeedUseCase getThresholdFeedUseCase,
      GetDiscoverChannelUseCase getDiscoverChannelUseCase, ChannelConverter channelConverter,
      UpdateFeedUnreadUseCase rangeQuery, GetHomeFeedUpdatesInfoUseCase getHomeFeedUpdatesInfoUseCase,
      GetFormDetailUseCase channelQuery, GetRecentPostsUseCase getRecentPostsUseCase,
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
    // Each call uses new and therefore returns a fresh ActivityFeedViewModel, even when every
    // argument is the same object as on an earlier call. Apart from the parameter names, such as
    // likePostUseCase and pinPostUseCase, this is a straight pass-through.
    return new ActivityFeedViewModel(idQuery, getHomeHotPostsUseCase, userFollowSuggestionsMapper, getUserFollowSuggestionsUseCase, getThresholdFeedUseCase, getDiscoverChannelUseCase, channelConverter, rangeQuery, getHomeFeedUpdatesInfoUseCase, channelQuery, getRecentPostsUseCase, rxEventBus, postItemConverter, preferences, totalQueries, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, reportPresenter, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase, remoteConfigManager, updateLastReadPostIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostConverter, userPubSuspendUseCase, postConverter, joinChannelUseCase);
  }

  /**
   * Static counterpart of the constructor, with an identical parameter list. Each call allocates a
   * new factory, and no factory is cached or reused between calls.
   */
  public static ActivityFeedViewModelFactory create(Provider<GetFollowingFeedUseCase> idQueryProvider,
      Provider<GetHomeHotPostsUseCase> getHomeHotPostsUseCaseProvider, Provider<UserFollowSuggestionsMapper> userFollowSuggestionsMapperProvider,
      Provider<GetUserFollowSuggestionsUseCase> getUserFollowSuggestionsUseCaseProvider, Provider<GetThresholdFeedUseCase> getThresholdFeedUseCaseProvider,
      Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider, Provider<ChannelConverter> channelConverterProvider,
      Provider<UpdateFeedUnreadUseCase> rangeQueryProvider, Provider<GetHomeFeedUpdatesInfoUseCase> getHomeFeedUpdatesInfoUseCaseProvider,
      Provider<GetFormDetailUseCase> channelQueryProvider, Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider,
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
    // Forwards the 38 providers unchanged and still unresolved. None of them runs until get() is
    // called on the returned factory.
    return new ActivityFeedViewModelFactory(idQueryProvider, getHomeHotPostsUseCaseProvider, userFollowSuggestionsMapperProvider, getUserFollowSuggestionsUseCaseProvider, getThresholdFeedUseCaseProvider, getDiscoverChannelUseCaseProvider, channelConverterProvider, rangeQueryProvider, getHomeFeedUpdatesInfoUseCaseProvider, channelQueryProvider, getRecentPostsUseCaseProvider, rxEventBusProvider, postItemConverterProvider, preferences, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigManager, updateLastReadPostIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostConverterProvider, userPubSuspendUseCaseProvider, postConverterProvider, joinChannelUseCaseProvider);
  }
}
