/*
 * Shows AdMobTemplateCard items in a full-screen native ad layout, but only those whose cardType
 * is FULL_SCREEN_NATIVE. Cards of any other AdMobTemplateCard type are not claimed by this
 * delegate. A claimed card is inflated into an AdMobTemplateCardViewHolder and bound in full.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PartialFullScreenNativeAdTemplateCardItemBinding
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.ui.adapter.viewholder.AdMobTemplateCardViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class FullScreenAdMobTemplateDelegate : AbsListItemAdapterDelegate<AdMobTemplateCard, DataModel, AdMobTemplateCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): AdMobTemplateCardViewHolder {
        return AdMobTemplateCardViewHolder(
            PartialFullScreenNativeAdTemplateCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * The is check smart-casts item, which is what allows cardType to be read; an
     * AdMobTemplateCard with any other cardType returns false.
     */
    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is AdMobTemplateCard && item.cardType==AdMobUtil.AdCardType.FULL_SCREEN_NATIVE
    }

    /**
     * Binds the whole card on every call, including calls that carry payloads.
     */
    override fun onBindViewHolder(
        item: AdMobTemplateCard,
        holder: AdMobTemplateCardViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
