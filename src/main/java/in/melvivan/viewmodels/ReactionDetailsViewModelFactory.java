/*
 * Builds ReactionDetailsViewModel instances from six providers: LikePostUseCase,
 * UnFollowUserUseCase, FollowUserUseCase, CacheSharedPreferences, RxBus and UserDataConverter. The
 * constructor and create() only store them. get() calls each provider once in that order, and
 * newInstance() passes the six values straight to the ViewModel constructor, so every call returns
 * a new ViewModel.
 */
package in.melvivan.viewmodels;

import app.query.LikePostUseCase;
import app.query.UnFollowUserUseCase;
import app.query.FollowUserUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.UserDataConverter;

/**
 * Factory for ReactionDetailsViewModel.
 */
public final class ReactionDetailsViewModelFactory implements Provider<ReactionDetailsViewModel> {
  /**
   * Typed Provider<LikePostUseCase>, it feeds the likePostUseCase argument.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;
  private final Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider;
  /**
   * Typed Provider<FollowUserUseCase>, it feeds the argument named totalQueries in newInstance().
   */
  private final Provider<FollowUserUseCase> totalQueriesProvider;
  /**
   * Supplies the CacheSharedPreferences that reaches the ViewModel as prefs.
   */
  private final Provider<CacheSharedPreferences> preferencesProvider;
  private final Provider<RxBus> rxEventBusProvider;
  private final Provider<UserDataConverter> userDataConverterProvider;

  public ReactionDetailsViewModelFactory(Provider<LikePostUseCase> shopRequestProvider,
      Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<FollowUserUseCase> totalQueriesProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> rxEventBusProvider,
      Provider<UserDataConverter> userDataConverterProvider) {
    this.shopRequestProvider = shopRequestProvider;
    this.unFollowUserUseCaseProvider = unFollowUserUseCaseProvider;
    this.totalQueriesProvider = totalQueriesProvider;
    this.preferencesProvider = preferencesProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.userDataConverterProvider = userDataConverterProvider;
  }

  public static ReactionDetailsViewModelFactory create(Provider<LikePostUseCase> shopRequestProvider,
      Provider<UnFollowUserUseCase> unFollowUserUseCaseProvider, Provider<FollowUserUseCase> totalQueriesProvider,
      Provider<CacheSharedPreferences> preferencesProvider, Provider<RxBus> rxEventBusProvider,
      Provider<UserDataConverter> userDataConverterProvider) {
    return new ReactionDetailsViewModelFactory(shopRequestProvider, unFollowUserUseCaseProvider, totalQueriesProvider, preferencesProvider, rxEventBusProvider, userDataConverterProvider);
  }

  /**
   * Each parameter keeps its type's slot: follow-user use case third, preferences fourth, event
   * bus fifth and converter last. The ViewModel constructor takes the same order.
   */
  public static ReactionDetailsViewModel newInstance(LikePostUseCase likePostUseCase,
      UnFollowUserUseCase unFollowUserUseCase, FollowUserUseCase totalQueries, CacheSharedPreferences prefs,
      RxBus rxEventBus, UserDataConverter dataConverter) {
    return new ReactionDetailsViewModel(likePostUseCase, unFollowUserUseCase, totalQueries, prefs, rxEventBus, dataConverter);
  }

  @Override
  public ReactionDetailsViewModel get() {
    // Returns a fresh ViewModel per call. Whether the six dependencies are shared between
    // ViewModels is decided by the providers, not here.
    return newInstance(shopRequestProvider.get(), unFollowUserUseCaseProvider.get(), totalQueriesProvider.get(), preferencesProvider.get(), rxEventBusProvider.get(), userDataConverterProvider.get());
  }
}
