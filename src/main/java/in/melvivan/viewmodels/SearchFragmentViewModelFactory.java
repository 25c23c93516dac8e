/*
 * Builds SearchFragmentViewModel instances from 33 injected providers: many use cases, several
 * converters, QuoteService, RxBus, CacheSharedPreferences and RemoteConfigManager. The constructor
 * and create() only store the providers, so nothing is fetched while the factory is built. get()
 * calls every provider once and passes the 33 values to newInstance(), the sole call site of the
 * ViewModel constructor, so each call yields a new ViewModel. The fields, the constructor,
 * create(), newInstance() and get() all list the dependencies in one fixed order.
 */
package in.melvivan.viewmodels;

import app.query.AbuseReportUseCase;
import app.query.CreatePostUseCase;
import app.query.GetUserProfileUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.JoinChannelUseCase;
import app.query.DeletePostUseCase;
import app.query.LeaveChannelUseCase;
import app.query.ReportTradeUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.ReportPresenter;
import app.query.GetThreadIdUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.GetSearchUseCase;
import app.query.ModPostSegmentUseCase;
import app.query.SavePostUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.LikePostUseCase;
import app.query.UnFollowUserUseCase;
import app.query.PinPostUseCase;
import app.query.FollowUserUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.UserPubSuspendUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import in.melvivan.one.QuoteService;

import mapper.ChannelConverter;
import mapper.CreatePostConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;
import mapper.SearchMapper;

/**
 * Factory for SearchFragmentViewModel.
 */
public final class SearchFragmentViewModelFactory implements Provider<SearchFragmentViewModel> {
  /**
   * Slot 1 holds the GetSearchUseCase, which reaches newInstance() as profileRepository.
   */
  private final Provider<GetSearchUseCase> profileRepositoryProvider;

  /**
   * Slot 2 holds the GetUserProfileUseCase, which reaches newInstance() as getUserProfileUseCase.
   */
  private final Provider<GetUserProfileUseCase> channelApiProvider;

  /**
   * Slot 3 holds the JoinChannelUseCase.
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Slot 4 holds the LeaveChannelUseCase.
   */
  private final Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;

  /**
   * Slot 5 holds the QuoteService, which is passed as quoteService.
   */
  private final Provider<QuoteService> quoteServiceProvider;

  /**
   * Slot 6 holds the ChannelConverter.
   */
  private final Provider<ChannelConverter> channelConverterProvider;

  /**
   * Slot 7 holds the SearchMapper.
   */
  private final Provider<SearchMapper> searchMapperProvider;

  /**
   * Slot 8 holds the RxBus event bus handed to the ViewModel.
   */
  private final Provider<RxBus> rxEventBusProvider;

  /**
   * Slot 9 holds the PostItemConverter, which arrives as postItemMapper.
   */
  private final Provider<PostItemConverter> postItemMapperProvider;

  /**
   * Slot 10 holds the CacheSharedPreferences, which arrives as prefs.
   */
  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  /**
   * Slot 11 is typed FollowUserUseCase and arrives in newInstance() as totalQueries.
   */
  private final Provider<FollowUserUseCase> totalQueriesProvider;

  /**
   * Slot 12 holds the UnFollowUserUseCase.
   */
  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  /**
   * Slot 13 holds the GetPostDetailsUseCase.
   */
  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Slot 14 is typed LikePostUseCase and arrives as likePostUseCase.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  /**
   * Slot 15 holds the ChangePostEntityUseCase.
   */
  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  /**
   * Slot 16 holds the ModPostSegmentUseCase.
   */
  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  /**
   * Slot 17 holds the DeletePostUseCase.
   */
  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  /**
   * Slot 18 is typed ReportPresenter and arrives as removeAbusePostUseCase.
   */
  private final Provider<ReportPresenter> removeAbusePostUseCaseProvider;

  /**
   * Slot 19 holds the PinPostUseCase.
   */
  private final Provider<PinPostUseCase> pinPostUseCaseProvider;

