/*
 * Returns a new FileDownloadPresenter on every create call, with its service field unset.
 */
package app.presenter;

import di.InstanceFactory;

public final class FileDownloadPresenterFactory implements InstanceFactory {
    public static FileDownloadPresenter create() {
        return new FileDownloadPresenter();
    }
}
