/*
 * Displays ClubAlertData as notification setting cards. isForViewType accepts any ClubAlertData,
 * and createViewHolder inflates ClubNotificationSettingCardItemBinding into a
 * ClubNotificationViewHolder. That holder carries the setting listener passed to the constructor.
 * onBindViewHolder then fills the holder with bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.ClubAlertData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.viewholder.ClubNotificationViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.ClubSettingListener
import app.ui.adapter.base.AdapterDelegate
import app.binding.ClubNotificationSettingCardItemBinding

/**
 * One ClubSettingListener serves every card this delegate builds, so actions from all of them
 * arrive at the same place.
 */
class ClubAlertAdapter(private val inboxClubNotificationSettingCardListener: ClubSettingListener) :
    AdapterDelegate<ClubAlertData, DataModel, ClubNotificationViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is ClubAlertData
    }

    override fun createViewHolder(parent: ViewGroup): ClubNotificationViewHolder {
        // The layout is inflated against the parent for its layout params but is not attached to
        // it.
        val binding = ClubNotificationSettingCardItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ClubNotificationViewHolder(binding, inboxClubNotificationSettingCardListener)
    }

    override fun onBindViewHolder(
        item: ClubAlertData,
        holder: ClubNotificationViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }
}
