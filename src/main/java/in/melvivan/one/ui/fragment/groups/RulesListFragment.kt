/*
 * Shows a channel's rules as an expandable list in a recycler view, with GroupRulesViewModel as
 * its data source and GroupRulesDelegate as its adapter. newInstance packs the channel, its id, a
 * label and the display flags into arguments, and onCreate hands the channel data, id and expand
 * flag to the view model. init lays out the header, button and list padding, then wires the "got
 * it" button to a host-supplied callback. Tapping a rule logs an expand event only when that rule
 * is collapsed and always asks the view model to toggle it. onResume logs a screen event, and
 * onDestroy clears a cached preference flag.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.feed.delegate.GroupRulesDelegate
import app.binding.PartialFeedBinding
import app.binding.RulesListBinding
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.ViewHolderData.FaqExpandableCardData
import `in`.melvivan.data.util.AnalyticsTracker.Companion.channelBundleDefault
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.bottom_sheets.BottomSheetResult
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.one.util.BundleJsonUtils.toJsonString
import `in`.melvivan.viewmodels.groups.GroupRulesViewModel

class RulesListFragment : BaseRecyclerViewFragment(), IFragment, FaqCardCallback {

    companion object {
        private const val EXTRA_GROUP_CHANNEL_DATA  =
            "`in`.melvivan.one.ui.fragment.groups.RulesListFragment.EXTRA_GROUP_CHANNEL_DATA"
        private const val EXTRA_GROUP_CHANNEL_ID    =
            "`in`.melvivan.one.ui.fragment.groups.RulesListFragment.EXTRA_GROUP_CHANNEL_ID"
        private const val EXTRA_GROUP_CHANNEL_LABEL =
            "`in`.melvivan.one.ui.fragment.groups.RulesListFragment.EXTRA_GROUP_CHANNEL_LABEL"
        private const val EXTRA_ENABLE_NESTED_SCROLL =
            "`in`.melvivan.one.ui.fragment.groups.RulesListFragment.EXTRA_ENABLE_NESTED_SCROLL"
        private const val EXTRA_SHOW_BUTTON =
            "`in`.melvivan.one.ui.fragment.groups.RulesListFragment.EXTRA_SHOW_BUTTON"
        private const val EXTRA_SHOW_HEADER =
            "`in`.melvivan.one.ui.fragment.groups.RulesListFragment.EXTRA_SHOW_HEADER"
        private const val EXTRA_EXPAND_RULES =
            "`in`.melvivan.one.ui.fragment.groups.RulesListFragment.EXTRA_EXPAND_RULES"

        /**
         * channelId and channelLabel default from channelData. For example, newInstance(channelId
         * = 5) stores a null channel, id 5 and a null label, so handleRenderView sets no title and
         * leaves the header and button as inflated.
         */
        @JvmStatic
        fun newInstance(
            channelData : ChannelData? = null,
            channelId : Int = channelData?.id ?: -1,
            channelLabel : String? = channelData?.name,
            enableNestedScrolling : Boolean = true,
            showButton: Boolean = true,
            showHeader : Boolean = true,
            expandRules : Boolean = false
        ) = RulesListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_GROUP_CHANNEL_DATA, channelData)
                putInt(EXTRA_GROUP_CHANNEL_ID, channelId)
                putString(EXTRA_GROUP_CHANNEL_LABEL, channelLabel)
                putBoolean(EXTRA_ENABLE_NESTED_SCROLL, enableNestedScrolling)
                putBoolean(EXTRA_SHOW_BUTTON, showButton)
                putBoolean(EXTRA_SHOW_HEADER, showHeader)
                putBoolean(EXTRA_EXPAND_RULES, expandRules)
            }
        }
    }

    override fun getFragmentName(): String = RulesListFragment::class.java.simpleName

    /**
     * Serves as the screen event's name, category and action, and as the "origin" value in
     * rule-expand events.
     */
    override val origin: String get() = "sv_club_rules"

    override fun getBaseRecyclerViewAdapter() = rulesListAdapter

    /**
     * Null until onCreate has created the view model.
     */
    override fun getBaseRecyclerViewModel() = groupRulesViewModel

    private var groupRulesViewModel: GroupRulesViewModel? = null
    /**
     * Receives BottomSheetResult.NoSelection when "got it" is tapped; it lives in a plain field
     * and is not restored on recreation.
     */
    private var rulesListActionCallback: ((BottomSheetEvent) -> Unit)? = null

    private var binding: RulesListBinding? = null
    override fun getCommonFeedBinding(): PartialFeedBinding? = binding?.commonFeed

    /**
     * Built on first access, so injector() and impressionTracker are read then rather than when
     * the fragment is constructed.
     */
    private val rulesListAdapter: GroupRulesDelegate by lazy {
        GroupRulesDelegate(injector(), this, impressionTracker, this)
    }

    private fun handleRenderView() {
        binding?.let { bindingRef ->

            val rulesListHeader = arguments?.getString(EXTRA_GROUP_CHANNEL_LABEL)
            // With no label, neither the header nor the button visibility is touched, and both
            // keep the layout's defaults.
            if (rulesListHeader != null) {
                bindingRef.titleText.text =
                    getString(R.string.label_title_group_rules, rulesListHeader)

                // getBoolean returns false for a missing key, so an absent flag hides the view.
                bindingRef.titleText.setVisibleOrGone(
                    arguments?.getBoolean(EXTRA_SHOW_HEADER) == true
                )

                bindingRef.gotItButton.setVisibleOrGone(
                    arguments?.getBoolean(EXTRA_SHOW_BUTTON) == true
                )
            }
            val recyclerView = bindingRef.commonFeed.recyclerView
            recyclerView.isNestedScrollingEnabled =
                arguments?.getBoolean(EXTRA_ENABLE_NESTED_SCROLL) == true

            getAttachedFragmentActivity {
                val screenHeight = this.resources.displayMetrics.heightPixels
                // The padding is based on the full display height, not the list's own height. For
                // example, a 2100 px display gives 2100 * 2 / 7 = 600 px, and integer division
                // drops any remainder.
                val padding = screenHeight * 2 / 7
                recyclerView.setPadding(0, 0, 0, padding)
            }
        }
    }

    private fun handleViewClicks() {
        binding?.let { bindingRef ->
            bindingRef.gotItButton.setOnClickListener {
                rulesListActionCallback?.invoke(BottomSheetResult.NoSelection)
            }
        }
    }

    fun setRulesListActionCallback(rulesListActionCallback: (BottomSheetEvent) -> Unit) {
        this.rulesListActionCallback = rulesListActionCallback
    }

    /**
     * isExpanded holds the state before the toggle, so only an expand is logged. The apply call
     * mutates eventMeta itself, so the JSON label also carries faq_id and origin. The adapter
     * position drives the toggle, while item.faq.position goes into analytics.
     */
    override fun viewHolderCallback(position: Int, item: FaqExpandableCardData) {
        val club = groupRulesViewModel?.channel

        if (!item.isExpanded) {
            val eventMeta = channelBundleDefault(club)
            val firebaseEvent = eventMeta.apply {
                putInt("faq_id", item.faq.position)
                putString("origin", origin)
            }.run {
                FirebaseEvent.ofNameAndBundle("club_rule_expand", this)
            }

            mAnalyticsTracker.trackFirebaseAnalytics(
                firebaseEvent,
                AnalyticsEvent.ofCategoryActionLabel(
                    "club_rule_expand",
                    "club_rule_expand",
                    toJsonString(eventMeta)
                )
            )
        }

        groupRulesViewModel?.toggleRuleExpanded(position)
    }

    /**
     * Skipped while the view model has no channel; because it runs from onResume, every return to
     * the screen logs the event again.
     */
    private fun sendScreenEvent() {
        groupRulesViewModel?.channel?.let { channel ->
            val meta = channelBundleDefault(channel)
            mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle(origin, meta),
                AnalyticsEvent.ofCategoryActionLabel(origin, origin, toJsonString(meta))
            )
        }
    }

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override fun dispose() = Unit

    /**
     * The flag counts as true when absent and is set to false on the first destroy; later destroys
     * find it false and skip the write.
     */
    override fun onDestroy() {
        if (mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_IS_GROUP_RULES_BOTTOM_SHEET_AVAILABLE", true)) {
            mCacheSharedPreferences.putBooleanPref("PREF_KEY_IS_GROUP_RULES_BOTTOM_SHEET_AVAILABLE", false)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)

        // Scoped to this fragment's viewModelStore, so the same view model is reused across
        // configuration changes.
        groupRulesViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[GroupRulesViewModel::class.java]

        arguments?.let { arg ->
            val clubData = arg.getParcelable<ChannelData>(EXTRA_GROUP_CHANNEL_DATA)
            // -1 matches newInstance's fallback when no channel is given.
            val clubId = arg.getInt(EXTRA_GROUP_CHANNEL_ID, -1)
            val expandPage = arg.getBoolean(EXTRA_EXPAND_RULES)
            groupRulesViewModel?.setChannelInfo(clubData, clubId, expandPage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RulesListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Mirrors the animation visibility, mapped through ViewHelper.visibilityFor, onto the header
     * and button only where their flags are set. Unlike handleRenderView, this does not depend on
     * a label being present.
     */
    override fun handleAnimationViewVisibility(visibility: Int) {
        super.handleAnimationViewVisibility(visibility)
        binding?.let { bindingRef ->
            arguments?.let { arg ->
                if (arg.getBoolean(EXTRA_SHOW_HEADER)) {
                    bindingRef.titleText.visibility = ViewHelper.visibilityFor(visibility)
                }

                if (arg.getBoolean(EXTRA_SHOW_BUTTON)) {
                    bindingRef.gotItButton.visibility = ViewHelper.visibilityFor(visibility)
                }
            }

        }

    }

    override fun init() {
        // Rendering runs before click wiring; both read the binding, so init must follow
        // onCreateView.
        handleRenderView()
        handleViewClicks()
    }

    override fun setTitle() = Unit

}
