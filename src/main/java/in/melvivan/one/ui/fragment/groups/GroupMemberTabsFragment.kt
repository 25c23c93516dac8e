/*
 * Hosts a two-page tab screen for a group, with the member list first and the rules list second,
 * plus a help and disclaimer menu. create stores the channel and the starting tab in the
 * arguments. onViewCreated reads them back, fills the base class's pager adapter, links the tabs
 * to the pager, selects the starting tab and then registers the menu. The help item asks the page
 * on screen for its origin, so the feedback screen knows which list was open.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.BaseTabsFragment
import app.binding.BaseTabsBinding

class GroupMemberTabsFragment : BaseTabsFragment() {

    companion object {

        private const val EXTRA_GROUP_CHANNEL_DATA =
            "`in`.melvivan.one.ui.fragment.groups.GroupMemberTabsFragment.EXTRA_GROUP_CHANNEL_DATA"

        private const val EXTRA_TAB_INDEX =
            "`in`.melvivan.one.ui.fragment.groups.GroupMemberTabsFragment.EXTRA_TAB_INDEX"

        @JvmStatic
        fun create(channelData: ChannelData, tabIndex: Int) =
            GroupMemberTabsFragment().apply {
                Bundle().apply {
                    putParcelable(EXTRA_GROUP_CHANNEL_DATA, channelData)
                    putInt(EXTRA_TAB_INDEX, tabIndex)
                }.let { arguments = it }
            }
    }

    /**
     * Set in onCreateView and exposed to the base class through getCommonBaseTabBinding.
     */
    private var mBinding: BaseTabsBinding? = null

    override fun getCommonBaseTabBinding(): BaseTabsBinding? =
        mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        mBinding = BaseTabsBinding.inflate(inflater, container, false)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments no pages or tabs are added, but the menu is still registered below.
        arguments?.let { bundle ->
            handleTabs(
                channel = bundle.getParcelable(EXTRA_GROUP_CHANNEL_DATA),
                index = bundle.getInt(EXTRA_TAB_INDEX))
        }

        handleMenu()
    }

    private fun handleTabs(channel: ChannelData?, index: Int) {

        // A missing channel leaves the pager empty.
        channel?.let {

            // The member list is created with no list type, so it shows no toolbar of its own. The
            // order here must match getTabTitle, which names position 0 as all members.
            statePagerAdapter.addFragments(
                listOf(
                    GroupMemberListFragment.create(it),
                    RulesListFragment.newInstance(it, showButton = false))
            )

            mBinding?.apply {

                // Keeps every page alive off-screen, both of them here, so switching tabs does not
                // rebuild them.
                viewPager.offscreenPageLimit = statePagerAdapter.itemCount

                // Tab labels come from getTabTitle by position, so they follow the order passed to
                // addFragments above.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = getTabTitle(position)
                }.attach()

                tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                tabLayout.tabMode = TabLayout.MODE_FIXED

                if(index <= tabLayout.tabCount)
                    tabLayout.selectTab(tabLayout.getTabAt(index))
            }
        }
    }

    private fun handleMenu() {

        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed.
        addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {

                    R.id.menu_help_support -> {
                        // Looks up the page at the current pager position, or 0 if the binding is
                        // gone; a page that is not a BaseRecyclerViewFragment yields a null
                        // origin.
                        openHelpAndSupport(
                            HelpUsImproveFeedBackMetaData.create(
                                (statePagerAdapter.getFragment(mBinding?.viewPager?.currentItem?:0)
                                        as? BaseRecyclerViewFragment)?.origin
                            ))
                        // Returning true marks the item as handled, while the else branch returns
                        // false so other menu handlers can take the item.
                        true
                    }

                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        true
                    }

                    else -> false
                }

        }, viewLifecycleOwner)
    }

    /**
     * Any position other than 0 is labelled as rules, which fits the two-page setup in handleTabs.
     */
    private fun getTabTitle(position: Int) =
        getString(if(position == 0)
            R.string.label_tab_all_members
            else R.string.label_rules)
}
