/*
 * Renders one community post reply row: author name and avatar, a short relative time, vote arrows
 * with a net count, an edited marker, and the rich post body with its attachment blocks.
 * Construction injects dependencies through the adapter's component and reads the down-vote
 * setting once. bind then fills every view and rewires the click handlers for the given PostData.
 * Taps are forwarded to the optional PostReplyListener, which also stores expanded line counts per
 * item so a re-bound row keeps its read-more state.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import guard.ClickGuard
import app.binding.CommentReplyBinding
import app.viewholderscope.ViewHolderComponent
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ToastHelper as PostBodyRenderer
import `in`.melvivan.one.util.reactionsNetCount
import javax.inject.Inject

/**
 * The listener may be null; then taps reach nothing outside the row and the body falls back to
 * eight visible lines.
 */
internal class CommunityPostViewHolder(
    private val binding: CommentReplyBinding,
    adapterComponent: ViewHolderComponent,
    private val listener: BaseCommunityPostReplyViewHolder.PostReplyListener?
) : RecyclerView.ViewHolder(binding.root) {
    @Inject
    lateinit var mCacheSharedPreferences: CacheSharedPreferences

    @Inject
    lateinit var dataHelper: PostBodyRenderer

    /**
     * Read only at construction, so a changed setting reaches rows only when new holders are
     * created.
     */
    private var featureEnabled: Boolean = false

    /**
     * Injection must come first because canDownVote reads the lateinit preferences field, which
     * throws if it is read before it is set.
     */
    init {
        adapterComponent.inject(this)
        featureEnabled = mCacheSharedPreferences.canDownVote()
    }

    /**
     * Visibility is set in both branches of each check because a recycled holder still carries the
     * previous item's state.
     */
    fun bind(data: PostData) {
        bindClickListeners(data)
        binding.textUserName.text = data.authorName()
        AvatarImageLoader.loadAvatar(
            binding.imageUserThumb,
            data.authorImage(),
            data.authorName(),
            binding.root.resources.getDimensionPixelSize(R.dimen.post_avatar_size_small)
        )
        binding.textReplyTime.text = DateTextUtils.getShortTime(
            data.time().time,
            System.currentTimeMillis(),
            1000L,
            binding.root.context
        )
        // Tapping the count text acts like tapping the up arrow, so it reaches the same like
        // callback.
        binding.textVoteCount.setOnClickListener { handleCardClick(binding, it) }

        // Both arrows appear only when the setting is on and the post type is not 5. Otherwise
        // only the up arrow shows, reflecting liked == 1, and the count text is pulled flush to
        // the start.
        if (featureEnabled && data.type() != 5) {
            binding.imageDownvote.visibility = View.VISIBLE
            updateReactionState(data.liked() == 1, data.reactionType())
        } else {
            binding.imageDownvote.visibility = View.GONE
            updateUpVoteState(data.liked() == 1)
            binding.textVoteCount.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding.textVoteCount.setPadding(0, 0, 0, 0)
        }

        // A null net count shows the generic vote label and hides the separate count view.
        // Otherwise the count is formatted compactly from a Double.
        val doubleVote = reactionsNetCount(data.reactions())
        if (doubleVote == null) {
            binding.textVoteCount.setText(R.string.label_vote)
            binding.textViewVoteCount.visibility = View.GONE
        } else {
            binding.textVoteCount.text = NumberUtils.formatCompact(doubleVote.toDouble())
            binding.textViewVoteCount.visibility = View.VISIBLE
        }
        if (data.updatedBy() != null) {
            binding.textViewEdited.visibility = View.VISIBLE
        } else {
            binding.textViewEdited.visibility = View.GONE
        }
        // An empty body hides the whole container, attachments included, since attachments are
        // only rendered from the built draft.
        val size = data.body().length
        if (size > 0) {
            // Clearing first stops blocks from a previously bound item from piling up when the
            // holder is reused.
            binding.linearLayoutCommentReplyDraftContainer.removeAllViews()
            // A view can only have one parent, so every spacer is a new view
            fun newSpacer() = View(binding.root.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.general_spacing_six)
                )
            }
            // If no render can be built, the container is still shown, just empty.
            val draft = DraftUtils.buildCompactPostRender(binding.linearLayoutCommentReplyDraftContainer.context, data)
            // The text goes to textDraftPost. The container gets blocks in a fixed order: images,
            // one carousel, videos, files, then stocks, each preceded by a fresh spacer. Example:
            // two images and one video add three spacers and three blocks.
            draft?.apply {
                setPostText(draft.postBody, data.uniqueIdValue)
                imageAttachments.forEach { imageAttachment ->
                    binding.linearLayoutCommentReplyDraftContainer.addView(newSpacer())
                    DraftUtils.addImageBlock(
                        binding.linearLayoutCommentReplyDraftContainer,
                        imageAttachment,
                        contentStateData.entityMap,
                        DraftUtils.DataType.POST,
                        false,
                        null,
                        0
                    )
                }
                // All carousel attachments share a single block and spacer, unlike the other
                // kinds, which get one block each.
                if (carouselAttachments.isNotEmpty()) {
                    binding.linearLayoutCommentReplyDraftContainer.addView(newSpacer())
                    DraftUtils.addCarousel(
                        binding.linearLayoutCommentReplyDraftContainer,
                        DraftUtils.DataType.POST,
                        carouselAttachments
                    )

                }
                videoAttachments.forEach { videoAttachment ->
                    binding.linearLayoutCommentReplyDraftContainer.addView(newSpacer())
                    DraftUtils.addVideoBlock(binding.linearLayoutCommentReplyDraftContainer, videoAttachment, data)
                }
                pdfAttachments.forEach { pdfAttachment ->
                    binding.linearLayoutCommentReplyDraftContainer.addView(newSpacer())
                    DraftUtils.addFileBlock(binding.linearLayoutCommentReplyDraftContainer, pdfAttachment)
                }

                stockAttachments.forEach { stockAttachment ->
                    binding.linearLayoutCommentReplyDraftContainer.addView(newSpacer())
                    DraftUtils.addStockBlock(binding.linearLayoutCommentReplyDraftContainer, stockAttachment)
                }
            }
            binding.linearLayoutCommentReplyDraftContainer.visibility = View.VISIBLE
        } else {
            binding.linearLayoutCommentReplyDraftContainer.visibility = View.GONE
        }
    }

    private fun handleCardClick(binding: CommentReplyBinding, view: View) {
        binding.imageUpvote.performClick()
    }

    private fun handleLikeClick(data: PostData, view: View) {
        listener?.onCommunityPostLikeClick(data, absoluteAdapterPosition)
    }

    private fun handleDownVoteClick(data: PostData, view: View) {
        listener?.onCommunityPostDownVoteClick(data, absoluteAdapterPosition)
    }

    /**
     * Selecting a down vote first resets the up arrow, whose reset paints the count neutral. Only
     * then is the count painted in the expired tint, so the down-vote color wins. The unselected
     * branch never touches the up arrow, which keeps the two methods from calling each other in a
     * loop.
     */
    private fun updateDownVoteState(selected: Boolean) {
        if (selected) {
            binding.imageDownvote.setImageDrawable(binding.getDrawable(R.drawable.ic_action_arrow_up_bold))
            binding.imageDownvote.setColorFilter(binding.getColorFromBinding(R.color.color_tint_expired), PorterDuff.Mode.SRC_IN)
            updateUpVoteState(false)
            binding.textVoteCount.setTextColor(binding.getColorFromBinding(R.color.color_tint_expired))
        } else {
            binding.imageDownvote.setImageDrawable(binding.getDrawable(R.drawable.ic_action_arrow_up))
            binding.imageDownvote.setColorFilter(binding.getColorFromBinding(R.color.color_tint_icon), PorterDuff.Mode.SRC_IN)
            binding.textVoteCount.setTextColor(binding.getColorFromBinding(R.color.color_tint_icon))
        }
    }

    /**
     * Mirrors the down-vote method. Selecting resets the down arrow before coloring the count in
     * the accent color, and the unselected branch leaves the other arrow alone.
     */
    private fun updateUpVoteState(selected: Boolean) {
        if (selected) {
            binding.imageUpvote.setImageDrawable(binding.getDrawable(R.drawable.ic_action_arrow_up_bold))
            binding.imageUpvote.setColorFilter(binding.getColorFromBinding(R.color.color_accent), PorterDuff.Mode.SRC_IN)
            updateDownVoteState(false)
            binding.textVoteCount.setTextColor(binding.getColorFromBinding(R.color.color_accent))
        } else {
            binding.imageUpvote.setImageDrawable(binding.getDrawable(R.drawable.ic_action_arrow_up))
            binding.imageUpvote.setColorFilter(binding.getColorFromBinding(R.color.color_tint_icon), PorterDuff.Mode.SRC_IN)
            binding.textVoteCount.setTextColor(binding.getColorFromBinding(R.color.color_tint_icon))
        }
    }

    /**
     * With no reaction type and no selection, both arrows are cleared. Otherwise the type picks
     * which arrow gets the selected state. Example: liked with a null type lights the up arrow,
     * while liked with the down-vote type lights the down arrow.
     */
    private fun updateReactionState(isSelected: Boolean, reactionType: Int?) {
        if (reactionType == null && !isSelected) {
            updateDownVoteState(false)
            updateUpVoteState(false)
        } else {
            if (reactionType == Constants.ReactionType.DOWN_VOTE) {
                updateDownVoteState(isSelected)
            } else {
                updateUpVoteState(isSelected)
            }
        }
    }

    /**
     * The collapsed line count is the listener's stored value for this item id, or 8 when there is
     * no listener or it gives null.
     */
    private fun setPostText(postBody: SpannableStringBuilder, uniqueDataId: Int) {
        binding.textDraftPost.setTextAndMaxLines(
            postBody,
            listener?.getMaxLinesForCommentBody(uniqueDataId) ?: 8
        )
        // LinkMovementMethod lets clickable spans inside the body respond to taps.
        binding.textDraftPost.movementMethod = LinkMovementMethod.getInstance()
        binding.textDraftPost.visibility = View.VISIBLE
        binding.textDraftPost.setOnClickListener {
            handleReadMoreClick(
                binding = binding,
                postText = postBody,
                uniqueDataId = uniqueDataId,
                view = it
            )
        }
    }

    /**
     * Expanding sets the limit to Int.MAX_VALUE on screen and records it for the item id, so the
     * next bind of this item starts expanded through setPostText.
     */
    private fun handleReadMoreClick(
        binding: CommentReplyBinding,
        postText: SpannableStringBuilder,
        uniqueDataId: Int,
        view: View
    ) {
        // ClickGuard drops rapid repeat taps before anything changes.
        if (ClickGuard.instance.isDoubleClick()) return
        // The check passes when the listener allows it and also when there is no listener, because
        // a null result is not equal to false. With no listener, the text expands but nothing is
        // recorded.
        if (listener?.enabledReadMoreClick() != false) {
            binding.textDraftPost.setTextAndMaxLines(postText, Int.MAX_VALUE)
            listener?.putMaxLinesForCommentBody(uniqueDataId, Int.MAX_VALUE)
        }
    }

    /**
     * Handlers are replaced on every bind so each closure captures the current PostData, not one
     * from an earlier binding.
     */
    private fun bindClickListeners(data: PostData) {
        binding.textReply.setOnClickListener { handleReplyClick(data, it) }
        binding.imageUpvote.setOnClickListener { handleLikeClick(data, it) }
        binding.imageDownvote.setOnClickListener { handleDownVoteClick(data, it) }
        binding.textViewEdited.setOnClickListener { handleEditClick(data, it) }
        binding.imageUserThumb.setOnClickListener { handleThumbnailClick(data, it) }
        binding.textUserName.setOnClickListener { handleUserNameClick(data, it) }
        binding.imageOverflow.setOnClickListener { handleOverflowClick(data, it) }
        binding.containerVoteCount.setOnClickListener { handleSeeLikesClick(data, it) }
    }

    private fun handleOverflowClick(data: PostData, view: View) {
        listener?.onCardOverFlowClick(data, null, adapterPosition, null, false)
    }

    private fun handleEditClick(data: PostData, view: View) {
        listener?.onPostEditedButtonClick(data, adapterPosition)
    }

    private fun handleReplyClick(data: PostData, view: View) {
        listener?.onCommentReplyClick(data, absoluteAdapterPosition)
    }

    private fun handleThumbnailClick(data: PostData, view: View) {
        listener?.onUserThumbnailClick(data, adapterPosition)
    }

    private fun handleUserNameClick(data: PostData, view: View) {
        listener?.onUserNameClick(data, adapterPosition)
    }

    private fun handleSeeLikesClick(data: PostData, view: View) {
        listener?.onSeeCommentLikesClick(data, 0)
    }
}
