/*
 * Shows a recycler list of a group's members, with a toolbar title and icon picked by list type,
 * and sends screen and click analytics. create packs the channel and an optional list type into
 * the arguments; onCreate builds the delegate adapter and the view model and hands those arguments
 * to the view model. Every later step reads channel and memberType back from that view model. init
 * sets up the toolbar only when a type is present, and origin maps the same type to the analytics
 * event name. Member-card and see-all clicks log events and start new activities through the
 * attached activity.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.MemberCardData
import `in`.melvivan.data.api.model.ViewHolderData.MemberHeaderCard.MemberHeaderType
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.UserProfileActivity
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.groups.GroupMemberListViewModel
import app.feed.delegate.GroupMemberListDelegate
import app.binding.GroupMemberListBinding
import app.binding.PartialFeedBinding

class GroupMemberListFragment :
    BaseRecyclerViewFragment(),
    IFragment,
    IGroupMemberListListeners {

    /**
     * Delegate adapter built in onCreate and handed to the base class through
     * getBaseRecyclerViewAdapter; it stays null until then.
     */
    private var mGroupMemberAdapter: GroupMemberListDelegate? = null

    /**
     * Holds channel and memberType for the rest of the fragment; every read uses safe calls, so a
     * null view model skips toolbar, analytics and navigation work instead of failing.
     */
    private var mGroupMemberListViewModel: GroupMemberListViewModel? = null

    /**
     * View binding set in onCreateView; the toolbar, title, icon and shared feed views are all
     * reached through it.
     */
    private var mBinding: GroupMemberListBinding? = null

    companion object {
        private const val EXTRA_GROUP_CHANNEL_DATA =
            "`in`.melvivan.one.ui.fragment.groups.GroupMemberListFragment.EXTRA_GROUP_CHANNEL_DATA"

        private const val EXTRA_MEMBER_LIST_TYPE =
            "`in`.melvivan.one.ui.fragment.groups.GroupMemberListFragment.EXTRA_MEMBER_LIST_TYPE"

        /**
         * A null memberListType is stored as null in the arguments, which the view model later
         * receives as an empty string.
         */
        @JvmStatic
        fun create(channelData: ChannelData, memberListType: String? = null) =
            GroupMemberListFragment().apply {
                Bundle().apply {
                    putParcelable(EXTRA_GROUP_CHANNEL_DATA, channelData)
                    putString(EXTRA_MEMBER_LIST_TYPE, memberListType)
                }.let { arguments = it }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mGroupMemberAdapter = GroupMemberListDelegate(injector(), this,
            impressionTracker, this
        )

        // Scoped to this fragment's ViewModelStore, so the same instance comes back when the
        // fragment is recreated after a configuration change.
        mGroupMemberListViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory)[GroupMemberListViewModel::class.java]

        // Runs on every onCreate, so the view model's channel and type are set again from the
        // arguments even when the instance survived recreation.
        arguments?.let { bundleArgs ->
            mGroupMemberListViewModel?.let {
                // Bundle.getString with a default returns the empty string both when the key is
                // missing and when null was stored, so memberType never arrives as null from this
                // call.
                it.setChannelAndType(
                    bundleArgs.getParcelable(EXTRA_GROUP_CHANNEL_DATA),
                    bundleArgs.getString(EXTRA_MEMBER_LIST_TYPE, "")
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = GroupMemberListBinding.inflate(inflater, container, false)

        return mBinding?.root
    }

    override fun init() {

        setSupportActionBar()
    }

    override fun getFragmentName(): String =
        this::class.java.simpleName

    private fun setSupportActionBar() {

        // With no type, as when GroupMemberTabsFragment creates its first tab, the toolbar views
        // are not touched at all.
        if(mGroupMemberListViewModel?.memberType.isNullOrEmpty())
            return

        mBinding?.apply {

            // The toolbar is made visible only here, after a type is known.
            toolbar.visibility = View.VISIBLE

            this@GroupMemberListFragment.setSupportActionBar(toolbar)

            // The built-in title is turned off because the custom toolbarTitle view carries the
            // text set below.
            this@GroupMemberListFragment.getSupportActionBar()?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp)
            }

            // Types outside the three known headers keep whatever title and icon the layout
            // already has.
            when (MemberHeaderType.getMemberListHeaderType(mGroupMemberListViewModel?.memberType)) {

                MemberHeaderType.TOP_POST_CREATORS -> {

                    toolbarTitle.text = getString(R.string.label_top_contributors)
                    imageIcon.setImageDrawable(getDrawable(R.drawable.ic_icon_writer))
                }

                MemberHeaderType.TOP_COMMENTERS -> {

                    toolbarTitle.text = getString(R.string.label_top_commenters)
                    imageIcon.setImageDrawable(getDrawable(R.drawable.ic_icon_comment))
                }

                MemberHeaderType.RECENT_MEMBERS -> {

                    toolbarTitle.text = getString(R.string.label_recent_members)
                    imageIcon.setImageDrawable(getDrawable(R.drawable.ic_icon_wave))
                }

                else -> {}
            }
        }
    }

    override fun getImpressionScreenMeta(): Bundle =
        Bundle()

    /**
     * Used as the event name in sendScreenEvent; any type that does not map to one of the three
     * headers falls to sv_club_members.
     */
    override val origin: String get() =
        when(MemberHeaderType.getMemberListHeaderType(mGroupMemberListViewModel?.memberType)) {

            MemberHeaderType.TOP_POST_CREATORS -> "sv_club_contributors"

            MemberHeaderType.TOP_COMMENTERS -> "sv_club_commenters"

            MemberHeaderType.RECENT_MEMBERS -> "sv_club_recent_members"

            else -> "sv_club_members"
        }

    override fun setTitle() { }

    /**
     * Falls back to 0 when the view model, its channel or the channel's subType is null.
     */
    override fun channelDataPubSubType(): Int =
        mGroupMemberListViewModel?.channel?.subType?:0

    override val viewType: Int get() =
        802

    @Suppress("EmptyFunctionBlock")
    override fun dispose() { }

    fun getCurrentUserID(): Int =
        mCacheSharedPreferences.getUserId()

    override fun getBaseRecyclerViewAdapter(): GroupMemberListDelegate? =
        mGroupMemberAdapter

    override fun getBaseRecyclerViewModel(): GroupMemberListViewModel? =
        mGroupMemberListViewModel

    /**
     * Builds the default channel bundle and sends one event under the origin name to both Firebase
     * and Amplitude; nothing is sent when there is no channel.
     */
    private fun sendScreenEvent() {

        mGroupMemberListViewModel?.channel?.also {
            AnalyticsTracker.channelBundleDefault(it)
                .also { bundle ->
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle(origin, bundle),
                        AnalyticsData.AmplitudeEvent.ofNameAndBundle(origin, bundle))
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? =
        mBinding?.partialFeed

    override fun onResume() {
        super.onResume()

        // Called on every resume, so coming back to this screen logs the screen event again.
        sendScreenEvent()
    }

    override fun onMemberCardClick(memberData: MemberCardData, position: Int) {

        // Channel fields go in first and user fields second, so a key present in both keeps the
        // user value, since Bundle.putAll replaces existing keys.
        Bundle().also { bundle ->

            mGroupMemberListViewModel?.channel?.apply {

                bundle.putAll(AnalyticsTracker.channelBundleDefault(this))
            }

            bundle.putAll(
                AnalyticsTracker.userBundleDefault(
                    memberData.userId,
                    memberData.profileUrl
                )
            )

            // Same mapping as origin, except that an unknown type gives an empty section instead
            // of sv_club_members.
            bundle.putString("section", when(MemberHeaderType.getMemberListHeaderType(mGroupMemberListViewModel?.memberType)) {

                MemberHeaderType.TOP_POST_CREATORS -> "sv_club_contributors"

                MemberHeaderType.TOP_COMMENTERS -> "sv_club_commenters"

                MemberHeaderType.RECENT_MEMBERS -> "sv_club_recent_members"

                else -> ""
            })

            mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("club_members_profile_click", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("club_members_profile_click", bundle))
        }
        // The intent is built with the activity supplied by getAttachedFragmentActivity as its
        // context and started from it.
        getAttachedFragmentActivity {
            startActivity(
                UserProfileActivity.newIntent(this, memberData.userId,
                    memberData.profileUrl, memberData.displayName))
        }
    }

    override fun onSeeAllClick(memberListType: String) {

        getAttachedFragmentActivity {

            // Nothing opens when the view model has no channel; otherwise a new container screen
            // gets the same channel together with the clicked list type.
            mGroupMemberListViewModel?.channel?.also {

                startActivity(ContainerActivity.buildIntentWithToolbar(
                    this,
                    ContainerActivityScreens.ContainerGroupMemberListFragment(
                        it, memberListType
                    )))
            }
        }
    }
}
