/*
 * Loads the edit history of currentPost page by page and exposes it as a recycler list. fetch
 * calls fetchEditHistory, which either resets the collected posts to page 1 or moves to the next
 * page, requests that page off the main thread, converts it to posts and appends them. Each page
 * replaces items with a fresh copy of all collected posts and publishes a DiffUtil result against
 * the previous items. Loading, error, has-more and empty states all go through updateUiState.
 * currentPost must be set before fetch, or nothing loads.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.recyclerview.widget.DiffUtil
import app.query.IdPairQuery
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import app.content.DataModelDiffCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mapper.PostConverter

class PostEditHistoryViewModel(
    private val mGetPostEditHistoryUseCase: IdPairQuery,
    private val mPostMapper: PostConverter
) : BaseRecyclerViewModel() {
    private var editHistoryPosts: MutableList<PostData> = ArrayList()
    private var page: Int = 1
    var currentPost: PostData? = null

    private fun fetchEditHistory(loadMore: Boolean) {
        currentPost?.let { post ->
            if (loadMore) {
                page++
            } else {
                // A fresh load drops earlier pages and restarts at page 1, while load-more bumps
                // page before the request, so the second call asks for page 2.
                editHistoryPosts = ArrayList()
                page = 1
                updateUiState(ListState.InitialState)
            }

            disposables?.let { disposable ->
                disposable.add(mGetPostEditHistoryUseCase.fetch(IdPairQuery.IdPairParams(post.uniqueIdValue, page)).map { mPostMapper.convert(it) }.map { it.posts }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { updateUiState(ListState.LoadingState(false)) }
                    .doOnNext { updateUiState(ListState.LoadingState(false)) }
                    // A full page of 20 means more may follow
                    .doOnNext { setHasMore(2, it.size == 20) }
                    .map { postDataList ->
                        editHistoryPosts.addAll(postDataList)
                        // The old list is copied before items is swapped, so with 20 shown and 5
                        // new posts the diff runs from 20 to 25 items.
                        val oldItems = ArrayList(items)
                        items = itemsCopy
                        return@map DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))
                    }
                    .subscribe({ updateUiState(ListState.ListDiffState(it)) },
                        { throwable ->
                            handleException(throwable, "Failed to fetch Edit post history") {
                                updateUiState(ListState.ErrorState(it))
                            }
                        },
                        { updateUiState(ListState.EmptyState(items.isEmpty())) }))
            }
        }
    }

    /**
     * Builds a new list on every read, so items never shares storage with editHistoryPosts, which keeps
     * growing as pages arrive.
     */
    private val itemsCopy: List<DataModel>
        get() {
            val list: MutableList<DataModel> = ArrayList()
            list.addAll(editHistoryPosts)
            return list
        }

    override fun fetch(loadMore: Boolean, showLoading: Boolean, contentType: Int) {
        super.fetch(loadMore, showLoading, contentType)
        fetchEditHistory(loadMore)
    }
}
