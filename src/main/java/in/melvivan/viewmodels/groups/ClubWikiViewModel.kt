/*
 * Loads a club wiki's entry list, one wiki entry's details and a share tracker URL through two use
 * cases, each as an RxJava stream run on the IO scheduler and observed on the Android main thread.
 * List results are diffed against the current items and published as list states. Detail and
 * tracker results go out as one-off events on a shared flow the screen collects. Callers set
 * channel data, wiki name and wiki id through the update setters before fetching, because the
 * requests read those fields. Each subscription is added to the inherited disposables container.
 */
package `in`.melvivan.viewmodels.groups

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetTrackerUrlUseCase
import app.query.ClubWikiUseCase
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FAQData
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ClubWikiViewModel(
    private val mClubWikiUseCase: ClubWikiUseCase,
    private val mGetTrackerUrlUseCase: GetTrackerUrlUseCase
) : BaseRecyclerViewModel() {

    /**
     * Created with no replay and no extra buffer, so emit waits for active collectors, and an
     * event sent while nothing collects is dropped.
     */
    private val clubWikiEvents = MutableSharedFlow<ClubWikiEvent>()

    val eventFlow: SharedFlow<ClubWikiEvent> = clubWikiEvents
    var channelData: ChannelData? = null
        private set
    private var wikiName: String? = null
    var wikiId: Int? = null
        private set

    /** Channel subtitle, falling back to the wiki name. */
    fun getTitle(): String? {
        // For example, a null subtitle with wikiName "Rules" returns "Rules"; if both are null the
        // result is null.
        return channelData?.subtitle ?: wikiName
    }

    private fun fetchGroupWikiList() {
        // Read once when the request is built; a null id is passed into the args unchanged.
        val channelId = channelData?.id
        disposables?.add(
            mClubWikiUseCase.loadReceipt(
                ClubWikiUseCase.ReceiptArgs().apply { setReceiptId(channelId) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs once the stream ends, on success or error, so loading is cleared either
                    // way and the empty flag reflects whatever items hold at that point.
                    updateUiState(
                        ListState.LoadingState(
                            false
                        )
                    )
                    updateUiState(ListState.EmptyState(items.isEmpty()))
                }
                .subscribe(
                    { wikiList ->
                        val wikiItems: List<FAQData> =
                            FAQData.fromList(wikiList.wikiList())
                                ?: emptyList()
                        // Copies the current items before they are replaced, so the diff compares
                        // the previous list with the new one.
                        val oldDataItems: MutableList<DataModel> =
                            ArrayList(items)
                        val newDataItems: MutableList<DataModel> = ArrayList()
                        newDataItems.addAll(wikiItems)

                        val diffResult = DiffUtil.calculateDiff(
                            DataModelDiffCallback(oldDataItems, newDataItems)
                        )
                        // The diff state is published with the new list before setItems stores it
                        // as the current items.
                        updateUiState(ListState.ListDiffState(diffResult, newDataItems))
                        setItems(newDataItems)
                    },
                    {
                        handleException(it, "Failed to fetch club wiki list") { e ->
                            updateUiState(ListState.ErrorState(e))
                        }
                    }
                )
        )
    }


    override fun fetch(forward: Boolean, isFirst: Boolean, count: Int) {
        super.fetch(forward, isFirst, count)
        // Calls setHasMore with false because this list has no paging; each fetch reloads the
        // whole list.
        setHasMore(2, false)
        fetchGroupWikiList()
    }

    fun fetchClubWikiMeta() {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mClubWikiUseCase.loadReceiptDetail(
                ClubWikiUseCase.ReceiptArgs().apply {
                    setDetailKey(this@ClubWikiViewModel.wikiName)
                    // Both values come from the setters; if they were never called, null is sent.
                    setDetailId(this@ClubWikiViewModel.wikiId)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe(
                    {
                        val faqData = FAQData.from(it)
                        // When FAQData.from returns null, no event is sent and only the loading
                        // state is cleared.
                        if(faqData != null) {
                            sendClubWikiEvents(ClubWikiEvent.ClubWikiResponse(faqData))
                        }
                    },
                    {
                        handleException(it, "Failed to fetch club wiki meta") { e ->
                            updateUiState(ListState.ErrorState(e))
                        }
                    }
                )
        )
    }


    /**
     * The wikiId parameter shadows the property, so the request uses the argument, converted to a
     * string, or null.
     */
    fun fetchTrackerUrl(shareUrl: String, wikiId: Int?) {
        start()
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mGetTrackerUrlUseCase.updateProfile(
                GetTrackerUrlUseCase.ProfileParams(
                    shareUrl, 9,
                    wikiId?.toString()
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Loading is cleared when a value or an error arrives, before the subscriber's
                    // handlers run.
                    updateUiState(ListState.LoadingState(false))
                }
                .doOnError {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe(
                    {
                        val trackerUrl = it.text
                        sendClubWikiEvents(ClubWikiEvent.OnTrackerUrlFetch(trackerUrl))
                    },
                    {
                        handleException(it, "Failed to club wiki share tracker url") { e ->
                            updateUiState(ListState.ErrorState(e))
                        }
                    }
                )
        )
    }

    private fun sendClubWikiEvents(event: ClubWikiEvent) {
        // Emitting inside a coroutine lets the plain Rx callbacks call the suspending emit; the
        // coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            clubWikiEvents.emit(event)
        }
    }

    fun updateChannelData(channelData: ChannelData) {
        this.channelData = channelData
    }

    fun updateWikiName(wikiName: String?) {
        this.wikiName = wikiName
    }

    /**
     * Takes a non-null Int, while the property stays null until this is first called.
     */
    fun updateWikiId(wikiId: Int) {
        this.wikiId = wikiId
    }
}
