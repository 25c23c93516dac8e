/*
 * Collects view events from a flow and turns each into a fragment call, such as a channel detail
 * response, a create-post bar update or a send-failure reset.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.viewmodels.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostUiStateCollector(private val fragment: BasePostFragment) : FlowCollector<ViewEvent?> {
  override suspend fun emit(value: ViewEvent?) {
    handleUiState(value)
  }

  private fun handleUiState(uiState: ViewEvent?) {
    // Reset maps to onPostSendFail, and Dismissed maps to onApiResponseScreenView.
    when (uiState) {
      is ViewEvent.Dismissed -> fragment.onApiResponseScreenView()
      is ViewEvent.OnChannelDetailResponse ->
        fragment.onChannelDetailResponse(
          uiState.channelData,
          uiState.promptData,
        )
      is ViewEvent.OnPostEventReceived ->
        fragment.onPostEventReceived(
          uiState.isSequenceBroken,
        )
      is ViewEvent.Reset -> fragment.onPostSendFail()
      is ViewEvent.UpdateCreatePostBar ->
        fragment.updateCreatePostBar(
          uiState.channelData,
          uiState.postData,
        )
      is ViewEvent.Refresh -> {}
      // Refresh and null emissions are accepted but change nothing on the fragment.
      null -> {}
    }
  }
}
