package in.melvivan.viewmodels.groups;

import app.query.ExportPresenter;
import app.query.ConfigPresenter;
import app.query.DeletePostUseCase;
import app.query.GetBestPostsUseCase;
import app.query.IdLabelQuery;
import app.query.IntPairQuery;
import app.query.IntTripleQuery;
import app.query.LimitQueries;
import app.query.ModelCountQuery;
import app.query.MultiFieldQuery;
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
import app.query.SongQuery;
import app.query.StatusQueries;
import app.query.TaskQueries;
import app.query.TotalQueries;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxEventBus;

import mapper.CreatePostConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;

/**
 * Supplies a GroupDetailFeedViewModel from thirty held suppliers. Nothing is fetched when this
 * object is made. Every get() fetches all thirty afresh and builds a new view model.
 */
public final class GroupDetailFeedViewModelProvider implements a_2 {
	private final a_2<SongQuery> songQueryProvider;
	
	private final a_2<MultiFieldQuery> multiFieldQueryProvider;
	
	private final a_2<GetBestPostsUseCase> getBestPostsUseCaseProvider;
	
	private final a_2<RxEventBus> rxEventBusProvider;
	
	private final a_2<PostItemConverter> postItemConverterProvider;
	
	/**
	 * This is a supplier like the rest, despite lacking the Provider suffix. get() calls its get()
	 * in sixth position.
	 */
	private final a_2<CacheSharedPreferences> cachePreferences;
	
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
	
	/**
	 * This is also a supplier despite its name. Its value is fetched twenty-second.
	 */
	private final a_2<RemoteConfigManager> remoteConfigManager;
	
	private final a_2<ScoreRepository> scoreRepositoryProvider;
	
	private final a_2<RangeApi> rangeApiProvider;
	
	private final a_2<ProfileApi> profileApiProvider;
	
	private final a_2<ReportApi> reportApiProvider;
	
	private final a_2<CreatePostConverter> createPostConverterProvider;
	
	private final a_2<IntPairQuery> intPairQueryProvider;
	
	private final a_2<PostConverter> postConverterProvider;
	
	private final a_2<ExportPresenter> exportPresenterProvider;
	
	/**
	 * Stores the arguments as given, with no null checks. This parameter order is the order get()
	 * and newInstance use. A new dependency needs the same slot in the fields, here, create,
	 * newInstance and get.
	 */
	public GroupDetailFeedViewModelProvider(a_2<SongQuery> songQueryProvider, a_2<MultiFieldQuery> multiFieldQueryProvider, a_2<GetBestPostsUseCase> getBestPostsUseCaseProvider, a_2<RxEventBus> rxEventBusProvider, a_2<PostItemConverter> postItemConverterProvider, a_2<CacheSharedPreferences> cachePreferences, a_2<TotalQueries> totalQueriesProvider, a_2<StatusQueries> statusQueriesProvider, a_2<ConfigPresenter> configPresenterProvider, a_2<ShopRequest> shopRequestProvider, a_2<IntTripleQuery> intTripleQueryProvider, a_2<RouteQueries> routeQueriesProvider, a_2<DeletePostUseCase> deletePostUseCaseProvider, a_2<ReportPresenter> reportPresenterProvider, a_2<PagedListQuery> pagedListQueryProvider, a_2<IdLabelQuery> idLabelQueryProvider, a_2<TaskQueries> taskQueriesProvider, a_2<RecordRepository> recordRepositoryProvider, a_2<ModelCountQuery> modelCountQueryProvider, a_2<OrderCreateApi> orderCreateApiProvider, a_2<LimitQueries> limitQueriesProvider, a_2<RemoteConfigManager> remoteConfigManager, a_2<ScoreRepository> scoreRepositoryProvider, a_2<RangeApi> rangeApiProvider, a_2<ProfileApi> profileApiProvider, a_2<ReportApi> reportApiProvider, a_2<CreatePostConverter> createPostConverterProvider, a_2<IntPairQuery> intPairQueryProvider, a_2<PostConverter> postConverterProvider, a_2<ExportPresenter> exportPresenterProvider) {
		this.songQueryProvider = songQueryProvider;
		this.multiFieldQueryProvider = multiFieldQueryProvider;
		this.getBestPostsUseCaseProvider = getBestPostsUseCaseProvider;
		this.rxEventBusProvider = rxEventBusProvider;
		this.postItemConverterProvider = postItemConverterProvider;
		this.cachePreferences = cachePreferences;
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
		this.remoteConfigManager = remoteConfigManager;
		this.scoreRepositoryProvider = scoreRepositoryProvider;
		this.rangeApiProvider = rangeApiProvider;
		this.profileApiProvider = profileApiProvider;
		this.reportApiProvider = reportApiProvider;
		this.createPostConverterProvider = createPostConverterProvider;
		this.intPairQueryProvider = intPairQueryProvider;
		this.postConverterProvider = postConverterProvider;
		this.exportPresenterProvider = exportPresenterProvider;
	}
	
