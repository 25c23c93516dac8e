/*
 * Shows a feedback form in one of three modes, picked by the HelpUsImproveScreens argument, and
 * sends the text, an optional screenshot and a chat-request flag through RatingViewModel. onCreate
 * reads the screen from the arguments, gives its metadata to the view model and logs an open
 * event. onViewCreated then sets the texts and button listeners for that mode, wires the image and
 * checkbox, and starts two collectors on the view model's uiState and events flows. Each submit
 * button passes an emptiness check, sets mIsUserSubmitted and calls one of the two send methods.
 * The collectors then drive the progress bar, error toasts, success analytics, the host callback
 * and closing the activity. mIsUserSubmitted is read again on error and in onDestroy to tell a
 * submit apart from a cancel or skip.
 */
package `in`.melvivan.one.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.FullScreenImageActivity
import `in`.melvivan.one.ui.fragment.bottom_sheets.RatingEvent
import `in`.melvivan.one.ui.fragment.bottom_sheets.RatingSheetEvent
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.FileUtils
import `in`.melvivan.one.util.ViewHelper as UIHelper
import `in`.melvivan.viewmodels.FeedbackEvent
import `in`.melvivan.viewmodels.RatingViewModel
import `in`.melvivan.viewmodels.ListState
import app.binding.FragmentHelpUsImproveBinding
import kotlinx.coroutines.launch
import java.io.File

