package `in`.melvivan.viewmodels

/**
 * Not sealed, so a `when` over this type needs an else branch.
 */
interface TrackerUrlEvent {

    /**
     * Like ResponseEvent.FiiDiiTrackerUrlSuccess but carries a different share-source type.
     */
    data class TrackerUrlSuccess(
        val trackerUrl: String,
        val shareSource: GlobalIndicesWhatsAppShareSource,
    ) : TrackerUrlEvent
}
