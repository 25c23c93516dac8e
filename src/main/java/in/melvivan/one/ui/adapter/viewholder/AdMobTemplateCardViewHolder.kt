/*
 * Shows a native ad in a full-screen template view, and hides that view when the card's nativeAd
 * is null.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.binding.PartialFullScreenNativeAdTemplateCardItemBinding

import `in`.melvivan.data.api.model.AdMobTemplateCard

class AdMobTemplateCardViewHolder(
    private val binding: PartialFullScreenNativeAdTemplateCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        templateCard: AdMobTemplateCard
    ) {
        bindNativeAd(templateCard)
    }

    private fun bindNativeAd(templateCard: AdMobTemplateCard) {
        val nativeAd = templateCard.nativeContentAd.nativeAd
        // A null nativeAd only hides templateView; setNativeAd is not called, and the root's
        // visibility is not changed here.
        if (nativeAd != null) {
            binding.templateView.setNativeAd(nativeAd)
            binding.templateView.visibility = View.VISIBLE
        } else {
            binding.templateView.visibility = View.GONE
        }
    }
}