class HelpUsImproveFragment: BaseFragment(), IFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * listeners or collectors that run without a view do nothing.
     */
    private var mBinding: FragmentHelpUsImproveBinding? = null
    /**
     * Supplied by the host through setHelpUsImproveActionCallback and not kept in the arguments,
     * so a recreated fragment has no callback until the host sets it again.
     */
    private var mHelpUsImproveActionCallback: ((RatingSheetEvent) -> Unit)? = null
    private var mHelpUsImproveScreen: HelpUsImproveScreens? = null
    private var mRatingViewModel: RatingViewModel? = null
    /**
     * Mirrors the chat checkbox and is sent as an int through Constants.IntFlags.toInt, both in
     * the request and in the success analytics bundle.
     */
    private var mInitiateChat: Boolean = false
    /**
     * The screenshot that sendTextFeedback will attach; the delete icon clears it, so nothing is
     * attached after the user removes the image.
     */
    private var mImageUri: String? = null
    /**
     * Becomes true only after a submit passes the emptiness check; an error is then shown as a
     * toast rather than treated as a cancel, and onDestroy skips the "later" analytics.
     */
    private var mIsUserSubmitted: Boolean = false

    companion object {
        private const val EXTRA_SCREEN = "`in`.melvivan.one.ui.fragment.HelpUsImproveFragment.EXTRA_SCREEN"

        @JvmStatic
        fun newInstance(screen: HelpUsImproveScreens): HelpUsImproveFragment {
            val fragment = HelpUsImproveFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_SCREEN, screen)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setHelpUsImproveActionCallback(helpUsImproveActionCallback: (RatingSheetEvent) -> Unit) {
        mHelpUsImproveActionCallback = helpUsImproveActionCallback
    }

    private fun handleDefaultTitleAndBody() {
        mBinding?.apply {
            titleText.text = getString(R.string.dialog_title_help_us_improve_2)
            bodyText.text = getString(R.string.label_app_feedback_2)
            nestedScrollView.isNestedScrollingEnabled = true
        }
    }

    private fun handleFeedbackListeners(feedbackType: Int) {
        mBinding?.apply {
            // In the text-feedback modes, "later" just finishes the host activity and sends
            // nothing.
            laterButton.setOnClickListener {
                getAttachedFragmentActivity {
                    finish()
                }
            }

            submitButton.setOnClickListener {
                whenTextFeedbackIsNotEmpty {
                    mIsUserSubmitted = true
                    mUIHelper.hideKeyboard(feedbackEditText)
                    sendTextFeedback(feedbackType, mImageUri)
                }
            }
        }
    }

    private fun handleInboxScreenView(imageUri: String?) {
        mBinding?.apply {
            titleText.text = getString(R.string.label_notification_feedback_title)
            bodyText.text = getString(R.string.label_notification_feedback_body)
            laterButton.text = getString(R.string.label_button_cancel)
            nestedScrollView.isNestedScrollingEnabled = true
            handleScreenShotImage(imageUri)
        }
    }

    private fun handleObservers() {
        // Both collectors are started from onViewCreated, so each new view starts a fresh pair.
        viewLifecycleOwner.lifecycleScope.launch {
            mRatingViewModel?.uiState?.collect {
                when (it) {
                    is ListState.ErrorState -> {
                        //Here user either clicked cancel or submit
                        if (mIsUserSubmitted) {// user submitted feedback; show the error
                            mToastHandler.handleResponse(it.errorInfo)
                        } else {//if user clicked cancel on Rating Screen
                            mHelpUsImproveActionCallback?.invoke(RatingEvent.RatingCancelled)
                        }
                    }
                    is ListState.LoadingState -> mBinding?.progressBar?.isVisible = it.isLoading
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mRatingViewModel?.events?.collect{
                when(it){
                    is FeedbackEvent.FeedbackSuccess -> {
                        mToastHandler.showSnackbarNow(getString(R.string.toast_feedback_successful))
                        // A non-null ratingId marks a rating submission, which is logged as
                        // app_feedback; otherwise it is logged as user_feedback_submit, with the
                        // chat flag added as "callback" (1 if checked, 0 if not).
                        if (it.ratingId != null){
                            val bundle = Bundle()
                            bundle.putString("action_type", "app_feedback_submit")
                            mAnalyticsTracker.trackFirebaseAnalytics(
                                FirebaseEvent.ofNameAndBundle("app_feedback", bundle),
                                AnalyticsEvent.ofCategoryAndAction("home", "app_feedback_submit")
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("callback", Constants.IntFlags.toInt(mInitiateChat))
                            mAnalyticsTracker.trackEvent(
                                FirebaseEvent.ofNameAndBundle("user_feedback_submit", bundle),
                                AnalyticsEvent.ofCategoryAndAction("user_feedback", "user_feedback_submit"),
                                AmplitudeEvent.ofNameAndBundle("user_feedback_submit", bundle)
                            )
                        }
                        // The host receives RatingCancelled on success as well. The activity is
                        // finished here for the default and inbox screens, but not for
                        // RatingScreen.
                        mHelpUsImproveActionCallback?.invoke(RatingEvent.RatingCancelled)
                        if (mHelpUsImproveScreen !is HelpUsImproveScreens.RatingScreen) {
                            getAttachedFragmentActivity { finish() }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleRatingListeners(screen: HelpUsImproveScreens.RatingScreen) {
        mBinding?.apply {
            // On the rating screen, "later" still sends the rating with whatever text is typed,
            // but it leaves mIsUserSubmitted false. So onDestroy also logs the skip, and an error
            // is reported to the host as RatingCancelled.
            laterButton.setOnClickListener {
                sendRatingFeedback(screen.finalRating, screen.ratingId)
            }

            submitButton.setOnClickListener {
                whenTextFeedbackIsNotEmpty {
                    mIsUserSubmitted = true
                    mUIHelper.hideKeyboard(feedbackEditText)
                    // The last-rating time and the "rating dialog available" flag are updated only
                    // on an explicit submit, never on "later".
                    mCacheSharedPreferences.setLastAppRatingTime(System.currentTimeMillis())
                    mCacheSharedPreferences.setRatingDialogAvailable(false)
                    sendRatingFeedback(screen.finalRating, screen.ratingId)
                }
            }
        }
    }

    private fun handleScreenShotImage(imageUri: String?){
        // The field is assigned before the null check, so passing null also clears any earlier
        // image; the image view and delete icon are shown only for a non-null uri.
        mImageUri = imageUri
        imageUri?.let { uri ->
            mBinding?.apply {
                Glide.with(this@HelpUsImproveFragment)
                    .load(uri)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(helpUsImproveImage)

                UIHelper.showViews(helpUsImproveImage, deleteIcon)
            }
        }
    }

    private fun handleViewClicks(){
        mBinding?.apply {

            helpUsImproveImage.setOnClickListener {
                // Full-screen view opens the uri from the screen argument rather than mImageUri.
                mHelpUsImproveScreen?.mImageUri?.let {
                    startActivity(FullScreenImageActivity.newIntentForImageUrl(root.context, it))
                }
            }

            deleteIcon.setOnClickListener {
                mImageUri = null
                UIHelper.hideViews(helpUsImproveImage, deleteIcon)
            }

            startChatCheckBox.setOnCheckedChangeListener { _, isChecked ->
                mInitiateChat = isChecked
            }
        }
    }

    /**
     * Runs only from onDestroy, for a rating screen the user left without submitting. It records
     * the skip time and dialog type, then logs app_feedback_later.
     */
    private fun sendLaterAnalytics(){
        mUIHelper.hideKeyboard(mBinding?.feedbackEditText)
        mCacheSharedPreferences.setLastSkipAppRatingTime(System.currentTimeMillis())
        mCacheSharedPreferences.setLastSkipRatingDialogType(6)
        mUIHelper.hideKeyboard(activity?.currentFocus)
        val bundle = Bundle()
        bundle.putString("action_type", "app_feedback_later")
        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("app_feedback", bundle),
            AnalyticsEvent.ofCategoryAndAction("home", "app_feedback_later")
        )
    }

    private fun sendRatingFeedback(finalRating: Int?, ratingId: Int?) {
        // The rating fields come from the RatingScreen argument, and the text is sent as typed,
        // with no emptiness check on the "later" path.
        mRatingViewModel?.sendAppRatingWithFeedBack(
            finalRating, ratingId,
            mBinding?.feedbackEditText?.text.toString(),
            Constants.IntFlags.toInt(mInitiateChat)
        )
    }

    private fun sendScreenEvent(){
        if (mHelpUsImproveScreen is HelpUsImproveScreens.RatingScreen) {
            val bundle = Bundle()
            bundle.putString("action_type", "app_feedback_open")
            mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("app_feedback", bundle),
                AnalyticsEvent.ofCategoryAndAction("home", "app_feedback_open")
            )
        } else {
            mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofName("user_feedback_open"),
                AnalyticsEvent.ofCategoryAndAction("user_feedback", "user_feedback_open"),
                AmplitudeEvent.ofName("user_feedback_open")
            )
        }
    }

    private fun sendTextFeedback(feedbackType: Int, imageUri: String?) {
        // A null uri gives a null file, so feedback without a screenshot is sent with no
        // attachment.
        val file: File? = imageUri?.let { FileUtils.getFileFromUri(requireContext(), Uri.parse(it)) }
        mRatingViewModel?.sendAppFeedBack(feedbackType, mBinding?.feedbackEditText?.text.toString(), Constants.IntFlags.toInt(mInitiateChat), file)
    }

    private fun whenTextFeedbackIsNotEmpty(action: () -> Unit) {
        // Trimming first means whitespace-only input counts as empty; for example "   " becomes
        // "", so a snackbar is shown and the action never runs.
        if (TextUtils.isEmpty(mBinding?.feedbackEditText?.text.toString().trim())) {
            mToastHandler.showSnackbarNow(getString(R.string.toast_empty_feedback))
        } else {
            action.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // The view model is scoped to this fragment's own store, so its flows and metadata live
        // exactly as long as the fragment.
        mRatingViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            RatingViewModel::class.java)
        arguments?.let { bundle ->
            mHelpUsImproveScreen = bundle.getParcelableCompat(EXTRA_SCREEN, HelpUsImproveScreens::class.java)
        }
        // The metadata is set before any send can happen, since the send buttons are wired only
        // later, in onViewCreated.
        mRatingViewModel?.setFeedbackMetaData(mHelpUsImproveScreen?.mHelpUsImproveFeedBackMetaData)
        sendScreenEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentHelpUsImproveBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        // For example, a RatingScreen closed by back or "later" with mIsUserSubmitted false logs
        // the skip; the default and inbox screens never do.
        if (!mIsUserSubmitted && mHelpUsImproveScreen is HelpUsImproveScreens.RatingScreen){
            sendLaterAnalytics()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when covers the three screen types and sets the texts and listeners for each; if the
        // argument is missing, none are set, but the image clicks and observers are still wired.
        mHelpUsImproveScreen?.let {
                when (it) {
                    is HelpUsImproveScreens.DefaultFeedbackScreen -> {
                        handleDefaultTitleAndBody()
                        handleScreenShotImage(it.imageUri)
                        handleFeedbackListeners(it.feedbackType)
                    }
                    is HelpUsImproveScreens.RatingScreen -> {
                        handleDefaultTitleAndBody()
                        handleRatingListeners(it)
                    }
                    is HelpUsImproveScreens.InboxFeedbackScreen -> {
                        handleInboxScreenView(it.imageUri)
                        handleFeedbackListeners(it.feedbackType)
                    }
                }
            }
        handleViewClicks()
        // Collectors run in the view lifecycle's scope and are cancelled when the view is
        // destroyed.
        handleObservers()
    }

    /**
     * Both IFragment hooks are empty here; only getFragmentName returns a value.
     */
    override fun setTitle() {}

    override fun dispose() {}

    override fun getFragmentName() = HelpUsImproveFragment::class.java.simpleName

}
