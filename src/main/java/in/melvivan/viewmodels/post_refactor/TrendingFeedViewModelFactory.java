package in.melvivan.viewmodels.post_refactor;

import app.query.MeterRepository;
import app.query.ScoreRepository;
import app.query.ReportPresenter;
import app.query.ExportPresenter;
import app.query.ConfigPresenter;
import app.query.ThreeIdQuery;
import app.query.IdLabelQuery;
import app.query.ModelCountQuery;
import app.query.IntPairQuery;
import app.query.IntTripleQuery;
import app.query.MultiFieldQuery;
import app.query.ShopRequest;
import app.query.SessionQueries;
import app.query.SearchQueries;
import app.query.LimitQueries;
import app.query.TotalQueries;
import app.query.TaskQueries;
import app.query.StatusQueries;
import app.query.RouteQueries;
import app.query.TrackUpdater;
import app.query.ProfileApi;
import app.query.RangeApi;
import app.query.ReportApi;
import app.query.OrderCreateApi;
import app.query.PagedListQuery;
import app.query.TrackListQuery;
import app.query.SongQuery;
import app.query.DeletePostUseCase;
import app.query.RecordRepository;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxEventBus;

import mapper.PortfolioConverter;
import mapper.PostItemConverter;
import mapper.PostConverter;
import mapper.LeaderMapper;
import mapper.CreatePostConverter;

/**
 * Builds a {@link TrendingFeedViewModel} from its injected dependency providers.
 */
public final class TrendingFeedViewModelFactory implements a_2<TrendingFeedViewModel> {
  /**
   * The factory keeps 37 providers and no resolved instances, so nothing is looked up until get()
   * runs. The fields are final and set once in the constructor. The declared type, not the field
   * name, says what each one supplies; for example, myStateProvider holds a MultiFieldQuery.
   */
  private final a_2<MultiFieldQuery> myStateProvider;

  private final a_2<ThreeIdQuery> myProfilePostConverterProvider;

  private final a_2<SongQuery> playSongUseCaseProvider;

  private final a_2<SearchQueries> postSearchQueryProvider;

  private final a_2<TrackUpdater> updateTrackUseCaseProvider;

  private final a_2<TrackListQuery> trackListQueryProvider;

  private final a_2<MeterRepository> captionConverterProvider;

  private final a_2<SessionQueries> userPostsQueryProvider;

  private final a_2<PortfolioConverter> portfolioConverterProvider;

  private final a_2<LeaderMapper> leaderMapperProvider;

  private final a_2<ScoreRepository> attemptRepositoryProvider;

  private final a_2<RxEventBus> eventBusProvider;

  private final a_2<PostItemConverter> postItemConverterProvider;

  private final a_2<CacheSharedPreferences> cacheSharedPreferencesProvider;

  private final a_2<TotalQueries> totalQueryProvider;

  private final a_2<StatusQueries> userPostQueryProvider;

  private final a_2<ConfigPresenter> configPresenterProvider;

  private final a_2<ShopRequest> userPostsPaginatedQueryProvider;

  private final a_2<IntTripleQuery> userProfilePostsAPIProvider;

  private final a_2<RouteQueries> questionPostQueryProvider;

  private final a_2<DeletePostUseCase> deletePostUseCaseProvider;

  private final a_2<ReportPresenter> reportUseCaseProvider;

  private final a_2<PagedListQuery> videoPostQueryProvider;

  private final a_2<IdLabelQuery> videoFileQueryProvider;

  private final a_2<TaskQueries> textPostQueryProvider;

  private final a_2<RecordRepository> profileRepositoryProvider;

  private final a_2<ModelCountQuery> profilePostQueryProvider;

  private final a_2<OrderCreateApi> orderPostApiProvider;

  private final a_2<LimitQueries> limitQueryProvider;

  private final a_2<RemoteConfigManager> remoteConfigManagerProvider;

