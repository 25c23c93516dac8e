/*
 * Opens the watchlist news screen in ContainerActivity from any FragmentActivity, as a function
 * object that callers invoke with the activity.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens

/**
 * Opens the watchlist news screen from the given activity.
 */
object PaperTradeWatchlistNewsClick : (FragmentActivity) -> Unit {
    /**
     * activity.run makes getString and startActivity act on the given activity. The news container
     * gets screen code 404, the localized title, null, and origin sv_watchlist_news for analytics.
     */
    override fun invoke(activity: FragmentActivity) = activity.run {
        val title = getString(R.string.label_watchlist_news)
        val bundle = Bundle().apply {
            putString("origin", "sv_watchlist_news")
        }
        startActivity(
            ContainerActivity.newIntent(
                this,
                ContainerActivityScreens.ContainerNewsFragment(
                    404,
                    title,
                    null,
                    extraAnalytics = bundle
                )
            )
        )
    }
}
