/*
 * Launches the down-vote reasons screen for one post, passing the post, its list position and the
 * fragment's screen-view value inside a toolbar container intent.
 */
package `in`.melvivan.one.ui.fragment.news

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens

internal class DownVoteReasonsLauncher(
        private val postData: PostData,
        private val position: Int,
        private val fragment: WatchlistNewsFragment
    ) : (FragmentActivity) -> Unit {
        override fun invoke(activity: FragmentActivity) {
            // amplitudeScreenView is read here, at invoke time, so a change made on the fragment
            // after construction is still picked up.
            activity.startActivity(ContainerActivity.buildIntentWithToolbar(
                activity,
                ContainerActivityScreens.ContainerDownVoteReasons(
                    postData,
                    position,
                    "",
                    fragment.amplitudeScreenView,
                    null,
                    Bundle()
                )
            ))
        }
    }
