/*
 * Wraps ChannelPostDataSource for one int meter id. Two Flowable loads take a MeterRequest, and
 * two counts take the id directly and return an int. getLastReadPostId and getUnreadCount are
 * aliases of countMeters and countPending.
 */
package app.query;

import app.api.ChannelPostDataSource;
import in.melvivan.one.model.ItemList;
import io.reactivex.rxjava3.core.Flowable;

public class GetUnReadChannelPostUseCase {
    private final ChannelPostDataSource service;

    public GetUnReadChannelPostUseCase(ChannelPostDataSource service) {
        this.service = service;
    }

    public Flowable<ItemList> loadMeters(MeterRequest request) {
        return service.fetchMeters(MeterRequest.meterId(request));
    }

    /**
     * Returns an int directly rather than a Flowable, so whatever work countMeterRows does runs on
     * the caller's thread.
     */
    public int countMeters(int meterId) {
        return service.countMeterRows(meterId);
    }

    public int countPending(int meterId) {
        return service.countPendingRows(meterId);
    }

    /**
     * Takes the same request type as loadMeters, so one MeterRequest can drive both streams.
     */
    public Flowable<ItemList> loadHistory(MeterRequest request) {
        return service.fetchHistory(MeterRequest.meterId(request));
    }

    public static class MeterRequest {
        private int meterId;

        public MeterRequest(int meterId) {
            this.meterId = meterId;
        }

        static int meterId(MeterRequest request) {
            return request.meterId;
        }
    }

    // The name the view models (ChannelReadStateUseCase) use.
    public int getLastReadPostId(int meterId) {
        return countMeters(meterId);
    }

    public int getUnreadCount(int meterId) {
        return countPending(meterId);
    }
}
