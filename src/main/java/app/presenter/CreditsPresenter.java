/*
 * Pages a list of credit entries into the view and computes a DiffUtil result for each loaded
 * batch. The expected order is attachView, then start to create the CompositeDisposable, then
 * loadCredits. loadCredits merges one or two loader streams; each emitted list is folded into
 * credits, copied into items and diffed against the previous items before the view is notified.
 * The loading flags block a second request for the same direction until doFinally resets them, and
 * a bottom page of exactly 20 entries keeps bottom paging enabled.
 */
package app.presenter;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import app.query.CreditBalanceLoader;

import app.content.DataModelDiffCallback;

import in.melvivan.data.api.model.CreditData;
import in.melvivan.data.api.model.CreditDataWrapper;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import mapper.CreditDataMapper;

// Presenter class following the MVP (Model-View-Presenter) pattern
public class CreditsPresenter {

    private CreditsView view;

    // Displayed items and the fetched credits they are built from
    private ArrayList<DataModel> items = new ArrayList<>();
    private ArrayList<CreditData> credits = new ArrayList<>();

    // RxJava CompositeDisposable for managing subscriptions and avoiding memory leaks
    private CompositeDisposable disposables;

    // Paging flags; direction 1 is the top of the list, direction 2 the bottom
    private boolean canLoadTop = true;
    private boolean canLoadMore = true;
    private boolean loadingTop = false;
    private boolean loadingMore = false;

    CreditBalanceLoader loader;
    CreditDataMapper mapper;

    // Method to attach the view to the presenter
    public void attachView(CreditsView view) {
        this.view = view;
    }

    // Ensure that the disposables object is initialized
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    private DiffUtil.DiffResult buildDiff(boolean loadMore, List<CreditData> newItems) {
        ArrayList<DataModel> oldList = new ArrayList<>(items);

        if (loadMore) {
            credits.addAll(newItems);
        } else {
            credits = new ArrayList<>(newItems);
        }

        items = new ArrayList<>(credits);
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, items));
    }

    private void applyDiff(boolean loadMore, DiffUtil.DiffResult result) {
        view.notifyAdapterWithDiffResult(result);
        if (!loadMore) {
            view.updateCreditBalance();
            view.resetRecyclerViewState();
        }
    }

    private void onLoadError(Throwable throwable) {
        ErrorResponse error = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(error, "Failed to fetch Users Credits"));
        view.showError(error);
    }

    public void loadCredits(boolean loadMore, boolean loadTop) {
        view.showProgress();
        List<io.reactivex.rxjava3.core.Flowable<List<CreditData>>> sources = new ArrayList<>();

        io.reactivex.rxjava3.core.Flowable<List<CreditData>> freeCredits = loader.loadAll()
                .map(mapper::map)
                .map(CreditDataWrapper::getCredits);

        // Only the initial load, with neither flag set, also requests freeCredits, so it emits two
        // lists. Since loadMore is false, each list replaces credits, and whichever arrives later
        // is what stays shown.
        if (!loadMore && !loadTop)
            sources.add(freeCredits);

        // A bottom load needs at least one stored credit: the last entry's id is the cursor, and
        // an empty list makes get(-1) throw IndexOutOfBoundsException. Top and initial loads send
        // a null id.
        Integer id = loadMore ? credits.get(credits.size()-1).getId() : null;
        if (loadMore) loadingMore = true;
        if (loadTop) loadingTop = true;
        // If the user request fails, freeCredits is subscribed instead, so the view still gets a
        // list and onLoadError is not reached for that failure.
        io.reactivex.rxjava3.core.Flowable<List<CreditData>> userCredits = loader.load((new CreditBalanceLoader.CreditBalanceRequest(id)))
                .map(mapper::map)
                .map(CreditDataWrapper::getCredits)
                .onErrorResumeWith(freeCredits);
        sources.add(userCredits);

        // buildDiff runs in map after observeOn, so the diff is computed on the main thread.
        // updateEmptyState runs only on completion, not after an error.
        disposables.add(io.reactivex.rxjava3.core.Flowable.merge(sources)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loadMore) loadingMore = false;
                    if (loadTop) loadingTop = false;
                })
                .doOnError(this::hideProgressOnError)
                .doOnNext(this::hideProgressOnSuccess)
                .doOnNext(this::updatePagingState)
                .map(newItems -> buildDiff(loadMore, newItems))
                .subscribe(
                        result -> applyDiff(loadMore, result),
                        this::onLoadError,
                        this::updateEmptyState
                )
        );
    }

    private boolean isEmpty() {
        return items.size() <= 0;
    }

    private void hideProgressOnError(Throwable throwable) {
        view.hideProgress();
    }

    private void hideProgressOnSuccess(List<CreditData> chats) {
        view.hideProgress();
    }

    /**
     * Example: a batch of 20 keeps canLoad(2) possible, while a batch of 13 turns bottom paging
     * off. On an initial load, each of the two batches sets the flag in turn, and the last one
     * decides.
     */
    private void updatePagingState(List<CreditData> newItems) {
        setCanLoad(2, newItems.size() == 20);
    }

    private void updateEmptyState() {
        view.updateEmptyScreenView(isEmpty());
    }

    public boolean canLoad(int paginationDirection) {
        switch (paginationDirection) {
            case 1:
                return canLoadTop && !loadingTop;
            case 2:
                return canLoadMore && !loadingMore;
            default:
                return false;
        }
    }

    /**
     * buildDiff replaces items with a new list, so a reference taken earlier does not follow later
     * loads.
     */
    public List<DataModel> getItems() {
        return items;
    }

    /**
     * Directions other than 1 and 2 are ignored, and only direction 2 is set by the code here.
     */
    private void setCanLoad(int paginationDirection, boolean canLoad) {
        switch (paginationDirection) {
            case 1:
                canLoadTop = canLoad;
                break;
            case 2:
                canLoadMore = canLoad;
                break;
            default:
                break;
        }
    }

    public void restoreState() {
        view.restore();
    }

    // Clear all disposables to avoid memory leaks
    public void clearDisposables() {
        // After this, start must run again before loadCredits. Otherwise new subscriptions are
        // added to a disposed container and cancelled at once.
        DisposableUtils.dispose(disposables);
    }

    // Detach the view and clear disposables
    public void detachView() {
        clearDisposables();
        view = null;
    }

    public void start() {
        ensureDisposables();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public interface CreditsView extends TitledView {

        void showProgress();
        void hideProgress();
        void showError(ErrorResponse errorInfo);
        void updateEmptyScreenView(boolean empty);
        void resetRecyclerViewState();

        void notifyAdapterWithDiffResult( DiffUtil.DiffResult diffResult);

        void updateCreditBalance();
    }
}
