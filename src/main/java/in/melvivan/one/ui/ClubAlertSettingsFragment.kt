/*
 * Shows and saves a club's push-alert level from a radio group. onCreate copies the arguments
 * written by createFragment into the view model. onViewCreated starts the view model, draws the
 * title and current level, then collects two flows: uiState drives the progress bar and error
 * toasts, and state carries save events. A user's pick goes through levelListener to
 * changeAlertSettings, while every level drawn by code goes through showLevel, which mutes the
 * listener so drawing never triggers a save. When no alert level came in the arguments, the club's
 * details are fetched.
 */
package `in`.melvivan.one.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ClubAlertSettingsBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.groups.ChangeSettingsEvent
import `in`.melvivan.viewmodels.groups.ClubAlertSettingsViewModel
import kotlinx.coroutines.launch

/**
 * A club's alert settings (ContainerActivityScreens.ClubAlertSettings): the push-alert level as
 * four choices, off (0), low (1), balanced (2) and high (3). Picking one saves it with the club's
 * feed level unchanged; without levels in the arguments they are loaded from the club first.
 */
class ClubAlertSettingsFragment : BaseFragment(), IFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so work that
     * arrives without a view does nothing.
     */
    private var mBinding: ClubAlertSettingsBinding? = null

    /**
     * Created on first access, which happens in onCreate after injector().inject(this), and kept
     * in the fragment's own viewModelStore.
     */
    private val mViewModel: ClubAlertSettingsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ClubAlertSettingsViewModel::class.java)
    }

    /**
     * Turns the checked button id into a level by its index in LEVEL_BUTTONS, e.g. the balanced
     * button gives 2. Ids outside the list give -1 and are ignored, as is a pick equal to the
     * current level, so only a real change is saved, with the feed level passed along unchanged.
     */
    private val levelListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val level = LEVEL_BUTTONS.indexOf(checkedId)
        if (level >= 0 && level != mViewModel.alertPriorityValue) {
            mViewModel.changeAlertSettings(mViewModel.feedPriority, level)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // With no arguments the view model keeps whatever values it already holds.
        arguments?.let {
            mViewModel.pubId = it.getIntOrNull(EXTRA_PUB_ID)
            mViewModel.pubName = it.getString(EXTRA_PUB_NAME)
            mViewModel.feedPriority = it.getIntOrNull(EXTRA_FEED_PRIORITY)
            mViewModel.alertPriority = it.getIntOrNull(EXTRA_ALERT_PRIORITY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ClubAlertSettingsBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.start()
        mBinding?.clubAlertSettingsTitle?.text = mViewModel.pubName
        // Draws the level known from the arguments at once, before either flow emits.
        showLevel(mViewModel.alertPriorityValue)
        // Both collectors run in the view's lifecycle scope, so they stop with the view and are
        // started again for the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uiState.collect {
                when (it) {
                    is ListState.LoadingState -> mBinding?.progressBar?.setVisibleOrGone(it.isLoading)
                    is ListState.ErrorState -> mToastHandler.handleResponse(it.errorInfo)
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.state.collect {
                when (it) {
                    is ChangeSettingsEvent.ChangeSettingsSuccess -> {
                        // The saved level comes back in priorityA; storing it before drawing keeps
                        // the view model and the checked button in step.
                        mViewModel.alertPriority = it.priorityA
                        showLevel(mViewModel.alertPriorityValue)
                    }
                    ChangeSettingsEvent.ChangeSettingsInProgress -> {
                        // Redraws the title and selection from the view model's current values.
                        mBinding?.clubAlertSettingsTitle?.text = mViewModel.pubName
                        showLevel(mViewModel.alertPriorityValue)
                    }
                    null -> Unit
                }
            }
        }
        // A null alert level means the arguments did not carry one, so the club's details are
        // loaded instead.
        if (mViewModel.alertPriority == null) {
            mViewModel.fetchPubDetails()
        }
    }

    /** Checks the choice of the given level without saving it again. */
    private fun showLevel(level: Int) {
        // The listener is removed while checking so a level set by code is not taken for a user's
        // pick and saved again. A level outside 0 to 3, such as -1, clears every button.
        mBinding?.alertsRadioGroup?.apply {
            setOnCheckedChangeListener(null)
            if (level in LEVEL_BUTTONS.indices) check(LEVEL_BUTTONS[level]) else clearCheck()
            setOnCheckedChangeListener(levelListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun setTitle() {
        activity?.setTitle(R.string.label_screen_title_club_alert_settings)
    }

    override fun dispose() {}

    override fun getFragmentName() = "ClubAlertSettingsFragment"

    companion object {
        private const val EXTRA_PUB_ID = "`in`.melvivan.one.ui.ClubAlertSettingsFragment.EXTRA_PUB_ID"
        private const val EXTRA_PUB_TYPE = "`in`.melvivan.one.ui.ClubAlertSettingsFragment.EXTRA_PUB_TYPE"
        private const val EXTRA_PUB_SUB_TYPE = "`in`.melvivan.one.ui.ClubAlertSettingsFragment.EXTRA_PUB_SUB_TYPE"
        private const val EXTRA_PUB_NAME = "`in`.melvivan.one.ui.ClubAlertSettingsFragment.EXTRA_PUB_NAME"
        private const val EXTRA_FEED_PRIORITY = "`in`.melvivan.one.ui.ClubAlertSettingsFragment.EXTRA_FEED_PRIORITY"
        private const val EXTRA_ALERT_PRIORITY = "`in`.melvivan.one.ui.ClubAlertSettingsFragment.EXTRA_ALERT_PRIORITY"
        private const val EXTRA_VIEW_TYPE = "`in`.melvivan.one.ui.ClubAlertSettingsFragment.EXTRA_VIEW_TYPE"

        /** The choices in level order: index 0 is off, 3 is high. */
        private val LEVEL_BUTTONS = listOf(
            R.id.off_alerts_radio_button,
            R.id.low_alerts_radio_button,
            R.id.balanced_alerts_radio_button,
            R.id.high_alerts_radio_button
        )

        /**
         * Nullable ids and levels go in with putIntOrNull, while viewType is always stored as a
         * plain int.
         */
        @JvmStatic
        fun createFragment(
            pubId: Int?,
            pubType: Int?,
            pubSubType: Int?,
            pubName: String?,
            feedPriority: Int?,
            alertPriority: Int?,
            viewType: Int
        ) = ClubAlertSettingsFragment().apply {
            arguments = Bundle().apply {
                putIntOrNull(EXTRA_PUB_ID, pubId)
                putIntOrNull(EXTRA_PUB_TYPE, pubType)
                putIntOrNull(EXTRA_PUB_SUB_TYPE, pubSubType)
                putString(EXTRA_PUB_NAME, pubName)
                putIntOrNull(EXTRA_FEED_PRIORITY, feedPriority)
                putIntOrNull(EXTRA_ALERT_PRIORITY, alertPriority)
                putInt(EXTRA_VIEW_TYPE, viewType)
            }
        }
    }
}
