/*
 * Drives one community ("pub") screen and pushes every result to a CommunityView on the Android
 * main thread. init stores the pub's identity, creates the CompositeDisposable and subscribes to
 * RxBus events. The load methods run their requests on the io scheduler and keep results in fields
 * that the getters expose. join, leave and mute events are matched against pubId and rebuild the
 * cached channelData, while quote lists are searched for liveQuoteId. Call setView and init before
 * any load method, because the callbacks dereference view and the loads add to subscriptions.
 * saveState and restoreState carry the identity and channelData through a Bundle with Parceler.
 */
package app.presenter;

import android.os.Bundle;

import app.query.AccountLookupRepository;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.IdNameQuery;
import app.query.GetChannelDetailsUseCase;
import app.query.UserWatchlistUseCase;

import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.Constants;
import in.melvivan.data.MutePubEvent;
import in.melvivan.data.QuoteList;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.StockTickData;
import in.melvivan.data.api.model.StockTickDataWrapper;
import in.melvivan.data.api.model.TradesSummaryData;
import in.melvivan.data.api.model.WatchlistDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.LiveQuote;
import in.melvivan.one.model.PubWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import mapper.ChannelDetailConverter;
import mapper.StockQuoteMapper;

import org.parceler.Parcels;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Maybe;

public class CommunityPresenter {
    /**
     * Package-private collaborators with no constructor assignment. They must be set from outside
     * before the method that uses each one runs.
     */
    JoinChannelUseCase followApi;
    LeaveChannelUseCase unfollowApi;
    IdNameQuery chartApi;
    ChannelDetailConverter channelMapper;
    UserWatchlistUseCase watchlistApi;
    GetChannelDetailsUseCase channelDetailUseCase;
    StockQuoteMapper stockQuoteMapper;
    AccountLookupRepository pubApi;
    CacheSharedPreferences cache;
    RxBus rxBus;

    /**
     * Serves as the request id for every load and as the filter for join, leave and mute events.
     */
    private int pubId;
    private String pubName;
    private String pubLabel;
    private int pubType;
    private CommunityView view;
    private CompositeDisposable subscriptions;

    private ChannelData channelData;
    private StockTickDataWrapper tickData;
    private StockTickDataWrapper graphTickData;
    private TradesSummaryData tradesSummary;
    private StockQuoteData stockQuote;
    /**
     * Matched against LiveQuote.id() in each QuoteList from the bus to pick this screen's quote.
     */
    private int liveQuoteId;
    /**
     * Index into Constants.CHART_PERIOD.periods. The default of 0 selects the first entry.
     */
    private int chartPeriod = 0;

    /**
     * Opens four bus streams and observes each one on the main thread, because every handler
     * touches the view. The first three streams drop events for other pubs. The quote stream emits
     * only when findLiveQuote finds a match. Error handlers only log, and an error ends that
     * stream in RxJava, so that event type is no longer received until init subscribes again.
     */
    private void subscribeToEvents() {
        subscriptions.addAll(
                rxBus.observeLive(ChannelJoinedEvent.class)
                        .filter(o -> isJoinEventForPub(o))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onJoinedPub(o), e -> logJoinError(e)),

                rxBus.observeLive(ChannelLeftEvent.class)
                        .filter(o -> isLeaveEventForPub(o))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onLeftPub(o), e -> logLeaveError(e)),

