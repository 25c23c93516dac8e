/*
 * Collects post action events from a flow and shows one toast for each non-null event through the
 * fragment's toast handler. Each event subtype picks its own string resource, and null emissions
 * are dropped before any lookup.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.R
import `in`.melvivan.viewmodels.PostSaveEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostActionEventCollector(private val fragment: BasePostFragment) :
  FlowCollector<PostSaveEvent?> {
  override suspend fun emit(value: PostSaveEvent?) {
    if (value != null) {
      handleActionEvent(value)
    }
  }

  private fun handleActionEvent(postActionViewState: PostSaveEvent) {
    val message =
      when (postActionViewState) {
        is PostSaveEvent.Idle -> fragment.getString(R.string.toast_changed_post_entity_successfully)
        is PostSaveEvent.Loading -> fragment.getString(R.string.toast_mod_post_segment_change_success)
        is PostSaveEvent.Cancelled -> fragment.getString(R.string.toast_report_trade_success)
        is PostSaveEvent.PostSaved -> {
          // status 1 means the post is now saved
          if (postActionViewState.status == 1)
            // For example, status 1 shows toast_post_saved, while 0 or any other value shows
            // toast_post_unsaved.
            fragment.getString(R.string.toast_post_saved)
          else
            fragment.getString(R.string.toast_post_unsaved)
        }
        PostSaveEvent.Failed -> fragment.getString(R.string.toast_user_suspended)
      }
    // Exactly one toast is shown for each handled event.
    fragment.mToastHandler.showToast(message)
  }
}
