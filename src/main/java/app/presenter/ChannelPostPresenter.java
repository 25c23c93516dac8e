/*
 * Presents one channel screen. It loads post details, social auth groups, portfolio and trade
 * options, submits posts and trades, polls an account's stock quote, and relays live quotes,
 * search results and channel selections from the RxBus to a ChannelView. Each request runs on the
 * io scheduler, delivers on the Android main thread, and adds its disposable to subscriptions,
 * which only start() creates, so start() must come before any fetch or submit. Portfolio, channel
 * and social auth results are cached in fields for the getters. Polling has its own container, so
 * stopPolling leaves other work running, while dispose() ends both and drops the view.
 */
package app.presenter;

import app.query.AccountLookupRepository;
import app.query.GetPostDetailsUseCase;
import app.query.PortfolioListener;
import app.query.CreatePostUseCase;
import app.query.SessionRepository;
import app.query.AiTranscribeUseCase;
import app.query.SubmitPresenter;
import app.query.VersionQueries;

import in.melvivan.data.QuoteList;
import in.melvivan.data.ChannelHolder;
import in.melvivan.data.SearchHolder;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.PortfolioData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PostItemDataWrapper;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SocialAuthGroupData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.TradeOptionsDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Group2;
import in.melvivan.one.model.LiveQuote;
import in.melvivan.one.model.PostResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.PortfolioConverter;
import mapper.PostItemConverter;
import mapper.SocialAuthGroupWrapperMapper;
import mapper.StockQuoteMapper;
import mapper.TradeOptionsConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * presenter for presenting a selected channel data
 */
public class ChannelPostPresenter {

    /**
     * These collaborators are package-visible and no constructor here sets them, so they must be
     * assigned before the presenter is used.
     */
    AiTranscribeUseCase aiTranscribeUseCase;
    CreatePostUseCase createPostUseCase;
    AccountLookupRepository postRepository;
    StockQuoteMapper stockQuoteMapper;
    PortfolioListener tradeOptionsUseCase;
    TradeOptionsConverter tradeOptionsConverter;
    VersionQueries portfolioRepository;
    PortfolioConverter portfolioConverter;
    CacheSharedPreferences cacheStore;
    SubmitPresenter postService;
    SessionRepository socialAuthsUseCase;
    GetPostDetailsUseCase postDetailUseCase;
    SocialAuthGroupWrapperMapper socialAuthMapper;
    PostItemConverter postItemConverter;
    RxBus eventBus;
    /**
     * Holds every request and bus subscription; created by start().
     */
    private CompositeDisposable subscriptions;
    /**
     * Holds only the polling timer, so that it can be restarted or stopped on its own.
     */
    private CompositeDisposable pollingSubscription;
    private ChannelView view;
    /**
     * Group2 that setChannel finds in the cache for the current channel; null when no channel is
     * set.
     */
    private Group2 selectedChannelOnFeed;
    /**
     * Set through setChannel, either by callers or by ChannelHolder bus events.
     */
    private ChannelData channel;
    private PortfolioData portfolio;
    private SocialAuthGroupData.SocialAuthWrapperData socialAuthGroup;
    /**
     * Channel used to match live quotes; only setSelectedChannel changes it, so channel selections
     * from the bus do not affect quote filtering.
     */
    private ChannelData selectedChannel;

