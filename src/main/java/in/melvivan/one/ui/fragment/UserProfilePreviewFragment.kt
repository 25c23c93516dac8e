/*
 * Shows a preview of one user's profile, built from a user id and name passed in the fragment
 * arguments. onCreate reads those arguments, and onViewCreated starts collecting the view model's
 * event flow before handing the id and name to setUser. Each DismissEvent.DismissedState that
 * arrives while the fragment is resumed triggers updateProfile, which fills the views from
 * mViewModel.userData and finishes with updateBlockedState. The profile and chat buttons start
 * activities and send BottomSheetEvent.CancelEvent through the callback given to
 * setProfileHeaderCallback. Helpers go through binding?.apply, so they do nothing while binding is
 * null.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.UserProfilePreviewBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.setCompoundDrawablesIntrinsic
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.ChatDetailActivity
import `in`.melvivan.one.ui.UserProfileActivity
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil
import `in`.melvivan.viewmodels.DismissEvent
import `in`.melvivan.viewmodels.UserPreviewViewModel
import kotlinx.coroutines.flow.collectLatest

class UserProfilePreviewFragment : BaseFragment() {
    private var binding: UserProfilePreviewBinding? = null
    private var userName: String? = null
    /**
     * Stays null when the argument is missing; while null, the current-user check on the chat
     * button is skipped.
     */
    private var userId: Int? = null
    /**
     * Null until setProfileHeaderCallback is called; until then every invoke on it is skipped.
     */
    private var headerCallback: ((BottomSheetItem) -> Unit)? = null

    /**
     * Created lazily on first access in onViewCreated, which runs after onCreate has called
     * injector().inject(this).
     */
    private val mViewModel: UserPreviewViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(UserPreviewViewModel::class.java)
    }

    companion object {
        fun newInstance(
            userId: Int,
            userName: String,
            extraAnalyticsParams: Bundle = Bundle()
        ): UserProfilePreviewFragment {
            val fragment = UserProfilePreviewFragment()
            val bundle = Bundle()
            // These literal keys, backticks included, must match the keys read in onCreate
            // character for character, or the fields come back null.
            bundle.putIntOrNull("`in`.melvivan.one.ui.fragment.AddMoreStocksFragment.EXTRA_USER_DATA_ID", userId)
            bundle.putStringOrNull("`in`.melvivan.one.ui.fragment.AddMoreStocksFragment.EXTRA_USER_DATA_NAME", userName)
            bundle.putBundle("`in`.melvivan.one.ui.fragment.AddMoreStocksFragment.EXTRA_ANALYTICS_PARAMS", extraAnalyticsParams)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // With no arguments, both userName and userId stay null, and setUser receives two nulls.
        arguments?.let {
            userName =
                it.getStringOrNull("`in`.melvivan.one.ui.fragment.AddMoreStocksFragment.EXTRA_USER_DATA_NAME")
            userId =
                it.getIntOrNull("`in`.melvivan.one.ui.fragment.AddMoreStocksFragment.EXTRA_USER_DATA_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserProfilePreviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the profile or chat activity this fragment
        // starts.
        sendScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is launched before setUser is called.
        handleObservers()
        mViewModel.setUser(userId, userName)
    }

    private fun sendScreenEvent() {
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofName(origin()),
            AnalyticsData.AmplitudeEvent.ofName(origin())
        )
    }

    private fun origin(): String = "sv_user_preview"

    private fun handleObservers() {
        // The block runs only while the fragment is resumed, and it suspends while the fragment is
        // not. collectLatest cancels an unfinished updateProfile if a newer event arrives.
        lifecycleScope.launchWhenResumed {
            mViewModel.eventFlow.collectLatest {
                when (it) {
                    is DismissEvent.DismissedState -> {
                        // Only DismissedState triggers a redraw; the when has no other branch.
                        updateProfile()
                    }
                }
            }
        }
    }

    private fun updateProfile() {
        // If either binding or userData is null, nothing on screen changes.
        binding?.apply {
            val userData = mViewModel.userData
            userData?.let {
                // Set visible here, but the current-user check below and showBanner may hide it
                // again.
                buttonChat.visibility = View.VISIBLE
                textDisplayName.text = it.displayName()
                textTotalPosts.text = getString(R.string.label_total_posts)
                val sanctionState = it.priority()

                // Priority 13 shows the warning border, suspended text and warning colour, and 19
                // shows the danger variant. Any other value, for example 0, hides the status
                // message.
                when (sanctionState) {
                    13 -> {
                        showStatusBanner(
                            R.drawable.border_warning_1dp,
                            R.string.label_suspended_user_info,
                            R.color.color_text_warning
                        )
                    }

                    19 -> {
                        showStatusBanner(
                            R.drawable.border_danger_1dp,
                            R.string.label_disabled_user_info,
                            R.color.color_text_danger
                        )
                    }

                    else -> {
                        textUserStatusMessage.visibility = View.GONE
                    }
                }

                // A null username skips bindUserName, so the subtitle keeps whatever text it had
                // before.
                it.username()?.let { username -> bindUserName(username, userData.state()) }
                buttonViewProfile.setOnClickListener { view -> openUserProfile(userData, view) }

                // Dynamically determine if the chat button should be visible
                userId?.let { id ->
                    buttonChat.visibility =
                        if (!mCacheSharedPreferences.isCurrentUser(id)) View.VISIBLE else View.GONE
                }

                buttonChat.setOnClickListener { onUserChatsClick() }


                textJoinDate.text = getString(
                    R.string.label_joined_date,
                    DateFormatUtil.formatDate(userData.createdAt(), "MMMM yyyy")
                )
                // Posts, polls and articles are summed before formatting; for example, 120 + 5 + 3
                // gives 128.
                textTotalPostsCount.text = NumberUtils.formatCompact(
                    (userData.postCount + userData.pollCount + userData.articleCount).toDouble()
                )
                textPostRepCount.text = NumberUtils.formatCompact(userData.postKarma().toDouble())
                textCommentRepCount.text = NumberUtils.formatCompact(userData.commentKarma().toDouble())


                //load profile image
                AvatarImageLoader.loadAvatar(
                    imageProfilePicture,
                    userData.thumbUrl(),
                    userName,
                    resources.getDimensionPixelSize(R.dimen.user_profile_avatar_size)
                )

                // premium badge only for subscription type 9
                if (userData.premiumSubscriptionData() != null) {
                    // The badge shows only when count equals 9; a null subscription or any other
                    // count hides it.
                    if (userData.premiumSubscriptionData()?.count == 9) {
                        imagePremiumProfileBadge.visibility = View.VISIBLE
                    } else {
                        imagePremiumProfileBadge.visibility = View.GONE
                    }
                } else {
                    imagePremiumProfileBadge.visibility = View.GONE
                }

                // Called last, so a blocked banner can hide the chat button after the visibility
                // checks above.
                updateBlockedState()
            }
        }

    }

    private fun updateBlockedState() {
        // handle blocked state
        val dataUser = mViewModel.userData

        dataUser?.let {
            // Branches are checked in order: when type() is 1 and iAmBlocked() is also 1, only the
            // first banner shows. Only that first banner gets a click listener.
            when {
                dataUser.type() == 1 ->
                    showBanner(
                        true,
                        getString(R.string.label_blocked_profile_title, it.displayName()),
                        getString(R.string.label_blocked_profile_message),
                        { v -> onBannerClick(v) }
                    )

                dataUser.iAmBlocked() == 1 ->
                    showBanner(
                        true,
                        getString(R.string.label_user_blocked_title, it.displayName()),
                        getString(R.string.label_user_blocked_profile_message),
                        null
                    )

                else -> showBanner(
                    false,
                    null, null, null
                )
            }
        }
    }

    private fun showBanner(
        show: Boolean,
        title: String?,
        message: String?,
        listener: View.OnClickListener?
    ) {
        binding?.apply {
            // Showing the banner hides the chat button, but the hide branch does not make the chat
            // button visible again.
            if (show) {
                blockUnblockUser.root.visibility = View.VISIBLE
                buttonChat.visibility = View.GONE
                blockUnblockUser.textBlockTitle.text = title
                blockUnblockUser.textBlockSubtitle.text = message
            } else {
                blockUnblockUser.root.visibility = View.GONE
            }
            // Runs in both branches, so passing null removes any listener set by an earlier call.
            blockUnblockUser.root.setOnClickListener(listener)
        }
    }

    private fun onBannerClick(viewModel: View?) {
        // no action on banner click
    }

    private fun showStatusBanner(
        @DrawableRes backgroundRes: Int,
        @StringRes messageRes: Int,
        @ColorRes colorRes: Int
    ) {
        binding?.apply {
            // Background, text and colour are all set each time, so a later call fully replaces an
            // earlier banner style.
            textUserStatusMessage.setBackgroundResource(backgroundRes)
            textUserStatusMessage.setText(messageRes)
            textUserStatusMessage.setTextColor(
                getColorFromBinding(colorRes)
            )
            textUserStatusMessage.visibility = View.VISIBLE
        }
    }

    private fun openUserProfile(userData: UserData, view: View) {
        getAttachedFragmentContext {
            startActivity(
                UserProfileActivity.newIntent(
                    requireContext(),
                    userData.userId(),
                    userData.username(),
                    userData.displayName()
                )
            )
            // Sent from inside the getAttachedFragmentContext block, after the activity start.
            headerCallback?.invoke(BottomSheetEvent.CancelEvent)
        }
    }

    private fun onUserChatsClick() {
        mViewModel.userData?.let { dataUser ->
            getAttachedFragmentContext {
                startActivity(
                    ChatDetailActivity.newIntentWithQualification(
                        this,
                        dataUser.userId(),
                        dataUser.username(),
                        null,
                        null,
                        dataUser.state()
                    )
                )
            }
            // Unlike openUserProfile, this cancel event is sent outside the
            // getAttachedFragmentContext block.
            headerCallback?.invoke(BottomSheetEvent.CancelEvent)
        }
    }

    private fun bindUserName(username: String, accountState: Int) {
        var sanitizedUsername = username
        // An empty username is replaced with the generic label before the @ prefix is added, so an
        // empty name shows as "@" followed by that label.
        if (TextUtils.isEmpty(username)) {
            sanitizedUsername = getString(R.string.label_user_name)
        }

        val adminSpan = SpannableString("@$sanitizedUsername")
        // account states 7 and 17 get a verified badge
        when (accountState) {
            7 -> {
                binding?.textSubTitle?.setCompoundDrawablesIntrinsic(
                    R.drawable.ic_frontpage_account_verified_accent
                )
            }

            17 -> {
                binding?.textSubTitle?.setCompoundDrawablesIntrinsic(
                    R.drawable.ic_frontpage_account_verified
                )
            }
        }

        binding?.textSubTitle?.text = (adminSpan)
    }


    /**
     * Without this call, the chat and profile clicks open their activities but send no
     * CancelEvent.
     */
    fun setProfileHeaderCallback(profileHeaderCallback: (BottomSheetItem) -> Unit) {
        this.headerCallback = profileHeaderCallback
    }
}
