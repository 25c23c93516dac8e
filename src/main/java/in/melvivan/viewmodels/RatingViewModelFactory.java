/*
 * Builds a new RatingViewModel on each get() from an AppRatingUseCase and a SubmitFeedbackUseCase,
 * each fetched from its stored provider. The constructor and create() only store the two
 * providers, and newInstance() is the one place that calls the ViewModel constructor.
 */
package in.melvivan.viewmodels;

import app.query.AppRatingUseCase;
import app.query.SubmitFeedbackUseCase;

import javax.inject.Provider;

/**
 * Factory for RatingViewModel.
 */
public final class RatingViewModelFactory implements Provider<RatingViewModel> {
  /**
   * Supplies the AppRatingUseCase, which is the first ViewModel argument.
   */
  private final Provider<AppRatingUseCase> orderPresenterProvider;
  /**
   * Supplies the SubmitFeedbackUseCase, which is the second ViewModel argument.
   */
  private final Provider<SubmitFeedbackUseCase> uploadPresenterProvider;

  public RatingViewModelFactory(Provider<AppRatingUseCase> orderPresenterProvider,
      Provider<SubmitFeedbackUseCase> uploadPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static RatingViewModelFactory create(Provider<AppRatingUseCase> orderPresenterProvider,
      Provider<SubmitFeedbackUseCase> uploadPresenterProvider) {
    return new RatingViewModelFactory(orderPresenterProvider, uploadPresenterProvider);
  }

  /**
   * orderRepository is an AppRatingUseCase and tradeRepository a SubmitFeedbackUseCase. Keep the order of
   * these two types when editing.
   */
  public static RatingViewModel newInstance(AppRatingUseCase orderRepository,
      SubmitFeedbackUseCase tradeRepository) {
    return new RatingViewModel(orderRepository, tradeRepository);
  }

  @Override
  public RatingViewModel get() {
    // Reads the AppRatingUseCase provider before the SubmitFeedbackUseCase provider, in the order
    // newInstance() takes them.
    return newInstance(orderPresenterProvider.get(), uploadPresenterProvider.get());
  }
}
