/*
 * Shows the profile performance card. ProfilePerformanceDataCard items are claimed by type, the
 * card layout is inflated unattached, and each holder gets the delegate's nullable listener.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.PartialProfilePerformanceDataCardBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData.ProfilePerformanceDataCard
import `in`.melvivan.one.ui.adapter.viewholder.PerformanceCardListener as ProfilePerformanceListener
import `in`.melvivan.one.ui.adapter.viewholder.ProfilePerformanceViewHolder

class ProfilePerformanceDelegate(
    private var mProfilePerformanceDataCardListener: ProfilePerformanceListener?
) :
    AdapterDelegate<ProfilePerformanceDataCard, DataModel, ProfilePerformanceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ProfilePerformanceViewHolder {
        return ProfilePerformanceViewHolder(
            PartialProfilePerformanceDataCardBinding
                .inflate(LayoutInflater.from(parent.context), parent, false), mProfilePerformanceDataCardListener
        )
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // Neither the position nor the list is consulted.
        return item is ProfilePerformanceDataCard
    }

    override fun onBindViewHolder(
        item: ProfilePerformanceDataCard,
        holder: ProfilePerformanceViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not read, so every update binds the full card.
        holder.bind(item)
    }
}
