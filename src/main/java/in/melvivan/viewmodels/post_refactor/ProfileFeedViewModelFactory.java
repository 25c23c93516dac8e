/*
 * Stores the providers a ProfileFeedViewModel depends on and builds that view model on request.
 * The constructor and the static create only keep the providers. get() asks each provider for an
 * instance and hands the results to createViewModel, which calls the view model constructor with
 * them in the same order. A caller that already holds instances can call createViewModel directly
 * and skip the providers. Every field is final, and each get() call constructs a new view model,
 * so this class shares no mutable state between calls.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.GetUserFeedUseCase;
import app.query.GetUserProfileUseCase;
import app.query.JoinChannelUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.ReportTradeUseCase;
import app.query.TogglePostCommentaryUseCase;
import app.query.UserPubSuspendUseCase;
import app.query.ChangePostEntityUseCase;
import app.query.LikePostUseCase;
import app.query.GetThreadIdUseCase;
import app.query.FollowUserUseCase;
import app.query.SavePostUseCase;
import app.query.UnFollowUserUseCase;
import app.query.ModPostSegmentUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.CreatePostUseCase;
import app.query.GetRecentCommentsUseCase;
import app.query.PinPostUseCase;
import app.query.UpdateLastReadPostIdUseCase;
import app.query.ReportPresenter;
import app.query.DeletePostUseCase;
import app.query.AbuseReportUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.PostItemConverter;
import mapper.PostConverter;
import mapper.ProfileConverter;
import mapper.CreatePostConverter;

/**
 * Builds a {@link ProfileFeedViewModel} from its injected dependency providers.
 */
public final class ProfileFeedViewModelFactory implements Provider<ProfileFeedViewModel> {
  /**
   * Like the trending factory, this keeps 30 providers and resolves none until get().
   */
  private final Provider<GetUserFeedUseCase> getUserFeedUseCaseProvider;

  /**
   * Resolved second in get(). This field, the first field and profileMapperProvider are the three
   * providers the trending factory has no counterpart for; the other 27 match that factory by
   * type.
   */
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Typed ProfileConverter; get() resolves it third and passes it where createViewModel expects
   * profileMapper.
   */
  private final Provider<ProfileConverter> profileMapperProvider;

  /**
   * The RxBus goes fourth. The factory stores only the provider, so whether separate view models
   * receive one bus depends on how that provider is bound, not on this class.
   */
  private final Provider<RxBus> eventBusProvider;

  /**
   * PostItemConverter, resolved fifth, is a different type from the PostConverter resolved 29th,
   * and each comes from its own provider.
   */
  private final Provider<PostItemConverter> postItemConverterProvider;

  /**
   * CacheSharedPreferences, sixth, is only passed through to the view model; this class reads and
   * writes nothing in it.
   */
  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  /**
   * The follow and unfollow use cases in this field and the next are resolved seventh and eighth,
   * one after the other.
   */
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * LikePostUseCase is tenth. The shared providers from eventBusProvider to
   * remoteConfigManagerProvider keep the trending factory's relative order, each eight places
   * earlier: like is 10th here and 18th there.
   */
  private final Provider<LikePostUseCase> likePostUseCaseProvider;

  private final Provider<ChangePostEntityUseCase> changePostEntityUseCaseProvider;

  private final Provider<ModPostSegmentUseCase> modPostSegmentUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  /**
   * Declared as a ReportPresenter; it is resolved 14th and passed as createViewModel's
   * removeAbusePostUseCase argument.
   */
  private final Provider<ReportPresenter> removeAbusePostUseCaseProvider;

  private final Provider<PinPostUseCase> pinPostUseCaseProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<AbuseReportUseCase> abuseReportUseCaseProvider;

  private final Provider<TogglePostCommentaryUseCase> togglePostCommentaryUseCaseProvider;

  private final Provider<GetRecentCommentsUseCase> getRecentCommentsUseCaseProvider;

