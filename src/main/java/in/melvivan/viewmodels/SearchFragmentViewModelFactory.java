package in.melvivan.viewmodels;

import app.query.RecordRepository;
import app.query.ReportApi;
import app.query.ChannelApi;
import app.query.IntTripleQuery;
import app.query.ExportPresenter;
import app.query.DeletePostUseCase;
import app.query.IdCountStringQuery;
import app.query.IdLabelQuery;
import app.query.OrderCreateApi;
import app.query.ReportPresenter;
import app.query.LimitQueries;
import app.query.ConfigPresenter;
import app.query.ProfileApi;
import app.query.ProfileRepository;
import app.query.RouteQueries;
import app.query.TaskQueries;
import app.query.ScoreRepository;
import app.query.ShopRequest;
import app.query.StatusQueries;
import app.query.PagedListQuery;
import app.query.TotalQueries;
import app.query.RangeApi;
import app.query.ModelCountQuery;
import app.query.IntPairQuery;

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
   * The 33 providers below are declared in the exact order the SearchFragmentViewModel constructor
   * takes its arguments. The constructor, create(), newInstance() and get() all repeat that order,
   * so a dependency that is added or moved must be changed in every list in this class.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<ExportPresenter> exportPresenterProvider;

  private final Provider<IdCountStringQuery> idCountStringQueryProvider;

  /**
   * The quote service, event bus and preferences providers are held separately from those in other
   * factories in this package. Whether they yield the same objects depends on the providers passed
   * in.
   */
  private final Provider<QuoteService> quoteServiceProvider;

  private final Provider<ChannelConverter> channelConverterProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  private final Provider<RxBus> rxEventBusProvider;

  private final Provider<PostItemConverter> postConverterProvider;

  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  private final Provider<TotalQueries> totalQueriesProvider;

  private final Provider<StatusQueries> statusQueriesProvider;

  private final Provider<ConfigPresenter> postRepositoryProvider;

  private final Provider<ShopRequest> shopRequestProvider;

  private final Provider<IntTripleQuery> commentRepositoryProvider;

  private final Provider<RouteQueries> reactionRepositoryProvider;

  private final Provider<DeletePostUseCase> followRepositoryProvider;

  private final Provider<ReportPresenter> pollRepositoryProvider;

  private final Provider<PagedListQuery> tagRepositoryProvider;

  private final Provider<IdLabelQuery> newsRepositoryProvider;

  private final Provider<TaskQueries> sectorRepositoryProvider;

  private final Provider<RecordRepository> analyticsRepositoryProvider;

  private final Provider<ModelCountQuery> userRepositoryProvider;

  private final Provider<OrderCreateApi> notificationRepositoryProvider;

  private final Provider<LimitQueries> portfolioRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<RangeApi> trendingRepositoryProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ReportApi> bookmarkRepositoryProvider;

  private final Provider<CreatePostConverter> commentConverterProvider;

  private final Provider<IntPairQuery> voteRepositoryProvider;

  private final Provider<ScoreRepository> shareRepositoryProvider;

  private final Provider<PostConverter> pollConverterProvider;

  /**
   * This only assigns the providers. None is called here and none is null-checked, so a missing
   * binding shows up only as a NullPointerException the first time get() runs.
   */
  public SearchFragmentViewModelFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChannelApi> channelApiProvider, Provider<ExportPresenter> exportPresenterProvider,
      Provider<IdCountStringQuery> idCountStringQueryProvider,
      Provider<QuoteService> quoteServiceProvider,
      Provider<ChannelConverter> channelConverterProvider,
      Provider<SearchMapper> searchMapperProvider, Provider<RxBus> rxEventBusProvider,
      Provider<PostItemConverter> postConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<TotalQueries> totalQueriesProvider, Provider<StatusQueries> statusQueriesProvider,
      Provider<ConfigPresenter> postRepositoryProvider, Provider<ShopRequest> shopRequestProvider,
      Provider<IntTripleQuery> commentRepositoryProvider,
      Provider<RouteQueries> reactionRepositoryProvider,
      Provider<DeletePostUseCase> followRepositoryProvider,
      Provider<ReportPresenter> pollRepositoryProvider, Provider<PagedListQuery> tagRepositoryProvider,
      Provider<IdLabelQuery> newsRepositoryProvider,
      Provider<TaskQueries> sectorRepositoryProvider,
      Provider<RecordRepository> analyticsRepositoryProvider,
      Provider<ModelCountQuery> userRepositoryProvider,
      Provider<OrderCreateApi> notificationRepositoryProvider,
      Provider<LimitQueries> portfolioRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<RangeApi> trendingRepositoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ReportApi> bookmarkRepositoryProvider,
      Provider<CreatePostConverter> commentConverterProvider,
      Provider<IntPairQuery> voteRepositoryProvider,
      Provider<ScoreRepository> shareRepositoryProvider,
      Provider<PostConverter> pollConverterProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.channelApiProvider = channelApiProvider;
    this.exportPresenterProvider = exportPresenterProvider;
    this.idCountStringQueryProvider = idCountStringQueryProvider;
    this.quoteServiceProvider = quoteServiceProvider;
    this.channelConverterProvider = channelConverterProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.postConverterProvider = postConverterProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
    this.totalQueriesProvider = totalQueriesProvider;
    this.statusQueriesProvider = statusQueriesProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.shopRequestProvider = shopRequestProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.reactionRepositoryProvider = reactionRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.sectorRepositoryProvider = sectorRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.trendingRepositoryProvider = trendingRepositoryProvider;
    this.profileApiProvider = profileApiProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.commentConverterProvider = commentConverterProvider;
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.pollConverterProvider = pollConverterProvider;
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order, adding no checks or
   * caching.
   */
  public static SearchFragmentViewModelFactory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChannelApi> channelApiProvider, Provider<ExportPresenter> exportPresenterProvider,
      Provider<IdCountStringQuery> idCountStringQueryProvider,
      Provider<QuoteService> quoteServiceProvider,
      Provider<ChannelConverter> channelConverterProvider,
      Provider<SearchMapper> searchMapperProvider, Provider<RxBus> rxEventBusProvider,
      Provider<PostItemConverter> postConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<TotalQueries> totalQueriesProvider, Provider<StatusQueries> statusQueriesProvider,
      Provider<ConfigPresenter> postRepositoryProvider, Provider<ShopRequest> shopRequestProvider,
      Provider<IntTripleQuery> commentRepositoryProvider,
      Provider<RouteQueries> reactionRepositoryProvider,
      Provider<DeletePostUseCase> followRepositoryProvider,
      Provider<ReportPresenter> pollRepositoryProvider, Provider<PagedListQuery> tagRepositoryProvider,
      Provider<IdLabelQuery> newsRepositoryProvider,
      Provider<TaskQueries> sectorRepositoryProvider,
      Provider<RecordRepository> analyticsRepositoryProvider,
      Provider<ModelCountQuery> userRepositoryProvider,
      Provider<OrderCreateApi> notificationRepositoryProvider,
      Provider<LimitQueries> portfolioRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<RangeApi> trendingRepositoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ReportApi> bookmarkRepositoryProvider,
      Provider<CreatePostConverter> commentConverterProvider,
      Provider<IntPairQuery> voteRepositoryProvider,
      Provider<ScoreRepository> shareRepositoryProvider,
      Provider<PostConverter> pollConverterProvider) {
    // The argument count and order must equal the constructor's 33 parameters.
    return new SearchFragmentViewModelFactory(profileRepositoryProvider, channelApiProvider, exportPresenterProvider, idCountStringQueryProvider, quoteServiceProvider, channelConverterProvider, searchMapperProvider, rxEventBusProvider, postConverterProvider, cacheSharedPreferencesProvider, totalQueriesProvider, statusQueriesProvider, postRepositoryProvider, shopRequestProvider, commentRepositoryProvider, reactionRepositoryProvider, followRepositoryProvider, pollRepositoryProvider, tagRepositoryProvider, newsRepositoryProvider, sectorRepositoryProvider, analyticsRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, portfolioRepositoryProvider, remoteConfigManagerProvider, trendingRepositoryProvider, profileApiProvider, bookmarkRepositoryProvider, commentConverterProvider, voteRepositoryProvider, shareRepositoryProvider, pollConverterProvider);
  }

  /**
   * Builds the view model from values that are already resolved and bypasses the providers. The
   * argument order is positional and must match the SearchFragmentViewModel constructor exactly.
   */
  public static SearchFragmentViewModel newInstance(ProfileRepository profileRepository,
      ChannelApi channelApi, ExportPresenter exportPresenter,
      IdCountStringQuery idCountStringQuery, QuoteService quoteService,
      ChannelConverter channelConverter, SearchMapper searchMapper, RxBus rxEventBus,
      PostItemConverter postConverter, CacheSharedPreferences prefs, TotalQueries totalQueries,
      StatusQueries statusQueries, ConfigPresenter postRepository, ShopRequest shopRequest,
      IntTripleQuery commentRepository, RouteQueries reactionRepository,
      DeletePostUseCase followRepository, ReportPresenter pollRepository,
      PagedListQuery tagRepository, IdLabelQuery newsRepository,
      TaskQueries sectorRepository, RecordRepository analyticsRepository,
      ModelCountQuery userRepository, OrderCreateApi notificationRepository,
      LimitQueries portfolioRepository, RemoteConfigManager remoteConfigManager,
      RangeApi trendingRepository, ProfileApi profileApi,
      ReportApi bookmarkRepository, CreatePostConverter commentConverter,
      IntPairQuery voteRepository, ScoreRepository shareRepository,
      PostConverter pollConverter) {
    // With 33 positional arguments, the compiler would not catch a swap between two parameters of
    // compatible types, so keep this list aligned with the parameter list above.
    return new SearchFragmentViewModel(profileRepository, channelApi, exportPresenter, idCountStringQuery, quoteService, channelConverter, searchMapper, rxEventBus, postConverter, prefs, totalQueries, statusQueries, postRepository, shopRequest, commentRepository, reactionRepository, followRepository, pollRepository, tagRepository, newsRepository, sectorRepository, analyticsRepository, userRepository, notificationRepository, portfolioRepository, remoteConfigManager, trendingRepository, profileApi, bookmarkRepository, commentConverter, voteRepository, shareRepository, pollConverter);
  }

  /**
   * Every call resolves all 33 providers once each, left to right in field order, and returns a
   * new SearchFragmentViewModel. The factory caches nothing.
   */
  @Override
  public SearchFragmentViewModel get() {
    // If any provider throws, no view model is built. The providers before it in the list have
    // already been asked for their values, and this method does nothing to undo that work.
    return newInstance(profileRepositoryProvider.get(), channelApiProvider.get(), exportPresenterProvider.get(), idCountStringQueryProvider.get(), quoteServiceProvider.get(), channelConverterProvider.get(), searchMapperProvider.get(), rxEventBusProvider.get(), postConverterProvider.get(), cacheSharedPreferencesProvider.get(), totalQueriesProvider.get(), statusQueriesProvider.get(), postRepositoryProvider.get(), shopRequestProvider.get(), commentRepositoryProvider.get(), reactionRepositoryProvider.get(), followRepositoryProvider.get(), pollRepositoryProvider.get(), tagRepositoryProvider.get(), newsRepositoryProvider.get(), sectorRepositoryProvider.get(), analyticsRepositoryProvider.get(), userRepositoryProvider.get(), notificationRepositoryProvider.get(), portfolioRepositoryProvider.get(), remoteConfigManagerProvider.get(), trendingRepositoryProvider.get(), profileApiProvider.get(), bookmarkRepositoryProvider.get(), commentConverterProvider.get(), voteRepositoryProvider.get(), shareRepositoryProvider.get(), pollConverterProvider.get());
  }
}
