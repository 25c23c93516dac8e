/*
 * Drives a stock detail screen: it turns loaded detail data into an ordered list of cards, loads
 * chart ticks for the chosen period tab and follows live quotes from an event bus. It sends price
 * changes, errors and DiffUtil results to an attached view. The expected order is attachView, then
 * bindChannel, which creates the disposables and starts the live-quote subscription, then
 * loadStockDetails, selectTab or fetchShareTracker, which add to those disposables. Every card
 * rebuild reads details, channelDetail, selectedTab, tickWrapper and quote, and is diffed against
 * the previous list so the adapter gets only the changes.
 */
package app.presenter;

import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;
import app.query.GetStockDataUseCase;
import app.query.IdNameQuery;
import app.query.GetTrackerUrlUseCase;

import in.melvivan.data.Constants;
import in.melvivan.data.QuoteList;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.StockDetailDataWrapper;
import in.melvivan.data.api.model.StockDetailsData;
import in.melvivan.data.api.model.StockGraphCardData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.StockTickDataWrapper;
import in.melvivan.data.api.model.ViewHolderData.DisclaimerCard;
import in.melvivan.data.api.model.ViewHolderData.EarningCardData;
import in.melvivan.data.api.model.ViewHolderData.FundamentalCardData;
import in.melvivan.data.api.model.ViewHolderData.FundamentalChartCardData;
import in.melvivan.data.api.model.ViewHolderData.PeerComparisonCardData;
import in.melvivan.data.api.model.ViewHolderData.PeersCardData;
import in.melvivan.data.api.model.ViewHolderData.PriceSummaryCardData;
import in.melvivan.data.api.model.ViewHolderData.ShareHoldersCardData;
import in.melvivan.data.api.model.ViewHolderData.StockSummaryCardData;
import in.melvivan.data.api.model.ViewHolderData.TechnicalCardData;
import in.melvivan.data.api.model.ViewHolderData.ValuationCardData;
import in.melvivan.data.api.model.ViewHolderData.ValuationsCardData;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.LiveQuote;
import in.melvivan.one.model.TrackerUrlResponse;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.Logger;

