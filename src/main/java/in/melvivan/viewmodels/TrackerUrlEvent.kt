package `in`.melvivan.viewmodels

/**
 * Not sealed, so a `when` over this type needs an else branch.
 */
interface TrackerUrlEvent {

    /**
     * Named like ResponseEvent.OnTrackerUrlSuccess but carries a different share-source type.
     */
    data class OnTrackerUrlSuccess(
        val trackerUrl: String,
        val shareSource: GlobalIndicesWhatsAppShareSource,
    ) : TrackerUrlEvent
}
