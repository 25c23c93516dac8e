/*
 * Shows a screen that explains the news categories, either inside an education flow or as a
 * standalone page with a toolbar menu. newInstance stores the education flag in the arguments, and
 * onCreate reads it back after injection. onViewCreated then fills the four category cards and
 * wires the click listeners. Only outside education mode does it also install the menu, observe
 * the view model's userAddedFlow and request a refresh. All view access goes through the nullable
 * binding, which exists only between onCreateView and onDestroyView.
 */
package `in`.melvivan.one.ui.fragment.news

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AboutNewsBinding
import app.binding.AddMoreStocksBinding2
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AnalyticsTracker.Companion.userProfileBundleDefault
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.getSpannedText
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.EducationActions
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.watchlist.NewsHomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AboutNewsFragment : BaseFragment(), IFragment {

  /**
   * Set in onCreateView and cleared in onDestroyView, so null-safe calls here do nothing when no
   * view exists.
   */
  private var mBinding: AboutNewsBinding? = null
  private var mIsEducation: Boolean = false
  /**
   * Invoked only by the got-it button; if no callback was registered, tapping it does nothing.
   */
  private var mEducationActionCallback: ((action: EducationActions) -> Unit)? = null
  /**
   * Built on first access rather than at construction, from this fragment's own view model store.
   */
  private val mViewModel: NewsHomeViewModel by lazy {
    ViewModelProvider(
      viewModelStore,
      viewModelFactory
    ).get(NewsHomeViewModel::class.java)
  }
  /**
   * Serves as the screen-view event name and as the origin value sent with click analytics and
   * help feedback metadata.
   */
  private val origin = "sv_about_news"

  companion object {
    private const val EXTRA_IS_EDUCATION = "`in`.melvivan.one.ui.fragment.news..AboutNewsFragment.EXTRA_IS_EDUCATION"

    @JvmStatic
    fun newInstance(isEducation: Boolean) = AboutNewsFragment().apply {
      arguments = Bundle().apply {
        putBoolean(EXTRA_IS_EDUCATION, isEducation)
      }
    }
  }

  fun setEducationActionCallback(educationActionCallback: (action: EducationActions) -> Unit) {
    mEducationActionCallback = educationActionCallback
  }

  override fun dispose() {}
  override fun getFragmentName(): String {
    return "NewsFragment"
  }

  override fun setTitle() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injector().inject(this)
    // getBoolean returns false for a missing key, and the safe call skips null arguments, so the
    // flag defaults to false when the fragment is not built through newInstance.
    arguments?.getBoolean(EXTRA_IS_EDUCATION)?.let {
      mIsEducation = it
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = AboutNewsBinding.inflate(inflater, container, false)
    return mBinding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mBinding = null
  }

  override fun onResume() {
    super.onResume()
    // Logs a screen view to both Firebase and Amplitude on every resume, not just the first
    // display, using the signed-in user's profile bundle.
    val bundle = userProfileBundleDefault(mCacheSharedPreferences.getSignedInUser())
    mAnalyticsTracker.trackFirebaseAmplitude(FirebaseEvent.ofNameAndBundle(origin,
      bundle), AmplitudeEvent.ofNameAndBundle(origin,
      bundle)
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    handleListeners()
    // In education mode there is no menu, no observer and no refresh, so the add-more-stocks group
    // keeps its layout default visibility.
    if (!mIsEducation) {
      handleMenu()
      handleObservers()
      mViewModel.refresh(true)
    }
  }

  private fun handleListeners() {
    mBinding?.run {
      layoutWatchlistNews.containerAddMoreStocks.setOnClickListener {
        val bundle = Bundle().apply {
          putString("origin", origin)
        }
        // The same event name and bundle go to both analytics backends.
        mAnalyticsTracker.trackFirebaseAmplitude(
          FirebaseEvent.ofNameAndBundle(
            "wl_from_news_click",
            bundle
          ),
          AmplitudeEvent.ofNameAndBundle(
            "wl_from_news_click",
            bundle
          )
        )
        getAttachedFragmentActivity {
          startActivity(MainActivity.createIntentWithExtras(this, 1, 1, null, false))
        }
      }
      gotItButton.setOnClickListener {
        // Hands control back to the owner of the education flow to close it.
        mEducationActionCallback?.invoke(EducationActions.DISMISS_BOTTOM_SHEET)
      }
    }
  }

  private fun handleMenu() {
    getSupportActionBar()?.title = getString(R.string.label_about_news)
    val menuProvider = object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_help_support, menu)
      }


      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
          R.id.menu_help_support -> {
            openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
            true
          }
          R.id.menu_disclaimer -> {
            openDisclaimer()
            true
          }
          else -> false
        }
      }
    }
    // Tied to the view lifecycle, so the menu is removed along with the view and is not added
    // twice when the view is recreated.
    addMenuProvider(menuProvider, viewLifecycleOwner)
  }

  private fun initViews() {
    mBinding?.run {
      // Builds the plain description, a space, then the add-now label styled as a heavy caption
      // and underlined, e.g. "<description> Add now".
      layoutWatchlistNews.textAddMoreStocks.text = SpannableStringBuilder()
        .append(this@run.getFormattedString(R.string.label_add_more_stocks_description))
        .append(" ")
        .append(
          this@run.getFormattedString(R.string.label_add_now).getSpannedText(
            TextAppearanceSpan(requireContext(), R.style.TextAppearance_Caption_Heavy),
            UnderlineSpan()
          )
        )
      // Education mode shows the introducing title and the got-it button; otherwise the plain news
      // title is shown and the button is removed from layout.
      if (mIsEducation) {
        newsTitleText.text = this.getFormattedString(R.string.label_introducing_news)
        gotItButton.visibility = View.VISIBLE
      } else {
        gotItButton.visibility = View.GONE
        newsTitleText.text = this.getFormattedString(R.string.label_news)
      }
      renderNewTypeCardItem(
        title = this.getFormattedString(R.string.label_hot_news),
        description = this.getFormattedString(
          R.string.label_hot_description
        ),
        card = this.hotNews
      )
      // The brokerage card is the only one whose divider is hidden; the other three use the
      // default and keep theirs.
      renderNewTypeCardItem(
        title = this.getFormattedString(R.string.label_brokerage_report),
        description = this.getFormattedString(
          R.string.label_brokerage_report_description
        ),
        hideDivider = true,
        card = this.brokerageReport
      )
      renderNewTypeCardItem(
        title = this.getFormattedString(R.string.label_latest_news),
        description = this.getFormattedString(
          R.string.label_latest_news_description
        ),
        card = this.latestNews
      )
      renderNewTypeCardItem(
        title = this.getFormattedString(R.string.label_news_for_you),
        description = this.getFormattedString(
          R.string.label_watchlist_news_description
        ),
        card = this.layoutWatchlistNews
      )
    }
  }

  private fun renderNewTypeCardItem(
    title: String,
    description: String,
    hideDivider: Boolean = false,
    card: AddMoreStocksBinding2
  ) {
    card.textTitle.text = title
    card.textDescription.text = description
    // Default hideDivider false gives VISIBLE; true gives GONE.
    card.listItemDivider.root.visibility = if (!hideDivider) View.VISIBLE else View.GONE
  }

  private fun handleObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Runs in the view lifecycle scope, so collection stops with the view. collectLatest drops
      // an unfinished update when a newer value arrives. For example, true outside education mode
      // shows the group, and false hides it.
      mViewModel.userAddedFlow.collectLatest {
        mBinding?.layoutWatchlistNews?.groupAddMoreStocks?.visibility =
          if (it && !mIsEducation) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * Exposes the same lazily created news view model to the base fragment.
   */
  override fun getBaseViewModel(): BaseViewModel {
      return mViewModel
    }
}
