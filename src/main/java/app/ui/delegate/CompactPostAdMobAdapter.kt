/*
 * Renders ad cards whose cardType is COMPACT_POST_CARD. isForViewType narrows AdMobTemplateCard by
 * that type, and createViewHolder builds a NativeAdViewHolder over
 * PartialCompactPostAdTemplateCardItemBinding. onBindViewHolder passes the card to bindAd.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.ui.adapter.viewholder.NativeAdViewHolder
import app.ui.adapter.base.AdapterDelegate
import app.binding.PartialCompactPostAdTemplateCardItemBinding

class CompactPostAdMobAdapter: AdapterDelegate<
        AdMobTemplateCard,
        DataModel,
        NativeAdViewHolder
        >() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // Matching on cardType lets this delegate and the banner one both take AdMobTemplateCard
        // without both claiming the same item.
        return item is AdMobTemplateCard && item.cardType == AdMobUtil.AdCardType.COMPACT_POST_CARD
    }

    override fun createViewHolder(parent: ViewGroup): NativeAdViewHolder {
        val binding = PartialCompactPostAdTemplateCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // No listener is given, so this holder gets nothing from the delegate beyond its binding.
        return NativeAdViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: AdMobTemplateCard,
        holder: NativeAdViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bindAd(item)
    }
}
