package in.melvivan.viewmodels.post_refactor;

import app.query.ExportPresenter;
import app.query.IdCountStringQuery;
import app.query.PlanRepository;
import app.query.ProfileApi;
import app.query.ReportQueries;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

import mapper.ChannelDetailConverter;

/**
 * Builds a FeedActivityViewModel from nine a_2 sources. Its parameter order starts with
 * PlanRepository and differs from the post factories, so it is not interchangeable with theirs.
 */
public final class FeedActivityViewModelFactory implements a_2<FeedActivityViewModel> {
  private final a_2<PlanRepository> planRepositoryProvider;

  private final a_2<ChannelDetailConverter> channelDetailConverterProvider;

  private final a_2<ExportPresenter> exportPresenterProvider;

  private final a_2<IdCountStringQuery> idCountStringQueryProvider;

  private final a_2<QuoteService> quoteServiceProvider;

  private final a_2<ProfileApi> profileApiProvider;

  private final a_2<ReportQueries> reportQueriesProvider;

  private final a_2<RxBus> rxBusProvider;

  private final a_2<CacheSharedPreferences> preferencesProvider;

  /**
   * Stores the sources without calling them; nulls are only noticed once get() runs.
   */
  public FeedActivityViewModelFactory(a_2<PlanRepository> planRepositoryProvider,
      a_2<ChannelDetailConverter> channelDetailConverterProvider,
      a_2<ExportPresenter> exportPresenterProvider,
      a_2<IdCountStringQuery> idCountStringQueryProvider, a_2<QuoteService> quoteServiceProvider,
      a_2<ProfileApi> profileApiProvider, a_2<ReportQueries> reportQueriesProvider,
      a_2<RxBus> rxBusProvider, a_2<CacheSharedPreferences> preferencesProvider) {
    this.planRepositoryProvider = planRepositoryProvider;
    this.channelDetailConverterProvider = channelDetailConverterProvider;
    this.exportPresenterProvider = exportPresenterProvider;
    this.idCountStringQueryProvider = idCountStringQueryProvider;
    this.quoteServiceProvider = quoteServiceProvider;
    this.profileApiProvider = profileApiProvider;
    this.reportQueriesProvider = reportQueriesProvider;
    this.rxBusProvider = rxBusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeedActivityViewModel get() {
    // Asks all nine sources left to right on each call and returns a new view model every time. If
    // one source throws, the remaining ones are not asked. Each parameter type is distinct, so a
    // swap would not compile.
    return newInstance(planRepositoryProvider.get(), channelDetailConverterProvider.get(), exportPresenterProvider.get(), idCountStringQueryProvider.get(), quoteServiceProvider.get(), profileApiProvider.get(), reportQueriesProvider.get(), rxBusProvider.get(), preferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same nine parameters in order.
   */
  public static FeedActivityViewModelFactory create(
      a_2<PlanRepository> planRepositoryProvider,
      a_2<ChannelDetailConverter> channelDetailConverterProvider,
      a_2<ExportPresenter> exportPresenterProvider,
      a_2<IdCountStringQuery> idCountStringQueryProvider, a_2<QuoteService> quoteServiceProvider,
      a_2<ProfileApi> profileApiProvider, a_2<ReportQueries> reportQueriesProvider,
      a_2<RxBus> rxBusProvider, a_2<CacheSharedPreferences> preferencesProvider) {
    return new FeedActivityViewModelFactory(planRepositoryProvider, channelDetailConverterProvider, exportPresenterProvider, idCountStringQueryProvider, quoteServiceProvider, profileApiProvider, reportQueriesProvider, rxBusProvider, preferencesProvider);
  }

  /**
   * Builds the view model from already resolved values without using the sources or a factory
   * instance.
   */
  public static FeedActivityViewModel newInstance(PlanRepository planRepository,
      ChannelDetailConverter channelDetailConverter, ExportPresenter exportPresenter,
      IdCountStringQuery idCountStringQuery, QuoteService quoteService, ProfileApi profileApi,
      ReportQueries reportQueries, RxBus rxBus, CacheSharedPreferences preferences) {
    return new FeedActivityViewModel(planRepository, channelDetailConverter, exportPresenter, idCountStringQuery, quoteService, profileApi, reportQueries, rxBus, preferences);
  }
}