  private final Provider<GetThreadIdUseCase> getThreadIdUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider;

  /**
   * The seven providers from this one to the end match the tail of the trending factory, each
   * seven places earlier. For example, muteFollowingUserUseCaseProvider is 24th here and 31st
   * there, and joinChannelUseCaseProvider is 30th here and 37th there.
   */
  private final Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  /**
   * Supplies the CreatePostConverter, resolved 27th, directly after the CreatePostUseCase it sits
   * beside in every list of this class.
   */
  private final Provider<CreatePostConverter> createPostDataMapperProvider;

  private final Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider;

  /**
   * The PostConverter provider, resolved 29th and passed as postMapper.
   */
  private final Provider<PostConverter> postMapperProvider;

  /**
   * Last of the providers. Adding a dependency means extending the fields, the constructor,
   * create, createViewModel and get() together, with one consistent position in all five.
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  /**
   * Parameter order differs from the trending factory. updateLastReadPostIdUseCaseProvider comes 23rd, after
   * remoteConfigManagerProvider, rather than 11th. Every type in the list is distinct, so an
   * argument list copied from the other factory fails to compile instead of miswiring.
   */
  public ProfileFeedViewModelFactory(Provider<GetUserFeedUseCase> getUserFeedUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ProfileConverter> profileMapperProvider,
      Provider<RxBus> eventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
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
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostDataMapperProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postMapperProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    // These lines only assign; no provider is called or checked for null. A null provider is
    // accepted here and surfaces as a NullPointerException when get() dereferences it.
    this.getUserFeedUseCaseProvider = getUserFeedUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.profileMapperProvider = profileMapperProvider;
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
    this.updateLastReadPostIdUseCaseProvider = updateLastReadPostIdUseCaseProvider;
    this.muteFollowingUserUseCaseProvider = muteFollowingUserUseCaseProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.createPostDataMapperProvider = createPostDataMapperProvider;
    this.userPubSuspendUseCaseProvider = userPubSuspendUseCaseProvider;
    this.postMapperProvider = postMapperProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor with the identical parameter list. It forwards every
   * provider unchanged, adds no checks and returns a new factory on each call.
   */
  public static ProfileFeedViewModelFactory create(Provider<GetUserFeedUseCase> getUserFeedUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ProfileConverter> profileMapperProvider,
      Provider<RxBus> eventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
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
      Provider<UpdateLastReadPostIdUseCase> updateLastReadPostIdUseCaseProvider, Provider<MuteFollowingUserUseCase> muteFollowingUserUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<CreatePostConverter> createPostDataMapperProvider,
      Provider<UserPubSuspendUseCase> userPubSuspendUseCaseProvider, Provider<PostConverter> postMapperProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider) {
    return new ProfileFeedViewModelFactory(getUserFeedUseCaseProvider, getUserProfileUseCaseProvider, profileMapperProvider, eventBusProvider, postItemConverterProvider, cacheSharedPreferencesProvider, followUserUseCaseProvider, unFollowUserUseCaseProvider, getPostDetailsUseCaseProvider, likePostUseCaseProvider, changePostEntityUseCaseProvider, modPostSegmentUseCaseProvider, deletePostUseCaseProvider, removeAbusePostUseCaseProvider, pinPostUseCaseProvider, reportTradeUseCaseProvider, savePostUseCaseProvider, abuseReportUseCaseProvider, togglePostCommentaryUseCaseProvider, getRecentCommentsUseCaseProvider, getThreadIdUseCaseProvider, remoteConfigManagerProvider, updateLastReadPostIdUseCaseProvider, muteFollowingUserUseCaseProvider, getTrackerUrlUseCaseProvider, createPostUseCaseProvider, createPostDataMapperProvider, userPubSuspendUseCaseProvider, postMapperProvider, joinChannelUseCaseProvider);
  }

  /**
   * Lets a caller with resolved instances build the view model without any providers. The
   * arguments go to the ProfileFeedViewModel constructor in declared order without validation, so
   * a null argument reaches the view model as is.
   */
  public static ProfileFeedViewModel createViewModel(GetUserFeedUseCase getUserFeedUseCase,
      GetUserProfileUseCase getUserProfileUseCase, ProfileConverter profileMapper,
      RxBus eventBus, PostItemConverter postItemConverter,
      CacheSharedPreferences cacheSharedPreferences, FollowUserUseCase followUserUseCase,
      UnFollowUserUseCase unFollowUserUseCase, GetPostDetailsUseCase getPostDetailsUseCase,
      LikePostUseCase likePostUseCase, ChangePostEntityUseCase changePostEntityUseCase,
      ModPostSegmentUseCase modPostSegmentUseCase, DeletePostUseCase deletePostUseCase,
      ReportPresenter removeAbusePostUseCase, PinPostUseCase pinPostUseCase, ReportTradeUseCase reportTradeUseCase,
      SavePostUseCase savePostUseCase, AbuseReportUseCase abuseReportUseCase,
      TogglePostCommentaryUseCase togglePostCommentaryUseCase, GetRecentCommentsUseCase getRecentCommentsUseCase, GetThreadIdUseCase getThreadIdUseCase,
      RemoteConfigManager remoteConfigManager, UpdateLastReadPostIdUseCase updateLastReadPostIdUseCase, MuteFollowingUserUseCase muteFollowingUserUseCase,
      GetTrackerUrlUseCase getTrackerUrlUseCase, CreatePostUseCase createPostUseCase, CreatePostConverter createPostDataMapper,
      UserPubSuspendUseCase userPubSuspendUseCase, PostConverter postMapper, JoinChannelUseCase joinChannelUseCase) {
    return new ProfileFeedViewModel(getUserFeedUseCase, getUserProfileUseCase, profileMapper, eventBus, postItemConverter, cacheSharedPreferences, followUserUseCase, unFollowUserUseCase, getPostDetailsUseCase, likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, removeAbusePostUseCase, pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase, remoteConfigManager, updateLastReadPostIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostDataMapper, userPubSuspendUseCase, postMapper, joinChannelUseCase);
  }

  /**
   * Each call queries all of the providers again and returns a new view model. Whether the
   * dependencies handed in are new or shared is decided by the providers, not here.
   */
  @Override
  public ProfileFeedViewModel get() {
    // Arguments are evaluated left to right, so getUserFeedUseCaseProvider is queried first and
    // joinChannelUseCaseProvider last. If, say, the 10th provider throws, the first nine have
    // already been queried, the remaining twenty have not, and no view model is created.
    return createViewModel(getUserFeedUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), profileMapperProvider.get(), eventBusProvider.get(), postItemConverterProvider.get(), cacheSharedPreferencesProvider.get(), followUserUseCaseProvider.get(), unFollowUserUseCaseProvider.get(), getPostDetailsUseCaseProvider.get(), likePostUseCaseProvider.get(), changePostEntityUseCaseProvider.get(), modPostSegmentUseCaseProvider.get(), deletePostUseCaseProvider.get(), removeAbusePostUseCaseProvider.get(), pinPostUseCaseProvider.get(), reportTradeUseCaseProvider.get(), savePostUseCaseProvider.get(), abuseReportUseCaseProvider.get(), togglePostCommentaryUseCaseProvider.get(), getRecentCommentsUseCaseProvider.get(), getThreadIdUseCaseProvider.get(), remoteConfigManagerProvider.get(), updateLastReadPostIdUseCaseProvider.get(), muteFollowingUserUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), createPostUseCaseProvider.get(), createPostDataMapperProvider.get(), userPubSuspendUseCaseProvider.get(), postMapperProvider.get(), joinChannelUseCaseProvider.get());
  }
}
