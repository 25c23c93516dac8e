/*
 * Fronts TradeDataSource for trade options and trade charges, and each call returns the source's
 * Flowable unchanged. Trade options can be requested through either of two argument holders, and
 * both reach the same data source method.
 */
package app.query;

import app.api.TradeDataSource;
import app.trading.ChargesResponse;
import in.melvivan.one.model.Instrument2;
import io.reactivex.rxjava3.core.Flowable;

/**
 * An instrument's trade options and a trade's charges (ChannelPostPresenter, CreatePaperTradeViewModel).
 */
public class PortfolioListener {
    private final TradeDataSource service;

    public PortfolioListener(TradeDataSource service) {
        this.service = service;
    }

    public Flowable<Instrument2> loadTradeOptions(Params params) {
        // Params supplies a channel id here while InstrumentArgs supplies an instrument id below,
        // yet both go to fetchTradeOptions.
        return service.fetchTradeOptions(params.channelId);
    }

    public Flowable<Instrument2> execute(InstrumentArgs args) {
        return service.fetchTradeOptions(args.instrumentId);
    }

    public Flowable<ChargesResponse> getCharges(double price, int quantity, int tradeType, int instrumentId,
                                                int instrumentType) {
        // The five arguments pass through in the order they arrive, with no checks on price or
        // quantity.
        return service.fetchTradeCharges(price, quantity, tradeType, instrumentId, instrumentType);
    }

    public static class Params {
        private final int channelId;

        public Params(int channelId) {
            this.channelId = channelId;
        }
    }

    public static class InstrumentArgs {
        /**
         * Boxed, so it may be null, unlike the int channel id.
         */
        private final Integer instrumentId;

        public InstrumentArgs(Integer instrumentId) {
            this.instrumentId = instrumentId;
        }
    }
}
