/*
 * Forwards an AccountRequest's int accountId to DictionaryApi.fetchByCode and returns that
 * Flowable of TradeRecord as is.
 */
package app.query;

import app.api.DictionaryApi;
import in.melvivan.one.model.TradeRecord;
import io.reactivex.rxjava3.core.Flowable;

public class AccountRepository {
    private final DictionaryApi service;

    public AccountRepository(DictionaryApi service) {
        this.service = service;
    }

    public Flowable<TradeRecord> loadAccount(AccountRequest request) {
        return service.fetchByCode(AccountRequest.accountId(request));
    }

    public static class AccountRequest {
        /**
         * A primitive int, so unlike a boxed id it can never be null.
         */
        private int accountId;

        public AccountRequest(int accountId) {
            this.accountId = accountId;
        }

        static int accountId(AccountRequest request) {
            return request.accountId;
        }
    }
}
