/*
 * Shows the services feed on top of BasePostFragment: it inflates its own binding, and hands the
 * shared feed layout, the view model and the list delegate back to the base through the overridden
 * getters. It also answers the item clicks that the delegate reports. Each click handler first
 * builds a Firebase bundle and a category/action event, then sends both through analyticsTracker
 * in a single call, and only then starts the next activity. The view model and the delegate are
 * both created lazily on first read. The view model needs requireActivity, so it can only be first
 * read while the fragment is attached.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.feed.ServiceListDelegate
import app.binding.PartialFeedBinding
import app.binding.ServiceListBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.ChannelPostData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FilterData
import `in`.melvivan.data.api.model.TagData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.ui.BatteryOptimizationActivity
import `in`.melvivan.one.ui.ChannelDetailActivity
import `in`.melvivan.one.ui.ChannelDiscoverActivity
import `in`.melvivan.one.ui.FilterActivity
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.post_refactor.ServiceListViewModel

/**
 * The fragment passes itself to the delegate twice, so the delegate's clicks arrive at the
 * on...Click overrides below.
 */
class ServiceListFragment : BasePostFragment(), IServiceListDelegateListeners {
    /**
     * Set in onCreateView and read with ?. so that getCommonFeedBinding yields null until a view
     * has been inflated.
     */
    private var mBinding: ServiceListBinding?=null

    companion object {
        @JvmStatic
        fun newInstance(viewType: Int, isFirstLaunch: Boolean): ServiceListFragment {
            // Channel and post ids are always stored as 0, so only the view type and the
            // first-launch flag vary between instances; the keys are plain strings that any reader
            // has to spell the same way.
            val fragment = ServiceListFragment()
            val args = Bundle()
            args.putInt("ARGUMENT_CHANNEL_ID", 0)
            args.putInt("ARGUMENT_POST_ID", 0)
            args.putInt("ARGUMENT_VIEW_TYPE", viewType)
            args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            fragment.arguments = args
            return fragment
        }
    }

