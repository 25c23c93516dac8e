/*
 * Drives an AI chat screen. It loads a paged chat history, which is either the current user's own
 * or another user's, streams AI replies into the list, and records reactions and feedback on AI
 * messages. All items live in `messages`, and index 0 holds the newest one. Each change ends in
 * `updateItemsWithDiff`, often through `rebuildMessages`, which decides which AI message carries
 * the regenerate flag. `sendMessage` reacts to a stream of numbered events and keeps its
 * subscriptions in a separate `compositeDisposable`, so `cancelPendingRequests` can stop sending
 * without touching history loads. `setConversationParams` should run before `fetch`, because
 * `userId` decides which history is loaded.
 */
package `in`.melvivan.viewmodels.ai

import androidx.lifecycle.viewModelScope
import app.chat.AiStreamBody
import `in`.melvivan.data.api.model.AiChatMessageData
import `in`.melvivan.data.api.model.AiChatMessageData.AiErrorMessage
import `in`.melvivan.data.api.model.AiChatMessageData.RecyclerMessageData
import `in`.melvivan.data.api.model.AiChatMessageData.TextMessageData
import `in`.melvivan.data.api.model.AiChatMessageData.TextMessageStreamingData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ai.AiChatMessageWrapperData
import `in`.melvivan.data.api.model.ai.AiMessageChatResponseData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.helpers.ReactiveStringEmitter
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState.EmptyState
import `in`.melvivan.viewmodels.ListState.ErrorState
import `in`.melvivan.viewmodels.ListState.LoadingState
import `in`.melvivan.viewmodels.ScrollState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.query.GetAiChatFeedbackUseCase
import app.query.GetAiChatHistoryUseCase
import app.query.GetAiChatExamplesUseCase

