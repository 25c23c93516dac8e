/*
 * Declares the trade and market-data requests, each returning an RxJava Flowable of a result
 * model, with no state of its own. Two names, getPubBySlug and getPubStats, are overloaded, so the
 * same name yields a different result type depending on the argument types.
 */
package app.api;

import app.chat.TradeSubmitRequest;
import app.trading.ChargesResponse;
import app.trading.TradeJournalListWrapper;
import trade.TradeJournalRequest;
import io.reactivex.rxjava3.core.Flowable;

import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.Constituent;
import in.melvivan.one.model.FiiDiiTrend;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Instrument2;
import in.melvivan.one.model.InstrumentData2;
import in.melvivan.one.model.InstrumentWrapper;
import in.melvivan.one.model.MarginTradeStatus;
import in.melvivan.one.model.MarketSnapshot;
import in.melvivan.one.model.OptionChainResponse2;
import in.melvivan.one.model.TradeAnalysis;
import in.melvivan.one.model.PriceTickSeries;
import in.melvivan.one.model.ContentHolder;
import in.melvivan.one.model.StockQuote;
import in.melvivan.one.model.StockSnapShotBase;

public interface TradeDataSource {

    Flowable<OptionChainResponse2> fetchOptionChain(
            Integer pubId,
            String pubType,
            String pubName);

    /**
     * Two-String form returning FiiDiiTrend; the five-number overload of the same name returns
     * ChargesResponse instead, and the compiler picks between them by argument types.
     */
    Flowable<FiiDiiTrend> getPubBySlug(
            String slug,
            String id);

    Flowable<MarketSnapshot> getPub(
            int method);

    Flowable<TradeAnalysis> searchPubs(
            String name,
            Integer limit);

    Flowable<PriceTickSeries> getPriceTicks(
            Integer symbolId,
            String currency);

    Flowable<TradeJournalListWrapper> getPubMembers(
            int creditBalanceId);

    Flowable<Identifier> saveTradeJournal(
            TradeJournalRequest request);

    Flowable<InstrumentData2> getPubFeed(
            int cursor,
            int id,
            String businessKey);

    Flowable<Instrument2> fetchTradeOptions(
            Integer popular);

    /**
     * Takes the same parameter types in the same order, and returns the same ChargesResponse, as
     * the five-argument getPubBySlug overload.
     */
    Flowable<ChargesResponse> fetchTradeCharges(
            double days,
            int approve,
            int ordering,
            int startIdx,
            int errorCode);

    /**
     * int form returning ContentHolder; getPubStats(String) at the end returns
     * ApiResponse<Constituent>, so passing a String instead of an int changes the result type.
     */
    Flowable<ContentHolder> getPubStats(
            int reviewId);

    Flowable<MarginTradeStatus> placeTrade(
            TradeSubmitRequest pubRequest);

    Flowable<StockQuote> fetchStockQuote(
            Integer id);

    Flowable<InstrumentWrapper> fetchStockInstruments(
            Integer id,
            Integer activeField);

    Flowable<StockSnapShotBase> fetchStockSnapshot(
            int activity);

    /**
     * Its String argument and ApiResponse<Constituent> result match getPubStats(String).
     */
    Flowable<ApiResponse<Constituent>> fetchHeatmapData(
            String objectMap);


    // The overloads the repository serves beside fetchTradeCharges and fetchHeatmapData.
    Flowable<ChargesResponse> getPubBySlug(double tradePrice, int segment, int tradeAction,
            int tradeValidity, int quantity);

    Flowable<ApiResponse<Constituent>> getPubStats(String categoryName);
}
