/*
 * Builds the banner-ad card at runtime and fills the trade-charges panel, both as extensions on
 * view bindings. setBannerAd wraps the loaded banner in a coloured frame, adds a tappable
 * remove-ads row, and orders the two by ad type. A tap on that row opens the payments screen
 * through onRemoveAdsClick. destroyAdView releases the ad and hides the whole card. setChargesData
 * shows either the formatted charge values or a warning.
 */
package `in`.melvivan.one.helpers.extension_functions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.admanager.AdManagerAdView

import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.PaymentsActivityV2
import browser.UrlOpener

import app.binding.PartialBannerAdTemplateCardItemBinding
import app.binding.TradeChargesLayoutBinding

/**
 * Releases the ad, skipping this when adView is null, and hides the card's root rather than only
 * the ad container, so the card takes no space afterwards.
 */
fun PartialBannerAdTemplateCardItemBinding.destroyAdView(adView: AdManagerAdView?) {
    adView?.destroy()
    root.visibility = View.GONE
}

/** The same, for the screens that pass the banner's binding as an argument. */
@JvmName("destroyAdViewOf")
fun destroyAdView(baseAdsView: PartialBannerAdTemplateCardItemBinding, adView: AdManagerAdView?) = baseAdsView.destroyAdView(adView)

/**
 * Both top-level setBannerAd functions compile to static methods that take the binding as the
 * first argument, so without distinct JVM names they would clash; this one only delegates.
 */
@JvmName("setBannerAdOf")
fun setBannerAd(baseAdsView: PartialBannerAdTemplateCardItemBinding, parentAd: AdMobUtil.NativeContentAd?) = baseAdsView.setBannerAd(parentAd)

fun PartialBannerAdTemplateCardItemBinding.setBannerAd(parentAd: AdMobUtil.NativeContentAd?) {
    // Clearing first means repeated calls replace the previous banner and row instead of stacking
    // them.
    rootBannerAdContainer.removeAllViews()
    val bannerView = parentAd?.bannerAd

    if(bannerView != null){

        val frameLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val frameContainer = FrameLayout(root.context).apply {
            this@apply.layoutParams = frameLayoutParams
            setBackgroundColor(getColorFromView(R.color.color_primary))
        }

        (bannerView.parent as? ViewGroup)?.removeView(bannerView)

        // A view may have only one parent, so the banner is detached from any earlier container
        // just above; without that, addView throws IllegalStateException.
        frameContainer.addView(bannerView)

        val paddingLarge = root.resources.getDimensionPixelSize(R.dimen.dimen_20dp)

        // The row has a fixed 32dp height and holds the remove-ads label, a lock icon and the
        // unlock-premium label, in that order; the whole row is the click target.
        val removeAdsLayout = LinearLayout(root.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                root.resources.getDimensionPixelSize(R.dimen.dimen_32dp)
            )
            gravity = Gravity.CENTER
            setOnClickListener {
                onRemoveAdsClick(it)
            }
        }

        val removeAdsTextView = AppCompatTextView(root.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setTextAppearanceCompat(R.style.TextAppearance_Small)
            text = this@setBannerAd.getFormattedString(R.string.label_remove_ads)
        }

        val iconView = AppCompatImageView(root.context).apply {

            val iconSize = root.resources.getDimensionPixelSize(R.dimen.dimen_12dp)
            val margin = resources.getDimensionPixelSize(R.dimen.general_spacing_four)

            layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
                gravity = Gravity.CENTER
                marginStart = margin
            }

            // SRC_IN keeps the icon's shape but paints it in the accent colour, matching the
            // unlock label beside it.
            val colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(root.context, R.color.color_accent),
                PorterDuff.Mode.SRC_IN
            )
            this.colorFilter = colorFilter
            setImageDrawable(this@setBannerAd.getDrawable(R.drawable.ic_pro_lock))
        }

        val unlockTextView = AppCompatTextView(root.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setTextAppearanceCompat(R.style.TextAppearance_Small)
            text = this@setBannerAd.getFormattedString(R.string.label_unlock_premium)
            setTextColor(getColorFromView(R.color.color_accent))
        }

        removeAdsLayout.addView(removeAdsTextView)
        removeAdsLayout.addView(iconView)
        removeAdsLayout.addView(unlockTextView)

        // Big banners get the remove-ads row above the ad, others below it
        if(parentAd?.adConfig?.adType == AdMobUtil.AdType.BIG_BANNER) {
            // With the row on top, the top edge gets no padding; in the else branch the row comes
            // last and the bottom edge gets none. Both sides always get the 20dp size.
            rootBannerAdContainer.setPadding(paddingLarge, 0, paddingLarge, paddingLarge)
            rootBannerAdContainer.addView(removeAdsLayout)
            rootBannerAdContainer.addView(frameContainer)
        }else{
            rootBannerAdContainer.setPadding(paddingLarge, paddingLarge, paddingLarge, 0)
            rootBannerAdContainer.addView(frameContainer)
            rootBannerAdContainer.addView(removeAdsLayout)

        }
        rootBannerAdContainer.visibility = View.VISIBLE
    } else {
        // Only the container is hidden here; the card root keeps its visibility, unlike in
        // destroyAdView.
        rootBannerAdContainer.visibility = View.GONE
    }
}

/**
 * Starts the payments screen from the binding's context with a fixed source label and no launch
 * options.
 */
private fun PartialBannerAdTemplateCardItemBinding.onRemoveAdsClick(it: View) {
    ContextCompat.startActivity(
        root.context,
        PaymentsActivityV2.newIntent(root.context, "ad_border_click"),
        null
    )
}

/**
 * Non-null data sets all seven values with a two-decimal pattern and hides the warning. Null data
 * hides the value group and shows the warning; a null message leaves whatever text the warning
 * already holds.
 */
fun TradeChargesLayoutBinding.setChargesData(data: ChargesData?, message: String?) {
    if (data != null) {
        textViewValueBrokerage.text = NumberUtils.formatDecimal(data.brokerageCharge, "0.00")
        textViewValueSebiFee.text = NumberUtils.formatDecimal(data.sebiTurnover, "0.00")
        textViewValueExchangeFee.text = NumberUtils.formatDecimal(data.exchangeTurnover, "0.00")
        textViewValueStampDuty.text = NumberUtils.formatDecimal(data.stampDuty, "0.00")
        textViewValueTotalCharges.text = NumberUtils.formatDecimal(data.totalCharges, "0.00")
        textViewValueGst.text = NumberUtils.formatDecimal(data.gst, "0.00")
        textViewValueTransactionTax.text = NumberUtils.formatDecimal(data.stt, "0.00")
        groupChargesInfo.visibility = View.VISIBLE
        textChargesWarningMessage.visibility = View.GONE
    } else {
        groupChargesInfo.visibility = View.GONE
        textChargesWarningMessage.visibility = View.VISIBLE
        if (message != null) {
            textChargesWarningMessage.text = message
        }
    }
    // Set on every call, whatever the data, replacing any earlier listener, so the link works in
    // both the values state and the warning state.
    textViewChargesAndTaxes.setOnClickListener {
        UrlOpener.openUrl(
            it.context,
            Uri.parse("https://docs.example/Understanding-Estimated-Charges")
        )
    }
}
