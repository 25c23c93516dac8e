/*
 * Forwards a code and a count from CodeLookupParams to TradeDataSource.searchPubs and returns its
 * Flowable of TradeAnalysis unchanged.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.TradeAnalysis;

public class CodeLookupApi {

    private final TradeDataSource service;

    public CodeLookupApi(TradeDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<TradeAnalysis> lookupCode(CodeLookupParams params) {
        // Both values are read straight from the package-private fields, code first and then
        // count, with no check for null.
        return service.searchPubs(params.code, params.count);
    }

    public static class CodeLookupParams {

        String code;
        Integer count;

        public CodeLookupParams(String code, Integer count) {
            this.code = code;
            this.count = count;
        }
    }
}
