/*
 * Shows a user's reputation breakdown. The arguments from create carry a user id and a post type,
 * and onCreate passes them to ReputationViewModel.loadReputation. ReputationAdapter is handed to
 * the base recycler fragment. init sets up the toolbar and status bar, then calls handleMenu,
 * renderViews and handleObservers in that order. The formatted total is cached in mTotalReputation
 * so onOffsetChanged can show it as the toolbar subtitle once the header collapses. The binding
 * exists only between onCreateView and onDestroyView, so every view access goes through mBinding?.
 */
package `in`.melvivan.one.ui.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.AppBarLayout

import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.changeStatusBarColour
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getColor
import `in`.melvivan.one.helpers.extension_functions.getColouredText
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ReputationViewModel

import app.ui.adapter.ReputationAdapter
import app.binding.PartialFeedBinding
import app.binding.ReputationBreakdownBinding

import com.klinker.android.link_builder.LinkBuilder

class ReputationBreakdownFragment : BaseRecyclerViewFragment(), IReputationBreakdownFragment, IFragment {
    private var mBinding: ReputationBreakdownBinding? = null
    /**
     * True while the collapsed toolbar shows its title and subtitle, so onOffsetChanged changes
     * the action bar only when the threshold is crossed, not on every offset event.
     */
    private var mIsToolBarVisible = false

    companion object {
        private const val ARGUMENT_POST_TYPE = "`in`.melvivan.one.ui.fragment.ReputationBreakdownFragment.ARGUMENT_POST_TYPE"
        private const val ARGUMENT_USER_ID = "`in`.melvivan.one.ui.fragment.ReputationBreakdownFragment.ARGUMENT_USER_ID"

        @JvmStatic
        fun create(userId: Int, type: Int): ReputationBreakdownFragment {
            return ReputationBreakdownFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_USER_ID, userId)
                    putInt(ARGUMENT_POST_TYPE, type)
                }
            }
        }
    }

    /**
     * Collapse threshold in pixels: 16dp converted for the device density, compared in
     * onOffsetChanged with the header height still visible.
     */
    private val mMinOffSetRange = NumberUtils.systemDpToPx(16)
    /**
     * Created on first access; onCreate calls injector().inject(this) before it first touches this
     * property.
     */
    private val mViewModel: ReputationViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[ReputationViewModel::class.java]
    }

    private val mAdapter: ReputationAdapter by lazy {
        ReputationAdapter(injector(), this, impressionTracker, this)
    }

    /**
     * Formatted total shown in the header and as the collapsed subtitle; it stays "-" until
     * totalKarmaState first emits.
     */
    private var mTotalReputation = "-"

    override fun getBaseRecyclerViewAdapter(): ReputationAdapter {
        return mAdapter
    }

    override fun init() {
        mBinding?.apply {
            // SUPPORT ACTION BAR
            setSupportActionBar(toolbar)
            // SUPPORT ENABLE BACK PRESSED BUTTON
            getSupportActionBar()?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_white_24dp)
            }

            // SETTING COLOR FILTER TO THE OVERFLOW
            getDrawable(R.drawable.ic_dots_vertical_24dp)?.apply {
                colorFilter =
                    PorterDuffColorFilter(getColorFromBinding(R.color.color_white), PorterDuff.Mode.SRC_IN)
                toolbar.overflowIcon = this
            }
        }

        changeStatusBarColour(R.color.color_sapphire_collapsed_toolbar)

        handleMenu()
        renderViews()
        handleObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        // When there are no arguments, nothing is loaded; a missing key inside a present bundle
        // reads as 0 through Bundle.getInt.
        arguments?.let {
            mViewModel.loadReputation(
                userId = it.getInt(ARGUMENT_USER_ID),
                postType = it.getInt(ARGUMENT_POST_TYPE)
            )
        }
    }

    private fun renderViews() {
        mBinding?.apply {
            // The fragment itself receives app bar offset changes, which arrive in
            // onOffsetChanged.
            appBarLayout.addOnOffsetChangedListener(this@ReputationBreakdownFragment)
            reputationHeading.text = getReputationHeading()
            LinkBuilder.on(textBuildReputation).addLink(
                ViewHelper.getBuilderLink(
                    context,
                    getFormattedString(R.string.label_click_build_reputation),
                    "https://docs.example/reputation",
                    R.style.TextAppearance_Body_Accent
                )
            ).build()
        }
    }

    /**
     * Any post type other than 2 falls back to the post reputation label; the header and the
     * collapsed toolbar title both use it.
     */
    private fun getReputationHeading(): String {
        // post type 2 shows the comment reputation
        return if (mViewModel.postType == 2) getString(R.string.label_comment_reputation)
        else getString(R.string.label_post_reputation)
    }

    override fun setTitle() {
        // the title is shown from onOffsetChanged
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.commonFeedLayout
    }

    override fun getImpressionScreenMeta(): Bundle {
        return Bundle()
    }

    override fun getFragmentName(): String {
        return ReputationBreakdownFragment::class.java.simpleName
    }

    override val totalReputation: Int
        get() = mViewModel.totalKarmaValue

    override val postType: Int
        get() = mViewModel.postType

    private fun handleMenu() {
        // Registered with viewLifecycleOwner as the owner; unmatched items return false, which
        // leaves them unconsumed for other handlers.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_help_support -> {
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create("sv_reputation_breakdown"))
                        true
                    }

                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ReputationBreakdownBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; later callbacks, such
        // as the karma collector, then take the null-safe path.
        mBinding = null
    }

    /**
     * verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so scrollView is the
     * header height still showing. Example: range 300px and offset -290 give 10px; at density 2
     * the threshold is 32px, so the title appears. Scrolling back to 32px or more hides it again.
     * The subtitle keeps whatever mTotalReputation held at the moment of collapsing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollView = appBarLayout.totalScrollRange + verticalOffset

        if (scrollView <= mMinOffSetRange && !mIsToolBarVisible) {
            getSupportActionBar()?.apply {
                title =
                    getReputationHeading().getColouredText(getColor(R.color.color_white))
                subtitle =
                    mTotalReputation.getColouredText(getColor(R.color.color_white))
                setDisplayShowTitleEnabled(true)
            }
            mIsToolBarVisible = true
        } else if (scrollView >= mMinOffSetRange && mIsToolBarVisible) {
            mIsToolBarVisible = false
            getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel? {
        return mViewModel
    }

    private fun handleObservers() {
        // launchWhenStarted pauses collection while the fragment is below STARTED; the scope
        // belongs to the fragment, not its view, so the binding may already be null here.
        lifecycleScope.launchWhenStarted {
            // Each emission is formatted once and cached, so onOffsetChanged can reuse the same
            // text.
            mViewModel.totalKarmaState.collect { it ->
                mTotalReputation = NumberUtils.formatNumber(it)
                mBinding?.reputationValue?.text = mTotalReputation
            }
        }
    }

    override fun dispose() {

    }
}
