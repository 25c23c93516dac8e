/*
 * Uses one params type for two ApiService calls. fetchByFilter requests a portfolio reset with the
 * filter, and fetchById reads the reset history by id.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.PortfolioResetHistory;
import io.reactivex.rxjava3.core.Flowable;

public class ResetPortfolioUseCase {
    private final ApiService service;

    public ResetPortfolioUseCase(ApiService service) {
        this.service = service;
    }

    public Flowable<Identifier> fetchByFilter(IdFilterParams params) {
        return service.requestPortfolioReset(IdFilterParams.getFilter(params));
    }

    public Flowable<PortfolioResetHistory> fetchById(IdFilterParams params) {
        return service.getChannelSettings(IdFilterParams.getId(params));
    }

    public static class IdFilterParams {

        /**
         * Null until setFilter is called, so new IdFilterParams() sends null to
         * requestPortfolioReset.
         */
        private Integer filter = null;
        private int id;

        /**
         * Leaves id at 0. These params are for fetchByFilter, with the filter set through
         * setFilter.
         */
        public IdFilterParams() {
        }

        public IdFilterParams(int id) {
            this.id = id;
        }

        static Integer getFilter(IdFilterParams params) {
            return params.filter;
        }

        static int getId(IdFilterParams params) {
            return params.id;
        }

        /**
         * Returns this, so new IdFilterParams().setFilter(4) builds and fills the params in one
         * expression.
         */
        public IdFilterParams setFilter(Integer filter) {
            this.filter = filter;
            return this;
        }
    }
}