  /**
   * Slot 20 holds the ReportTradeUseCase.
   */
  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  /**
   * Slot 21 holds the SavePostUseCase.
   */
  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  /**
   * Slot 22 holds the AbuseReportUseCase, which is a separate type from the ReportPresenter in
   * slot 18.
   */
  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  /**
   * Slot 23 holds the TogglePostCommentaryUseCase.
   */
  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  /**
   * Slot 24 holds the GetRecentCommentsUseCase.
   */
  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  /**
   * Slot 25 holds the GetThreadIdUseCase.
   */
  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  /**
   * Slot 26 holds the RemoteConfigManager passed to the ViewModel.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Slot 27 holds the MuteFollowingUserUseCase.
   */
  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  /**
   * Slot 28 holds the GetTrackerUrlUseCase.
   */
  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  /**
   * Slot 29 holds the CreatePostUseCase.
   */
  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  /**
   * Slot 30 is typed CreatePostConverter and arrives as createPostDataMapper.
   */
  private final Provider<CreatePostConverter> createPostDataMapperProvider;

  /**
   * Slot 31 holds the UserPubSuspendUseCase.
   */
  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  /**
   * Slot 32 holds the UpdateLastReadPostIdUseCase.
   */
  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  /**
   * Slot 33, the last argument, is typed PostConverter and arrives as postMapper.
   */
  private final Provider<PostConverter> postMapperProvider;

