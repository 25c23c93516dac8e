/*
 * Connects a RecyclerView, its endless-scroll listener and swipe-to-refresh to a list view model,
 * and turns the view model's uiState and scrollState flows into UI changes. onViewCreated sets up
 * the layout manager, adapter and empty screen, then starts the view model. The first onResume
 * launches the flow collectors and the first fetch; later resumes only call onNonFirstResume. Each
 * ListState event goes to one overridable handler. mIsResume, set in onPause and onResume, gates
 * scroll updates, and isShimmerEnabled changes how progress is shown.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Px
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.EndlessScrollListener
import app.ui.adapter.BaseDataAdapter
import app.binding.PartialFeedBinding
import feed.FeedSource
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.one.ui.TrackingFragment
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.ui.util.LinearLayoutManagerWrapper
import `in`.melvivan.one.util.ToastHelper
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.ListState
import java.util.Date
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Subclasses supply the binding, view model and adapter; any of them may be null, and every use
 * here is null-guarded, so a null one just skips that step.
 */
abstract class BaseRecyclerViewFragment : TrackingFragment(), FeedSource {
  /**
   * These empty-screen values are read only as defaults when setupAnimationView runs in
   * onViewCreated, so setters take effect only if called before that, for example from init().
   */
  private var mEmptyViewTitle: String? = null

  private var mEmptyViewSubtitle: String? = null
  private var mEmptyImageView: Int? = null
  private var mEmptyButtonText: String? = null
  private var mEmptyButtonAction: (() -> Unit)? = null

  @Inject lateinit var toastHandler: ToastHelper

  open val origin: String
    get() = "undefined"

  /**
   * Lazy because requireContext() fails before the fragment is attached. One instance lives as
   * long as the fragment and is reattached to each new view.
   */
  private val mLayoutManager by lazy { LinearLayoutManagerWrapper(requireContext()) }

  private var mEndlessRecyclerViewScrollListener: EndlessScrollListener? = null

  /**
   * Not reset in onDestroyView, so flows are collected and the first fetch runs once per fragment
   * instance, not once per view.
   */
  private var mIsNewInstance = true

  private var isShimmerEnabled = false

  abstract fun getCommonFeedBinding(): PartialFeedBinding?
  abstract fun getBaseRecyclerViewModel(): BaseRecyclerViewModel?
  abstract fun getBaseRecyclerViewAdapter(): BaseDataAdapter?

  protected open val scrollType: Int
    get() = 2

  /**
   * This is the fragment's lifecycleScope, not the view's, so collectors started here outlive a
   * destroyed view and are cancelled only when the fragment is destroyed.
   */
  protected val coroutineScope = this.lifecycleScope

  override fun showComments(): Boolean {
    return false
  }

  /**
   * FeedSource defaults: no comments, zero ids and category, and an empty label. currentUserId is
   * read from the cached preferences on every access.
   */
  override val viewType: Int
    get() = 0

  override val userId: Int
    get() = 0

  override val pubCategory: Int
    get() = 0

  override val currentUserId: Int
    get() = mCacheSharedPreferences.getUserId()

  override val pubLabel: String
    get() = ""

  override fun getBaseViewModel(): BaseViewModel? = getBaseRecyclerViewModel()

  override fun getHorizontalAdapterList(
    dataType: HorizontalRecyclerViewSectionAdapter.DataType,
    position: Int,
    adapterData: DataModel?
  ): List<DataModel> {
    return listOf()
  }

  override fun getNextMessageTime(position: Int): Date? {
    return null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection follows super.onCreate, so toastHandler can be used from here on.
    injector().inject(this)
  }

