/*
 * Picks a starting tab from the fragment arguments in onCreate, then onViewCreated adds one page
 * per entry of inboxTypes, titles each tab from TAB_TITLES at the same index, starts the view
 * model and asks it for new notifications. Inbox events from the view model update the unread
 * badges and can change the selected tab. Each resume rechecks the system notification setting and
 * shows the allow-notifications banner unless the user has closed it before. inboxTypes,
 * TAB_TITLES and the counts list in updateTabBadges are matched by position, so all three must
 * keep the same order.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.BaseTabsBinding
import app.binding.FragmentNotificationTabsBinding
import `in`.melvivan.data.api.model.UnreadInboxTabInfoData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.openNotificationSettings
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.InboxEvent
import `in`.melvivan.viewmodels.InboxType
import `in`.melvivan.viewmodels.NotificationTabsViewModel
import kotlinx.coroutines.launch

/**
 * Inbox tab of the main screen when the V1 inbox is off: one InboxFragmentV2 page per inbox type,
 * with unread badges from NotificationTabsViewModel. The pages take this fragment's view model
 * from its store, so they share the state it loads.
 */
class NotificationsTabFragment : BaseTabsFragment() {

    /**
     * Held only between onCreateView and onDestroyView; every use goes through ?. so a callback
     * that arrives after the view is gone does nothing.
     */
    private var mBinding: FragmentNotificationTabsBinding? = null

    private val inboxTypes = listOf(InboxType.Updates, InboxType.Activity, InboxType.PaperTrade)

    /**
     * Built on first use from this fragment's own store, so it lives as long as the fragment
     * rather than its view.
     */
    private val mViewModel: NotificationTabsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[NotificationTabsViewModel::class.java]
    }

    override fun getBaseViewModel(): BaseViewModel = mViewModel

    override fun getCommonBaseTabBinding(): BaseTabsBinding? = mBinding?.partialBaseTabs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first in onCreate, ahead of any step that reads injected members.
        injector().inject(this)
        // A chip tag from the opening intent picks the first tab; an unknown tag leaves the first.
        val chipType = InboxType.fromTag(arguments?.getString(ARGUMENT_CHIP_TAG))
        // indexOf gives -1 for a type not in inboxTypes, which maxOf turns into 0; Activity gives
        // 1 and PaperTrade gives 2.
        selectedTabPosition = maxOf(inboxTypes.indexOf(chipType), 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentNotificationTabsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All pages are added before the mediator attaches, so it finds every page when it builds
        // the tabs.
        inboxTypes.forEachIndexed { position, type ->
            statePagerAdapter.addFragment(InboxFragmentV2.newInstance(type), position)
        }
        mBinding?.partialBaseTabs?.run {
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = getString(TAB_TITLES[position])
            }.attach()
            // Passing false jumps straight to the chosen tab with no scroll animation; the
            // mediator is attached first so the tabs already exist.
            viewPager.setCurrentItem(selectedTabPosition, false)
        }
        handleViewClicks()
        handleObservers()
        mViewModel.start()
        mViewModel.fetchNewNotifications()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the banner hides once the user has turned notifications on
        // in settings and comes back.
        checkForNotificationWarning()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun handleObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.actions.collect { event ->
                when (event) {
                    is InboxEvent.OnInboxDataFetch -> {
                        updateTabBadges(event.unReadCount)
                        // The server's active sub page is shown only when the event asks for it.
                        if (event.changeNotificationTab) {
                            event.inboxType?.let { selectedTabPosition = inboxTypes.indexOf(it) }
                        }
                    }
                }
            }
        }
    }

    private fun updateTabBadges(unreads: UnreadInboxTabInfoData?) {
        // Counts are listed in tab order: updates with watchlist, activity, paper trades.
        val counts = listOf(unreads?.getUpdatesAndWatchlist(), unreads?.getActivity(), unreads?.getPaperTrades())
        mBinding?.partialBaseTabs?.tabLayout?.let { tabLayout ->
            counts.forEachIndexed { position, count ->
                val tab = tabLayout.getTabAt(position) ?: return@forEachIndexed
                // A null or zero count removes the badge, so a tab read down to 0 loses it; 5
                // unread activity items put a badge of 5 on tab 1.
                if (count != null && count > 0) tab.orCreateBadge.number = count else tab.removeBadge()
            }
        }
    }

    private fun checkForNotificationWarning() {
        getAttachedFragmentContext {
            val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            // Shown only when system notifications are off and the stored flag is still true; the
            // flag defaults to true, so a user who never closed the banner sees it.
            mBinding?.containerAllowNotification?.visibility =
                if (!enabled && mCacheSharedPreferences.getBooleanPrefOrDefault(PREF_KEY_SHOW_WARNING, true)) View.VISIBLE else View.GONE
        }
    }

    private fun handleViewClicks() {
        mBinding?.let { binding ->
            binding.imageToggleDrawer.setOnClickListener {
                // Only a MainActivity host has a drawer to toggle; under any other activity the
                // button does nothing.
                getAttachedFragmentActivity { if (this is MainActivity) toggleDrawer() }
            }
            binding.imageClose.setOnClickListener {
                binding.containerAllowNotification.visibility = View.GONE
                // Stores false under PREF_KEY_SHOW_WARNING, so later resumes keep the banner
                // hidden even while notifications stay off.
                mCacheSharedPreferences.putBooleanPref(PREF_KEY_SHOW_WARNING, false)
            }
            binding.textGoToSettings.setOnClickListener { it.context.openNotificationSettings() }
            binding.containerAllowNotification.setOnClickListener { it.context.openNotificationSettings() }
        }
    }

    companion object {
        private const val ARGUMENT_CHIP_TAG = "`in`.melvivan.one.ui.fragment.NotificationsTabFragment.ARGUMENT_CHIP_TAG"
        private const val PREF_KEY_SHOW_WARNING = "PREF_KEY_SHOW_INBOX_NOTIFICATION_WARNING"
        private val TAB_TITLES = intArrayOf(R.string.label_tab_updates, R.string.label_tab_activity, R.string.label_tab_paper_trades)

        @JvmStatic
        fun newInstance(chipTag: String?) = NotificationsTabFragment().apply {
            // The tag travels in the arguments bundle, so the tab choice survives the system
            // recreating the fragment.
            arguments = Bundle().apply { putString(ARGUMENT_CHIP_TAG, chipTag) }
        }
    }
}
