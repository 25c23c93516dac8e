/*
 * Renders one instrument search result as a row. It shows a display name, exchange details, a type
 * label, a weekly expiry marker, a top divider on the first row, and a join button whose icon
 * reflects the join status. The nested SearchOverlayListener receives card and join taps, and its
 * shouldShowJoinButton decides whether type 21 events may show the join button. bind fills the row
 * before it attaches the listeners. The listeners report absoluteAdapterPosition at tap time, not
 * the position passed to bind.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.binding.SearchInstrumentsBinding

import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding

class SearchOverlayViewHolder(
        private val binding: SearchInstrumentsBinding,
        private var listener: SearchOverlayListener
) : RecyclerView.ViewHolder(binding.root) {

    interface SearchOverlayListener {
        fun onOverlayCommunityCardClick(data: SearchData, adapterPosition: Int)
        fun onOverlayCommunityJoinClick(data: SearchData, adapterPosition: Int)
        fun shouldShowJoinButton() : Boolean
    }

    fun bind(searchData: SearchData, position: Int) {
        bindInstrument(searchData, position)
        bindClickListeners(searchData)
    }

    private fun bindClickListeners(data: SearchData) {
        binding.addInstrumentImage.setOnClickListener { listener.onOverlayCommunityJoinClick(data, absoluteAdapterPosition) }
        binding.root.setOnClickListener { listener.onOverlayCommunityCardClick(data, absoluteAdapterPosition) }
    }

    // Maps the numeric instrument type to its display label
    private fun getInstrumentLabel(context: Context, instrumentType: Int): String {
        // Several codes share a label: 12, 13, 21, 22, 2 and 3 all give label_fno. Any unlisted
        // code, such as 5, falls back to label_equity.
        return when (instrumentType) {
            11 -> context.getString(R.string.label_index)

            12, 13, 21, 22, 2, 3 -> context.getString(R.string.label_fno)

            31 -> context.getString(R.string.label_cds)

            else -> context.getString(R.string.label_equity)
        }
    }

    private fun bindInstrument(data: SearchData, position: Int) {
        val instrument = data.source
        // website is used as the name unless its length is zero, in which case aka is used
        // instead. A null website stays null and is not replaced.
        var instrumentName = instrument.website
        if (instrumentName?.length == 0) {
            instrumentName = instrument.aka
        }

        if (data.source.expiryType == 1) {
            binding.weeklyExpiryImage.visibility = View.VISIBLE
        } else {
            binding.weeklyExpiryImage.visibility = View.GONE
        }

        // position is the index given at bind time, so only the row bound at index 0 shows the top
        // divider.
        binding.dividerTop.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.instrumentNameText.text = instrumentName
        binding.exchangeText.text = instrument.details
        binding.instrumentTypeText.text =
                getInstrumentLabel(binding.instrumentTypeText.context, instrument.instrumentType)

        // The join button is hidden only for event type 21 when the listener does not want it shown
        if (listener.shouldShowJoinButton() || data.source.eventType != 21) {
            if (data.source.eventType == 21) {
                setJoinIcon(data.source.joinStatus == 1)
            } else {
                setJoinIcon(data.source.joinStatus == 1)
            }
            binding.addInstrumentImage.visibility = View.VISIBLE
        } else {
            binding.addInstrumentImage.visibility = View.GONE
        }
    }

    /**
     * A joined item shows a check icon tinted with color_tint_icon, and any other item shows a
     * plus icon tinted with color_accent. Setting the tint on every call keeps a recycled row from
     * keeping an old tint.
     */
    private fun setJoinIcon(isJoined: Boolean) {
        if (isJoined) {
            binding.addInstrumentImage.setImageResource(R.drawable.ic_action_check_circle_outline_24dp)
            binding.addInstrumentImage.setColorFilter(binding.getColorFromBinding(R.color.color_tint_icon))
        } else {
            binding.addInstrumentImage.setImageResource(R.drawable.ic_action_plus_circle_outline_blue_24dp)
            binding.addInstrumentImage.setColorFilter(binding.getColorFromBinding(R.color.color_accent))
        }
    }
}
