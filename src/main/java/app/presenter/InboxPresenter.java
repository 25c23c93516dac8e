/*
 * Pages inbox messages into the attached InboxView, marks a message read, loads a post for the
 * explainer screen and forwards reselects of one bottom-nav tab. messages holds the loaded list.
 * Unless reset, each loadMessages call pages after the id of its last message, and a page of
 * exactly MAX_INBOX_MESSAGES keeps older paging open. attachView must run first, because it sets
 * the view and the disposables and subscribes to the bus, and loadPost adds to disposables without
 * creating them. Requests run on the IO scheduler and results reach the view on the main thread.
 */
package app.presenter;

import app.query.GetInboxMessageUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.GetNotificationsUseCase;
import app.query.UpdateLastReadInboxMessageUseCase;

import in.melvivan.data.BottomNavBadgeEvent;
import in.melvivan.data.NavTabReSelectedEvent;
import in.melvivan.data.api.model.InboxDataWrapper;
import in.melvivan.data.api.model.InboxMessageData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.PostItemBase;
import in.melvivan.one.model.SyncResponse;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import mapper.InboxMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class InboxPresenter {

    /**
     * Page size used as the paging test: a page of exactly 20 marks older messages as available,
     * and any shorter page marks the end.
     */
    private static final int MAX_INBOX_MESSAGES = 20;

    GetInboxMessageUseCase inboxUseCase;
    UpdateLastReadInboxMessageUseCase markReadUseCase;
    GetNotificationsUseCase messageCountUseCase;
    GetPostDetailsUseCase postUseCase;
    InboxMapper messageMapper;
    RxBus eventBus;
    CacheSharedPreferences cachePreferences;

    private InboxView view;
    private CompositeDisposable disposables;

    /**
     * The last entry's id is the cursor for the next older page.
     */
    private List<InboxMessageData> messages = new ArrayList<>();
    /**
     * Passed to onDataChange as top; nothing in this class changes it, so it stays 0.
     */
    private int offset = 0;
    private boolean hasNewerMessages = true;
    private boolean hasOlderMessages = true;
    /**
     * canLoadMore reads these flags; loadMessages holds isLoadingOlder true for the life of its
     * request.
     */
    private boolean isLoadingNewer = false;
    private boolean isLoadingOlder = false;
    private ErrorResponse lastError;

    public void restoreState() {
        view.restore();
    }

    public void attachView(InboxView view) {
        this.view = view;
        disposables = DisposableUtils.renew(disposables);
        subscribeTabReselect();
    }

    public void detachView() {
        disposeSubscriptions();
        view = null;
    }

    /**
     * With append the page is added to the current list, otherwise it replaces it; reset also
     * pages from the start and resets the view's scroll state.
     */
    public void loadMessages(boolean append, boolean reset) {
        ensureDisposables();
        view.showProgress();
        isLoadingOlder = true;

        // Page after the last loaded message unless starting over
        final Integer lastMessageId;
        // With 40 messages loaded and reset false, the request passes the id of messages[39]; with
        // reset true or an empty list it passes null.
        if (reset || messages.size() <= 0) {
            lastMessageId = null;
        } else {
            lastMessageId = messages.get(messages.size() - 1).getId();
        }

        // If the request or the mapping fails, onErrorResumeWith switches to loadAccountsByName
        // with no cursor, so the fallback fetches from the start; only a failure of that fallback
        // reaches onMessagesLoadError. doFinally clears isLoadingOlder on success, error or
        // disposal.
        disposables.add(
                inboxUseCase.loadAccountPage(new GetInboxMessageUseCase.AccountArgs(null, lastMessageId))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::hideProgressOnLoaded)
                        .doOnError(this::hideProgressOnLoadError)
                        .map(messageMapper::map)
                        .onErrorResumeWith(inboxUseCase.loadAccountsByName(new GetInboxMessageUseCase.AccountArgs(null, null))
                                .map(messageMapper::map))
                        .doOnNext(this::updatePagingFlags)
                        .doFinally(() -> isLoadingOlder = false)
                        .subscribe(
                                inboxWrapper -> onMessagesLoaded(append, reset, inboxWrapper),
                                this::onMessagesLoadError
                        )
        );
    }

    private void hideProgressOnLoadError(Throwable t) {
        view.hideProgress();
    }

    private void hideProgressOnLoaded(SyncResponse syncResponse) {
        view.hideProgress();
    }

    /**
     * A page of 20 keeps hasOlderMessages true and a page of 13 sets it false; this runs before
     * onMessagesLoaded.
     */
    private void updatePagingFlags(InboxDataWrapper inboxDataWrapper) {
        setPagingFlag(2, inboxDataWrapper.getMessages().size() == MAX_INBOX_MESSAGES);
    }

    /**
     * Without append, messages holds whatever list getMessages returns, and later appends add to
     * that list.
     */
    private void onMessagesLoaded(boolean append, boolean reset, InboxDataWrapper inboxDataWrapper) {
        if (append)
            messages.addAll(inboxDataWrapper.getMessages());
        else
            messages = inboxDataWrapper.getMessages();

        if (reset)
            view.resetRecyclerViewState();

        view.onDataChange(messages, offset);
        view.hideProgress();
    }

    private void onMessagesLoadError(Throwable t) {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(lastError, "Failed to fetch Inbox Messages"));
        view.showError(lastError);
    }

    /**
     * Errors are recorded in lastError and logged but not shown in the view.
     */
    public void loadPost(int postId) {
        disposables.add(
                postUseCase.save(new GetPostDetailsUseCase.Params(postId, null))
                        .map(PostItemBase::getPost)
                        .map(PostData::fromRecord)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe(this::onPostLoaded, this::onPostLoadError)
        );
    }

    /**
     * isViewOnly is true exactly when tradeLog() is 0.
     */
    private void onPostLoaded(PostData postData) {
        if(postData.tradeLog() == 0) {
            view.proceedToAddExplainer(postData, true);
        } else {
            view.proceedToAddExplainer(postData, false);
        }
    }

    private void onPostLoadError(Throwable t) {
        lastError = ErrorUtils.toErrorInfo(t);
        Logger.error(t, "Failed to find post");
    }

    /**
     * When forward is false, every subscription in disposables is disposed once the request ends,
     * on success or error, including the tab-reselect stream, which only attachView subscribes
     * again. When forward is true they keep running.
     */
    public void markRead(int inboxId, boolean forward) {
        ensureDisposables();
        Disposable d = markReadUseCase.countUnread(inboxId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(identifier -> this.onMarkReadSuccess(forward, identifier), throwable -> this.onMarkReadError(forward, throwable));
        disposables.add(d);
    }

    private void onMarkReadSuccess(boolean forward, Identifier identifier) {
        eventBus.publish(new BottomNavBadgeEvent(3, 0, false));
        if(!forward) {
            disposeSubscriptions();
        }
    }

    private void onMarkReadError(boolean forward, Throwable t) {
        if(!forward) {
            disposeSubscriptions();
        }
        Logger.error(t, "Error in updating lastReadMessageId");
    }

    // direction 1: newer messages, 2: older messages
    public boolean canLoadMore(int direction) {
        switch (direction) {
            case 1:
                return hasNewerMessages && !isLoadingNewer;
            case 2:
                return hasOlderMessages && !isLoadingOlder;
            default:
                return false;
        }
    }

    /**
     * Directions other than 1 or 2 change nothing.
     */
    private void setPagingFlag(int direction, boolean hasMorePages) {
        switch (direction) {
            case 1:
                hasNewerMessages = hasMorePages;
                break;
            case 2:
                hasOlderMessages = hasMorePages;
                break;
        }
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void disposeSubscriptions() {
        DisposableUtils.dispose(disposables);
    }

    /**
     * Only reselects of tab 3 reach the view; an error is logged and ends the stream.
     */
    private void subscribeTabReselect() {
        ensureDisposables();
        disposables.add(
                eventBus.observeLive(NavTabReSelectedEvent.class)
                        .filter(InboxPresenter::isUnreadChannelEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onBottomNavReselected, InboxPresenter::logSmoothScrollError)
        );
    }

    private static boolean isUnreadChannelEvent(NavTabReSelectedEvent event) {
        return event.getTab() == 3;
    }

    private void onBottomNavReselected(NavTabReSelectedEvent event) {
        view.onBottomNavTabReSelected();
    }

    private static void logSmoothScrollError(Throwable t) {
        Logger.error(t, "Failed to Smooth Scroll UnRead Channel List");
    }

    public interface InboxView extends TitledView {

        void onDataChange(List<InboxMessageData> inboxMessages, int top);

        void showError(ErrorResponse errorResponse);

        void proceedToAddExplainer(PostData postData, boolean isViewOnly);

        void resetRecyclerViewState();

        void hideProgress();

        void showProgress();

        void onBottomNavTabReSelected();

    }
}