  /**
   * Parameters arrive in the same 33-slot order as the fields and are stored without calling any
   * provider. Each of the 33 types appears only once, so a slot moved out of order in one list but
   * not the others fails to compile instead of passing the wrong object. Adding or removing a
   * dependency means changing the fields, this constructor, create(), newInstance() and get()
   * together.
   */
  public SearchFragmentViewModelFactory(Provider<GetSearchUseCase> profileRepositoryProvider,
      Provider<GetUserProfileUseCase> channelApiProvider, Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<QuoteService> quoteServiceProvider,
      Provider<ChannelConverter> channelConverterProvider,
      Provider<SearchMapper> searchMapperProvider, Provider<RxBus> rxEventBusProvider,
      Provider<PostItemConverter> postItemMapperProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<FollowUserUseCase> totalQueriesProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider, Provider<LikePostUseCase> shopRequestProvider,
      Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> removeAbusePostUseCaseProvider, Provider<PinPostUseCase> pinPostUseCaseProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider,
      Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostDataMapperProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider,
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<PostConverter> postMapperProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.channelApiProvider = channelApiProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
    this.leaveChannelUseCaseProvider = leaveChannelUseCaseProvider;
    this.quoteServiceProvider = quoteServiceProvider;
    this.channelConverterProvider = channelConverterProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.postItemMapperProvider = postItemMapperProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
    this.totalQueriesProvider = totalQueriesProvider;
    this.unFollowUserUseCaseProvider = unFollowUserUseCaseProvider;
    this.getPostDetailsUseCaseProvider = getPostDetailsUseCaseProvider;
    this.shopRequestProvider = shopRequestProvider;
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
    this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
    this.postMapperProvider = postMapperProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, and returns a new factory
   * without touching any provider.
   */
  public static SearchFragmentViewModelFactory create(
      Provider<GetSearchUseCase> profileRepositoryProvider,
      Provider<GetUserProfileUseCase> channelApiProvider, Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<QuoteService> quoteServiceProvider,
      Provider<ChannelConverter> channelConverterProvider,
      Provider<SearchMapper> searchMapperProvider, Provider<RxBus> rxEventBusProvider,
      Provider<PostItemConverter> postItemMapperProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<FollowUserUseCase> totalQueriesProvider, Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider, Provider<LikePostUseCase> shopRequestProvider,
      Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider,
      Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> removeAbusePostUseCaseProvider, Provider<PinPostUseCase> pinPostUseCaseProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<AbuseReportUseCase> abuseReportUseCaseProvider,
      Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider,
      Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider,
      Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostDataMapperProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider,
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider,
      Provider<PostConverter> postMapperProvider) {
    return new SearchFragmentViewModelFactory(profileRepositoryProvider, channelApiProvider, joinChannelUseCaseProvider, leaveChannelUseCaseProvider, quoteServiceProvider, channelConverterProvider, searchMapperProvider, rxEventBusProvider, postItemMapperProvider, cacheSharedPreferencesProvider, totalQueriesProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, shopRequestProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, removeAbusePostUseCaseProvider, pinPostUseCaseProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigManagerProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostDataMapperProvider, userPubSuspendUseCaseProvider, updateLastReadPostIdUseCaseProvider, postMapperProvider);
  }

  /**
   * Parameter names follow their slot, not the field that feeds them. For example, totalQueries is
   * the FollowUserUseCase, likePostUseCase comes from shopRequestProvider, and
   * removeAbusePostUseCase is a ReportPresenter. Match by type and position.
   */
  public static SearchFragmentViewModel newInstance(GetSearchUseCase profileRepository,
      GetUserProfileUseCase getUserProfileUseCase, JoinChannelUseCase joinChannelUseCase,
      LeaveChannelUseCase leaveChannelUseCase, QuoteService quoteService,
      ChannelConverter channelConverter, SearchMapper searchMapper, RxBus rxEventBus,
      PostItemConverter postItemMapper, CacheSharedPreferences prefs, FollowUserUseCase totalQueries,
      UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase, LikePostUseCase likePostUseCase,
      ChangePostEntityUseCase changePostEntityUseCase, ModPostSegmentUseCase modPostSegmentUseCase,
      DeletePostUseCase deletePostUseCase, ReportPresenter removeAbusePostUseCase,
      PinPostUseCase pinPostUseCase, ReportTradeUseCase reportTradeUseCase,
      SavePostUseCase savePostUseCase, AbuseReportUseCase abuseReportUseCase,
      TogglePostCommentaryUseCase togglePostCommentaryUseCase, GetRecentCommentsUseCase getRecentCommentsUseCase,
      GetThreadIdUseCase getThreadIdUseCase, RemoteConfigManager remoteConfigManager,
      MuteFollowingUserUseCase muteFollowingUserUseCase, GetTrackerUrlUseCase getTrackerUrlUseCase,
      CreatePostUseCase createPostUseCase, CreatePostConverter createPostDataMapper,
      UserPubSuspendUseCase userPubSuspendUseCase, UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase,
      PostConverter postMapper) {
    return new SearchFragmentViewModel(profileRepository, getUserProfileUseCase, joinChannelUseCase, leaveChannelUseCase, quoteService, channelConverter, searchMapper, rxEventBus, postItemMapper, prefs, totalQueries, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, removeAbusePostUseCase, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase, remoteConfigManager, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostDataMapper, userPubSuspendUseCase, updateLastReadPostIdUseCase, postMapper);
  }

  @Override
  public SearchFragmentViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in slot order,
    // once each per call. If any provider throws, the exception propagates and no ViewModel is
    // built. Whether instances are shared across ViewModels depends on each provider.
    return newInstance(profileRepositoryProvider.get(), channelApiProvider.get(), joinChannelUseCaseProvider.get(), leaveChannelUseCaseProvider.get(), quoteServiceProvider.get(), channelConverterProvider.get(), searchMapperProvider.get(), rxEventBusProvider.get(), postItemMapperProvider.get(), cacheSharedPreferencesProvider.get(), totalQueriesProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), shopRequestProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), removeAbusePostUseCaseProvider.get(), pinPostUseCaseProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), remoteConfigManagerProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostDataMapperProvider.get(), userPubSuspendUseCaseProvider.get(), updateLastReadPostIdUseCaseProvider.get(), postMapperProvider.get());
  }
}
