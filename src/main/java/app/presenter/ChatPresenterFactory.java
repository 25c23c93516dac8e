package app.presenter;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Provider {

    /**
     * Returns a new OtpVerificationPresenter on every call; no instance is shared.
     */
    public static OtpVerificationPresenter create() {
        return new OtpVerificationPresenter();
    }

}
