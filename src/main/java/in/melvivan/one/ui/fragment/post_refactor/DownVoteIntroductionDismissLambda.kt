/*
 * Runs the after-dismiss callback only when the education bottom sheet reports
 * DISMISS_BOTTOM_SHEET; every other action is ignored.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.one.ui.EducationActions
import kotlin.jvm.internal.Lambda

internal class DownVoteIntroductionDismissLambda(private val afterDialogDismiss: () -> Unit) :
  Lambda<Unit>(1),
  Function1<EducationActions, Unit> {
  override fun invoke(it: EducationActions) {
    when (it) {
      EducationActions.DISMISS_BOTTOM_SHEET -> afterDialogDismiss.invoke()
      else -> {}
    }
  }
}
