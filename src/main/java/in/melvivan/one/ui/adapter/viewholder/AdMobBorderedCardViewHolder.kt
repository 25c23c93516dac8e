/*
 * Shows a native ad inside a bordered card, or collapses the whole item when the template card
 * carries no ad. bind passes straight to bindAdCard, which stores the ad and applies it together
 * with the card's border type and margins.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd

import app.binding.RegularPostAdBinding

import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.Margin

class AdMobBorderedCardViewHolder(
    private val binding: RegularPostAdBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var nativeAd: NativeAd? = null

    fun bind(
        templateCard: AdMobTemplateCard
    ) {
        bindAdCard(templateCard)
    }

    private fun bindAdCard(templateCard: AdMobTemplateCard) {
        nativeAd = templateCard.nativeContentAd.nativeAd
        nativeAd?.let {
            binding.adView.setNativeAd(it)
            binding.adView.getNativeAdView().visibility = View.VISIBLE
            binding.adView.setBorderType(templateCard.borderType)
            binding.adView.setMargin(templateCard.margins)
            binding.root.visibility = View.VISIBLE
        } ?: run {
            // With no ad, the border is reset to NONE and the margin to a default Margin, so a
            // reused holder keeps no styling from an earlier ad.
            binding.adView.getNativeAdView().visibility = View.GONE
            binding.adView.setBorderType(BorderType.NONE)
            binding.adView.setMargin(Margin())
            binding.root.visibility = View.GONE
        }
    }
}
