/*
 * Supplies market and trading data as Flowables from ApiService, including index snapshots, option
 * chains, quotes, price series, heatmaps, charges, journals and instrument lists, and also submits
 * trades. placeTrade is the one place a stream is extended: each submission result passes through
 * saveTradeQuote, which turns the trade details and quote into a TradeCreatedEvent on the shared
 * RxBus. Nothing is cached between calls, so every result comes from the stream ApiService
 * returns.
 */
package app.repository;

import com.squareup.sqlbrite3.BriteDatabase;

import app.api.TradeDataSource;
import app.api2.ApiService;
import app.chat.TradeSubmitRequest;

import trade.TradeJournalRequest;
import app.trading.ChargesResponse;
import app.trading.TradeJournalListWrapper;

import in.melvivan.data.TradeCreatedEvent;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ContentHolder;
import in.melvivan.one.model.Constituent;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.InstrumentData2;
import in.melvivan.one.model.InstrumentWrapper;
import in.melvivan.one.model.Instrument2;
import in.melvivan.one.model.MarginTradeStatus;
import in.melvivan.one.model.MarketSnapshot;
import in.melvivan.one.model.TradeAnalysis;
import in.melvivan.one.model.PriceTickSeries;
import in.melvivan.one.model.StockQuote;
import in.melvivan.one.model.StockSnapShotBase;
import in.melvivan.one.model.OptionChainResponse2;
import in.melvivan.one.model.TradeSummary;
import in.melvivan.one.model.FiiDiiTrend;
import in.melvivan.one.model.ApiResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Forwards each call to one ApiService endpoint; only placeTrade does more, publishing each
 * created trade on the event bus.
 */
public class TradeRepository implements TradeDataSource {

    private final ApiService api;
    private final BriteDatabase database;
    /**
     * The RxBus that created trades are published on.
     */
    private final RxBus rxBus;

    public TradeRepository(ApiService api, BriteDatabase database,
                           RxBus rxBus) {
        this.api = api;
        this.database = database;
        this.rxBus = rxBus;
    }

    @Override
    public Flowable<MarketSnapshot> getPub(int loginType) {
        return api.getGlobalIndices(loginType);
    }

    @Override
    public Flowable<Identifier> saveTradeJournal(TradeJournalRequest userDetailsRequest) {
        // Journals are written and read through separate endpoints: submitTradeJournal here, and
        // getTradeJournals in getPubMembers.
        return api.submitTradeJournal(userDetailsRequest);
    }

    @Override
    public Flowable<TradeJournalListWrapper> getPubMembers(final int themeType) {
        return api.getTradeJournals(themeType);
    }

    @Override
    public Flowable<OptionChainResponse2> fetchOptionChain(Integer type, String tradeId, String requestType) {
        // type is boxed, so a null type reaches getOptionChain as it is, along with the two
        // strings.
        return api.getOptionChain(type, tradeId, requestType);
    }

    @Override
    public Flowable<InstrumentData2> getPubFeed(final int page, final int limit, final String telType) {
        return api.getStockTpLink(page, limit, telType);
    }

    @Override
    public Flowable<TradeAnalysis> searchPubs(String date, Integer index) {
        return api.getPaperTradesReport(date, index);
    }

    @Override
    public Flowable<MarginTradeStatus> placeTrade(TradeSubmitRequest tradeRequest) {
        // doOnNext runs saveTradeQuote on each status before the subscriber sees it; if publishing
        // throws, the stream ends with onError and that status is not delivered.
        return api.submitTrade(tradeRequest).doOnNext(this::saveTradeQuote);
    }

    // Publishes the created trade together with its quote
    private void saveTradeQuote(MarginTradeStatus tradeData) throws Throwable {
        TradeSummary tradeSummary = tradeData.getTrade();
        // A trade without details publishes nothing, though its status still flows on to the
        // subscriber; only the trade and its details are null-checked, and the quote is passed to
        // StockQuoteData.fromQuote as it is.
        if (tradeSummary != null && tradeSummary.getTradeDetails() != null) {
            // The event bundles the trade details with a StockQuoteData built from the quote, so
            // bus listeners get both in one object.
            rxBus.publish(new TradeCreatedEvent(TradeData.fromResponseAndQuote(tradeSummary.getTradeDetails(),
                    StockQuoteData.fromQuote(tradeSummary.getQuote()))));
        }
    }

    @Override
    public Flowable<PriceTickSeries> getPriceTicks(Integer date, String tabType) {
        // date is a boxed Integer and goes straight to getStockGraph with tabType.
        return api.getStockGraph(date, tabType);
    }

    @Override
    public Flowable<ChargesResponse> fetchTradeCharges(double price, int quantity, int tradeType,
                                                     int instrumentId, int instrumentType) {
        // The server computes the charges from the five values passed through.
        return api.getTradeCharges(price, quantity, tradeType, instrumentId, instrumentType);
    }

    @Override
    public Flowable<ApiResponse<Constituent>> fetchHeatmapData(String indexName) {
        return api.getHeatmapData(indexName);
    }

    @Override
    public Flowable<InstrumentWrapper> fetchStockInstruments(Integer sortBy, Integer sortByRecommended) {
        return api.getStockInstrument(sortBy, sortByRecommended);
    }

    @Override
    public Flowable<StockSnapShotBase> fetchStockSnapshot(int type) {
        return api.getStockSnapshot(type);
    }

    @Override
    public Flowable<Instrument2> fetchTradeOptions(Integer instrumentId) {
        return api.getTradeOptions(instrumentId);
    }

    @Override
    public Flowable<ChargesResponse> getPubBySlug(double tradePrice, int segment, int tradeAction,
                                             int tradeValidity, int quantity) {
        // Goes to the same charges endpoint as fetchTradeCharges and passes its five arguments in
        // the order given.
        return api.getTradeCharges(tradePrice, segment, tradeAction,
                tradeValidity, quantity);
    }

    @Override
    public Flowable<ApiResponse<Constituent>> getPubStats(String categoryName) {
        // Uses the same heatmap endpoint as fetchHeatmapData.
        return api.getHeatmapData(categoryName);
    }

    @Override
    public Flowable<ContentHolder> getPubStats(int productId) {
        // This getPubStats overload is chosen by an int argument and reads stock details, unlike
        // the String overload above.
        return api.getStockDetails(productId);
    }

    @Override
    public Flowable<StockQuote> fetchStockQuote(Integer page) {
        return api.getStockQuote(page);
    }

    @Override
    public Flowable<FiiDiiTrend> getPubBySlug(String stockId, String requestType) {
        // This getPubBySlug overload takes two Strings and fetches a FiiDiiTrend rather than
        // charges.
        return api.getFiiDiiTrend(stockId, requestType);
    }
}
