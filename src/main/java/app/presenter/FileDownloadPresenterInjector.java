package app.presenter;

import app.query.TextRepository;

/**
 * Sets FileDownloadPresenter.service; a later call overwrites it without checks.
 */
public final class FileDownloadPresenterInjector {
    public static void injectService(FileDownloadPresenter instance, TextRepository service) {
        instance.service = service;
    }
}
