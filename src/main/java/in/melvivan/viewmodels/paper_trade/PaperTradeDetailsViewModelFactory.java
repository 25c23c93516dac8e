/*
 * Constructs PaperTradeDetailsViewModel from six dependencies: GetPostDetailsUseCase,
 * GetTrackerUrlUseCase, CacheSharedPreferences, ReportTradeUseCase, GetTradeJournalUseCase and
 * RxBus. Providers enter through the constructor or create and are kept in final fields. Only get
 * dereferences them, one call each, and it passes the results on to newInstance. newInstance is
 * the one place here that invokes the view model constructor, so a change to that constructor's
 * signature is made there and mirrored in get and create.
 */
package in.melvivan.viewmodels.paper_trade;

import app.query.GetTradeJournalUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.ReportTradeUseCase;
import app.query.GetTrackerUrlUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

public final class PaperTradeDetailsViewModelFactory implements Provider<PaperTradeDetailsViewModel> {
  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  /**
   * The preferences provider sits third, between the tracker URL and report use cases, matching
   * the view model parameter list.
   */
  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<ReportTradeUseCase> reportTradeUseCaseProvider;

  private final Provider<GetTradeJournalUseCase> getTradeJournalUseCaseProvider;

  private final Provider<RxBus> utilProvider;

  public PaperTradeDetailsViewModelFactory(Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider,
      Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<GetTradeJournalUseCase> getTradeJournalUseCaseProvider,
      Provider<RxBus> utilProvider) {
    this.getPostDetailsUseCaseProvider = getPostDetailsUseCaseProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.reportTradeUseCaseProvider = reportTradeUseCaseProvider;
    this.getTradeJournalUseCaseProvider = getTradeJournalUseCaseProvider;
    this.utilProvider = utilProvider;
  }

  public static PaperTradeDetailsViewModelFactory create(
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<ReportTradeUseCase> reportTradeUseCaseProvider, Provider<GetTradeJournalUseCase> getTradeJournalUseCaseProvider,
      Provider<RxBus> utilProvider) {
    return new PaperTradeDetailsViewModelFactory(getPostDetailsUseCaseProvider, getTrackerUrlUseCaseProvider, preferencesProvider, reportTradeUseCaseProvider, getTradeJournalUseCaseProvider, utilProvider);
  }

  public static PaperTradeDetailsViewModel newInstance(GetPostDetailsUseCase getPostDetailsUseCase,
      GetTrackerUrlUseCase getTrackerUrlUseCase, CacheSharedPreferences preferences, ReportTradeUseCase reportTradeUseCase,
      GetTradeJournalUseCase getTradeJournalUseCase, RxBus util) {
    return new PaperTradeDetailsViewModel(getPostDetailsUseCase, getTrackerUrlUseCase, preferences, reportTradeUseCase, getTradeJournalUseCase, util);
  }

  @Override
  public PaperTradeDetailsViewModel get() {
    // Resolution order is post details, tracker URL, preferences, report, trade journal, then
    // util, and an exception from an earlier provider stops the later ones from being asked.
    return newInstance(getPostDetailsUseCaseProvider.get(), getTrackerUrlUseCaseProvider.get(), preferencesProvider.get(), reportTradeUseCaseProvider.get(), getTradeJournalUseCaseProvider.get(), utilProvider.get());
  }
}
