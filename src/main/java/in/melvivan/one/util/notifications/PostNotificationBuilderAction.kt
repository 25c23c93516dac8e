package `in`.melvivan.one.util.notifications

//Represents the action which should be performed after pushing the notification to the system
sealed class PostNotificationBuilderAction {
    /**
     * Most cases are singletons compared by identity; only PostRxEvent carries data.
     */
    object PostActionClear : PostNotificationBuilderAction()
    object PostActionShare : PostNotificationBuilderAction()
    object PostActionOpen : PostNotificationBuilderAction()
    object PostActionDismiss : PostNotificationBuilderAction()
    object PostActionTrack : PostNotificationBuilderAction()
    object PostActionUpdate : PostNotificationBuilderAction()
    object PostActionRefresh : PostNotificationBuilderAction()
    // Carries an Rx event to be posted
    data class PostRxEvent(val event: Any) : PostNotificationBuilderAction()
    object PostActionSkip : PostNotificationBuilderAction()
    object PostActionReset : PostNotificationBuilderAction()
    object PostActionContributorRequest : PostNotificationBuilderAction()
}
