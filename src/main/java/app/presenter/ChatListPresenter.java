/*
 * Drives a RecyclerView chat screen in one of three modes, chosen by the screen type passed to
 * attach. Mode 200 shows a list of chats headed by a requests card, mode 202 shows a list of chat
 * requests, and mode 201 shows the messages of one thread. Data comes from RxJava use cases run on
 * the io scheduler and observed on the Android main thread, and from RxBus events subscribed in
 * attach. Most changes rebuild the display list from chatList or messageList, diff it against the
 * previous displayItems with DiffUtil and pass the result to the view. attach must run before any
 * load call; release disposes the subscriptions and drops the view.
 */
package app.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;
import app.query.GetChatReactionUseCase;
import app.query.BatchQueries;
import app.query.CountQueries;
import app.query.GetNotificationsUseCase;
import app.query.IdRangeQuery;
import app.query.ItemRequest;
import app.query.ItemSearchApi;
import app.query.LoginPresenter;
import app.query.MessagesAroundRequest;
import app.query.PairIdQuery;
import app.query.SortPresenter;
import app.query.GetRecentChatMessageUseCase;
import app.query.ValueSubmitApi;

import in.melvivan.data.BlockStatusEvent;
import in.melvivan.data.ChatInsertedEvent;
import in.melvivan.data.ChatListUpdateEvent;
import in.melvivan.data.ChatMessageReceivedEvent;
import in.melvivan.data.ChatPayloadEvent;
import in.melvivan.data.ChatReadEvent;
import in.melvivan.data.ChatStatusEvent;
import in.melvivan.data.MessageUpdateEvent;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.ChatDataWrapper;
import in.melvivan.data.api.model.ChatMessageDataWrapper;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.MessageData;
import in.melvivan.data.api.model.MessageInfoData;
import in.melvivan.data.api.model.SubRelationData;
import in.melvivan.data.api.model.SubRelationWrapperData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.ChatMessageData;
import in.melvivan.data.api.model.ViewHolderData.UnReadMessageBarCard;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.ChatThread;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ItemValue;
import in.melvivan.one.model.RankedIds;
import in.melvivan.one.model.ThreadMessages;
import in.melvivan.one.model.UserProfile;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mapper.ChatConverter;
import mapper.ChatMessageConverter;
import mapper.MessageInfoConverter;
import mapper.SubRelationConverter;

/**
 * The collaborator fields below are package-private and are used without null checks, so they must
 * all be assigned before attach or any load call. The mutable list and paging state is shared
 * between request callbacks and bus listeners; the methods that mutate lists from bus streams are
 * synchronized.
 */
public class ChatListPresenter {

    /**
     * Every RxJava result reaches these callbacks after observeOn(mainThread). restore() comes
     * from TitledView and is called by restoreState.
     */
    public interface ChatListView extends TitledView {
        void onChatResponse(MessageInfoData messageInfoData);

        /**
         * Receives either the thread's qualified value or the profile's rank as the relationship,
         * depending on which source applyChatInfo used.
         */
        void onUpdateChatInfo(String chatterName, Integer relationShip);

        void onMessageSendFail();

        void hideProgress();

        /**
         * Only ever called here with a message page's getLimit() and false.
         */
        void updateChatRequestBar(int resource, boolean isInsert);

        void onChatterBlocked();

        /**
         * Requested after a full load or an around-unread load leaves at least one display item,
         * and only when preferences report the intro as available.
         */
        void showChatEmojiIntroAlert(int chatterId, String chatterName, String threadId);

        void updateEmptyScreenView(boolean show);

        void resetRecyclerViewState();

        void showProgress();

        void showError(ErrorResponse errorInfo);

        void updateBlockRelationStatus(int status);

        /**
         * Called with (false, 0, 0) after a full reload to reset scrolling. After an around-unread
         * load it gets the bar position and half the display height.
         */
        void updateScrollState(boolean isNewMessage, int unReadBarPosition, int windowFrameOffset);

        void onSubscriberRelationFetch(SubRelationData data);

        /**
         * Passed the isUpdated flag of the ChatInsertedEvent that added the message.
         */
        void onChatMessageEventReceived(boolean isUpdated);

        void onApiResponseScreenView();

        void onChatApproveSuccess(int chatId);

        void onChatRequestUpdate();

