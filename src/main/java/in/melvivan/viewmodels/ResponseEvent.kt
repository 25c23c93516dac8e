/*
 * Sealed response events: a FiiDiiTrend with the source that updated it, or a tracker URL with its
 * share source.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.one.model.FiiDiiTrend

sealed class ResponseEvent {

    data class OnResponseSuccess(
        val data: FiiDiiTrend,
        val fiiDiiDataUpdateSource: FiiDiiDataUpdateSource,
    ) : ResponseEvent()

    data class FiiDiiTrackerUrlSuccess(val trackerUrl: String, val fiiDiiShareSource: FiiDiiWhatsAppShareSource) : ResponseEvent()
}
