/*
 * Binds a native ad card into a template view, or collapses the row when the card has no native
 * ad. The ad reference is kept in a field and overwritten on each bind.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd

import app.binding.PartialCompactPostAdTemplateCardItemBinding

import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.Margin

class NativeAdViewHolder(
    private val binding: PartialCompactPostAdTemplateCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var nativeAd: NativeAd? = null

    fun bind(templateCard: AdMobTemplateCard) {
        bindAd(templateCard)
    }

    fun bindAd(card: AdMobTemplateCard) {
        nativeAd = card.nativeContentAd.nativeAd
        // Without an ad, the border is reset to NONE, the margin to a default Margin, and the root
        // to GONE. This keeps a recycled row from carrying the previous ad's styling or taking up
        // space.
        if (nativeAd != null) {
            binding.templateView.setNativeAd(nativeAd)
            binding.templateView.nativeAdView.visibility = View.VISIBLE
            binding.templateView.setBorderType(card.borderType)
            binding.templateView.setMargin(card.margins)
            binding.root.visibility = View.VISIBLE
        } else {
            binding.templateView.nativeAdView.visibility = View.GONE
            binding.templateView.setBorderType(BorderType.NONE)
            binding.templateView.setMargin(Margin())
            binding.root.visibility = View.GONE
        }
    }
}
