/*
 * Lists the users who reacted to a post, using BaseRecyclerViewFragment with the adapter, view
 * model and feed binding that the getters supply. create stores a VotesTypeModel and an optional
 * title, and onCreateView reads them back. onViewCreated then loads the reaction details, logs the
 * reaction event, shows the title and observes userItemEvents. Follow-button and card clicks reach
 * the FollowUserCardListener overrides. A follow or unfollow goes through the view model, and its
 * analytics fire only when the view model later reports the result through userItemEvents.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.FollowUserAdapter
import app.binding.PartialFeedBinding
import app.binding.ReactionDetailsBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.UserProfileActivity
import `in`.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder.FollowUserCardListener
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ReactionDetailsViewModel
import `in`.melvivan.viewmodels.UserItemState

/**
 * Fragment that lists the users who reacted to a post.
 */
class VotesBreakdownFragment : BaseRecyclerViewFragment(),
    FollowUserCardListener {
    /**
     * Assigned in onCreateView. Reading it before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ReactionDetailsBinding

    /**
     * Lazily built on first access and scoped to this fragment's viewModelStore.
     */
    private val viewModel : ReactionDetailsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(
            ReactionDetailsViewModel::class.java)
    }

    /**
     * Receives this fragment, which implements FollowUserCardListener, so follow and card taps
     * come back to the overrides below.
     */
    private val reactionDetailsAdapter: FollowUserAdapter by lazy {
        FollowUserAdapter(injector(), this, impressionTracker, this)
    }

    /**
     * Stays null when the arguments hold no model. In that case onViewCreated neither loads
     * details nor logs the reaction.
     */
    private var votesModel: VotesTypeModel? = null

    /**
     * A null or empty value hides the title view.
     */
    private var titleText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the base class's onCreate already sees the
        // injected fields.
        injector().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ReactionDetailsBinding.inflate(
            inflater, container, false)

        // The keys must match the ones written in create. Because they are read here, they are
        // read again each time the view is recreated.
        arguments?.let{
            votesModel = it.getParcelable("`in`.melvivan.one.ui.fragment.REACTION_DETAILS_MODEL")
            titleText = it.getStringOrNull("`in`.melvivan.one.ui.fragment.ARGUMENT_TITLE_TEXT")
        }

        return mBinding.root
    }

    /**
     * Used as the origin and as the event category for every analytics call in this fragment.
     */
    val eventCategory: String
        get() = "community_post_details"

    /**
     * Sends one event to three targets. Firebase gets a userProfileBundle with origin,
     * item_category and item_variant. The category/action/label/value form gets the label "id -
     * username", for example userId 42 with username u42 gives "42 - u42". Amplitude gets a
     * separate baseBundle with follow_id and its own origin.
     */
    fun trackFollowUser(userData: UserData, position: Int){
        AnalyticsTracker.userProfileBundle(userData, position).apply {
            putString("origin", eventCategory)
            putString("item_category", "user")
            putString("item_variant", "button_click")
        }.also { bundle ->
            AnalyticsTracker.baseBundle().apply {
                putInt("follow_id", userData.userId())
                putString("origin", "sv_forum_post_detail_likes")
            }.also { hashmap ->
                mAnalyticsTracker.trackEvent(
                    FirebaseEvent.ofNameAndBundle("follow_user", bundle),
                    AnalyticsEvent.ofCategoryActionLabelValue(
                        eventCategory, "follow_user",
                        "${userData.userId()} - ${userData.username()}", position
                    ),
                    AmplitudeEvent.ofNameAndBundle("follow_user", hashmap)
                )
            }
        }

        // When activity is null or is another type, the when falls through to else and no snackbar
        // is shown.
        activity.let {
            when (it) {
                is MainActivity -> it.showNotificationsOnSnackbar(userData.username())
                is UserProfileActivity -> it.showNotificationsOnSnackbar(userData.username())
                else -> {}
            }
        }
    }

    /**
     * Same payload as trackFollowUser under the un_follow_user name, without the snackbar.
     */
    fun trackUnfollowUser(userData: UserData, position: Int){
        AnalyticsTracker.userProfileBundle(userData, position).apply {
            putString("origin", eventCategory)
            putString("item_category", "user")
            putString("item_variant", "button_click")
        }.also { bundle ->
            AnalyticsTracker.baseBundle().apply {
                putInt("follow_id", userData.userId())
                putString("origin", "sv_forum_post_detail_likes")
            }.also { hashmap ->
                mAnalyticsTracker.trackEvent(
                    FirebaseEvent.ofNameAndBundle("un_follow_user", bundle),
                    AnalyticsEvent.ofCategoryActionLabelValue(
                        eventCategory, "un_follow_user",
                        "${userData.userId()} - ${userData.username()}", position
                    ),
                    AmplitudeEvent.ofNameAndBundle("un_follow_user", hashmap)
                )
            }
        }
    }

    override fun onFollowUserClick(userData: UserData, position: Int) {
        // Level 1 or 2 (following, requested) removes the follow. Any other level sends a follow request.
        if(userData.level() == 1 || userData.level() == 2)
            viewModel.unFollowUser(userData, position)
        else
            viewModel.followUser(userData, position)
    }

    /**
     * Logs select_content with the action profile_click, which goes only through
     * trackFirebaseAnalytics and has no Amplitude payload. It then opens the profile screen with
     * the user's id, username and display name.
     */
    override fun onUserCardClick(userData: UserData, position: Int) {
        AnalyticsTracker.userProfileBundle(userData, position).apply {
            putString("origin", eventCategory)
            putString("item_category", "user")
            putString("item_variant", "card_click")
        }.also { bundle ->
            mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("select_content", bundle),
                AnalyticsEvent.ofCategoryActionLabelValue(
                    eventCategory, "profile_click",
                    "${userData.userId()} - ${userData.username()}", position
                )
            )
        }
        this.startActivity(
            UserProfileActivity.newIntent(
                requireContext(),
                userData.userId(),
                userData.username(),
                userData.displayName()
            )
        )
    }

    /**
     * This and the next two listener callbacks are deliberately no-ops on this screen.
     */
    override fun onConfirmFollowRequest(userData: UserData, position: Int) {
        //Nothing to perform.
    }

    override fun onDeleteFollowRequest(userData: UserData, position: Int) {
        //Nothing to perform.
    }

    override fun onRemoveFollowerClick(userData: UserData) {
        //Nothing to perform.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadReactionDetails gets the reactionType even when it is null. The reaction event is
        // only logged when reactionType is non-null.
        votesModel?.let {
            viewModel.loadReactionDetails(
                it.reactionType, it.postData.uniqueIdValue, it.postData.type())
            it.reactionType?.let { reactionType->
                trackPostReaction(it.postData, reactionType)
            }
        }

        // The text is assigned whatever the visibility, so a null title clears the view as well as
        // hiding it.
        mBinding.textUpvotes.isVisible = !titleText.isNullOrEmpty()
        mBinding.textUpvotes.text = titleText
        // Only bottom padding is applied, and the left, top and right padding are set to 0.
        mBinding.commonFeedLayout.recyclerView.setPadding(0, 0, 0,
            resources.getDimensionPixelSize(R.dimen.dimen_300))

        // Bound to viewLifecycleOwner, so the observer is removed along with the view.
        // UserPrimaryItem triggers follow tracking, UserSecondaryItem triggers unfollow tracking,
        // and other states are ignored.
        viewModel.userItemEvents.observe(viewLifecycleOwner) {
            when (it) {
                is UserItemState.UserPrimaryItem -> trackFollowUser(it.userData, it.position)
                is UserItemState.UserSecondaryItem -> trackUnfollowUser(it.userData, it.position)
                else -> {}
            }
        }
    }

    /**
     * item_category comes from getItemCategory, so pubType 2 gives "community". The Amplitude map
     * merges the author bundle with pubBundle for the post's pubId and pubType.
     */
    private fun trackPostReaction(data: PostData, reactionType: Int) {
        AnalyticsTracker.postBundleDefault(data).apply {
            putString("origin", eventCategory)
            putString("item_category", getItemCategory(data.pubType()))
            putInt("reaction_type", reactionType)
        }.also { bundle ->
            AnalyticsTracker.postAuthorBundle(data).apply {
                putString("origin", eventCategory)
                putInt("reaction_type", reactionType)
                putAll(AnalyticsTracker.pubBundle(data.pubId(), data.pubType()))
            }.also { hashmap->
                analyticsTracker.trackFirebaseAmplitude(
                    FirebaseEvent.ofNameAndBundle("sv_forum_post_details_reaction_2", bundle),
                    AmplitudeEvent.ofNameAndBundle(
                        "sv_forum_post_details_reaction_2",
                        hashmap
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter = reactionDetailsAdapter

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel = viewModel

    override fun getCommonFeedBinding(): PartialFeedBinding = mBinding.commonFeedLayout

    /**
     * An empty bundle, so impressions carry no extra screen metadata.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * Any pubType other than 1, 2 or 3, such as 0 or 4, maps to "undefined".
     */
    fun getItemCategory(pubType: Int): String {
        return when (pubType) {
            1 -> "service"
            2 -> "community"
            3 -> "user"
            else -> "undefined"
        }
    }

    /**
     * Passes false to the base class's setNestedScrolling.
     */
    override fun init() {
        setNestedScrolling(false)
    }

    companion object VotesBreakdownFactory {
        /**
         * Creates an instance of VotesBreakdownFragment with required arguments.
         * @param votesTypeModel Holds post and reaction type
         * @param titleText Optional param to set title text in UI. If this param
         * is null or empty, then title does not show up.
         * @return VotesBreakdownFragment.
         */
        fun create(votesTypeModel: VotesTypeModel, titleText: String? = null): VotesBreakdownFragment {
            val fragment = VotesBreakdownFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("`in`.melvivan.one.ui.fragment.REACTION_DETAILS_MODEL",
                    votesTypeModel)
                // The keys must stay identical to those read in onCreateView, or the model and
                // title come back null.
                putStringOrNull("`in`.melvivan.one.ui.fragment.ARGUMENT_TITLE_TEXT", titleText)
            }
            return fragment
        }
    }
}
