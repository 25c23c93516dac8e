/*
 * Wraps one ApiService call: refresh() passes the params' refresh integer to getCategory and
 * returns its Flowable of SignUpWrapper unchanged.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.SignUpWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class AuthTokenRefresh {
    private final ApiService service;

    public AuthTokenRefresh(ApiService service) {
        this.service = service;
    }

    public Flowable<SignUpWrapper> refresh(RefreshParams params) {
        return service.getCategory(params.refresh);
    }

    public static class RefreshParams {
        /**
         * May be null, and it is forwarded to the service as is.
         */
        private final Integer refresh;

        public RefreshParams(Integer refresh) {
            this.refresh = refresh;
        }
    }
}
