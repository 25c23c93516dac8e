/*
 * Renders ad cards whose cardType is BANNER_CARD. isForViewType narrows AdMobTemplateCard by that
 * type, and createViewHolder builds an AdMobBannerViewHolder over
 * PartialBannerAdTemplateCardItemBinding with no listener. onBindViewHolder hands the whole card
 * to bindAdContent.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.ui.adapter.viewholder.AdMobBannerViewHolder
import app.ui.adapter.base.AdapterDelegate
import app.binding.PartialBannerAdTemplateCardItemBinding

class BannerAdMobAdapter : AdapterDelegate<
        AdMobTemplateCard,
        DataModel,
        AdMobBannerViewHolder
        >() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        // Checking cardType as well as the class keeps AdMobTemplateCard items of other card
        // types, such as COMPACT_POST_CARD, out of this delegate.
        return item is AdMobTemplateCard && item.cardType == AdMobUtil.AdCardType.BANNER_CARD
    }

    override fun createViewHolder(parent: ViewGroup): AdMobBannerViewHolder {
        // The parent is passed so the layout's root params resolve against it, and false leaves
        // attaching the view to the caller.
        val binding = PartialBannerAdTemplateCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdMobBannerViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: AdMobTemplateCard,
        holder: AdMobBannerViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bindAdContent(item)
    }
}
