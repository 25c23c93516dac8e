package trade;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a trade-journal entry sent to trade/journal: the trade it belongs to and its text.
 */
public class TradeJournalRequest {

    @SerializedName("trade_id")
    private final int tradeId;

    @SerializedName("text")
    private final String text;

    private TradeJournalRequest(int tradeId, String text) {
        this.tradeId = tradeId;
        this.text = text;
    }

    public static TradeJournalRequest create(int tradeId, String text) {
        return new TradeJournalRequest(tradeId, text);
    }

    public int getTradeId() {
        return tradeId;
    }

    public String getText() {
        return text;
    }
}
