package `in`.melvivan.viewmodels

/**
 * What a post action ended in, each shown as one toast: the post's entity changed (Idle), its mod
 * segment changed (Loading), the trade was reported (Cancelled), the post was saved or unsaved
 * (PostSaved, status 1 saved), the user was suspended from the pub (Failed).
 */
sealed class PostSaveEvent {

    object Idle : PostSaveEvent()

    object Loading : PostSaveEvent()

    object Cancelled : PostSaveEvent()

    data class PostSaved(val status: Int) : PostSaveEvent()

    object Failed : PostSaveEvent()
}
