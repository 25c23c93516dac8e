/*
 * Shows one draft post from text passed in as arguments, or an empty-state screen when that text
 * is empty. create packs the draft text, a screen name and an analytics Bundle into the arguments.
 * onViewCreated renders the draft, stores the screen name and registers a menu for the disclaimer
 * and help screens. Because onViewCreated runs before onResume, mScreenName is already set when
 * sendScreenEvent uses it as the event name. The help menu entry uses it as well.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import app.binding.DraftFragmentBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.DraftUtils

class DraftFragment : BaseFragment(), IFragment {

    private var mBinding: DraftFragmentBinding? = null
    private var mScreenName = ""

    companion object {
        /**
         * create writes these keys and onViewCreated and sendScreenEvent read them. Changing
         * one string silently drops that argument.
         */
        const val ARG_DRAFT_TEXT = "`in`.melvivan.one.ui.fragment.DraftFragment.ARG_DRAFT_TEXT"
        const val ARG_SCREEN_NAME = "`in`.melvivan.one.ui.fragment.DraftFragment.ARG_SCREEN_NAME"
        const val ARG_EXTRA_ANALYTICS = "`in`.melvivan.one.ui.fragment.DraftFragment.ARG_EXTRA_ANALYTICS"
       @JvmStatic
       fun create(draftText: String, screenName: String, extra: Bundle) = DraftFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DRAFT_TEXT, draftText)
                putString(ARG_SCREEN_NAME, screenName)
                putBundle(ARG_EXTRA_ANALYTICS, extra)
            }
        }
    }

    override fun setTitle() {}

    override fun dispose() {}

    override fun getFragmentName() = "DraftFragment"

    /*********
     * Lifecycle
     ********/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DraftFragmentBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references once the view is gone. Any later
        // renderDraftObject call then does nothing through mBinding?.apply.
        mBinding = null
    }


    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or no draft text, nothing is rendered and the empty state is not
        // shown either. Only an empty string leads to the empty state.
        arguments?.run {
            getStringOrNull(ARG_DRAFT_TEXT)?.let {
                renderDraftObject(it)
            }
        }
        arguments?.run {
            getStringOrNull(ARG_SCREEN_NAME)?.let {
                // If no screen name is given, mScreenName stays "". That empty string is then used
                // as the analytics event name and as the help metadata.
                mScreenName = it
            }
        }

        handleMenu()
    }

    private fun handleMenu() {
        // The provider is registered against viewLifecycleOwner, so it is tied to this view's
        // lifecycle rather than the fragment's.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returns true for the two ids handled here and false otherwise, so other menu
                // handlers can process unknown items.
                var handled = true
                when(menuItem.itemId) {
                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                    }
                    R.id.menu_help_support -> {
                        // Passes the current screen name as the feedback metadata for the help
                        // screen.
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(mScreenName))
                    }
                    else -> handled = false
                }

                return handled
            }
        }, viewLifecycleOwner)
    }

    private fun renderDraftObject(draftObjectText: String) {
        mBinding?.apply {
            // Clears any earlier render so that repeated calls don't stack posts in the container.
            draftContainer.removeAllViews()

            if(draftObjectText.length>0) {
                // Hands the text and a Gson instance to DraftUtils.renderPost, with draftContainer
                // passed as both of the last two arguments, so the post is drawn into
                // draftContainer.
                DraftUtils.renderPost(
                    root.context,
                    null,
                    draftObjectText,
                    1,
                    AppStringUtils.createGson(),
                    draftContainer,
                    draftContainer
                )
            }
            else {
               // The empty state shows the saved-posts animation and title. The description is
               // only made visible; its text is not set here.
               emptyScreen.run {
                   root.visibility = View.VISIBLE

                   lottieEmptyView.setAnimation(R.raw.anim_empty_saved_posts)
                   textAnimatedEmptyTitle.visibility = View.VISIBLE
                   textAnimatedEmptyTitle.text = getString(R.string.label_title_empty_here)
                   textAnimatedEmptyDesc.visibility = View.VISIBLE
               }
            }
        }
    }

    /**
     * Analytics.
     */
    private fun sendScreenEvent() {
        // A missing extras Bundle becomes an empty one, so the event is still sent, with only its
        // name.
        val extras = arguments?.getBundle(ARG_EXTRA_ANALYTICS)?:Bundle()
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle(mScreenName,extras),
            AmplitudeEvent.ofNameAndBundle(mScreenName,extras)
        )
    }
}
