package `in`.melvivan.viewmodels

import `in`.melvivan.one.model.FiiDiiResponse2

sealed class ResponseEvent {

    /**
     * The source is kept so handlers can tell what triggered the update.
     */
    data class OnResponseSuccess(
        val data: FiiDiiResponse2,
        val fiiDiiDataUpdateSource: FiiDiiDataUpdateSource,
    ) : ResponseEvent()

    /**
     * Uses FiiDiiWhatsAppShareSource, unlike TrackerUrlEvent's same-named class.
     */
    data class FiiDiiTrackerUrlSuccess(val trackerUrl: String, val fiiDiiShareSource: FiiDiiWhatsAppShareSource) : ResponseEvent()
}
