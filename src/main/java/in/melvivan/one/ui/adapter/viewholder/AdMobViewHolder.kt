/*
 * Shows a native ad card from an AdMobTemplateCard, or collapses the card when it carries no ad.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.PortfolioAdTemplateCardItemBinding
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.Margin

internal class AdMobViewHolder(private val binding: PortfolioAdTemplateCardItemBinding): RecyclerView.ViewHolder(binding.root) {

    private var adData: NativeAd? = null

    /**
     * The ad is kept in adData. With an ad, the template takes the card's margins and border.
     * Without one, the template and its inner ad view are both gone, and border and margin go back
     * to defaults so a recycled holder keeps no styling from an earlier ad.
     */
    private fun bindAd(templateCard: AdMobTemplateCard) {
        adData = templateCard.nativeContentAd.nativeAd
        adData?.apply {
            binding.templateView.setNativeAd(this)
            binding.templateView.nativeAdView.visibility = View.VISIBLE
            binding.templateView.visibility = View.VISIBLE
            binding.templateView.margin = templateCard.margins
            binding.templateView.borderType = templateCard.borderType
        } ?: kotlin.run {
            binding.templateView.borderType = BorderType.NONE
            binding.templateView.margin = Margin()
            binding.templateView.nativeAdView.visibility = View.GONE
            binding.templateView.visibility = View.GONE
        }
    }

    fun bind(templateCard: AdMobTemplateCard) {
        bindAd(templateCard)
    }
}
