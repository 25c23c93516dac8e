/*
 * Fills one row of a reputation breakdown. It shows a label, the compacted karma total with a
 * coloured rep suffix, and a plural post or comment count. It also sizes a bar by the row's share
 * of the listener's total reputation. The listener is read on every bind, so all rows share its
 * current total and post type.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialReputationBreakdownBinding
import `in`.melvivan.data.api.model.ReputationBreakdownData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendPlainAfterColoured
import kotlin.math.abs

// ─── Reputation breakdown item ────────────────────────────────────────────────

class ReputationBreakdownViewHolder(
    private val binding: PartialReputationBreakdownBinding,
    private val reputationListener: ReputationBreakdownListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reputationData: ReputationBreakdownData) {
        bindBreakdown(reputationData)
    }

    private fun bindBreakdown(data: ReputationBreakdownData) {
        binding.pubNameText.text = data.pubLabel
        val reputationText = "${NumberUtils.formatCompact(data.totalKarma.toDouble())} "
        val reputationTextLabel = binding.root.context.getString(R.string.label_rep)

        binding.reputationCountText.text = reputationText.appendPlainAfterColoured(
            reputationTextLabel,
            color = ContextCompat.getColor(binding.root.context, R.color.color_text_primary)
        )
        // Post type 2 selects the comment plurals. Any other value selects the post plurals.
        val commentsLabelPlural = if (reputationListener.postType  == 2) {
            R.plurals.num_comments_count
        } else {
            R.plurals.message_posts
        }
        // numPosts is passed twice: once to pick the plural form and once as the format argument.
        binding.exchangeLabelText.text = binding.root.context.resources.getQuantityString(
            commentsLabelPlural,
            data.numPosts, data.numPosts
        )

        val totalReputation = reputationListener.totalReputation
        // With a zero total the bar's colour and weight are left as they were, and no division by
        // zero happens.
        if (totalReputation != 0) {
            val reputationEarnedFromPub = abs(data.totalKarma)
            // Capping the row's magnitude at the total's magnitude keeps the ratio at 1 or below.
            val effectiveReputationToShow = minOf(abs(totalReputation), reputationEarnedFromPub).toFloat()

            // Positive karma uses the accent colour. Zero or negative karma uses the red tint.
            binding.progressCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (data.totalKarma > 0) R.color.color_accent else R.color.color_tint_red
                )
            )

            // The cast requires the bar's parent to be a LinearLayout, since weight only exists on
            // those params.
            val layoutParams: LinearLayout.LayoutParams =
                binding.progressCardView.layoutParams as LinearLayout.LayoutParams

            // calculate new weight and apply it
            val weightPercentage = ((effectiveReputationToShow / abs(totalReputation)) * 100)
            // The weight is clamped to 3..100 so small shares stay visible. For example, total 200
            // and karma 4 give 2, which becomes 3. Total -200 and karma -50 give 25.
            layoutParams.weight = when {
                weightPercentage > 100f -> 100f
                weightPercentage < 3f -> 3f
                else -> weightPercentage
            }
            binding.progressCardView.layoutParams = layoutParams
        }
    }
}