import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class StockDetailPresenter {

    private StockDetailView view;

    private int channelId;
    /**
     * The tab whose data is on screen; tab 0 takes effect at once in selectTab, other tabs only
     * when onGraphTicks accepts their ticks.
     */
    private int selectedTab = 0;
    // The tab most recently asked for through selectTab.
    private int requestedTab = 0;
    private String symbol;
    private StockDetailsData.StockDetailData details;
    private ChannelDetailData channelDetail;
    /**
     * Each rebuild assigns a new list, while toggleCard replaces entries in place; both copy the
     * old contents first so the diff compares against a stable snapshot.
     */
    private ArrayList<DataModel> cards = new ArrayList<>();
    /**
     * Ticks of the last accepted period; kept when switching back to tab 0 and passed to the graph
     * card together with selectedTab.
     */
    private StockTickDataWrapper tickWrapper = null;
    /**
     * buildCards appends a code from 1 to 7 for each section card it adds, in card order; the
     * graph and disclaimer cards get no code.
     */
    private final ArrayList<Integer> cardTypes = new ArrayList<>();

    /**
     * Package-visible dependencies assigned from outside; the constructor sets none of them.
     */
    GetStockDataUseCase stockApi;
    GetTrackerUrlUseCase getTrackerUrlUseCase;
    IdNameQuery graphApi;
    RxBus eventBus;

    private StockQuoteData quote;
    private CompositeDisposable disposables;

    public StockDetailPresenter() {
    }

    /**
     * The live-quote subscription starts only when a new composite is made, so bindChannel on a
     * live composite does not subscribe twice, while bindChannel after detachView subscribes anew.
     */
    private void ensureDisposables() {
        if( disposables == null || disposables.isDisposed() ) {
            disposables = new CompositeDisposable();
            subscribeLiveQuotes();
        }
    }


    /**
     * With a quote in the channel detail and tab 0 selected, the view is called here, so
     * attachView must come first.
     */
    public void bindChannel(int channelId, String symbol, ChannelDetailData info) {
        this.symbol = symbol;
        this.channelId = channelId;
        this.channelDetail = info;

        if(channelDetail != null && channelDetail.getQuote() != null) {
            quote = channelDetail.getQuote();
            if( selectedTab == 0 ) {
                view.showChange(quote.difference(), quote.differencePercent());
            }
        }

        ensureDisposables();
    }

    public void detachView() {
        DisposableUtils.dispose(disposables);
        view = null;
    }

    /**
     * Progress is hidden by doOnNext before the subscriber opens the tracker, or by
     * onShareTrackerError on failure.
     */
    public void fetchShareTracker( String sign, Uri iconUri, int credits, String name ) {
        view.showProgress();

        disposables.add(
                getTrackerUrlUseCase.updateProfile(new GetTrackerUrlUseCase.ProfileParams(sign, 3, String.valueOf(channelId)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnNext(t -> hideProgressOnShareTracker(t))
                        .subscribe(data -> openShareTracker(iconUri, credits, name, data),
                                throwable -> onShareTrackerError(throwable)));
    }

    private void openShareTracker(Uri uri, int credits, String name, TrackerUrlResponse data) throws Throwable {
        view.openShareTracker(data.getText(), uri, credits, name);
    }

    private void hideProgressOnShareTracker(TrackerUrlResponse textValue2) throws Throwable {
        view.hideProgress();
    }

    private void onShareTrackerError(Throwable throwable) throws Throwable {
        view.hideProgress();
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        Logger.error(throwable, ErrorUtils.formatError(error, "Failed to fetch share tracker url"));
        view.showError(error);
    }


    /**
     * On success doOnNext hides progress before onStockDataLoaded runs; on failure doOnError hides
     * it before onStockDataError shows the error.
     */
    public void loadStockDetails( ) {
        view.showProgress();
        disposables.add(
                stockApi.loadDetail(new GetStockDataUseCase.DetailRequest(channelId))
                        .map(rawDetail -> StockDetailDataWrapper.fromResponse( rawDetail))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> hideProgressOnError(throwable) )
                        .doOnNext(t -> hideProgressOnSuccess(t))
                        .subscribe(wrapper -> onStockDataLoaded( wrapper ), throwable -> onStockDataError(throwable)));
    }

    private void hideProgressOnSuccess(StockDetailDataWrapper stockDetailDataWrapper) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    // Tab 0 shows the live quote; other tabs load chart ticks for their period.
    public void selectTab(int idx) {
        // The change is shown once quote is set, either from the channel detail or from a live quote.
        requestedTab = idx;
        // Tab 0 needs no request: the change comes from the current quote, if any, and the cards
        // are rebuilt so the graph card shows tab 0.
        if( idx == 0 ) {
            selectedTab = idx;
            if( quote != null ) view.showChange(quote.difference(), quote.differencePercent());
            refreshCards();
        } else  {
            // idx is copied so the callback can tell which tab its ticks belong to; it is also the
            // index into the chart period list.
            int period = idx;
            disposables.add(graphApi.fetch(new IdNameQuery.IdNameParams(channelId, Constants.CHART_PERIOD.periods.get( idx )))
                    .map(modelValue -> StockTickDataWrapper.fromModel(modelValue))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(wrapper -> onGraphTicks( period, wrapper), throwable -> onGraphTicksError(throwable)));
        }
    }

    private void onStockDataLoaded(StockDetailDataWrapper wrapper) throws Throwable {
        // The old list is copied before cards is replaced so the diff has both versions.
        ArrayList<DataModel> oldCards = new ArrayList<>(cards);
        details = wrapper.getDetails();
        cards = new ArrayList<>(buildCards());

        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldCards, cards)));
    }

    private void onStockDataError(Throwable throwable) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        Logger.error(throwable, ErrorUtils.formatError(error, "Failed to fetch stock data"));
        view.showError(error);
    }

    // Change and percent change are taken between the first and last tick of the period.
    private void onGraphTicks(int period, StockTickDataWrapper wrapper) throws Throwable {
        // Drops ticks that arrive after another tab was requested. Tapping tab 2 then tab 3 sets
        // requestedTab to 3, so if tab 2's ticks come back last they are ignored and the screen
        // keeps tab 3's data. Selecting tab 0 in between likewise discards pending ticks.
        if( period != requestedTab ) {
            return;
        }
        selectedTab = period;
        tickWrapper  = wrapper;
        Double change = null;
        Double changePercent = null;
        // With fewer than two ticks, or no ticks, both values stay null and the view receives
        // nulls.
        if( tickWrapper != null && tickWrapper.ticks() != null ) {
            int size = tickWrapper.ticks().size();
            if( tickWrapper.ticks().size() > 1 ) {
                // A first price of 200 and a last of 210 give change 10 and changePercent (10 /
                // 200) * 100 = 5.0.
                change =  tickWrapper.ticks().get(size - 1).price() - tickWrapper.ticks().get(0).price();
                changePercent = (change /  tickWrapper.ticks().get(0).price()) * 100;
            }
        }
        view.showChange(change, changePercent);
        refreshCards();
    }

    private void onGraphTicksError(Throwable throwable) throws  Throwable{
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        Logger.error(throwable, ErrorUtils.formatError(error, "Failed to fetch graph ticks"));
        view.showError(error);
    }

    /**
     * Returns an empty list until a successful loadStockDetails sets details. Otherwise the order
     * is graph, price summary, technical, fundamentals, earnings, valuations, share holders,
     * peers, disclaimer, each present only when its data is. The price summary and technical cards
     * start expanded and the rest collapsed.
     */
    public List<DataModel> buildCards() {
        List<DataModel> cardList = new ArrayList<>();

        if( details != null ) {
            if( channelDetail != null ) {
                // Until a quote is set, the difference counts as 0.
                cardList.add(new StockGraphCardData( channelDetail.getDetails(), selectedTab, channelDetail.getQuoteTicks(), tickWrapper, quote == null ? 0 : quote.difference()));
            }

            if( details.priceSummary() != null ) {
                cardList.add(PriceSummaryCardData.of(details.priceSummary(), true));
                cardTypes.add(1);
            }

            if( details.technicalData() != null ) {
                cardList.add(TechnicalCardData.of(details.technicalData(), true));
                cardTypes.add(2);
            }

            if(details.fundamentals() != null ) {
                cardList.add(FundamentalCardData.of(details.fundamentals(), false));
                cardTypes.add(3);
            }

            if(details.earningRatios() != null) {
                cardList.add(EarningCardData.of(details.earningRatios(), false));
                cardTypes.add(4);
            }

            if(details.valuations() != null ) {
                cardList.add(ValuationCardData.of(details.valuations(), false));
                cardTypes.add(5);
            }

            if( details.shareHoldingSummary() != null && !details.shareHoldingSummary().isEmpty() ) {
                cardList.add(ShareHoldersCardData.of(details.shareHoldingSummary(), false));
                cardTypes.add(6);
            }

            if( details.peers() != null && !details.peers().isEmpty() ) {
                cardList.add(PeersCardData.of(details.peers(), false));
                cardTypes.add(7);
            }

            // Since the graph card counts, the disclaimer always appears when channelDetail is
            // set.
            if( !cardList.isEmpty() ) {
                cardList.add(DisclaimerCard.of(Constants.Disclaimer.forMode(details.financialMode())));
            }
        }

        return cardList;
    }

    /**
     * details must already be set, as it is read without a check; without an earningRatios section
     * the list is empty. Chart kinds 2 and 3 are used here, 0 and 1 in buildFundamentalCards.
     */
    public List<DataModel> buildEarningRatioCards() {
        StockDetailsData.EarningRatiosData value = details.earningRatios();
        List<DataModel> cardList = new ArrayList<>();
        if(value != null ) {
            if(value.equityCapTicks() != null ) {
                cardList.add(FundamentalChartCardData.of(2, value.equityCapTicks() ));
            }

            if(value.debtEquityTicks() != null ) {
                cardList.add(FundamentalChartCardData.of(3, value.debtEquityTicks() ));
            }
        }

        return cardList;
    }

    /**
     * The summary card of kind 1 is always added when fundamentals exist; each chart only when its
     * ticks are present.
     */
    public List<DataModel> buildFundamentalCards() {
        StockDetailsData.FundamentalData value = details.fundamentals();
        List<DataModel> cardList = new ArrayList<>();
        if(value != null ) {
            cardList.add(StockSummaryCardData.of(1,
                    value.marketCap(),
                    value.enterpriseValue(),
                    value.numShares(),
                    value.priceToEarnings(),
                    value.returnOnEquity(),
                    value.tdeRatio()));

            if(value.bizGrowthTicks() != null ) {
                cardList.add(FundamentalChartCardData.of(0, value.bizGrowthTicks() ));
            }

            if(value.operatingMarginTicks() != null ) {
                cardList.add(FundamentalChartCardData.of(1, value.operatingMarginTicks() ));
            }
        }

        return cardList;
    }

    public List<DataModel> buildPeerCards() {
        List<DataModel> cardList = new ArrayList<>();
        // The peers are copied so sorting does not reorder the list held by details; details and
        // its peers must be non-null here.
        List<StockDetailsData.PeerData> peers = new ArrayList<>(details.peers());
        Collections.sort(peers, (p1, p2) -> comparePeers( p1, p2));
        if( peers.size() > 0 ) {
            cardList.add(PeerComparisonCardData.of(0, peers));
            cardList.add(PeerComparisonCardData.of(2, peers));
            cardList.add(PeerComparisonCardData.of(3, peers));
            // One comparison card per kind, in the order 0, 2, 3, 1, all over the same sorted
            // peers.
            cardList.add(PeerComparisonCardData.of(1, peers));
        }

        return cardList;
    }

    // The current symbol sorts first, the rest by market cap descending.
    private int comparePeers(StockDetailsData.PeerData p1, StockDetailsData.PeerData p2) {
        // With symbol ABC and peers X (cap 100), ABC (cap 50) and Y (cap 80), the order becomes
        // ABC, X, Y.
        if( p1.company().equals(symbol) ) {
            return -1;
        } else if( p2.company().equals(symbol) ) {
            return 1;
        } else {
            // The arguments are swapped so larger market caps sort first.
            return Double.compare(p2.marketCap(), p1.marketCap());
        }
    }

    public List<DataModel> buildTechnicalCards() {
        StockDetailsData.TechnicalData value = details.technicalData();
        List<DataModel> cardList = new ArrayList<>();
        if( value != null ) {
            // Summary card kind 0 takes the four dma values and leaves its last two slots null.
            cardList.add(StockSummaryCardData.of(0,
                    value.dma12(),
                    value.dma50(),
                    value.dma100(),
                    value.dma200(),
                    null,
                    null));

        }
        return cardList;
    }

    /**
     * Each chart is added only when its ticks are present: kind 0 for price-to-earnings, kind 1
     * for price-to-book.
     */
    public List<DataModel> buildValuationCards() {
        StockDetailsData.ValuationsData value = details.valuations();
        List<DataModel> cardList = new ArrayList<>();
        if( value != null ) {
            if( value.priceToEarningsTicks() != null ) {
                cardList.add(ValuationsCardData.of(0, value.priceToEarningsTicks()));
            }

            if( value.priceToBookTicks() != null ) {
                cardList.add(ValuationsCardData.of(1, value.priceToBookTicks()));
            }
        }
        return cardList;
    }

    /**
     * card is a position in cards and must be in range. Only the section cards listed below are
     * replaced, by copies with the expanded flag flipped; other card types stay as they are, yet a
     * diff is still sent.
     */
    public void toggleCard(int card) {
        ArrayList<DataModel> oldCards = new ArrayList<>(cards);
        DataModel model = cards.get(card);
        if( model instanceof PriceSummaryCardData) {
            PriceSummaryCardData dv = (PriceSummaryCardData) model;
            cards.set(card, PriceSummaryCardData.of( dv.getPriceSummary(), !dv.isExpanded()));
        }

        if( model instanceof TechnicalCardData) {
            TechnicalCardData dv = (TechnicalCardData) model;
            cards.set(card, TechnicalCardData.of( dv.getTechnical(), !dv.isExpanded()));
        }

        if( model instanceof FundamentalCardData) {
            FundamentalCardData dv = (FundamentalCardData) model;
            cards.set(card, FundamentalCardData.of( dv.getFundamental(), !dv.isExpanded()));
        }

        if( model instanceof EarningCardData) {
            EarningCardData dv = (EarningCardData) model;
            cards.set(card, EarningCardData.of( dv.getEarningRatios(), !dv.isExpanded()));
        }

        if( model instanceof ValuationCardData) {
            ValuationCardData dv = (ValuationCardData) model;
            cards.set(card, ValuationCardData.of( dv.getValuations(), !dv.isExpanded()));
        }

        if( model instanceof ShareHoldersCardData) {
            ShareHoldersCardData dv = (ShareHoldersCardData) model;
            cards.set(card, ShareHoldersCardData.of( dv.getShareHolders(), !dv.isExpanded()));
        }

        if( model instanceof PeersCardData) {
            PeersCardData dv = (PeersCardData) model;
            cards.set(card, PeersCardData.of( dv.getPeers(), !dv.isExpanded()));
        }

        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldCards, cards)));
    }

    private void subscribeLiveQuotes() {
        // findLiveQuote narrows each QuoteList event to this channel's quote, which is handled on
        // the main thread; an error ends the subscription once onLiveQuoteError reports it.
        disposables.add(eventBus.observeEvents(QuoteList.class)
                .flatMap(quoteList -> findLiveQuote(quoteList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( live -> onLiveQuote(live), throwable -> onLiveQuoteError( throwable )));
    }

    // Emits the live quote of this channel's instrument, or nothing when absent.
    private Publisher<LiveQuote> findLiveQuote(QuoteList quoteList) throws Throwable {
        // Events that arrive before the channel detail holds details are skipped; only the first
        // quote whose id matches the instrument id is emitted.
        if( channelDetail == null || channelDetail.getDetails() == null ) {
            return Flowable.empty();
        } else {
            for (LiveQuote quote : quoteList.getQuotes()) {
                 if( quote.id() == channelDetail.getDetails().getInstrumentId() ) {
                    return Flowable.just(quote);
                }
            }
        }
        return Flowable.empty();
    }

    private void onLiveQuote( LiveQuote quote ) throws  Throwable {
        // The stored quote is replaced but the cards are not rebuilt here, so the graph card's
        // difference updates on the next rebuild.
        this.quote = StockQuoteData.fromLiveQuote( quote );

        if( selectedTab == 0 ) {
            view.showChange(this.quote.difference(), this.quote.differencePercent());
        }
    }

    private void onLiveQuoteError(Throwable throwable) throws Throwable {
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        Logger.error(throwable, ErrorUtils.formatError(error, "Failed to get update live Quote"));
        view.showError(error);
    }

    /**
     * Same snapshot-and-diff steps as onStockDataLoaded, without changing details.
     */
    private void refreshCards() {
        ArrayList<DataModel> oldCards = new ArrayList<>(cards);
        cards = new ArrayList<>(buildCards());
        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldCards, cards)));
    }


    public void attachView(StockDetailView view) {
        this.view = view;
    }


    public StockQuoteData getQuote() {
        return quote;
    }

    /**
     * Returns the live list, not a copy, so the caller sees later appends.
     */
    public ArrayList<Integer> getCardTypes() {
        return cardTypes;
    }

    /**
     * Returns the current list; a later rebuild swaps in a new list, while toggleCard changes this
     * one in place.
     */
    public List<DataModel> getCards() {
        return cards;
    }

    public String getSymbol() {
        return symbol;
    }


    public interface StockDetailView {
        public void showProgress();
        public void hideProgress();

        void notifyAdapterWithDiffResult(DiffUtil.DiffResult result);
        void showChange(Double change, Double pChange);
        void showError(ErrorResponse error );

        void openShareTracker(String text, Uri iconUri, int credits, String name);
    }
}
