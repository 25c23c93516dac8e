/*
 * Holds the onboarding list of club categories and the user's club selection, keyed by category
 * name and seeded from shared preferences. fetch loads categories off the main thread and merges
 * clubs the server marks as joined into the selection. It then rewrites every club's join state
 * from that selection and posts a whole-list diff. joinClub and leaveClub edit the selection,
 * rebuild the categories with the changed club's new state, and post one horizontal diff per
 * category that holds that club. Each path then refreshes items and emits an event on a shared
 * flow.
 */
package `in`.melvivan.viewmodels.onboarding

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetDiscoverChannelUseCase
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UnJoinedClubCategoryData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class OnBoardingClubListViewModel(
        private val mGetDiscoverChannelUseCase: GetDiscoverChannelUseCase,
        private val mCacheSharedPreferences: CacheSharedPreferences
) : BaseRecyclerViewModel() {

    private val _events = MutableSharedFlow<OnBoardingClubListEvent>()
    /**
     * Maps a category name to the set of joined club ids, stored as strings; it starts from the
     * cached selection and is changed in place by join, leave and fetch.
     */
    private var joinedClubsByCategory: MutableMap<String, Set<String>> =
            mCacheSharedPreferences.getOnBoardCategoryJoinedClubs()

    val events: SharedFlow<OnBoardingClubListEvent> = _events

    /**
     * Current categories in display order; join, leave and a successful fetch replace the whole
     * list, so a reference taken earlier through unJoinedClubsList no longer tracks it.
     */
    private var unJoinedClubs = mutableListOf<UnJoinedClubCategoryData>()
    val unJoinedClubsList
        get() = unJoinedClubs

    val joinedClubsMap: HashMap<String, Set<String>>
        get() = joinedClubsByCategory as HashMap<String, Set<String>>

    /**
     * This is a union across categories, so a club joined under two categories counts once, and it
     * is recomputed on every read. Example: {A: {1,2}, B: {2,3}} gives {1,2,3} and a
     * joinedClubCount of 3.
     */
    val allJoinedClubIds: Set<String>
        get() = joinedClubsByCategory.values.flatten().toSet()

    val joinedClubCount: Int get() = allJoinedClubIds.size

    /**
     * A null category drops the join without a trace; otherwise the id string is added to that
     * category's set, and the set is created if the key is absent.
     */
    private fun addJoinedClub(category: String?, clubId: Int) {
        category?.let {
            val currentIds = joinedClubsByCategory[it]
            val updatedIds = currentIds?.plus(clubId.toString()) ?: setOf(clubId.toString())
            joinedClubsByCategory[it] = updatedIds
        }
    }

    /**
     * Removes the id from every category that holds it, not just one, so a club listed under
     * several categories is fully unselected; only the values of existing keys are replaced.
     */
    private fun removeJoinedClub(clubId: Int) {
        joinedClubsByCategory.keys.forEach { category ->
            joinedClubsByCategory[category]?.let { ids ->
                if (ids.contains(clubId.toString())) {
                    joinedClubsByCategory[category] = ids.minus(clubId.toString())
                }
            }
        }
    }

    /**
     * The flat list holds only the category rows; each category carries its own clubs for its
     * horizontal list.
     */
    private fun buildDataModels(): List<DataModel> =
            mutableListOf<DataModel>().apply {
                addAll(unJoinedClubs)
            }

    /**
     * A joinState of 0 means leave and any other value means join. Every category is rebuilt as a
     * new object, but only those containing clubId are recorded in oldCat, keyed by name.
     */
    private fun updateClubJoinState(clubId: Int, joinState: Int, category: String?) {
        val categoriesForNotify = mutableListOf<UnJoinedClubCategoryData>()
        val oldCat = mutableMapOf<String, UnJoinedClubCategoryData>()
        val newCat = mutableMapOf<String, UnJoinedClubCategoryData>()

        when (joinState) {
            0 -> removeJoinedClub(clubId)
            else -> addJoinedClub(category, clubId)
        }

        unJoinedClubs.forEach { category ->
            val strippedClubs = mutableListOf<ChannelData>()
            category.clubs?.forEach { club ->
                if (club.id == clubId) {
                    // Keeps the category as it was before the change, so its club list can be
                    // diffed against the rebuilt one below.
                    oldCat[category.category] = category
                    strippedClubs.add(ChannelData.withJoinState(club, joinState))
                } else {
                    strippedClubs.add(club)
                }
            }
            // strippedClubs stays empty when the category's clubs are null.
            val categoryNew = UnJoinedClubCategoryData.create(category, strippedClubs)
            categoriesForNotify.add(categoryNew)
        }
        unJoinedClubs = categoriesForNotify
        unJoinedClubs.forEach { newCat[it.category] = it }
        // Only the categories containing the changed club get a horizontal list diff
        oldCat.forEach {
            // Both sides are copied into ArrayLists, and a missing list compares as empty.
            // Example: if club 7 sits in categories A and B, there are two HorizontalListDiffState
            // updates, one per category, each carrying the category object from before the change.
            val old = it.value.clubs?.let { clubs -> ArrayList(clubs) } ?: emptyList()
            val new = newCat[it.key]?.clubs?.let { clubs -> ArrayList(clubs) } ?: emptyList()
            updateUiState(
                    ListState.HorizontalListDiffState(
                            DiffUtil.calculateDiff(DataModelDiffCallback(old, new)),
                            it.value
                    )
            )
        }
        // items is refreshed after the horizontal diffs, and no full-list diff is posted for a
        // join or leave.
        items = buildDataModels()
    }

    private fun fetchGroupsList() {
        // Loading is switched off on both the data path and the error path before subscribe's
        // callbacks run, because doOnError and doOnNext come earlier in the chain.
        disposables?.add(
                mGetDiscoverChannelUseCase
                        .loadTracks()
                        .map { response -> response.data().map { UnJoinedClubCategoryData.fromResponse(it) } }
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { updateUiState(ListState.LoadingState(false)) }
                        .doOnNext { updateUiState(ListState.LoadingState(false)) }
                        .subscribe(
                                { category ->
                                    unJoinedClubs = category.toMutableList()
                                    // Snapshot of the previous rows, taken before items is
                                    // replaced; it is the old side of the full-list diff.
                                    val oldDataModels = ArrayList(items)
                                    // Gives every fetched category a key, possibly with an empty
                                    // set, so the rewrite loop below visits it.
                                    unJoinedClubs.forEach { category ->
                                        if (!joinedClubsByCategory.containsKey(category.category)) {
                                            joinedClubsByCategory[category.category] = emptySet()
                                        }
                                    }
                                    // Computed once, before server-joined clubs are merged, so the
                                    // check below does not see clubs added in this same loop; set
                                    // semantics absorb any duplicates anyway.
                                    val joinedClubIds = allJoinedClubIds
                                    // Clubs the server reports as joined are added to the local selection
                                    unJoinedClubs.forEach { category ->
                                        category.clubs?.forEach { club ->
                                            if (club.joinStatus == 1 && !joinedClubIds.contains(club.id.toString())) {
                                                addJoinedClub(category.category, club.id)
                                            }
                                        }
                                    }
                                    // Every club's join state is reset from the merged selection:
                                    // 1 if its id is joined under any category, else 0. Example:
                                    // with selection {A: {5}}, club 5 listed under B with server
                                    // status 0 shows as joined.
                                    joinedClubsByCategory.keys.forEach { category ->
                                        unJoinedClubs.forEach { unJoinedCategory ->
                                            if (unJoinedCategory.category == category) {
                                                val strippedClubs = mutableListOf<ChannelData>()
                                                unJoinedCategory.clubs?.forEach { club ->
                                                    val isJoined =
                                                            allJoinedClubIds.contains(club.id.toString())
                                                    val updatedChannel =
                                                            ChannelData.withJoinState(
                                                                    club,
                                                                    if (isJoined) 1 else 0
                                                            )
                                                    strippedClubs.add(updatedChannel)
                                                }
                                                // indexOf returns the first equal category, and
                                                // replacing it by index keeps the display order.
                                                val index = unJoinedClubs.indexOf(unJoinedCategory)
                                                val updatedCategory =
                                                        UnJoinedClubCategoryData.create(
                                                                unJoinedCategory,
                                                                strippedClubs
                                                        )
                                                unJoinedClubs[index] = updatedCategory
                                            }
                                        }
                                    }
                                    items = buildDataModels()
                                    val diffResult =
                                            DiffUtil.calculateDiff(DataModelDiffCallback(oldDataModels, items))
                                    // Idle is emitted on every successful load, alongside the
                                    // full-list diff.
                                    sendEvent(OnBoardingClubListEvent.Idle)
                                    updateUiState(
                                            ListState.ListDiffState(
                                                    diffResult
                                            )
                                    )
                                },
                                { error ->
                                    handleException(
                                            error,
                                            "Failed to fetch OnBoard Discover Communities"
                                    ) { errorMessage ->
                                        updateUiState(ListState.ErrorState(errorMessage))
                                    }
                                },
                                {
                                    // Runs on completion, after any onNext, so it reflects the
                                    // items built above.
                                    updateUiState(ListState.EmptyState(items.isEmpty()))
                                }
                        )
        )
    }

    private fun sendEvent(event: OnBoardingClubListEvent) {
        // Emitting inside viewModelScope lets callers stay non-suspending; with no active
        // collector, the event is not kept for collectors that subscribe later.
        viewModelScope.launch { _events.emit(event) }
    }

    /**
     * Passes the arguments only to super, then sets has-more and starts the load.
     */
    override fun fetch(isFirstTime: Boolean, pull: Boolean, id: Int) {
        super.fetch(isFirstTime, pull, id)
        setHasMore(2, false)
        fetchGroupsList()
    }

    /**
     * State is updated and diffs are posted before the event carrying the club id goes out.
     */
    fun joinClub(clubId: Int, category: String?) {
        updateClubJoinState(clubId, 1, category)
        sendEvent(OnBoardingClubListEvent.JoinAndLeaveGroup(clubId))
    }

    /**
     * category is not used when leaving, because removal scans every category.
     */
    fun leaveClub(clubId: Int, category: String?) {
        updateClubJoinState(clubId, 0, category)
        sendEvent(OnBoardingClubListEvent.JoinAndLeaveGroup(clubId))
    }

    /**
     * verticalPosition indexes the current category list directly, so a position outside it
     * throws.
     */
    fun getCategoryName(verticalPosition: Int): String =
            unJoinedClubs[verticalPosition].category
}
