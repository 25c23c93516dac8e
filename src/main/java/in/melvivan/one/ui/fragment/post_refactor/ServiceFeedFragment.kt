/*
 * Shows a channel's post feed for view type 11 and its course content list for view type 15, on
 * top of BasePostFragment, which gets its layout, adapter and view model through the get…()
 * overrides here. The view model comes from the activity's store, and the adapter receives this
 * fragment as its click callbacks; both are built lazily on first use. When channel details
 * arrive, a course prompt may be shown, and tapping it opens the same channel with view type 15.
 * Analytics names and event categories are picked from mViewType, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.PartialFeedBinding
import app.binding.ServiceFeedBinding
import app.feed.ServiceFeedDelegate
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PromptData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import `in`.melvivan.viewmodels.ScreenEventData
import `in`.melvivan.viewmodels.post_refactor.ServiceFeedViewModel

class ServiceFeedFragment : BasePostFragment(), ChannelPostCallbacks {


    /**
     * Scoped to the activity's viewModelStore, so every fragment of that activity shares one
     * ServiceFeedViewModel and it outlives this fragment's view.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            viewModelFactory
        )[ServiceFeedViewModel::class.java]
    }


    /**
     * Built on first read of serviceAdapter rather than at construction. This fragment is passed
     * in two argument positions, together with the inherited impressionTracker.
     */
    private val adapterDelegate = lazy {
        ServiceFeedDelegate(injector(), this, impressionTracker, this)
    }

    /**
     * Non-null only while the view exists. Every access uses a safe call, so callbacks that arrive
     * after the view is destroyed change nothing.
     */
    private var binding: ServiceFeedBinding? = null


    private fun handleViewClicks() {
        // Opens the course content list (view type 15) of the loaded channel
        binding?.textCoursePrompt?.setOnClickListener {
            // Nothing happens if the channel has not loaded yet.
            serviceViewModel.getChannelData()?.let { channelData ->
                startActivity(FeedActivityV2.newIntent(
                    requireContext(),
                    channelData.id,
                    channelData.subtitle,
                    15
                ))
            }
        }
    }

    /**
     * The origin value is null for any view type other than 11.
     */
    override fun getImpressionScreenMeta(): Bundle {
        val bundle = Bundle().apply {
            putString("origin", getAmplitudeScreenView())
        }
        return bundle
    }

    override fun getAmplitudeScreenView(): String? {
        return when (mViewType) {
            11 -> "sv_service_feed"
            else -> null
        }
    }

    /**
     * For example, type 11 with pubId 42 and a non-empty pubName yields the service_feed event,
     * while a pubId of 0 or an empty name yields null. Type 15 gives a fixed event without
     * parameters, and other types defer to the base class.
     */
    override fun getScreenEventParameters(): ScreenEventData? {
        when (mViewType) {
            11 -> {
                serviceViewModel.apply {
                    // The screen event needs a loaded channel id and name
                    if (pubId > 0 && !TextUtils.isEmpty(pubName)) {
                        mIsApiEventTriggered = true
                        val properties = AnalyticsTracker.getChannelParams(pubId, pubName, 1)
                        val rawParameters = AnalyticsTracker.getAmplitudePubParams(pubId, 1)
                        rawParameters.putString("origin", "sv_service_feed")
                        return ScreenEventData(
                            "service_feed",
                            "service_feed",
                            properties,
                            rawParameters
                        )
                    }
                    return null
                }
            }
            15 -> {
                return ScreenEventData("course_content_list", "course_content_list")
            }
            else -> return super.getScreenEventParameters()
        }
    }

    /**
     * The listener is attached after the base setup, and only if the binding is already inflated.
     */
    override fun init() {
        super.init()
        handleViewClicks()
    }

    override fun onChannelDetailResponse(channelData: ChannelData?, promptData: PromptData?) {
        super.onChannelDetailResponse(channelData, promptData)
        channelData?.let {
            // The text is set for every view type, but it is visible only for type 11 with a
            // channel subType of 3. A null channel leaves the prompt as it was.
            binding?.textCoursePrompt?.text = getString(R.string.label_text_prompt_course_contents, it.numCoursePosts)
            binding?.textCoursePrompt?.visibility = if (mViewType == 11 && it.subType == 3) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment framework adds the returned
        // root itself.
        binding = ServiceFeedBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onOverFlowClick(
        postData: PostData?,
        postPos: Int
    ) {
        // On this screen the overflow tap expands or collapses course content at postPos instead
        // of opening a menu.
        serviceViewModel.toggleCourseContentExpanded(postPos)
    }

    override fun onPinPostItemClick(
        postData: PostData,
        postPos: Int
    ) {
        onCommunityPostClick(postData, postPos)
    }

    override fun onRemovePinClick(
        postData: PostData,
        postPos: Int
    ) {
        val title = resources.getString(
            R.string.dialog_title_un_pin_post,
            getString(R.string.dialog_identifier_profile)
        )
        val message = resources.getString(
            R.string.dialog_msg_un_pin_post,
            getString(R.string.dialog_identifier_profile)
        )
        val positiveLabel = resources.getString(R.string.dialog_action_confirm)
        val negativeLabel = resources.getString(R.string.dialog_action_cancel)
        // Unpinning runs only when the user confirms the dialog, and cancelling leaves the post
        // pinned.
        prepareCommonAlertDialog(title, message, positiveLabel, negativeLabel) {
            serviceViewModel.togglePinPost(postData, false, 0)
        }
    }

    /**
     * Sends a select_content event tagged with this screen's category, then opens the post detail.
     * postData must be non-null, since it is asserted while building the event.
     */
    override fun onChannelPostDetailClick(postData: PostData?, channelName: String?, postPos: Int) {
        val rawParams = AnalyticsTracker.postBundle(postData, postPos).apply {
            putString("origin", getEventCategory())
            putString("item_category", "service")
            putString("item_variant", "card_click")
        }
        analyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("select_content", rawParams),
            AnalyticsEvent.ofLabelAndProperties(
                getEventCategory(),
                "card_click",
                postData!!.uniqueIdValue.toString(),
                AnalyticsTracker.postDimensions(postData)
            )
        )

        val intent = PostDetailActivity.createIntentWithBreakdown(
            requireContext(),
            postData.uniqueIdValue,
            extraAnalyticsBundle = mCurrentScreenParentTrackingParams
        )
        startActivity(intent)
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return binding?.commonFeedLayout
    }

    override fun getBasePostAdapter(): ServiceFeedDelegate {
        return serviceAdapter
    }

    /**
     * Also used as the origin in card-click analytics: type 11 gives "service_feed", and unknown
     * types give "undefined".
     */
    override fun getEventCategory(): String  = when (mViewType) {
        11 -> "service_feed"
        15 -> "course_content_list"
        else -> "undefined"
    }

    override fun getBasePostViewModel(): ServiceFeedViewModel {
        return serviceViewModel
    }

    /**
     * Opens the same detail screen as a card click but records no analytics event.
     */
    override fun onContentDetailClick(postData: PostData, postPos: Int) {
        val intent = PostDetailActivity.createIntentWithBreakdown(
            requireActivity(),
            postData.uniqueIdValue,
            extraAnalyticsBundle = mCurrentScreenParentTrackingParams
        )
        startActivity(intent)
    }

    private val serviceAdapter: ServiceFeedDelegate get() = adapterDelegate.value

    private val serviceViewModel: ServiceFeedViewModel get() = viewModelDelegate.value

    /**
     * The binding is cleared only after the base teardown, so getCommonFeedBinding still returns
     * the layout while that teardown runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    companion object {
        /**
         * The values go into the arguments Bundle so they are restored when the fragment is
         * recreated. viewType chooses between feed behaviour (11) and course list behaviour (15).
         */
        fun newInstance(
            pubId: Int,
            pubName: String?,
            postId: Int,
            viewType: Int,
            isFirstLaunch: Boolean
        ): ServiceFeedFragment {
            val fragment = ServiceFeedFragment()
            val args = Bundle()
            args.putInt("ARGUMENT_VIEW_TYPE", viewType)
            args.putInt("ARGUMENT_CHANNEL_ID", pubId)
            args.putString("ARGUMENT_CHANNEL_NAME", pubName)
            args.putInt("ARGUMENT_POST_ID", postId)
            args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            fragment.arguments = args
            return fragment
        }

    }
}
