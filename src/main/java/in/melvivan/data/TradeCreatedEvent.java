/*
 * Event carrying one TradeData reference, set at construction and returned by getTrade.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.TradeData;

public class TradeCreatedEvent {

    private final TradeData trade;

    public TradeCreatedEvent(TradeData trade) {
        this.trade = trade;
    }

    public TradeData getTrade() {
        return this.trade;
    }
}
