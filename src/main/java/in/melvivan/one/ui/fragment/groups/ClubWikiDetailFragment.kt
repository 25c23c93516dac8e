/*
 * Shows one club wiki entry in full by rendering the entry's rich-text answer into a container.
 * The entry comes straight from an FAQData passed in the arguments or, when none was passed, is
 * requested from the view model through fetchClubWikiMeta. The view model belongs to this fragment
 * and holds the wiki name and id that analytics and sharing read back. Events from its eventFlow
 * go to StateCollector, which calls back into renderClubWikiMeta or handleOnTrackerUrlFetch.
 * Sharing takes two steps: the toolbar menu asks the view model for a tracker URL, and the share
 * sheet opens in handleOnTrackerUrlFetch once an OnTrackerUrlFetch event is collected.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ClubWikiMetaBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.FAQData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.viewmodels.groups.ClubWikiViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ClubWikiDetailFragment : BaseFragment(), IFragment {
    /**
     * Set in onCreateView; every use goes through ?. so a call made while it is null does nothing.
     */
    private var binding: ClubWikiMetaBinding? = null

    /**
     * Obtained from this fragment's own viewModelStore, so each fragment instance gets its own
     * ClubWikiViewModel instead of sharing one with the activity or the list screen.
     */
    private val clubWikiViewModel: ClubWikiViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ClubWikiViewModel::class.java)
    }

    /**
     * Filled by injector().inject in onCreate; reading it before then throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var mShareUtils: ShareHelper

    companion object {
        /**
         * These keys are written in createWithArguments and read back only in handleArguments, so they
         * just need to match each other.
         */
        private const val EXTRA_WIKI_DATA = "`in`.melvivan.one.ui.fragment.groups.ClubWikiMetaFragment.EXTRA_WIKI_DATA"
        private const val EXTRA_WIKI_ID = "`in`.melvivan.one.ui.fragment.groups.ClubWikiMetaFragment.EXTRA_WIKI_ID"

        /**
         * Stores the wiki name under the literal key that handleArguments reads, plus the wiki id.
         * wikiDetail is stored only when non-null, and leaving it out makes handleArguments fetch
         * the entry instead of rendering it directly.
         */
        @JvmStatic
        fun createWithArguments(
            id: String,
            wikiId: Int,
            wikiDetail: FAQData?,
        ): ClubWikiDetailFragment {
            val fragment = ClubWikiDetailFragment()
            val bundle = Bundle()
            bundle.putString("ARGUMENT_CHANNEL_NAME", id)
            bundle.putInt(EXTRA_WIKI_ID, wikiId)
            if (wikiDetail != null) {
                bundle.putParcelable(EXTRA_WIKI_DATA, wikiDetail)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds the analytics bundle shared by the share and link-click events, leaving out each key
     * whose view model value is null. A title of Rules with id 3 gives pub_name=Rules and
     * wiki_id=3, while a null id gives only pub_name. A fresh Bundle per call keeps keys added for
     * one event out of the next.
     */
    private fun getWikiParams(): Bundle {
        return Bundle().apply {
            clubWikiViewModel.getTitle()?.let {
                putString("pub_name", it)
            }
            clubWikiViewModel.wikiId?.let {
                putInt("wiki_id", it)
            }
        }
    }

    /**
     * The name and id go into the view model first, so they are set by the time the entry is
     * rendered or fetched. getInt returns 0 when the id key is absent, and with no arguments at
     * all nothing is rendered or fetched.
     */
    private fun handleArguments() {
        arguments?.let { args ->
            val wikiDataArgument = args.getParcelable<FAQData?>(EXTRA_WIKI_DATA)
            clubWikiViewModel.updateWikiName(args.getString("ARGUMENT_CHANNEL_NAME"))
            clubWikiViewModel.updateWikiId(args.getInt(EXTRA_WIKI_ID))
            if (wikiDataArgument != null) {
                renderClubWikiMeta(wikiDataArgument)
            } else {
                clubWikiViewModel.fetchClubWikiMeta()
            }
        }
    }

    /**
     * Reached from StateCollector with the tracker URL. It logs share_club_wiki to both analytics
     * backends with the wiki params, then opens the share flow with that URL inserted into the
     * label_share_club_wiki string.
     */
    internal fun handleOnTrackerUrlFetch(trackerUrl: String) {
        val bundle = getWikiParams()
        mAnalyticsTracker.trackFirebaseAmplitude(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "share_club_wiki",
                bundle,
            ),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                "share_club_wiki",
                bundle,
            ),
        )
        mShareUtils.share(getString(R.string.label_share_club_wiki, trackerUrl), null)
    }

    /**
     * Installs the toolbar as the support action bar with a back arrow and the wiki title. The
     * menu provider is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * a recreated view does not get a second copy.
     */
    private fun handleToolBar() {
        val toolbar = binding?.toolbarBinding?.toolbar
        setSupportActionBar(toolbar)
        getSupportActionBar()?.apply {
            setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.label_tab_wiki)
        }

        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.menu_wiki_detail, menu)
                }

                // Returns true for the three handled items and false for anything else, so other
                // menu handlers can still take that item.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.menu_disclaimer -> {
                            openDisclaimer()
                        }
                        R.id.menu_help_support -> {
                            openHelpAndSupport(
                                HelpUsImproveFeedBackMetaData.create("sv_club_wiki_detail"),
                            )
                        }
                        R.id.menu_item_share -> {
                            // Sharing does not open here; this builds the wiki URL from the title
                            // and id and asks the view model for a tracker URL, and the share
                            // sheet opens later in handleOnTrackerUrlFetch.
                            val wikiUrl =
                                AppStringUtils.wikiUrl(
                                    clubWikiViewModel.getTitle(),
                                    clubWikiViewModel.wikiId,
                                )
                            clubWikiViewModel.fetchTrackerUrl(wikiUrl, clubWikiViewModel.wikiId!!)
                        }
                        else -> {
                            return false
                        }
                    }
                    return true
                }
            },
            viewLifecycleOwner,
        )
    }

    /**
     * Clears the container first so that a second render replaces the content instead of appending
     * below it. Does nothing when the binding is null.
     */
    internal fun renderClubWikiMeta(wikiData: FAQData) {
        binding?.let {
            it.draftContainer.removeAllViews()
            val context = it.root.context
            val answer = wikiData.answer
            val gson = AppStringUtils.createGson()
            DraftUtils.renderPostWithListener(
                context,
                null,
                answer,
                1,
                gson,
                it.draftContainer,
                it.draftContainer,
                { url ->
                    val bundle = getWikiParams()
                    // The callback receives the URL of a tapped link, and adding it to the fresh
                    // wiki params records which link was opened under
                    // club_wiki_section_link_click.
                    bundle.putString("url", url)
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle(
                            "club_wiki_section_link_click",
                            bundle,
                        ),
                        AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                            "club_wiki_section_link_click",
                            bundle,
                        ),
                    )
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ClubWikiMetaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters: the view model is started and the collector launched before
        // handleArguments, so an event produced by fetchClubWikiMeta already has a collector in
        // place.
        super.onViewCreated(view, savedInstanceState)
        clubWikiViewModel.start()
        handleToolBar()
        handleObservers()
        handleArguments()
    }

    private fun handleObservers() {
        // Collection follows the view's lifecycle, so a recreated view does not add a second collector.
        viewLifecycleOwner.lifecycleScope.launch {
            clubWikiViewModel.eventFlow.collect(StateCollector(this@ClubWikiDetailFragment))
        }
    }

    override fun setTitle() {
    }

    override fun dispose() {
    }

    override fun getFragmentName(): String {
        return "ClubWikiMetaFragment"
    }
}
