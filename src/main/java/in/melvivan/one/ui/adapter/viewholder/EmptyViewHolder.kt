package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewHolder that only wraps the given view.
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The empty companion lets extensions be declared on EmptyViewHolder.Companion.
     */
    companion object
}
