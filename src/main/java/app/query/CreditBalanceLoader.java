/*
 * Wraps two ApiService calls that return CreditBalance streams: load sends the request's id to
 * getProfile, and loadAll calls getFeatured with no arguments.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.CreditBalance;
import io.reactivex.rxjava3.core.Flowable;

public class CreditBalanceLoader {
    private final ApiService service;

    public CreditBalanceLoader(ApiService service) {
        this.service = service;
    }

    public Flowable<CreditBalance> load(CreditBalanceRequest creditBalanceRequest) {
        return service.getProfile(creditBalanceRequest.id);
    }

    public Flowable<CreditBalance> loadAll() {
        return service.getFeatured();
    }

    /**
     * The id is a boxed Integer, so a null id reaches getProfile unchanged.
     */
    public static class CreditBalanceRequest {
        Integer id;

        public CreditBalanceRequest(Integer id) {
            this.id = id;
        }
    }
}
