package in.melvivan.viewmodels;

import app.query.GetDiscoverChannelUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Each get() builds a new ClubRecommendationViewModel from four Provider values, resolved at that call
 * rather than at construction.
 */
public final class ClubRecommendationViewModelFactory implements Provider {
  private final Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider;

  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  private final Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;

  private final Provider<RxBus> dataUtilProvider;

  public ClubRecommendationViewModelFactory(Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider, Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<RxBus> dataUtilProvider) {
    this.getDiscoverChannelUseCaseProvider = getDiscoverChannelUseCaseProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
    this.leaveChannelUseCaseProvider = leaveChannelUseCaseProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public ClubRecommendationViewModel get() {
    // Order is catalog loader, export presenter, LeaveChannelUseCase, event bus, matching the view
    // model constructor.
    return newInstance(this.getDiscoverChannelUseCaseProvider.get(), this.joinChannelUseCaseProvider.get(), this.leaveChannelUseCaseProvider.get(), this.dataUtilProvider.get());
  }

  public static ClubRecommendationViewModelFactory create(Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider, Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
      Provider<RxBus> dataUtilProvider) {
    return new ClubRecommendationViewModelFactory(getDiscoverChannelUseCaseProvider, joinChannelUseCaseProvider, leaveChannelUseCaseProvider, dataUtilProvider);
  }

  /**
   * Takes dependencies already resolved, so no Provider is touched. Useful where the four objects are
   * built by hand.
   */
  public static ClubRecommendationViewModel newInstance(GetDiscoverChannelUseCase getDiscoverChannelUseCase,
      JoinChannelUseCase joinChannelUseCase, LeaveChannelUseCase leaveChannelUseCase, RxBus dataUtil) {
    return new ClubRecommendationViewModel(getDiscoverChannelUseCase, joinChannelUseCase, leaveChannelUseCase, dataUtil);
  }
}
