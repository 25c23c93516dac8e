/*
 * Shows one profile performance card and reports taps on it to an optional listener. bind writes
 * the card's value into tvTitle and its label into tvData, then sets the root click listener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.binding.PartialProfilePerformanceDataCardBinding

import `in`.melvivan.data.api.model.ViewHolderData.ProfilePerformanceDataCard

class ProfilePerformanceViewHolder(
    private val binding: PartialProfilePerformanceDataCardBinding,
    private val mProfilePerformanceDataCardListener: PerformanceCardListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        dataCard: ProfilePerformanceDataCard
    ) {
        binding.tvTitle.text = dataCard.value
        binding.tvData.text = dataCard.label
        bindClickListener()
    }

    private fun bindClickListener() {
        binding.root.setOnClickListener { handleCardClick(this@ProfilePerformanceViewHolder, it) }
    }

    /**
     * The click passes no card data; with a null listener the tap does nothing.
     */
    private fun handleCardClick(holder: ProfilePerformanceViewHolder, view: View) {
        holder.mProfilePerformanceDataCardListener?.onPerformanceDataCardClick()
    }
}
