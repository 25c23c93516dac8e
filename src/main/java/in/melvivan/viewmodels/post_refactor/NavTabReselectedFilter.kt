/*
 * Passes only tab-reselect events whose position is 0; any other position yields false.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.NavTabReSelectedEvent
import kotlin.jvm.internal.Lambda

internal object NavTabReselectedFilter : Lambda<Boolean>(1), (NavTabReSelectedEvent) -> Boolean {
    override fun invoke(it: NavTabReSelectedEvent): Boolean = it.position == 0
}
