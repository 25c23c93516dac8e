/*
 * Produces SavePostViewModel instances from 27 dependency sources held in final fields. get()
 * reads all 27 sources in constructor order and hands the values to newInstance, which passes them
 * unchanged to the SavePostViewModel constructor. create is a static route to the same factory
 * constructor. The factory stores nothing else and caches no view model, so each get() builds a
 * new one from whatever the sources return at that moment.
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
import app.query.GetRecentCommentsUseCase;
import app.query.PinPostUseCase;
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

import mapper.CreatePostConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;

/**
 * Builds a SavePostViewModel from 27 Provider sources. It follows the same pattern as
 * PostDetailViewModelFactory but has no CommentConverter, ChannelDetailConverter, GetChannelDetailsUseCase,
 * SubmitCommentUseCase or CreateCommentConverter. Its order also differs: UpdateLastReadPostIdUseCase and
 * RemoteConfigManager come before GetRecentCommentsUseCase and GetThreadIdUseCase. Parameter lists therefore
 * cannot be copied between the two factories.
 */
public final class SavePostViewModelFactory implements Provider<SavePostViewModel> {
  /**
   * Argument 1 of 27. Compared with PostDetailViewModelFactory, positions 1 to 16 here are
   * positions 6 to 21 there, because that factory's five leading sources are absent.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Holds the FollowUserUseCase source, argument 4, which newInstance names totalQueries.
   */
  private final Provider<FollowUserUseCase> totalQueriesProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Holds the LikePostUseCase source, argument 7, which newInstance receives as likePostUseCase.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Holds the PinPostUseCase source, argument 12, which newInstance receives as pinPostUseCase.
   */
  private final Provider<PinPostUseCase> pagedListQueryProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  /**
   * Argument 17, the first of the four reordered entries (17 to 20). The same four types fill
   * positions 22 to 25 in PostDetailViewModelFactory, with GetRecentCommentsUseCase at 22 and
   * UpdateLastReadPostIdUseCase at 25.
   */
  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  /**
   * GetRecentCommentsUseCase is argument 19 here, 18 in ServiceListViewModelFactory and 22 in
   * PostDetailViewModelFactory.
   */
  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  /**
   * Argument 21. From here to the end (21 to 27) the order again matches the last seven sources of
   * PostDetailViewModelFactory, which sit at 26 to 32 there.
   */
  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Only assigns. No source is called here and nothing is validated, so a null Provider is noticed
   * only when get() dereferences it and throws a NullPointerException.
   */
  public SavePostViewModelFactory(Provider<RxBus> rxBusProvider,
      Provider<PostItemConverter> postItemConverterProvider,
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
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // Assignments follow parameter order. Every field is final, so each must be assigned exactly
    // once here or the class does not compile.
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
    this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getRecentCommentsUseCaseProvider = getRecentCommentsUseCaseProvider;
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
   * Evaluates the 27 source calls left to right before newInstance runs. A source that throws
   * stops the rest: if the RemoteConfigManager source (argument 18) fails, the nine sources after
   * it are skipped and no view model is built.
   */
  @Override
  public SavePostViewModel get() {
    // Nothing from an earlier call is reused, so each call queries every source again.
    return newInstance(rxBusProvider.get(), postItemConverterProvider.get(), preferencesProvider.get(), totalQueriesProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), shopRequestProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), updateLastReadPostIdUseCaseProvider.get(), remoteConfigProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostConverterProvider.get(), userPubSuspendUseCaseProvider.get(), postConverterProvider.get(), joinChannelUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list. Provider<A> and
   * Provider<B> are unrelated types when A and B differ, and all 27 element types differ, so the
   * compiler rejects any swap of two arguments.
   */
  public static SavePostViewModelFactory create(Provider<RxBus> rxBusProvider,
      Provider<PostItemConverter> postItemConverterProvider,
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
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // Only delegates, so create and the constructor yield equivalent factories.
    return new SavePostViewModelFactory(rxBusProvider, postItemConverterProvider, preferencesProvider, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, updateLastReadPostIdUseCaseProvider, remoteConfigProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostConverterProvider, userPubSuspendUseCaseProvider, postConverterProvider, joinChannelUseCaseProvider);
  }

  /**
   * Builds a SavePostViewModel from dependencies already in hand, bypassing all providers. get()
   * calls it too, so the constructor call lives in one place.
   */
  public static SavePostViewModel newInstance(RxBus rxBus,
      PostItemConverter postItemConverter, CacheSharedPreferences preferences,
      FollowUserUseCase totalQueries, UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase,
      LikePostUseCase likePostUseCase, ChangePostEntityUseCase changePostEntityUseCase, ModPostSegmentUseCase modPostSegmentUseCase,
      DeletePostUseCase deletePostUseCase, ReportPresenter reportPresenter,
      PinPostUseCase pinPostUseCase, ReportTradeUseCase reportTradeUseCase, SavePostUseCase savePostUseCase,
      AbuseReportUseCase abuseReportUseCase, TogglePostCommentaryUseCase togglePostCommentaryUseCase,
      UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase, RemoteConfigManager remoteConfig,
      GetRecentCommentsUseCase getRecentCommentsUseCase, GetThreadIdUseCase getThreadIdUseCase, MuteFollowingUserUseCase muteFollowingUserUseCase,
      GetTrackerUrlUseCase getTrackerUrlUseCase, CreatePostUseCase createPostUseCase, CreatePostConverter createPostConverter,
      UserPubSuspendUseCase userPubSuspendUseCase, PostConverter postConverter, JoinChannelUseCase joinChannelUseCase) {
    // Arguments go through untouched, in the same 27-slot order that get() supplies. Adding a
    // dependency means editing the field list, the constructor, create, get() and this call
    // together.
    return new SavePostViewModel(rxBus, postItemConverter, preferences, totalQueries, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, reportPresenter, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, updateLastReadPostIdUseCase, remoteConfig, getRecentCommentsUseCase, getThreadIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostConverter, userPubSuspendUseCase, postConverter, joinChannelUseCase);
  }
}
