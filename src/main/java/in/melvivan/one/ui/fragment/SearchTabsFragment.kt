/*
 * Hosts search result tabs. newInstance stores an ordered list of view-type codes and the tab to
 * select first, and onCreate restores them. onViewCreated builds one SearchFragmentV2 page per
 * code, selects the starting tab and links the TabLayout to the ViewPager. The same mViewTypes
 * list drives both the pages and the titles, so index n in the list is both the nth page built and
 * the nth title looked up.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import `in`.melvivan.one.R

import app.binding.BaseTabsBinding

class SearchTabsFragment : BaseTabsFragment() {
    private var mTabPosition = 0
    private var mViewTypes: ArrayList<Int> = arrayListOf()
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseTabsBinding

    companion object {
        private const val SEARCH_TABS_FRAG_POSITION =
            "`in`.melvivan.one.ui.fragment.SearchTabsFragment.SEARCH_TABS_FRAG_POSITION"
        private const val SEARCH_TABS_LIST_VIEW_TYPES =
            "`in`.melvivan.one.ui.fragment.SearchTabsFragment.SEARCH_TABS_LIST_VIEW_TYPES"

        @JvmStatic
        fun newInstance(viewTypes: ArrayList<Int>, tabPosition: Int): SearchTabsFragment {
            return SearchTabsFragment().apply {
                arguments = Bundle().apply {
                    putInt(SEARCH_TABS_FRAG_POSITION, tabPosition)
                    putIntegerArrayList(SEARCH_TABS_LIST_VIEW_TYPES, viewTypes)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        mTabPosition = arguments?.getInt(SEARCH_TABS_FRAG_POSITION) ?: 250
        // A missing arguments bundle leaves no view types, which gives a pager with no pages and
        // no tabs.
        mViewTypes = arguments?.getIntegerArrayList(SEARCH_TABS_LIST_VIEW_TYPES) ?: arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        BaseTabsBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding.root
    }

    override fun getCommonBaseTabBinding(): BaseTabsBinding {
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpStatePageAdapter()
        binding.viewPager.apply {
            // The limit equals the number of pages (at least one), so every tab is kept alive and switching tabs
            // never recreates them. It must follow setUpStatePageAdapter so the count includes the
            // fragments.
            offscreenPageLimit = statePagerAdapter.itemCount.coerceAtLeast(1)
            // Applied after setUpStatePageAdapter has added the pages; the position counts in the
            // same order as mViewTypes.
            currentItem = mTabPosition
        }
        // Fixed mode spreads all tabs across the bar's width instead of letting them scroll.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED

        // When attach() runs, each tab's title is set from the view-type code at its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
    }

    private fun getTabTitle(position: Int): String {
        // Codes 250 to 254 each pick a label string; any other code gets an empty title.
        return when (mViewTypes[position]) {
            250 -> getString(R.string.label_tab_all)
            251 -> getString(R.string.label_tab_post)
            252 -> getString(R.string.label_tab_people)
            253 -> getString(R.string.label_tab_courses)
            254 -> getString(R.string.label_tab_stocks)
            else -> ""
        }
    }

    private fun setUpStatePageAdapter() {
        // One page per view type, in list order, so each page index matches the index getTabTitle
        // reads.
        val fragList = mViewTypes.map {
            SearchFragmentV2.newInstance(
                viewType = it
            )
        }
        statePagerAdapter.addFragments(fragList)
    }

    override fun setTitle() {

    }

    override fun getFragmentName(): String {
        return SearchTabsFragment::class.java.simpleName
    }

    override fun dispose() {

    }

}