  private final a_2<RangeApi> rangeApiProvider;

  private final a_2<ProfileApi> profileApiProvider;

  private final a_2<ReportApi> reportApiProvider;

  private final a_2<CreatePostConverter> createPostConverterProvider;

  private final a_2<IntPairQuery> pollPostQueryProvider;

  private final a_2<PostConverter> postConverterProvider;

  private final a_2<ExportPresenter> exportAPresenterProvider;

  /**
   * Takes the same 37 providers, in the same order, as create() and the fields. Every parameter
   * has a distinct type, so two arguments in swapped positions fail to compile rather than being
   * silently miswired. Nothing is checked for null here; a null provider only fails when get()
   * dereferences it.
   */
  public TrendingFeedViewModelFactory(a_2<MultiFieldQuery> myStateProvider,
      a_2<ThreeIdQuery> myProfilePostConverterProvider,
      a_2<SongQuery> playSongUseCaseProvider,
      a_2<SearchQueries> postSearchQueryProvider,
      a_2<TrackUpdater> updateTrackUseCaseProvider,
      a_2<TrackListQuery> trackListQueryProvider,
      a_2<MeterRepository> captionConverterProvider,
      a_2<SessionQueries> userPostsQueryProvider,
      a_2<PortfolioConverter> portfolioConverterProvider,
      a_2<LeaderMapper> leaderMapperProvider,
      a_2<ScoreRepository> attemptRepositoryProvider, a_2<RxEventBus> eventBusProvider,
      a_2<PostItemConverter> postItemConverterProvider,
      a_2<CacheSharedPreferences> cacheSharedPreferencesProvider,
      a_2<TotalQueries> totalQueryProvider, a_2<StatusQueries> userPostQueryProvider,
      a_2<ConfigPresenter> configPresenterProvider,
      a_2<ShopRequest> userPostsPaginatedQueryProvider,
      a_2<IntTripleQuery> userProfilePostsAPIProvider,
      a_2<RouteQueries> questionPostQueryProvider,
      a_2<DeletePostUseCase> deletePostUseCaseProvider,
      a_2<ReportPresenter> reportUseCaseProvider,
      a_2<PagedListQuery> videoPostQueryProvider,
      a_2<IdLabelQuery> videoFileQueryProvider,
      a_2<TaskQueries> textPostQueryProvider,
      a_2<RecordRepository> profileRepositoryProvider,
      a_2<ModelCountQuery> profilePostQueryProvider,
      a_2<OrderCreateApi> orderPostApiProvider, a_2<LimitQueries> limitQueryProvider,
      a_2<RemoteConfigManager> remoteConfigManagerProvider,
      a_2<RangeApi> rangeApiProvider, a_2<ProfileApi> profileApiProvider,
      a_2<ReportApi> reportApiProvider,
      a_2<CreatePostConverter> createPostConverterProvider,
      a_2<IntPairQuery> pollPostQueryProvider, a_2<PostConverter> postConverterProvider,
      a_2<ExportPresenter> exportAPresenterProvider) {
    // These are plain reference assignments, so the factory holds the caller's provider objects as
    // passed, null included.
    this.myStateProvider = myStateProvider;
    this.myProfilePostConverterProvider = myProfilePostConverterProvider;
    this.playSongUseCaseProvider = playSongUseCaseProvider;
    this.postSearchQueryProvider = postSearchQueryProvider;
    this.updateTrackUseCaseProvider = updateTrackUseCaseProvider;
    this.trackListQueryProvider = trackListQueryProvider;
    this.captionConverterProvider = captionConverterProvider;
    this.userPostsQueryProvider = userPostsQueryProvider;
    this.portfolioConverterProvider = portfolioConverterProvider;
    this.leaderMapperProvider = leaderMapperProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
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
    this.rangeApiProvider = rangeApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.reportApiProvider = reportApiProvider;
    this.createPostConverterProvider = createPostConverterProvider;
    this.pollPostQueryProvider = pollPostQueryProvider;
    this.postConverterProvider = postConverterProvider;
    this.exportAPresenterProvider = exportAPresenterProvider;
  }

