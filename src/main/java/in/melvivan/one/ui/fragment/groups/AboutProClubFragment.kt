/*
 * Shows the pro club info screen with its own toolbar unless the caller turns that off.
 * newInstance stores the toolbar flag. onViewCreated then either installs the toolbar as the
 * activity's support action bar, giving the status bar and the bar the same colour, or hides the
 * toolbar layout. dispose and setTitle are empty, and getFragmentName returns the class's simple
 * name.
 */
package `in`.melvivan.one.ui.fragment.groups

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.AboutProClubBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment

class AboutProClubFragment : BaseFragment(), IFragment {

    /**
     * Set in onCreateView and null before that; later reads use safe calls.
     */
    private var mBinding: AboutProClubBinding? = null

    companion object {
        @Suppress("ConstPropertyName")
        private const val EXTRA_SHOW_TOOL_BAR =
            "`in`.melvivan.one.ui.fragment.groups.AboutProClubFragment.EXTRA_SHOW_TOOL_BAR"

        @JvmStatic
        fun newInstance(showToolbar: Boolean = true) = AboutProClubFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_SHOW_TOOL_BAR, showToolbar)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = AboutProClubBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments is null, neither branch runs, so the toolbar is neither set up nor hidden.
        // A missing key reads as true and sets the toolbar up.
        arguments?.run {
            if (getBoolean(EXTRA_SHOW_TOOL_BAR, true)) {
                setupToolbar()
            } else {
                mBinding?.toolbarLayout?.root?.visibility = View.GONE
            }
        }
    }

    private fun setupToolbar() {
        // The block's receiver supplies window and serves as the context for the colour and
        // drawable lookups.
        getAttachedFragmentActivity {
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_bg_deep_light_blue)
            val navIcon = ContextCompat.getDrawable(this, R.drawable.ic_action_arrow_left_black_24dp)
            // Must run before getSupportActionBar, so the action bar styled below is this toolbar.
            this@AboutProClubFragment.setSupportActionBar(mBinding?.toolbarLayout?.toolbar)

            this@AboutProClubFragment.getSupportActionBar()?.apply {
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(this@getAttachedFragmentActivity, R.color.color_bg_deep_light_blue)
                    )
                )
                // The empty string blanks the bar's title, and the home-as-up indicator becomes
                // the left-arrow drawable loaded above.
                title = ""
                setHomeAsUpIndicator(navIcon)
            }
        }
    }

    /**
     * Both IFragment hooks are left empty here.
     */
    override fun dispose() {
        // no-op
    }

    override fun setTitle() {
        // no-op
    }

    /**
     * Gives "AboutProClubFragment", the class's simple name.
     */
    override fun getFragmentName(): String = AboutProClubFragment::class.java.simpleName
}
