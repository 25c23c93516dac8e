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
   * runs. The fields are final and set once in the constructor. The declared type, not the field
   * name, says what each one supplies; for example, myStateProvider holds a MultiFieldQuery.
   */
  private final Provider<MultiFieldQuery> myStateProvider;

  private final Provider<ThreeIdQuery> myProfilePostConverterProvider;

  private final Provider<SongQuery> playSongUseCaseProvider;

  private final Provider<SearchQueries> postSearchQueryProvider;

  private final Provider<TrackUpdater> updateTrackUseCaseProvider;

  private final Provider<TrackListQuery> trackListQueryProvider;

  private final Provider<MeterRepository> captionConverterProvider;

  private final Provider<SessionQueries> userPostsQueryProvider;

  private final Provider<PortfolioConverter> portfolioConverterProvider;

  private final Provider<LeaderMapper> leaderMapperProvider;

  private final Provider<ScoreRepository> attemptRepositoryProvider;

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

  private final Provider<RangeApi> rangeApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ReportApi> reportApiProvider;

  private final Provider<CreatePostConverter> createPostConverterProvider;

  private final Provider<IntPairQuery> pollPostQueryProvider;

  private final Provider<PostConverter> postConverterProvider;

  private final Provider<ExportPresenter> exportAPresenterProvider;

  /**
   * Takes the same 37 providers, in the same order, as create() and the fields. Every parameter
   * has a distinct type, so two arguments in swapped positions fail to compile rather than being
   * silently miswired. Nothing is checked for null here; a null provider only fails when get()
   * dereferences it.
   */
  public TrendingFeedViewModelFactory(Provider<MultiFieldQuery> myStateProvider,
      Provider<ThreeIdQuery> myProfilePostConverterProvider,
      Provider<SongQuery> playSongUseCaseProvider,
      Provider<SearchQueries> postSearchQueryProvider,
      Provider<TrackUpdater> updateTrackUseCaseProvider,
      Provider<TrackListQuery> trackListQueryProvider,
      Provider<MeterRepository> captionConverterProvider,
      Provider<SessionQueries> userPostsQueryProvider,
      Provider<PortfolioConverter> portfolioConverterProvider,
      Provider<LeaderMapper> leaderMapperProvider,
      Provider<ScoreRepository> attemptRepositoryProvider, Provider<RxBus> eventBusProvider,
      Provider<PostItemConverter> postItemConverterProvider,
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
      Provider<RangeApi> rangeApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<ReportApi> reportApiProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<IntPairQuery> pollPostQueryProvider, Provider<PostConverter> postConverterProvider,
      Provider<ExportPresenter> exportAPresenterProvider) {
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
  public static TrendingFeedViewModelFactory create(Provider<MultiFieldQuery> myStateProvider,
      Provider<ThreeIdQuery> myProfilePostConverterProvider,
      Provider<SongQuery> playSongUseCaseProvider,
      Provider<SearchQueries> postSearchQueryProvider,
      Provider<TrackUpdater> updateTrackUseCaseProvider,
      Provider<TrackListQuery> trackListQueryProvider,
      Provider<MeterRepository> captionConverterProvider,
      Provider<SessionQueries> userPostsQueryProvider,
      Provider<PortfolioConverter> portfolioConverterProvider,
      Provider<LeaderMapper> leaderMapperProvider,
      Provider<ScoreRepository> attemptRepositoryProvider, Provider<RxBus> eventBusProvider,
      Provider<PostItemConverter> postItemConverterProvider,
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
      Provider<RangeApi> rangeApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<ReportApi> reportApiProvider,
      Provider<CreatePostConverter> createPostConverterProvider,
      Provider<IntPairQuery> pollPostQueryProvider, Provider<PostConverter> postConverterProvider,
      Provider<ExportPresenter> exportAPresenterProvider) {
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
      LeaderMapper leaderMapper, ScoreRepository attemptRepository, RxBus eventBus,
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
