package app.query;

import app.api.ApiService;
import in.melvivan.one.model.TxnIdResponse;

public class AmountApi {

    private final ApiService service;

    public AmountApi(ApiService service) {
        this.service = service;
    }

    /**
     * The boxed amount is passed straight to requestWithdrawal, so a null amount is forwarded and never
     * unboxed here.
     */
    public io.reactivex.rxjava3.core.Flowable<TxnIdResponse> fetchAmount(AmountParams params) {
        return service.requestWithdrawal(AmountParams.getAmount(params));
    }

    public static class AmountParams {

        private final Double amount;

        public AmountParams(Double amount) {
            this.amount = amount;
        }

        static Double getAmount(AmountParams self) {
            return self.amount;
        }

    }
}
