package app.presenter;

import app.query.LevelApi;

import gh.a_2;

import mapper.PromptConverter;

/**
 * Creation is delegated to the dependency container, using the given query and converter.
 */
public final class DonationPromptPresenterFactory implements a_2 {
  public static DonationPromptPresenter provide(DependencyContainer dependencyContainer,
      LevelApi levelApi, PromptConverter promptConverter) {
    return dagger.internal.Preconditions.d(dependencyContainer.createDonationPromptPresenter(levelApi, promptConverter));
  }
}
