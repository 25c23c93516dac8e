/*
 * Produces ServiceListViewModel instances from 28 dependency sources kept in final fields.
 * Construction, directly or through create, only records the sources. Each get() queries all 28 in
 * constructor order and forwards the results to newInstance, which calls the ServiceListViewModel
 * constructor with them. The factory holds no other state and returns a newly built view model on
 * every get(), so any sharing of dependencies between view models is decided by the sources.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.GetPostDetailsUseCase;
import app.query.DeletePostUseCase;
import app.query.JoinChannelUseCase;
import app.query.ReportTradeUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetUnReadChannelPostUseCase;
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
 * Builds a ServiceListViewModel from 28 Provider sources. GetUnReadChannelPostUseCase comes first and appears in no
 * other factory here. The remaining 27 follow the same order as in PostDetailViewModelFactory's
 * tail, starting at RxBus, not the order used by SavePostViewModelFactory.
 */
public final class ServiceListViewModelFactory implements Provider<ServiceListViewModel> {
  /**
   * Holds the GetUnReadChannelPostUseCase source, argument 1, which newInstance receives as
   * meterRepository.
   */
  private final Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider;

  /**
   * Argument 2. Adding 4 to any position from here on gives the same type's position in
   * PostDetailViewModelFactory: RxBus is 2 here and 6 there, JoinChannelUseCase is 28 here and 32
   * there.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Holds the FollowUserUseCase source, argument 5, still named totalQueries in newInstance.
   */
  private final Provider<FollowUserUseCase> totalQueriesProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Holds the LikePostUseCase source, argument 8, which newInstance receives as likePostUseCase.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Holds the PinPostUseCase source, argument 13, which newInstance receives as pinPostUseCase.
   */
  private final Provider<PinPostUseCase> pagedListQueryProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  /**
   * Arguments 18 to 21 keep PostDetailViewModelFactory's order: GetRecentComments, GetThreadId,
   * RemoteConfig, UpdateLastRead. SavePostViewModelFactory has UpdateLastRead and RemoteConfig at
   * 17 and 18 instead.
   */
  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  /**
   * RemoteConfigManager is argument 20 here, 18 in SavePostViewModelFactory and 24 in
   * PostDetailViewModelFactory.
   */
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  /**
   * Argument 28, the last. A new dependency appended after it must also be appended in the
   * constructor, create, get() and newInstance.
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Stores the sources and calls none of them, so building the factory never creates a dependency.
   * Nulls are not checked; a null source is detected only when get() calls it and a
   * NullPointerException is thrown.
   */
  public ServiceListViewModelFactory(Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider,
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
    // The fields are final, so each of these 28 assignments is required exactly once; leaving one
    // out stops compilation.
    this.meterRepositoryProvider = meterRepositoryProvider;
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
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
  }

  /**
   * Queries the sources left to right, GetUnReadChannelPostUseCase first. A source that throws
   * ends the call before newInstance runs; for instance, a failure at the
   * UpdateLastReadPostIdUseCase source (argument 21) means the seven later sources are never
   * asked.
   */
  @Override
  public ServiceListViewModel get() {
    // Every call asks all 28 sources again; the factory reuses no value from an earlier get().
    return newInstance(meterRepositoryProvider.get(), rxBusProvider.get(), postItemConverterProvider.get(), preferencesProvider.get(), totalQueriesProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), shopRequestProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), remoteConfigProvider.get(), updateLastReadPostIdUseCaseProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostConverterProvider.get(), userPubSuspendUseCaseProvider.get(), postConverterProvider.get(), joinChannelUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order, GetUnReadChannelPostUseCase first.
   */
  public static ServiceListViewModelFactory create(
      Provider<GetUnReadChannelPostUseCase> meterRepositoryProvider, Provider<RxBus> rxBusProvider,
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
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider, Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // Delegates straight to the constructor. The parameters are Provider types with 28 distinct
    // element types, so an argument placed in the wrong slot here fails to compile.
    return new ServiceListViewModelFactory(meterRepositoryProvider, rxBusProvider, postItemConverterProvider, preferencesProvider, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigProvider, updateLastReadPostIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostConverterProvider, userPubSuspendUseCaseProvider, postConverterProvider, joinChannelUseCaseProvider);
  }

  /**
   * Takes the 28 dependencies themselves rather than sources, for callers that already hold them.
   * get() uses this same method, so construction happens in one place.
   */
  public static ServiceListViewModel newInstance(GetUnReadChannelPostUseCase meterRepository, RxBus rxBus,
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
    // Passes all arguments unchanged and in slot order. The ServiceListViewModel constructor must
    // accept exactly this sequence, with GetUnReadChannelPostUseCase first.
    return new ServiceListViewModel(meterRepository, rxBus, postItemConverter, preferences, totalQueries, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, reportPresenter, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase, remoteConfig, updateLastReadPostIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostConverter, userPubSuspendUseCase, postConverter, joinChannelUseCase);
  }
}
