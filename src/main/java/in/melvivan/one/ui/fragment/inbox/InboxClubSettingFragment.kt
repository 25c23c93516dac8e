/*
 * Shows the list of clubs with their alert settings as a recycler feed, and each item selection
 * toggles that club's alert notifications through the view model. The base fragment gets the
 * layout binding, adapter and view model through the getter overrides near the end. The adapter
 * and the view model are each built lazily on first access. The binding exists only between
 * onCreateView and onDestroyView. A help and disclaimer menu is attached in init, and a screen
 * event is sent on every resume.
 */
package `in`.melvivan.one.ui.fragment.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import app.binding.PartialFeedBinding
import `in`.melvivan.data.api.model.ClubAlertData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.inbox.InboxClubSettingViewModel
import qd.ClubSettingAdapter

class InboxClubSettingFragment : BaseRecyclerViewFragment(), ClubSettingListener, IFragment {

    /**
     * Null before onCreateView and after onDestroyView, so getCommonFeedBinding can return null.
     */
    private var mBinding: PartialFeedBinding? = null

    /**
     * Scoped to this fragment's own viewModelStore, so the same instance is returned across
     * configuration changes.
     */
    private val mInboxClubSettingViewModel: InboxClubSettingViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(InboxClubSettingViewModel::class.java)
    }

    /**
     * The fragment is passed in twice, once as itself and once as the club setting listener.
     */
    private val mInboxClubSettingAdapter: ClubSettingAdapter by lazy {
        ClubSettingAdapter(injector(), this, impressionTracker, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PartialFeedBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun setTitle() {
    }

    override fun init() {
        // Registered with viewLifecycleOwner, which ties the menu to the view's lifecycle rather
        // than the fragment's.
        val clubSettingItemProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
            }


            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for unknown ids leaves the item for other menu handlers.
                return when (menuItem.itemId) {
                    R.id.menu_help_support -> {
                        // Uses the same screen tag as sendScreenEvent, so the feedback is tied to
                        // this screen.
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create("sv_club_following_list"))
                        true
                    }
                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        true
                    }
                    else -> {
                        false
                    }
                }

            }

            override fun onMenuClosed(menu: Menu) {
            }

        }
        addMenuProvider(clubSettingItemProvider, viewLifecycleOwner)
    }

    private fun sendScreenEvent() {
        mAnalyticsTracker.trackScreen(
            "sv_club_following_list",
            "sv_club_following_list",
            getFragmentName()
        )
    }

    override fun onClubSettingSelected(clubAlertData: ClubAlertData) {
        // The fragment changes no item state itself; the toggle is left to the view model.
        mInboxClubSettingViewModel.toggleClubAlertNotificationStatus(clubAlertData)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every return to the foreground, not only on first display.
        sendScreenEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held past its lifecycle.
        mBinding = null
    }

    override fun dispose() {
    }

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override fun getFragmentName(): String = "InboxClubSettingFragment"

    override fun getBaseRecyclerViewAdapter(): ClubSettingAdapter = mInboxClubSettingAdapter

    override fun getBaseRecyclerViewModel(): InboxClubSettingViewModel = mInboxClubSettingViewModel

    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding

    companion object {
        @JvmStatic
        fun newInstance(): InboxClubSettingFragment {
            return InboxClubSettingFragment()
        }
    }
}