  /**
   * Does nothing beyond calling the constructor. Every call yields a new factory, and its argument
   * list must stay in step with the constructor's.
   */
  public static TrendingFeedViewModelFactory create(a_2<MultiFieldQuery> myStateProvider,
      a_2<ThreeIdQuery> myProfilePostConverterProvider,
      a_2<SongQuery> playSongUseCaseProvider,
      a_2<SearchQueries> postSearchQueryProvider,
      a_2<TrackUpdater> updateTrackUseCaseProvider,
      a_2<TrackListQuery> trackListQueryProvider,
      a_2<MeterRepository> captionConverterProvider,
      a_2<SessionQueries> userPostsQueryProvider,
      a_2<PortfolioConverter> portfolioConverterProvider,
      a_2<LeaderMapper> leaderMapperProvider,
      a_2<ScoreRepository> attemptRepositoryProvider, a_2<RxEventBus> eventBusProvider,
      a_2<PostItemConverter> postItemConverterProvider,
      a_2<CacheSharedPreferences> cacheSharedPreferencesProvider,
      a_2<TotalQueries> totalQueryProvider, a_2<StatusQueries> userPostQueryProvider,
      a_2<ConfigPresenter> configPresenterProvider,
      a_2<ShopRequest> userPostsPaginatedQueryProvider,
      a_2<IntTripleQuery> userProfilePostsAPIProvider,
      a_2<RouteQueries> questionPostQueryProvider,
      a_2<DeletePostUseCase> deletePostUseCaseProvider,
      a_2<ReportPresenter> reportUseCaseProvider,
      a_2<PagedListQuery> videoPostQueryProvider,
      a_2<IdLabelQuery> videoFileQueryProvider,
      a_2<TaskQueries> textPostQueryProvider,
      a_2<RecordRepository> profileRepositoryProvider,
      a_2<ModelCountQuery> profilePostQueryProvider,
      a_2<OrderCreateApi> orderPostApiProvider, a_2<LimitQueries> limitQueryProvider,
      a_2<RemoteConfigManager> remoteConfigManagerProvider,
      a_2<RangeApi> rangeApiProvider, a_2<ProfileApi> profileApiProvider,
      a_2<ReportApi> reportApiProvider,
      a_2<CreatePostConverter> createPostConverterProvider,
      a_2<IntPairQuery> pollPostQueryProvider, a_2<PostConverter> postConverterProvider,
      a_2<ExportPresenter> exportAPresenterProvider) {
    return new TrendingFeedViewModelFactory(myStateProvider, myProfilePostConverterProvider, playSongUseCaseProvider, postSearchQueryProvider, updateTrackUseCaseProvider, trackListQueryProvider, captionConverterProvider, userPostsQueryProvider, portfolioConverterProvider, leaderMapperProvider, attemptRepositoryProvider, eventBusProvider, postItemConverterProvider, cacheSharedPreferencesProvider, totalQueryProvider, userPostQueryProvider, configPresenterProvider, userPostsPaginatedQueryProvider, userProfilePostsAPIProvider, questionPostQueryProvider, deletePostUseCaseProvider, reportUseCaseProvider, videoPostQueryProvider, videoFileQueryProvider, textPostQueryProvider, profileRepositoryProvider, profilePostQueryProvider, orderPostApiProvider, limitQueryProvider, remoteConfigManagerProvider, rangeApiProvider, profileApiProvider, reportApiProvider, createPostConverterProvider, pollPostQueryProvider, postConverterProvider, exportAPresenterProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * It adds no checks and always constructs a new TrendingFeedViewModel, passing each argument
   * through exactly as given, nulls included.
   */
  public static TrendingFeedViewModel createViewModel(MultiFieldQuery myState,
      ThreeIdQuery myProfilePostConverter, SongQuery playSongUseCase,
      SearchQueries postSearchQuery, TrackUpdater updateTrackUseCase,
      TrackListQuery trackListQuery, MeterRepository captionConverter,
      SessionQueries userPostsQuery, PortfolioConverter portfolioConverter,
      LeaderMapper leaderMapper, ScoreRepository attemptRepository, RxEventBus eventBus,
      PostItemConverter postItemConverter, CacheSharedPreferences cacheSharedPreferences,
      TotalQueries totalQuery, StatusQueries userPostQuery, ConfigPresenter configPresenter,
      ShopRequest userPostsPaginatedQuery, IntTripleQuery userProfilePostsAPI,
      RouteQueries questionPostQuery, DeletePostUseCase deletePostUseCase,
      ReportPresenter reportUseCase, PagedListQuery videoPostQuery, IdLabelQuery videoFileQuery,
      TaskQueries textPostQuery, RecordRepository profileRepository,
      ModelCountQuery profilePostQuery, OrderCreateApi orderPostApi, LimitQueries limitQuery,
      RemoteConfigManager remoteConfigManager, RangeApi rangeApi, ProfileApi profileApi,
      ReportApi reportApi, CreatePostConverter createPostConverter, IntPairQuery pollPostQuery,
      PostConverter postConverter, ExportPresenter exportAPresenter) {
    // Arguments are forwarded in this method's parameter order. Adding or moving a dependency
    // means changing this call, this method's parameters, create(), the constructor and get()
    // together.
    return new TrendingFeedViewModel(myState, myProfilePostConverter, playSongUseCase, postSearchQuery, updateTrackUseCase, trackListQuery, captionConverter, userPostsQuery, portfolioConverter, leaderMapper, attemptRepository, eventBus, postItemConverter, cacheSharedPreferences, totalQuery, userPostQuery, configPresenter, userPostsPaginatedQuery, userProfilePostsAPI, questionPostQuery, deletePostUseCase, reportUseCase, videoPostQuery, videoFileQuery, textPostQuery, profileRepository, profilePostQuery, orderPostApi, limitQuery, remoteConfigManager, rangeApi, profileApi, reportApi, createPostConverter, pollPostQuery, postConverter, exportAPresenter);
  }

  /**
   * Each call resolves all 37 dependencies again and returns a new view model instance. Whether
   * the dependencies themselves are shared between view models depends on the providers passed in.
   */
  @Override
  public TrendingFeedViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one get() throws, the providers after it are not called and no view model is built. A null
    // provider field fails here with a NullPointerException.
    return createViewModel(myStateProvider.get(), myProfilePostConverterProvider.get(), playSongUseCaseProvider.get(), postSearchQueryProvider.get(), updateTrackUseCaseProvider.get(), trackListQueryProvider.get(), captionConverterProvider.get(), userPostsQueryProvider.get(), portfolioConverterProvider.get(), leaderMapperProvider.get(), attemptRepositoryProvider.get(), eventBusProvider.get(), postItemConverterProvider.get(), cacheSharedPreferencesProvider.get(), totalQueryProvider.get(), userPostQueryProvider.get(), configPresenterProvider.get(), userPostsPaginatedQueryProvider.get(), userProfilePostsAPIProvider.get(), questionPostQueryProvider.get(), deletePostUseCaseProvider.get(), reportUseCaseProvider.get(), videoPostQueryProvider.get(), videoFileQueryProvider.get(), textPostQueryProvider.get(), profileRepositoryProvider.get(), profilePostQueryProvider.get(), orderPostApiProvider.get(), limitQueryProvider.get(), remoteConfigManagerProvider.get(), rangeApiProvider.get(), profileApiProvider.get(), reportApiProvider.get(), createPostConverterProvider.get(), pollPostQueryProvider.get(), postConverterProvider.get(), exportAPresenterProvider.get());
  }
}
