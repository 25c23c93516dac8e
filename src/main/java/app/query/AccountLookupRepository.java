/*
 * Forwards the request's boxed accountId as the only argument to TradeDataSource.fetchStockQuote
 * and returns that Flowable of StockQuote unchanged.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.StockQuote;
import io.reactivex.rxjava3.core.Flowable;

public class AccountLookupRepository {
    private final TradeDataSource service;

    public AccountLookupRepository(TradeDataSource service) {
        this.service = service;
    }

    public Flowable<StockQuote> loadAccountById(AccountLookupRequest request) {
        return service.fetchStockQuote(AccountLookupRequest.accountId(request));
    }

    /**
     * Holds one boxed id. It is read only through the package-private static accessor, so code
     * outside this package cannot read it back.
     */
    public static class AccountLookupRequest {
        private Integer accountId;

        public AccountLookupRequest(Integer accountId) {
            this.accountId = accountId;
        }

        static Integer accountId(AccountLookupRequest request) {
            return request.accountId;
        }
    }
}
