/*
 * Shows the reasons a user can give for downvoting a post, lets them pick one, and sends the
 * downvote through DownVoteReasonsViewModel before finishing the host activity. The arguments
 * written by create are read in onCreate to initialize the view model, and onViewCreated then sets
 * up the views, starts two flow collectors and requests the reasons. When the reasons arrive, the
 * radio group is rebuilt as a RadioButton plus a tappable description for each reason. The
 * selection lives in the view model, so the checked button and the submit button's colors are
 * derived from it. A DownVotedPost event can show a snackbar and always sends reaction analytics
 * built from the arguments.
 */
package `in`.melvivan.one.ui.fragment.rating

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.DownVoteReasonData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.DownVoteInfoBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.SelectionListener
import `in`.melvivan.viewmodels.DownVoteEvent
import `in`.melvivan.viewmodels.DownVoteReasonsViewModel
import `in`.melvivan.viewmodels.ListState
import app.binding.DownvoteRulesBinding
import browser.UrlOpener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.ThemeAttrs

class DownVoteReasonsFragment : BaseFragment(), DownVoteReasonFragmentCallBack {

    /**
     * Created lazily on first access, which happens in onCreate only after injector().inject(this)
     * has run.
     */
    private val mViewModel : DownVoteReasonsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[DownVoteReasonsViewModel::class.java]
    }

    /**
     * Assigned in onCreateView, so every handler below that touches it must run only after the
     * view exists, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding : DownvoteRulesBinding

    companion object {

        const val ARGUMENT_POST_DATA = "`in`.melvivan.one.ui.fragment.rating.ARGUMENT_POST_DATA"
        const val ARGUMENT_POST_CARD_TYPE = "`in`.melvivan.one.ui.fragment.rating.ARGUMENT_POST_CARD_TYPE"
        const val ARGUMENT_POSITION = "`in`.melvivan.one.ui.fragment.rating.ARGUMENT_POSITION"
        const val ARGUMENT_EVENT_CATEGORY = "`in`.melvivan.one.ui.fragment.rating.ARGUMENT_EVENT_CATEGORY"
        const val ARGUMENT_SCREEN_VIEW = "`in`.melvivan.one.ui.fragment.rating.ARGUMENT_SCREEN_VIEW"
        const val ARGUMENT_EXTRA_ANALYTIC_PARAMS = "`in`.melvivan.one.ui.fragment.rating.ARGUMENT_EXTRA_ANALYTIC_PARAMS"
        const val TAG_DOWN_VOTE_FRAGMENT = "`in`.melvivan.one.ui.fragment.rating.TAG_DOWN_VOTE_FRAGMENT"

        /**
         * Only postData and position feed the view model; the card type, event category, screen
         * view and extra params are read back only in onReactionPostResponse for analytics, and
         * the nullable ones may be stored as null.
         */
        @JvmStatic
        fun create(postData: PostData, position: Int, eventCategory: String, screenView: String?, postCardType: CardFiltersType?, extraAnalyticParams: Bundle?) : DownVoteReasonsFragment {
            val fragment = DownVoteReasonsFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGUMENT_POST_DATA, postData)
            bundle.putParcelable(ARGUMENT_POST_CARD_TYPE, postCardType)
            bundle.putInt(ARGUMENT_POSITION, position)
            bundle.putBundle(ARGUMENT_EXTRA_ANALYTIC_PARAMS, extraAnalyticParams)
            bundle.putStringOrNull(ARGUMENT_EVENT_CATEGORY, eventCategory)
            bundle.putStringOrNull(ARGUMENT_SCREEN_VIEW, screenView)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // Without arguments or without a PostData the view model is left uninitialized; a missing
        // position reads as 0.
        arguments?.let { bundle ->
            val postData  = bundle.getParcelable<PostData>(ARGUMENT_POST_DATA)
            val position  =  bundle.getInt(ARGUMENT_POSITION)
            if (postData != null) {
                mViewModel.initialize(postData, position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DownvoteRulesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        sendScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are launched before the fetch is requested, so the loading and loaded
        // emissions it triggers have observers.
        handleViews()
        handleObservers()
        handleListeners()
        mViewModel.fetchDownVoteReasons()
    }

    override fun getFragmentName(): String {
        return "DownVoteReasonsFragment"
    }

    override fun setTitle() {

    }

    override fun dispose() {

    }

    private fun handleListeners(){
        mBinding.gotItButton.setOnClickListener {
            // The button stays clickable when nothing is selected; this check replaces disabling
            // it, and checkSubmitButton only changes its look.
            if(!mViewModel.hasSelectedReason()){
                mToastHandler.showSnackbarAsync(getString(R.string.toast_downvote_reason))
            } else {
                val id = mViewModel.getSelectedReasonValue()?.id
                val description = mViewModel.getSelectedReasonValue()?.description ?: ""
                // The "other" option asks for a free-text reason in a bottom sheet
                if(id == mViewModel.otherReasonId) {
                    // The free text typed in the sheet is sent with a null reason id, and the
                    // activity finishes only once the sheet reports a value.
                    val fragment = DownVoteInfoBottomSheet.create(mViewModel.postType)
                    fragment.setRecipient(object : SelectionListener{
                        override fun onValueSelected(info: String) {
                            mViewModel.sendDownVote(null, info)
                            getAttachedFragmentActivity {
                                finish()
                            }
                        }
                    })
                    showBottomSheet(TAG_DOWN_VOTE_FRAGMENT, fragment)
                } else {
                    // The reason's own description is sent as the text;
                    // getAttachedFragmentActivity finishes the activity only while the fragment is
                    // attached.
                    mViewModel.sendDownVote(id, description)
                    getAttachedFragmentActivity {
                        finish()
                    }
                }
            }
        }
        // Opens the page that explains downvotes
        mBinding.titleText.setOnClickListener {
            UrlOpener.open(mBinding.root.context, Uri.parse("https://help.example/understanding-downvotes"))
        }
    }

    private fun handleObservers(){
        // Scoped to the view lifecycle so collection stops with the view and never touches a
        // binding from a destroyed view; loading toggles the refresh spinner, errors go to the
        // toast handler, other states are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uiState.collect { event ->
                when(event) {
                    is ListState.LoadingState -> handleProgress(event.isLoading)
                    is ListState.ErrorState -> mToastHandler.handleResponse(event.errorInfo)
                    else -> {}
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest would cancel a handler still running when a new event arrives, but
            // none of these handlers suspend, so each event is handled fully.
            mViewModel.events.collectLatest { event ->
                when(event){
                    is DownVoteEvent.DownVoteReasonsLoaded -> {
                        checkSubmitButton()
                        addAllRadioButtons(event.data)
                    }
                    is DownVoteEvent.DownVotedPost -> onReactionPostResponse(event.postData, event.status, event.position)
                    else -> {}
                }
            }

        }
    }

    private fun handleViews() {
        // checkedId is the view id that addAllRadioButtons set to the reason id, so the view model
        // receives the reason id directly; RadioGroup reports -1 when the check is cleared.
        mBinding.reasonsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            mViewModel.selectReason(checkedId)
            checkSubmitButton()
        }
        // Pull-to-refresh refetches the reasons; the spinner itself is driven by the LoadingState
        // events rather than by this listener.
        mBinding.swipeRefreshContainer.apply {
            setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorPrimaryVariant))
            setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green)
            setOnRefreshListener {
                mViewModel.fetchDownVoteReasons()
            }
        }
        // A postType of 1 selects the header and body strings, and any other value uses the
        // _comment variants; onReactionPostResponse makes the same split for its snackbar.
        if(mViewModel.postType == 1) {
            mBinding.titleText.text = getString(R.string.down_vote_info_header)
            mBinding.informationText.text = getString(R.string.down_vote_rules_body)
        } else {
            mBinding.titleText.text = getString(R.string.down_vote_info_header_comment)
            mBinding.informationText.text = getString(R.string.down_vote_rules_body_comment)
        }
    }

    private fun addAllRadioButtons(list: List<DownVoteReasonData>){
        // Clearing first keeps a refetch from appending a second copy of the list.
        mBinding.reasonsRadioGroup.removeAllViews()
        // Read once before rebuilding so the previous choice stays checked after a refresh.
        val reason = mViewModel.getSelectedReasonValue()
        for (x in list) {
            val radioButton = RadioButton(mBinding.reasonsRadioGroup.context).apply {
                layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,)
                buttonDrawable = ContextCompat.getDrawable(context, R.drawable.radio_button_selector)
                background = null
                setPadding(resources.getDimensionPixelSize(R.dimen.general_spacing_twelve) , paddingTop, paddingRight, paddingBottom)
                // Reasons without an id use the "other" option id
                id = x.id ?: mViewModel.otherReasonId
                // Example: with a stored selection of id 5, only the button built for reason 5
                // starts checked; with no selection, reason is null and every button starts
                // unchecked.
                isChecked =  reason?.id == id
                text = x.title
                setTextAppearanceCompat(R.style.TextAppearance_Body_Medium)
            }
            mBinding.reasonsRadioGroup.addView(radioButton)
            // Each reason adds two children in this order, a RadioButton then its description;
            // only the RadioButtons take part in the group's single selection.
            val textView = TextView(mBinding.reasonsRadioGroup.context).apply {
                layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,)
                text = x.description
                setTextAppearanceCompat(R.style.TextAppearance_Caption_Regular_Light)
                setPadding(resources.getDimensionPixelSize(R.dimen.general_spacing_28) , resources.getDimensionPixelSize(R.dimen.general_spacing_four), 0 , resources.getDimensionPixelSize(R.dimen.general_spacing))
                // Tapping the description selects its reason
                setOnClickListener {
                    // check() fires the group's checked-change listener, so tapping a description
                    // takes the same selectReason and checkSubmitButton path as tapping the
                    // button.
                    mBinding.reasonsRadioGroup.check(
                        x.id ?: mViewModel.otherReasonId
                    )
                }
            }
            mBinding.reasonsRadioGroup.addView(textView)
        }
    }
    /**
     * Only the colors change: the accent tint with white text when a reason is selected, the
     * disabled tint with primary text otherwise.
     */
    private fun checkSubmitButton(){
        val button = mBinding.gotItButton
        if(mViewModel.hasSelectedReason()){
            button.backgroundTintList = ContextCompat.getColorStateList(button.context, R.color.color_accent)
            button.setTextColor(button.getColorFromView(R.color.white))
        } else {
            button.backgroundTintList = ContextCompat.getColorStateList(button.context, R.color.color_bg_disabled_button)
            button.setTextColor(button.getColorFromView(R.color.color_primary))

        }
    }

    private fun handleProgress(isLoading: Boolean){
        if(isLoading) {
            mBinding.swipeRefreshContainer.isRefreshing = true
        } else {
            mBinding.swipeRefreshContainer.isRefreshing = false
        }
    }


    private fun sendScreenEvent(){
        // The same bundle built from the post is sent both as a screen view and as a Firebase
        // event.
        val bundle = AnalyticsTracker.postBundleDefault(mViewModel.postData)
        mAnalyticsTracker.trackScreenViewBundle("sv_downvote_reason", "sv_downvote_reason", "DownVoteReasonsFragment", bundle)
        mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("sv_downvote_reason", bundle))
    }
    private fun onReactionPostResponse(data: PostData, status: Int, position: Int) {
        val reactionType = Constants.ReactionType.DISLIKE
        // A snackbar appears only when status is 1; any other status shows nothing, yet the
        // analytics below are still sent.
        if( status == 1){
            var contentText = getString(R.string.toast_dislike_success)
            if(mViewModel.postType != 1) {
                contentText = getString(R.string.toast_dislike_success_comment)
            }
            mToastHandler.showSnackbarWithDurationAsync(
                contentText,
                1
            )
        }
        // Two bundles are built: the Firebase one from the post and its list position with the
        // event category as origin, and the Amplitude one from the author with the screen view as
        // origin plus the pub fields.
        val firebaseBundle = AnalyticsTracker.postBundle(data, position)
        firebaseBundle.putString("origin", arguments?.getString(ARGUMENT_EVENT_CATEGORY))
        firebaseBundle.putString("item_category", getItemCategory(data.pubType()))
        val bundle = AnalyticsTracker.postAuthorBundle(data)
        bundle.putString("origin", arguments?.getString(ARGUMENT_SCREEN_VIEW))
        bundle.putAll(AnalyticsTracker.pubBundle(data.pubId(), data.pubType()))
        arguments?.let { bundle1 ->
            val cardType = bundle1.getParcelable<CardFiltersType?>(ARGUMENT_POST_CARD_TYPE)
            cardType?.let {
                bundle.putInt("post_card_type", it.value)
                firebaseBundle.putInt("post_card_type", it.value)
            }
        }
        // putAll overwrites keys of the same name, so the extra params win over the fields set
        // above but are in turn overwritten by the reaction keys set below.
        arguments?.getBundle(ARGUMENT_EXTRA_ANALYTIC_PARAMS)?.let { bundle.putAll(it) }
        arguments?.getBundle(ARGUMENT_EXTRA_ANALYTIC_PARAMS)?.let { firebaseBundle.putAll(it) }
        // A post that already carries a reaction logs change_reaction with old and new types;
        // otherwise click_reaction logs only the new type, which here is always DISLIKE.
        if(data.reactionType() != null) {
            firebaseBundle.putInt("old_reaction_type", data.reactionType()!!)
            firebaseBundle.putInt("new_reaction_type", reactionType)
            bundle.putInt("old_reaction_type", data.reactionType()!!)
            bundle.putInt("new_reaction_type", reactionType)
            mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("change_reaction", firebaseBundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("change_reaction", bundle)
            )
        } else {
            bundle.putInt("reaction_type", reactionType)
            firebaseBundle.putInt("reaction_type", reactionType)
            mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("click_reaction", firebaseBundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("click_reaction", bundle)
            )
        }
    }

    /**
     * Example: pubType 2 gives "community", and any value other than 1, 2 or 3, such as 0, gives
     * "undefined".
     */
    fun getItemCategory(pubType: Int): String {
        return when (pubType) {
            1 -> "service"
            2 -> "community"
            3 -> "user"
            else -> "undefined"
        }
    }

}
