/*
 * A zero-argument action that does nothing, for places that need a callback.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import kotlin.jvm.internal.Lambda

internal object DownVoteIntroductionNoopAction : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {}
}
