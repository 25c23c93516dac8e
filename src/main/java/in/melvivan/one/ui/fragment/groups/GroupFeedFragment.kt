/*
 * Shows a club discovery feed: a recycler list backed by GroupFeedViewModel and rendered by
 * GroupFeedDelegate, which calls back into this fragment for clicks and for the horizontal card
 * rows. Each click handler first logs analytics with a channel bundle, then opens either the club
 * feed or the members screen. Every resume publishes a screen-viewed event and sends screen
 * analytics. The first-launch flag comes from the fragment arguments, marks only the first
 * resume's events, and is cleared after that resume. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentGroupFeedBinding
import app.binding.PartialFeedBinding
import app.feed.delegate.GroupFeedDelegate
import `in`.melvivan.data.ScreenViewedEvent
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UnJoinedClubCardData
import `in`.melvivan.data.api.model.UnJoinedClubCategoryData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.handleMainActivityBottomNav
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.model.Group2
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.viewmodels.groups.GroupFeedViewModel

class GroupFeedFragment : BaseRecyclerViewFragment(), IFragment, IGroupFeedFragmentListeners {

    /**
     * Null outside the onCreateView to onDestroyView window, so the safe calls on it yield null
     * there instead of touching a dead view.
     */
    private var mBinding: FragmentGroupFeedBinding? = null
    /**
     * Filled by injector().inject in onCreate; it must be set before onResume calls
     * sendScreenEvent.
     */
    lateinit var mRxEventBus: RxBus

    /**
     * Overwritten from the arguments in onCreate and set to false after the first onResume.
     */
    private var mIsFirstLaunch = true

    /**
     * Scoped to this fragment's viewModelStore; lazy, so it is built on first access rather than
     * at construction.
     */
    private val mGroupFeedViewModel: GroupFeedViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(GroupFeedViewModel::class.java)
    }

    private val mGroupFeedAdapter: GroupFeedDelegate by lazy {
        GroupFeedDelegate(injector(), this, impressionTracker, this)
    }

    override fun getBaseRecyclerViewAdapter(): GroupFeedDelegate = mGroupFeedAdapter

    override fun getBaseRecyclerViewModel(): GroupFeedViewModel = mGroupFeedViewModel

    override fun init() {
        // Receives null if the binding has not been inflated yet.
        handleMainActivityBottomNav(mBinding?.commonFeed?.recyclerView)
    }

    override fun getFragmentName(): String = GroupFeedFragment::class.java.simpleName

    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.commonFeed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        arguments?.run {
            // A missing key reads as false.
            mIsFirstLaunch = getBoolean(ARGUMENT_IS_FIRST_LAUNCH, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentGroupFeedBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Builds one category row. Anything that is not an UnJoinedClubCategoryData gives an empty
     * list. Otherwise the first unjoined-club entry with the same category supplies its clubs,
     * each wrapped as an OnDiscoverClubCardData. No match, or null clubs, also gives an empty
     * list.
     */
    override fun getHorizontalAdapterList(
        dataType: HorizontalRecyclerViewSectionAdapter.DataType,
        position: Int,
        adapterData: DataModel?
    ): List<DataModel> { val cat = adapterData as? UnJoinedClubCategoryData ?: return emptyList()
        val cards = mGroupFeedViewModel.getUnJoinedClubs().firstOrNull { cat.getCategory() == it.getCategory() }
        return cards?.clubs?.map { UnJoinedClubCardData.OnDiscoverClubCardData(it) } ?: emptyList()
    }

    override fun onItemClick(channelData: ChannelData) {
        onClubItemClicked(channelData)
    }

    override fun onMembersClick(channelData: ChannelData) {
        onMembersCardClick(channelData)
    }

    override fun dispose() {

    }

    override fun setTitle() {

    }

    override fun onDiscoverMembersClick(item: ChannelData) {
        onMembersCardClick(item)
    }

    /**
     * Uses its own event name, and passes FeedActivityV2 one more trailing argument than
     * onClubItemClicked does.
     */
    override fun onLastPostInfoClick(channelData: ChannelData) {
        sendOnClickChannelCardItemEvent(channelData, "club_discover_new_click")
        startActivity(FeedActivityV2.newIntent(
            requireContext(),
            channelData.getId(),
            channelData.subtitle,
            17,
            1
        ))
    }

    override fun onJoinClubClick(
        channelData: ChannelData,
        horizontalPosition: Int,
        verticalPosition: Int
    ) {
        // The two positions travel as the extra analytics bundle. They are merged before
        // join_status and user_role are written.
        Bundle().apply {
            putIntOrNull("h_position", horizontalPosition)
            putIntOrNull("v_position", verticalPosition)
            onClubItemClicked(channelData, this)
        }

    }

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
        // Cleared only after sendScreenEvent has run, so only the first resume reports
        // first_launch.
        mIsFirstLaunch = false
    }

    /**
     * With no bundle, the event carries only the channel defaults, join_status and user_role.
     */
    private fun onClubItemClicked(channelData: ChannelData, bundle: Bundle? = null) {
        sendOnClickChannelCardItemEvent(channelData, "club_discover_click", bundle)
        startActivity(FeedActivityV2.newIntent(
            requireContext(),
            channelData.getId(),
            channelData.subtitle,
            17
        ))
    }

    private fun onMembersCardClick(item: ChannelData) {
        // The same bundle object feeds both the Firebase and the Amplitude event below.
        val bundleClub = Bundle().apply {
            putAll(AnalyticsTracker.channelBundleDefault(item))
            putString("origin", "sv_club_discover")
        }
        // One click is reported three ways: Firebase and Amplitude by name, and the
        // category/action tracker under the screen origin.
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("club_members_click", bundleClub),
            AnalyticsEvent.ofCategoryAndAction(
                "sv_club_discover",
                "club_members_click"
            ),
            AmplitudeEvent.ofNameAndBundle(
                "club_members_click",
                bundleClub
            )
        )

        startActivity(
            ContainerActivity.buildIntentWithToolbar(
                requireContext(),
                ContainerActivityScreens.ContainerGroupMemberTabsFragment(item),
                getString(R.string.label_text_group_members)
            )
        )
    }

    private fun sendOnClickChannelCardItemEvent(channelData: ChannelData, eventName: String, extraBundle: Bundle? = null) {
        // Later puts overwrite earlier ones. If extraBundle held join_status=5 and the channel's
        // joinStatus is 1, the event still logs join_status=1.
        val bundle = AnalyticsTracker.channelBundleDefault(channelData).apply {
            extraBundle?.let { putAll(it) }
            putInt("join_status", channelData.joinStatus)
            (mCacheSharedPreferences.getUserPubMetaMap()[channelData.getId()] as Group2?).run {
                putIntOrNull("user_role", this?.activeCount())
            }
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle(eventName, bundle),
            AmplitudeEvent.ofNameAndBundle(eventName, bundle)
        )
    }

    /**
     * No screen-level metadata is attached to impressions.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override val origin: String
        get() = "sv_club_discover"

    private fun sendScreenEvent() {
        // The bus event goes out before any analytics call, on every resume.
        mRxEventBus.publish(ScreenViewedEvent())
        val bundleFb = Bundle()
        val bundleAmplitude = AnalyticsTracker.emptyBundle()
        // On the first launch, both screen bundles get first_launch=1. A launch_tab event also
        // goes to Firebase (keyed screen_name) and to Amplitude (keyed origin), both naming
        // sv_club_discover.
        if (mIsFirstLaunch) {
            bundleFb.putInt("first_launch", 1)
            bundleAmplitude.putInt("first_launch", 1)
            val launchTabBundle = Bundle()
            launchTabBundle.putString("screen_name", "sv_club_discover")
            analyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle("launch_tab", launchTabBundle))
            val launchTabBundleAmp = AnalyticsTracker.emptyBundle().apply {
                putString("origin", origin)
            }
            analyticsTracker.trackAmplitude(AmplitudeEvent.ofNameAndBundle("launch_tab", launchTabBundleAmp))
        }
        // Inside this block the receiver is the activity, so localClassName is the host activity's
        // class name.
        getAttachedFragmentActivity {
            analyticsTracker.trackScreenViewBundle(
                "sv_club_discover", "sv_club_discover",
                localClassName, bundleAmplitude
            )
        }
        // Sent on every resume; only its bundle differs between the first and later resumes.
        analyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle("sv_club_discover", bundleFb))
    }

    companion object {

        // Bundle arguments
        private const val ARGUMENT_IS_FIRST_LAUNCH = "ARGUMENT_IS_FIRST_LAUNCH"

        /**
         * Exposed as a static method for Java callers; it simply forwards to createInstance.
         */
        @JvmStatic
        fun newInstance(isFirstLaunch: Boolean) = createInstance(isFirstLaunch)

        /**
         * Method to build GroupFeedFragment instance.
         *
         * @param isFirstLaunch - stored as the above mentioned bundle argument; marks the screen events sent on the
         *     first resume with "first_launch".
         */
        fun createInstance(isFirstLaunch: Boolean): GroupFeedFragment {
            // The flag is stored in the fragment arguments, which Android restores when it
            // recreates the fragment, so onCreate reads it back after a recreation.
            val bundle = Bundle()
            val feedFragment = GroupFeedFragment()
            bundle.putBoolean(ARGUMENT_IS_FIRST_LAUNCH, isFirstLaunch)
            feedFragment.arguments = bundle
            return feedFragment
        }
    }
}
