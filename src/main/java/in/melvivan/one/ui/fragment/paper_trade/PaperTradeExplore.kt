/*
 * Hosts a two-page tab screen, with a market snapshot page and a community feed page added to the
 * base class's pager adapter before the tabs are wired to the pager. Reselecting a tab passes a
 * non-smooth scroll state to the visible page. A menu provider tied to the view lifecycle adds
 * disclaimer and help entries, and the help entry reads its origin from the current page.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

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
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.BaseTabsFragment
import `in`.melvivan.one.ui.fragment.post_refactor.CommunityFeedFragmentV2
import `in`.melvivan.viewmodels.ScrollState
import app.binding.BaseTabsBinding

//Explore: Market snapshot & community posts
class PaperTradeExplore: BaseTabsFragment() {



    //init section
    var mBinding: BaseTabsBinding? = null


    //lifecycle region
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept in a field because getCommonBaseTabBinding hands it to the base
        // class.
        mBinding = BaseTabsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages must be added before the block below, which reads the adapter's item count and
        // attaches the tab mediator; position 0 is the market snapshot and position 1 the
        // community feed.
        statePagerAdapter.addFragments(listOf(
            MarketSnapshotFragment.newInstance(),
            CommunityFeedFragmentV2.newInstance(
                      54,
                      0,
                      5,
                      0,
                      "",
                      "",
                      0,
                      0,
                      0
            ) //end community fragment
        ))
        mBinding?.run {
            // Setting the limit to the page count keeps every added page alive when off screen, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = statePagerAdapter.itemCount
            val tabLayOutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getPaperTradeExploreTitle(position)
            }
            tabLayOutMediator.attach()
            tabLayout.minimumWidth = resources.getDimensionPixelSize(R.dimen.home_tab_width)
            tabLayout.tabGravity =  TabLayout.GRAVITY_FILL
            tabLayout.tabMode = TabLayout.MODE_FIXED

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Only recycler-view based pages react to reselection; any other page type is
                    // ignored.
                    val fragment = statePagerAdapter.getFragment(viewPager.currentItem)
                    if (fragment is BaseRecyclerViewFragment)
                        fragment.reselectUpdate(ScrollState(isSmoothScroll = false))
                }
            })
        }
        handleMenu()
    }

    override fun getCommonBaseTabBinding(): BaseTabsBinding? = mBinding





    //helper functions
    private fun handleMenu() = addMenuProvider(
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }
            // Returning true marks the item as handled, while unknown items return false so other
            // providers can handle them.
            override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                R.id.menu_disclaimer -> {
                    //disclaimer
                    openDisclaimer()
                    true
                }
                R.id.menu_help_support -> {
                    // Falls back to position 0 when the binding is gone, and the origin becomes
                    // empty for a null origin or for any page type other than the two checked
                    // here.
                    val baseFragment = statePagerAdapter.getFragment(mBinding?.viewPager?.currentItem ?: 0)
                    val origin = if (baseFragment is BaseRecyclerViewFragment) baseFragment.origin ?: ""
                        else if (baseFragment is MarketSnapshotFragment) baseFragment.origin
                        else ""
                    openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                    true
                }
                else -> false
            }

        }, viewLifecycleOwner
    )

    /**
     * Only position 0 gets a label; every other position, including the community feed, gets an
     * empty title.
     */
    private fun getPaperTradeExploreTitle(position: Int): CharSequence {
        return if (position == 0) getString(R.string.label_tab_market_snapshot)
            else ""
    }

    companion object {

        @JvmStatic
        fun newInstance(): PaperTradeExplore = PaperTradeExplore()
    }
}
