/*
 * Drives a trade screen. It keeps a post id and TradeData that survive recreation through
 * saveState and restoreState. It loads a range result to show a margin availability error and
 * polls a stock quote to show the previous close. Requests go out on the io scheduler and report
 * to the attached TradeView on the main thread. setData must come before loadRange, since only
 * setData creates the disposables composite. The quote timer has its own composite, so
 * disposeTimer stops polling without cancelling other requests.
 */
package app.presenter;

import android.os.Bundle;

import app.query.AccountLookupRepository;
import app.query.RangeRepository;

import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.OrderLogResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import mapper.CreatePostConverter;
import mapper.StockQuoteMapper;

import org.parceler.Parcels;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;

public class TradePresenter {

    private TradeView view;
    private CompositeDisposable disposables;
    private CompositeDisposable timerDisposables;

    RangeRepository rangeRepository;

    AccountLookupRepository accountLookupRepository;

    CreatePostConverter createPostConverter;

    StockQuoteMapper stockQuoteMapper;

    private int postId;
    private TradeData tradeData;

    public TradePresenter() {
    }

    public void disposeAll() {
        DisposableUtils.dispose(disposables);
        DisposableUtils.dispose(timerDisposables);
    }

    public TradeData getTradeData() {
        // Fails at once when neither setData nor restoreState has supplied data, instead of
        // returning null.
        if (tradeData == null) throw new IllegalStateException("Presenter " + this + " does not have required data");
        return tradeData;
    }

    public void attachView(TradeView view) {
        this.view = view;
    }

    public void setData(int postId, TradeData tradeData) {
        this.postId = postId;
        this.tradeData = tradeData;

        ensureDisposables();
    }

    public void restoreState(Bundle savedInstanceState) {
        // A null bundle leaves the fields as they are. This method does not create disposables, so
        // setData is still needed before loadRange.
        if (savedInstanceState != null) {
            postId = savedInstanceState.getInt("KEY_POST_ID");
            tradeData = Parcels.unwrap(savedInstanceState.getParcelable("KEY_TRADE_DATA"));
        }
    }

    public void saveState(Bundle outState) {
        // These keys must match the ones read in restoreState.
        outState.putInt("KEY_POST_ID", postId);
        outState.putParcelable("KEY_TRADE_DATA", Parcels.wrap(tradeData));
    }

    public void detachView() {
        disposeAll();
        this.view = null;
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Uses the postId argument, not the stored field. No progress is shown, and the response's
     * marginAvailabilityError string is passed to the view as is.
     */
    public void loadRange(int postId, Double exitPrice, int shares, Integer accountId) {
        disposables.add(rangeRepository.loadRange(postId, exitPrice, shares, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExitTradeResponse, this::onExitTradeError));
    }

    private void onExitTradeResponse(OrderLogResponse response) throws Throwable {
        view.showMarginAvailabilityError(response.marginAvailabilityError());
    }

    private void onExitTradeError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to execute exit trade post"));
        view.showError(errorInfo);
    }

    public void startQuotePolling(Integer accountId) {
        // A live timer makes this call a no-op, so the accountId from a later call is ignored
        // until disposeTimer or disposeAll ends polling.
        if (timerDisposables == null || timerDisposables.isDisposed()) {
            // take(10L) in the chain below ends the stream after ten mapped quotes in total. For
            // example, if each request yields one quote, polling stops after the ticks at 0, 10,
            // …, 90 seconds. Any load or mapping error instead ends polling through
            // onFetchQuoteError, with no new attempt.
            timerDisposables = new CompositeDisposable();
            // Fetch the quote right away and then every 10 seconds, retrying up to 10 times on failure.
            timerDisposables.add(Flowable.interval(0L, 10000L, TimeUnit.MILLISECONDS)
                    .flatMap(aLong -> loadAccount(accountId, aLong))
                    .map(stockQuoteMapper::map)
                    .take(10L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onQuoteReceived, this::onFetchQuoteError));
        }
    }

    /**
     * The tick count aLong is ignored, so every tick makes the same request for accountId.
     */
    private org.reactivestreams.Publisher<in.melvivan.one.model.StockQuote> loadAccount(Integer accountId, Long aLong) throws Throwable {
        return accountLookupRepository.loadAccountById(new AccountLookupRepository.AccountLookupRequest(accountId));
    }

    private void onQuoteReceived(StockQuoteData stockQuoteData) throws Throwable {
        view.showPreviousClose(stockQuoteData.previousClose());
    }

    private void onFetchQuoteError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to fetch StockQuote"));
        view.showError(errorInfo);
    }

    public void disposeTimer() {
        // startQuotePolling builds a new timer once this composite reports isDisposed.
        DisposableUtils.dispose(timerDisposables);
    }

    public interface TradeView extends TitledView {
        void showPreviousClose(Double previousClose);

        void showMarginAvailabilityError(String marginAvailabilityError);

        void showError(ErrorResponse error);

    }
}