                rxBus.observeLive(MutePubEvent.class)
                        .filter(o -> isMuteEventForPub(o))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onMutedPub(o), e -> logMuteError(e)),
                rxBus.observeLive(QuoteList.class)
                        .flatMapMaybe(quoteList -> findLiveQuote(quoteList))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(liveQuote -> onLiveQuoteUpdated(liveQuote),
                                e -> onLiveQuoteError(e))
        );
    }

    /**
     * Creates a new composite when there is none or the old one was disposed, which lets init work
     * again after detachView.
     */
    private void ensureSubscriptions() {
        if (subscriptions == null || subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
    }

    /**
     * channelData must be assigned before showChannelRole, because getChannelRole reads that
     * field. loadChannelDetails merges two sources, so this can run more than once, and the last
     * emission wins.
     */
    private void onChannelDetailsLoaded(ChannelDetailData data) throws Throwable {
        channelData = data.getDetails();
        tradesSummary = data.getTradeSummary();
        tickData = data.getQuoteTicks();
        view.showChannelData(channelData);
        view.showChannelRole(getChannelRole());
    }

    /**
     * Turns the throwable into an ErrorResponse, logs it with context and shows it on the view.
     */
    private void onChannelDetailsError(Throwable e) throws Throwable {
        ErrorResponse errorModel = ErrorUtils.toErrorInfo(e);
        Logger.error(e, ErrorUtils.formatError(errorModel, "Failed to fetch Community Details"));
        view.showError(errorModel);
    }

    private void onGraphTicksLoaded(StockTickDataWrapper data) throws Throwable {
        graphTickData = data;
        view.showGraphTicks();
    }

    private void onGraphTicksError(Throwable e) throws Throwable {
        ErrorResponse errorModel = ErrorUtils.toErrorInfo(e);
        Logger.error(e, ErrorUtils.formatError(errorModel, "Failed to fetch graph ticks"));
        view.showError(errorModel);
    }

    /**
     * Only logs. The progress dialog was already hidden by doOnError in loadWatchlists, and no
     * error is shown to the user.
     */
    private static void onWatchlistsError(Throwable e) throws Throwable {
        Logger.error(e, ErrorUtils.formatError(ErrorUtils.toErrorInfo(e), "Failed to fetch watchlists for pub"));
    }

    private void onFollowError(Throwable e) throws Throwable {
        ErrorResponse errorModel = ErrorUtils.toErrorInfo(e);
        Logger.error(e, ErrorUtils.formatError(errorModel, "Failed to Follow Community"));
        view.showError(errorModel);
    }

    private void onUnfollowError(Throwable e) throws Throwable {
        ErrorResponse errorModel = ErrorUtils.toErrorInfo(e);
        Logger.error(e, ErrorUtils.formatError(errorModel, "Failed to UnFollow Community"));
        view.showError(errorModel);
    }

    /**
     * The event contents are used only by the filter. The join state is recomputed from the
     * cache's watchlists for pubId. Nothing happens before channel details have loaded.
     */
    private void onJoinedPub(ChannelJoinedEvent pubPositionTuple) throws Throwable {
        if (channelData != null) {
            channelData = ChannelData.withJoinState(channelData, cache.containsPubInWatchlists(pubId));
            view.showChannelData(channelData);
        }
    }

    /**
     * The result is kept in stockQuote so that getStockQuote returns the latest pushed quote.
     */
    private void onLiveQuoteUpdated(LiveQuote liveQuote) throws Throwable {
        if (liveQuote != null) {
            stockQuote = StockQuoteData.fromLiveQuote(liveQuote);
            view.showStockQuote(stockQuote);
        }
    }

    private static void onLiveQuoteError(Throwable e) throws Throwable {
        Logger.error(e, ErrorUtils.formatError(ErrorUtils.toErrorInfo(e), "Failed to get update live Quote"));
    }

    /**
     * Recomputes the join state from the cache in the same way as onJoinedPub.
     */
    private void onLeftPub(ChannelLeftEvent name) throws Throwable {
        if (channelData != null) {
            channelData = ChannelData.withJoinState(channelData, cache.containsPubInWatchlists(pubId));
            view.showChannelData(channelData);
        }
    }

    /**
     * Keeps the current join status and replaces only the count with the count from the event.
     */
    private void onMutedPub(MutePubEvent mutePubEvent) throws Throwable {
        if (channelData != null) {
            channelData = ChannelData.withStatusAndCount(channelData, channelData.getJoinStatus(), mutePubEvent.getCount());
            view.showChannelData(channelData);
        }
    }

    /**
     * Scans the quotes in order and emits the first one whose id equals liveQuoteId. For example,
     * with liveQuoteId 7 and ids [3, 7, 7], the first 7 is emitted. With no match it returns an
     * empty Maybe, so flatMapMaybe drops that list and emits nothing.
     */
    private MaybeSource<LiveQuote> findLiveQuote(QuoteList quoteList) throws Throwable {
        for (LiveQuote quote : quoteList.getQuotes()) {
            if (quote.id() == liveQuoteId) {
                return Maybe.just(quote);
            }
        }
        return Maybe.empty();
    }

    /**
     * Subscriptions are disposed before view is cleared, so pending callbacks cannot reach the
     * cleared view. init must run again before any load, because adding to a disposed
     * CompositeDisposable disposes the new subscription at once.
     */
    public void detachView() {
        disposeSubscriptions();
        view = null;
    }

    /**
     * A null bundle leaves every field unchanged. Missing keys fall back to pubId 0, empty names
     * and pubType 2. liveQuoteId, chartPeriod and the tick data are not restored.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pubId = savedInstanceState.getInt("KEY_PUB_ID", 0);
            pubName = savedInstanceState.getString("KEY_PUB_NAME", "");
            pubLabel = savedInstanceState.getString("KEY_PUB_LABEL", "");
            pubType = savedInstanceState.getInt("KEY_PUB_TYPE", 2);
            channelData = Parcels.unwrap(savedInstanceState.getParcelable("KEY_CHANNEL_DATA"));
        }
    }

    /**
     * The keys must match the ones read in restoreState.
     */
    public void saveState(Bundle outState) {
        outState.putInt("KEY_PUB_ID", pubId);
        outState.putString("KEY_PUB_NAME", pubName);
        outState.putString("KEY_PUB_LABEL", pubLabel);
        outState.putInt("KEY_PUB_TYPE", pubType);
        outState.putParcelable("KEY_CHANNEL_DATA", Parcels.wrap(channelData));
    }

    /**
     * Issues two requests with the same pub id and name and merges their mapped results. Each
     * emission calls onChannelDetailsLoaded, so the view can update more than once. An error from
     * either source ends the merged stream and reaches onChannelDetailsError.
     */
    public void loadChannelDetails() {
        subscriptions.add(
                Flowable.merge(
                        channelDetailUseCase.loadPlan(new GetChannelDetailsUseCase.PlanRequest(pubId, pubName)).map(channelMapper::convert),
                        channelDetailUseCase.loadPlans(new GetChannelDetailsUseCase.PlanRequest(pubId, pubName)).map(channelMapper::convert))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onChannelDetailsLoaded(o), e -> onChannelDetailsError(e))
        );
    }

    /**
     * The period lookup runs at once on the calling thread when the params are built, so
     * chartPeriod must be a valid index there. The mapping into StockTickDataWrapper runs on the
     * io thread.
     */
    public void loadGraphTicks() {
        subscriptions.add(
                chartApi
                        .fetch(new IdNameQuery.IdNameParams(pubId, Constants.CHART_PERIOD.periods.get(chartPeriod)))
                        .map(tickResponse -> StockTickDataWrapper.fromModel(tickResponse))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onGraphTicksLoaded(o), e -> onGraphTicksError(e))
        );
    }

    /**
     * Returns the instrument id unless there is no channel data or its subType is 18. For example,
     * subType 5 with instrumentId 42 gives 42, and subType 18 gives 0.
     */
    public int getChannelRole() {
        return (channelData != null && channelData.getSubType() != 18)
                ? channelData.getInstrumentId() : 0;
    }

    /**
     * Prefers the loaded channel data over the value given to init.
     */
    public int getPubId() {
        return channelData == null ? pubId : channelData.getId();
    }

    public String getPubName() {
        return channelData == null ? pubName : channelData.getSubtitle();
    }

    /**
     * Reads the ticks that came with the channel details (tickData), not the result of
     * loadGraphTicks. It returns a new empty list when nothing has loaded yet.
     */
    public List<StockTickData> getGraphTicks() {
        return tickData == null ? new ArrayList<>() : tickData.ticks();
    }

    /**
     * observeOn comes before map, so the response is converted on the main thread. The doOnNext
     * and doOnError hooks hide the progress before the subscribe handlers run.
     */
    public void loadWatchlists() {
        view.showAlertProgress();
        subscriptions.add(watchlistApi.loadProfileByName(new UserWatchlistUseCase.ProfileArgs(pubId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(profileDataModel -> WatchlistDataWrapper.fromResponse(profileDataModel))
                .doOnNext(o -> onWatchlistsLoaded(o))
                .doOnError(e -> onWatchlistsFailed(e))
                .subscribe(this::showWatchlists, CommunityPresenter::onWatchlistsError));
    }

    /**
     * The composite must exist before subscribeToEvents adds the bus subscriptions to it.
     */
    public void init(int pubId, String pubName, String pubLabel, int pubType, int liveQuoteId) {
        this.pubId = pubId;
        this.pubName = pubName;
        this.pubLabel = pubLabel;
        this.pubType = pubType;
        this.liveQuoteId = liveQuoteId;
        ensureSubscriptions();
        subscribeToEvents();
    }

    /**
     * The progress dialog is hidden in three places (doOnNext, doOnError and on completion), so it
     * closes whether the call emits, fails or completes empty. The key is passed through unchanged
     * to showFollowSuccess.
     */
    public void followPub(String key) {
        view.showAlertProgress();

        Disposable disposable = followApi
                .execute(new JoinChannelUseCase.Params(pubId, key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> onFollowResponse(o))
                .doOnError(e -> onFollowFailed(e))
                .subscribe(
                        pubResponse -> onFollowSucceeded(key, pubResponse),
                        e -> onFollowError(e),
                        () -> onFollowComplete()
                );

        subscriptions.add(disposable);
    }

    /**
     * Uses the same progress handling as followPub and passes the key through to
     * showUnfollowSuccess.
     */
    public void unfollowPub(String key) {
        view.showAlertProgress();

        Disposable disposable = unfollowApi
                .fetch(new LeaveChannelUseCase.IdCountStringParams(pubId, key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> onUnfollowResponse(o))
                .doOnError(e -> onUnfollowFailed(e))
                .subscribe(
                        empty -> onUnfollowSucceeded(key, empty),
                        e -> onUnfollowError(e),
                        () -> onUnfollowComplete()
                );

        subscriptions.add(disposable);
    }

    private void onWatchlistsLoaded(WatchlistDataWrapper data) throws Throwable {
        view.hideAlertProgress();
    }

    private void onWatchlistsFailed(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void showWatchlists(WatchlistDataWrapper data) throws Throwable {
        view.showWatchlists(data);
    }

    private void onFollowResponse(PubWrapper data) throws Throwable {
        view.hideAlertProgress();
    }

    private void onFollowFailed(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onFollowSucceeded(String key, PubWrapper data) throws Throwable {
        view.showFollowSuccess(key);
    }

    private void onFollowComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onUnfollowResponse(Identifier data) throws Throwable {
        view.hideAlertProgress();
    }

    private void onUnfollowFailed(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onUnfollowSucceeded(String key, Identifier data) throws Throwable {
        view.showUnfollowSuccess(key);
    }

    private void onUnfollowComplete() throws Throwable {
        view.hideAlertProgress();
    }

    /**
     * Compares the event's position value with pubId.
     */
    private boolean isJoinEventForPub(ChannelJoinedEvent pubPositionTuple) throws Throwable {
        return pubPositionTuple.getPosition() == pubId;
    }

    private static void logJoinError(Throwable e) throws Throwable {
        Logger.error(e, "Failed to receive Join Pub event!");
    }

    /**
     * Compares the event's code value with pubId.
     */
    private boolean isLeaveEventForPub(ChannelLeftEvent codePositionTuple) throws Throwable {
        return codePositionTuple.getCode() == pubId;
    }

    private static void logLeaveError(Throwable e) throws Throwable {
        Logger.error(e, "Failed to receive Leave Pub event!");
    }

    private boolean isMuteEventForPub(MutePubEvent mutePubEvent) throws Throwable {
        return mutePubEvent.getPubId() == pubId;
    }

    private static void logMuteError(Throwable e) throws Throwable {
        Logger.error(e, "Failed to receive Mute Pub event!");
    }

    /**
     * Takes effect on the next loadGraphTicks. No range check is done here.
     */
    public void setChartPeriod(int chartPeriod) {
        this.chartPeriod = chartPeriod;
    }

    /**
     * After this, init must run again to recreate the composite.
     */
    public void disposeSubscriptions() {
        DisposableUtils.dispose(subscriptions);
    }

    public void setView(CommunityView view) {
        this.view = view;
    }

    public ChannelData getChannelData() {
        return channelData;
    }

    public StockQuoteData getStockQuote() {
        return stockQuote;
    }

    /**
     * Every callback runs on the main thread. showChannelData can fire repeatedly, from loads and
     * from join, leave and mute events.
     */
    public interface CommunityView {
        void showStockQuote(StockQuoteData stockQuoteData);

        void showChannelData(ChannelData channelData);

        void showFollowSuccess(String key);

        void showUnfollowSuccess(String label);

        void showGraphTicks();

        void showWatchlists(WatchlistDataWrapper watchlists);

        void hideAlertProgress();

        void showAlertProgress();

        void showError(ErrorResponse error);

        void showChannelRole(int role);
    }

    /**
     * Stays null until loadGraphTicks succeeds.
     */
    public StockTickDataWrapper getGraphTickData() {
        return graphTickData;
    }

    public int getChartPeriod() {
        return chartPeriod;
    }

    /**
     * Comes from the channel-details response, separate from getGraphTickData.
     */
    public StockTickDataWrapper getTickData() {
        return tickData;
    }

    public TradesSummaryData getTradesSummary() {
        return tradesSummary;
    }
}
