/*
 * Models a settings change as either in progress or succeeded, with two optional priority values
 * on success.
 */
package `in`.melvivan.viewmodels.groups

sealed class ChangeSettingsEvent {

    data class ChangeSettingsSuccess(
        val priorityF: Int?,
        val priorityA: Int?,
    ) : ChangeSettingsEvent()

    object ChangeSettingsInProgress : ChangeSettingsEvent()
}
