/*
 * Opens the main activity from any fragment activity via MainActivity.createIntentWithExtras; as a
 * stateless object, one shared instance serves every caller.
 */
package `in`.melvivan.one.ui.fragment.news

import androidx.fragment.app.FragmentActivity
import `in`.melvivan.one.ui.MainActivity

internal object OpenMainActivity : (FragmentActivity) -> Unit {
            override fun invoke(activity: FragmentActivity) {
                activity.startActivity(
                    MainActivity.createIntentWithExtras(
                        activity,
                        1,
                        1,
                        null,
                        false
                    )
                )
            }
        }
