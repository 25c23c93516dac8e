/*
 * Produces PostDetailViewModel instances on request from 32 dependency sources. The constructor or
 * the static create stores each javax.inject.Provider in a final field. get() then asks every
 * source for one value, in parameter order, and passes the 32 results unchanged to newInstance,
 * which calls the view model constructor. Nothing is cached between calls: two get() calls build
 * two view models, and whether they share a dependency depends only on what the sources return.
 * The first five sources, CommentConverter through CreateCommentConverter, have no counterpart in
 * SavePostViewModelFactory; the other 27 match ServiceListViewModelFactory's list after its first
 * entry.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.GetPostDetailsUseCase;
import app.query.DeletePostUseCase;
import app.query.JoinChannelUseCase;
import app.query.ReportTradeUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetThreadIdUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.SubmitCommentUseCase;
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
import app.query.UnFollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.FollowUserUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;
import mapper.CommentConverter;
import mapper.CreateCommentConverter;
import mapper.CreatePostConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;

/**
 * Builds a PostDetailViewModel from 32 Provider sources, one for each parameter of the view model's
 * constructor. The only state is those sources, and every get() returns a newly constructed view
 * model.
 */
public final class PostDetailViewModelFactory implements Provider<PostDetailViewModel> {
  /**
   * Position 1 of 32. Each field is read once per get(), at the position of its constructor
   * parameter, so field order and argument order must stay in step when a dependency is added or
   * moved.
   */
  private final Provider<CommentConverter> commentConverterProvider;

  private final Provider<ChannelDetailConverter> channelDetailConverterProvider;

  /**
   * GetChannelDetailsUseCase is argument 3 here. FeedActivityViewModelFactory takes the same type
   * as its first parameter.
   */
  private final Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider;

  /**
   * Holds the SubmitCommentUseCase source, which newInstance receives fourth under the parameter
   * name orderApi.
   */
  private final Provider<SubmitCommentUseCase> orderApiProvider;

  private final Provider<CreateCommentConverter> createCommentConverterProvider;

  /**
   * RxBus is argument 6 here, argument 1 in SavePostViewModelFactory and argument 2 in
   * ServiceListViewModelFactory, so positions cannot be carried between the post factories by
   * number.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  /**
   * CacheSharedPreferences is argument 8. The same type is 9th in the feed factory, 3rd in
   * SavePostViewModelFactory and 4th in ServiceListViewModelFactory.
   */
  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Holds the FollowUserUseCase source, argument 9; newInstance keeps the name totalQueries for
   * it.
   */
  private final Provider<FollowUserUseCase> totalQueriesProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Holds the LikePostUseCase source, argument 12, which newInstance receives as likePostUseCase.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Holds the PinPostUseCase source, argument 17, which newInstance receives as pinPostUseCase.
   */
  private final Provider<PinPostUseCase> pagedListQueryProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  /**
   * Argument 24. Positions 22 to 25 hold GetRecentCommentsUseCase, GetThreadIdUseCase,
   * RemoteConfigManager and UpdateLastReadPostIdUseCase. SavePostViewModelFactory puts these same
   * four in a different order.
   */
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  /**
   * GetTrackerUrlUseCase is argument 27 here and the sixth of nine sources in
   * FeedActivityViewModelFactory.
   */
  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  /**
   * Last of the 32 sources. It must stay last in the constructor, create, get() and newInstance
   * together.
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Keeps references to the sources without invoking them, so building the factory never creates a
   * dependency. No argument is checked: a null Provider is stored as is and fails with a
   * NullPointerException only when get() reaches it.
   */
  public PostDetailViewModelFactory(Provider<CommentConverter> commentConverterProvider,
      Provider<ChannelDetailConverter> channelDetailConverterProvider,
      Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider, Provider<SubmitCommentUseCase> orderApiProvider,
      Provider<CreateCommentConverter> createCommentConverterProvider,
      Provider<RxBus> rxBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<FollowUserUseCase> totalQueriesProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider, Provider<LikePostUseCase> shopRequestProvider,
      Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider, Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportPresenterProvider,
      Provider<PinPostUseCase> pagedListQueryProvider, Provider<ReportTradeUseCase> reportTradeUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider,
      Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // Each assignment copies one parameter to the field of the same name. The fields are final, so
    // the set of sources is fixed for the factory's life.
    this.commentConverterProvider = commentConverterProvider;
    this.channelDetailConverterProvider = channelDetailConverterProvider;
    this.getChannelDetailsUseCaseProvider = getChannelDetailsUseCaseProvider;
    this.orderApiProvider = orderApiProvider;
    this.createCommentConverterProvider = createCommentConverterProvider;
    this.rxBusProvider = rxBusProvider;
    this.postItemConverterProvider = postItemConverterProvider;
    this.preferencesProvider = preferencesProvider;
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
    this.remoteConfigProvider = remoteConfigProvider;
    this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
    this.muteFollowingUserUseCaseProvider = muteFollowingUserUseCaseProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.createPostConverterProvider = createPostConverterProvider;
    this.userPubSuspendUseCaseProvider = userPubSuspendUseCaseProvider;
    this.postConverterProvider = postConverterProvider;
    // Final assignment. Once the constructor returns, every field holds whatever value was passed,
    // null included.
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
  }