class AiChatViewModel(
    private val mGetAiChatHistoryUseCase: GetAiChatHistoryUseCase,
    private val mGetAiChatFeedbackUseCase: GetAiChatFeedbackUseCase,
    private val mCacheSharedPreferences: CacheSharedPreferences,
    private val mGetAiChatExamplesUseCase: GetAiChatExamplesUseCase,
    private var mRxEventBus: RxBus
) : BaseRecyclerViewModel() {

    /**
     * Metadata for the AI reply, taken from event 16. It supplies the id, name and thumbnail when
     * streaming starts, and at the end it is merged with the buffered text. `finishStreaming`
     * always resets it to null.
     */
    private var tempAiMessageData: AiMessageChatResponseData? = null
    /**
     * Null means the screen shows the current user's own chat. Any other value makes `fetch` load
     * that user's history instead.
     */
    var userId: Int? = null
        private set
    private var postId: Int? = null
    /**
     * Sent with the next message request, then reset to 0 by the first stream event or error.
     * Later requests therefore go out with 0 unless it is set again.
     */
    private var disableFinanceFilter: Int = 0
    /**
     * The locally created copy of the text just sent. It is removed when event 14 delivers the
     * stored version, or when the request fails.
     */
    private var lastUserMessage: TextMessageData? = null
    /**
     * The list item that receives streamed text chunks. It is non-null only from event 3 until
     * `finishStreaming` runs.
     */
    private var streamingMessage: TextMessageStreamingData? = null
    /**
     * Holds only subscriptions made by `sendMessage`. It is cleared by `cancelPendingRequests` and
     * disposed in `onCleared`.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts at 1 and rises by one on each load-more. It drops back after a failed load-more.
     */
    private var page = 1
    private var messages = ArrayList<AiChatMessageData>()

    // One-off events for the UI
    private val aiChatEventsFlow = MutableSharedFlow<AiChatState>()
    /**
     * Has no replay, so an event emitted while nothing collects it is lost.
     */
    val aiChatEvents: SharedFlow<AiChatState> = aiChatEventsFlow

    /**
     * Launches a coroutine per event, so Rx callbacks on the main thread can emit without
     * suspending.
     */
    private fun emitAiChatEvent(event: AiChatState) {
        viewModelScope.launch {
            aiChatEventsFlow.emit(event)
        }
    }

    /**
     * Swaps the streaming item for a final AI message built from `tempAiMessageData` plus the
     * buffered text. If event 16 never arrived, the streaming item is only removed and nothing
     * replaces it. For example, with buffer "Hi there" and stored metadata, index 0 becomes a
     * `RecyclerMessageData` holding "Hi there". A non-null error then goes above it as an
     * `AiErrorMessage`.
     */
    private fun finishStreaming(errorMessage: String?) {
        streamingMessage?.let { streaming ->
            messages.remove(streaming)
            tempAiMessageData?.let { response ->
                val buffer = streaming.message.buffer.toString()
                val finalData = AiMessageChatResponseData.withMessage(response, buffer)
                messages.add(0, RecyclerMessageData(finalData))
            }
            streamingMessage = null
        }
        tempAiMessageData = null

        if (errorMessage != null) {
            messages.add(0, AiErrorMessage(errorMessage))
        }

        rebuildMessages()
    }

    /**
     * Called only when a history load leaves `messages` empty. Its result reaches the UI as a
     * `FetchExamples` event, not as list items.
     */
    private fun fetchExamples() {
        updateUiState(LoadingState(true))

        disposables?.add(
            mGetAiChatExamplesUseCase.load(GetAiChatExamplesUseCase.SortRequest(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(LoadingState(false)) }
                .doOnError { updateUiState(LoadingState(false)) }
                .subscribe({ data ->
                    emitAiChatEvent(AiChatState.FetchExamples(data.examples))
                }, { throwable ->
                    handleException(throwable, "Failed to fetch examples") { state ->
                        updateUiState(ErrorState(state))
                    }
                })
        )
    }

    /**
     * Fetches other user chats with pagination/diffing
     */
    private fun fetchOtherUserChats(loadMore: Boolean) {
        // A refresh clears the list and restarts at page 1, so the reloaded first page is not
        // appended to stale items.
        if (loadMore) {
            page++
        } else {
            messages.clear()
            page = 1
        }

        // Loads `userId`'s history. A page holding exactly 20 messages reports that more may
        // follow, while 19 or fewer marks the last page.
        disposables?.add(
            mGetAiChatHistoryUseCase.findRange(userId ?: 0, page)
                .map { chats -> AiChatMessageWrapperData.from(chats) }
                .doOnNext { data -> setHasMore(1, data.messages().size == 20) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(LoadingState(false)) }
                .subscribe({ data ->
                    data.messages().forEach { msg ->
                        if (isCurrentUserMessage(msg.userId())) {
                            // Messages whose sender is the logged-in user become plain text items.
                            // Every other sender becomes an AI-style `RecyclerMessageData`.
                            messages.add(TextMessageData(msg))
                        } else {
                            messages.add(RecyclerMessageData(msg))
                        }
                    }

                    updateUiState(EmptyState(messages.isEmpty()))

                    // Checked after the page is appended. A load-more that returns nothing
                    // therefore triggers examples only if the list was already empty.
                    if (messages.isEmpty()) {
                        fetchExamples()
                    }

                    if (!loadMore) {
                        // Sent only after a first-page load, never after load-more.
                        emitScrollState(ScrollState(false))
                    }

                    rebuildMessages()

                }, { e ->
                    updateUiState(EmptyState(messages.isEmpty()))

                    if (messages.isEmpty()) {
                        fetchExamples()
                    }

                    // Undoes the increment made before the request, so the next load-more asks for
                    // the same page again.
                    if (loadMore) page--

                    Logger.e(e, ErrorUtils.formatException(e, "Failed to fetch other user chat"))
                })
        )
    }

    /**
     * Fetches current user chats with pagination/diffing
     */
    private fun fetchUserChats(loadMore: Boolean) {
        if (loadMore) {
            page++
        } else {
            messages.clear()
            page = 1
        }

        // Same flow as `fetchOtherUserChats`, but it reads the current user's own history by page
        // number only.
        disposables?.add(
            mGetAiChatHistoryUseCase.findById(GetAiChatHistoryUseCase.ItemParams(page))
                .map { chats -> AiChatMessageWrapperData.from(chats) }
                .doOnNext { data -> setHasMore(1, data.messages().size == 20) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(LoadingState(false)) }
                .subscribe({ data ->
                    // Append new items
                    data.messages().forEach { msg ->
                        if (isCurrentUserMessage(msg.userId())) {
                            messages.add(TextMessageData(msg))
                        } else {
                            messages.add(RecyclerMessageData(msg))
                        }
                    }

                    updateUiState(EmptyState(messages.isEmpty()))

                    if (messages.isEmpty()) {
                        fetchExamples()
                    }

                    if (!loadMore) {
                        emitScrollState(ScrollState(false))
                    }

                    rebuildMessages()

                    // Only the own-chat path reports this event, carrying whether the list ended
                    // up empty.
                    emitAiChatEvent(AiChatState.UserChatFetch(messages.isEmpty()))

                }, { e ->
                    updateUiState(EmptyState(messages.isEmpty()))

                    if (messages.isEmpty()) {
                        fetchExamples()
                    }

                    if (loadMore) page--

                    Logger.e(e, ErrorUtils.formatException(e, "Failed to fetch user chat"))
                })
        )
    }

    /**
     * Processes the raw list into what the Adapter actually needs.
     * Only the newest AI message keeps the regenerate option, and only in the user's own chat.
     */
    private fun rebuildMessages() {
        // Example: for `[AI(flag=false), user, AI(flag=true)]` in own chat, index 0 gains the flag
        // and index 2 loses it. When `userId` is set, index 0 gets false. An index-0 item that
        // already has the flag is kept as it is.
        val finalList = ArrayList<AiChatMessageData>()

        messages.forEachIndexed { index, msg ->
            when (msg) {
                is RecyclerMessageData -> {
                    if (msg.regenerateResponse && index != 0) {
                        // Clear the regenerate flag on older messages
                        val clearedData = RecyclerMessageData(msg.aiMessageChatResponseData, false)
                        finalList.add(clearedData)
                    }else if( index == 0 && !msg.regenerateResponse){
                        val isFirstItemNew = userId == null
                        finalList.add(RecyclerMessageData(msg.aiMessageChatResponseData, isFirstItemNew))
                    } else {
                        finalList.add(msg)
                    }
                }

                else -> finalList.add(msg)
            }
        }
        // Replaces the list object rather than editing it in place.
        messages = finalList
        // Pushes the new list to the adapter by diffing it against the previous one.
        updateItemsWithDiff()
    }

    override fun fetch(loadMore: Boolean, showLoader: Boolean, position: Int) {
        // Runs the base class's fetch handling first, then loads the history matching the current
        // `userId`.
        super.fetch(loadMore, showLoader, position)
        if (userId == null) {
            fetchUserChats(loadMore)
        } else {
            fetchOtherUserChats(loadMore)
        }
    }

    /**
     * Also refreshes the empty state each time the adapter asks for items.
     */
    override fun getCurrentItems(): List<DataModel> {
        updateUiState(EmptyState(messages.isEmpty()))
        // Returns a new list, so later changes to `messages` do not alter what the caller holds.
        val safeList = mutableListOf<DataModel>()
        safeList.addAll(messages)
        return safeList
    }

    /**
     * `userId` and `postId` may be null. A null `userId` selects the current user's own chat.
     */
    fun setConversationParams(disableFinanceFilter: Int, userId: Int?, postId: Int?){
        this.disableFinanceFilter = disableFinanceFilter
        this.userId = userId
        this.postId = postId
    }

    /**
     * With text, it adds a local user message and asks for a reply (type 0). Without text, it
     * drops the top AI reply and asks again (type 1), optionally naming `regenerateMessageId`.
     */
    fun sendMessage(msg: String? = null, regenerateMessageId: Int? = null) {
        updateUiState(EmptyState(false))

        // Request type: 0 sends new text, 1 asks again without text
        val type: Int

        if (msg != null) {
            // `rebuildMessages` is not called on this path, so the top AI reply loses its
            // regenerate flag here, since the new user message will sit above it.
            val first = messages.firstOrNull()
            if (first is RecyclerMessageData) {
                if (first.regenerateResponse) {
                    messages.remove(first)
                    val newData = first.aiMessageChatResponseData
                    messages.add(0, RecyclerMessageData(newData, false))
                }
            }

            // The local id is the current time truncated to `Int`. It holds only until event 14
            // replaces this item.
            val msgData = AiMessageChatResponseData.create(
                System.currentTimeMillis().toInt(),
                1,
                msg,
                mCacheSharedPreferences.getUserName(),
                mCacheSharedPreferences.getUserThumbUrl(),
            )
            val userMessageData = TextMessageData(msgData)
            lastUserMessage = userMessageData

            messages.add(0, userMessageData)
            updateItemsWithDiff()
            emitScrollState(ScrollState(),100L)
            type = 0

        } else {
            // Removed only when the top item is an AI reply, so the new streamed reply takes its
            // place.
            if (messages.firstOrNull() is RecyclerMessageData) {
                messages.removeAt(0)
                updateItemsWithDiff()
            }
            type = 1
        }

        compositeDisposable.add(
            mGetAiChatHistoryUseCase.findByFilter(AiStreamBody.create(msg, regenerateMessageId, null, postId, type, disableFinanceFilter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    updateUiState(LoadingState(false))
                }
                .subscribe(
                    {
                        // Resets the filter flag on every event, so it applies to this one request
                        // only.
                        disableFinanceFilter = 0
                        val messageType = it.type
                        when (messageType) {
                            // Last part of the reply, then the stream ends
                            1 -> {
                                it.reply?.let {
                                    // Appended before `finishStreaming`, so the last chunk becomes
                                    // part of the final text.
                                    streamingMessage?.message?.append(it)
                                }

                                finishStreaming(null)
                                emitAiChatEvent(AiChatState.MessageLoaderState(false))
                            }

                            // Error
                            2 -> {
                                // If the error has no message, `finishStreaming` adds no error
                                // item.
                                val msg = it.error?.message

                                // Any partial reply is still kept if `tempAiMessageData` exists.
                                finishStreaming(msg)
                                emitAiChatEvent(AiChatState.MessageLoaderState(false))
                            }

                            // Start of a streamed reply
                            3 -> {
                                // Falls back to a timestamp id and empty strings when event 16 has
                                // not arrived before this event.
                                val id = tempAiMessageData?.id ?: System.currentTimeMillis().toInt()
                                val displayName = tempAiMessageData?.senderDisplayName ?: ""
                                val thumbUrl = tempAiMessageData?.senderThumbUrl ?: ""

                                streamingMessage = TextMessageStreamingData(
                                    id,
                                    displayName,
                                    thumbUrl,
                                    ReactiveStringEmitter<String>()
                                )

                                // Inserted at the top so chunks from event 5 appear live in the
                                // list.
                                messages.add(0, streamingMessage!!)
                                updateItemsWithDiff()

                                emitScrollState(ScrollState(),100L)
                            }

                            // Part of a streamed reply
                            5 -> {
                                // Chunks arriving before event 3, or after the stream finished,
                                // are dropped because `streamingMessage` is null then.
                                it.reply?.let {
                                    streamingMessage?.message?.append(it)
                                }
                            }

                            // End of the stream
                            13 -> {
                                finishStreaming(null)
                                emitAiChatEvent(AiChatState.MessageLoaderState(false))
                            }

                            // AI message data for the reply
                            16 -> {
                                it.answerMessage?.let { meta ->
                                    tempAiMessageData = AiMessageChatResponseData.fromAiMessage(meta)
                                }
                            }

                            // Stored user message replaces the local one
                            14 -> {
                                // Replaces the local copy of the sent text with the stored user
                                // message. The local copy is removed only once, since
                                // `lastUserMessage` is then cleared.
                                it.message?.let { meta ->
                                    lastUserMessage?.let { msg -> messages.remove(msg)
                                        lastUserMessage = null
                                    }
                                    val data = AiMessageChatResponseData.fromUserMessage(meta, mCacheSharedPreferences.getUserName(), mCacheSharedPreferences.getUserThumbUrl())
                                    messages.add(0, TextMessageData(data))

                                    updateItemsWithDiff()
                                }

                                emitScrollState(ScrollState(),100L)
                            }
                        }
                    },
                    { e ->
                        disableFinanceFilter = 0
                        Logger.e(e, ErrorUtils.formatException(e, "Failed to init conversation"))

                        // Gives an empty reply fallback text, so the final message is not blank.
                        // It is shown only if `tempAiMessageData` is present.
                        if (streamingMessage?.message?.buffer?.length == 0) {
                            streamingMessage?.message?.append("Oops something went wrong!")
                        }
                        // Removes the local user message, so a failed send leaves no unsent text
                        // in the chat.
                        lastUserMessage?.let { messages.remove(it)
                            lastUserMessage = null
                        }

                        // Passing null adds no `AiErrorMessage`; failure shows only through the
                        // fallback text.
                        finishStreaming(null)

                        emitAiChatEvent(AiChatState.MessageLoaderState(false))
                    }
                ))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any send stream still running when the view model is destroyed.
        compositeDisposable.dispose()
    }

    /**
     * Matches the message by `messageId` and replaces it in place, keeping its regenerate flag. If
     * that message is gone from the list by then, only the request happens.
     */
    fun reactToAiMessage(recyclerMessageData: RecyclerMessageData, reaction: Int) {
        disposables?.add(
            mGetAiChatHistoryUseCase.findPage(
                recyclerMessageData.aiMessageChatResponseData.id,
                reaction
            )
                .map { pair -> AiMessageChatResponseData.withReaction(recyclerMessageData.aiMessageChatResponseData, pair.reaction) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(LoadingState(false)) }
                .subscribe({ data ->
                    val index = messages.indexOfFirst { it.messageId == data.messageId() }
                    if (index != -1) {
                        val reactedMessage = RecyclerMessageData(data, recyclerMessageData.regenerateResponse)
                        messages[index] = reactedMessage
                        updateItemsWithDiff()
                    }
                }, { e ->
                    Logger.e(e, ErrorUtils.formatException(e, "Failed to fetch user chat"))
                })
        )
    }

    /**
     * On success the matching message is set to reaction 2 and an `Idle` event is emitted, even
     * when the message is no longer in the list.
     */
    fun sendFeedback(
        feedback: List<String>,
        recyclerMessage: RecyclerMessageData
    ) {
        disposables?.add(
            mGetAiChatFeedbackUseCase.fetchAccounts(
                GetAiChatFeedbackUseCase.AccountListParams(
                    recyclerMessage.aiMessageChatResponseData.messageId(),
                    feedback
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext { updateUiState(LoadingState(false)) }
                .subscribe({ data ->
                    val index =
                        messages.indexOfFirst { it.messageId == recyclerMessage.aiMessageChatResponseData.messageId() }
                    if (index != -1) {
                        val liked = AiMessageChatResponseData.withReaction(recyclerMessage.aiMessageChatResponseData, 2)
                        messages[index] = RecyclerMessageData(liked, recyclerMessage.regenerateResponse)
                        updateItemsWithDiff()
                    }
                    emitAiChatEvent(AiChatState.Idle)
                }, { e ->
                    handleException(e, "Failed to send Feedback Message") { state ->
                        updateUiState(ErrorState(state))
                    }
                })
        )
    }

    /**
     * `clear` keeps `compositeDisposable` usable for later sends, unlike `dispose`. The streaming
     * item is finished only when at least one send subscription is being held.
     */
    fun cancelPendingRequests(){
        if(compositeDisposable.size() > 0) {
            compositeDisposable.clear()
            finishStreaming(null)
        }
    }

    /**
     * Delegates to the cached user data to decide whether a history message was sent by the
     * logged-in user.
     */
    private fun isCurrentUserMessage(userId: Int): Boolean {
        return mCacheSharedPreferences.isCurrentUser(userId)
    }
}
