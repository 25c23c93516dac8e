package in.melvivan.viewmodels.post_refactor;

import app.query.ConfigPresenter;
import app.query.DeletePostUseCase;
import app.query.ExportPresenter;
import app.query.IdLabelQuery;
import app.query.IntPairQuery;
import app.query.IntTripleQuery;
import app.query.LimitQueries;
import app.query.MeterRepository;
import app.query.ModelCountQuery;
import app.query.OrderCreateApi;
import app.query.PagedListQuery;
import app.query.ProfileApi;
import app.query.RangeApi;
import app.query.RecordRepository;
import app.query.ReportApi;
import app.query.ReportPresenter;
import app.query.RouteQueries;
import app.query.ScoreRepository;
import app.query.ShopRequest;
import app.query.StatusQueries;
import app.query.TaskQueries;
import app.query.TotalQueries;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import mapper.CreatePostConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;

/**
 * Builds a ServiceListViewModel from 28 a_2 sources. MeterRepository comes first and appears in no
 * other factory here. The remaining 27 follow the same order as in PostDetailViewModelFactory's
 * tail, starting at RxBus, not the order used by SavePostViewModelFactory.
 */
public final class ServiceListViewModelFactory implements a_2<ServiceListViewModel> {
  /**
   * Fields mirror the constructor parameters one to one. Keep the field, constructor, create(),
   * get() and newInstance() orders in step when adding a dependency.
   */
  private final a_2<MeterRepository> meterRepositoryProvider;

  private final a_2<RxBus> rxBusProvider;

  private final a_2<PostItemConverter> postItemConverterProvider;

  private final a_2<CacheSharedPreferences> preferencesProvider;

  private final a_2<TotalQueries> totalQueriesProvider;

  private final a_2<StatusQueries> statusQueriesProvider;

  private final a_2<ConfigPresenter> configPresenterProvider;

  private final a_2<ShopRequest> shopRequestProvider;

  private final a_2<IntTripleQuery> intTripleQueryProvider;

  private final a_2<RouteQueries> routeQueriesProvider;

  private final a_2<DeletePostUseCase> deletePostUseCaseProvider;

  private final a_2<ReportPresenter> reportPresenterProvider;

  private final a_2<PagedListQuery> pagedListQueryProvider;

  private final a_2<IdLabelQuery> idLabelQueryProvider;

  private final a_2<TaskQueries> taskQueriesProvider;

  private final a_2<RecordRepository> recordRepositoryProvider;

  private final a_2<ModelCountQuery> modelCountQueryProvider;

  private final a_2<OrderCreateApi> orderCreateApiProvider;

  private final a_2<LimitQueries> limitQueriesProvider;

  private final a_2<RemoteConfigManager> remoteConfigProvider;

  private final a_2<ScoreRepository> scoreRepositoryProvider;

  private final a_2<RangeApi> rangeApiProvider;

  private final a_2<ProfileApi> profileApiProvider;

  private final a_2<ReportApi> reportApiProvider;

  private final a_2<CreatePostConverter> createPostConverterProvider;

  private final a_2<IntPairQuery> intPairQueryProvider;

  private final a_2<PostConverter> postConverterProvider;

  private final a_2<ExportPresenter> exportPresenterProvider;

  /**
   * Only keeps the sources; none is asked for a value until get(). Null sources are accepted here
   * and surface as a NullPointerException at get() time.
   */
  public ServiceListViewModelFactory(a_2<MeterRepository> meterRepositoryProvider,
      a_2<RxBus> rxBusProvider, a_2<PostItemConverter> postItemConverterProvider,
      a_2<CacheSharedPreferences> preferencesProvider,
      a_2<TotalQueries> totalQueriesProvider, a_2<StatusQueries> statusQueriesProvider,
      a_2<ConfigPresenter> configPresenterProvider, a_2<ShopRequest> shopRequestProvider,
      a_2<IntTripleQuery> intTripleQueryProvider, a_2<RouteQueries> routeQueriesProvider,
      a_2<DeletePostUseCase> deletePostUseCaseProvider,
      a_2<ReportPresenter> reportPresenterProvider,
      a_2<PagedListQuery> pagedListQueryProvider, a_2<IdLabelQuery> idLabelQueryProvider,
      a_2<TaskQueries> taskQueriesProvider,
      a_2<RecordRepository> recordRepositoryProvider,
      a_2<ModelCountQuery> modelCountQueryProvider,
      a_2<OrderCreateApi> orderCreateApiProvider,
      a_2<LimitQueries> limitQueriesProvider, a_2<RemoteConfigManager> remoteConfigProvider,
      a_2<ScoreRepository> scoreRepositoryProvider, a_2<RangeApi> rangeApiProvider,
      a_2<ProfileApi> profileApiProvider, a_2<ReportApi> reportApiProvider,
      a_2<CreatePostConverter> createPostConverterProvider,
      a_2<IntPairQuery> intPairQueryProvider, a_2<PostConverter> postConverterProvider,
      a_2<ExportPresenter> exportPresenterProvider) {
    this.meterRepositoryProvider = meterRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.postItemConverterProvider = postItemConverterProvider;
    this.preferencesProvider = preferencesProvider;
    this.totalQueriesProvider = totalQueriesProvider;
    this.statusQueriesProvider = statusQueriesProvider;
    this.configPresenterProvider = configPresenterProvider;
    this.shopRequestProvider = shopRequestProvider;
    this.intTripleQueryProvider = intTripleQueryProvider;
    this.routeQueriesProvider = routeQueriesProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.reportPresenterProvider = reportPresenterProvider;
    this.pagedListQueryProvider = pagedListQueryProvider;
    this.idLabelQueryProvider = idLabelQueryProvider;
    this.taskQueriesProvider = taskQueriesProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.modelCountQueryProvider = modelCountQueryProvider;
    this.orderCreateApiProvider = orderCreateApiProvider;
    this.limitQueriesProvider = limitQueriesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.rangeApiProvider = rangeApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.reportApiProvider = reportApiProvider;
    this.createPostConverterProvider = createPostConverterProvider;
    this.intPairQueryProvider = intPairQueryProvider;
    this.postConverterProvider = postConverterProvider;
    this.exportPresenterProvider = exportPresenterProvider;
  }

