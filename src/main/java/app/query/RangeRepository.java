/*
 * loadRange passes count, rate, low and high straight to PostDataSource.modifyTrade in the same
 * order and returns its Flowable of OrderLogResponse. rate, low and high are boxed, so any of them
 * may be null.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.OrderLogResponse;
import io.reactivex.rxjava3.core.Flowable;

public class RangeRepository {
    private final PostDataSource service;

    public RangeRepository(PostDataSource service) {
        this.service = service;
    }

    public Flowable<OrderLogResponse> loadRange(int count, Double rate, Integer low, Integer high) {
        return service.modifyTrade(count, rate, low, high);
    }
}
