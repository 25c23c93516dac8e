/*
 * Shows a rate-the-app screen, logs an analytics event when it opens, and either sends the user to
 * the store listing or records a skip when the fragment is destroyed without that happening. The
 * `rated` flag links the click handler and `onDestroy`: once a click sets it, the "later" event
 * and the skip bookkeeping are not run. A caller that wants to hear about the click registers a
 * callback through `setPlayStoreRatingCallback` before the user taps. Both paths also write
 * timestamps into `mCacheSharedPreferences`.
 */
package `in`.melvivan.one.ui.fragment.rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RateUsOnPlaystoreBinding
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.RatingEvent
import `in`.melvivan.one.ui.fragment.bottom_sheets.RatingSheetEvent

class AppRatingDialogFragment :
    BaseFragment() {

    private var binding: RateUsOnPlaystoreBinding? = null
    private var playStoreRatingCallback: ((RatingSheetEvent) -> Unit)? = null
    /**
     * Set only by the rate-now click; `onDestroy` reads it to decide whether this visit ended
     * without rating.
     */
    private var rated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any tracker or preference call in this class.
        injector().inject(this)

        val b = Bundle()
        b.putString("action_type", "app_rating_open")
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("app_rating", b),
            AnalyticsEvent.ofCategoryAndAction("home", "app_rating_open")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RateUsOnPlaystoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewClicks()
    }

    private fun handleViewClicks() {

        binding?.buttonProceed?.setOnClickListener {
            onRateNowClicked(it)
        }
    }

    private fun onRateNowClicked(it: View) {
        // Marked first so that, whatever happens below, `onDestroy` no longer records this visit
        // as a skip.
        rated = true
        val b = Bundle()
        b.putString("action_type", "app_rating_go_to_playstore")
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("app_rating", b),
            AnalyticsEvent.ofCategoryAndAction("home", "app_rating_go_to_playstore")
        )

        openPlayStoreListing()
        // Stores the rating time and turns the dialog off, then notifies through the optional
        // callback; with no callback registered the notification is dropped.
        mCacheSharedPreferences.setLastAppRatingTime(System.currentTimeMillis())
        mCacheSharedPreferences.setRatingDialogAvailable(false)
        playStoreRatingCallback?.invoke(RatingEvent.RatingCancelled)
    }

    override fun onDestroy() {
        // Any destroy without a prior click counts as "later": it logs that event, stores the skip
        // time and stores 4 as the last skipped dialog type.
        if (!rated) {
            val b = Bundle()
            b.putString("action_type", "app_rating_later")
            mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("app_rating", b),
                AnalyticsEvent.ofCategoryAndAction("home", "app_rating_later")
            )
            mCacheSharedPreferences.setLastSkipAppRatingTime(System.currentTimeMillis())
            mCacheSharedPreferences.setLastSkipRatingDialogType(4)
        }
        super.onDestroy()
    }

    private fun openPlayStoreListing() {
        // The first attempt starts the view intent directly; if that throws, the catch retries the
        // same URL only when the package manager resolves an activity for it, and otherwise shows
        // a toast.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                )
            )
        } catch (exception: Exception) {
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                )
            // When the fragment has no context, neither the retry nor the toast happens.
            context?.let {
                it.packageManager?.let { pm ->
                    if (intent.resolveActivity(pm) != null) {
                        startActivity(intent)
                    } else {
                        mToastHandler.showToast(getString(R.string.toast_google_play_store_not_found))
                    }
                }
            }
        }
    }

    fun setPlayStoreRatingCallback(playStoreRatingActionCallback: (RatingSheetEvent) -> Unit) {
        this.playStoreRatingCallback = playStoreRatingActionCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): AppRatingDialogFragment {
            return AppRatingDialogFragment()
        }

    }
}
