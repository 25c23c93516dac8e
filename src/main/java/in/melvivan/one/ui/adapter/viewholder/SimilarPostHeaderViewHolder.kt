/*
 * Header row with no binding logic; it only holds the inflated layout.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.SimilarPostsHeaderBinding

internal class SimilarPostHeaderViewHolder(
    binding: SimilarPostsHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
