/*
 * Shows onboarding clubs grouped by category in a section list, lets the user join or leave each
 * one, and reports clicks and screen views to analytics. Taps arrive through the
 * UnJoinedClubListener callbacks, which log the click and then ask the view model to join or
 * leave. The view model's events flow is collected from init. The JoinAndLeaveGroup and Idle
 * events both save the joined club ids and the per-category map to cache preferences, then
 * re-check the host activity's FAB. Each category row's horizontal cards are built on demand from
 * the view model's unjoined club list.
 */
package `in`.melvivan.one.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UnJoinedClubCardData
import `in`.melvivan.data.api.model.UnJoinedClubCategoryData
import `in`.melvivan.one.helpers.ScrollAxisLockInstaller
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.PersonalIdentityActivity
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.onboarding.OnBoardingClubListViewModel
import `in`.melvivan.viewmodels.onboarding.OnBoardingClubListEvent

import adapters.ClubListSectionAdapter

import app.binding.OnBoardClubListBinding
import app.binding.PartialFeedBinding

import kotlinx.coroutines.launch

class OnBoardClubListFragment : BaseRecyclerViewFragment(), IOnBoardClubListDelegateListeners, IFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * calls made outside that window do nothing.
     */
    private var mBinding: OnBoardClubListBinding? = null

    /**
     * Lazily fetched from the fragment's own viewModelStore, so the instance is scoped to this
     * fragment rather than the activity.
     */
    private val viewModel: OnBoardingClubListViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[OnBoardingClubListViewModel::class.java]
    }

    private val adapter by lazy {
        // Built lazily, so injector() and impressionTracker are read only when the adapter is
        // first requested.
        ClubListSectionAdapter(injector(), this, impressionTracker, this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnBoardClubListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = OnBoardClubListBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onJoinClubClick(channelData: ChannelData, hPosition: Int, vPosition: Int) {
        // vPosition selects the category through the view model; both positions are also sent to
        // analytics.
        val categoryName = viewModel.getCategoryName(vPosition)
        // Analytics is sent before the join or leave call, so the logged join flag reflects the
        // status at tap time.
        sendOnBoardClubClick(channelData, categoryName, hPosition, vPosition)
        // A joinStatus of 0 leads to joinClub; any other value, such as 1, leads to leaveClub.
        if (channelData.joinStatus == 0)
            viewModel.joinClub(channelData.id, categoryName)
        else
            viewModel.leaveClub(channelData.id, categoryName)
    }

    override fun onDiscoverMembersClick(item: ChannelData) {
        // Not handled on this screen
    }

    override fun setTitle() = Unit

    override fun dispose() = Unit

    override fun init() {
        mBinding?.commonFeed?.swipeRefreshContainer?.isEnabled = false
        ScrollAxisLockInstaller.attach(mBinding?.commonFeed?.recyclerView)
        // Collection runs in coroutineScope and lasts as long as that scope does.
        handleObservers()
    }

    override fun getBaseRecyclerViewAdapter() = adapter

    override fun getBaseRecyclerViewModel() = viewModel

    /**
     * Builds one row's cards: the category is matched by name in the view model's list and each
     * club becomes an OnBoardingCardData. Non-category adapter data, an unknown category or a null
     * clubs list all yield an empty list.
     */
    override fun getHorizontalAdapterList(
        dataType: HorizontalRecyclerViewSectionAdapter.DataType,
        position: Int,
        adapterData: DataModel?
    ): List<DataModel> {
        (adapterData as? UnJoinedClubCategoryData)?.let { clubCategory ->
            val categoryList = viewModel.unJoinedClubsList
            // find returns the first category equal by name, so if a name repeats, only the first
            // entry's clubs are shown.
            categoryList
                .find { clubCategory.category == it.category } // find the category
                ?.let {categoryData ->
                    return categoryData.clubs?.map { club ->
                        UnJoinedClubCardData.OnBoardingCardData(club)
                    } ?: emptyList()
                } ?: return emptyList()
        } ?: return emptyList()
    }

    override fun getFragmentName(): String = OnBoardClubListFragment::class.java.simpleName

    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.commonFeed

    private fun handleObservers() {
        coroutineScope.launch {
            // JoinAndLeaveGroup and Idle both run the same save and FAB check, keeping the cache
            // and the button in step with the view model; other events are ignored.
            viewModel.events.collect { state ->
                when (state) {
                    is OnBoardingClubListEvent.JoinAndLeaveGroup -> {
                        saveJoinedClubs()
                        checkForFabEnable()
                    }
                    is OnBoardingClubListEvent.Idle -> {
                        saveJoinedClubs()
                        checkForFabEnable()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun sendOnBoardClubClick(item : ChannelData , categoryName : String, hPosition: Int, vPosition: Int) {
        val bundle = Bundle().apply {
            putStringOrNull("category_name",categoryName)
            putStringOrNull("pub_name", item.name)
            putInt("pub_id", item.id)
            putInt("h_position", hPosition)
            putInt("v_position", vPosition)
            // The join flag inverts the current status: joinStatus 0 logs join=1, any other status
            // logs join=0. The same bundle goes to Firebase and Amplitude under one event name.
            putInt("join", if (item.joinStatus == 0) 1 else 0)
        }
        mAnalyticsTracker.logEvent(
            FirebaseEvent.ofNameAndBundle("onboard_club_click", bundle),
            AmplitudeEvent.ofNameAndBundle("onboard_club_click", bundle)
        )
    }

    /**
     * Called from onResume, so it fires on every return to the screen, not only the first time it
     * is shown.
     */
    private fun sendScreenEvent() {
        mAnalyticsTracker.logScreenView(
            "sv_on_board_discover_club",
            "sv_on_board_discover_club",
            OnBoardClubListFragment::class.java.simpleName
        )
        mAnalyticsTracker.logFirebaseEvent(FirebaseEvent.ofName("sv_on_board_discover_club"))
    }

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    override fun getImpressionScreenMeta() = Bundle()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        mBinding = null
    }

    /* Save the user joined clubs to the cache shared preferences */
    private fun saveJoinedClubs() {
        // Both the flat id set and the per-category map are written from the view model's current
        // values each time.
        mCacheSharedPreferences.setOnBoardJoinedClubs(viewModel.allJoinedClubIds)
        mCacheSharedPreferences.setOnBoardCategoryJoinedClubs(viewModel.joinedClubsMap)
    }

    /* Check for the number of joined clubs. if more than 2 this will enable the activity's Fab*/
    private fun checkForFabEnable() {
        // Only a PersonalIdentityActivity host is touched; for example, 2 joined clubs disable the
        // FAB and 3 enable it.
        getAttachedFragmentActivity {
            if (this@getAttachedFragmentActivity is PersonalIdentityActivity) {
                setFabEnabled(viewModel.joinedClubCount > 2)
            }
        }
    }
}
