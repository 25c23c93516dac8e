/*
 * Forwards ReportRequest's int id to TradeDataSource.getPub and returns its Flowable of
 * MarketSnapshot unchanged.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.MarketSnapshot;
import io.reactivex.rxjava3.core.Flowable;

public class GetGlobalIndicesUseCase {
    private final TradeDataSource service;

    public GetGlobalIndicesUseCase(TradeDataSource service) {
        this.service = service;
    }

    public Flowable<MarketSnapshot> loadReport(ReportRequest request) {
        return service.getPub(request.id);
    }

    public static class ReportRequest {
        /**
         * Public and mutable, so the id can be changed after construction, up until loadReport
         * reads it.
         */
        public int id;

        public ReportRequest(int id) {
            this.id = id;
        }
    }
}
