package app.presenter;

import javax.inject.Provider;

public final class FileDownloadPresenterFactory implements Provider {
    /**
     * Returns a new presenter on every call. Nothing is cached.
     */
    public static FileDownloadPresenter create() {
        return new FileDownloadPresenter();
    }
}
