package app.query;

import app.api.PubService;
import in.melvivan.one.model.PerformanceData2;

public class CodeLookupApi {

    private final PubService service;

    public CodeLookupApi(PubService service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<PerformanceData2> lookupCode(CodeLookupParams params) {
        // code and count go to searchPubs unchanged, and count is a boxed Integer that may be
        // null.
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
