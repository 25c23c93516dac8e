/*
 * Lets through only NavTabReSelectedEvent values whose position is 0; every other index yields
 * false.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.NavTabReSelectedEvent

internal object HomeTabReselectFilter : Function1<NavTabReSelectedEvent, Boolean> {
    override fun invoke(p1: NavTabReSelectedEvent): Boolean = p1.position == 0
}
