/*
 * Sends an upload described by a path and a mime type through TradeDataSource.placeTrade and hands
 * back the MarginTradeStatus Flowable it returns. UploadParams holds the two strings, and its
 * static getters feed TradeSubmitRequest.create.
 */
package app.query;

import app.api.TradeDataSource;
import app.chat.TradeSubmitRequest;
import in.melvivan.one.model.MarginTradeStatus;

public class FileUploadQuery {

    private final TradeDataSource repository;

    public FileUploadQuery(TradeDataSource repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<MarginTradeStatus> upload(UploadParams params) {
        // Path and mime type are packed into one TradeSubmitRequest first, because
        // placeTrade takes a single request object.
        return repository.placeTrade(TradeSubmitRequest.create(UploadParams.getPath(params), UploadParams.getMimeType(params)));
    }


    public static class UploadParams {

        /**
         * Both fields are final and set once in the constructor, so a params object cannot change
         * between being built and being uploaded.
         */
        private final String path;
        private final String mimeType;

        public UploadParams(String path, String mimeType) {
            this.path = path;
            this.mimeType = mimeType;
        }

        static String getPath(UploadParams params) {
            return params.path;
        }

        static String getMimeType(UploadParams params) {
            return params.mimeType;
        }
    }

}
