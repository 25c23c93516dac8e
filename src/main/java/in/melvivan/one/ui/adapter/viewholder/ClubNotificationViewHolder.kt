/*
 * Shows one club alert setting as a row with the club title and an on or off notification icon. A
 * tap anywhere on the row sends that row's data to ClubSettingListener. bind sets the content
 * first and then the click listener, and each call replaces what a recycled row held.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.binding.ClubNotificationSettingCardItemBinding

import `in`.melvivan.data.api.model.ClubAlertData
import `in`.melvivan.one.R

class ClubNotificationViewHolder(
    private val binding: ClubNotificationSettingCardItemBinding,
    private val listener: ClubSettingListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(clubAlertData: ClubAlertData) {
        bindContent(clubAlertData)
        bindClickListener(clubAlertData)
    }

    private fun bindClickListener(data: ClubAlertData) {
        binding.root.setOnClickListener {
            listener.onClubSettingSelected(data)
        }
    }

    private fun bindContent(data: ClubAlertData) {
        binding.textClubName.text = data.title
        binding.imageClubNotification.setImageResource(getPriorityIcon(data.pushNotificationLevel))
    }

    /**
     * Any level above zero counts as on, and zero or a negative level counts as off. For example,
     * 2 gives ic_notif_on and 0 gives ic_notif_off.
     */
    private fun getPriorityIcon(priorityLevel: Int): Int {
        return if (priorityLevel > 0) {
            R.drawable.ic_notif_on
        } else {
            R.drawable.ic_notif_off
        }
    }
}
