/*
 * Builds a DonationPromptPresenter through ObjectFactory.createDonationPromptPresenter, passing
 * the LevelApi and prompt converter. checkNotNullFromProvides throws if that method returns null.
 */
package app.presenter;

import app.query.LevelApi;

import di.InstanceFactory;

import mapper.PromptConverter;

public final class DonationPromptPresenterFactory implements InstanceFactory {
  public static DonationPromptPresenter provide(ObjectFactory dependencyContainer,
      LevelApi levelApi, PromptConverter promptConverter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(dependencyContainer.createDonationPromptPresenter(levelApi, promptConverter));
  }
}
