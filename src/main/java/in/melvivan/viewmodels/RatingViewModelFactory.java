package in.melvivan.viewmodels;

import app.query.OrderPresenter;
import app.query.UploadPresenter;

import javax.inject.Provider;

/**
 * Factory for RatingViewModel.
 */
public final class RatingViewModelFactory implements Provider<RatingViewModel> {
  private final Provider<OrderPresenter> orderPresenterProvider;
  private final Provider<UploadPresenter> uploadPresenterProvider;

  public RatingViewModelFactory(Provider<OrderPresenter> orderPresenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static RatingViewModelFactory create(Provider<OrderPresenter> orderPresenterProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    return new RatingViewModelFactory(orderPresenterProvider, uploadPresenterProvider);
  }

  /**
   * orderRepository is an OrderPresenter and tradeRepository an UploadPresenter. Keep the order of
   * these two types when editing.
   */
  public static RatingViewModel newInstance(OrderPresenter orderRepository,
      UploadPresenter tradeRepository) {
    return new RatingViewModel(orderRepository, tradeRepository);
  }

  /**
   * Each call resolves both providers and builds a separate RatingViewModel.
   */
  @Override
  public RatingViewModel get() {
    return newInstance(orderPresenterProvider.get(), uploadPresenterProvider.get());
  }
}
