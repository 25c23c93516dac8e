/*
 * Serves two PostDataSource calls from one HistoryRequest: load sends user, days and device to
 * loadHistory, and loadEntries sends only days to getPostForums.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.PubList;
import io.reactivex.rxjava3.core.Flowable;

public class HistoryLoader {
    private final PostDataSource service;

    public HistoryLoader(PostDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> load(HistoryLoader.HistoryRequest historyRequest) {
        return service.loadHistory(
                HistoryLoader.HistoryRequest.getUser(historyRequest),
                HistoryLoader.HistoryRequest.getDays(historyRequest),
                HistoryLoader.HistoryRequest.getDevice(historyRequest)
        );
    }

    /**
     * user and device are not read on this path, so a request made with the one-argument
     * constructor is enough.
     */
    public Flowable<PubList> loadEntries(HistoryLoader.HistoryRequest historyRequest) {
        return service.getPostForums(
                HistoryLoader.HistoryRequest.getDays(historyRequest)
        );
    }

    public static class HistoryRequest {
        private int days;
        private String user;
        private String device;

        /**
         * Leaves user and device null. Passing such a request to load forwards both nulls to
         * loadHistory.
         */
        public HistoryRequest(int days) {
            this.days = days;
        }

        /**
         * The constructor order is user, days, device, the same order load uses when calling
         * loadHistory.
         */
        public HistoryRequest(String user, int days, String device) {
            this.user = user;
            this.days = days;
            this.device = device;
        }

        static String getUser(HistoryLoader.HistoryRequest historyRequest) {
            return historyRequest.user;
        }

        static int getDays(HistoryLoader.HistoryRequest historyRequest) {
            return historyRequest.days;
        }

        static String getDevice(HistoryLoader.HistoryRequest historyRequest) {
            return historyRequest.device;
        }
    }
}
