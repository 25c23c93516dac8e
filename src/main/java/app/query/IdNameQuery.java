/*
 * Fetches a price tick series from the trade data source for an id and a name.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.PriceTickSeries;
import io.reactivex.rxjava3.core.Flowable;

public class IdNameQuery {
    private final TradeDataSource service;

    public IdNameQuery(TradeDataSource service) {
        this.service = service;
    }

    public Flowable<PriceTickSeries> fetch(IdNameParams params) {
        return service.getPriceTicks(params.id,params.name);
    }

    public static class IdNameParams {
        /**
         * id is boxed, so it may be null and is forwarded as is. Both fields are package-private
         * and read directly by fetch.
         */
        Integer id;
        String name;

        public IdNameParams(Integer id,String name) {
            this.id = id;
            this.name = name;
        }
    }
}
