/*
 * Shows a banner ad card in a RecyclerView row. bind passes to bindAdContent, which applies the
 * card's margins only when a banner ad is present, then stores the card's ad content and hands it
 * to setBannerAd.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.binding.PartialBannerAdTemplateCardItemBinding

import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.one.helpers.extension_functions.setMargins

class AdMobBannerViewHolder(
    private val binding: PartialBannerAdTemplateCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var adContent: AdMobUtil.NativeContentAd? = null

    fun bind(templateCard: AdMobTemplateCard) {
        bindAdContent(templateCard)
    }

    fun bindAdContent(card: AdMobTemplateCard) {
        // With no banner ad the margins are left alone, so a recycled row keeps the margins of its
        // earlier card.
        if (card.nativeContentAd.bannerAd != null) {
            binding.rootBannerAdContainer.setMargins(card.margins)
        }

        adContent = card.nativeContentAd
        binding.setBannerAd(adContent!!)
    }
}
