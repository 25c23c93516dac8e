/*
 * Immutable scroll request: target position, offset, smooth or instant, ripple, resume-skipping
 * and reselection flags.
 */
package `in`.melvivan.viewmodels

data class ScrollState(
    val isSmoothScroll: Boolean = true,
    val scrollToPosition: Int = 0,
    val offSet: Int = 0,
    val rippleAnimation: Boolean = false,
    val skipResumeState: Boolean = true,
    val isReselected: Boolean = false,
    val isReselectedBottomNav: Boolean = false,
)
