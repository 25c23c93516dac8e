/*
 * Shows a star rating screen, sends the chosen star count through RatingViewModel, and then tells
 * the host what to open next through a callback. The bar listener rounds the bar value into rating
 * and recolors a label and the star layers. The submit button checks that value, stores it, logs a
 * high or low analytics event, saves the next bottom-sheet event in bottomSheetState and asks the
 * view model to send the rating. A FeedbackSuccess event marks the rating as submitted and passes
 * bottomSheetState to the callback, with the returned rating id filled in on the low path. Opening
 * the screen is tracked, and so is leaving it without a successful send, which also saves a skip
 * time.
 */
package `in`.melvivan.one.ui.fragment.rating

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.RatingBinding
import app.ui.ThemeAttrs
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.RatingEvent
import `in`.melvivan.one.ui.fragment.bottom_sheets.RatingSheetEvent
import `in`.melvivan.viewmodels.FeedbackEvent
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.RatingViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class RatingFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding?. calls elsewhere do
     * nothing while no view exists.
     */
    private var binding: RatingBinding? = null
    /**
     * Supplied by the host through setRatingActionCallback; if it is never set, a successful send
     * changes ratingSubmitted but notifies nobody.
     */
    private var ratingActionCallback: ((RatingSheetEvent) -> Unit)? = null
    /**
     * Written only by the submit click and read when FeedbackSuccess arrives; if it is still null
     * at that point, no callback is made.
     */
    private var bottomSheetState: RatingEvent? = null
    /**
     * Last rounded value from the rating bar, null until the bar first reports a change.
     */
    private var rating: Int? = null
    /**
     * Becomes true only on FeedbackSuccess, so tapping submit without a successful response still
     * counts as a skip in onDestroy.
     */
    private var ratingSubmitted = false

    /**
     * Created on first access, which is start() in onCreate, after injection.
     */
    private val ratingViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[RatingViewModel::class.java]
    }

    fun setRatingActionCallback(ratingActionCallback: (RatingSheetEvent) -> Unit) {
        this.ratingActionCallback = ratingActionCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RatingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the first access to ratingViewModel on the next line, which
        // builds it with viewModelFactory.
        injector().inject(this)
        ratingViewModel.start()
        val bundle = Bundle()
        bundle.putString("action_type", "in_app_rating_open")
        mAnalyticsTracker.track(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("in_app_rating", bundle),
            AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "in_app_rating_open")
        )
    }

    private fun handleObservers() {
        // Both collectors run in the view lifecycle scope, so they are cancelled with the view.
        // They are launched separately because collect suspends, so a second collect in the same
        // coroutine would wait for the first flow to finish.
        viewLifecycleOwner.lifecycleScope.launch {
            ratingViewModel.uiState.collect { it ->
                when (it) {
                    is ListState.LoadingState -> {
                        binding?.progressBar?.visibility =
                            if (it.isLoading) View.VISIBLE else View.GONE
                    }

                    is ListState.ErrorState -> {
                        // States other than loading and error are ignored here.
                        mToastHandler.handleResponse(it.errorInfo)
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ratingViewModel.events.collect { event ->
                when (event) {
                    is FeedbackEvent.FeedbackSuccess -> {
                        ratingSubmitted = true
                        // For the low-rating path, the saved event carried a null id, and it is
                        // rebuilt with the id from the response. For example, rating 3 becomes
                        // OpenHelpUsImproveFragment(3, ratingId). Any other saved event, such as
                        // RatingSkipped, is passed on unchanged.
                        bottomSheetState?.let { currentState ->
                            ratingActionCallback?.invoke(
                                when (currentState) {
                                    is RatingEvent.OpenHelpUsImproveFragment -> {
                                        RatingEvent.OpenHelpUsImproveFragment(
                                            rating,
                                            event.ratingId
                                        )
                                    }

                                    else -> {
                                        currentState
                                    }
                                }
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Requires binding, so it runs from onViewCreated. If the view is gone, nothing is wired.
     */
    private fun handleViewClicks() {
        binding?.let { binding ->
            binding.ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    val stars = ratingBar.progressDrawable as LayerDrawable
                    // roundToInt rounds ties up, so 3.5 becomes 4 and 2.4 becomes 2. A value that
                    // is not 0 to 5 matches no branch below, and then only layers 1 and 0 are
                    // retinted.
                    this.rating = rating.roundToInt()
                    when (this.rating) {
                        // Zero restores the prompt text and the theme's default star color, so
                        // clearing the bar undoes an earlier colored state.
                        0 -> {
                            binding.tapOnStarText
                                .setTextColor(
                                    ThemeAttrs.getThemeColor(
                                        requireContext(),
                                        R.attr.colorTextSecondary,
                                    )
                                )
                            binding.tapOnStarText.text = getString(R.string.label_tap_on_stars_to_rate)
                            // Layer 2 of the progress drawable takes the color that goes with each
                            // rating label; layers 1 and 0 are reset after the when for every
                            // value.
                            DrawableCompat.setTint(
                                stars.getDrawable(2),
                                ThemeAttrs.getThemeColor(
                                    requireContext(),
                                    R.attr.colorRatingStarDefault
                                )
                            )
                        }

                        1 -> {
                            binding.tapOnStarText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_very_poor
                                )
                            )
                            binding.tapOnStarText.text = getString(R.string.label_very_poor)
                            DrawableCompat.setTint(
                                stars.getDrawable(2),
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_very_poor
                                )
                            )
                        }

                        2 -> {
                            binding.tapOnStarText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_poor
                                )
                            )
                            binding.tapOnStarText.text = getString(R.string.label_poor)
                            DrawableCompat.setTint(
                                stars.getDrawable(2), ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_poor
                                )
                            )
                        }

                        3 -> {
                            binding.tapOnStarText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_fair
                                )
                            )
                            binding.tapOnStarText.text = getString(R.string.label_average)
                            DrawableCompat.setTint(
                                stars.getDrawable(2), ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_fair
                                )
                            )
                        }

                        4 -> {
                            binding.tapOnStarText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_good
                                )
                            )
                            binding.tapOnStarText.text = getString(R.string.label_good)
                            DrawableCompat.setTint(
                                stars.getDrawable(2), ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_good
                                )
                            )
                        }

                        5 -> {
                            binding.tapOnStarText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_excellent
                                )
                            )
                            binding.tapOnStarText.text = getString(R.string.label_excellent)
                            DrawableCompat.setTint(
                                stars.getDrawable(2),
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_rating_excellent
                                )
                            )
                        }
                    }
                    // Runs on every change, whatever the value: layer 1 is made transparent and
                    // layer 0 gets the default star color.
                    DrawableCompat.setTint(
                        stars.getDrawable(1),
                        ContextCompat.getColor(requireContext(), R.color.color_transparent),
                    )
                    DrawableCompat.setTint(
                        stars.getDrawable(0),
                        ThemeAttrs.getThemeColor(requireContext(), R.attr.colorRatingStarDefault)
                    )
                }

            binding.submitButton.setOnClickListener {
                // Blocks submission until at least one star is chosen, either because the bar was
                // never touched or because it was cleared to zero.
                if (rating == 0 || rating == null) {
                    mToastHandler.showSnackbarNow(getString(R.string.toast_provide_rating))
                } else {
                    val bundle = Bundle()
                    // The star count is saved locally before the network send, so it is stored
                    // even if the send later fails.
                    rating?.let { mCacheSharedPreferences.setAppStarRating(it) }
                    // Only exactly 5 counts as high. Ratings 1 to 4 go to the else branch and lead
                    // to the help-us-improve event.
                    if (rating == 5) {
                        bundle.putString("action_type", "app_pre_rating_high")
                        bundle.putString("rating_value", java.lang.String.valueOf(rating))
                        mAnalyticsTracker.track(
                            AnalyticsData.FirebaseEvent.ofNameAndBundle("in_app_rating", bundle),
                            AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(
                                "home",
                                "app_pre_rating_high", java.lang.String.valueOf(rating)
                            )
                        )
                        // On a high rating, the event handed to the callback after success is
                        // RatingSkipped.
                        bottomSheetState = RatingEvent.RatingSkipped
                    } else {
                        bundle.putString("action_type", "app_pre_rating_low")
                        bundle.putString("rating_value", java.lang.String.valueOf(rating))
                        mAnalyticsTracker.track(
                            AnalyticsData.FirebaseEvent.ofNameAndBundle("in_app_rating", bundle),
                            AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(
                                "home",
                                "app_pre_rating_low", java.lang.String.valueOf(rating)
                            )
                        )
                        // The rating id is unknown until the server responds, so it is null here
                        // and filled in by the FeedbackSuccess handler.
                        bottomSheetState = RatingEvent.OpenHelpUsImproveFragment(rating, null)
                    }
                    // The result comes back asynchronously through ratingViewModel.events, not as
                    // a return value. That is why the next step is kept in bottomSheetState.
                    ratingViewModel.sendAppRatingWithFeedBack(rating)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls depend on binding, which onCreateView has already set by this point.
        handleViewClicks()
        handleObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The view-scoped collectors stop with the lifecycle as well.
        binding = null
    }

    override fun onDestroy() {
        // Runs whenever the fragment is destroyed without a FeedbackSuccess, including after a
        // failed send. It logs a "later" event and records the current time as the last skip.
        if (!this.ratingSubmitted) {
            val bundle = Bundle()
            bundle.putString("action_type", "in_app_rating_later")
            this.mAnalyticsTracker.track(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("in_app_rating", bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "in_app_rating_later")
            )
            this.mCacheSharedPreferences.setLastSkipAppRatingTime(System.currentTimeMillis())
            // Saves the dialog type value passed here along with the skip time above.
            this.mCacheSharedPreferences.setLastSkipRatingDialogType(3)
        }
        super.onDestroy()
    }

    companion object Factory {
        /**
         * Takes no arguments; the host attaches the result callback afterwards with
         * setRatingActionCallback.
         */
        fun newInstance(): RatingFragment {
            return RatingFragment()
        }
    }
}
