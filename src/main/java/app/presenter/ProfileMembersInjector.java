package app.presenter;

import app.query.BaseQueries;
import app.query.HealthQueries;

/**
 * Writes the given objects straight into UserProfilePresenter2's package-visible fields.
 */
public final class ProfileMembersInjector {
  public static void injectRequester(UserProfilePresenter2 instance, HealthQueries requester) {
    instance.updateUseCase = requester;
  }

  public static void injectParser(UserProfilePresenter2 instance, BaseQueries parser) {
    instance.userProfileUseCase = parser;
  }
}
