/*
 * Downloads a URL into a local file and reports the outcome to an attached view. downloadFile
 * shows progress and enqueues a Retrofit call from the service field. A successful response is
 * copied to disk by writeFile on an AsyncTask background thread, and the resulting File, or null,
 * goes back to the view on the main thread. HTTP errors and failures become messages instead.
 * attachView must run before downloadFile, which uses the view at once; detachView cancels the
 * pending call and clears the view.
 */
package app.presenter;

import android.os.AsyncTask;

import in.melvivan.data.util.DisposableUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.query.TextRepository;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDownloadPresenter {

    /**
     * Assigned from outside, not by the constructor; downloadFile calls fetchText on it, so it
     * must be set first.
     */
    TextRepository service;

    private FileDownloadView view;
    private CompositeDisposable disposables;
    /**
     * Holds the call most recently started by downloadFile so detachView can cancel it; a new
     * download replaces the reference.
     */
    private Call<ResponseBody> call;

    public FileDownloadPresenter() {

    }

    /**
     * A disposed CompositeDisposable disposes anything later added to it, so a fresh one is made
     * once the old one has been disposed.
     */
    private void ensureDisposables() {
        if( disposables == null || disposables.isDisposed() ) {
            disposables = new CompositeDisposable();
        }
    }


    // Copies the response body to filePath; returns null if any I/O step fails.
    private File writeFile(ResponseBody body, String filePath) {
        // The outer try catches an IOException from closing either stream in the finally block, so
        // a close failure also yields null even after a complete copy.
        try {
            File outputFile = new File(filePath);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Bytes are copied in chunks of up to 4096; a 10000-byte body may arrive as reads
                // of 4096, 4096 and 1808 before read returns -1.
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(outputFile);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;

                    Logger.debug("File download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();
                return outputFile;
            } catch (IOException e) {
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }


    public void downloadFile(String url, final String filePath) {
        view.showAlertProgress();
        call = service.fetchText(url);

        call.enqueue(new Callback<ResponseBody>() {
            // Retrofit on Android delivers this callback on the main thread, so the disk write is
            // moved to an AsyncTask whose onPostExecute returns to the main thread.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if( response.isSuccessful() ) {
                    new AsyncTask<Void, Void, File>() {
                        @Override
                        protected File doInBackground(Void... params) {
                            return writeFile(response.body(), filePath );
                        }

                        @Override
                        protected void onPostExecute(File file) {
                            super.onPostExecute(file);
                            // The view may have been detached while the file was being written.
                            if( view != null ) {
                                view.onFileDownloadReady(file);
                                view.hideAlertProgress();
                            }
                        }
                    }.execute();
                } else {
                    view.hideAlertProgress();
                    // 401 and 403 get the authorization message; every other unsuccessful code
                    // gets the generic one.
                    if( response.code() == 401 || response.code() == 403 ) {
                        view.showMessage("UnAuthorized Access!");
                    } else {
                        view.showMessage("Oops something went wrong!");
                    }
                }
            }

            // Also reached when detachView cancels the call; by then the view is null, so nothing
            // is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                if( view != null ) {
                    view.hideAlertProgress();
                    view.showMessage("Oops something went wrong!");
                }
            }
        });
    }

    public void attachView(FileDownloadView view) {
        this.view = view;
        ensureDisposables();
    }

    public void detachView() {
        DisposableUtils.dispose(disposables);

        if( call != null ) {
            call.cancel();
        }

        view = null;
    }

    public interface FileDownloadView {
        void showAlertProgress();
        void hideAlertProgress();
        void showMessage(String error);
        void onFileDownloadReady(File file);
    }
}
