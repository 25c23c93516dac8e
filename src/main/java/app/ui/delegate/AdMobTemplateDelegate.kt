/*
 * Supplies list rows for AdMobTemplateCard items of the regular-post card type. The adapter calls
 * isForViewType to pick this delegate, then onCreateViewHolder to inflate RegularPostAdBinding
 * into a bordered holder, then onBindViewHolder to hand each card to that holder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.RegularPostAdBinding
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.ui.adapter.viewholder.AdMobBorderedCardViewHolder

class AdMobTemplateDelegate : AdapterDelegate<AdMobTemplateCard, DataModel, AdMobBorderedCardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): AdMobBorderedCardViewHolder {
        return AdMobBorderedCardViewHolder(
            RegularPostAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // The type check runs first, so cardType is read through a smart cast. Cards of any other
        // card type are left for other delegates.
        return item is AdMobTemplateCard && item.cardType == AdMobUtil.AdCardType.REGULAR_POST_CARD
    }

    override fun onBindViewHolder(
        item: AdMobTemplateCard,
        holder: AdMobBorderedCardViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
