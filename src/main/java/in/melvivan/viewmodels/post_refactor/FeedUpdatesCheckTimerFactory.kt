/*
 * Builds a new TimerFlowable on each invocation rather than sharing one instance.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.util.TimerFlowable

internal object FeedUpdatesCheckTimerFactory : Function0<TimerFlowable> {
    override fun invoke(): TimerFlowable = TimerFlowable()
}
