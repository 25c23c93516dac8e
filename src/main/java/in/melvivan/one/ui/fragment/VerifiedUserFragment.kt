/*
 * Shows a verified user's profile: the name, the verified icon, the avatar and a message that
 * depends on the user's state. create packs an id, a name and optional user data into the fragment
 * arguments. onCreate hands these to the view model through updateUserProfile. onViewCreated then
 * starts collecting the view model's user data and calls fetchUserProfile. Each value that is
 * collected goes through handleUserData, which writes into the view binding.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentVerifiedUserBinding
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.viewmodels.profile.VerifiedUserViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Fragment that displays the profile of a user who is verified.
 */
class VerifiedUserFragment : BaseFragment(), IFragment {
    /**
     * Set in onCreateView. While it is null, handleUserData leaves the views untouched.
     */
    private var binding: FragmentVerifiedUserBinding? = null

    /**
     * Scoped to this fragment's own viewModelStore. Its first access is in onCreate, after
     * injector().inject(this), so the factory is read only at that point.
     */
    private val viewModel: VerifiedUserViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[VerifiedUserViewModel::class.java]
    }

    override fun getFragmentName(): String = VerifiedUserFragment::class.java.simpleName

    /**
     * Does nothing when userData or the binding is null. The message text is only changed for
     * states 7 and 17; any other state keeps whatever text the view already holds. The avatar
     * loads in every case at the fixed user_profile_avatar_sebi_verified_size.
     */
    fun handleUserData(userData: UserData?){
        userData?.let {
            binding?.let { binding ->
                AvatarImageLoader.setVerifiedIcon(binding.verifiedUserIcon, userData.state())
                binding.usernameText.text = userData.username()

                // Gravity is set to CENTER only in the 17 branch and is never reset. A later value
                // with another state in the same view therefore stays centered.
                when (userData.state()) {
                    7 ->
                        binding.messageText.text = getString(R.string.bottom_sheet_msg_sebi_registered_user, userData.username(), userData.country())

                    17 ->{
                        binding.messageText.text = getString(R.string.label_frontpage_account_verification_description)
                        binding.messageText.gravity = Gravity.CENTER
                    }

                    else -> {}
                }

                AvatarImageLoader.loadAvatar(binding.profilePicture, userData.thumbUrl(),
                    userData.username(),
                    resources.getDimensionPixelSize(R.dimen.user_profile_avatar_sebi_verified_size))
            }
        }
    }

    /**
     * Overriding function invoked by Android framework when this fragment is created.
     * @param savedInstanceState  If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel access below, because the lazy delegate builds the view
        // model from viewModelFactory on that first access.
        injector().inject(this)
        arguments?.let {
            // The user data may be absent, since create only stores it when it is non-null. A
            // missing id reads as 0, and a missing name becomes an empty string.
            val userData = it.getParcelable<UserData>(ARGUMENT_USER_DATA)
            val userId = it.getInt(ARGUMENT_USER_ID)
            val userName = it.getString(ARGUMENT_USER_NAME) ?: ""
            viewModel.updateUserProfile(userData, userId, userName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerifiedUserBinding.inflate(
            inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleObservers()
        handleApiCalls()
    }

    override fun dispose() {
        //Nothing to dispose.
    }

    override fun setTitle() {}

    private fun handleApiCalls(){
        viewModel.fetchUserProfile()
    }

    private fun handleObservers() {
        // Collection starts only once the view is resumed, pauses when it is not, and is cancelled
        // when the view is destroyed. collectLatest cancels a pending handler when a newer value
        // arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.getUserData().collectLatest { userData -> handleUserData(userData) }
        }
    }

    companion object {
        private const val ARGUMENT_USER_ID = "`in`.melvivan.one.ui.fragment.VerifiedUserFragment.ARGUMENT_USER_ID"
        private const val ARGUMENT_USER_NAME = "`in`.melvivan.one.ui.fragment.VerifiedUserFragment.ARGUMENT_USER_NAME"
        private const val ARGUMENT_USER_DATA = "`in`.melvivan.one.ui.fragment.VerifiedUserFragment.ARGUMENT_USER_DATA"

        @JvmStatic
        fun create(userId: Int, userName: String, userData: UserData?): VerifiedUserFragment {
            val fragment = VerifiedUserFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARGUMENT_USER_ID, userId)
                putString(ARGUMENT_USER_NAME, userName)
                userData?.let { putParcelable(ARGUMENT_USER_DATA, it)}
            }
            return fragment
        }
    }
}
