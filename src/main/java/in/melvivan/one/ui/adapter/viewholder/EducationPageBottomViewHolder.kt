/*
 * Wires the page-bottom row's read-this text to the listener's onReadThisClick. bind must be
 * called before the tap does anything.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PageBottomEducationBinding

internal class EducationPageBottomViewHolder(private val binding: PageBottomEducationBinding, private val listener: EducationPageBottomViewHolderListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.textReadThis.setOnClickListener { handleReadThisClick(it) }
    }

    private fun handleReadThisClick(view: View) {
        listener.onReadThisClick()
    }
}
