/*
 * Produces FeedActivityViewModel instances on demand from nine dependency sources. The
 * constructor, or the static create, stores each javax.inject.Provider in a final field. Each
 * get() then pulls one value from every source and hands the values to newInstance, which calls
 * the view model constructor. The factory keeps nothing but those nine references, so every get()
 * builds a separate view model; whether two view models share a dependency depends only on what
 * the sources return.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.ClubAlertSettingsUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

import mapper.ChannelDetailConverter;

/**
 * Builds a FeedActivityViewModel from nine Provider sources. Its parameter order starts with
 * GetChannelDetailsUseCase and differs from the post factories, so it is not interchangeable with theirs.
 */
public final class FeedActivityViewModelFactory implements Provider<FeedActivityViewModel> {
  /**
   * Source for the first view model argument. Like every field here it is read only inside get(),
   * never at construction, so a failing source shows up only when a view model is requested.
   */
  private final Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider;

  private final Provider<ChannelDetailConverter> channelDetailConverterProvider;

  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  private final Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;

  private final Provider<QuoteService> quoteServiceProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  /**
   * Supplies the ClubAlertSettingsUseCase that newInstance receives seventh, under the parameter
   * name reportQueries.
   */
  private final Provider<ClubAlertSettingsUseCase> reportQueriesProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * CacheSharedPreferences is the ninth and last argument here, but it sits at a different
   * position in each post factory (8, 3 and 4).
   */
  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Stores each source without calling it and without checking it. A null Provider is accepted
   * here and fails with a NullPointerException only on the first get().
   */
  public FeedActivityViewModelFactory(Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider,
      Provider<ChannelDetailConverter> channelDetailConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider, Provider<QuoteService> quoteServiceProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<ClubAlertSettingsUseCase> reportQueriesProvider,
      Provider<RxBus> rxBusProvider, Provider<CacheSharedPreferences> preferencesProvider) {
    this.getChannelDetailsUseCaseProvider = getChannelDetailsUseCaseProvider;
    this.channelDetailConverterProvider = channelDetailConverterProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
    this.leaveChannelUseCaseProvider = leaveChannelUseCaseProvider;
    this.quoteServiceProvider = quoteServiceProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.reportQueriesProvider = reportQueriesProvider;
    this.rxBusProvider = rxBusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Calls each source's get() once, left to right in parameter order, because Java evaluates
   * arguments that way. If any source throws, the later sources are never called and no view model
   * is built.
   */
  @Override
  public FeedActivityViewModel get() {
    return newInstance(getChannelDetailsUseCaseProvider.get(), channelDetailConverterProvider.get(), joinChannelUseCaseProvider.get(), leaveChannelUseCaseProvider.get(), quoteServiceProvider.get(), getTrackerUrlUseCaseProvider.get(), reportQueriesProvider.get(), rxBusProvider.get(), preferencesProvider.get());
  }

  /**
   * Static mirror of the constructor, with the same nine parameters in the same order. Each
   * Provider has a different type argument and generic types are invariant, so swapping two
   * arguments fails to compile.
   */
  public static FeedActivityViewModelFactory create(
      Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider,
      Provider<ChannelDetailConverter> channelDetailConverterProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider, Provider<QuoteService> quoteServiceProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider, Provider<ClubAlertSettingsUseCase> reportQueriesProvider,
      Provider<RxBus> rxBusProvider, Provider<CacheSharedPreferences> preferencesProvider) {
    return new FeedActivityViewModelFactory(getChannelDetailsUseCaseProvider, channelDetailConverterProvider, joinChannelUseCaseProvider, leaveChannelUseCaseProvider, quoteServiceProvider, getTrackerUrlUseCaseProvider, reportQueriesProvider, rxBusProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, skipping the providers.
   * get() delegates here, so both routes construct the view model the same way.
   */
  public static FeedActivityViewModel newInstance(GetChannelDetailsUseCase getChannelDetailsUseCase,
      ChannelDetailConverter channelDetailConverter, JoinChannelUseCase joinChannelUseCase,
      LeaveChannelUseCase leaveChannelUseCase, QuoteService quoteService, GetTrackerUrlUseCase getTrackerUrlUseCase,
      ClubAlertSettingsUseCase reportQueries, RxBus rxBus, CacheSharedPreferences preferences) {
    // Arguments pass through unchanged and in declared order. This is the only place in this file
    // that calls the view model constructor.
    return new FeedActivityViewModel(getChannelDetailsUseCase, channelDetailConverter, joinChannelUseCase, leaveChannelUseCase, quoteService, getTrackerUrlUseCase, reportQueries, rxBus, preferences);
  }
}