	/**
	 * Takes the same parameters in the same order as the constructor, as a static entry point.
	 */
	public static GroupDetailFeedViewModelProvider create(a_2<SongQuery> songQueryProvider, a_2<MultiFieldQuery> multiFieldQueryProvider, a_2<GetBestPostsUseCase> getBestPostsUseCaseProvider, a_2<RxEventBus> rxEventBusProvider, a_2<PostItemConverter> postItemConverterProvider, a_2<CacheSharedPreferences> cachePreferences, a_2<TotalQueries> totalQueriesProvider, a_2<StatusQueries> statusQueriesProvider, a_2<ConfigPresenter> configPresenterProvider, a_2<ShopRequest> shopRequestProvider, a_2<IntTripleQuery> intTripleQueryProvider, a_2<RouteQueries> routeQueriesProvider, a_2<DeletePostUseCase> deletePostUseCaseProvider, a_2<ReportPresenter> reportPresenterProvider, a_2<PagedListQuery> pagedListQueryProvider, a_2<IdLabelQuery> idLabelQueryProvider, a_2<TaskQueries> taskQueriesProvider, a_2<RecordRepository> recordRepositoryProvider, a_2<ModelCountQuery> modelCountQueryProvider, a_2<OrderCreateApi> orderCreateApiProvider, a_2<LimitQueries> limitQueriesProvider, a_2<RemoteConfigManager> remoteConfigManager, a_2<ScoreRepository> scoreRepositoryProvider, a_2<RangeApi> rangeApiProvider, a_2<ProfileApi> profileApiProvider, a_2<ReportApi> reportApiProvider, a_2<CreatePostConverter> createPostConverterProvider, a_2<IntPairQuery> intPairQueryProvider, a_2<PostConverter> postConverterProvider, a_2<ExportPresenter> exportPresenterProvider) {
		return new GroupDetailFeedViewModelProvider(songQueryProvider, multiFieldQueryProvider, getBestPostsUseCaseProvider, rxEventBusProvider, postItemConverterProvider, cachePreferences, totalQueriesProvider, statusQueriesProvider, configPresenterProvider, shopRequestProvider, intTripleQueryProvider, routeQueriesProvider, deletePostUseCaseProvider, reportPresenterProvider, pagedListQueryProvider, idLabelQueryProvider, taskQueriesProvider, recordRepositoryProvider, modelCountQueryProvider, orderCreateApiProvider, limitQueriesProvider, remoteConfigManager, scoreRepositoryProvider, rangeApiProvider, profileApiProvider, reportApiProvider, createPostConverterProvider, intPairQueryProvider, postConverterProvider, exportPresenterProvider);
	}
	/**
	 * Passes its thirty arguments by position to the view model constructor, so both lists must
	 * follow the same order. It can be called directly with values already in hand, bypassing the
	 * suppliers.
	 */
	public static GroupDetailFeedViewModel newInstance(SongQuery songQuery, MultiFieldQuery multiFieldQuery, GetBestPostsUseCase getBestPostsUseCase, RxEventBus rxEventBus, PostItemConverter postItemConverter, CacheSharedPreferences preferences, TotalQueries totalQueries, StatusQueries statusQueries, ConfigPresenter configPresenter, ShopRequest shopRequest, IntTripleQuery intTripleQuery, RouteQueries routeQueries, DeletePostUseCase deletePostUseCase, ReportPresenter reportPresenter, PagedListQuery pagedListQuery, IdLabelQuery idLabelQuery, TaskQueries taskQueries, RecordRepository recordRepository, ModelCountQuery modelCountQuery, OrderCreateApi orderCreateApi, LimitQueries limitQueries, RemoteConfigManager remoteConfigManager, ScoreRepository scoreRepository, RangeApi rangeApi, ProfileApi profileApi, ReportApi reportApi, CreatePostConverter createPostConverter, IntPairQuery intPairQuery, PostConverter postConverter, ExportPresenter exportPresenter) {
		return new GroupDetailFeedViewModel(songQuery,multiFieldQuery,getBestPostsUseCase,rxEventBus,postItemConverter,preferences,totalQueries,statusQueries,configPresenter,shopRequest,intTripleQuery,routeQueries,deletePostUseCase,reportPresenter,pagedListQuery,idLabelQuery,taskQueries,recordRepository,modelCountQuery,orderCreateApi,limitQueries,remoteConfigManager,scoreRepository,rangeApi,profileApi,reportApi,createPostConverter,intPairQuery,postConverter,exportPresenter);
	}
	@Override
	public GroupDetailFeedViewModel get() {
		// Java evaluates these arguments left to right, songQuery first and exportPresenter last.
		// If any get() throws, or a supplier field is null, the rest are not fetched and no view
		// model is returned.
		return newInstance(songQueryProvider.get(),multiFieldQueryProvider.get(),getBestPostsUseCaseProvider.get(),rxEventBusProvider.get(),postItemConverterProvider.get(),cachePreferences.get(),totalQueriesProvider.get(),statusQueriesProvider.get(),configPresenterProvider.get(),shopRequestProvider.get(),intTripleQueryProvider.get(),routeQueriesProvider.get(),deletePostUseCaseProvider.get(),reportPresenterProvider.get(),pagedListQueryProvider.get(),idLabelQueryProvider.get(),taskQueriesProvider.get(),recordRepositoryProvider.get(),modelCountQueryProvider.get(),orderCreateApiProvider.get(),limitQueriesProvider.get(),remoteConfigManager.get(),scoreRepositoryProvider.get(),rangeApiProvider.get(),profileApiProvider.get(),reportApiProvider.get(),createPostConverterProvider.get(),intPairQueryProvider.get(),postConverterProvider.get(),exportPresenterProvider.get());
	}
}
