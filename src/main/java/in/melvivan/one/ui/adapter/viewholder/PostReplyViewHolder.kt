/*
 * Renders one reply in a post thread and forwards its taps to an optional PostReplyListener.
 * Construction injects dependencies through the ViewHolderComponent and reads two flags once:
 * whether down-voting is enabled and whether the compact layout applies. bind wires every click
 * listener, then fills the badge, author, time, vote buttons, vote count, edited marker and body.
 * Vote highlighting goes through applyReactionState or setUpVoteHighlight, and because each
 * highlight setter clears the other button when called with true, at most one button is
 * highlighted after any call. Each handler reads the holder's position when tapped, not when
 * bound.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import app.viewholderscope.ViewHolderComponent

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.binding.CommentReplyInvertedBinding

import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ToastHelper as PostBodyRenderer
import `in`.melvivan.one.util.reactionsNetCount

import javax.inject.Inject

class PostReplyViewHolder(
    private val binding: CommentReplyInvertedBinding,
    adapterComponent: ViewHolderComponent,
    private val mCommunityPostReplyListener: BaseCommunityPostReplyViewHolder.PostReplyListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both injected fields are filled by adapterComponent.inject in init.
     */
    @Inject lateinit var mCacheSharedPreferences: CacheSharedPreferences
    @Inject lateinit var bodyRenderer: PostBodyRenderer

    /**
     * Both flags are read once per holder in init, so a preference change reaches only holders
     * created afterwards.
     */
    private var downVoteEnabled: Boolean
    private var compactLayout: Boolean

    init {
        // inject has to run before the flags are read; reading the lateinit preferences before it
        // would throw.
        adapterComponent.inject(this)
        downVoteEnabled = mCacheSharedPreferences.canDownVote()
        compactLayout = mCacheSharedPreferences.isAbExperiment24()
    }

    private fun setDownVoteHighlight(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.imageDownvote.setImageDrawable(
                binding.getDrawable(R.drawable.ic_action_arrow_up_bold)
            )
            binding.imageDownvote.setColorFilter(
                binding.getColorFromBinding(R.color.color_tint_expired),
                PorterDuff.Mode.SRC_IN
            )
            // only one of the two vote buttons stays highlighted
            setUpVoteHighlight(false)
            // This runs after setUpVoteHighlight(false), which resets the count to the footer
            // tint, so outside the compact layout the count ends in the expired tint. In the
            // compact layout the count's color is left as it was.
            if (!compactLayout) {
                binding.textVoteCount.setTextColor(
                    binding.getColorFromBinding(R.color.color_tint_expired)
                )
            }
        } else {
            // The clearing branch makes no call to the other setter, so the mutual calls stop
            // after one step.
            binding.imageDownvote.setImageDrawable(
                binding.getDrawable(R.drawable.ic_action_arrow_up)
            )
            binding.imageDownvote.setColorFilter(
                binding.getColorFromBinding(R.color.color_tint_post_footer_action),
                PorterDuff.Mode.SRC_IN
            )
            if (!compactLayout) {
                binding.textVoteCount.setTextColor(
                    binding.getColorFromBinding(R.color.color_tint_post_footer_action)
                )
            }
        }
    }

    /**
     * Calling this with true clears the other highlight through setDownVoteHighlight(false).
     */
    private fun setUpVoteHighlight(isHighlighted: Boolean) {
        if (isHighlighted) {
            binding.imageUpvote.setImageDrawable(
                binding.getDrawable(R.drawable.ic_action_arrow_up_bold)
            )
            binding.imageUpvote.setColorFilter(
                binding.getColorFromBinding(R.color.color_accent),
                PorterDuff.Mode.SRC_IN
            )
            // only one of the two vote buttons stays highlighted
            setDownVoteHighlight(false)
            // As in the down-vote setter, this comes after the other button is cleared, so the
            // accent color is the one that remains on the count.
            if (!compactLayout) {
                binding.textVoteCount.setTextColor(
                    binding.getColorFromBinding(R.color.color_accent)
                )
            }
        } else {
            binding.imageUpvote.setImageDrawable(
                binding.getDrawable(R.drawable.ic_action_arrow_up)
            )
            binding.imageUpvote.setColorFilter(
                binding.getColorFromBinding(R.color.color_tint_post_footer_action),
                PorterDuff.Mode.SRC_IN
            )
            if (!compactLayout) {
                binding.textVoteCount.setTextColor(
                    binding.getColorFromBinding(R.color.color_tint_post_footer_action)
                )
            }
        }
    }

    /**
     * Both null type and not voted clears both highlights. Any type other than DOWNVOTE, including
     * null when voted, goes to the up-vote branch. For example, a null type with isVoted true
     * highlights via setUpVoteHighlight(true).
     */
    private fun applyReactionState(isVoted: Boolean, reactionType: Int?) {
        if (reactionType == null && !isVoted) {
            setUpVoteHighlight(isHighlighted = false)
            setDownVoteHighlight(isHighlighted = false)
        } else if (reactionType != Constants.ReactionTypes.DOWNVOTE) {
            setUpVoteHighlight(isHighlighted = isVoted)
        } else {
            setDownVoteHighlight(isHighlighted = isVoted)
        }
    }

    private fun bindClickListeners(
        postData: PostData
    ) {
        // Each listener captures this postData, so the taps report the reply from the latest bind.
        binding.textReply.setOnClickListener{handleReplyClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
        binding.imageUpvote.setOnClickListener{handleLikeClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
        binding.imageDownvote.setOnClickListener{handleDownVoteClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
        binding.textViewEdited.setOnClickListener{handleEditClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
        binding.imageUserThumb.setOnClickListener{handleThumbnailClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
        binding.textUserName.setOnClickListener{handleUserNameClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
        binding.imageOverflow.setOnClickListener{handleOverflowClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
        binding.textTopCommentor.setOnClickListener{handleBadgeClick(
            holder = this@PostReplyViewHolder,
            postData = postData,
            view = it
        )}
    }

    /**
     * Each optional part (badge, down-vote button, edited marker and body) is shown or hidden on
     * every call, so a reused holder does not keep those parts from an earlier reply.
     */
    fun bind(
        postData: PostData
    ) {
        bindClickListeners(
            postData = postData
        )

        // A null rank from mapLevel hides the badge; otherwise the rank is formatted into
        // label_top_percent_commenter.
        val badgeRank = Constants.BadgeLabels.mapLevel(postData.userBadgeType())
        if (badgeRank != null) {
            binding.textTopCommentor.text =
                binding.getFormattedString(R.string.label_top_percent_commenter, badgeRank.toString())
            binding.textTopCommentor.visibility = View.VISIBLE
        } else {
            binding.textTopCommentor.visibility = View.GONE
        }

        binding.textUserName.text = postData.authorName()
        AvatarImageLoader.loadAvatar(
            binding.imageUserThumb,
            postData.authorImage(),
            postData.authorName(),
            binding.root.resources.getDimensionPixelSize(R.dimen.post_avatar_size_small)
        )
        // The time is computed against the clock read once at bind, so it does not advance while
        // the row stays on screen.
        binding.textReplyTime.text = DateTextUtils.getShortTime(
            postData.time().time,
            System.currentTimeMillis(),
            1000L,
            binding.root.context
        )
        // Tapping the count fires the up-vote button's click, so it reaches the same
        // onCommunityPostLikeClick as the button.
        binding.textVoteCount.setOnClickListener{triggerLikeClick(
            binding = binding,
            view = it
        )}

        // The down-vote button needs both the preference flag and a post type other than 5;
        // otherwise only the up button shows the vote.
        if (downVoteEnabled && (postData.type() != 5)) {
            binding.imageDownvote.visibility = View.VISIBLE
            // The extra down-vote spacer is shown only in the compact layout, and the general
            // spacer is hidden in this branch.
            binding.viewDownVoteSpacer.visibility = if (compactLayout) View.VISIBLE else View.GONE
            binding.spacer.visibility = View.GONE
            applyReactionState(
                isVoted = postData.liked() == 1,
                reactionType = postData.reactionType()
            )
        } else {
            binding.imageDownvote.visibility = View.GONE
            binding.viewDownVoteSpacer.visibility = View.GONE
            // Without the down-vote button, a vote is shown only through setUpVoteHighlight.
            setUpVoteHighlight(postData.liked() == 1)
            binding.textVoteCount.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding.spacer.visibility = View.VISIBLE
        }

        // A null net count shows label_vote. Otherwise the non-compact layout shows the
        // compact-formatted number alone. The compact layout picks the num_vote_count plural form
        // from the raw count and fills it with the compact-formatted number.
        val voteCount = reactionsNetCount(postData.reactions())
        if (voteCount == null) {
            binding.textVoteCount.setText(R.string.label_vote)
        } else if (compactLayout.not()) {
            binding.textVoteCount.text = NumberUtils.formatCompact(voteCount.toDouble())
        } else {
            binding.textVoteCount.text = binding.root.context.resources.getQuantityString(
                R.plurals.num_vote_count,
                voteCount,
                NumberUtils.formatCompact(voteCount.toDouble())
            )
        }

        // Any non-null updatedBy marks the reply as edited.
        if (postData.updatedBy() != null) {
            binding.textViewEdited.visibility = View.VISIBLE
        } else {
            binding.textViewEdited.visibility = View.GONE
        }

        if (postData.body().isNotEmpty()) {
            // Views left from an earlier bind are removed before rendering into the same
            // container.
            binding.linearLayoutCommentReplyDraftContainer.removeAllViews()
            DraftUtils.renderPost(
                binding.root.context,
                postData,
                postData.body(),
                1,
                AppStringUtils.createGson(),
                binding.linearLayoutCommentReplyDraftContainer,
                null
            )
            binding.linearLayoutCommentReplyDraftContainer.visibility = View.VISIBLE
        } else {
            binding.linearLayoutCommentReplyDraftContainer.visibility = View.GONE
        }
    }

    private fun triggerLikeClick(
        binding: CommentReplyInvertedBinding,
        view: View
    ) {
        // performClick runs the listener set in bindClickListeners, so a tap on the count follows
        // the same path as a direct up-vote tap.
        binding.imageUpvote.performClick()
    }

    /**
     * Overflow, edit, thumbnail and user-name taps pass adapterPosition, while reply, like and
     * down-vote taps pass absoluteAdapterPosition; every handler does nothing when the listener is
     * null.
     */
    private fun handleOverflowClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        // Only the post and the position vary; the other three arguments are fixed to null, null
        // and false.
        holder.mCommunityPostReplyListener?.onCardOverFlowClick(
            postData,
            null,
            holder.adapterPosition,
            null,
            false
        )
    }

    private fun handleBadgeClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        holder.mCommunityPostReplyListener?.onCommenterBadgeClick(
            postData
        )
    }

    private fun handleReplyClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        holder.mCommunityPostReplyListener?.onCommentReplyClick(
            postData,
            holder.absoluteAdapterPosition
        )
    }

    private fun handleLikeClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        holder.mCommunityPostReplyListener?.onCommunityPostLikeClick(
            postData,
            holder.absoluteAdapterPosition
        )
    }

    private fun handleDownVoteClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        holder.mCommunityPostReplyListener?.onCommunityPostDownVoteClick(
            postData,
            holder.absoluteAdapterPosition
        )
    }

    private fun handleEditClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        holder.mCommunityPostReplyListener?.onPostEditedButtonClick(
            postData,
            holder.adapterPosition
        )
    }

    private fun handleThumbnailClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        holder.mCommunityPostReplyListener?.onUserThumbnailClick(
            postData,
            holder.adapterPosition
        )
    }

    private fun handleUserNameClick(
        holder: PostReplyViewHolder,
        postData: PostData,
        view: View
    ) {
        holder.mCommunityPostReplyListener?.onUserNameClick(
            postData,
            holder.adapterPosition
        )
    }
}
