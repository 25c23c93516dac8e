package in.melvivan.viewmodels.post_refactor;

import app.query.OrderQueries;
import app.query.ChannelApi;
import app.query.ExportPresenter;
import app.query.ConfigPresenter;
import app.query.IdLabelQuery;
import app.query.ModelCountQuery;
import app.query.IntPairQuery;
import app.query.IntTripleQuery;
import app.query.ShopRequest;
import app.query.LimitQueries;
import app.query.TotalQueries;
import app.query.TaskQueries;
import app.query.StatusQueries;
import app.query.RouteQueries;
import app.query.ProfileApi;
import app.query.RangeApi;
import app.query.ReportApi;
import app.query.OrderCreateApi;
import app.query.PagedListQuery;
import app.query.ScoreRepository;
import app.query.ReportPresenter;
import app.query.DeletePostUseCase;
import app.query.RecordRepository;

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
   * Like the trending factory, this keeps 30 providers and resolves none until get(). It shares
   * field names with that factory but not types: here myStateProvider holds an OrderQueries, not a
   * MultiFieldQuery, and myProfilePostConverterProvider holds a ChannelApi.
   */
  private final Provider<OrderQueries> myStateProvider;

  private final Provider<ChannelApi> myProfilePostConverterProvider;

  private final Provider<ProfileConverter> userConverterProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<PostItemConverter> postItemConverterProvider;

  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  private final Provider<TotalQueries> totalQueryProvider;

  private final Provider<StatusQueries> userPostQueryProvider;

  private final Provider<ConfigPresenter> configPresenterProvider;

  private final Provider<ShopRequest> userPostsPaginatedQueryProvider;

  private final Provider<IntTripleQuery> userProfilePostsAPIProvider;

  private final Provider<RouteQueries> questionPostQueryProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<ReportPresenter> reportUseCaseProvider;

  private final Provider<PagedListQuery> videoPostQueryProvider;

  private final Provider<IdLabelQuery> videoFileQueryProvider;

  private final Provider<TaskQueries> textPostQueryProvider;

  private final Provider<RecordRepository> profileRepositoryProvider;

  private final Provider<ModelCountQuery> profilePostQueryProvider;

  private final Provider<OrderCreateApi> orderPostApiProvider;

  private final Provider<LimitQueries> limitQueryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ScoreRepository> attemptRepositoryProvider;

  private final Provider<RangeApi> rangeApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ReportApi> reportApiProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<IntPairQuery> pollPostQueryProvider;

  private final Provider<PostConverter> postConverterProvider;

  private final Provider<ExportPresenter> exportAPresenterProvider;

  /**
   * Parameter order differs from the trending factory. attemptRepositoryProvider comes 23rd, after
   * remoteConfigManagerProvider, rather than 11th. Every type in the list is distinct, so an
   * argument list copied from the other factory fails to compile instead of miswiring.
   */
  public ProfileFeedViewModelFactory(Provider<OrderQueries> myStateProvider,
      Provider<ChannelApi> myProfilePostConverterProvider,
      Provider<ProfileConverter> userConverterProvider,
      Provider<RxBus> eventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<TotalQueries> totalQueryProvider, Provider<StatusQueries> userPostQueryProvider,
      Provider<ConfigPresenter> configPresenterProvider,
      Provider<ShopRequest> userPostsPaginatedQueryProvider,
      Provider<IntTripleQuery> userProfilePostsAPIProvider,
      Provider<RouteQueries> questionPostQueryProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportUseCaseProvider,
      Provider<PagedListQuery> videoPostQueryProvider,
      Provider<IdLabelQuery> videoFileQueryProvider,
      Provider<TaskQueries> textPostQueryProvider,
      Provider<RecordRepository> profileRepositoryProvider,
      Provider<ModelCountQuery> profilePostQueryProvider,
      Provider<OrderCreateApi> orderPostApiProvider, Provider<LimitQueries> limitQueryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ScoreRepository> attemptRepositoryProvider, Provider<RangeApi> rangeApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ReportApi> reportApiProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<IntPairQuery> pollPostQueryProvider, Provider<PostConverter> postConverterProvider,
      Provider<ExportPresenter> exportAPresenterProvider) {
    // These are plain reference assignments, so the factory holds the caller's provider objects as
    // passed, null included.
    this.myStateProvider = myStateProvider;
    this.myProfilePostConverterProvider = myProfilePostConverterProvider;
    this.userConverterProvider = userConverterProvider;
    this.eventBusProvider = eventBusProvider;
    this.postItemConverterProvider = postItemConverterProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
    this.totalQueryProvider = totalQueryProvider;
    this.userPostQueryProvider = userPostQueryProvider;
    this.configPresenterProvider = configPresenterProvider;
    this.userPostsPaginatedQueryProvider = userPostsPaginatedQueryProvider;
    this.userProfilePostsAPIProvider = userProfilePostsAPIProvider;
    this.questionPostQueryProvider = questionPostQueryProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.videoPostQueryProvider = videoPostQueryProvider;
    this.videoFileQueryProvider = videoFileQueryProvider;
    this.textPostQueryProvider = textPostQueryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profilePostQueryProvider = profilePostQueryProvider;
    this.orderPostApiProvider = orderPostApiProvider;
    this.limitQueryProvider = limitQueryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.rangeApiProvider = rangeApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.reportApiProvider = reportApiProvider;
    this.createPostConverterProvider = createPostConverterProvider;
    this.pollPostQueryProvider = pollPostQueryProvider;
    this.postConverterProvider = postConverterProvider;
    this.exportAPresenterProvider = exportAPresenterProvider;
  }

  /**
   * Only forwards to the constructor, and each call gives a new factory. The argument list must
   * stay in step with the constructor's.
   */
  public static ProfileFeedViewModelFactory create(Provider<OrderQueries> myStateProvider,
      Provider<ChannelApi> myProfilePostConverterProvider,
      Provider<ProfileConverter> userConverterProvider,
      Provider<RxBus> eventBusProvider, Provider<PostItemConverter> postItemConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<TotalQueries> totalQueryProvider, Provider<StatusQueries> userPostQueryProvider,
      Provider<ConfigPresenter> configPresenterProvider,
      Provider<ShopRequest> userPostsPaginatedQueryProvider,
      Provider<IntTripleQuery> userProfilePostsAPIProvider,
      Provider<RouteQueries> questionPostQueryProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<ReportPresenter> reportUseCaseProvider,
      Provider<PagedListQuery> videoPostQueryProvider,
      Provider<IdLabelQuery> videoFileQueryProvider,
      Provider<TaskQueries> textPostQueryProvider,
      Provider<RecordRepository> profileRepositoryProvider,
      Provider<ModelCountQuery> profilePostQueryProvider,
      Provider<OrderCreateApi> orderPostApiProvider, Provider<LimitQueries> limitQueryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ScoreRepository> attemptRepositoryProvider, Provider<RangeApi> rangeApiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ReportApi> reportApiProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<IntPairQuery> pollPostQueryProvider, Provider<PostConverter> postConverterProvider,
      Provider<ExportPresenter> exportAPresenterProvider) {
    return new ProfileFeedViewModelFactory(myStateProvider, myProfilePostConverterProvider, userConverterProvider, eventBusProvider, postItemConverterProvider, cacheSharedPreferencesProvider, totalQueryProvider, userPostQueryProvider, configPresenterProvider, userPostsPaginatedQueryProvider, userProfilePostsAPIProvider, questionPostQueryProvider, deletePostUseCaseProvider, reportUseCaseProvider, videoPostQueryProvider, videoFileQueryProvider, textPostQueryProvider, profileRepositoryProvider, profilePostQueryProvider, orderPostApiProvider, limitQueryProvider, remoteConfigManagerProvider, attemptRepositoryProvider, rangeApiProvider, profileApiProvider, reportApiProvider, createPostConverterProvider, pollPostQueryProvider, postConverterProvider, exportAPresenterProvider);
  }

  /**
   * Takes dependencies that are already resolved and always constructs a new ProfileFeedViewModel.
   * Each argument passes through unchanged, with no null checks.
   */
  public static ProfileFeedViewModel createViewModel(OrderQueries myState,
      ChannelApi myProfilePostConverter, ProfileConverter userConverter,
      RxBus eventBus, PostItemConverter postItemConverter,
      CacheSharedPreferences cacheSharedPreferences, TotalQueries totalQuery,
      StatusQueries userPostQuery, ConfigPresenter configPresenter,
      ShopRequest userPostsPaginatedQuery, IntTripleQuery userProfilePostsAPI,
      RouteQueries questionPostQuery, DeletePostUseCase deletePostUseCase,
      ReportPresenter reportUseCase, PagedListQuery videoPostQuery, IdLabelQuery videoFileQuery,
      TaskQueries textPostQuery, RecordRepository profileRepository,
      ModelCountQuery profilePostQuery, OrderCreateApi orderPostApi, LimitQueries limitQuery,
      RemoteConfigManager remoteConfigManager, ScoreRepository attemptRepository, RangeApi rangeApi,
      ProfileApi profileApi, ReportApi reportApi, CreatePostConverter createPostConverter,
      IntPairQuery pollPostQuery, PostConverter postConverter, ExportPresenter exportAPresenter) {
    // Arguments are forwarded in this method's parameter order. Adding or moving a dependency
    // means updating this call, createViewModel's parameters, create(), the constructor and get()
    // together.
    return new ProfileFeedViewModel(myState, myProfilePostConverter, userConverter, eventBus, postItemConverter, cacheSharedPreferences, totalQuery, userPostQuery, configPresenter, userPostsPaginatedQuery, userProfilePostsAPI, questionPostQuery, deletePostUseCase, reportUseCase, videoPostQuery, videoFileQuery, textPostQuery, profileRepository, profilePostQuery, orderPostApi, limitQuery, remoteConfigManager, attemptRepository, rangeApi, profileApi, reportApi, createPostConverter, pollPostQuery, postConverter, exportAPresenter);
  }

  /**
   * Each call resolves all 30 dependencies afresh and returns a new view model. Whether the
   * dependencies are shared is up to the providers.
   */
  @Override
  public ProfileFeedViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, later ones are not called and nothing is built. A null provider field surfaces here
    // as a NullPointerException.
    return createViewModel(myStateProvider.get(), myProfilePostConverterProvider.get(), userConverterProvider.get(), eventBusProvider.get(), postItemConverterProvider.get(), cacheSharedPreferencesProvider.get(), totalQueryProvider.get(), userPostQueryProvider.get(), configPresenterProvider.get(), userPostsPaginatedQueryProvider.get(), userProfilePostsAPIProvider.get(), questionPostQueryProvider.get(), deletePostUseCaseProvider.get(), reportUseCaseProvider.get(), videoPostQueryProvider.get(), videoFileQueryProvider.get(), textPostQueryProvider.get(), profileRepositoryProvider.get(), profilePostQueryProvider.get(), orderPostApiProvider.get(), limitQueryProvider.get(), remoteConfigManagerProvider.get(), attemptRepositoryProvider.get(), rangeApiProvider.get(), profileApiProvider.get(), reportApiProvider.get(), createPostConverterProvider.get(), pollPostQueryProvider.get(), postConverterProvider.get(), exportAPresenterProvider.get());
  }
}
