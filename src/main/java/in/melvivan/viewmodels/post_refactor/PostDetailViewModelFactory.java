package in.melvivan.viewmodels.post_refactor;

import app.query.ConfigPresenter;
import app.query.DeletePostUseCase;
import app.query.ExportPresenter;
import app.query.IdLabelQuery;
import app.query.IntPairQuery;
import app.query.IntTripleQuery;
import app.query.LimitQueries;
import app.query.ModelCountQuery;
import app.query.OrderApi;
import app.query.OrderCreateApi;
import app.query.PagedListQuery;
import app.query.PlanRepository;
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

import mapper.ChannelDetailConverter;
import mapper.CommentConverter;
import mapper.CreateCommentConverter;
import mapper.CreatePostConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;

/**
 * Builds a PostDetailViewModel from 32 a_2 sources, one for each parameter of the view model's
 * constructor. The only state is those sources, and every get() returns a newly constructed view
 * model.
 */
public final class PostDetailViewModelFactory implements a_2<PostDetailViewModel> {
  /**
   * Each dependency has one final field, read only inside get(). Adding or removing a dependency
   * means changing the field, the constructor, create(), get() and newInstance() together, in the
   * same order.
   */
  private final a_2<CommentConverter> commentConverterProvider;

  private final a_2<ChannelDetailConverter> channelDetailConverterProvider;

  private final a_2<PlanRepository> planRepositoryProvider;

  private final a_2<OrderApi> orderApiProvider;

  private final a_2<CreateCommentConverter> createCommentConverterProvider;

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
   * Only stores the sources. No get() is called here, so nothing is resolved until a view model is
   * first requested. Nulls are not checked, so a null source fails with a NullPointerException at
   * get() time, not here.
   */
  public PostDetailViewModelFactory(a_2<CommentConverter> commentConverterProvider,
      a_2<ChannelDetailConverter> channelDetailConverterProvider,
      a_2<PlanRepository> planRepositoryProvider, a_2<OrderApi> orderApiProvider,
      a_2<CreateCommentConverter> createCommentConverterProvider,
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
    this.commentConverterProvider = commentConverterProvider;
    this.channelDetailConverterProvider = channelDetailConverterProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.orderApiProvider = orderApiProvider;
    this.createCommentConverterProvider = createCommentConverterProvider;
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
  public PostDetailViewModel get() {
    // Each call asks all 32 sources in turn and passes the results straight on. Nothing is cached,
    // so two calls give two separate view models; whether they share dependencies depends on what
    // each source returns. Arguments are evaluated left to right, so if one source throws, later
    // sources are not asked and no view model is built. All 32 parameter types differ, so two
    // arguments in the wrong order fail to compile instead of being silently swapped.
    return newInstance(commentConverterProvider.get(), channelDetailConverterProvider.get(), planRepositoryProvider.get(), orderApiProvider.get(), createCommentConverterProvider.get(), rxBusProvider.get(), postItemConverterProvider.get(), preferencesProvider.get(), totalQueriesProvider.get(), statusQueriesProvider.get(), configPresenterProvider.get(), shopRequestProvider.get(), intTripleQueryProvider.get(), routeQueriesProvider.get(), deletePostUseCaseProvider.get(), reportPresenterProvider.get(), pagedListQueryProvider.get(), idLabelQueryProvider.get(), taskQueriesProvider.get(), recordRepositoryProvider.get(), modelCountQueryProvider.get(), orderCreateApiProvider.get(), limitQueriesProvider.get(), remoteConfigProvider.get(), scoreRepositoryProvider.get(), rangeApiProvider.get(), profileApiProvider.get(), reportApiProvider.get(), createPostConverterProvider.get(), intPairQueryProvider.get(), postConverterProvider.get(), exportPresenterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static PostDetailViewModelFactory create(
      a_2<CommentConverter> commentConverterProvider,
      a_2<ChannelDetailConverter> channelDetailConverterProvider,
      a_2<PlanRepository> planRepositoryProvider, a_2<OrderApi> orderApiProvider,
      a_2<CreateCommentConverter> createCommentConverterProvider,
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
    return new PostDetailViewModelFactory(commentConverterProvider, channelDetailConverterProvider, planRepositoryProvider, orderApiProvider, createCommentConverterProvider, rxBusProvider, postItemConverterProvider, preferencesProvider, totalQueriesProvider, statusQueriesProvider, configPresenterProvider, shopRequestProvider, intTripleQueryProvider, routeQueriesProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, idLabelQueryProvider, taskQueriesProvider, recordRepositoryProvider, modelCountQueryProvider, orderCreateApiProvider, limitQueriesProvider, remoteConfigProvider, scoreRepositoryProvider, rangeApiProvider, profileApiProvider, reportApiProvider, createPostConverterProvider, intPairQueryProvider, postConverterProvider, exportPresenterProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the sources. It needs no
   * factory instance.
   */
  public static PostDetailViewModel newInstance(CommentConverter commentConverter,
      ChannelDetailConverter channelDetailConverter, PlanRepository planRepository,
      OrderApi orderApi, CreateCommentConverter createCommentConverter, RxBus rxBus,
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
    // The argument order follows this method's parameter list, which follows the field order
    // above.
    return new PostDetailViewModel(commentConverter, channelDetailConverter, planRepository, orderApi, createCommentConverter, rxBus, postItemConverter, preferences, totalQueries, statusQueries, configPresenter, shopRequest, intTripleQuery, routeQueries, deletePostUseCase, reportPresenter, pagedListQuery, idLabelQuery, taskQueries, recordRepository, modelCountQuery, orderCreateApi, limitQueries, remoteConfig, scoreRepository, rangeApi, profileApi, reportApi, createPostConverter, intPairQuery, postConverter, exportPresenter);
  }
}
