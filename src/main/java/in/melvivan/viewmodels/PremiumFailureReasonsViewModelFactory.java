/*
 * Builds PremiumFailureReasonsViewModel instances from providers of ContactQueries,
 * SubmitFeedbackUseCase, RxBus and Gson. Only the providers are stored. get() fetches one value
 * from each in that order, and newInstance() passes them to the ViewModel constructor, so every
 * call gives a new ViewModel.
 */
package in.melvivan.viewmodels;

import com.google.gson.Gson;

import app.query.ContactQueries;
import app.query.SubmitFeedbackUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Factory for PremiumFailureReasonsViewModel.
 */
public final class PremiumFailureReasonsViewModelFactory implements Provider<PremiumFailureReasonsViewModel> {
  private final Provider<ContactQueries> reasonsProvider;
  private final Provider<SubmitFeedbackUseCase> detailsProvider;
  /**
   * Typed Provider<RxBus>, so it supplies the event bus in third position, whatever the field name
   * says.
   */
  private final Provider<RxBus> prefsProvider;
  /**
   * Typed Provider<Gson>, so it supplies the Gson instance passed last to the ViewModel.
   */
  private final Provider<Gson> contextProvider;

  public PremiumFailureReasonsViewModelFactory(Provider<ContactQueries> reasonsProvider,
      Provider<SubmitFeedbackUseCase> detailsProvider, Provider<RxBus> prefsProvider,
      Provider<Gson> contextProvider) {
    this.reasonsProvider = reasonsProvider;
    this.detailsProvider = detailsProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  public static PremiumFailureReasonsViewModelFactory create(
      Provider<ContactQueries> reasonsProvider, Provider<SubmitFeedbackUseCase> detailsProvider,
      Provider<RxBus> prefsProvider, Provider<Gson> contextProvider) {
    return new PremiumFailureReasonsViewModelFactory(reasonsProvider, detailsProvider, prefsProvider, contextProvider);
  }

  /**
   * The parameters prefs and context are an RxBus and a Gson. Keep this type order, which get()
   * and the ViewModel constructor both follow.
   */
  public static PremiumFailureReasonsViewModel newInstance(ContactQueries reasonsApi,
      SubmitFeedbackUseCase detailsApi, RxBus prefs, Gson context) {
    return new PremiumFailureReasonsViewModel(reasonsApi, detailsApi, prefs, context);
  }

  @Override
  public PremiumFailureReasonsViewModel get() {
    return newInstance(reasonsProvider.get(), detailsProvider.get(), prefsProvider.get(), contextProvider.get());
  }
}
