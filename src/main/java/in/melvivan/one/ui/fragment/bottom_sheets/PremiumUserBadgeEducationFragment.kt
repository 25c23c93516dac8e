/*
 * Shows a premium-badge education view. A tap on its person image or profile name is reported to
 * the caller as a VIEW_PROFILE_PICTURE action. The host builds it with create and registers a
 * callback through setEducationActionCallback. The view is inflated in onCreateView, and click
 * listeners are wired in onViewCreated once the binding exists.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PremiumEducationBinding
import collage.performAction
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.PremiumUserBadgeActions

class PremiumUserBadgeEducationFragment : BaseFragment() {
    companion object {
        /**
         * The arguments Bundle starts out empty, because this fragment reads no arguments.
         */
        fun create () : PremiumUserBadgeEducationFragment {
            val premiumUserBadgeEducationFragment = PremiumUserBadgeEducationFragment()
            val bundle = Bundle()
            premiumUserBadgeEducationFragment.arguments = bundle
            return premiumUserBadgeEducationFragment
        }
    }

    /**
     * Any access before onCreateView assigns this throws.
     */
    private lateinit var binding: PremiumEducationBinding

    private var actionCallback: ((PremiumUserBadgeActions) -> Unit)? = null

    private fun handleClicks() {
        // Both views get the same listener, so tapping either one sends the same action.
        performAction(
            binding.personImage, binding.profileNameText
        ) {
            setOnClickListener {
                actionCallback?.invoke(
                    PremiumUserBadgeActions.VIEW_PROFILE_PICTURE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This passes false for attach because the fragment system adds the returned root to the
        // container itself.
        binding = PremiumEducationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A tap made before this is called, or with no callback set, is silently dropped.
     */
    fun setEducationActionCallback(educationActionCallback: ((PremiumUserBadgeActions) -> Unit)) {
        actionCallback = educationActionCallback
    }
}
