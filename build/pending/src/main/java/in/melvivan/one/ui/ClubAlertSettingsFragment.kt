package `in`.melvivan.one.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ClubAlertSettingsBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.groups.ChangeSettingsEvent
import `in`.melvivan.viewmodels.groups.ClubAlertSettingsViewModel

/**
 * One club's push-alert level, picked in a radio group (off 0, low 1, balanced 2, high 3) and
 * saved with the club's feed level. Without given levels the club's details are fetched first.
 */
class ClubAlertSettingsFragment : BaseFragment(), IFragment {

    private var mBinding: ClubAlertSettingsBinding? = null

    private val mViewModel: ClubAlertSettingsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ClubAlertSettingsViewModel::class.java)
    }

    companion object {
        private const val ARG_PUB_ID = "ARG_PUB_ID"
        private const val ARG_PUB_NAME = "ARG_PUB_NAME"
        private const val ARG_FEED_PRIORITY = "ARG_FEED_PRIORITY"
        private const val ARG_ALERT_PRIORITY = "ARG_ALERT_PRIORITY"

        @JvmStatic
        fun createFragment(
            pubId: Int?,
            pubType: Int?,
            pubSubType: Int?,
            pubName: String?,
            feedPriority: Int?,
            alertPriority: Int?,
            viewType: Int,
        ) = ClubAlertSettingsFragment().apply {
            arguments = bundleOf(
                ARG_PUB_ID to pubId,
                ARG_PUB_NAME to pubName,
                ARG_FEED_PRIORITY to feedPriority,
                ARG_ALERT_PRIORITY to alertPriority,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ClubAlertSettingsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        mViewModel.pubId = args.get(ARG_PUB_ID) as? Int
        mViewModel.pubName = args.getString(ARG_PUB_NAME)
        mViewModel.feedPriority = args.get(ARG_FEED_PRIORITY) as? Int
        mViewModel.alertPriority = args.get(ARG_ALERT_PRIORITY) as? Int
        lifecycleScope.launchWhenStarted {
            mViewModel.state.collect {
                if (it is ChangeSettingsEvent.ChangeSettingsInProgress) renderAlertLevel(mViewModel.alertPriorityValue)
            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiState.collect {
                if (it is ListState.LoadingState) mBinding?.progressBar?.visibility = if (it.isLoading) View.VISIBLE else View.GONE
            }
        }
        if (mViewModel.alertPriority == null) mViewModel.fetchPubDetails() else renderAlertLevel(mViewModel.alertPriorityValue)
        mBinding?.alertsRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
            val level = when (checkedId) {
                R.id.off_alerts_radio_button -> 0
                R.id.low_alerts_radio_button -> 1
                R.id.balanced_alerts_radio_button -> 2
                R.id.high_alerts_radio_button -> 3
                else -> return@setOnCheckedChangeListener
            }
            if (level != mViewModel.alertPriorityValue) {
                mViewModel.alertPriority = level
                mViewModel.changeAlertSettings(mViewModel.feedPriority, level)
            }
        }
    }

    private fun renderAlertLevel(level: Int) {
        val binding = mBinding ?: return
        val button = when (level) {
            0 -> binding.offAlertsRadioButton
            1 -> binding.lowAlertsRadioButton
            2 -> binding.balancedAlertsRadioButton
            3 -> binding.highAlertsRadioButton
            else -> return
        }
        button.isChecked = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun setTitle() {}

    override fun dispose() {}

    override fun getFragmentName() = "ClubAlertSettingsFragment"
}
