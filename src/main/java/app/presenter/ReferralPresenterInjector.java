/*
 * Sets ReferralPresenter's referralUseCase field to the given NameLookupRepository without any
 * checks.
 */
package app.presenter;

import app.query.NameLookupRepository;

public final class ReferralPresenterInjector {
  public static void injectReferralUseCase(ReferralPresenter instance, NameLookupRepository referralUseCase) {
    instance.referralUseCase = referralUseCase;
  }
}
