/*
 * Handles a tap on a community post by opening either the paper trade details screen or the post
 * detail screen from the given Context. The choice depends on the post's type and trade id, both
 * read when the tap happens rather than when the action is built.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.content.Context
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import kotlin.jvm.internal.Lambda

internal class CommunityPostClickLambda(
  private val postData: PostData,
  private val fragment: BasePostFragment,
  private val postId: Int,
  private val postIds: Triple<Int, Int, Int?>,
) : Lambda<Unit>(1),
  Function1<Context, Unit> {
  override fun invoke(context: Context) {
    val tradeId = postData.tradeId()

    context.startActivity(
      // post type 5 with a trade id opens the paper trade details
      if (postData.type() == 5 && tradeId != null) {
        ContainerActivity.buildIntentWithToolbar(
          context,
          ContainerActivityScreens.ContainerPaperTradeDetailsFragment(
            tradeId = tradeId,
            source = fragment.origin,
          ),
        )
      } else {
        // Otherwise opens post detail with postId plus the second and third ids of the triple; a
        // type 5 post whose trade id is null also lands here.
        PostDetailActivity.createIntentWithAnalytics(
          context,
          postId,
          postIds.second,
          postIds.third,
          false,
          fragment.mCurrentScreenParentTrackingParams,
        )
      },
    )
  }
}
