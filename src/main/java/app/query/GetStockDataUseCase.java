/*
 * Sends a DetailRequest's int detailId to TradeDataSource.getPubStats and returns that Flowable of
 * ContentHolder unchanged.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.ContentHolder;
import io.reactivex.rxjava3.core.Flowable;

public class GetStockDataUseCase {
    private final TradeDataSource service;

    public GetStockDataUseCase(TradeDataSource service) {
        this.service = service;
    }

    public Flowable<ContentHolder> loadDetail(DetailRequest request) {
        return service.getPubStats(request.detailId);
    }

    public static class DetailRequest {
        /**
         * Primitive and package-private, so it is never null and loadDetail reads it directly.
         */
        int detailId;

        public DetailRequest(int detailId) {
            this.detailId = detailId;
        }
    }
}
