/*
 * Fetches an InstrumentWrapper stream from TradeDataSource.fetchStockInstruments with the pubId
 * and roleId held in SlotArgs.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.InstrumentWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class SlotQueries {
    private final TradeDataSource repository;

    public SlotQueries(TradeDataSource slotDao) {
        this.repository = slotDao;
    }

    public Flowable<InstrumentWrapper> loadSlot(SlotArgs slotArgs) {
        return this.repository.fetchStockInstruments(slotArgs.pubId, slotArgs.roleId);
    }

    public static class SlotArgs {
        Integer pubId;
        Integer roleId;

        /**
         * The first argument is pubId and the second is roleId, although roleId is assigned first;
         * the assignment order has no effect.
         */
        public SlotArgs(Integer num, Integer num2) {
            this.roleId = num2;
            this.pubId = num;
        }
    }
}
