/*
 * Sends each Throwable to Logger.e with a fixed message about the battery optimization prompt.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

internal object BatteryOptimizationPromptErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = Logger.e(p1, "Error in removing battery optimization prompt")
}
