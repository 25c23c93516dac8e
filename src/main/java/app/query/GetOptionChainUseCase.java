/*
 * Sends a NameRequest's id, first and last, in that order, to TradeDataSource.fetchOptionChain and
 * returns the Flowable of OptionChainResponse2 as is.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.OptionChainResponse2;
import io.reactivex.rxjava3.core.Flowable;

public class GetOptionChainUseCase {
    private final TradeDataSource service;

    public GetOptionChainUseCase(TradeDataSource service) {
        this.service = service;
    }

    public Flowable<OptionChainResponse2> loadNames(NameRequest request) {
        return service.fetchOptionChain(request.id, request.first, request.last);
    }

    /**
     * The fields are package-private and read directly. None are checked, so null values reach the
     * data source.
     */
    public static class NameRequest {
        Integer id;
        String first;
        String last;

        public NameRequest(Integer id, String first, String last) {
            this.id = id;
            this.first = first;
            this.last = last;
        }
    }
}
