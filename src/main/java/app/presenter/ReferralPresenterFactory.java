package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the ReferralPresenter.
 */

public final class ReferralPresenterFactory implements InstanceFactory {

    /**
     * Returns a new instance on every call; its referral use case is unset until injected.
     */
    public static ReferralPresenter provideReferralPresenter() {
        return new ReferralPresenter();
    }
}
