package in.melvivan.viewmodels;

import app.query.AnalyticsRepository;
import app.query.BookmarkRepository;
import app.query.ChannelApi;
import app.query.CommentRepository;
import app.query.ExportPresenter;
import app.query.FollowRepository;
import app.query.IdCountStringQuery;
import app.query.NewsRepository;
import app.query.NotificationRepository;
import app.query.PollRepository;
import app.query.PortfolioRepository;
import app.query.PostRepository;
import app.query.ProfileApi;
import app.query.ProfileRepository;
import app.query.ReactionRepository;
import app.query.SectorRepository;
import app.query.ShareRepository;
import app.query.ShopRequest;
import app.query.StatusQueries;
import app.query.TagRepository;
import app.query.TotalQueries;
import app.query.TrendingRepository;
import app.query.UserRepository;
import app.query.VoteRepository;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

import in.melvivan.one.QuoteService;

import mapper.ChannelConverter;
import mapper.CommentConverter;
import mapper.PollConverter;
import mapper.PostConverter;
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

  private final Provider<PostConverter> postConverterProvider;

  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  private final Provider<TotalQueries> totalQueriesProvider;

  private final Provider<StatusQueries> statusQueriesProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ShopRequest> shopRequestProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ReactionRepository> reactionRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<PollRepository> pollRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<SectorRepository> sectorRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<TrendingRepository> trendingRepositoryProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<CommentConverter> commentConverterProvider;

  private final Provider<VoteRepository> voteRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<PollConverter> pollConverterProvider;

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
      Provider<PostConverter> postConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<TotalQueries> totalQueriesProvider, Provider<StatusQueries> statusQueriesProvider,
      Provider<PostRepository> postRepositoryProvider, Provider<ShopRequest> shopRequestProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ReactionRepository> reactionRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<PollRepository> pollRepositoryProvider, Provider<TagRepository> tagRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SectorRepository> sectorRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TrendingRepository> trendingRepositoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<CommentConverter> commentConverterProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<PollConverter> pollConverterProvider) {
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
      Provider<PostConverter> postConverterProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<TotalQueries> totalQueriesProvider, Provider<StatusQueries> statusQueriesProvider,
      Provider<PostRepository> postRepositoryProvider, Provider<ShopRequest> shopRequestProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ReactionRepository> reactionRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<PollRepository> pollRepositoryProvider, Provider<TagRepository> tagRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SectorRepository> sectorRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TrendingRepository> trendingRepositoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<CommentConverter> commentConverterProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<PollConverter> pollConverterProvider) {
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
      PostConverter postConverter, CacheSharedPreferences prefs, TotalQueries totalQueries,
      StatusQueries statusQueries, PostRepository postRepository, ShopRequest shopRequest,
      CommentRepository commentRepository, ReactionRepository reactionRepository,
      FollowRepository followRepository, PollRepository pollRepository,
      TagRepository tagRepository, NewsRepository newsRepository,
      SectorRepository sectorRepository, AnalyticsRepository analyticsRepository,
      UserRepository userRepository, NotificationRepository notificationRepository,
      PortfolioRepository portfolioRepository, RemoteConfigManager remoteConfigManager,
      TrendingRepository trendingRepository, ProfileApi profileApi,
      BookmarkRepository bookmarkRepository, CommentConverter commentConverter,
      VoteRepository voteRepository, ShareRepository shareRepository,
      PollConverter pollConverter) {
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