  /**
   * Calls the 32 sources one after another, left to right as Java evaluates method arguments,
   * before any view model code runs. If source k throws, sources k+1 to 32 are never called and
   * nothing is built. For example, a failure in the PinPostUseCase source (argument 17) leaves the
   * last 15 sources untouched.
   */
  @Override
  public PostDetailViewModel get() {
    // The results are not kept after the call, so the next get() asks every source again.
    return newInstance(commentConverterProvider.get(), channelDetailConverterProvider.get(), getChannelDetailsUseCaseProvider.get(), orderApiProvider.get(), createCommentConverterProvider.get(), rxBusProvider.get(), postItemConverterProvider.get(), preferencesProvider.get(), totalQueriesProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), shopRequestProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), remoteConfigProvider.get(), updateLastReadPostIdUseCaseProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostConverterProvider.get(), userPubSuspendUseCaseProvider.get(), postConverterProvider.get(), joinChannelUseCaseProvider.get());
  }

  /**
   * Takes the same 32 parameters in the same order as the constructor, which it calls directly.
   * Each parameter is a Provider of a different type, and generic types do not convert into one
   * another, so two swapped arguments cause a compile error instead of a silent mix-up.
   */
  public static PostDetailViewModelFactory create(
      Provider<CommentConverter> commentConverterProvider,
      Provider<ChannelDetailConverter> channelDetailConverterProvider,
      Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider, Provider<SubmitCommentUseCase> orderApiProvider,
      Provider<CreateCommentConverter> createCommentConverterProvider,
      Provider<RxBus> rxBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<FollowUserUseCase> totalQueriesProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider, Provider<LikePostUseCase> shopRequestProvider,
      Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider, Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportPresenterProvider,
      Provider<PinPostUseCase> pagedListQueryProvider, Provider<ReportTradeUseCase> reportTradeUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider,
      Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // Only delegates, so create adds no checks or caching of its own.
    return new PostDetailViewModelFactory(commentConverterProvider, channelDetailConverterProvider, getChannelDetailsUseCaseProvider, orderApiProvider, createCommentConverterProvider, rxBusProvider, postItemConverterProvider, preferencesProvider, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigProvider, updateLastReadPostIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostConverterProvider, userPubSuspendUseCaseProvider, postConverterProvider, joinChannelUseCaseProvider);
  }

  /**
   * Takes ready dependencies instead of sources, so a caller that already holds all 32 can build
   * the view model without wrapping them in providers. get() also goes through here, so both
   * routes share one construction path.
   */
  public static PostDetailViewModel newInstance(CommentConverter commentConverter,
      ChannelDetailConverter channelDetailConverter, GetChannelDetailsUseCase getChannelDetailsUseCase,
      SubmitCommentUseCase orderApi, CreateCommentConverter createCommentConverter, RxBus rxBus,
      PostItemConverter postItemConverter, CacheSharedPreferences preferences,
      FollowUserUseCase totalQueries, UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase,
      LikePostUseCase likePostUseCase, ChangePostEntityUseCase changePostEntityUseCase, ModPostSegmentUseCase modPostSegmentUseCase,
      DeletePostUseCase deletePostUseCase, ReportPresenter reportPresenter,
      PinPostUseCase pinPostUseCase, ReportTradeUseCase reportTradeUseCase, SavePostUseCase savePostUseCase,
      AbuseReportUseCase abuseReportUseCase, TogglePostCommentaryUseCase togglePostCommentaryUseCase,
      GetRecentCommentsUseCase getRecentCommentsUseCase, GetThreadIdUseCase getThreadIdUseCase, RemoteConfigManager remoteConfig,
      UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase, MuteFollowingUserUseCase muteFollowingUserUseCase, GetTrackerUrlUseCase getTrackerUrlUseCase,
      CreatePostUseCase createPostUseCase, CreatePostConverter createPostConverter, UserPubSuspendUseCase userPubSuspendUseCase,
      PostConverter postConverter, JoinChannelUseCase joinChannelUseCase) {
    // Forwards all 32 arguments unchanged and in declared order. The view model constructor's
    // parameter list must match this sequence one to one.
    return new PostDetailViewModel(commentConverter, channelDetailConverter, getChannelDetailsUseCase, orderApi, createCommentConverter, rxBus, postItemConverter, preferences, totalQueries, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, reportPresenter, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase, remoteConfig, updateLastReadPostIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostConverter, userPubSuspendUseCase, postConverter, joinChannelUseCase);
  }
}
