/*
 * Keeps the trade list, portfolio summary and adapter model list for one trades screen, and pushes
 * each change to a TradesView as a DiffUtil result. Loads run through RxJava on the io scheduler
 * and report on the main thread. For screen type 182 the portfolio list is loaded; for other types
 * paged trades are loaded, then mapped by PortfolioConverter. Every change rebuilds the list with
 * buildModels and diffs it against the previous models. Bus events for quotes, created trades,
 * referral codes, page changes and tab reselection feed the same path. Callers must call setView
 * and attach before any load, and detach afterwards.
 */
package app.presenter;

import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;
import app.query.ResetPortfolioUseCase;
import app.query.GetTrackerUrlUseCase;
import app.query.ReportLoader;

import in.melvivan.data.Constants;
import in.melvivan.data.CountHolder;
import in.melvivan.data.NavTabReSelectedEvent;
import in.melvivan.data.QuoteList;
import in.melvivan.data.ReferralCodeEvent;
import in.melvivan.data.TradeCreatedEvent;
import in.melvivan.data.api.model.AdMobTemplateCard;
import in.melvivan.data.api.model.BorderType;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.Margin;
import in.melvivan.data.api.model.PerformanceData;
import in.melvivan.data.api.model.PerformanceFiltersData;
import in.melvivan.data.api.model.PortfolioData;
import in.melvivan.data.api.model.PortfolioListWrapperData;
import in.melvivan.data.api.model.PortfolioWrapperData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AdMobUtil;
import in.melvivan.data.util.CollectionUtils;
import in.melvivan.data.util.DateUtils2;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.LiveQuote;
import in.melvivan.one.model.TradeBook;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

import logging.Logger;

import mapper.PortfolioConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.ResponseBody;

/**
 * Ad lookups (findAd, hasAdOfType) and the onAdAdded/onAdsCleared callbacks come from the
 * AdMobNativeAdCache superclass, which gets the same RxBus as this presenter.
 */
public class TradesPresenter extends AdMobNativeAdCache {

    private final RxBus eventBus;
    @Inject
    ReportLoader tradesApi;
    /**
     * Set by attach from screenSubId and passed unchanged into every trade, download and report
     * request, so it may be null.
     */
    private Integer subscriptionId = null;
    @Inject
    ResetPortfolioUseCase portfolioApi;
    @Inject
    GetTrackerUrlUseCase getTrackerUrlUseCase;

    @Inject
    PortfolioConverter tradeMapper;
    @Inject
    CacheSharedPreferences preferences;
    @Inject
    RemoteConfigManager remoteConfig;
    /**
     * Set by updateHasMore on each trade page and forced to false when a portfolio list arrives.
     */
    private boolean hasMore = false;
    /**
     * Holds every page loaded so far. Appends add to the end, a fresh load replaces the contents,
     * a created trade is inserted at index 0, and live quotes swap in updated copies.
     */
    private List<TradeData> trades = new ArrayList<>();
    private List<PortfolioData> portfolioList = new ArrayList<>();
    private PortfolioData portfolio;
    /**
     * The list the adapter is showing. It is the old side of every diff, so it must be replaced
     * whenever a diff built from new items is dispatched, or later diffs will not match the
     * adapter.
     */
    private ArrayList<DataModel> models = new ArrayList<>();
    /**
     * screenType picks the branches: 180, the 181/183 pair, and 182. screenId is checked with
     * isCurrentUser and sent as the request id; 0 is sent as null.
     */
    private int screenType, screenId;
    /**
     * Compared by reference in setDateRange and formatted as yyyy-MM-dd for requests.
     */
    private Date fromDate = null;
    private Date toDate = null;
    /**
     * One-based page counter: reset to 1 on a fresh load and incremented before an append request.
     */
    private int page = 1;
    private int filterId = 0;
    /**
     * sortOrder and periodFilter only feed the PerformanceFiltersData card; no request here reads
     * them.
     */
    private String sortOrder = "Max";
    private String periodFilter = "All";
    /**
     * Created in attach and disposed in detach; it starts as null, so calling a load method before
     * attach throws a NullPointerException.
     */
    private CompositeDisposable disposables2;
    private TradesView view;

