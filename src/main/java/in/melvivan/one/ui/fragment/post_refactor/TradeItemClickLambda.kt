/*
 * Opens paper trade details for a trade item tap when a usable trade id exists, and otherwise
 * falls back to the post's detail screen.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.content.Context
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import kotlin.jvm.internal.Lambda

internal class TradeItemClickLambda(
  private val tradeId: Int?,
  private val fragment: BasePostFragment,
  private val postId: Int,
) : Lambda<Unit>(1),
  Function1<Context, Unit> {
  override fun invoke(context: Context) {
    context.startActivity(
      if (tradeId != null && tradeId != 0) {
        ContainerActivity.buildIntentWithToolbar(
          context,
          ContainerActivityScreens.ContainerPaperTradeDetailsFragment(
            tradeId = tradeId,
            source = fragment.origin,
          ),
        )
      } else {
        // The fallback passes nulls for both secondary ids, unlike the community post click path.
        PostDetailActivity.createIntentWithAnalytics(
          context,
          postId,
          null,
          null,
          false,
          fragment.mCurrentScreenParentTrackingParams,
        )
      },
    )
  }
}
