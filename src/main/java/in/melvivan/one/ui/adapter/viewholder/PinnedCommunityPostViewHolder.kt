/*
 * Shows a pinned community post as a collapsible card. Collapsed, the title row carries a short
 * description and a relative time. Expanded, the full post appears in a nested container. bind
 * applies the state from the data, then shows the one nested post layout that matches the card's
 * subtype and hands it to the matching post view holder. A tap anywhere on the card is reported
 * through onMoreClick, and the holder keeps no expand state of its own.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.PinnedCommunityPostBinding
import collage.forEachItem
import `in`.melvivan.data.api.model.CommunityFeedPostCardData
import `in`.melvivan.data.api.model.PinnedCommunityPostData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils

class PinnedCommunityPostViewHolder(
    private val mBinding: PinnedCommunityPostBinding,
    private val mPinnedCommunityPostListener: CommunityFeedFooterListener
): RecyclerView.ViewHolder(mBinding.root) {
    /**
     * Bounds are set on each drawable because setCompoundDrawables draws with the drawable's own
     * bounds, and a drawable without bounds takes no space. The pinned icon sits at the start of
     * the title and the arrow at the end.
     */
    private fun applyExpandState(isCollapsed: Boolean) {
        mBinding.apply {
            val pinnedDrawable = getDrawable(R.drawable.ic_pinned_icon)
            pinnedDrawable?.setBounds(
                0, 0, pinnedDrawable.intrinsicWidth, pinnedDrawable.intrinsicHeight
            )

            // Collapsed shows the description and time and hides the post container, with an
            // expand arrow. Expanded does the reverse, with a collapse arrow.
            if (isCollapsed) {
                textPinnedDescription.visibility = View.VISIBLE
                textTime.visibility = View.VISIBLE
                viewContainer.visibility = View.GONE

                val drawable = getDrawable(R.drawable.ic_expand_arrow_12dp)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                textPinnedTitle.setCompoundDrawables(
                    pinnedDrawable, null, drawable, null
                )
            } else {
                textPinnedDescription.visibility = View.GONE
                textTime.visibility = View.GONE
                viewContainer.visibility = View.VISIBLE

                val drawable = getDrawable(R.drawable.ic_collapse_arrow_12dp)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                textPinnedTitle.setCompoundDrawables(
                    pinnedDrawable, null, drawable, null
                )
            }
        }
    }

    fun bind(pinnedCommunityPostData: PinnedCommunityPostData) {
        mBinding.apply {
            applyExpandState(pinnedCommunityPostData.isClosed)
            root.setOnClickListener(::onCardClick)
            // With no feed card, the description, time and nested layouts keep whatever a previous
            // bind left in them.
            pinnedCommunityPostData.communityFeedCard?.let { feedPostCard ->
                textPinnedDescription.text = feedPostCard.postData.title()
                textTime.text = DateTextUtils.getShortTime(
                    feedPostCard.postData.time().time,
                    System.currentTimeMillis(),
                    1000L,
                    root.context
                )

                // Each branch makes its own layout visible and hides the other two, so after a
                // bind with a card only that post style shows.
                val postList = arrayOf<ViewBinding>(partialCommunityCompactView, partialCommunitySlimView)

                when (feedPostCard) {
                    is CommunityFeedPostCardData.CardCommunityFeedPostData -> {
                        partialCommunityCardView.root.visibility = View.VISIBLE

                        postList.forEachItem { root.visibility = View.GONE }

                        // A child holder is created on each bind around the already-inflated
                        // nested binding, so only the wiring is new, and it is bound with true as
                        // its second argument.
                        CardViewCommunityPostViewHolder(
                            partialCommunityCardView, mPinnedCommunityPostListener
                        ).bind(
                            feedPostCard, true
                        )
                    }
                    is CommunityFeedPostCardData.CompactCommunityFeedPostData -> {
                        partialCommunityCompactView.root.visibility = View.VISIBLE

                        arrayOf<ViewBinding>(partialCommunitySlimView, partialCommunityCardView).forEachItem { root.visibility = View.GONE }

                        CompactCommunityPostViewHolder(
                            partialCommunityCompactView, mPinnedCommunityPostListener
                        ).bind(
                            feedPostCard, true
                        )
                    }
                    is CommunityFeedPostCardData.SlimCommunityFeedPostData -> {
                        partialCommunitySlimView.root.visibility = View.VISIBLE

                        arrayOf<ViewBinding>(partialCommunityCompactView, partialCommunityCardView).forEachItem { root.visibility = View.GONE }

                        SlimCommunityPostViewHolder(
                            partialCommunitySlimView, mPinnedCommunityPostListener
                        ).bind(
                            feedPostCard, true
                        )
                    }
                }
            }
        }
    }

    private fun onCardClick(view: View) {
        mPinnedCommunityPostListener.onMoreClick()
    }
}