    public TradesPresenter(RxBus pageContext) {
        super(pageContext);
        eventBus = pageContext;
    }

    private void onFileDownloaded(File response) throws Throwable {
        view.hideProgress();
        view.onFileDownloadReady(response);
    }

    private void onFileDownloadError(Throwable error) throws Throwable {
        view.hideProgress();
        ErrorResponse errorResponse = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(errorResponse, "Failed to fetch performance download list"));
        view.showError(errorResponse);
    }

    /**
     * Replaces the portfolio list and rebuilds the models, assigning them before diffing against
     * the copy taken first. An empty response shows the flagged empty card, so the screen is never
     * blank.
     */
    private void onPortfolioListLoaded(PortfolioListWrapperData response) throws Throwable {
        ArrayList<DataModel> oldModels = new ArrayList<>(models);
        portfolioList = new ArrayList<>();
        portfolioList.addAll(response.getPortfolios());
        models = buildModels();
        if (models.isEmpty())
            models.add(ViewHolderData.EmptyCommunityCard.ofWithFlag(screenType, 0, true));
        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldModels, models)));
    }

    /**
     * Used as the error handler for the portfolio list load. It shows the error, and adds the
     * empty card only when nothing is displayed yet.
     */
    private void onOfflineActivateError(Throwable error) throws Throwable {
        ErrorResponse errorResponse = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(errorResponse, "Failed to activate Offline Subscription"));
        view.showError(errorResponse);
        showEmptyState();
    }

    // A full page of trades means more may be available
    private void updateHasMore(PortfolioWrapperData data) throws Throwable {
        int size = data.getTrades().size();
        // For example, a page of 20 or 100 trades keeps paging on, while a page of 37 or 0 stops
        // it.
        hasMore = size == 100 || size == 20;
    }

    /**
     * Runs on the main thread after the wrapper has been mapped. The view's sockets are
     * unsubscribed while the trade list changes and subscribed again once the new trades are in
     * place.
     */
    private void onTradesLoaded(boolean isAppend, boolean isFilterUpdate, PortfolioWrapperData response) {
        view.unSubscribeSockets();
        ArrayList<DataModel> oldModels = new ArrayList<>(models);
        portfolio = response.getPortfolio();
        if (isAppend) {
            this.trades.addAll(response.getTrades());
        } else {
            this.trades.clear();
            this.trades.addAll(response.getTrades());
            // A fresh load also resets the list's scroll state so the replaced content starts at
            // the top.
            view.resetRecyclerViewState();
        }
        // For 181/183 with performance data, the server's past P&L and charges set the portfolio.
        // Otherwise the charges of all trades held, including earlier pages, are summed: charges
        // 1.5, null and 2.0 give 3.5.
        if ((screenType == 181 || screenType == 183) && response.getPerformance() != null) {
            PerformanceData performanceData = response.getPerformance();
            portfolio = PortfolioData.withCharges(portfolio, performanceData.getPastPnl(), 0.0, performanceData.getCharges());
        } else {
            double charges = 0;
            for (TradeData item : trades) {
                if (item.getCharges() != null) {
                    charges = charges + item.getCharges();
                }
            }
            portfolio = PortfolioData.withTotalValue(portfolio, charges);
        }
        ArrayList<DataModel> newItems = buildModels();
        if (isFilterUpdate)
            view.onFilterChanged();
        view.onFetchPositionsAndPerformance();
        view.subscribeSockets();
        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldModels, newItems)));
        // Assigned after the diff is sent, matching the oldModels copy taken at the start.
        models = newItems;
    }

    private void onPerformanceError(Throwable error) throws Throwable {
        ErrorResponse errorResponse = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(errorResponse, "Failed to fetch Users Performance"));
        view.showError(errorResponse);
        showEmptyState();
    }

    private void onHistoryShareReady2(String msg, ArrayList<Uri> uris) throws Throwable {
        view.hideProgress();
        view.onHistoryShareReady(uris, msg);
    }

    private void onActivateError(Throwable error) throws Throwable {
        ErrorResponse errorResponse = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(errorResponse, "Failed to activate Offline Subscription"));
        view.showError(errorResponse);
    }

    /**
     * The pair's first value says whether any quote changed; only then is the precomputed diff
     * dispatched.
     */
    private void onQuotesUpdated(Pair<Boolean, DiffUtil.DiffResult> update) throws Throwable {
        if (update.getFirst() && update.getSecond() != null)
            view.notifyAdapterWithDiffResult(update.getSecond());
    }

    private static void onStockQuoteFetchError(Throwable error) throws Throwable {
        Logger.e(error, ErrorUtils.formatError(ErrorUtils.toErrorInfo(error), "Failed to get Stock Quote"));
    }

    private static void onScrollMarginError(Throwable error) throws Throwable {
        Logger.e(error, ErrorUtils.formatError(ErrorUtils.toErrorInfo(error), "Failed to Smooth Scroll Margin Feed"));
    }

    /**
     * A page-change event that matches this screen type reloads from page 1, but only on the
     * current user's own screen.
     */
    private void onPageChanged(CountHolder s) throws Throwable {
        if (preferences.isCurrentUser(screenId))
            loadTrades(false, false);
    }

    private static void onStockQuoteUpdateError(Throwable error) throws Throwable {
        Logger.e(error, ErrorUtils.formatError(ErrorUtils.toErrorInfo(error), "Failed to get Stock Quote"));
    }

    /**
     * The event's content is not checked: only screen type 180 on the current user's screen
     * accepts created trades.
     */
    private boolean isTradeCreateAllowed(TradeCreatedEvent o) throws Throwable {
        return this.screenType == 180 && preferences.isCurrentUser(screenId);
    }

    /**
     * The new trade goes first in the list and its amount moves the portfolio margin through
     * transferMargin before the models are rebuilt.
     */
    private void onTradeCreated(TradeCreatedEvent o) throws Throwable {
        view.unSubscribeSockets();
        trades.add(0, o.getTrade());
        view.subscribeSockets();
        portfolio = PortfolioData.transferMargin(portfolio, o.getTrade().getAmount());
        notifyModelsChanged();
    }

    /**
     * Builds the list in this order: referral prompt, paper trades prompt, top ad, filters card,
     * portfolio card, trades with ads between them, an empty card when there are no trades, and a
     * trailing ad. Screen type 182 returns only the portfolio list.
     */
    private ArrayList<DataModel> buildModels() {

        ArrayList<DataModel> models = new ArrayList<>();

        if (this.screenType == 182) {
            models.addAll(portfolioList);
            return models;
        }
        if (remoteConfig.shouldShowReferralCodePrompt())
            models.add(ViewHolderData.PaperTradeReferralCodePromptCardData.create());
        if (preferences.isCurrentUser(screenId) && remoteConfig.shouldShowPaperTradesPrompt())
            models.add(ViewHolderData.PaperTradesPromptCardData.create());

        // Screen type 180 uses the position ad slots; every other type uses the performance slots.
        AdMobUtil.AdScreenType adScreenType = this.screenType == 180 ? AdMobUtil.AdScreenType.POSITION : AdMobUtil.AdScreenType.PERFORMANCE;

        AdMobUtil.NativeContentAd postAd = findAd(adScreenType);
        if (postAd != null)
            models.add(new AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, postAd, BorderType.NONE, new Margin()));

        // The filters card appears only on 181/183 and only for the current user. Its flag tells
        // it whether any trades exist.
        if ((this.screenType == 181 || this.screenType == 183) && isPaperTradesPromptVisible())
            models.add(new PerformanceFiltersData(periodFilter, sortOrder, !trades.isEmpty()));

        if (portfolio != null) {
            models.add(portfolio);
        }

        AdMobUtil.AdScreenType bottomAdScreenType = this.screenType == 180 ? AdMobUtil.AdScreenType.POSITION_BOTTOM : AdMobUtil.AdScreenType.PERFORMANCE_BOTTOM;
        AdMobUtil.NativeContentAd bottomAd = findAd(bottomAdScreenType);
        // This remote config minimum sets both where the first in-list ad goes and when the
        // trailing ad on type 180 appears.
        int adsInterval = remoteConfig.getAdMobAdsConfig().getMinItemsInPaperTrade();
        if (!trades.isEmpty()) {
            for (int i = 0; i < trades.size(); i++) {
                models.add(trades.get(i));
                // shouldShowAd is false on type 180, so inline ads only appear on 181/183, and
                // only once a bottom ad has loaded.
                if (shouldShowAd(i, adsInterval) && bottomAd != null)
                    models.add(new AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, bottomAd, BorderType.NONE, new Margin()));
            }
        } else {
            models.add(ViewHolderData.EmptyCommunityCard.of(screenType, 0));
        }
        // On type 180 a single ad is placed after the list when there are more trades than the
        // interval; with an interval of 5, six trades add it and five do not.
        if (bottomAd != null && this.screenType == 180 && trades.size() > adsInterval) {
            models.add(new AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, bottomAd, BorderType.NONE, new Margin()));
        }
        return models;
    }


    private static void onCreateTradeError(Throwable error) throws Throwable {
        Logger.e(error, ErrorUtils.formatError(ErrorUtils.toErrorInfo(error), "Failed to get CreateTradeEvent"));
    }

    /**
     * Copies the response body to the file at path in 4096-byte chunks on the calling thread. It
     * emits the file and completes after flushing. contentLength is only logged and may be -1 when
     * the size is unknown. An IOException while copying goes to onError; the outer catch handles
     * failures while closing the streams.
     */
    private static void downloadToFile(String path, ResponseBody body, FlowableEmitter<File> emitter) {
        try {
            File destinationFile = new File(path);
            InputStream is = null;
            OutputStream os = null;
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                is = body.byteStream();
                os = new FileOutputStream(destinationFile);
                while (true) {
                    int read = is.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    os.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Logger.debug("File download: " + fileSizeDownloaded + " of " + fileSize);
                }
                os.flush();
                emitter.onNext(destinationFile);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(e);
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e2) {
            emitter.onError(e2);
        }
    }

    /**
     * Screen type 180 uses load and every other type uses loadSummary with the same request.
     */
    private Flowable<TradeBook> fetchTrades(ReportLoader.ReportRequest request) {

        if (screenType == 180)
            return tradesApi.load(request);
        return tradesApi.loadSummary(request);
    }

    /**
     * Diffs from an empty list to the single flagged empty card, but only when nothing is
     * displayed; existing content stays on screen after an error.
     */
    private void showEmptyState() {
        if (models.isEmpty()) {
            ArrayList<DataModel> oldModels = new ArrayList<>();
            models.add(ViewHolderData.EmptyCommunityCard.ofWithFlag(screenType, 0, true));
            DataModelDiffCallback diffCallback = new DataModelDiffCallback(oldModels, models);
            view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(diffCallback));
        }
    }

    // Applies live prices to the trades and recomputes the portfolio P&L
    private Pair<Boolean, DiffUtil.DiffResult> applyLiveQuotes(List<LiveQuote> quotes) {

        // Indexes quotes by instrument id for constant-time lookup; if two quotes share an id, the
        // later one wins.
        HashMap<Integer, LiveQuote> map = new HashMap<>(quotes.size());
        for (LiveQuote quote : quotes) {
            map.put(quote.id(), quote);
        }
        ArrayList<DataModel> oldModels = new ArrayList<>(models);

        boolean updatePositions = false;
        List<TradeData> newTradeList = new ArrayList<>();
        double updatedPnl = 0;
        double updatedTotalValue = 0;
        for (int i = 0; i < trades.size(); i++) {
            TradeData trade = trades.get(i);
            if (trade.getCharges() != null) {
                // Charges are summed for every trade, including those skipped for P&L below.
                updatedTotalValue = updatedTotalValue + trade.getCharges();
            }
            StockQuoteData oldQuote = trade.getQuote();
            LiveQuote update = map.get(trade.getInstrumentId());
            // A trade gets a new quote only when it already had one and either its stored
            // previousClose differs from the live currentPrice or the percent moved. Trades
            // without a stored quote are left unchanged.
            if (update != null && oldQuote != null && (oldQuote.previousClose() != update.currentPrice() || oldQuote.differencePercent() != update.differencePercent())) {
                updatePositions = true;
                trade = TradeData.withQuote(trade, StockQuoteData.fromLiveQuote(update));
            }
            newTradeList.add(trade);

            // Trades with no sequence or sequence 1 are kept in the new list but add nothing to
            // P&L.
            if (trade.getSequence() == null || trade.getSequence().equals(1))
                continue;

            double calculatedPnl;
            // For sequence 2, P&L is (previousClose minus entry price) times getTimeMillis(),
            // using the limit entry price when one is set. For example, 110 and 100 with a
            // multiplier of 5 give 50, and any side other than BUY turns it into -50. Other
            // sequences use the stored return amount.
            if (trade.getSequence() == 2 && trade.getQuote() != null) {
                Double entryPrice = trade.getEntryPriceLimit() != null ? trade.getEntryPriceLimit() : trade.getEntryPrice();
                calculatedPnl = (trade.getQuote().previousClose() - entryPrice) * trade.getTimeMillis();
                if (!Constants.ErrorCodes.BUY.equals(trades.get(i).getLegacyId()))
                    calculatedPnl = calculatedPnl * -1;
            } else {
                calculatedPnl = trade.getReturnAmount();
            }
            updatedPnl = updatedPnl + calculatedPnl;
        }

        // When no quote changed, the P&L worked out above is discarded and the trades, portfolio
        // and models are left as they were.
        if (!updatePositions)
            return new Pair<>(false, null);

        portfolio = PortfolioData.withPnlAndValue(portfolio, updatedPnl, updatedTotalValue);

        trades.clear();
        trades.addAll(newTradeList);

        // The models are replaced here, so onQuotesUpdated only has to dispatch the returned diff.
        models = new ArrayList<>(buildModels());

        return new Pair<>(true, DiffUtil.calculateDiff(new DataModelDiffCallback(oldModels, models)));
    }

    /**
     * Stores the screen identity and reuses the disposable container unless it is missing or
     * disposed. It subscribes the bus listeners on each call, so every attach needs a matching
     * detach.
     */
    public void attach(int screenType, int screenId, Integer screenSubId) {
        this.screenType = screenType;
        this.screenId = screenId;
        this.subscriptionId = screenSubId;
        if (disposables2 == null || disposables2.isDisposed()) {
            disposables2 = new CompositeDisposable();
        }
        subscribeAdEvents();
    }

    /**
     * Prompt type 1 records a skip time for the paper trades prompt; any other value records one
     * for the referral code prompt. The models are then rebuilt and diffed.
     */
    public void onPromptSkipped(int promptType) {
        if (promptType == 1) {
            preferences.putLongPref("PREF_KEY_PAPER_TRADES_PROMPT_LAST_SKIP_TIME", System.currentTimeMillis());
        } else {
            preferences.putLongPref("PREF_KEY_REFERRAL_CODE_PROMPT_LAST_SKIP_TIME", System.currentTimeMillis());
        }
        ArrayList<DataModel> oldModels = new ArrayList<>(models);
        ArrayList<DataModel> newItems = buildModels();
        DataModelDiffCallback diffCallback = new DataModelDiffCallback(oldModels, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        models = newItems;
        view.notifyAdapterWithDiffResult(diffResult);
    }

    public void refreshModels() {
        ArrayList<DataModel> oldModels = new ArrayList<>(models);
        ArrayList<DataModel> newItems = buildModels();
        DataModelDiffCallback diffCallback = new DataModelDiffCallback(oldModels, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        models = newItems;
        view.notifyAdapterWithDiffResult(diffResult);
    }

    /**
     * Fetches the history body for the current filter and date range, writes it to fileName
     * through downloadObservable on the io scheduler, and hands the file to the view on the main
     * thread. Progress is hidden on completion or error.
     */
    public void downloadHistory(String fileName) {
        view.showProgress();
        disposables2.add(tradesApi.fetch(screenId, subscriptionId, filterId, DateUtils2.format2(fromDate, "yyyy-MM-dd"), DateUtils2.format2(toDate, "yyyy-MM-dd")).flatMap(responseBody -> createDownloadSource(fileName, responseBody)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> onHistoryDownloadError(throwable)).subscribe(file -> onFileDownloaded(file), throwable -> onFileDownloadError(throwable), () -> onHistoryDownloadComplete()));
    }

    /**
     * An append sends the last trade's id and the incremented page. A fresh load sends no cursor
     * and page 1. The doOnNext steps hide progress and set hasMore before onTradesLoaded runs, so
     * getHasMore is already current when the view reacts.
     */
    public void loadTrades(boolean isAppend, boolean isFilterUpdate) {
        view.showProgress();
        if (isAppend)
            page++;
        else
            page = 1;
        if (screenType == 182) {
            // Screen type 182 loads the portfolio list for screenId instead of trades; filters,
            // dates and paging are not sent.
            disposables2.add(portfolioApi.fetchById(new ResetPortfolioUseCase.IdFilterParams(this.screenId)).map(PortfolioListWrapperData::fromModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> onPortfolioListError(throwable)).doOnNext(portfolioData -> onPortfolioListNext(portfolioData)).subscribe(portfolioListWrapperData -> onPortfolioListLoaded(portfolioListWrapperData), throwable -> onOfflineActivateError(throwable), () -> onPortfolioListComplete()));
        } else {
            disposables2.add(fetchTrades(new ReportLoader.ReportRequest(screenType, isAppend ? lastTradeId() : null, screenId != 0 ? screenId : null, subscriptionId, filterId, DateUtils2.format2(fromDate, "yyyy-MM-dd"), DateUtils2.format2(toDate, "yyyy-MM-dd"), page)).map(tradeMapper::convert).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> onTradesError(throwable)).doOnNext(portfolioWrapperData -> onTradesNext(portfolioWrapperData)).doOnNext(data -> updateHasMore(data)).subscribe(data -> onTradesLoaded(isAppend, isFilterUpdate, data), throwable -> onPerformanceError(throwable)));
        }
    }

    /**
     * Once an ad arrives the models are rebuilt. If a top-slot ad is held, the list scrolls to the
     * top after a 200 delay so the ad can be seen.
     */
    @Override
    public void onAdAdded() {
        super.onAdAdded();
        if (view != null) {
            notifyModelsChanged();
            if (this.hasAdOfType(AdMobUtil.AdScreenType.POSITION) || this.hasAdOfType(AdMobUtil.AdScreenType.PERFORMANCE))
                view.scrollToTop(200);
        }
    }

    // First ad at the configured position, then one every 10 trades
    private boolean shouldShowAd(int position, int adsInterval) {
        // With an interval of 3, positions 3, 13 and 23 are true and 8 is false; any position on a
        // type other than 181/183 is false.
        if ((position == adsInterval || position > adsInterval && (position - adsInterval) % 10 == 0) && (this.screenType == 181 || this.screenType == 183))
            return true;
        return false;
    }

    @Override
    public void onAdsCleared() {
        // Rebuilds without the cleared ads, and only while a view is set.
        super.onAdsCleared();
        if (view != null) {
            notifyModelsChanged();
        }
    }

    /** Premium here is the premium plus status (9) that the cache keeps, as the ad checks read it. */
    public boolean isPremiumUser() {
        return preferences.isPremiumPlusUser();
    }

    @Override
    public void release() {

    }

    /**
     * Despite its name, it collects the distinct positive instrument ids of the held trades and
     * ignores quantity; trades with a null or non-positive id are skipped.
     */
    public Set<Integer> getTradeIdsWithPositiveQuantity() {
        Set<Integer> instrumentIds = new HashSet<>();
        for (TradeData trade : trades) {
            if (trade.getInstrumentId() != null && trade.getInstrumentId() > 0)
                instrumentIds.add(trade.getInstrumentId());
        }
        return instrumentIds;
    }

    /**
     * Disposing stops all pending loads and bus listeners, so no callback reaches the nulled view
     * afterwards.
     */
    public void detach() {
        DisposableUtils.dispose(disposables2);
        view = null;
    }

    /**
     * Waits on the io scheduler for the caller's URIs and fails if nothing arrives within 5000 ms.
     * A timeout or other error hides progress and is logged, but no error is shown to the view.
     */
    public void shareHistory(Flowable<ArrayList<Uri>> observable, String msg) {
        view.showProgress();
        disposables2.add(observable.subscribeOn(Schedulers.io()).timeout(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnError(throwable -> onShareError(throwable)).subscribe(uris -> onHistoryShareReady2(msg, uris), throwable -> onShareImageError(throwable), () -> onShareComplete()));
    }

    /**
     * The diff is sent before models is replaced; both happen in the same main-thread call, so the
     * order is not visible to the adapter.
     */
    public void notifyModelsChanged() {
        ArrayList<DataModel> oldModels = new ArrayList<>(models);
        ArrayList<DataModel> newItems = buildModels();
        DataModelDiffCallback diffCallback = new DataModelDiffCallback(oldModels, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        view.notifyAdapterWithDiffResult(diffResult);
        models = newItems;
    }

    /**
     * Progress is hidden on completion or error. A success only tells the view; nothing here
     * reloads the trades afterwards.
     */
    public void resetPortfolio() {
        view.showProgress();
        disposables2.add(portfolioApi.fetchByFilter(new ResetPortfolioUseCase.IdFilterParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> onResetError(throwable)).subscribe(identifier -> onResetSuccess(identifier), throwable -> onActivateError(throwable), () -> onActivateComplete()));
    }

    /**
     * Five bus streams observed on the main thread. Referral codes rebuild the models. Page counts
     * equal to screenType reload the trades. Trades created on the current user's 180 screen are
     * inserted. Quote lists go through applyLiveQuotes when both the quotes and the trades are
     * non-empty. Reselecting tab 1 asks the view for an update.
     */
    public void subscribeAdEvents() {
        disposables2.addAll(eventBus.observeLive(ReferralCodeEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> onReferralCodeEntered(s), throwable -> onAdEventError(throwable)), eventBus.observeLive(CountHolder.class).observeOn(AndroidSchedulers.mainThread()).filter(s -> isSamePage(s)).subscribe(s -> onPageChanged(s), throwable -> onStockQuoteUpdateError(throwable)), eventBus.observeLive(TradeCreatedEvent.class).observeOn(AndroidSchedulers.mainThread()).filter(o -> isTradeCreateAllowed(o)).subscribe(o -> onTradeCreated(o), throwable -> onCreateTradeError(throwable)), eventBus.observeLive(QuoteList.class).observeOn(AndroidSchedulers.mainThread()).filter(z -> hasQuotes(z)).map(z -> mapQuotes(z)).subscribe(update -> onQuotesUpdated(update), throwable -> onStockQuoteFetchError(throwable)), eventBus.observeLive(NavTabReSelectedEvent.class).observeOn(AndroidSchedulers.mainThread()).filter(g -> isUpdateEvent(g)).subscribe(g -> onUpdateEvent(g), throwable -> onScrollMarginError(throwable)));
    }


    /**
     * The dates are compared by reference, so a new Date with the same value still reloads. Any
     * change does a fresh load flagged as a filter update.
     */
    public void setDateRange(Date fromDate, Date toDate) {
        if (fromDate == this.fromDate && toDate == this.toDate)
            return;
        this.fromDate = fromDate;
        this.toDate = toDate;
        loadTrades(false, true);
    }

    /**
     * An unchanged id is ignored; a new one does a fresh load flagged as a filter update.
     */
    public void setFilterId(int filterId) {
        if (filterId == this.filterId)
            return;
        this.filterId = filterId;
        loadTrades(false, true);
    }

    private Flowable<File> downloadObservable(ResponseBody responseBody, String fileName) {
        // BUFFER keeps the single emitted file until downstream requests it.
        return Flowable.create(emitter -> downloadToFile(fileName, responseBody, emitter), BackpressureStrategy.BUFFER);
    }

    private Publisher<File> createDownloadSource(String fileName, ResponseBody responseBody) throws Throwable {
        return downloadObservable(responseBody, fileName);
    }

    private void onHistoryDownloadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onHistoryDownloadComplete() throws Throwable {
        view.hideProgress();
    }

    private void onPortfolioListError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * A portfolio list is never paged, so paging stops whenever one arrives.
     */
    private void onPortfolioListNext(PortfolioListWrapperData portfolioData) throws Throwable {
        hasMore = false;
    }

    private void onPortfolioListComplete() throws Throwable {
        view.hideProgress();
    }

    private void onTradesError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Progress hides before onTradesLoaded applies the data, because doOnNext runs ahead of the
     * subscriber.
     */
    private void onTradesNext(PortfolioWrapperData portfolioWrapperData) throws Throwable {
        view.hideProgress();
    }

    private void onShareError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private static void onShareImageError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to prepare post share with Image");
    }

    private void onShareComplete() throws Throwable {
        view.hideProgress();
    }

    private void onResetError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Progress is hidden later by onActivateComplete, not here.
     */
    private void onResetSuccess(Identifier identifier) throws Throwable {
        view.onResetPortfolioSuccess();
    }

    private void onActivateComplete() throws Throwable {
        view.hideProgress();
    }

    private void onReferralCodeEntered(ReferralCodeEvent s) throws Throwable {
        refreshModels();
    }

    private static boolean isUpdateEvent(NavTabReSelectedEvent g) throws Throwable {
        // Only a reselection of tab position 1 is handled.
        return g.getPosition() == 1;
    }

    private void onUpdateEvent(NavTabReSelectedEvent g) throws Throwable {
        view.reselectUpdate(true);
    }

    private boolean isSamePage(CountHolder s) throws Throwable {
        // Matches when the event's count equals this presenter's screen type.
        return screenType == s.getCount();
    }

    private static void onAdEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive PTReferralCodeEntered Event");
    }

    private boolean hasQuotes(QuoteList z) throws Throwable {
        // Skips empty quote lists and screens with no trades, so applyLiveQuotes never runs on an
        // empty list.
        return CollectionUtils.isNotEmpty(z.getQuotes()) && !trades.isEmpty();
    }

    private Pair mapQuotes(QuoteList z) throws Throwable {
        return applyLiveQuotes(z.getQuotes());
    }

    /**
     * The id of the last held trade, used as the paging cursor; it is null when no trades are
     * loaded.
     */
    private Integer lastTradeId() {
        return this.trades.isEmpty() ? null : this.trades.get(this.trades.size() - 1).getTradeId();
    }

    public boolean isPaperTradesPromptVisible() {
        // Only checks that the screen belongs to the current user; buildModels also uses it to
        // gate the filters card.
        return preferences.isCurrentUser(screenId);
    }

    public boolean isTradesEmpty() {
        return trades.isEmpty();
    }

    public void onViewCreated() {
    }

    /**
     * Only stored; it shows up in the filters card at the next rebuild and triggers no load.
     */
    public void setSortOrder(String order) {

        this.sortOrder = order;
    }

    public void setPeriodFilter(String filter) {
        this.periodFilter = filter;
    }

    public int getFilterId() {
        return filterId;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    /**
     * Returns the field itself, the same list the adapter was last diffed against.
     */
    public List<DataModel> getModels() {
        return models;
    }

    public PortfolioData getPortfolio() {
        return portfolio;
    }

    public int getReferralIncentive() {
        // Read from the remote config key paper_trade_referral_incentive on each call.
        return remoteConfig.getConfigInt("paper_trade_referral_incentive");
    }

    public void setView(TradesView view) {
        this.view = view;
    }


    public int getScreenType() {
        return screenType;
    }

    /**
     * Callbacks from Rx subscribers and bus events arrive on the main thread. Each diff passed to
     * notifyAdapterWithDiffResult is computed against the models the adapter last received.
     */
    public interface TradesView {
        void showProgress();

        void onFileDownloadReady(File response);

        void hideProgress();

        void showError(ErrorResponse errorResponse);

        void onHistoryShareReady(ArrayList<Uri> uris, String msg);

        void onFetchPositionsAndPerformance();

        /**
         * subscribeSockets and unSubscribeSockets are called around trade list changes in
         * onTradesLoaded and onTradeCreated.
         */
        void subscribeSockets();

        void unSubscribeSockets();

        void onFilterChanged();

        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void scrollToTop(long delay);

        void onResetPortfolioSuccess();
        void reselectUpdate(Boolean requestHistoryUpdate);
        void resetRecyclerViewState();
    }
}
