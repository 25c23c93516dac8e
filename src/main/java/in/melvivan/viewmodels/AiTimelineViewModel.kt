/*
 * Loads recent posts a page at a time and turns them into list state for the screen. Each fetch
 * asks the use case for posts and converts them on an IO thread. It then either appends them to
 * the kept posts or replaces them, and back on the main thread computes a DiffUtil diff from the
 * previous items. Load-more passes the id of the last kept post as the cursor, while a refresh
 * passes null. Loading state is cleared on success and on error, and errors are reported as an
 * error state.
 */
package `in`.melvivan.viewmodels

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetRecentPostsUseCase
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import io.reactivex.rxjava3.schedulers.Schedulers
import mapper.PostConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AiTimelineViewModel(
    private val mGetRecentPostsUseCase: GetRecentPostsUseCase,
    private val mPostMapper: PostConverter
) : BaseRecyclerViewModel() {

    /**
     * Accumulated posts across pages; replaced on refresh, appended on load-more, and read by
     * lastPostId for the next cursor.
     */
    private var posts = ArrayList<PostData>()

    override fun fetch(isLoadMore: Boolean, isRefresh: Boolean, pageSize: Int) {
        super.fetch(isLoadMore, isRefresh, pageSize)
        fetchAiTimeline(isLoadMore)
    }

    private fun fetchAiTimeline(isLoadMore: Boolean) {
        disposables?.add(
            mGetRecentPostsUseCase.getFeed(
                10,
                if (isLoadMore) lastPostId else null,
                null,
                null
            ).map { mPostMapper.convert(it) }
                .map { it.posts }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { setHasMore(2, it.size == 20) }
                .subscribe(
                    {
                        updateUiState(ListState.LoadingState(false))
                        // Snapshot the current items before posts changes, so the diff compares
                        // the list as shown against the new one.
                        val oldItems = ArrayList(items)
                        if (isLoadMore) {
                            posts.addAll(it)
                        } else {
                            // Refresh copies the page into a new list, dropping all earlier pages.
                            posts = ArrayList(it)
                        }
                        val dataModels = getDataModels()
                        updateUiState(
                            ListState.ListDiffState(
                                DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, dataModels))
                            )
                        )
                        // Items are set after the diff is built from the snapshot, so the posted
                        // diff and the stored items describe the same change.
                        setItems(dataModels.toMutableList())
                    },
                    {
                        updateUiState(ListState.LoadingState(false))
                        handleException(it, "Failed to fetch ai timeline") { message ->
                            updateUiState(ListState.ErrorState(message))
                        }
                    }
                )
        )
    }

    /**
     * Cursor for load-more: with posts whose ids are 5, 4 and 3, it yields 3. With no posts it
     * yields null, so a load-more on an empty list asks for the same first page as a refresh.
     */
    private val lastPostId: Int?
        get() {
            return if (posts.size > 0) {
                posts[posts.size - 1].uniqueIdValue
            } else {
                null
            }
        }

    /**
     * Copies posts into a new list typed as DataModel, so the diff and setItems never hold the
     * posts list itself.
     */
    private fun getDataModels(): List<DataModel> {
        val dataModels: MutableList<DataModel> = ArrayList()
        dataModels.addAll(posts)
        return dataModels
    }
}