    private val mServiceListViewModel: ServiceListViewModel by lazy {
        // Scoped to the activity's ViewModelStore and keyed by class, so every read in this
        // activity, including after the fragment is recreated, returns the same
        // ServiceListViewModel.
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)[ServiceListViewModel::class.java]
    }

    private val mServiceListAdapter: ServiceListDelegate by lazy {
        ServiceListDelegate(injector(), this, impressionTracker, this)
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.commonFeedLayout
    }

    override fun getFragmentName(): String {
        return ServiceListFragment::class.java.simpleName
    }

    override fun setTitle() {
    }

    override fun dispose() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ServiceListBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding?.root
    }

    override fun getHorizontalAdapterList(
        dataType: HorizontalRecyclerViewSectionAdapter.DataType,
        position: Int,
        item: DataModel?
    ): List<DataModel> {
        // dataType and item are ignored; the rows of a horizontal section come only from the view
        // model's search items for that position.
        return mServiceListViewModel.getSearchItems(position)
    }

    override fun getEventCategory(): String {
        return "service_list"
    }

    override fun getAmplitudeScreenView(): String {
        return "sv_services"
    }

    override fun onChannelCardClick(
        channelPostData: ChannelPostData,
        position: Int
    ) {
        // Starts from the tracker's standard post parameters, then adds origin, category and
        // variant. onChannelThumbnailClick builds the same bundle and Firebase event name,
        // differing only in variant and in the category event's action.
        val params = AnalyticsTracker.getChannelPostParams(channelPostData, position)
        params.putString("origin", eventCategory)
        params.putString("item_category", "service")
        params.putString("item_variant", "card_click")
        val firebaseEvent =
            AnalyticsData.FirebaseEvent.ofNameAndBundle("service_click", params)
        val analyticsEvent =
            AnalyticsData.AnalyticsEvent.ofAllProperties(
                eventCategory,
                "service_click",
                "${channelPostData.id} - ${channelPostData.authorQualification}",
                position,
                AnalyticsTracker.channelPostDimensions(channelPostData)
            )
        analyticsTracker.trackFirebaseAnalytics(firebaseEvent, analyticsEvent)
        startActivity(
            FeedActivityV2.newIntent(
                requireContext(),
                channelPostData.id,
                channelPostData.authorQualification,
                11
            )
        )
    }

    override fun onTagClick(tagData: TagData, position: Int) {
        val params = Bundle()
        params.putString("origin", eventCategory)
        params.putString("item_category", "service")
        // The click position is used as the pub sub type: 2 gives training_tag_click, 3 gives
        // course_tag_click, and any other value gives info_tag_click.
        params.putString("item_variant", getTagsItemCategory(position))
        params.putString("content", tagData.tag())
        val firebaseEvent =
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "service_tag_select",
                params
            )
        val analyticsEvent =
            AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(
                eventCategory,
                "service_tags_click",
                tagData.tag()
            )
        analyticsTracker.trackFirebaseAnalytics(firebaseEvent, analyticsEvent)
        val categories: HashSet<Int> = HashSet()
        // The tag is keyed by its string hashCode both here and in the Filter created below, so
        // the selected id and the filter option match; key 1 of set holds the selected ids.
        categories.add(tagData.tag().hashCode())
        val set: HashMap<Int, HashSet<Int>> = HashMap()
        set[1] = categories
        // Same position-as-type mapping: index 0 is the chip type used to build the default
        // category filters, and indexes 1 and 2 are the pub state and pub type passed on to the
        // discover screen.
        val discoverParams = getChannelDiscoverParams(position)
        val filterData: LinkedHashMap<Int, FilterData.CategoryFilter> =
            FilterActivity.createCategoryFilters(requireContext(), discoverParams[0])
        // Only when the defaults contain a category at key 1 is its option list replaced by the
        // single tapped tag, keeping the category itself; otherwise the defaults go through
        // unchanged while set still marks the tag.
        if (filterData.containsKey(1)) {
            val categoryFilter = filterData[1]
            val category = categoryFilter!!.category
            val filterList: MutableList<FilterData.Filter> = ArrayList()
            val newFilter =
                FilterData.Filter.create(tagData.tag().hashCode(), tagData.tag())
            filterList.add(newFilter)
            val newCategoryFilter =
                FilterData.CategoryFilter.create(category, filterList)
            filterData[1] = newCategoryFilter
        }
        startActivity(
            ChannelDiscoverActivity.newIntent(
                requireActivity(),
                filterData,
                set,
                discoverParams[1],
                discoverParams[2]
            )
        )
    }

    // Returns the default category filter type, pub state and pub type for the given pub sub type.
    private fun getChannelDiscoverParams(pubSubType: Int): IntArray {
        // The starting values equal the case for 1, so any type other than 2 or 3 falls back to
        // them; for example, 3 gives [653, 106, 0].
        var chipType = 652
        var pubState = 103
        var pubType = 1
        when (pubSubType) {
            1 -> {
                chipType = 652
                pubState = 103
                pubType = 1
            }
            2 -> {
                chipType = 651
                pubState = 104
                pubType = 2
            }
            3 -> {
                chipType = 653
                pubState = 106
                pubType = 0
            }
        }
        return intArrayOf(chipType, pubState, pubType)
    }

    override fun onBatteryOptimizationPromptClick() {
        val params = Bundle()
        params.putString("origin", eventCategory)
        // Only the origin is attached, because this prompt carries no post or item fields.
        val firebaseEvent = AnalyticsData.FirebaseEvent.ofNameAndBundle("optimize_battery_prompt_click", params)
        val analyticsEvent = AnalyticsData.AnalyticsEvent.ofCategoryAndAction(eventCategory, "optimize_battery_prompt_click")
        analyticsTracker.trackFirebaseAnalytics(firebaseEvent, analyticsEvent)
        startActivity(
            BatteryOptimizationActivity.newIntent(
                requireActivity(), true
            )
        )
    }

    private fun getTagsItemCategory(pubSubType: Int): String {
        // Same fallback as getChannelDiscoverParams, so unknown types keep info_tag_click.
        var labelText = "info_tag_click"
        when (pubSubType) {
            1 -> labelText = "info_tag_click"
            2 -> labelText = "training_tag_click"
            3 -> labelText = "course_tag_click"
        }
        return labelText
    }

    override fun onChannelThumbnailClick(
        channelPostData: ChannelPostData,
        position: Int
    ) {
        // Mirrors onChannelCardClick, except that the action is service_thumbnail_click and the
        // destination is the channel detail screen, which also receives the post title.
        val params = AnalyticsTracker.getChannelPostParams(channelPostData, position)
        params.putString("origin", eventCategory)
        params.putString("item_category", "service")
        params.putString("item_variant", "thumbnail_click")
        val firebaseEvent =
            AnalyticsData.FirebaseEvent.ofNameAndBundle("service_click", params)
        val analyticsEvent =
            AnalyticsData.AnalyticsEvent.ofAllProperties(
                eventCategory,
                "service_thumbnail_click",
                "${channelPostData.id} - ${channelPostData.authorQualification}",
                position,
                AnalyticsTracker.channelPostDimensions(channelPostData)
            )
        analyticsTracker.trackFirebaseAnalytics(firebaseEvent, analyticsEvent)
        startActivity(
            ChannelDetailActivity.createIntent(
                requireContext(),
                channelPostData.id,
                channelPostData.authorQualification,
                channelPostData.title
            )
        )
    }

    override fun getImpressionScreenMeta(): Bundle {
        val params = Bundle()
        // The origin is read from getAmplitudeScreenView, so it is always sv_services here.
        params.putString("origin", amplitudeScreenView)
        return params
    }

    override fun getScreenEventParameters(): ScreenEventData {
        val amplitudeParams = AnalyticsTracker.getAmplitudeActorParams()
        // The origin repeats getAmplitudeScreenView's value. Firebase parameters stay at the empty
        // default, so only the Amplitude side gets extra parameters.
        amplitudeParams.putString("origin", "sv_services")
        // Both screen names are services_list, which differs from the sv_services origin placed in
        // the Amplitude bundle.
        return ScreenEventData("services_list", "services_list", amplitudeParams = amplitudeParams)
    }

    override fun getBasePostViewModel(): ServiceListViewModel {
        // The narrowed return type lets callers get the concrete ServiceListViewModel without a
        // cast.
        return mServiceListViewModel
    }

    override fun getBasePostAdapter(): ServiceListDelegate {
        return mServiceListAdapter
    }

    override fun onHorizontalRecyclerViewSectionActionClick(
        position: Int,
        dataType: HorizontalRecyclerViewSectionAdapter.DataType?
    ) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