        /**
         * The presenter's only channel for list changes. Each result is computed from a snapshot
         * of the old displayItems against the rebuilt list, so the adapter must read
         * getDisplayItems to bind rows.
         */
        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult);
    }

    /**
     * Set by attach and set to null by release.
     */
    private ChatListView view;

    /**
     * The converters turn raw use-case results into the wrappers and data models that this
     * presenter keeps.
     */
    ChatConverter chatListMapper;
    ChatMessageConverter chatMessageMapper;
    MessageInfoConverter messageInfoMapper;
    SubRelationConverter subRelationMapper;
    /**
     * Serves the cached first page and the network pages of chats in mode 200. It also answers the
     * hasThread check that filters inserted-message events.
     */
    ItemRequest chatListRequest;
    /**
     * Queried with the current user's id and chatterId to get the relation shown by
     * onSubscriberRelationFetch.
     */
    PairIdQuery subRelationRequest;
    /**
     * fetchItem loads pages of chat requests in mode 202. fetchRange approves a request for a
     * given chatter and thread.
     */
    IdRangeQuery chatRequestApi;

    /**
     * loadBatch is used for message type 2, which is keyed by the id of the newest loaded message.
     */
    BatchQueries messagesBeforeRequest;
    /**
     * Supplies the stored last-read id, the unread count, cached messages, and the main message
     * page through updateStatus.
     */
    GetRecentChatMessageUseCase chatMessageRepository;
    /**
     * submitValue loads the page around unreadMessageId when a thread opens with unread messages.
     */
    ValueSubmitApi newMessagesRequest;
    /**
     * markRead is reached only through fetchMessagesAround and records how far the thread has been
     * read.
     */
    MessagesAroundRequest messagesAroundRequest;

    GetNotificationsUseCase chatReadRequest;
    /**
     * sendMessageRequest.search sends a message. chatInfoRequest resolves a thread or chatter.
     * blockUserRequest, unblockUserRequest and reportMessageRequest back the block, unblock and
     * report actions.
     */
    ItemSearchApi sendMessageRequest;
    LoginPresenter chatInfoRequest;
    SortPresenter blockUserRequest;
    CountQueries unblockUserRequest;
    GetChatReactionUseCase reportMessageRequest;
    /**
     * Listened to in subscribeEvents. A ChatReadEvent is posted to it from onMessageIdUpdated.
     */
    RxBus eventBus;
    /**
     * Provides the current user id, the emoji intro flag, the display height and the isCurrentUser
     * check.
     */
    CacheSharedPreferences preferences;
    /**
     * In mode 201 this can be empty until chat info or the first sent message supplies it; several
     * paths test it with TextUtils.isEmpty before use.
     */
    private String threadId;
    /**
     * Zero means the chatter is unknown, which makes loadChats fetch chat info first.
     */
    private int chatterId;
    private String chatterName;
    /**
     * Selects the mode: 200, 201 or 202. Any other value makes subscribeEvents, buildDisplayItems
     * and loadChats do nothing beyond showing progress.
     */
    private int chatType;
    /**
     * The list the adapter shows. Most updates replace it with a newly built list; clearUnreadBar
     * is the one place that removes an item in place.
     */
    private ArrayList<DataModel> displayItems = new ArrayList<>();
    /**
     * Backs modes 200 and 202. Event handlers re-sort it by timestamp, newest first.
     */
    private ArrayList<ChatData> chatList = new ArrayList<>();
    /**
     * Kept newest first: index 0 is the latest message and the last index is the oldest loaded.
     * Incoming messages are inserted at index 0, and older pages are appended at the end.
     */
    private ArrayList<MessageData> messageList = new ArrayList<>();
    /**
     * Paging flags set through setHasMore. In mode 201, flag 1 gates older message pages and flag
     * 2 gates newer batches.
     */
    private boolean canLoadMoreChats = true;
    private boolean canLoadMoreMessages = true;
    /**
     * In-progress flags. canLoad returns false while the matching flag is set.
     */
    private boolean chatLoading = false;
    private boolean messagesLoading = false;
    /**
     * -1 means unset. Zero on a first or refreshed load forces the newest message to be marked
     * read. A positive value is the message that the unread bar is placed in front of in
     * buildDisplayItems.
     */
    private int unreadMessageId = -1;
    /**
     * Number of messages newer than the unread marker. It is sent as the offset with markRead and
     * decreases as newer batches arrive.
     */
    private int newMessageCount = 0;
    /**
     * Index in displayItems of the message just after the unread bar card, or -1 once
     * clearUnreadBar removes the bar.
     */
    private int unreadBarPosition = -1;
    private CompositeDisposable disposables;
    /**
     * Drives the requests card in mode 200; the card appears only while the count is above zero.
     */
    private int chatRequestCount = 0;
    /**
     * Its id is sent as the reply target by sendMessage, or 0 when it is null.
     */
    private MessageData replyMessage;
    /**
     * Holds the most recent converted error that one of the handlers reported to the view.
     */
    private ErrorResponse lastError;

    /**
     * Registers the mode's bus listeners into disposables, so ensureDisposables must run first. An
     * unknown chatType registers nothing.
     */
    private void subscribeEvents() {
        switch(chatType) {
            case 200: // chat list
                // Any ChatPayloadEvent reloads the first chat page with resetChats true, which
                // skips the cached page.
                disposables.addAll(eventBus.listen(ChatPayloadEvent.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ignore -> {
                            onChatRefreshEvent(ignore);
                        }, throwable -> {
                            logChatRefreshFailed(throwable);
                        }));

                // handle messages updating
                disposables.addAll(eventBus.listen(ChatInsertedEvent.class)
                        .filter(chatEvent -> isChatThreadValid(chatEvent))
                        .map(chatEvent -> updateChatFromEvent(chatEvent))
                        .filter(chatEvents -> isFirstTrue(chatEvents))
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(chatEvents -> {
                            // Reached only when updateChatFromEvent changed a chat. The filter,
                            // the list mutation and the diff already ran upstream on the thread
                            // that posted the event, so only the adapter notification happens here
                            // on main.
                            applyListDiffFromPair(chatEvents);
                        }, throwable -> {
                            logReceiveChatEvent(throwable);
                        }));

                // The unread count for a matching thread is set and the list re-sorted off the
                // main thread. Pairs with a false flag, meaning no chat matched, are dropped.
                disposables.addAll(eventBus.listen(ChatMessageReceivedEvent.class)
                        .map(chatEvent -> updateChatFromUnread(chatEvent))
                        .filter(chatEvents -> isReplaceFlag(chatEvents))
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(chatEvents -> {
                            applyMessageDiffFromPair(chatEvents);
                        }, throwable -> {
                            logUnreadCountError(throwable);
                        })
                );

                // List and count refreshers
                disposables.addAll(eventBus.listen(ChatStatusEvent.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(eventInfo -> {
                            // Type 1 reloads the first chat page. Any other type decrements the
                            // request count and rebuilds so the card reflects it.
                            onUnreadCountUpdated(eventInfo);
                        }, throwable -> {
                            logChatListRefreshError(throwable);
                        }));
                // Each list-update event raises the request count by one and redraws the card.
                disposables.addAll(eventBus.listen(ChatListUpdateEvent.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(chatEvent -> {
                            onNewChatEvent(chatEvent);
                        }, throwable -> {
                            logChatListRefreshFailure(throwable);
                        }));
                break;
            case 201: // single chat
                // Only messages for this thread pass. Here the list mutation in addIncomingMessage
                // runs on the main thread after observeOn. isFlagFalse drops duplicates, and
                // mapMessageUpdate computes the diff and swaps displayItems.
                disposables.addAll(eventBus.listen(ChatInsertedEvent.class)
                        .filter(chatEvent -> isCurrentChatUpdate(chatEvent))
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .map(chatEvent -> addIncomingMessage(chatEvent))
                        .filter(messageUpdate -> isFlagFalse(messageUpdate))
                        .map(messageUpdate -> mapMessageUpdate(messageUpdate))
                        .subscribe(messageUpdate -> {
                            onChatMessageEvent(messageUpdate);
                        }, throwable -> {
                            logChatEventError(throwable);
                        }));

                // Payload updates apply only when threadId is set and equals the event's thread.
                disposables.addAll(eventBus.listen(MessageUpdateEvent.class)
                        .filter(messageUpdate -> isCurrentThreadMessage(messageUpdate))
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(messageUpdate -> {
                            updateMessageContent(messageUpdate);
                        }));

                // Only events for the current chatterId reach the view.
                disposables.addAll(eventBus.listen(BlockStatusEvent.class)
                        .filter(blockStatus -> isSameBlockChatter(blockStatus))
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(blockStatus -> {
                            updateBlockStatus(blockStatus);
                        }));
                break;
            case 202: // chat requests
                // In mode 202 every ChatStatusEvent removes the chat whose thread id it carries.
                disposables.addAll(eventBus.listen(ChatStatusEvent.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            onChatRemovedEvent(status);
                        }, throwable -> {
                            logChatListError(throwable);
                        }));

                // Same unread-count update as mode 200, applied to the request list.
                disposables.addAll(eventBus.listen(ChatMessageReceivedEvent.class)
                        .map(chatEvent -> updateChatFromUnread(chatEvent))
                        .filter(chatEvents -> isFlagTrue(chatEvents))
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(chatEvents -> {
                            applyPairDiff(chatEvents);
                        }, throwable -> {
                            logUnreadError(throwable);
                        })
                );

                // New chats from the event are inserted at the top of the request list.
                disposables.addAll(eventBus.listen(ChatListUpdateEvent.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(chatEvent -> {
                            addNewChat(chatEvent);
                        }, throwable -> {
                            logAddRequestError(throwable);
                        }));
                break;
        }
    }

    /**
     * updateChatFromEvent always puts a non-null Boolean in pair.first, so the unboxing cast
     * cannot fail on pairs built here.
     */
    private static boolean isFirstTrue(Pair pair) throws Throwable {
        return (Boolean) pair.first;
    }

    private static boolean isReplaceFlag(Pair pair) throws Throwable {
        return (Boolean) pair.first;
    }

    private static boolean isFlagTrue(Pair pair) throws Throwable {
        return (Boolean) pair.first;
    }

    /**
     * Reads the inner duplicate flag from addIncomingMessage's nested pair and passes only
     * messages that were not already present.
     */
    private static boolean isFlagFalse(Pair pair) throws Throwable {
        return !(Boolean) ((Pair) pair.first).first;
    }

    /**
     * Applies in modes 201 and 202. It first lets refreshLatestMessages mark the newest message
     * read if needed, then removes the bar card in place. Last it moves unreadMessageId to the
     * newest message: buildDisplayItems never places a bar before index 0, so later rebuilds show
     * no bar. Example: ids [110, 109, 108] with marker 109 leave the marker at 110.
     */
    public void clearUnreadBar() {
        // check for chat messages
        if (chatType == 201 || chatType == 202) {
            refreshLatestMessages(true, false);
            if (unreadBarPosition > 0 && messageList.size() > 0) {
                unreadBarPosition = -1; // unread bar removed here

                // The snapshot is taken before the in-place removal so the diff has a true old
                // list to compare against.
                List<DataModel> oldList = new ArrayList<>(displayItems);
                int index = -1;
                for (int i = 0; i < oldList.size(); i++) {
                    if (oldList.get(i) instanceof UnReadMessageBarCard) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    displayItems.remove(index);
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, displayItems));
                    view.notifyAdapterWithDiffResult(diffResult);
                    view.updateEmptyScreenView(isChatListEmpty());
                }
            }
            // resetting unread message ID
            unreadMessageId = (messageList.size() > 0) ? messageList.get(0).getId() : -1;
        }
    }

    /**
     * Compares the stored last-read id with the newest loaded message. Only a positive stored id
     * that differs triggers markRead for the newest id with offset 0. Example: stored 90, newest
     * 105 gives markRead(105, 0). With no messages loaded, or a stored id of 0 or less, nothing is
     * sent.
     */
    public void refreshLatestMessages(boolean setUnread, boolean opened) {
        if (!TextUtils.isEmpty(threadId)) {
            if (messageList.size() > 0) {
                int latestId = chatMessageRepository.getLastReadMessageId(new GetRecentChatMessageUseCase.StatusParams(threadId));
                if (latestId > 0 &&
                        latestId != messageList.get(0).getId()) {
                    fetchMessagesAround(messageList.get(0).getId(), 0, setUnread, opened);
                }
            }
        }
    }

    /**
     * Sends markRead for lastId with newCount as the offset; no messages are loaded here. When
     * isOpened is true, the subscription waits two seconds before starting. The request is held in
     * disposables, so release cancels a pending delayed call.
     */
    private void fetchMessagesAround(int lastId, int newCount, boolean setUnread, boolean isOpened) {
        if (TextUtils.isEmpty(threadId)) {
            timber.log.Timber.e("Chat 'thread_id' cannot be empty!");
            return;
        }

        disposables.add(messagesAroundRequest.markRead(new MessagesAroundRequest.Params(threadId, lastId, newCount))
                .delaySubscription(isOpened ? 2L : 0L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    onMessageIdUpdated(setUnread, lastId, newCount, result);
                }, throwable -> {
                    logReadUpdateError(throwable);
                }));
    }

    /**
     * Records the read position on success. When message paging cannot continue (no newer batches,
     * or one in flight), it posts ChatReadEvent for the thread.
     */
    private void onMessageIdUpdated(boolean setUnread, int lastId, int newCount, Identifier result) throws Throwable {
        if (setUnread) {
            unreadMessageId = lastId;
        }
        newMessageCount = newCount;
        if (!canLoad(2)) {
            eventBus.post(new ChatReadEvent(threadId, false));
        }
    }

    /**
     * Progress is hidden on both the value and the error path through doOn hooks. The success
     * value is discarded, so the view learns of the unblock only through other callbacks.
     */
    public void unblockChatter() {
        view.showProgress();

        Disposable disposable = unblockUserRequest.countItems(new CountQueries.CountArgs(chatterId))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideProgressOnUnblockError(throwable);
                }) // hide progress on failure
                .doOnNext(result -> {
                    hideProgressOnUnblock(result);
                })
                .subscribe(result -> {
                    ignoreEmpty(result);
                }, throwable -> {
                    onUnblockError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * The parameters shadow the chatterId and threadId fields, so this approves exactly the ids
     * passed in and leaves the presenter's own ids untouched.
     */
    public void approveChatRequest(int chatterId, int threadId) {
        view.showProgress();

        disposables.add(chatRequestApi.fetchRange(new IdRangeQuery.IdRangeParams(chatterId, threadId))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    hideProgressOnApprove(result);
                }) // hide progress on result
                .doOnError(throwable -> {
                    hideProgressOnApproveError(throwable);
                }) // hide progress on failure
                .subscribe(result -> {
                    onChatApprovedSuccess(threadId, result);
                }, throwable -> {
                    onApproveError(throwable);
                }));
    }

    private void onChatApprovedSuccess(int threadId, Identifier result) throws Throwable {
        view.onChatApproveSuccess(threadId);
    }

    private void onApproveError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(lastError, "Failed to approve follow request");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(lastError);
    }

    /**
     * Reverses the batch in place, which also changes the caller's list, and inserts it at index 0
     * so messageList stays newest first. Example: if the batch arrives as [106, 107] and the list
     * is [105, 104], the result is [107, 106, 105, 104]. The diff is taken against the snapshot
     * made before the insert.
     */
    private DiffUtil.DiffResult prependMessages(ArrayList<MessageData> newMessages) throws Throwable {
        final List<DataModel> oldList = new ArrayList<>(this.displayItems); // old list
        Collections.reverse(newMessages);
        messageList.addAll(0, newMessages);
        final ArrayList<DataModel> newList = buildDisplayItems(); // new list
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList)); //new call back
        displayItems = newList; // update new list
        return diffResult;
    }

    /**
     * Runs on main for message type 1. On a first or refreshed load it checks the unread marker
     * against the newest message in the page: if the marker is 0, or is positive but not that
     * message, it marks the newest read with the 2-second delay and resets the marker and count.
     */
    private ArrayList onMessagesPageLoaded(boolean refreshMessages, boolean appendMessages, ChatMessageDataWrapper messageDataWrapper) throws Throwable {
        view.updateChatRequestBar(messageDataWrapper.getLimit(), false);

        ArrayList<MessageData> messages = new ArrayList<>(messageDataWrapper.getMessages());
        if (refreshMessages || !appendMessages) { // refreshing or initial loading
            // check for unread messages
            if (messages.size() > 0 && // has messages
                    (unreadMessageId == 0 ||
                    // unreadMessageId != latestMessage
                    (unreadMessageId > 0 &&
                            unreadMessageId != messages.get(0).getId()))) {
                fetchMessagesAround(messages.get(0).getId(), 0, true, true);
                unreadMessageId = messages.get(0).getId();
                newMessageCount = 0;
            }
        }

        // A first load starts at the newest page, so newer paging is closed and its loading flag
        // cleared.
        if (!appendMessages && !refreshMessages) {
            setHasMore(2, false);
            setMessagesLoadingState(false);
        }

        // A full page of 20 means older pages may exist. Example: 20 returned keeps flag 1 open,
        // 12 returned closes it, and that also makes buildDisplayItems put the date card on the
        // oldest message.
        setHasMore(1, messages.size() == 20);
        setChatLoadingState(false);

        return messages;
    }

    /**
     * Paired with onMessagesPageFetchError on the same error. The stream then falls back to cached
     * messages, so this hook only hides progress.
     */
    private void onMessagesPageLoadedError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onMessagesError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(lastError, "Failed to fetch Recent Chat Messages");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(lastError);
    }

    private void onMessagesPageFetchError(Throwable throwable) throws Throwable {
        view.showError(ErrorUtils.toErrorInfo(throwable));
    }

    /**
     * Mode 200 heads the list with a requests card while the count is above zero; mode 202 shows
     * chats only. Mode 201 walks messages newest first and inserts the unread bar before the
     * message whose id matches unreadMessageId, unless that message is the first or last. Example:
     * ids [110, 109, 108] with marker 109 give [110, bar, 109, 108] and unreadBarPosition 2. The
     * oldest message gets the date card only when older paging is closed.
     */
    private ArrayList<DataModel> buildDisplayItems() {
        final ArrayList<DataModel> list = new ArrayList<>();

        switch (chatType) {
            case 202:
            case 200:
                // the requests card heads the chat list while requests wait (ChatRequestsAdapter draws it in 200 only)
                if (chatType == 200 && chatRequestCount > 0) list.add(ViewHolderData.ChatRequestsCardData.create(chatRequestCount));
                list.addAll(chatList);
                break;
            case 201:
                boolean showDateCard;
                for (int i = 0; i < messageList.size(); i++) {
                    MessageData messageData = messageList.get(i);
                    if (unreadMessageId == messageData.getId() &&
                            i != 0 &&
                            i != messageList.size() - 1) {
                        list.add(UnReadMessageBarCard.create());
                        unreadBarPosition = list.size();
                    }
                    showDateCard = !canLoad(1) && i == messageList.size() - 1;
                    ChatMessageData baseCard = ChatMessageData.of(messageData, showDateCard);
                    list.add(baseCard);
                }
                break;
        }

        return list;
    }

    /**
     * In mode 202 a full page of 20 requests keeps paging open.
     */
    private void setHasMoreFromList(List<ChatData> chatData) throws Throwable {
        setHasMore(2, chatData.size() == 20);
    }

    /**
     * Runs for every merged emission, cached first or network first in arrival order. The last
     * emission decides whether paging stays open, with 100 as the full-page size.
     */
    private void onChatsMerged(List<ChatData> mergedList) throws Throwable {
        timber.log.Timber.i("Inside flowable merge chats DB + Server %d", mergedList.size());
        setHasMore(2, mergedList.size() == 100);
    }

    /**
     * Runs once per merged emission. When not appending, each emission replaces chatList, so
     * cached chats show first and the network page then replaces them. Appending happens only
     * without the cached stream, so the page is added once.
     */
    private DiffUtil.DiffResult buildChatListDiff(boolean appendList, List<ChatData> list) throws Throwable {
        final List<DataModel> oldList = new ArrayList<>(this.displayItems);
        if (appendList) {
            chatList.addAll(list);
        } else {
            chatList = new ArrayList<>(list);
        }
        final ArrayList<DataModel> newList = buildDisplayItems();
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList));
        displayItems = newList;
        return diffResult;
    }

    private void applyListDiffFromPair(Pair<Boolean, DiffUtil.DiffResult> chatEvents) throws Throwable {
        view.notifyAdapterWithDiffResult(chatEvents.second);
    }

    private void applyPairDiff(Pair<Boolean, DiffUtil.DiffResult> diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult.second);
    }

    /**
     * Used for newer batches; unlike a full load, it keeps the scroll position.
     */
    private void applyDiff(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
    }

    /**
     * A full reload replaces the whole list, so scrolling is reset to the top. Appended pages keep
     * the user's position.
     */
    private void applyChatListDiff(boolean appendList, DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);

        if (!appendList) {
            view.resetRecyclerViewState();
            view.updateScrollState(false, 0, 0); // resetting scroll
        }
    }

    /**
     * Besides resetting scroll after a full load, it offers the emoji intro only when the load
     * produced items.
     */
    private void applyMessageDiff(boolean appendList, DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
        if (!appendList) {
            view.resetRecyclerViewState();
            view.updateScrollState(false, 0, 0); // resetting scroll
            if (!isChatListEmpty() && preferences.isChatEmojiIntroAvailable()) {
                view.showChatEmojiIntroAlert(chatterId, chatterName, threadId);
            }
        }
    }

    private void applyMessageDiffFromPair(Pair<Boolean, DiffUtil.DiffResult> chatEvents) throws Throwable {
        view.notifyAdapterWithDiffResult(chatEvents.second);
    }

    /**
     * Used on the around-unread path, which replaces the whole message list rather than adding a
     * page.
     */
    private DiffUtil.DiffResult replaceMessages(ArrayList<MessageData> newMessages) throws Throwable {
        final List<DataModel> oldList = new ArrayList<>(this.displayItems); // old list
        messageList = new ArrayList<>(newMessages);
        final ArrayList<DataModel> newList = buildDisplayItems(); // new list
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList)); //new call back
        displayItems = newList; // update new list
        return diffResult;
    }

    /**
     * Appended pages are older messages, so they go at the end of the newest-first list. Otherwise
     * the list is replaced.
     */
    private DiffUtil.DiffResult buildMessageDiff(boolean appendMessages, ArrayList<MessageData> newMessages) throws Throwable {
        final List<DataModel> oldList = new ArrayList<>(this.displayItems);
        if (appendMessages) {
            messageList.addAll(newMessages);
        } else {
            messageList = new ArrayList<>(newMessages);
        }
        final ArrayList<DataModel> newList = buildDisplayItems();
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList));
        displayItems = newList;
        return diffResult;
    }

    /**
     * Handles a newer batch. The pending unread count falls by the batch size, floored at 0: 30
     * pending and 20 received leaves 10. If the marker is positive and differs from the batch's
     * first message, that message is marked read with the new offset, and the marker moves to it.
     * A batch under 20 closes newer paging.
     */
    private ArrayList onMessagesAfterLoaded(ChatMessageDataWrapper messageDataWrapper) throws Throwable {
        view.updateChatRequestBar(messageDataWrapper.getLimit(), false);

        ArrayList<MessageData> messages = new ArrayList<>(messageDataWrapper.getMessages());
        if (messages.size() > 0) {
            int newOffset = Math.max(newMessageCount - messages.size(), 0);
            if (unreadMessageId > 0 && unreadMessageId != messages.get(0).getId()) {
                fetchMessagesAround(messages.get(0).getId(), newOffset, true, true);
            }
            // set new values
            unreadMessageId = messages.get(0).getId();
            newMessageCount = newOffset;
        }
        if (messages.size() < 20) {
            setHasMore(2, false);
        }
        setMessagesLoadingState(false);
        return messages;
    }

    /**
     * Keeps unreadMessageId so buildDisplayItems can place the bar. If the page's first message is
     * not the marker, the marker's index in the page reduces the pending count: 8 pending with the
     * marker at index 5 sends offset 3, and a missing marker (index -1) sends 9. A page under 20
     * closes newer paging.
     */
    private ArrayList onMessagesAroundLoaded(ChatMessageDataWrapper messageDataWrapper) throws Throwable {
        view.updateChatRequestBar(messageDataWrapper.getLimit(), false);

        ArrayList<MessageData> messages = new ArrayList<>(messageDataWrapper.getMessages());
        if ((unreadMessageId > 0) && (messages.size() > 0)) {
            if (unreadMessageId != messages.get(0).getId()) {
                // making request for fresh unread messages
                int messageIndex = findMessageIndex(unreadMessageId, messages);
                int aroundCount = Math.max(newMessageCount - messageIndex, 0);
                fetchMessagesAround(messages.get(0).getId(), aroundCount, true, true);
            }
        }
        if (messages.size() < 20) {
            setHasMore(2, false);
            setMessagesLoadingState(false); // disabling
        }

        return messages;
    }

    /**
     * Returns -1 both when the marker is unset and when it is not in the given list.
     */
    private int findMessageIndex(int unreadMessageId, List<MessageData> messages) {
        if (unreadMessageId == -1)
            return -1; // last message unreadMessageId was not set
        int index = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (unreadMessageId == messages.get(i).getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Scrolls so the bar sits about mid-screen by passing half the display height as the offset,
     * for example 960 for a height of 1920. Without a bar, the position is left as it is.
     */
    private void applyMessagesAround(DiffUtil.DiffResult diffResult) throws Throwable {
        view.notifyAdapterWithDiffResult(diffResult);
        view.hideProgress();
        if (unreadBarPosition > 0) {
            view.updateScrollState(false, unreadBarPosition, preferences.getDisplayMetricsHeight() / 2);
        }
        if (!isChatListEmpty() && preferences.isChatEmojiIntroAvailable()) {
            view.showChatEmojiIntroAlert(chatterId, chatterName, threadId);
        }
    }

    private void onMessagesAroundError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(lastError, "Failed to fetch Nearby Chat Messages");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(lastError);
    }

    /**
     * Also tells the view the send failed, after the error has been shown.
     */
    private void onSendMessageError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(lastError, "Failed to send Chat Message");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(lastError);
        view.onMessageSendFail();
    }

    private void onMessagesAfterError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(lastError, "Failed to fetch After Chat Messages");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(lastError);
    }

    /**
     * Mode 202 result handler. Unlike mode 200, it keeps the scroll position and skips the emoji
     * intro.
     */
    private void onChatListLoaded(boolean appendItems, List<ChatData> chatData) throws Throwable {
        final List<DataModel> oldList = new ArrayList<>(this.displayItems); // current displayItems
        if (appendItems) {
            chatList.addAll(chatData);
        } else {
            chatList = new ArrayList<>(chatData);
        }
        final ArrayList<DataModel> newList = buildDisplayItems();
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList));
        displayItems = newList;
        view.notifyAdapterWithDiffResult(diffResult);
    }

    private void onChatRequestsError(Throwable e) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(e);
        String errorMessage = ErrorUtils.formatError(errorInfo, "Failed to fetch User Chat requests");
        timber.log.Timber.e(e, errorMessage);
        view.showError(errorInfo);
    }

    private void onSubscriberRelationError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        // chatterId is passed to Timber as the format argument for the placeholder in the message.
        final String errorMessage = ErrorUtils.formatError(lastError, "Failed to fetch After subscriber relation for chatter id: %s");
        timber.log.Timber.e(throwable, errorMessage, chatterId);
        view.showError(lastError);
    }

    private void onSubscriberRelationFetched(SubRelationWrapperData wrapperData) throws Throwable {
        view.onSubscriberRelationFetch(wrapperData.relation());
    }

    private static void logReceiveChatEvent(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to receive ChatMessageReceived (ChatList) event");
    }

    /**
     * Only reached in mode 200. The count is not floored, and the card shows only while it is
     * above zero.
     */
    private void onUnreadCountUpdated(ChatStatusEvent eventInfo) throws Throwable {
        if (eventInfo.getType() == 1) {
            // load first page
            loadChats(false, true, 1, 0); // force update chats
        } else {
            setChatRequestCount(chatRequestCount - 1);
            final ArrayList<DataModel> oldList = new ArrayList<>(this.displayItems);
            final ArrayList<DataModel> newList = new ArrayList<>(buildDisplayItems());
            view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList)));
            displayItems = newList;
        }
    }

    /**
     * The event's content is not used; only the count changes, which can add the requests card at
     * the top.
     */
    private void onNewChatEvent(ChatListUpdateEvent chatListUpdateEvent) throws Throwable {
        setChatRequestCount(chatRequestCount + 1); // increasing request count
        final ArrayList<DataModel> oldList = new ArrayList<>(this.displayItems);
        final ArrayList<DataModel> newList = new ArrayList<>(buildDisplayItems());
        view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList)));
        displayItems = newList;
    }

    /**
     * Events without a chat are ignored. Otherwise the chat goes to the top of the request list.
     */
    private void addNewChat(ChatListUpdateEvent chatEvent) throws Throwable {
        if (chatEvent.getChat() != null) {
            chatList.add(0, chatEvent.getChat());
            final ArrayList<DataModel> oldList = new ArrayList<>(displayItems);
            final ArrayList<DataModel> newList = new ArrayList<>(buildDisplayItems());
            view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList)));
            displayItems = newList;
        }
    }

    /**
     * The view is told about every count change, including ones that leave the card as it was.
     */
    private void setChatRequestCount(int count) {
        chatRequestCount = count;
        view.onChatRequestUpdate();
    }

    private void setChatRequestCountFrom(ChatDataWrapper chatPaged) throws Throwable {
        setChatRequestCount(chatPaged.getChatRequestCount());
    }

    /**
     * The conversion runs on the io thread; only the result handler runs on main.
     */
    public void loadSubscriberRelation() {
        disposables.add(subRelationRequest.fetch(new PairIdQuery.PairIdParams(preferences.getUserId(), chatterId))
                .map(subRelationMapper::convert)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(relationModel -> {
                    onSubscriberRelationFetched(relationModel);
                }, throwable -> {
                    onSubscriberRelationError(throwable);
                }));
    }

    private void blockChatterError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(lastError, "Failed to block User");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(lastError);
    }

    private void onUnblockError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(lastError, "Failed to unBlock User");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(lastError);
    }

    /**
     * Progress is hidden on both paths; only success calls onChatterBlocked.
     */
    public void blockChatter() {
        view.showProgress();

        disposables.add(blockUserRequest.execute(new SortPresenter.Params(chatterId))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideProgressOnBlockError(throwable);
                })
                .doOnNext(result -> {
                    hideProgressOnBlock(result);
                })
                .subscribe(result -> {
                    onChatterBlockedSuccess(result);
                }, throwable -> {
                    blockChatterError(throwable);
                }));
    }

    /**
     * appendChats loads the next page and resetChats reloads the first page while skipping the
     * cache and unread logic. id is the page id for modes 200 and 202. direction applies to mode
     * 201 only: 1 pages older messages, any other value loads newer ones. Progress is shown first
     * and hidden by every result and error path below.
     */
    public void loadChats(boolean appendChats, boolean resetChats, int id, int direction) {
        view.showProgress(); // show progress on load

        switch (chatType) {
            case 200:
                List<io.reactivex.rxjava3.core.Flowable<List<ChatData>>> chatFetchPublishers = new ArrayList<>();

                // Only a first open merges the cached first page with the network page, so stored
                // chats appear before the server answers.
                if (!appendChats && !resetChats) {
                    chatFetchPublishers.add(chatListRequest.getCachedChats(new ItemRequest.ItemParams(1))
                            .map(chatListMapper::convert)
                            .map(ChatDataWrapper::getChats)
                            .doOnNext(chatPaged -> {
                                onChatsFromDbLoaded(chatPaged);
                            }) // DB chats
                    );
                }

                // The network page also updates the request count before its chats are taken.
                chatFetchPublishers.add(chatListRequest.getChats(new ItemRequest.ItemParams(
                        id))
                        .map(chatListMapper::convert)
                        .doOnNext(chatPaged -> {
                            setChatRequestCountFrom(chatPaged);
                        })
                        .map(ChatDataWrapper::getChats)
                );

                // merge emits in arrival order, and each emission is diffed and shown. Completion
                // of both flows updates the empty screen.
                disposables.add(
                        io.reactivex.rxjava3.core.Flowable.merge(chatFetchPublishers) // DB and API flows
                                .subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(throwable -> {
                                    hideProgressOnError(throwable);
                                })
                                .doOnNext(chats -> {
                                    hideProgressOnMerge(chats);
                                }) // hide progress on data
                                .doOnNext(chatList -> {
                                    onChatsMerged(chatList);
                                })
                                .map(chatList -> buildChatListDiff(appendChats, chatList))
                                .subscribe(diffResult -> {
                                    applyChatListDiff(appendChats, diffResult);
                                }, throwable -> {
                                    onChatListError(throwable);
                                }, () -> {
                                    updateEmptyStateAfterMerge();
                                })
                );

                break;
            case 202:
                disposables.add(chatRequestApi.fetchItem(new IdRangeQuery.IdRangeParams(id))
                        .map(chatListMapper::convert)
                        .map(ChatDataWrapper::getChats)
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {
                            hideProgressOnListError(throwable);
                        })
                        .doOnNext(chatData -> {
                            hideProgressOnChats(chatData);
                        }) // hide progress on success result
                        .doOnNext(chatList -> {
                            setHasMoreFromList(chatList);
                        })
                        .subscribe(chatList -> {
                            onChatListLoaded(appendChats, chatList);
                        }, throwable -> {
                            onChatRequestsError(throwable); // failure
                        }, () -> {
                            updateEmptyStateAfterAround();
                        })
                );

                break;
            case 201:
                // With no thread, name or chatter id there is nothing to load, so the empty state
                // is shown.
                if (TextUtils.isEmpty(threadId) && TextUtils.isEmpty(chatterName) && chatterId == 0) {
                    view.hideProgress();
                    view.updateEmptyScreenView(isChatListEmpty());
                    return;
                }

                // No thread yet: it is resolved from the chatter, and onChatInfoLoaded calls
                // loadChats again with resetChats true once threadId is set.
                if (TextUtils.isEmpty(threadId)) {
                    // fetch threadId first
                    disposables.add(chatInfoRequest.fetchByChatter(new LoginPresenter.Params(Integer.valueOf(chatterId), chatterName))
                            .subscribeOn(Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnError(throwable -> {
                                hideProgressOnMessagesError(throwable);
                            })
                            .subscribe(messageInfoData -> {
                                        onChatInfoLoaded(messageInfoData);
                                    }, throwable -> {
                                        onChatInfoError(throwable);
                                    }
                            ));
                    return;
                }

                // The thread is known but the chatter is not: chat info is fetched by thread
                // before any messages load.
                if (chatterId == 0 || TextUtils.isEmpty(chatterName)) {
                    disposables.add(chatInfoRequest.fetchByThread(new LoginPresenter.Params(threadId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnError(throwable -> {
                                hideProgressOnInfoError(throwable);
                            }) // hide progress on error
                            .subscribe(messageInfoData -> {
                                        onChatInfoRefreshed(messageInfoData);
                                    }, throwable -> {
                                        onChatInfoRefreshError(throwable);
                                    }
                            ));
                    return;
                }

                // Runs only on the first open, not on pages or resets, so the relation is fetched
                // once per open.
                if (!appendChats && !resetChats) { // first request
                    loadSubscriberRelation();
                    view.onApiResponseScreenView();
                }

                // select message request type: 1 page, 2 after, 3 around unread
                int messageType;
                // Example: on a first open with last-read id 500 and 7 unread, type 3 loads around
                // 500. With unread 0 it uses type 1. Appending with direction 1 is type 1 from the
                // oldest id; any other direction is type 2 from the newest id.
                if (appendChats) {
                    if (direction == 1) {
                        messageType = 1;
                    } else {
                        messageType = 2;
                    }
                } else {
                    if (resetChats) {
                        messageType = 1;
                    } else {
                        // Stored in fields because the around handlers and later newer batches
                        // keep using them.
                        unreadMessageId = chatMessageRepository.getLastReadMessageId(new GetRecentChatMessageUseCase.StatusParams(threadId));
                        newMessageCount = chatMessageRepository.getUnreadCount(new GetRecentChatMessageUseCase.StatusParams(threadId));
                        if (unreadMessageId > 0 && newMessageCount > 0) {
                            messageType = 3;
                        } else {
                            messageType = 1;
                        }
                    }
                }

                switch (messageType) {
                    case 2:
                        // Errors hide progress, clear the loading flag and are shown, then the
                        // stream resumes empty and just completes. Errors thrown inside the later
                        // maps still reach onMessagesAfterError.
                        disposables.add(messagesBeforeRequest.loadBatch(new BatchQueries.BatchArgs(
                                threadId, getMessageIdForPage(direction), chatterId))
                                .map(chatMessageMapper::convert)
                                .subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(throwable -> {
                                    hideProgressOnAfter(throwable);
                                }) // hide progress on error
                                .doOnError(throwable -> {
                                    showErrorOnAfter(throwable);
                                })
                                .onErrorResumeWith(io.reactivex.rxjava3.core.Flowable.empty())
                                .map(messageDataWrapper -> {
                                    return onMessagesAfterLoaded(messageDataWrapper);
                                })
                                .map(newMessages -> {
                                    return prependMessages(newMessages);
                                })
                                .subscribe(diffResult -> {
                                    applyDiff(diffResult);
                                }, throwable -> {
                                    onMessagesAfterError(throwable);
                                }, () -> {
                                    updateEmptyStateAfterAfter();
                                })
                        );
                        break;
                    case 3:
                        // On failure it falls back to the cached messages, which then pass through
                        // the same around handlers with the marker still set.
                        disposables.add(newMessagesRequest.submitValue(
                                new ValueSubmitApi.SubmitParams(threadId, unreadMessageId, chatterId))
                                .map(chatMessageMapper::convert)
                                .subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(throwable -> {
                                    hideProgressOnAroundError(throwable);
                                }) // hide progress on error
                                .doOnError(throwable -> {
                                    showErrorOnAroundFetch(throwable);
                                })
                                .onErrorResumeWith(loadMessagesPage())
                                .map(messageDataWrapper -> {
                                    return onMessagesAroundLoaded(messageDataWrapper);
                                })
                                .map(messages -> {
                                    return replaceMessages(messages);
                                })
                                .subscribe(diffResult -> {
                                    applyMessagesAround(diffResult);
                                }, throwable -> {
                                    onMessagesAroundError(throwable);
                                }, () -> {
                                    updateEmptyStateAfterAround2();
                                }));
                        break;
                    case 1:
                        // The id is null on a reset or first load, so the newest page is fetched.
                        // When appending, it is the oldest loaded id, from getMessageIdForPage. On
                        // failure the cached messages feed the same page handlers.
                        GetRecentChatMessageUseCase statusApi = chatMessageRepository;
                        String tag = threadId;
                        Integer lastMessageId = appendChats ? Integer.valueOf(getMessageIdForPage(direction)) : null;
                        disposables.add(statusApi.updateStatus(new GetRecentChatMessageUseCase.StatusParams(tag, lastMessageId, resetChats, chatterId))
                                .map(chatMessageMapper::convert)
                                .subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(throwable -> {
                                    onMessagesPageLoadedError(throwable);
                                }) // hide progress on error
                                .doOnError(throwable -> {
                                    onMessagesPageFetchError(throwable);
                                })
                                .onErrorResumeWith(loadMessagesPage())
                                .map(messageDataWrapper -> {
                                    return onMessagesPageLoaded(resetChats, appendChats, messageDataWrapper);
                                })
                                .map(messages -> {
                                    return buildMessageDiff(appendChats, messages);
                                })
                                .subscribe(diffResult -> {
                                    applyMessageDiff(appendChats, diffResult);
                                }, throwable -> {
                                    onMessagesError(throwable);
                                }, () -> {
                                    updateEmptyStateAfterMessages();
                                })
                        );
                        break;
                }
                break;
        }
    }

    // cached messages used as fallback when a request fails
    private io.reactivex.rxjava3.core.Flowable<ChatMessageDataWrapper> loadMessagesPage() {
        return chatMessageRepository.getCachedMessages(new GetRecentChatMessageUseCase.StatusParams(threadId))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(chatMessageMapper::convert);
    }

    /**
     * These completion handlers only refresh the empty screen from the current display items.
     */
    private void updateEmptyStateAfterMessages() throws Throwable {
        view.updateEmptyScreenView(isChatListEmpty());
    }

    private void updateEmptyStateAfterAround2() throws Throwable {
        view.updateEmptyScreenView(isChatListEmpty());
    }

    private void updateEmptyStateAfterAround() throws Throwable {
        view.updateEmptyScreenView(isChatListEmpty());
    }

    private void updateEmptyStateAfterMerge() throws Throwable {
        view.updateEmptyScreenView(isChatListEmpty());
    }

    private void updateEmptyStateAfterAfter() throws Throwable {
        view.updateEmptyScreenView(isChatListEmpty());
    }

    private void hideProgressOnInfoError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnMessagesError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnAfter(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void showErrorOnAfter(Throwable throwable) throws Throwable {
        setMessagesLoadingState(false);
        view.showError(ErrorUtils.toErrorInfo(throwable));
    }

    private void hideProgressOnAroundError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void showErrorOnAroundFetch(Throwable throwable) throws Throwable {
        view.showError(ErrorUtils.toErrorInfo(throwable));
    }

    private void hideProgressOnBlockError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnBlock(Identifier result) throws Throwable {
        view.hideProgress();
    }

    private void onChatterBlockedSuccess(Identifier result) throws Throwable {
        view.onChatterBlocked();
    }

    private void hideProgressOnListError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnMerge(List<ChatData> chats) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnChats(List<ChatData> chatData) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnApprove(Identifier result) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnApproveError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * The reply id is 0 without a reply message. The tag is threadId, which may still be empty for
     * a new conversation; onMessageInfoLoaded then takes the thread from the response.
     * replyMessage is not cleared here.
     */
    public void sendMessage(int messageType, String message, String link, ArrayList<FileAttachment> attachments) {
        view.showProgress();

        ItemSearchApi.SearchParams searchParams = new ItemSearchApi.SearchParams(
                messageType, message, link, attachments, replyMessage != null ? replyMessage.getId() : 0);
        searchParams.setTag(threadId);
        disposables.add(sendMessageRequest.search(searchParams)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideProgressOnSendError(throwable);
                })
                .map(messageInfoMapper::convert)
                .subscribe(messageInfoData -> {
                    onMessageInfoLoaded(messageInfoData);
                }, throwable -> {
                    onSendMessageError(throwable);
                }));
    }

    /**
     * When the thread was unknown, the response's title becomes threadId and the messages are
     * reloaded with resetChats true. That reload does not fetch the relation, because that needs a
     * first-open call.
     */
    private void onMessageInfoLoaded(MessageInfoData messageInfoData) throws Throwable {
        if (TextUtils.isEmpty(threadId)) {
            // threadId received, load messages again
            threadId = messageInfoData.getTitle();
            loadChats(false, true, 1, 0);
        }
        view.onChatResponse(messageInfoData);
        view.hideProgress();
    }

    private void hideProgressOnSendError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * With thread details the chat identity is applied, the messages reload and the relation is
     * fetched. Without them, only profile data is applied, threadId stays empty, and the empty
     * screen is shown.
     */
    private void onChatInfoLoaded(ItemValue result) throws Throwable {
        if (result.details() != null)  {
            applyChatInfo(result.details(), result.status());
            loadChats(false, true, 1, 0);
            loadSubscriberRelation();
        } else {
            applyChatInfo(null, result.status());
            view.hideProgress();
            view.updateEmptyScreenView(isChatListEmpty());
        }
    }

    /**
     * applyChatInfo with two nulls changes nothing, so the ids stay as they were. Progress was
     * already hidden by the doOnError hook upstream.
     */
    private void onChatInfoError(Throwable throwable) throws Throwable {
        applyChatInfo(null, null);
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(errorInfo, "Failed to fetch User Chat info");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(errorInfo);
    }

    private void onChatInfoRefreshError(Throwable throwable) throws Throwable {
        applyChatInfo(null, null);
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(errorInfo, "Failed to fetch User Chat info");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(errorInfo);
    }

    /**
     * Same handling as onChatInfoLoaded, used for the by-thread lookup.
     */
    private void onChatInfoRefreshed(ItemValue result) throws Throwable {
        if (result.details() != null)  {
            applyChatInfo(result.details(), result.status());
            loadChats(false, true, 1, 0);
            loadSubscriberRelation();
        } else {
            applyChatInfo(null, result.status());
            view.hideProgress();
            view.updateEmptyScreenView(isChatListEmpty());
        }
    }

    /**
     * Thread data takes precedence and returns early, so the profile is ignored when both are
     * given. The profile path does not touch threadId.
     */
    private void applyChatInfo(ChatThread chatThread, UserProfile userProfile) {
        if (chatThread != null) {
            chatterId = chatThread.getStatus();
            chatterName = chatThread.getChatterName();
            threadId = chatThread.getThreadId();
            view.onUpdateChatInfo(chatterName, chatThread.getChatterQualified());
            return;
        }
        if (userProfile != null) {
            chatterId = userProfile.getFlags();
            chatterName = userProfile.getUsername();
            view.onUpdateChatInfo(chatterName, userProfile.getRank());
        }
    }

    private void onChatRefreshEvent(ChatPayloadEvent eventInfo) throws Throwable {
        loadChats(false, true, 1, 0); // force update chats
    }

    private static void logChatRefreshFailed(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to refresh Chat List");
    }

    private void hideProgressOnUnblockError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * The unblock result carries nothing that the presenter uses.
     */
    private static void ignoreEmpty(Identifier result) throws Throwable {
        // ignore result
    }

    private static void logReadUpdateError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, ErrorUtils.formatException(throwable, "Failed to update lastReadMessageId"));
    }

    private void hideProgressOnUnblock(Identifier result) throws Throwable {
        view.hideProgress();
    }

    public void onSaveState(Bundle bundle) {
    }

    private static void logUnreadError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to receive UpdateChatMessageCount (ChatList) event");
    }

    private static void logAddRequestError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to add new request");
    }

    private static void logChatListError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to refresh Chat List");
    }

    private static void logUnreadCountError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to receive UpdateChatMessageCount (ChatList) event");
    }

    private static void logChatEventError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to receive ChatMessageReceived Event");
    }

    private static void logChatListRefreshError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to refresh Chat List");
    }

    private static void logChatListRefreshFailure(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to refresh Chat List");
    }

    public void onRestoreState(Bundle bundle) {
    }

    private void onChatListError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        String errorMessage = ErrorUtils.formatError(errorInfo, "Failed to fetch User Chats");
        timber.log.Timber.e(throwable, errorMessage);
        view.showError(errorInfo);
    }

    public int getChatType() {
        return chatType;
    }

    public String getThreadId() {
        return threadId;
    }

    public int getChatterId() {
        return chatterId;
    }

    public String getChatterName() {
        return chatterName;
    }

    /**
     * Maps an adapter position to the messageList entry one past it and returns that message's
     * date, or null when out of range. When unread messages are pending and the position is past
     * the bar, one is subtracted for the bar card. Example: bar at 3, count 2, position 5 gives 4,
     * then 5, so messageList[5].
     */
    public Date getMessageDate(int apiPosition) {
        int dbPosition = apiPosition;
        if (newMessageCount > 0) {
            // subtracting unread bar offset
            if (unreadBarPosition > 0 && dbPosition > unreadBarPosition) dbPosition--;
        }

        dbPosition += 1;
        if (messageList.size() > dbPosition) {
            return messageList.get(dbPosition).getCreatedAt();
        }
        return null;
    }

    /**
     * Set by the view while a page is in flight, so canLoad blocks further requests.
     */
    public void setChatLoadingState(boolean isLoading) {
        chatLoading = isLoading;
    }

    public void setMessagesLoadingState(boolean isLoading) {
        messagesLoading = isLoading;
    }

    public void restoreState() {
        view.restore();
    }

    /**
     * Disposal comes before dropping the view, so pending callbacks are cancelled before the view
     * reference is cleared.
     */
    public void release() {
        disposeSubscriptions();
        view = null;
    }

    public void resetUnreadOffset() {
        newMessageCount = 0;
    }

    /**
     * Must be called before any load. ensureDisposables replaces a disposed composite, so a
     * released presenter can be attached again. Each call registers a new set of bus listeners, so
     * attaching twice without release doubles them.
     */
    public void attach(ChatListView view, int screenType, int id, String name, String threadId) {
        this.view = view;
        this.chatType = screenType;
        this.threadId = threadId;
        this.chatterId = id;
        this.chatterName = name;

        ensureDisposables();

        subscribeEvents();
    }

    public int getCurrentUserId() {
        return preferences.getUserId();
    }

    public int getUnreadOffset() {
        return newMessageCount;
    }

    public int getChatRequestCount() {
        return chatRequestCount;
    }

    /**
     * Returns the live list, not a copy. Most rebuilds replace it, but clearUnreadBar removes from
     * it in place.
     */
    public synchronized List<DataModel> getDisplayItems() {
        return displayItems;
    }

    // 1: chats, 2: messages
    public boolean canLoad(int listScreenType) {
        switch (listScreenType) {
            case 1:
                return canLoadMoreChats && !chatLoading;
            case 2:
                return canLoadMoreMessages && !messagesLoading;
            default:
                return false;
        }
    }

    /**
     * Unknown types are ignored.
     */
    private void setHasMore(int listScreenType, boolean hasMore) {
        switch (listScreenType) {
            case 1:
                this.canLoadMoreChats = hasMore;
                break;
            case 2:
                this.canLoadMoreMessages = hasMore;
                break;
        }
    }

    private static void onChatsFromDbLoaded(List<ChatData> chatData) throws Throwable {
        timber.log.Timber.i("Received chats from DB %d", chatData.size());
    }

    private boolean isCurrentChatUpdate(ChatInsertedEvent newMessage) throws Throwable {
        return !TextUtils.isEmpty(threadId) && threadId.equals(newMessage.getMessage().threadId());
    }

    /**
     * Runs on main, synchronized with the other list mutators. A message whose id is already
     * present returns flag true and empty lists. Otherwise the message goes to the top. A message
     * from someone else raises the unread offset; one sent by the current user moves the marker to
     * itself, so no bar appears above it. The diff is left to mapMessageUpdate.
     */
    private synchronized Pair<Pair<Boolean, ChatInsertedEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> addIncomingMessage(ChatInsertedEvent newMessage) {
        ChatMessage newChatMessage = newMessage.getMessage();
        // ignoring received message if already added
        boolean isDuplicate = false;
        for (MessageData messageData : messageList) {
            if (messageData.getId() == newChatMessage.id()) {
                isDuplicate = true;
                break;
            }
        }

        if (isDuplicate) {
            // ignoring duplicate messages
            return Pair.create(Pair.create(true, newMessage), Pair.create(new ArrayList<>(), new ArrayList<>()));
        }

        ArrayList<DataModel> oldList = new ArrayList<>(displayItems);

        messageList.add(0, MessageData.fromInfo(newChatMessage));
        if (!preferences.isCurrentUser(newChatMessage.senderId())) { // messages by other users
            newMessageCount += 1; // increase offset count
        } else
            unreadMessageId = newChatMessage.id(); // skip incrementing unread count

        ArrayList<DataModel> newList = buildDisplayItems();
        return Pair.create(Pair.create(false, newMessage), Pair.create(oldList, newList));
    }

    /**
     * Computes the diff from the two lists and installs the new one before the view is notified.
     */
    private Pair mapMessageUpdate(Pair<Pair<Boolean, ChatInsertedEvent>, Pair<ArrayList<DataModel>, ArrayList<DataModel>>> messageUpdate) throws Throwable {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(messageUpdate.second.first, messageUpdate.second.second));
        displayItems = messageUpdate.second.second;
        return Pair.create(messageUpdate.first.second, diffResult);
    }

    private void onChatMessageEvent(Pair messageUpdate) throws Throwable {
        view.notifyAdapterWithDiffResult((DiffUtil.DiffResult) messageUpdate.second);
        view.updateEmptyScreenView(isChatListEmpty());
        view.onChatMessageEventReceived(((ChatInsertedEvent) messageUpdate.first).isUpdated());
    }

    /**
     * Only the first chat with the event's thread gets the new unread count, then the list is
     * re-sorted newest first. With no match it returns false and a diff of identical lists, which
     * the stream's filter drops.
     */
    private synchronized Pair<Boolean, DiffUtil.DiffResult> updateChatFromUnread(ChatMessageReceivedEvent chatEvent) {
        List<DataModel> oldList = new ArrayList<>(displayItems);
        boolean isUpdated = false;

        for (int i = 0; i < chatList.size(); i++) {
            if (chatEvent.getThreadId().equals(chatList.get(i).getThreadId())) {
                isUpdated = true;
                chatList.set(i, ChatData.withUnreadCount(chatList.get(i), chatEvent.getCount()));
                break;
            }
        }
        if (isUpdated) {
            Collections.sort(chatList, (first, second) -> {
                return compareChatsByRecency(first, second);
            });
            ArrayList<DataModel> updatedList = buildDisplayItems();
            displayItems = updatedList;
            return Pair.create(true, DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, updatedList)));
        }
        return Pair.create(false, DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, displayItems)));
    }

    /**
     * Counts display items, so a requests card or unread bar alone makes the screen non-empty.
     */
    private boolean isChatListEmpty() {
        return displayItems.size() <= 0;
    }

    /**
     * Every message with the matching id gets the event payload serialized to JSON with Gson. The
     * list is rebuilt and diffed only when at least one message changed.
     */
    private void updateMessageContent(MessageUpdateEvent messageUpdate) {
        List<DataModel> oldList = new ArrayList<>(this.displayItems);

        boolean isUpdated = false;
        ArrayList<MessageData> messages = this.messageList;
        com.google.gson.Gson gson = AppStringUtils.createGson();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId() == messageUpdate.getMessageId()) {
                isUpdated = true;
                messages.set(i, MessageData.withThreadId(messages.get(i), gson.toJson(messageUpdate.getPayload())));
            }
        }

        if (isUpdated) {
            final ArrayList<DataModel> newList = buildDisplayItems();
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList));
            this.displayItems = newList;
            view.notifyAdapterWithDiffResult(diffResult);
        }
    }

    private boolean isCurrentThreadMessage(MessageUpdateEvent messageUpdate) throws Throwable {
        return !TextUtils.isEmpty(threadId) && Objects.equals(threadId, messageUpdate.getThreadId());
    }

    private boolean isSameBlockChatter(BlockStatusEvent blockStatus) throws Throwable {
        return chatterId == blockStatus.getChatterId();
    }

    private void updateBlockStatus(BlockStatusEvent blockStatus) throws Throwable {
        view.updateBlockRelationStatus(blockStatus.getStatus());
    }

    /**
     * Runs on the posting thread under the presenter's lock. An event whose message id equals the
     * chat's current getChatId is skipped. Otherwise the chat is merged with the message, flagged
     * by whether someone else sent it, and the list is re-sorted newest first.
     */
    private synchronized Pair<Boolean, DiffUtil.DiffResult> updateChatFromEvent(ChatInsertedEvent chatEvent) {
        List<DataModel> oldList = new ArrayList<>(displayItems);
        boolean isUpdated = false;
        int currentUserId = preferences.getUserId();

        for (int i = 0; i < this.chatList.size(); i++) {
            ChatMessage currentChat = chatEvent.getMessage();
            if (currentChat.threadId().equals(chatList.get(i).getThreadId())) {
                if (currentChat.id() == chatList.get(i).getChatId()) {
                    break; // ignoring same message
                }

                isUpdated = true;
                ChatData existingChat = chatList.get(i);
                chatList.set(i, ChatData.mergeFromMessage(existingChat, currentChat, currentChat.senderId() != currentUserId));
                break;
            }
        }
        if (isUpdated) {
            Collections.sort(chatList, (first, second) -> {
                return compareChatsDescending(first, second);
            });
            ArrayList<DataModel> updatedList = buildDisplayItems();
            displayItems = updatedList;
            return Pair.create(true, DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, updatedList)));
        }
        return Pair.create(false, DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, displayItems)));
    }

    /**
     * Runs synchronously in the stream's filter, on the thread that posted the event.
     */
    private boolean isChatThreadValid(ChatInsertedEvent chatEvent) throws Throwable {
        return chatListRequest.hasThread(new ItemRequest.ItemParams(chatEvent.getMessage().threadId()));
    }

    private void onChatRemovedEvent(ChatStatusEvent status) throws Throwable {
        removeChatByThread(status.getThreadId());
    }

    /**
     * Works on a copy and swaps chatList only when a match is found. The loop does not stop at a
     * match, so with repeated thread ids the last one is removed.
     */
    private void removeChatByThread(String thread) {
        final ArrayList<DataModel> oldList = new ArrayList<>(displayItems);
        final ArrayList<ChatData> currentList = new ArrayList<>(chatList);

        int found = -1;
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).getThreadId().equals(thread)) {
                found = i;
            }
        }
        if (found != -1) {
            currentList.remove(found); // removing from the list
            chatList = currentList; // updating results
            final ArrayList<DataModel> newList = new ArrayList<>(buildDisplayItems());
            view.notifyAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(oldList, newList)));
            displayItems = newList;

            // updating emptyScreenView
            view.updateEmptyScreenView(isChatListEmpty());
        }
    }

    /**
     * A null message or empty body returns without showing progress. The user id is read before
     * the request, so the callback compares against the user who made the report.
     */
    public void reportMessage(MessageData messageData, String body, BooleanCallback callback) {
        if (messageData == null || TextUtils.isEmpty(body))
            return;

        final int currentUserId = preferences.getUserId();

        view.showProgress();

        disposables.add(reportMessageRequest.update(new GetChatReactionUseCase.Params(messageData.getId(), body))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(relationMap -> {
                    hideProgressOnRelation(relationMap);
                })
                .doOnError(throwable -> {
                    hideProgressOnRelationError(throwable);
                }) // on error hide progress
                .subscribe(relationMap -> {
                    checkRelation(body, currentUserId, callback, relationMap);
                }, throwable -> {
                    handleReportError(throwable);
                }));
    }

    /**
     * Reports true when any returned entry has a label equal to the body and lists the current
     * user among its ids.
     */
    private static void checkRelation(String body, int currentUserId, BooleanCallback callback, ThreadMessages relationMap) throws Throwable {
        boolean isChatBlocked = false;
        for (RankedIds value : relationMap.messages()) {
            if (value.getLabel().equals(body) && value.getIds().contains(currentUserId)) {
                isChatBlocked = true;
                break;
            }
        }
        callback.onResult(isChatBlocked);
    }

    private void handleReportError(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);
        view.showError(lastError);
    }

    private void hideProgressOnRelationError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnRelation(ThreadMessages relationMap) throws Throwable {
        view.hideProgress();
    }

    // 1: oldest loaded message, 2: newest loaded message
    public int getMessageIdForPage(int dataType) {
        switch (chatType) {
            case 201:
                switch (dataType) {
                    case 2:
                        return messageList.size() > 0 ? messageList.get(0).getId() : 0;
                    case 1:
                        return messageList.size() > 0 ? messageList.get(messageList.size() - 1).getId() : 0;
                }
                break;
        }
        return 0;
    }

    /**
     * Sorts newer timestamps first: a chat at 1000 ms compared with one at 2000 ms gives a
     * positive result, so it sorts after. A null timestamp throws.
     */
    private static int compareChatsDescending(ChatData first, ChatData second) {
        return Long.compare(second.getTimestamp().getTime(), first.getTimestamp().getTime());
    }

    /**
     * Same ordering as compareChatsDescending; used for unread-count updates.
     */
    private static int compareChatsByRecency(ChatData first, ChatData second) {
        return Long.compare(second.getTimestamp().getTime(), first.getTimestamp().getTime());
    }

    /**
     * Read when sendMessage builds its request.
     */
    public void setReplyMessage(MessageData messageData) {
        this.replyMessage = messageData;
    }

    /**
     * Gets the result of reportMessage's check on the main thread.
     */
    public interface BooleanCallback {

        void onResult(boolean isChatBlocked);
    }

    public void disposeSubscriptions() {
        DisposableUtils.dispose(disposables);
    }

    /**
     * A null or disposed composite is replaced, so subscriptions added after a release are kept
     * rather than disposed at once.
     */
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed())
            disposables = new CompositeDisposable();
    }
}
