/*
 * Fills the home welcome card with a greeting title built from data.message, a leading instrument
 * line, a gainer and loser line, and a username change hint. Market data comes from
 * data.salutations, whose nifty50, gainer and loser entries may each be null. Each line is built
 * from a format string. LinkBuilder then finds substrings inside the finished text, turns symbols
 * into links to their pages and styles the price change. The hint's visibility depends on the
 * characters in data.message, and tapping it calls UsernameChangeListener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeWelcomeCardBinding
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.util.NumberUtils.formatCurrencyOrZero
import `in`.melvivan.data.util.NumberUtils.formatDecimalDefault as formatDouble
import `in`.melvivan.one.R
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.ViewHelper
import com.klinker.android.link_builder.LinkBuilder
import java.util.regex.Pattern

class WelcomeCardViewHolder(
    private val binding: HomeWelcomeCardBinding,
    private val listener: UsernameChangeListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ViewHolderData.WelcomeCardData) {
        binding.apply {
            val context = binding.root.context
            // Inside this apply block, getString and resources resolve against the view's context.
            context.apply {
                val topStockData = data.salutations
                binding.titleText.text =
                    getString(
                        R.string.label_text_welcome_card_title,
                        DateTextUtils.getGreeting(resources),
                        data.message,
                    )
                // Every access is null-safe. A missing nifty50 entry or quote leaves price and
                // change null, and both are passed to the formatters as they are.
                val leadInst = topStockData?.nifty50
                val changePrice = leadInst?.quote?.differencePercent()
                val price = leadInst?.quote?.previousClose()

                // This text duplicates the price part of the full line so LinkBuilder can locate
                // and style that substring. It must format price and change exactly as the line
                // below does, or no match is found.
                val instantPriceText =
                    getString(
                        R.string.label_text_welcome_card_leading_instrument_price,
                        formatCurrencyOrZero(price),
                        formatDouble(changePrice),
                    )

                binding.leadInstrumentText.text = getString(
                    R.string.label_text_welcome_card_leading_instrument,
                    leadInst?.symbol,
                    formatCurrencyOrZero(price),
                    formatDouble(changePrice),
                )
                LinkBuilder.on(binding.leadInstrumentText)
                    .addLink(
                        ViewHelper.linkify(
                            context,
                            leadInst?.symbol,
                            "https://app.example/" + leadInst?.pubName,
                            R.style.TextAppearance_Body_Accent,
                        ),
                    )
                    .addLink(
                        ViewHelper.linkify(
                            context,
                            instantPriceText,
                            null,
                            if ((changePrice ?: 0.0) >= 0.0) {
                                R.style.TextAppearance_Body_Active
                            } else {
                                R.style.TextAppearance_Body_Expired
                            },
                        ),
                    )
                    .build()
                binding.trendingInstrumentText.text =
                    getString(
                        R.string.label_text_welcome_card_trending_instrument,
                        topStockData?.gainer?.symbol,
                        topStockData?.loser?.symbol,
                    )

                val gainer = topStockData?.gainer
                val loser = topStockData?.loser
                // Both symbols get the same accent style. Each link points to its instrument's
                // page, built from its pubName.
                LinkBuilder.on(binding.trendingInstrumentText)
                    .addLink(
                        ViewHelper.linkify(
                            context,
                            gainer?.symbol,
                            "https://app.example/" + gainer?.pubName,
                            R.style.TextAppearance_Body_Accent,
                        ),
                    )
                    .addLink(
                        ViewHelper.linkify(
                            context,
                            loser?.symbol,
                            "https://app.example/" + loser?.pubName,
                            R.style.TextAppearance_Body_Accent,
                        ),
                    )
                    .build()

                // The name change hint is shown only for names with characters other than letters and digits
                binding.nameChangeInfoContainer.visibility =
                    if (Pattern.matches("^[a-zA-Z0-9]*\$", data.message)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // The listener is attached on every bind, but it can only be triggered while the
                // container is visible.
                binding.nameChangeInfoContainer.setOnClickListener(::onUsernameClicked)
            }
        }
    }

    private fun onUsernameClicked(view: View) {
        listener.onChangeUsernameClick()
    }

    /**
     * Implemented by the host to react when the username change hint is tapped.
     */
    interface UsernameChangeListener {
        fun onChangeUsernameClick()
    }
}
