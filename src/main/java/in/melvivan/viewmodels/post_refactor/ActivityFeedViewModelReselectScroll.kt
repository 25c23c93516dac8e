/*
 * Emits a ReselectScroll action with isReselectedBottomNav true and skipResumeState false,
 * suspending if the shared flow must wait.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.viewmodels.ScrollState

internal suspend fun ActivityFeedViewModel.emitReselectScroll() {
    actionsSharedFlow.emit(ActivityFeedViewModel.ActivityFeedAction.ReselectScroll(ScrollState(skipResumeState = false, isReselectedBottomNav = true)))
}
