/*
 * Keeps the cuid and trade strings given at construction, never changes them, and returns them
 * through the two TradeSubmitRequest getters.
 */
package app.chat;

/**
 * Holds the values of a trade submit request.
 */
abstract class TradeSubmitRequestBase extends TradeSubmitRequest {
    private final String cuid;
    private final String trade;

    TradeSubmitRequestBase(String cuid, String trade) {
        this.cuid = cuid;
        this.trade = trade;
    }

    @Override
    public String getCuid() {
        return cuid;
    }

    @Override
    public String getTrade() {
        return trade;
    }
}
