/*
 * Builds SearchInstrumentViewModel instances from eight providers: GetSearchUseCase,
 * GetUserProfileUseCase, JoinChannelUseCase, LeaveChannelUseCase, QuoteService, ChannelConverter,
 * SearchMapper and RxBus. The constructor and create() only keep the providers. get() fetches one
 * value from each in that order, and newInstance() hands them to the ViewModel constructor, so
 * each call produces a new ViewModel. These eight types are also the first eight slots of
 * SearchFragmentViewModelFactory, in the same order.
 */
package in.melvivan.viewmodels;

import app.query.GetUserProfileUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetSearchUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

import in.melvivan.one.QuoteService;

import mapper.ChannelConverter;
import mapper.SearchMapper;

/**
 * Factory for SearchInstrumentViewModel.
 */
public final class SearchInstrumentViewModelFactory implements Provider<SearchInstrumentViewModel> {
  /**
   * Supplies the GetSearchUseCase for the first argument, named searchRepository in newInstance().
   */
  private final Provider<GetSearchUseCase> profileRepositoryProvider;
  /**
   * Supplies the GetUserProfileUseCase for the second argument, named channelRepository.
   */
  private final Provider<GetUserProfileUseCase> channelApiProvider;
  /**
   * Supplies the JoinChannelUseCase for the third argument.
   */
  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;
  /**
   * Supplies the LeaveChannelUseCase for the fourth argument, named idOrderQuery.
   */
  private final Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;
  /**
   * Supplies the QuoteService, which newInstance() receives as quoteRepository.
   */
  private final Provider<QuoteService> quoteServiceProvider;
  private final Provider<ChannelConverter> channelConverterProvider;
  /**
   * Supplies the SearchMapper, which is received as searchQuoteMapper, seventh of eight.
   */
  private final Provider<SearchMapper> searchMapperProvider;
  private final Provider<RxBus> rxEventBusProvider;

  /**
   * Stores the eight providers in slot order without calling them. Every type is distinct, so a
   * misordered argument fails to compile.
   */
  public SearchInstrumentViewModelFactory(Provider<GetSearchUseCase> profileRepositoryProvider,
      Provider<GetUserProfileUseCase> channelApiProvider, Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<QuoteService> quoteServiceProvider,
      Provider<ChannelConverter> channelConverterProvider,
      Provider<SearchMapper> searchMapperProvider, Provider<RxBus> rxEventBusProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.channelApiProvider = channelApiProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
    this.leaveChannelUseCaseProvider = leaveChannelUseCaseProvider;
    this.quoteServiceProvider = quoteServiceProvider;
    this.channelConverterProvider = channelConverterProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static SearchInstrumentViewModelFactory create(
      Provider<GetSearchUseCase> profileRepositoryProvider,
      Provider<GetUserProfileUseCase> channelApiProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<QuoteService> quoteServiceProvider,
      Provider<ChannelConverter> channelConverterProvider,
      Provider<SearchMapper> searchMapperProvider, Provider<RxBus> rxEventBusProvider) {
    return new SearchInstrumentViewModelFactory(profileRepositoryProvider, channelApiProvider, joinChannelUseCaseProvider, leaveChannelUseCaseProvider, quoteServiceProvider, channelConverterProvider, searchMapperProvider, rxEventBusProvider);
  }

  /**
   * Parameter names differ from their types, for example searchRepository is a GetSearchUseCase
   * and reportRepository a JoinChannelUseCase. When editing this list, go by type and position.
   */
  public static SearchInstrumentViewModel newInstance(GetSearchUseCase searchRepository,
      GetUserProfileUseCase channelRepository, JoinChannelUseCase reportRepository,
      LeaveChannelUseCase idOrderQuery, QuoteService quoteRepository,
      ChannelConverter channelMapper, SearchMapper searchQuoteMapper, RxBus rxEventBus) {
    return new SearchInstrumentViewModel(searchRepository, channelRepository, reportRepository, idOrderQuery, quoteRepository, channelMapper, searchQuoteMapper, rxEventBus);
  }

  @Override
  public SearchInstrumentViewModel get() {
    // Calls each provider once, left to right in slot order. An exception from any provider
    // propagates and stops construction.
    return newInstance(profileRepositoryProvider.get(), channelApiProvider.get(), joinChannelUseCaseProvider.get(), leaveChannelUseCaseProvider.get(), quoteServiceProvider.get(), channelConverterProvider.get(), searchMapperProvider.get(), rxEventBusProvider.get());
  }
}