  @Override
  public ServiceListViewModel get() {
    // Every call resolves all 28 sources in argument order and builds a fresh view model with no
    // caching. A source that throws stops the sources after it from being asked. Because all
    // parameter types differ, misordered arguments do not compile.
    return newInstance(meterRepositoryProvider.get(), rxBusProvider.get(), postItemConverterProvider.get(), preferencesProvider.get(), totalQueriesProvider.get(), statusQueriesProvider.get(), configPresenterProvider.get(), shopRequestProvider.get(), intTripleQueryProvider.get(), routeQueriesProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), idLabelQueryProvider.get(), taskQueriesProvider.get(), recordRepositoryProvider.get(), modelCountQueryProvider.get(), orderCreateApiProvider.get(), limitQueriesProvider.get(), remoteConfigProvider.get(), scoreRepositoryProvider.get(), rangeApiProvider.get(), profileApiProvider.get(), reportApiProvider.get(), createPostConverterProvider.get(), intPairQueryProvider.get(), postConverterProvider.get(), exportPresenterProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order, MeterRepository first.
   */
  public static ServiceListViewModelFactory create(
      a_2<MeterRepository> meterRepositoryProvider, a_2<RxBus> rxBusProvider,
      a_2<PostItemConverter> postItemConverterProvider,
      a_2<CacheSharedPreferences> preferencesProvider,
      a_2<TotalQueries> totalQueriesProvider, a_2<StatusQueries> statusQueriesProvider,
      a_2<ConfigPresenter> configPresenterProvider, a_2<ShopRequest> shopRequestProvider,
      a_2<IntTripleQuery> intTripleQueryProvider, a_2<RouteQueries> routeQueriesProvider,
      a_2<DeletePostUseCase> deletePostUseCaseProvider,
      a_2<ReportPresenter> reportPresenterProvider,
      a_2<PagedListQuery> pagedListQueryProvider, a_2<IdLabelQuery> idLabelQueryProvider,
      a_2<TaskQueries> taskQueriesProvider,
      a_2<RecordRepository> recordRepositoryProvider,
      a_2<ModelCountQuery> modelCountQueryProvider,
      a_2<OrderCreateApi> orderCreateApiProvider,
      a_2<LimitQueries> limitQueriesProvider, a_2<RemoteConfigManager> remoteConfigProvider,
      a_2<ScoreRepository> scoreRepositoryProvider, a_2<RangeApi> rangeApiProvider,
      a_2<ProfileApi> profileApiProvider, a_2<ReportApi> reportApiProvider,
      a_2<CreatePostConverter> createPostConverterProvider,
      a_2<IntPairQuery> intPairQueryProvider, a_2<PostConverter> postConverterProvider,
      a_2<ExportPresenter> exportPresenterProvider) {
    return new ServiceListViewModelFactory(meterRepositoryProvider, rxBusProvider, postItemConverterProvider, preferencesProvider, totalQueriesProvider, statusQueriesProvider, configPresenterProvider, shopRequestProvider, intTripleQueryProvider, routeQueriesProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, idLabelQueryProvider, taskQueriesProvider, recordRepositoryProvider, modelCountQueryProvider, orderCreateApiProvider, limitQueriesProvider, remoteConfigProvider, scoreRepositoryProvider, rangeApiProvider, profileApiProvider, reportApiProvider, createPostConverterProvider, intPairQueryProvider, postConverterProvider, exportPresenterProvider);
  }

  /**
   * Creates the view model from values that are already resolved, bypassing the sources. No
   * factory instance is needed.
   */
  public static ServiceListViewModel newInstance(MeterRepository meterRepository, RxBus rxBus,
      PostItemConverter postItemConverter, CacheSharedPreferences preferences,
      TotalQueries totalQueries, StatusQueries statusQueries, ConfigPresenter configPresenter,
      ShopRequest shopRequest, IntTripleQuery intTripleQuery, RouteQueries routeQueries,
      DeletePostUseCase deletePostUseCase, ReportPresenter reportPresenter,
      PagedListQuery pagedListQuery, IdLabelQuery idLabelQuery, TaskQueries taskQueries,
      RecordRepository recordRepository, ModelCountQuery modelCountQuery,
      OrderCreateApi orderCreateApi, LimitQueries limitQueries, RemoteConfigManager remoteConfig,
      ScoreRepository scoreRepository, RangeApi rangeApi, ProfileApi profileApi,
      ReportApi reportApi, CreatePostConverter createPostConverter, IntPairQuery intPairQuery,
      PostConverter postConverter, ExportPresenter exportPresenter) {
    // Argument order matches this method's parameters, which match the field order above.
    return new ServiceListViewModel(meterRepository, rxBus, postItemConverter, preferences, totalQueries, statusQueries, configPresenter, shopRequest, intTripleQuery, routeQueries, deletePostUseCase, reportPresenter, pagedListQuery, idLabelQuery, taskQueries, recordRepository, modelCountQuery, orderCreateApi, limitQueries, remoteConfig, scoreRepository, rangeApi, profileApi, reportApi, createPostConverter, intPairQuery, postConverter, exportPresenter);
  }
}
