/*
 * Forwards a channel's details and prompt to the host activity when that host is a FeedActivityV2;
 * any other FragmentActivity receives nothing.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import androidx.fragment.app.FragmentActivity
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PromptData
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import kotlin.jvm.internal.Lambda

internal class ChannelDetailResponseLambda(
  private val channelData: ChannelData,
  private val promptData: PromptData,
) : Lambda<Unit>(1),
  Function1<FragmentActivity, Unit> {
  override fun invoke(activity: FragmentActivity) {
    // The type check guards the call, so other hosts are skipped without error.
    if (activity is FeedActivityV2) {
      activity.onChannelDetailResponse(channelData, promptData)
    }
  }
}
