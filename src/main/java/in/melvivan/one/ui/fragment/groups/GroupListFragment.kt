/*
 * Shows a searchable list of groups in a recycler view by plugging a GroupListViewModel and a
 * GroupListDelegate adapter into BaseRecyclerViewFragment. Each edit in the search field sends the
 * whole query to the view model. When the view model emits SimpleEvent.EmptyEvent, the field is
 * cleared. Picking a channel passes it to the view model, logs an analytics event and finishes the
 * host activity. The view model is created in onCreate, and until then every call made on it
 * through the nullable reference is skipped.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.groups.GroupListViewModel
import `in`.melvivan.viewmodels.groups.SimpleEvent

import app.feed.delegate.GroupListDelegate

import app.binding.PartialFeedBinding as CommonFeedBinding
import app.binding.GroupListBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GroupListFragment : BaseRecyclerViewFragment(), IFragment, IGroupListDelegateListeners {

    companion object {
        @JvmStatic
        fun newInstance() = GroupListFragment()
    }

    private var mBinding: GroupListBinding? = null

    @JvmField
    var mMessageEditTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            mGroupListViewModel?.setSearchQuery(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }
    private var mGroupListViewModel: GroupListViewModel? = null
    /**
     * The adapter is built on first use, and this fragment is passed in as both of its callback
     * arguments.
     */
    private val mGroupListAdapter: GroupListDelegate by lazy {
        GroupListDelegate(injector(), this, impressionTracker, this)
    }

    override fun getBaseRecyclerViewAdapter(): GroupListDelegate = mGroupListAdapter

    override fun getBaseRecyclerViewModel(): GroupListViewModel? {
        return mGroupListViewModel
    }

    override fun getCommonFeedBinding(): CommonFeedBinding? {
        return mBinding?.commonFeed
    }

    override fun setTitle() {

    }

    override fun dispose() {

    }

    override fun getFragmentName(): String = GroupListFragment::class.java.simpleName


    private fun handleMenu() {
        addMenuProvider(
            menuProvider = object : MenuProvider {
                // Returns true only for the two items handled here, so any other item is reported
                // as not consumed.
                override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        true
                    }

                    R.id.menu_help_support -> {
                        // This uses the same "sv_club_list" screen name that init tracks, so
                        // feedback is tied to this screen.
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create("sv_club_list"))
                        true
                    }

                    else -> {
                        false
                    }
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_help_support, menu)
                }

            },
            lifecycleOwner = viewLifecycleOwner,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the fragment's own viewModelStore, so it outlives
        // configuration changes but is not shared with the activity.
        mGroupListViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[GroupListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        GroupListBinding.inflate(inflater, container, false)
            .apply {
                // The binding is kept so that getCommonFeedBinding and the search reset can reach
                // its views later.
                mBinding = this
            }.root

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun init() {
        // The screen view is sent only when an activity is attached, because it needs the
        // activity's localClassName. The Firebase event below is sent either way.
        getAttachedFragmentActivity {
            analyticsTracker.trackScreenViewBundle(
                "sv_club_list", "sv_club_list", localClassName, AnalyticsTracker.emptyBundle()
            )
        }
        mAnalyticsTracker.trackFirebase(
            event = AnalyticsData.FirebaseEvent.ofName("sv_club_list")
        )

        handleObservers()
        handleMenu()
    }

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * Selecting a channel finishes the host activity, so the channel goes to the view model and
     * analytics first. onCardClickAction follows the same order.
     */
    override fun onItemClick(channelData: ChannelData) {
        mGroupListViewModel?.onChannelSelected(channelData)
        sendOnChannelClickEvent(channelData)
        getAttachedFragmentActivity {
            finish()
        }
    }

    override fun onCardClickAction(channelData: ChannelData) {
        mGroupListViewModel?.onChannelSelected(channelData)
        sendOnChannelClickEvent(channelData)
        getAttachedFragmentActivity {
            finish()
        }
    }

    override fun onMembersClick(channelData: ChannelData) {
    }

    override fun onLastPostInfoClick(channelData: ChannelData) {
    }

    private fun handleObservers() {

        // collectLatest drops any unfinished handling of an earlier action as soon as a newer one
        // arrives.
        lifecycleScope.launch {
            // An empty event resets the search field without triggering a new search
            mGroupListViewModel?.actions?.collectLatest {
                if (it == SimpleEvent.EmptyEvent) {
                    mBinding?.searchEdit?.also {
                        // If the watcher stayed attached, setText("") would reach setSearchQuery
                        // and start a search for the empty query. Adding it back afterwards makes
                        // later typing search again.
                        it.removeTextChangedListener(mMessageEditTextWatcher)
                        it.setText("")
                        it.clearFocus()
                        mUIHelper.hideKeyboard(it)
                        it.addTextChangedListener(mMessageEditTextWatcher)
                    }
                }
            }
        }

    }

    private fun sendOnChannelClickEvent(data: ChannelData) {
        // channelBundleDefault can return null, so join_status is added only when a bundle exists.
        // The same bundle object is then used for both the Firebase event and the Amplitude event.
        val bundle = AnalyticsTracker.channelBundleDefault(data).apply {
            this?.putInt("join_status", data.joinStatus)
        }

        mAnalyticsTracker.trackFirebaseAmplitude(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("submit_post_club", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("submit_post_club", bundle)
        )

    }

}