  private fun handleUiElements() {

    getCommonFeedBinding()?.run {
      recyclerView.layoutManager = mLayoutManager
      // Kept in a field so resetRecyclerView can restart its page counting on refresh or
      // InitialState.
      mEndlessRecyclerViewScrollListener =
        object : EndlessScrollListener(mLayoutManager) {

          override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // A page is loaded only when the view model allows it for this scrollType.
            // The view model's page load starts before the subclass's own load-more work.
            if (getBaseRecyclerViewModel()?.canLoad(scrollType) == true) {
              getBaseRecyclerViewModel()?.fetch(true, false, scrollType)
              onRecyclerLoadMore(page, totalItemsCount, view)
            }
          }

          override fun afterScrolled(dx: Int, dy: Int) {
            onRecyclerViewScrollChange(dx, dy)
          }
        }
      // The cast only drops nullability; the field was assigned just above.
      recyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener as EndlessScrollListener)
      swipeRefreshContainer.apply {
        setProgressBackgroundColorSchemeColor(getColorFromView(R.color.color_bg_deep_light_grey))
        setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green)
        setOnRefreshListener {
          handlePageRefresh()
        }
      }
    }

    // Runs before init(), so a subclass that calls setEmptyTitle in init() overrides this default.
    mEmptyViewTitle = getString(R.string.label_title_empty_here)

  }

  private fun handleViews() {
    getCommonFeedBinding()?.recyclerView?.adapter = getBaseRecyclerViewAdapter()
  }

  /** Fills the empty screen with the image or animation, texts and optional action button */
  private fun setupAnimationView(
    emptyViewAnimation: Int = R.raw.anim_empty_saved_posts,
    title: String? = mEmptyViewTitle,
    subTitle: String? = mEmptyViewSubtitle,
    emptyImageView: Int? = mEmptyImageView,
    emptyButtonAction: (() -> Unit)? = mEmptyButtonAction
  ) {
    // A drawable resource wins over the animation. The button is shown only when both an action
    // and mEmptyButtonText are set; with an action but no text its visibility is left as it is.
    getCommonFeedBinding()?.viewAnimatedEmptyScreen?.run {
      if (emptyImageView != null) {
        lottieEmptyView.setImageDrawable(getDrawable(emptyImageView))
      } else {
        lottieEmptyView.setAnimation(emptyViewAnimation)
      }
      if (title != null) {
        textAnimatedEmptyTitle.visibility = View.VISIBLE
        textAnimatedEmptyTitle.text = title
      } else {
        textAnimatedEmptyTitle.visibility = View.GONE
      }
      if (subTitle != null) {
        textAnimatedEmptyDesc.visibility = View.VISIBLE
        textAnimatedEmptyDesc.text = subTitle
      } else {
        textAnimatedEmptyDesc.visibility = View.GONE
      }
      if (emptyButtonAction != null) {
        mEmptyButtonText?.let { buttonText ->
          btnEmpty.visibility = View.VISIBLE
          btnEmpty.setOnClickListener { emptyButtonAction.invoke() }
          btnEmpty.text = buttonText
        }
      } else {
        btnEmpty.visibility = View.GONE
      }
    }
  }

  private fun observeUiState() {
    coroutineScope.launch {
        // Without a view model the coroutine ends and nothing is collected.
        val uiStateFlow = getBaseRecyclerViewModel()?.uiState ?: return@launch
        uiStateFlow.collect(UiStateCollector(this@BaseRecyclerViewFragment))
    }
    // A separate coroutine is needed because collect suspends for as long as the flow is active,
    // so one coroutine could not collect both flows.
    coroutineScope.launch {
        val scrollFlow = getBaseRecyclerViewModel()?.scrollState ?: return@launch
        scrollFlow.collect(ScrollStateCollector(this@BaseRecyclerViewFragment))
    }
  }

  protected open fun onRecyclerViewScrollChange(dx: Int, dy: Int) {}

  open fun onRecyclerLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
    /** Sub classes must override this and implement page load mechanism*/
  }

  /**
   * Called from onViewCreated after the adapter is attached and before the empty screen is filled,
   * so it is the place to call the empty-view setters.
   */
  abstract fun init()

  /**
   * Runs once per fragment instance, after collection has started and the first fetch was
   * requested.
   */
  open fun onFirstResume() {}

  open fun onNonFirstResume() {}

  override fun onDestroyView() {
    // Detaching the layout manager matters because the same lazy instance is reused for the next
    // view, and RecyclerView rejects a LayoutManager already attached to another RecyclerView.
    getBaseRecyclerViewModel()?.clear()
    getCommonFeedBinding()?.recyclerView?.layoutManager = null
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()

    // While this is false, reselectUpdate and updateScrollState ignore requests unless
    // skipResumeState is set.
    mIsResume = false
  }

  override fun onResume() {
    super.onResume()
    mIsResume = true
    if (mIsNewInstance) {
      // Collection is launched before the first fetch request.
      observeUiState()
      getBaseRecyclerViewModel()?.fetch(false)
      onFirstResume()
      mIsNewInstance = false
    } else {
      onNonFirstResume()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Order matters: the layout manager and listeners come first, then the adapter, then init(),
    // then the empty screen that reads values init() may have set, and only then is the view model
    // started.
    handleUiElements()
    handleViews()
    init()
    setupAnimationView()
    getBaseRecyclerViewModel()?.start()
    getBaseRecyclerViewAdapter()?.setDelegateFragmentListener(this)
    getBaseRecyclerViewAdapter()?.initDelegates()
  }

  /** Reloads the list from scratch on swipe-to-refresh */
  protected open fun handlePageRefresh() {
    // The endless listener is reset first so page counting starts again from the top before the
    // reload.
    resetRecyclerView()
    getBaseRecyclerViewModel()?.fetch(false, true)
  }

  protected open fun handleError(errorInfo: ErrorResponse) {
    toastHandler.handleResponse(errorInfo)
  }

  protected open fun handleProgress(refreshing: Boolean) {
    getCommonFeedBinding()?.run {
      // Without shimmer the spinner just mirrors refreshing. With shimmer, a load that starts
      // while the list has no children keeps the spinner off, because the shimmer is the
      // indicator. For example, a first load with 0 children returns here; when it ends,
      // refreshing=false turns the spinner off and hides the shimmer 500 ms later.
      if (!isShimmerEnabled) {
        swipeRefreshContainer.isRefreshing = refreshing
      } else {
        if (refreshing && recyclerView.childCount <= 0) {

          return@run
        }
        swipeRefreshContainer.isRefreshing = refreshing
        recyclerView.postDelayed({ hideShimmer() }, 500L)
      }
    }
  }

  protected open fun handleEmptyScreen(isEmpty: Boolean) {
    if (isEmpty) {
      handleAnimationViewVisibility(View.VISIBLE)
      getCommonFeedBinding()?.viewAnimatedEmptyScreen?.lottieEmptyView?.playAnimation()
    } else {
      handleAnimationViewVisibility(View.GONE)
      getCommonFeedBinding()?.viewAnimatedEmptyScreen?.lottieEmptyView?.cancelAnimation()
    }
  }

  protected open fun handleDiffResult(
    diffResult: DiffUtil.DiffResult?,
    dataList: List<DataModel>?
  ) {
    diffResult?.apply {
      getBaseRecyclerViewAdapter()?.run {
        // The event's list is used, falling back to the view model's items. The data is set before
        // dispatchUpdatesTo so the adapter already holds the new list when the change
        // notifications arrive. A null diffResult does nothing.
        setDataModels(if (dataList != null) dataList else getBaseRecyclerViewModel()?.getItems())
        this@apply.dispatchUpdatesTo(this)
      }
    }
  }

  /** Handles diff result in case of updating horizontal layout items */
  protected open fun handleHorizontalDiffResult(
    diffResult: DiffUtil.DiffResult?,
    adapterData: DataModel?
  ) {
    // Changes inside a horizontal section go through the adapter's extras together with the model
    // of that section; a null diff is ignored.
    diffResult?.run {
      getBaseRecyclerViewAdapter()?.getAdapterExtras()?.notifyModelChanged(
        this,
        adapterData
      )
    }
  }

  protected open fun resetRecyclerView() {
    mEndlessRecyclerViewScrollListener?.reset()
  }

  open fun reselectUpdate(
          scrollState: ScrollState = ScrollState(),
          origin: String? = this.origin,
          extraParams: Bundle = Bundle()
  ) {
    // A reselect while paused is dropped unless skipResumeState is set.
    if (!scrollState.skipResumeState && !mIsResume) {
      return
    }
    val bundle = Bundle()
    bundle.putString("origin", origin)
    // putAll replaces existing keys, so extraParams can override "origin", while the two keys
    // written after it always win.
    bundle.putAll(extraParams)
    bundle.putInt("is_bottom_nav", Constants.IntFlags.toInt(scrollState.isReselectedBottomNav))
    // Reports -1 (RecyclerView.NO_POSITION) when no item is completely visible.
    bundle.putInt("num_posts_up", feedLayoutManager.findFirstCompletelyVisibleItemPosition())
    mAnalyticsTracker.logEvents(
            AnalyticsData.FirebaseEvent.create("reselect_click", bundle),
            AnalyticsData.AmplitudeEvent.create("reselect_click", bundle)
    )
    // The analytics event is logged before scrolling; updateScrollState repeats the resume check.
    updateScrollState(scrollState)
  }


  protected fun setEmptyImageDrawableRes(imageDrawableRes: Int?) {
    this.mEmptyImageView = imageDrawableRes
  }

  protected fun setEmptyTitle(title: String?) {
    this.mEmptyViewTitle = title
  }

  protected fun setEmptySubTitle(subtitle: String?) {
    this.mEmptyViewSubtitle = subtitle
  }

  protected fun setEmptyButtonAction(text: String?, clickAction: (() -> Unit)?) {
    mEmptyButtonAction = clickAction
    mEmptyButtonText = text
  }

  protected fun setShimmerStatus(shouldShimmerBeShown: Boolean, vararg layouts: View) {
    // Read by handleProgress. Each call appends the given layouts to the shimmer container.
    isShimmerEnabled = shouldShimmerBeShown
    getCommonFeedBinding()?.run {
        for (layout in layouts) {
            llShimmerContainer.addView(layout)
        }
        shimmerRootContainer.run {
            if (shouldShimmerBeShown) {
                showShimmer(true)
            } else {
                hideShimmer()
            }
            visibility = if (shouldShimmerBeShown) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
  }

  /**
   * Auto and Full pick fixed height dimensions; Custom uses its own height and width dimension
   * resources. Only Custom sets a width, and a null value leaves that side unchanged.
   */
  protected fun setEmptyViewLottieSize(size: BottomSheetSize) {
    getCommonFeedBinding()?.viewAnimatedEmptyScreen?.lottieEmptyView?.let { imageView ->
      val lottieHeight =
              if (size == BottomSheetSize.Auto) {
                        resources.getDimensionPixelSize(R.dimen.small_empty_screen_anim_height)
                      } else if (size == BottomSheetSize.Full) {
                        resources.getDimensionPixelSize(R.dimen.empty_screen_anim_height)
                      } else (size as? BottomSheetSize.Custom)?.height?.let {
                        resources.getDimensionPixelSize(it)
                      }
      val lottieWidth =
              (size as? BottomSheetSize.Custom)?.width?.let { resources.getDimensionPixelSize(it) }

      imageView.layoutParams =
              imageView.layoutParams.apply {
                if (lottieHeight != null) {
                  height = lottieHeight
                }
                if (lottieWidth != null) {
                  width = lottieWidth
                }
              }
    }
  }

  /**
   * Arguments are dimension resource ids that are resolved to pixels here, unlike
   * setEmptyViewPadding, which takes raw pixels.
   */
  protected fun setRecyclerViewPadding(
    start: Int = R.dimen.default_no_margin,
    top: Int = R.dimen.default_no_margin,
    end: Int = R.dimen.default_no_margin,
    bottom: Int = R.dimen.recycler_view_padding
  ) {
    getCommonFeedBinding()?.recyclerView?.setPadding(
      resources.getDimension(start).toInt(),
      resources.getDimension(top).toInt(),
      resources.getDimension(end).toInt(),
      resources.getDimension(bottom).toInt()
    )
  }

  /**
   * Default values are resolved from resources at each call; top and bottom default to 0 px.
   */
  protected fun setEmptyViewPadding(
    @Px start: Int =
      resources.getDimension(R.dimen.general_spacing_40).toInt(),
    @Px top: Int = 0,
    @Px end: Int =
      resources.getDimension(R.dimen.general_spacing_40).toInt(),
    @Px bottom: Int =  0
  ) {
    getCommonFeedBinding()?.viewAnimatedEmptyScreen?.root?.setPadding(start, top, end, bottom)
  }

  protected fun setNestedScrolling(shouldEnable: Boolean) {
    getCommonFeedBinding()?.recyclerView?.isNestedScrollingEnabled = shouldEnable
  }

  protected fun showTopDivider() {
    getCommonFeedBinding()?.includeTopDivider?.root?.visibility = View.VISIBLE
  }

  /**
   * center is half the visible span and also a child index. For example, with visible rows 10 to
   * 16, center is 3 and listViewCenter is the adapter position of child 3, say 13. A target of 5
   * lies above it, giving max(5-3, 0) = 2; a target of 20 gives min(23, itemCount). Returns 0 when
   * there is no binding.
   */
  protected fun getCenterPosition(centerPosition: Int): Int {
    val centerPos =
      getCommonFeedBinding()?.recyclerView?.let { recyclerView ->
        val center = (feedLayoutManager.findLastVisibleItemPosition() - feedLayoutManager.findFirstVisibleItemPosition()) / 2

        val listViewCenter = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(center))

        val isAbove = centerPosition < listViewCenter
        when {
          isAbove -> max(centerPosition - center, 0)
          else ->
            min(centerPosition + center, getBaseRecyclerViewAdapter()?.itemCount ?: 0)
        }
      } ?: 0

    return centerPos
  }

  protected fun updateScrollState(scrollState: ScrollState) {
    getCommonFeedBinding()?.run {
        // This returns from updateScrollState itself, because run is inline.
        if (!scrollState.skipResumeState && !mIsResume) {
            return
        }
        if (scrollState.isSmoothScroll) {
            if (scrollState.scrollToPosition == 0) {
                // Jump closer first so the smooth scroll to the top stays short
                if (feedLayoutManager.findFirstVisibleItemPosition() >= 25) {
                    recyclerView.scrollToPosition(20)
                }
                recyclerView.smoothScrollToPosition(0)
            } else {
                recyclerView.smoothScrollToPosition(
                    scrollState.scrollToPosition
                )
            }
        } else {
            // The offset is passed as the pixel offset of scrollToPositionWithOffset, measured
            // from the top of the list.
            feedLayoutManager.scrollToPositionWithOffset(scrollState.scrollToPosition, scrollState.offSet)
        }
        if (scrollState.rippleAnimation) {
            // The ripple waits 1000 ms so the scroll can settle. If the row at that position has
            // no bound holder by then, nothing is shown.
            recyclerView.postDelayed({
                val viewHolder =
                    recyclerView.findViewHolderForAdapterPosition(
                        scrollState.scrollToPosition
                    )

                viewHolder?.apply {
                    ViewHelper.showRippleEffect(itemView, null, 2000)
                }
            }, 1000L)
        }
    }
  }

  protected open fun handleAnimationViewVisibility(visibility: Int) {
    getCommonFeedBinding()?.viewAnimatedEmptyScreen?.root?.visibility = visibility
  }

  /** Hides predefined shimmer layout */
  internal fun hideShimmer() {
    // Used both after progress ends and on an empty state, so the shimmer never covers the list or
    // the empty screen.
    getCommonFeedBinding()?.shimmerRootContainer?.hideShimmer()
    getCommonFeedBinding()?.shimmerRootContainer?.visibility = View.GONE
  }

  /**
   * Every scroll and visible-position query in this class goes through this property.
   */
  protected open val feedLayoutManager: LinearLayoutManagerWrapper
    get() = mLayoutManager

  /**
   * Maps each ListState to exactly one handler; null or unmatched events are ignored.
   */
  private class UiStateCollector(private val fragment: BaseRecyclerViewFragment) :
    FlowCollector<ListState?> {

    override suspend fun emit(uiEvent: ListState?) = handleUiState(uiEvent)

    private fun handleUiState(uiEvent: ListState?) {
        when (uiEvent) {
            is ListState.LoadingState -> fragment.handleProgress(uiEvent.isLoading)
            is ListState.ErrorState -> fragment.handleError(uiEvent.errorInfo)
            is ListState.ListDiffState ->
                fragment.handleDiffResult(uiEvent.diffResult, uiEvent.newDataModelList)
            is ListState.EmptyState -> {
                // The shimmer is hidden before the empty screen is shown so it does not cover it.
                if (uiEvent.isEmpty) {
                    fragment.hideShimmer()
                }
                fragment.handleEmptyScreen(uiEvent.isEmpty)
            }
            is ListState.InitialState -> { fragment.resetRecyclerView() }
            is ListState.HorizontalListDiffState ->
                fragment.handleHorizontalDiffResult(
                    uiEvent.diffResult,
                    uiEvent.targetAdapterData
                )
            else -> return
        }
    }
  }

  /**
   * Null emissions are ignored. Reselect events go through reselectUpdate, which logs analytics
   * and then scrolls; all others scroll directly.
   */
  private class ScrollStateCollector(private val fragment: BaseRecyclerViewFragment) : FlowCollector<ScrollState?> {

    override suspend fun emit(scrollState: ScrollState?) = handleScrollState(scrollState)

    private fun handleScrollState(scrollState: ScrollState?) {
        if (scrollState == null) {
            return
        }
        if (scrollState.isReselected) {
            fragment.reselectUpdate(scrollState)
        } else {
            fragment.updateScrollState(scrollState)
        }
    }
  }
}
