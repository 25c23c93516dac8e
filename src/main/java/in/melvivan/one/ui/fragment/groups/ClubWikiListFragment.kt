/*
 * Lists a club's wiki sections on top of BaseRecyclerViewFragment, which gets this fragment's
 * adapter, view model and feed layout through the getters. init loads the ChannelData argument
 * into the view model, which then supplies the channel fields for analytics. A screen-view event
 * is sent on every resume. A tapped section is logged and then opened in a container activity
 * together with its FAQData.
 */
package `in`.melvivan.one.ui.fragment.groups

import app.feed.delegate.WikiListDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.PartialFeedBinding as CommonFeedBinding
import app.binding.FragmentClubWikiListBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.FAQData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.viewmodels.groups.ClubWikiViewModel

class ClubWikiListFragment : BaseRecyclerViewFragment(), IWikiListDelegateListeners {
    private var binding: FragmentClubWikiListBinding? = null

    /**
     * Scoped to this fragment's viewModelStore, so it is a separate instance from the one the
     * detail screen creates.
     */
    private val clubWikiViewModel: ClubWikiViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ClubWikiViewModel::class.java)
    }

    companion object Factory {
        /**
         * The ChannelData is stored under the same key that init reads back.
         */
        fun newInstance(clubData: ChannelData): ClubWikiListFragment {
            val fragment = ClubWikiListFragment()
            val bundle = Bundle()
            bundle.putParcelable("ARGUMENT_CHANNEL_DATA", clubData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called from onResume, so it fires again each time the screen returns to the foreground. With
     * no channel data the bundle is null and the event is still sent, just without channel fields.
     */
    private fun sendScreenEvent() {
        val channelData = clubWikiViewModel.channelData
        val bundle = channelData?.let { AnalyticsTracker.channelBundleDefault(it) }
        mAnalyticsTracker.trackFirebaseAmplitude(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "sv_club_wiki",
                bundle,
            ),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                "sv_club_wiki",
                bundle,
            ),
        )
    }

    override fun init() {
        // Missing arguments or a missing ChannelData leave the view model's channel data unset,
        // and the analytics bundles then carry no channel fields.
        arguments?.let {
            it.getParcelable<ChannelData?>("ARGUMENT_CHANNEL_DATA")?.let { data ->
                clubWikiViewModel.updateChannelData(data)
            }
        }
    }

    /**
     * Logs club_wiki_section_click with the channel fields and the section position as wiki_id. It
     * then opens the detail screen with that same position as its id, plus the full FAQData.
     * Navigation needs a non-null title from the view model; without one, only the event is
     * logged.
     */
    override fun onFaqClick(wikiData: FAQData) {
        val bundle = Bundle()
        clubWikiViewModel.channelData?.let {
            bundle.putAll(AnalyticsTracker.channelBundleDefault(it))
        }
        bundle.putInt("wiki_id", wikiData.position)
        mAnalyticsTracker.trackFirebaseAmplitude(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "club_wiki_section_click",
                bundle,
            ),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                "club_wiki_section_click",
                bundle,
            ),
        )
        getAttachedFragmentContext {
            clubWikiViewModel.getTitle()?.let {
                startActivity(
                    ContainerActivity.buildIntentWithToolbar(
                        this,
                        ContainerActivityScreens.ContainerClubWikiMetaFragment(
                            it,
                            wikiData.position,
                            wikiData,
                        ),
                    ),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentClubWikiListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    /**
     * Built lazily on first access through getBaseRecyclerViewAdapter, so the injector and
     * impressionTracker are read only at that point.
     */
    private val wikiListAdapter by lazy {
        WikiListDelegate(injector(), this, impressionTracker, this)
    }

    override fun getBaseRecyclerViewAdapter(): WikiListDelegate = wikiListAdapter

    override fun getBaseRecyclerViewModel(): ClubWikiViewModel = clubWikiViewModel

    override fun getCommonFeedBinding(): CommonFeedBinding? = binding?.feedLayout

    /**
     * No extra screen metadata is attached to impressions.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override val origin: String get() = "sv_club_wiki"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
