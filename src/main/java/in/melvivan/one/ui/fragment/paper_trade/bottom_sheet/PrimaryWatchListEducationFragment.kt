/*
 * Shows a primary-watchlist education panel whose button asks the owner, through a registered
 * callback, to dismiss the sheet.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PrimaryWatchlistEducationBinding
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.EducationActions

class PrimaryWatchListEducationFragment : BaseFragment() {

    companion object {
        fun create(): PrimaryWatchListEducationFragment {
            return PrimaryWatchListEducationFragment()
        }
    }

    private var binding: PrimaryWatchlistEducationBinding? = null
    /**
     * Only DISMISS_BOTTOM_SHEET is ever sent from this class.
     */
    private var educationActionCallback: ((EducationActions) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrimaryWatchlistEducationBinding.inflate(layoutInflater)
        binding?.apply {
            // The callback is read when the button is tapped, not when the listener is set, so it
            // may be registered after the view exists; if none is set, a tap does nothing.
            buttonGetStarted.setOnClickListener {
                educationActionCallback?.invoke(EducationActions.DISMISS_BOTTOM_SHEET)
            }
        }
        return binding?.root
    }

    fun setEducationActionCallback(educationActionCallback: (EducationActions) -> Unit) {
        this.educationActionCallback = educationActionCallback
    }
}