    /**
     * The three bus error handlers only log; an error ends that bus stream for the rest of the
     * presenter's life unless subscribeToStreams runs again.
     */
    private static void onStockQuoteLookupError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to get Stock Quote"));
    }

    private static void onSearchInstrumentError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to get search instrument data"));
    }

    private static void onClubSelectionError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to get ClubToPostSelected"));
    }

    /**
     * Quote lists are dropped until a channel is selected, reduced to that channel's quote, then
     * shown; search results and channel selections are shown directly. Each start() call adds
     * another set of these subscriptions to the same container.
     */
    private void subscribeToStreams() {
        subscriptions.addAll(eventBus.observeLive(QuoteList.class)
                .filter(this::hasSelectedChannel)
                .flatMap(this::findLiveQuote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLiveQuoteLoaded,
                        ChannelPostPresenter::onStockQuoteLookupError), eventBus.observeLive(SearchHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchResultLoaded,
                        ChannelPostPresenter::onSearchInstrumentError), eventBus.observeLive(ChannelHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannelSelected,
                        ChannelPostPresenter::onClubSelectionError));
    }

    /**
     * Updates channel and its Group2 lookup, then shows the channel; selectedChannel is left
     * unchanged.
     */
    private void onChannelSelected(ChannelHolder clubAdapterOnClick) throws Throwable {
        setChannel(clubAdapterOnClick.getChannel());
        this.view.showChannel(clubAdapterOnClick.getChannel());
    }

    private void onSearchResultLoaded(SearchHolder v) throws Throwable {
        this.view.showSearchResults(v.getSearch());
    }

    private void onLiveQuoteLoaded(LiveQuote liveQuote) throws Throwable {
        if (liveQuote != null) this.view.showStockQuote(StockQuoteData.fromLiveQuote(liveQuote));
    }

    /**
     * Returns the first quote whose id equals the selected channel's id, and falls back to Observable.empty()
     * when none matches.
     */
    private io.reactivex.rxjava3.core.ObservableSource<LiveQuote> findLiveQuote(QuoteList v) throws Throwable {
        // Example: with selected id 7 and quotes with ids [3, 7, 7], the first id-7 quote is
        // emitted and the loop stops; with no match, flatMap emits nothing for this list.
        for (LiveQuote liveQuote : v.getQuotes()) {
            if (liveQuote.id() == (this.selectedChannel.getId())) {
                return Observable.just(liveQuote);
            }
        }
        return Observable.empty();
    }

    /**
     * Runs before findLiveQuote, which dereferences selectedChannel, so lists that arrive before a
     * channel is set are dropped.
     */
    private boolean hasSelectedChannel(QuoteList quoteList) throws Throwable {
        return this.selectedChannel != null;
    }

    /**
     * Submit the post
     */
    public void submitPost(Integer channelId, String type, ArrayList<FileAttachment> medias) {
        // Progress is hidden by doOnError on failure and by onPostSubmitComplete on success;
        // onPostLoaded does not hide it.
        view.showAlertProgress();
        subscriptions.add(postService.execute(new SubmitPresenter.Params(channelId, type, medias))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(this::onPostSubmitFailed)
                .subscribe(this::onPostLoaded,
                        this::onPostSubmitError, this::onPostSubmitComplete));
    }

    private void onPostSubmitFailed(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onPostLoaded(PostResponse response) throws Throwable {
        view.showPost(PostData.fromRecord(response.getRecord()));
    }

    private void onPostSubmitComplete() throws Throwable {
        view.hideAlertProgress();
    }

    /**
     * Runs after onPostSubmitFailed has hidden progress; it logs, tells the view the submit
     * failed, then shows the error.
     */
    private void onPostSubmitError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to Submit Post"));
        view.onPostSubmitFailure();
        view.showError(appError);
    }

    /**
     * Fetch the post details for a particular post id
     *
     * @param postId the id of the post
     */
    public void fetchPostDetails(int postId) {
        // Only the post id varies; the other parameters are fixed. The result is converted to a
        // PostItemDataWrapper and reduced to its PostData. doOnNext hides progress before
        // onPostDetailsShown displays the item, and doOnError hides it before onPostDetailsError
        // runs.
        view.showAlertProgress();
        subscriptions.add(postDetailUseCase.save(new GetPostDetailsUseCase.Params(postId, null, null, 0, null, 1, null, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(postItemConverter::convert)
                .map(PostItemDataWrapper::getPost)
                .doOnError(this::onPostDetailsFailed)
                .doOnNext(this::onPostDetailsLoaded)
                .subscribe(this::onPostDetailsShown,
                        this::onPostDetailsError));
    }

    private void onPostDetailsFailed(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onPostDetailsLoaded(PostData postData) throws Throwable {
        view.hideAlertProgress();
    }

    private void onPostDetailsShown(PostData postData) throws Throwable {
        view.showPostDetails(postData);
    }

    private void onPostDetailsError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to fetch Post Details"));
        view.showError(appError);
    }

    /**
     * Fetch the list of social authentications
     */
    public void fetchSocialAuths() {
        // Loads with a null argument and maps the result to a wrapper; no progress indicator is
        // shown for this request.
        subscriptions.add(socialAuthsUseCase
                .loadSession(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialAuthMapper::map)
                .subscribe(this::onSocialAuthGroupLoaded,
                        this::onSocialAuthsError));
    }

    /**
     * Keeps only the inner SocialAuthWrapperData for getSocialAuths, then tells the view to
     * refresh.
     */
    private void onSocialAuthGroupLoaded(SocialAuthGroupData.SocialAuthGroupWrapperData socialAuthGroupData) throws Throwable {
        this.socialAuthGroup = socialAuthGroupData.getSocialAuths();
        view.onSocialAuthsUpdated();

    }

    private void onSocialAuthsError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatException(throwable, "Failed to fetch social auths"));
        view.showError(appError);
    }

    /**
     * Fetch the portfolio data
     */
    public void fetchPortfolio() {
        // subscribeOn affects the whole chain, so both the load and the PortfolioData conversion
        // run on io; the result is cached for getPortfolio.
        subscriptions.add(portfolioRepository
                .loadVersion(new VersionQueries.VersionArgs())
                .map(PortfolioData::fromModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPortfolioLoaded, this::onPerformanceError));
    }

    private void onPortfolioLoaded(PortfolioData portfolioData) throws Throwable {
        this.portfolio = portfolioData;
        this.view.showPortfolio(portfolioData);
    }

    private void onPerformanceError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to fetch Performance details"));

        view.showError(appError);
    }


    /**
     * Fetch the trade options
     */

    public void fetchTradeOptions(int channelId) {
        // Results are shown but not cached; errors are logged and shown, with no progress
        // indicator.
        subscriptions.add(tradeOptionsUseCase.loadTradeOptions(new PortfolioListener.Params(channelId))
                .map(tradeOptionsConverter::convert)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTradeOptionsLoaded, this::onTradeOptionsError));
    }

    private void onTradeOptionsLoaded(TradeOptionsDataWrapper tradeOptions) throws Throwable {
        this.view.showTradeOptions(tradeOptions);
    }

    private void onTradeOptionsError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatException(throwable, "Failed to fetch trade options"));
        view.showError(appError);
    }


    /**
     * Reuses a live subscriptions container, then adds the bus subscriptions to it.
     */
    public void start() {
        ensureSubscriptions();
        subscribeToStreams();
    }

    private void ensureSubscriptions() {
        if (subscriptions == null || subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
    }

    /**
     * After this, a new start() creates a fresh container, and setView must be called again before
     * any request whose callbacks touch the view.
     */
    public void dispose() {
        DisposableUtils.dispose(subscriptions);
        DisposableUtils.dispose(pollingSubscription);
        view = null;
    }

    /**
     * Passes every argument unchanged, in order, into CreatePostUseCase.ReportParams and handles
     * the result like submitPost: progress is hidden on error or completion, a response is shown
     * as a post, and errors trigger onPostSubmitFailure and showError.
     */
    public void submitTrade(
            String accountId,
            String quantity,
            Integer channelId, Integer orderType,
            Integer top,
            int validity,
            Integer description,
            int label,
            Integer array,
            Integer volume,
            int quality,
            int movie,
            int resolution,
            int encoding, Integer message, String encoded, String version,
            ArrayList<FileAttachment> amount, int mode, Integer index, boolean flag) {

        view.showAlertProgress();
        subscriptions.add(createPostUseCase.fetchReport(
                new CreatePostUseCase.ReportParams(
                        accountId,
                        quantity,
                        channelId,
                        orderType,
                        top,
                        validity,
                        description,
                        label,
                        array,
                        volume,
                        quality,
                        movie,
                        resolution,
                        encoding,
                        message,
                        encoded,
                        version,
                        amount,
                        mode,
                        index,
                        flag
                )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onTradeSubmitFailed)
                .subscribe(this::onTradeSubmitLoaded,
                        this::onTradeSubmitError, this::onTradeSubmitComplete));
    }

    private void onTradeSubmitError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to Submit Post"));
        view.onPostSubmitFailure();
        view.showError(appError);
    }

    private void onTradeSubmitComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onTradeSubmitLoaded(PostResponse response) throws Throwable {
        view.showPost(PostData.fromRecord(response.getRecord()));
    }

    private void onTradeSubmitFailed(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    /**
     * Polls the stock quote every ten seconds
     */
    public void startPolling(int accountId) {
        // Restarts polling. The first tick comes 10 s after the call and then every 10 s, and each
        // tick loads the account's quote and maps it with stockQuoteMapper. Any error ends polling
        // until startPolling is called again.
        pollingSubscription = DisposableUtils.renew(pollingSubscription);
        pollingSubscription.add(io.reactivex.rxjava3.core.Flowable.interval(10000L, 10000L, TimeUnit.MILLISECONDS)
                .flatMap(ticktock -> pollStockQuote(accountId, ticktock))
                .map(stockQuoteMapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStockQuoteLoaded, this::onStockQuoteError));
    }

    private void onStockQuoteError(Throwable throwable) throws Throwable {
        final ErrorResponse appError = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(appError, "Failed to fetch StockQuote"));
        view.showError(appError);
    }

    /**
     * The tick value is ignored; every poll sends the same request for accountId.
     */
    private org.reactivestreams.Publisher<in.melvivan.one.model.StockQuote> pollStockQuote(int accountId, Long l) throws Throwable {
        return postRepository.loadAccountById(
                new AccountLookupRepository.AccountLookupRequest(accountId));
    }

    private void onStockQuoteLoaded(StockQuoteData stockQuote) throws Throwable {
        view.showStockQuote(stockQuote);
    }

    /**
     * Leaves subscriptions untouched, so startPolling can resume polling later.
     */
    public void stopPolling() {
        DisposableUtils.dispose(pollingSubscription);
    }

    public Group2 getChannelOn() {
        return selectedChannelOnFeed;
    }

    public ChannelData getChannel() {
        return channel;
    }

    public PortfolioData getPortfolio() {
        return portfolio;
    }

    public SocialAuthGroupData.SocialAuthWrapperData getSocialAuths() {
        return socialAuthGroup;
    }

    public void setSelectedChannel(ChannelData clubData) {
        this.selectedChannel = clubData;
    }

    /**
     * A non-null channel looks up its Group2 by id in the user pub meta map and casts the value;
     * null clears both fields.
     */
    public void setChannel(ChannelData clubData) {
        if (clubData != null) {
            selectedChannelOnFeed = (Group2) cacheStore.getUserPubMetaMap().get(clubData.getId());
        } else selectedChannelOnFeed = null;
        this.channel = clubData;
    }

    public void setView(ChannelView tradeView) {
        this.view = tradeView;
    }

    /**
     * Screen contract; callbacks from the streams reach it on the Android main thread.
     */
    public interface ChannelView {

        void showPostDetails(PostData postData);

        void hideAlertProgress();

        void showError(ErrorResponse errorInfo);

        void showPost(PostData post);

        void onPostSubmitFailure();

        void showPortfolio(PortfolioData portfolio);

        void showSearchResults(SearchData search);

        void showStockQuote(StockQuoteData streamStockQuote);

        void showTradeOptions(TradeOptionsDataWrapper tradeOptions);

        void onSocialAuthsUpdated();

        void showAlertProgress();

        void showChannel(ChannelData channelData);
    }
}
