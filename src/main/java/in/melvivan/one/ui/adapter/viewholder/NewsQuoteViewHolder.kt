/*
 * Shows a quote's percent change on a recycled news card, first from the stockQuote snapshot and
 * then from live emissions of data.quote. Each bind cancels the previous collection and starts
 * another in the lifecycle owner's scope, so a recycled holder follows only its newest item. Both
 * paths draw through renderTicker.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsQuoteBinding
import `in`.melvivan.data.api.model.NewsQuote
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.setDebouncedClickListener
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.model.LiveQuote
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewsQuoteViewHolder(
    private val binding: NewsQuoteBinding, private val lifecycleOwner: LifecycleOwner,
    private val listener: FullNewsListener
) : RecyclerView.ViewHolder(binding.root) {

    private var stockPubId: Int = 0
    private var quoteId: Int = 0
    /**
     * Collection started by the latest bind, kept so that the next bind can cancel it.
     */
    private var quoteJob: Job? = null

    fun bind(data: NewsQuote) {

        quoteId = data.id

        // Without this cancel, a recycled holder would keep collecting the old item's flow
        // alongside the new one.
        quoteJob?.cancel()
        with(lifecycleOwner) {
            quoteJob = lifecycleScope.launch {
                // Collection stops when the owner drops below RESUMED and starts again from the
                // beginning on each resume.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    data.quote.collect(object : FlowCollector<LiveQuote?> {
                        override suspend fun emit(value: LiveQuote?) {
                            onQuoteUpdate(value)
                        }

                        suspend fun onQuoteUpdate(quote: LiveQuote?) {
                            if (quote != null) {
                                // This compares against the id from the latest bind and drops
                                // emissions for any other quote.
                                if (quote.id() == quoteId) {
                                    // Live updates pass no label, so the symbol written at bind
                                    // time stays on screen.
                                    renderTicker(null, quote.difference(), quote.differencePercent())
                                }
                            }
                        }
                    })
                }
            }
        }

        data.stockQuote?.let {
            stockPubId = it.publisherId() ?: 0
            renderTicker(it.symbol(), it.difference(), it.differencePercent())
        } ?: run {
            // Resetting to 0 keeps a recycled holder from reporting the previous item's publisher
            // id; the label text is left unchanged because renderTicker skips a null label.
            stockPubId = 0
            renderTicker(null, null, null)
        }

        // The lambda reads stockPubId and quoteId from the fields when the tap happens, so it gets
        // the values set by this bind until the next bind replaces them.
        binding.root.setDebouncedClickListener({
            listener.onNewsQuoteCardClick(stockPubId, quoteId, data.stockQuote?.symbol().orEmpty())
        })
    }

    private fun renderTicker(pubName: String?, difference: Double?, diffPercent: Double?) {
        pubName?.let { binding.pubLabelText.text = it }

        binding.tickerText.text = binding.tickerText.context.getString(
            R.string.label_percentage_value,
            NumberUtils.formatSignedDecimal(
                diffPercent,
                binding.tickerText.context.getString(R.string.sample_undefined)
            )
        )

        binding.tickerText.setTextColorForAmount(difference, R.color.color_text_primary_inverse)
    }
}
