/*
 * Binds a suggested-post row: one inner post card plus a title and an action label chosen by
 * suggestedPostType. The inner card is drawn in card, compact or slim style depending on the
 * subtype of the wrapped feed card. For a non-null card, only the matching included layout is made
 * visible, and a new inner view holder of that kind binds the data into it. Taps on either label
 * pass suggestedPostType to the shared listener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import collage.performAction
import app.binding.SuggestedCommunityPostBinding
import `in`.melvivan.data.api.model.CommunityFeedPostCardData
import `in`.melvivan.data.api.model.SuggestedCommunityPostData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString

class SuggestedCommunityPostViewHolder(
    private val mBinding: SuggestedCommunityPostBinding,
    private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener,
) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(suggestedCommunityPostData: SuggestedCommunityPostData) {
        mBinding.run {
            // When the card is null, the three layouts keep whatever visibility an earlier bind
            // gave them.
            val feedPostCardData = suggestedCommunityPostData.communityFeedCard
            feedPostCardData?.let { data ->
                when (data) {
                    is CommunityFeedPostCardData.CardCommunityFeedPostData -> {
                        partialCommunityCardView.root.visibility = View.VISIBLE
                        arrayOf(partialCommunityCompactView, partialCommunitySlimView).performAction {
                            root.visibility = View.GONE
                        }
                        // A new inner holder wraps the included binding on every bind; this class
                        // only switches the visibility of the three layouts.
                        CardViewCommunityPostViewHolder(partialCommunityCardView, mCommunityPostListener).bind(
                            data, true
                        )

                    }
                    is CommunityFeedPostCardData.CompactCommunityFeedPostData -> {
                        partialCommunityCompactView.root.visibility = View.VISIBLE
                        arrayOf(partialCommunitySlimView, partialCommunityCardView).performAction {
                            root.visibility = View.GONE
                        }
                        CompactCommunityPostViewHolder(partialCommunityCompactView, mCommunityPostListener).bind(
                            data, true
                        )
                    }
                    is CommunityFeedPostCardData.SlimCommunityFeedPostData -> {
                        partialCommunitySlimView.root.visibility = View.VISIBLE
                        arrayOf(partialCommunityCompactView, partialCommunityCardView).performAction {
                            root.visibility = View.GONE
                        }
                        SlimCommunityPostViewHolder(partialCommunitySlimView, mCommunityPostListener).bind(
                            data, true
                        )

                    }
                }
            }
            var title: String
            var actionLabel: String
            // Type 8 selects the video-post title and action strings; every other value uses the
            // generic suggested-post strings.
            if (suggestedCommunityPostData.suggestedPostType == 8) {
                title = getFormattedString(R.string.label_suggested_video_posts)
                actionLabel = getFormattedString(R.string.label_see_more_video_posts)
            } else {
                title = getFormattedString(R.string.label_suggested_post)
                actionLabel = getFormattedString(R.string.label_see_post_from_more_clubs)
            }

            textTitle.text = title
            textActionLabel.text = actionLabel

            // Both listener calls receive the raw type, so the listener decides what each value
            // means.
            textTitle.setOnClickListener {
                mCommunityPostListener.onSuggestedPostEducationClick(suggestedCommunityPostData.suggestedPostType)
            }

            textActionLabel.setOnClickListener {
                mCommunityPostListener.seeMoreSuggestedPosts(suggestedCommunityPostData.suggestedPostType)
            }
        }
    }


}
