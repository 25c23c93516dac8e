/*
 * Callback invoked when the user selects one club alert setting entry.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.ClubAlertData

interface ClubSettingListener {
    fun onClubSettingSelected(data: ClubAlertData)
}
