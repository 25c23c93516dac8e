package app.presenter;

import app.query.LevelApi;

import javax.inject.Provider;

import mapper.PromptConverter;

/**
 * Creation is delegated to the dependency container, using the given query and converter.
 */
public final class DonationPromptPresenterFactory implements Provider {
  public static DonationPromptPresenter provide(ObjectFactory dependencyContainer,
      LevelApi levelApi, PromptConverter promptConverter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(dependencyContainer.createDonationPromptPresenter(levelApi, promptConverter));
  }
}
