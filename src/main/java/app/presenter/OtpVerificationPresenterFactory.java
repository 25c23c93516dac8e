/*
 * Builds a fresh OtpVerificationPresenter on each call to the static, no-argument create method.
 */
package app.presenter;

import di.InstanceFactory;

public final class OtpVerificationPresenterFactory implements InstanceFactory {

    public static OtpVerificationPresenter create() {
        return new OtpVerificationPresenter();
    }

}
