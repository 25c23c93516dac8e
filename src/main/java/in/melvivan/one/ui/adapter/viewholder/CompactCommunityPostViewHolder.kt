/*
 * Fills one compact post card in a RecyclerView from CompactCommunityFeedPostData and routes its
 * taps to a FeedActionListener. bind first stores the experiment flag, then fills the activity
 * row, author header, draft content and footer, and finally attaches click and touch listeners.
 * The flag is shared state that every footer and vote method reads to choose between
 * postFooterExp24 and postFooter, so it must be set before them. Draft content comes from a render
 * built by DraftUtils. The media preview, link preview and attachment blocks reset their views
 * first because holders are reused for other posts. Companion functions turn clicks into listener
 * calls.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialCompactCommunityPostItemBinding
import collage.performAction
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.CommunityFeedPostCardData.CompactCommunityFeedPostData
import `in`.melvivan.data.api.model.ImageMediaMetaData
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TotalBlockData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.data.util.AppStringUtils.fromJson as convertPayload
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.createLinkBuilder
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.ui.FullScreenImageActivity
import `in`.melvivan.one.ui.util.exoplayer.ExoPlayerActivity
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftCompactPostRender
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ToastHelper
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.one.util.reactionsNetCount
import java.text.NumberFormat
import java.util.Locale
import holder.ImageViewHolder
import guard.ClickGuard
import com.klinker.android.link_builder.LinkBuilder
import logging.Logger
import app.content.ContentStateUtils.getFirstTrade

/**
 * ViewHolder for compact Community Feed post cards.
 */
class CompactCommunityPostViewHolder(
    private val binding: PartialCompactCommunityPostItemBinding,
    private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener
) : RecyclerView.ViewHolder(binding.root), ImageViewHolder {

    /** Flag indicating whether this ViewHolder is used in the Community Feed experiment context. */
    private var isCommunityFeed = false

    /** The root view of this ViewHolder. */
    override fun getRootView(): View = binding.root

    // ── Bind Methods ────────────────────────────────────────

    /** Binds the post card data and footer divider visibility to this ViewHolder. */
    fun bind(postCardData: CompactCommunityFeedPostData, isLastItem: Boolean) {
        // Must run first: bindFooter, bindVotes, both vote-state helpers and
        // bindFooterActionClicks all read isCommunityFeed to pick which footer binding they fill
        // or wire.
        isCommunityFeed = postCardData.isExperiment24V1
        bindPostData(postCardData, isLastItem)
        bindPost(postCardData)
    }

    /**
     * Main data binding method. Populates all sections of the compact post card.
     *
     * @param data Card data of the post
     * @param isLastItem Whether this is the last item (controls divider visibility)
     */
    private fun bindPostData(data: CompactCommunityFeedPostData, isLastItem: Boolean) {
        bindActivity(data)
        bindAuthor(data)
        bindDraft(data)
        bindFooter(data, isLastItem)
    }

    /** Sets up the click and touch listeners of the post. */
    private fun bindPost(data: CompactCommunityFeedPostData) {
        // Header, link preview and footer listeners are set again on every bind, replacing those
        // attached for the previous post shown in this holder.
        bindClickListeners(data.postData)
        bindLinkClick(data.postData)
        bindFooterActionClicks(data.postData)

        // A tap anywhere else on the card opens the post through onPostClick; taps on the
        // description text reach this listener through performRootClick.
        binding.root.setOnClickListener { onPostClick(this, data.postData, it) }
        binding.root.setOnTouchListener { view, event -> onPostTouch(binding, view, event) }
    }

    /**
     * Binds the draft content section: description, link preview, media and blocks.
     *
     * @param data Card data of the post
     */
    private fun bindDraft(data: CompactCommunityFeedPostData) {
        // When DraftUtils returns no render, the method exits before clearMedia, so description,
        // link preview, media and blocks keep whatever a previous bind left in them.
        val bean = DraftUtils.buildCompactPostRender(binding.root.context, data.postData) ?: return
        // Media is hidden and its tap listener dropped first. bindThumbnail does nothing when both
        // attachment lists are empty, and bindVideoPreview returns early without videos, so this
        // reset is what hides a recycled preview.
        clearMedia()
        // The description goes in before the media steps because bindMediaPreview writes its image
        // or video placeholder text only into an empty textPostData, and bindBlocks later reads
        // that text to decide whether to hide it.
        bindDescription(bean.postBody)
        bindLinkPreview(data.postData)
        bindThumbnail(bean.imageAttachments, bean.carouselAttachments)
        // Runs after bindThumbnail, so when the post has a video, its preview and tap listener
        // replace any image preview bound just before.
        bindVideoPreview(bean.videoAttachments, data.postData)
        bindBlocks(bean)
    }

    /**
     * Wires the header: avatar, name, karma, join text and overflow button. The name and karma
     * views share one handler through ViewHelper.setClickListeners.
     */
    private fun bindClickListeners(data: PostData) {
        binding.postHeader.imageUserThumb.setOnClickListener {
            onAvatarClick(this, data, it)
        }
        ViewHelper.setClickListeners(
            { onUserNameClick(this, data, it) },
            binding.postHeader.textUserName,
            binding.postHeader.textUserKarma
        )
        binding.textClubJoin.setOnClickListener { onChannelJoinClick(this, data, it) }
        binding.postHeader.imageButtonOverflow.setOnClickListener { onOverflowClick(this, data, it) }
    }

    /**
     * Parses the link payload on its own, separately from bindLinkPreview. If it does not parse to
     * LinkData, this call attaches no listener.
     */
    private fun bindLinkClick(data: PostData) {
        val linkData = convertPayload(data.link(), LinkData::class.java)
        linkData?.let {
            binding.linkPreview.root.setOnClickListener {
                onLinkPreviewClick(this, data, linkData, it)
            }
        }
    }

    /**
     * Shows the pin icon with the given label in bold, secondary-tinted text. Within this class it
     * is called only for view type 150 cards at position 1.
     */
    private fun bindPinnedLabel(label: String) = binding.run {
        genericActivityImage.setImageDrawable(getDrawable(R.drawable.ic_pin_12dp))
        textGenericActivity.text = label
        textGenericActivity.setTextColor(getColorFromBinding(R.color.color_tint_secondary))
        textGenericActivity.typeface = Typeface.DEFAULT_BOLD
        ViewHelper.showViews(genericActivityImage, textGenericActivity)
    }

    /**
     * Binds the activity row: pinned label, reply/upvote activity,
     * trending/watchlist channel label or group label.
     */
    private fun bindActivity(data: CompactCommunityFeedPostData) = binding.run {
        // Both activity views lose their listeners up front, because several branches below set
        // none and a recycled holder would otherwise keep the previous post's handlers.
        genericActivityImage.setOnClickListener(null)
        textGenericActivity.setOnClickListener(null)
        val postData = data.postData
        val livePost = postData.isUserPubJoined
        // The join button's visibility changes only when the joined status is non-null. It is
        // hidden when PubJoinStatus reports joined, when the card is a restricted view type, or
        // when pubType is anything but 5. For example, pubType 5, not joined, with view type 100
        // shows it.
        livePost?.let {
            textClubJoin.visibility = if (Constants.PubJoinStatus.isJoined(it.toInt()) || isRestrictedPost(data) || postData.pubType() != 5) {
                View.GONE
            } else View.VISIBLE
        }
        when {
            // Branches are tried in this order. Position 1 wins even when the post also carries
            // activity. Next comes an actor activity with a non-zero actId and an actType other
            // than 1, then the pubType 5 group label. Otherwise the row is hidden.
            postData.position() == 1 -> {
                // A position-1 card shows the pinned label only for view type 150; any other view
                // type hides the activity row.
                when (data.viewType) {
                    150 -> bindPinnedLabel(
                        getFormattedString(
                            R.string.label_pinned_post_by_username, postData.authorName()
                        )
                    )

                    else -> ViewHelper.hideViews(textGenericActivity, genericActivityImage)
                }
            }
            postData.actId() != 0 && postData.actType() != 1 -> {
                val styleRes = R.style.TextAppearance_Body_Heavy_Light
                // One clickable span for the actor's name, shared by the actType 2 and 3 branches.
                // It is built even when the name is null or empty, but applied only when the name
                // is present.
                val linkBuilder = createLinkBuilder(
                    postData.actorUsername(),
                    null,
                    styleRes
                )
                when (postData.actType()) {
                    2 -> {
                        genericActivityImage.setImageDrawable(getDrawable(R.drawable.ic_new_comments_tinted_fill_20dp))
                        // With a missing actor name, the row falls back to the undefined sample
                        // string and no span is added. The whole text still opens the actor
                        // through onActivityUserNameClick.
                        if (!postData.actorUsername().isNullOrEmpty()) {
                            textGenericActivity.text = getFormattedString(
                                R.string.label_activity_replied,
                                postData.actorUsername()
                            )
                            LinkBuilder.on(textGenericActivity).addLink(linkBuilder).build()
                        } else textGenericActivity.text = getFormattedString(R.string.sample_undefined)
                        textGenericActivity.setOnClickListener { onActivityUserNameClick(this@CompactCommunityPostViewHolder, postData, it) }
                        ViewHelper.showViews(textGenericActivity, genericActivityImage)
                    }
                    3 -> {
                        genericActivityImage.setImageDrawable(getDrawable(R.drawable.ic_up_vote_bold_24dp))
                        if (!postData.actorUsername().isNullOrEmpty()) {
                            textGenericActivity.text = getFormattedString(
                                R.string.label_activity_upvoted, postData.actorUsername()
                            )
                            LinkBuilder.on(textGenericActivity).addLink(linkBuilder).build()
                        } else textGenericActivity.text = getFormattedString(R.string.sample_undefined)
                        textGenericActivity.setOnClickListener { onActivityUserNameClick(this@CompactCommunityPostViewHolder, postData, it) }
                        ViewHelper.showViews(textGenericActivity, genericActivityImage)
                    }
                    // Types 13 and 17 share one layout. The label prefers trendPubAka and falls
                    // back to pubLabel, so an empty aka with a non-empty pubLabel shows the
                    // pubLabel.
                    13, 17 -> {
                        genericActivityImage.setImageDrawable(getDrawable(R.drawable.ic_club_24dp))
                        val label = when {
                            !postData.trendPubAka().isNullOrEmpty() -> postData.trendPubAka()
                            else -> postData.pubLabel()
                        }
                        textGenericActivity.text = label
                        val linkBuilderText = createLinkBuilder(label, null, styleRes)
                        // The span, the icon and a tap on the plain text all end in
                        // onTrendingWatchlistPostActivityClick with the holder's adapter position.
                        linkBuilderText.setOnClickListener { mCommunityPostListener.onTrendingWatchlistPostActivityClick(postData, absoluteAdapterPosition) }
                        genericActivityImage.setOnClickListener { onActivityIconClick(this@CompactCommunityPostViewHolder, postData, it) }
                        LinkBuilder.on(textGenericActivity).addLink(linkBuilderText).build()
                        textGenericActivity.setOnClickListener { onActivityTextClick(this@CompactCommunityPostViewHolder, postData, it) }
                        ViewHelper.showViews(textGenericActivity, genericActivityImage)
                    }
                    else -> ViewHelper.hideViews(textGenericActivity, genericActivityImage)
                }
            }
            // Non-restricted pubType 5 posts with no earlier case show the group label. The span
            // and icon both call onGroupPostActivityClick, but unlike the trending branch no
            // plain-text listener is set, so the one cleared at the top stays cleared.
            !isRestrictedPost(data) && postData.pubType() == 5 -> {
                genericActivityImage.setImageDrawable(getDrawable(R.drawable.ic_club_24dp))
                textGenericActivity.text = postData.pubLabel()
                val linkBuilder = createLinkBuilder(
                    postData.pubLabel(), null, R.style.TextAppearance_Body_Heavy_Light
                )
                linkBuilder.setOnClickListener { mCommunityPostListener.onGroupPostActivityClick(postData, absoluteAdapterPosition) }
                genericActivityImage.setOnClickListener { onGroupActivityClick(this@CompactCommunityPostViewHolder, postData, it) }
                LinkBuilder.on(textGenericActivity).addLink(linkBuilder).build()
                ViewHelper.showViews(textGenericActivity, genericActivityImage)
            }
            else -> ViewHelper.hideViews(textGenericActivity, genericActivityImage)
        }
    }

    /** View types 800, 801 and 803 are restricted post cards. */
    private fun isRestrictedPost(postCardData: CompactCommunityFeedPostData): Boolean {
        val viewType = postCardData.viewType
        return viewType == 800 || viewType == 801 || viewType == 803
    }

    /** Binds the author section. */
    private fun bindAuthor(data: CompactCommunityFeedPostData) = binding.postHeader.run {
        val livePost = data.postData
        textUserName.text = livePost.authorName()
        // A lock drawable goes at the end of the name only when authorPvt() is 1. Passing 0 for
        // the other sides, and for the end otherwise, clears any drawable a recycled bind left
        // behind.
        textUserName.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (livePost.authorPvt() == 1) R.drawable.ic_color_lock_close_16dp else 0, 0
        )
        AvatarImageLoader.setVerifiedIcon(imageVerifiedUser, livePost.authorQualified())
        // Karma uses US grouping regardless of device locale, so 12345 becomes 12,345 before it is
        // placed in the reputation label.
        textUserKarma.text = root.context.getString(
            R.string.label_reputation_count, NumberFormat.getNumberInstance(Locale.US).format(livePost.authorKarma())
        )
        // The time is computed relative to the clock at bind time, with one-second minimum
        // resolution, so the text is only as fresh as the last bind.
        textTimeStamp.text = root.resources.getString(
            R.string.label_dot_time,
            DateTextUtils.getShortTime(livePost.time().time, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, root.context)
        )
        textTimeStamp.visibility = View.VISIBLE
        // The avatar loader receives the author name along with the image URL, and a pixel size
        // taken from the post_avatar_size dimension.
        AvatarImageLoader.loadAvatar(
            imageUserThumb, livePost.authorImage(), livePost.authorName(), root.resources.getDimensionPixelSize(R.dimen.post_avatar_size)
        )
    }

    private fun bindFooter(data: CompactCommunityFeedPostData, isLastItem: Boolean) = binding.run {
        // The divider under the card is hidden only for the last item in the list.
        listItemDivider.root.setVisibleOrGone(!isLastItem)
        // Exactly one footer is visible: the experiment footer when isCommunityFeed is set, the
        // standard one otherwise. Both branches fill votes, replies and shares by the same rules
        // on their own views.
        if (isCommunityFeed) {
            postFooter.root.visibility = View.GONE
            postFooterExp24.root.visibility = View.VISIBLE
            val footerBinding = postFooterExp24
            val viewData = data.postData
            bindVotes(viewData, data.canDownVote)

            // The reply count shows only when above zero, compacted by NumberUtils; zero hides the
            // text instead of printing 0. Shares follow the same rule below.
            if (viewData.numComments() > 0) {
                footerBinding.textReplyCount.text = NumberUtils.formatCompact(viewData.numComments())
                footerBinding.textReplyCount.visibility = View.VISIBLE
            } else footerBinding.textReplyCount.visibility = View.GONE

            if (viewData.numShares() > 0) {
                footerBinding.textShareCount.text = NumberUtils.formatCompact(viewData.numShares())
                footerBinding.textShareCount.visibility = View.VISIBLE
            } else footerBinding.textShareCount.visibility = View.GONE

        } else {
            postFooter.root.visibility = View.VISIBLE
            postFooterExp24.root.visibility = View.GONE
            val footerBinding = postFooter
            val viewData = data.postData
            bindVotes(viewData, data.canDownVote)

            // Same rules as the experiment branch, applied to the standard footer's views.
            if (viewData.numComments() > 0) {
                footerBinding.textReplyCount.text = NumberUtils.formatCompact(viewData.numComments())
                footerBinding.textReplyCount.visibility = View.VISIBLE
            } else footerBinding.textReplyCount.visibility = View.GONE

            if (viewData.numShares() > 0) {
                footerBinding.textShareCount.text = NumberUtils.formatCompact(viewData.numShares())
                footerBinding.textShareCount.visibility = View.VISIBLE
            } else footerBinding.textShareCount.visibility = View.GONE
        }
    }

    /** Binds the footer action click listeners. */
    private fun bindFooterActionClicks(data: PostData) = binding.run {
        // Listeners go only to the footer that bindFooter made visible; the hidden footer's
        // listeners are left untouched.
        if (isCommunityFeed) {
            postFooterExp24.imageReply.setOnClickListener { onReplyClick(this@CompactCommunityPostViewHolder, data, it) }
            // Both the like container and the vote count text report straight to
            // onCommunityPostLikeClick, so tapping the number counts as a like tap too.
            val likeControls = arrayOf(postFooterExp24.containerLike, postFooterExp24.textUpvoteCount)
            likeControls.performAction { setOnClickListener { mCommunityPostListener.onCommunityPostLikeClick(data, absoluteAdapterPosition) } }
            postFooterExp24.containerDislike.setOnClickListener { onDownVoteClick(this@CompactCommunityPostViewHolder, data, it) }
            postFooterExp24.imageWhatsappShare.setOnClickListener { onShareClick(this@CompactCommunityPostViewHolder, data, it) }
        } else {
            // The standard footer uses whole containers as tap targets for reply, like and
            // dislike, instead of the bare reply icon used above.
            postFooter.containerReply.setOnClickListener { onReplyButtonClick(this@CompactCommunityPostViewHolder, data, it) }
            postFooter.containerLike.setOnClickListener { onLikeClick(this@CompactCommunityPostViewHolder, data, it) }
            postFooter.containerDislike.setOnClickListener { onDownVoteButtonClick(this@CompactCommunityPostViewHolder, data, it) }
            postFooter.imageWhatsappShare.setOnClickListener { onShareButtonClick(this@CompactCommunityPostViewHolder, data, it) }
        }
    }

    // ── Vote/Like Bind Methods ─────────────

    /**
     * Binds the vote state to the footer using binding views directly.
     * Consolidates like/dislike visual updates into a single method.
     */
    private fun bindVoteState(showAsUpVote: Boolean, reactionType: Int?) = binding.run {
        // Picks which arrow to highlight. No reaction and not liked clears both. A DISLIKE
        // reaction puts showAsUpVote on the downvote arrow, so liked()==1 with a dislike reaction
        // highlights the downvote. Any other case puts it on the upvote arrow. Each branch clears
        // the opposite arrow first, so the standard footer's count colour is written last by the
        // arrow being set.
        if (reactionType == null && !showAsUpVote) {
            bindDownVoteState(false)
            bindUpVoteState(false)
        } else if (reactionType == Constants.ReactionType.DISLIKE) {
            bindUpVoteState(false)
            bindDownVoteState(showAsUpVote)
        } else {
            bindDownVoteState(false)
            bindUpVoteState(showAsUpVote)
        }
    }

    /**
     * Binds the vote state, the downvote container visibility and the vote count.
     *
     * @param data The PostData to bind vote state from
     * @param votesEnabled Whether downvoting is shown
     * */
    private fun bindVotes(data: PostData, votesEnabled: Boolean) = binding.run {
        if (isCommunityFeed) {
            val footer = postFooterExp24
            // reactionsNetCount may return null; a null count selects the fallback label when the
            // count text is written below.
            val count = reactionsNetCount(data.reactions())
            data.apply {
                val shouldShow = votesEnabled
                val vote = liked() == 1

                // With downvotes enabled, the reaction type decides which arrow lights up.
                // Otherwise only the upvote arrow reflects liked(), and the dislike container is
                // hidden below.
                when {
                    votesEnabled -> {
                        bindVoteState(vote, reactionType())
                    }
                    else -> {
                        bindUpVoteState(vote)
                    }
                }
                footer.containerDislike.visibility = if (shouldShow) View.VISIBLE else View.GONE
                // The experiment footer shows the count through the num_vote_count plural, chosen
                // by the count itself and filled with its compact form. A null count shows the
                // generic vote label.
                footer.textUpvoteCount.text = if (isCommunityFeed) {
                    count?.let {
                        footer.textUpvoteCount.context.resources.getQuantityString(
                            R.plurals.num_vote_count, it,
                            NumberUtils.formatCompact(it.toDouble())
                        )
                    } ?: footer.getFormattedString(R.string.label_vote)
                } else {
                    when {
                        count != null -> NumberUtils.formatCompact(count.toDouble())
                        shouldShow -> footer.getFormattedString(R.string.label_vote)
                        else -> ""
                    }
                }
            }
        } else {
            val footer = postFooter
            val count = reactionsNetCount(data.reactions())
            data.apply {
                val shouldShow = votesEnabled
                val vote = liked() == 1
                when {
                    votesEnabled -> {
                        bindVoteState(vote, reactionType())
                    }
                    else -> {
                        bindUpVoteState(vote)
                    }
                }

                footer.containerDislike.visibility = if (shouldShow) View.VISIBLE else View.GONE
                // The standard footer shows any non-null count compacted, including zero or
                // negative. Without a count, the vote label appears only when downvotes are
                // enabled; otherwise the text is empty.
                footer.textLikeCount.text = count?.let { NumberUtils.formatCompact(it.toDouble()) }
                    ?: run { if (shouldShow) footer.getFormattedString(R.string.label_vote) else "" }
            }
        }
    }

    /**
     * Sets the upvote button to the "active" state:
     * filled arrow + accent tint. Also resets downvote to unselected.
     *
     * @param selected Whether the upvote is active
     */
    private fun bindUpVoteState(selected: Boolean): Unit = binding.run {
        // Selecting the upvote also clears the downvote. That reset runs only for selected = true,
        // and bindDownVoteState calls back here only with false, so the two functions never nest
        // more than one level. Only the standard footer also tints its count text.
        if (isCommunityFeed) {
            val footer = postFooterExp24
            when {
                selected -> {
                    footer.imageLike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up_bold))
                    footer.imageLike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_accent),
                        PorterDuff.Mode.SRC_IN
                    )
                    bindDownVoteState(false)
                }

                else -> {
                    footer.imageLike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up))
                    footer.imageLike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_tint_post_footer_action),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        } else {
            val footer = postFooter
            when {
                selected -> {
                    footer.imageLike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up_bold))
                    footer.imageLike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_accent),
                        PorterDuff.Mode.SRC_IN
                    )
                    // Clearing the downvote resets the count colour to the neutral tint, so the
                    // accent colour must be applied after it, as done here.
                    bindDownVoteState(false)
                    footer.textLikeCount.setTextColor(footer.getColorFromBinding(R.color.color_accent))
                }

                else -> {
                    footer.imageLike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up))
                    footer.imageLike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_tint_post_footer_action),
                        PorterDuff.Mode.SRC_IN
                    )
                    footer.textLikeCount.setTextColor(footer.getColorFromBinding(R.color.color_tint_post_footer_action))
                }
            }
        }
    }

    /**
     * Sets the downvote button to the "active" state:
     * filled arrow + expired tint. Also resets upvote to unselected.
     *
     * @param selected Whether the downvote is active
     */
    private fun bindDownVoteState(selected: Boolean): Unit = binding.run {
        // Mirrors bindUpVoteState: selecting the downvote clears the upvote, and an unselected
        // upvote never calls back here.
        if (isCommunityFeed) {
            val footer = postFooterExp24
            when {
                selected -> {
                    footer.imageDislike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up_bold))
                    footer.imageDislike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_tint_expired),
                        PorterDuff.Mode.SRC_IN
                    )
                    bindUpVoteState(false)
                }

                else -> {
                    footer.imageDislike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up))
                    footer.imageDislike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_tint_post_footer_action),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        } else {
            val footer = postFooter
            when {
                selected -> {
                    footer.imageDislike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up_bold))
                    footer.imageDislike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_tint_expired),
                        PorterDuff.Mode.SRC_IN
                    )
                    // bindUpVoteState(false) resets the count colour to neutral, so the expired
                    // tint is set afterwards to remain in effect.
                    bindUpVoteState(false)
                    footer.textLikeCount.setTextColor(footer.getColorFromBinding(R.color.color_tint_expired))
                }

                else -> {
                    footer.imageDislike.setImageDrawable(footer.getDrawable(R.drawable.ic_action_arrow_up))
                    footer.imageDislike.setColorFilter(
                        footer.getColorFromBinding(R.color.color_tint_post_footer_action),
                        PorterDuff.Mode.SRC_IN
                    )
                    footer.textLikeCount.setTextColor(footer.getColorFromBinding(R.color.color_tint_post_footer_action))
                }
            }
        }
    }

    private fun bindVideoPreview(videoAttachments: List<TotalBlockData>, data: PostData) = binding.run {
        // Only the first video is previewed. With no videos nothing changes, and the media reset
        // done in bindDraft stands.
        val firstVideo = videoAttachments.firstOrNull() ?: return@run

        val embedIcon = firstVideo.metadata?.embedData?.thumbnailUrl

        // A non-empty embed thumbnail marks the video as an embed. It serves both as the preview
        // image and as the switch openVideo uses to choose between a VIEW intent and the in-app
        // player.
        val isEmbed = !embedIcon.isNullOrEmpty()

        if (isEmbed) {
            val embed = firstVideo.metadata?.embedData?.thumbnailUrl
            bindMediaPreview(embed, image = false, count = 0)
        } else {
            // Non-embedded videos use the thumb's URL, which may be null; bindMediaPreview then
            // clears the media area instead of showing it.
            val thumb = firstVideo.metadata?.thumb
            bindMediaPreview(thumb?.thumbUrl(), image = false, count = 0)
        }
        // The tap target is the same postDataImage view that image previews use, so this replaces
        // any image listener set by bindThumbnail.
        postDataImage.setOnClickListener { openVideo(isEmbed, firstVideo, binding, data, it) }
    }

    private fun bindThumbnail(
        imageAttachment: List<TotalBlockData>,
        carouselAttachment: List<ImageMediaMetaData>,
    ) = binding.run {
        // Single images take priority over carousels. When both lists are empty, neither branch
        // runs and the media reset from bindDraft remains.
        when {
            imageAttachment.isNotEmpty() -> {
                val firstImage = imageAttachment.first()
                // The full image URL falls back to an empty string. The preview prefers the thumb
                // URL and falls back to that full URL when the thumb is null or empty.
                val imageUrl = firstImage.metadata.details.orEmpty()
                val thumbUrl = firstImage.metadata.thumb?.thumbUrl().takeIf {
                    it.isNullOrEmpty().not()
                } ?: imageUrl
                bindMediaPreview(thumbUrl, image = true, count = 0)
                postDataImage.setOnClickListener { openFullScreenImage(binding, imageUrl, it) }
            }
            carouselAttachment.isNotEmpty() -> {

                // Builds the gallery list. Each item contributes its mediaUrl, or its thumbUrl
                // when mediaUrl is empty, and items with neither are dropped. For example, three
                // items where one has no URLs give a list of two, so the badge reads 2.
                val fullUrls = carouselAttachment.mapNotNullTo(arrayListOf<String>()) {
                    when {
                        it.mediaUrl.isNullOrEmpty().not() -> it.mediaUrl
                        else -> it.thumbUrl
                    }.takeIf { url -> !url.isNullOrEmpty() }
                }
                val firstImage = carouselAttachment.firstOrNull()
                // The preview image uses the opposite preference from the gallery list: thumbUrl
                // first, mediaUrl as the fallback.
                val thumbUrl = firstImage?.run { this.thumbUrl.takeIf { !it.isNullOrEmpty() } ?: mediaUrl }
                bindMediaPreview(thumbUrl, image = true, count = fullUrls.size)
                // The gallery opens the filtered list at index 0, so items dropped above cannot be
                // reached from here.
                postDataImage.setOnClickListener { openFullScreenGallery(binding, fullUrls, it) }
            }
        }
    }

    private fun bindMediaPreview(url: String?, image: Boolean, count: Int) {
        binding.apply {
            // A null or empty URL hides every media view through clearMedia instead of showing an
            // empty frame.
            if (!url.isNullOrEmpty()) {
                ViewHelper.showViews(postDataImage)
                // Placeholder text is written only when the description left textPostData empty,
                // so a media-only post still has a line of text. This relies on bindDescription
                // having run first.
                if (textPostData.text.isEmpty()) {
                    textPostData.text = if (image) {
                        root.context.getString(R.string.label_chat_image)
                    } else {
                        root.context.getString(R.string.label_chat_video)
                    }
                }
                AvatarImageLoader.loadImage(postDataImage, url, R.drawable.img_default_placeholder_tranp)
                // Images show the count badge and overlay only for more than one image: count 3
                // shows 3, while 0 or 1 hides them. Videos always show the play action and
                // overlay, and never the badge.
                if (image) {
                    if (count > 1) {
                        imageCountText.text = "$count"
                        ViewHelper.showViews(imageCountText, galleryCountImage, postDataOverlayImage)
                    } else {
                        ViewHelper.hideViews(imageCountText, galleryCountImage, postDataOverlayImage)
                    }
                    postActionImage.visibility = View.GONE
                } else {
                    ViewHelper.showViews(postActionImage, postDataOverlayImage)
                    ViewHelper.hideViews(imageCountText, galleryCountImage)
                }
            } else {
                clearMedia()
            }
        }
    }

    /**
     * Hides all five media views and drops the image tap listener, leaving the card with no media
     * area until a preview is bound again.
     */
    private fun clearMedia() = binding.run {
        postDataImage.setOnClickListener(null)
        ViewHelper.hideViews(
            imageCountText, galleryCountImage, postActionImage, postDataImage, postDataOverlayImage
        )
    }

    private fun bindLinkPreview(data: PostData) = binding.linkPreview.run {
        // Hidden first, so a payload that fails to parse leaves no stale preview from a recycled
        // bind.
        linkContainer.visibility = View.GONE
        val linkData = convertPayload(data.link(), LinkData::class.java) ?: return@run
        // Title length decides the layout. Up to 60 characters gives a one-line title plus a
        // one-line description; a 45-character title takes the second branch with the same result.
        // Longer titles get two lines and the description is hidden.
        when {
            linkData.title.length <= 30 -> {
                titleText.text = linkData.title
                titleText.maxLines = 1
                descriptionText.text = linkData.description
                descriptionText.maxLines = 1
                descriptionText.visibility = View.VISIBLE
            }

            linkData.title.length > 30 && linkData.title.length <= 60 -> {
                titleText.text = linkData.title
                titleText.maxLines = 1
                descriptionText.text = linkData.description
                descriptionText.maxLines = 1
                descriptionText.visibility = View.VISIBLE
            }

            else -> {
                titleText.text = linkData.title
                titleText.maxLines = 2
                descriptionText.visibility = View.GONE
            }
        }
        publisherText.text = linkData.source
        // With an image URL, the image loads with the link icon as placeholder; without one, the
        // link icon is set directly.
        if (linkData.imageUrl.isNullOrEmpty().not()) {
            thumbnailImage.visibility = View.VISIBLE
            AvatarImageLoader.loadImage(
                thumbnailImage, linkData.imageUrl, R.drawable.ic_action_link_96dp
            )
        } else thumbnailImage.setImageDrawable(getDrawable(R.drawable.ic_action_link_96dp))
        // Shown only after every field has been filled.
        linkContainer.visibility = View.VISIBLE
    }

    /**
     * LinkMovementMethod makes spans in the rendered body tappable. The click listener sends taps
     * on the rest of the text to the card's root click, subject to ClickGuard.
     */
    private fun bindDescription(builder: SpannableStringBuilder) = binding.run {
        textPostData.text = builder
        textPostData.movementMethod = LinkMovementMethod.getInstance()
        textPostData.setOnClickListener {
            performRootClick(binding, it)
        }
    }

    private fun bindBlocks(render: DraftCompactPostRender) = binding.run {
        // Old blocks are removed first because the container keeps its children across posts.
        metaData.removeAllViews()
        if (render.stockAttachments.isEmpty().not()) {
            // At most two stock blocks are added, so five stock attachments show only the first
            // two. Every PDF attachment gets a block.
            val blocks = render.stockAttachments.take(2)
            blocks.forEach { data -> DraftUtils.addStockBlock(metaData, data) }
        }
        if (render.pdfAttachments.isNotEmpty()) {
            render.pdfAttachments.forEach { DraftUtils.addFileBlock(metaData, it) }
        }
        // With no blocks, the container is hidden and the text forced visible. With blocks, the
        // text is hidden only if it is still empty after description and media placeholder, so a
        // post with only a block shows just the block.
        if (render.stockAttachments.isEmpty() && render.pdfAttachments.isEmpty()) {
            metaData.visibility = View.GONE
            textPostData.visibility = View.VISIBLE
        } else {
            if (textPostData.text.isEmpty()) {
                textPostData.visibility = View.GONE
            } else {
                textPostData.visibility = View.VISIBLE
            }
            metaData.visibility = View.VISIBLE
        }
    }


    /**
     * Listener targets live here as static functions that take the holder or binding explicitly.
     * Those that pass a position read absoluteAdapterPosition at tap time, which can be
     * RecyclerView.NO_POSITION once the holder no longer maps to an adapter item.
     */
    companion object {

        /**
         * Forwards a click on the post text to the root view unless [ClickGuard] blocks it.
         */
        @JvmStatic
        private fun performRootClick(binding: PartialCompactCommunityPostItemBinding, it: View) {
            // The root click is skipped while ClickGuard reports blocked, so the post is not
            // opened then.
            if (!ClickGuard.isBlocked()) {
                binding.root.performClick()
            }
        }

        /**
         * Opens the video: embeds through a VIEW intent, other videos in the in-app player.
         */
        private fun openVideo(
            isEmbed: Boolean, firstVideo: TotalBlockData, binding: PartialCompactCommunityPostItemBinding, data: PostData, it: View?
        ) = binding.run {
            // Any exception while building or starting the intent, such as no app able to handle
            // the embed URI, ends in a toast and a log entry instead of a crash.
            try {
                when {
                    isEmbed -> {
                        // For embeds, the embed data's title string is parsed as the URI. Nothing
                        // happens when the embed data or its title is null.
                        firstVideo.metadata.embedData?.also { embedData ->
                            embedData.title?.let { url ->
                                root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                        }
                    }

                    else -> {
                        // Other videos pass the details URL, the constant 3 and the post to
                        // ExoPlayerActivity.newIntent. A null details URL starts nothing.
                        val url = firstVideo.metadata.details
                        url?.let { u ->
                            val intent = ExoPlayerActivity.newIntent(
                                root.context, u, 3, data
                            )
                            root.context.startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                ToastHelper.showMessage(root.context, root.resources.getString(R.string.toast_oops_message))
                Logger.e(e, "Failed to open video!")
            }
        }

        /** Opens the image in full screen. */
        @JvmStatic
        private fun openFullScreenImage(
            binding: PartialCompactCommunityPostItemBinding, url: String, it: View?
        ) {
            binding.root.context.startActivity(
                FullScreenImageActivity.newIntentForImageUrl(binding.root.context, url)
            )
        }

        /** Opens the image gallery in full screen, starting at the first image. */
        @JvmStatic
        private fun openFullScreenGallery(
            binding: PartialCompactCommunityPostItemBinding, urls: ArrayList<String>, it: View?
        ) {
            binding.root.context.startActivity(
                FullScreenImageActivity.newIntentForImages(binding.root.context, urls, 0)
            )
        }

        // ── Static Listener Methods ─────────────────────────────────────

        /** Opens the activity user's profile by clicking their name. */
        @JvmStatic
        private fun onActivityUserNameClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            // Passes the activity actor's id, not the post author's, and no adapter position.
            holder.mCommunityPostListener.onActivityUserNameClick(data.actorId())
        }

        /** Opens the trending/watchlist channel from the activity icon. */
        @JvmStatic
        private fun onActivityIconClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            // The icon click reaches the same listener call as the span and text set up in
            // bindActivity.
            holder.mCommunityPostListener.onTrendingWatchlistPostActivityClick(
                data, holder.absoluteAdapterPosition
            )
        }

        /** Opens the trending/watchlist channel from the activity label text. */
        @JvmStatic
        private fun onActivityTextClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onTrendingWatchlistPostActivityClick(
                data, holder.absoluteAdapterPosition
            )
        }

        /** Opens the group from the group activity icon. */
        @JvmStatic
        private fun onGroupActivityClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onGroupPostActivityClick(data, holder.absoluteAdapterPosition)
        }

        /** Opens the reply/quote compose screen for this post. */
        @JvmStatic
        private fun onReplyClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            // Passes null as the second argument and true as the third; onReplyButtonClick makes
            // the identical call from the standard footer.
            holder.mCommunityPostListener.onReplyOrQuoteClickClick(data, null, true, holder.absoluteAdapterPosition)
        }

        /** Casts a downvote on this post. */
        @JvmStatic
        private fun onDownVoteClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onCommunityPostDownVoteClick(data, holder.absoluteAdapterPosition)
        }

        /** Same as [onReplyClick] — triggered from the reply button container. */
        @JvmStatic
        private fun onReplyButtonClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onReplyOrQuoteClickClick(data, null, true, holder.absoluteAdapterPosition)
        }

        /** Toggles upvote/like on this post. */
        @JvmStatic
        private fun onLikeClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onCommunityPostLikeClick(data, holder.absoluteAdapterPosition)
        }

        /** Same as [onDownVoteClick] — triggered from the dislike button container. */
        @JvmStatic
        private fun onDownVoteButtonClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onCommunityPostDownVoteClick(data, holder.absoluteAdapterPosition)
        }

        /** Shares this post via WhatsApp. */
        @JvmStatic
        private fun onShareClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onWhatsappShareClick(data, holder.absoluteAdapterPosition)
        }

        /** Same as [onShareClick] — triggered from the share button. */
        @JvmStatic
        private fun onShareButtonClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onWhatsappShareClick(data, holder.absoluteAdapterPosition)
        }

        /** Joins the channel from the "Join channel" text. */
        @JvmStatic
        private fun onChannelJoinClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            // Passes only the pub id, without an adapter position.
            holder.mCommunityPostListener.onChannelJoin(data.pubId())
        }

        /** Opens the author's avatar/profile thumbnail. */
        @JvmStatic
        private fun onAvatarClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onUserThumbnailClick(data, holder.absoluteAdapterPosition)
        }

        /** Opens the author's profile from their username text. */
        @JvmStatic
        private fun onUserNameClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            holder.mCommunityPostListener.onUserNameClick(data, holder.absoluteAdapterPosition)
        }

        /** Opens the overflow menu of this post. */
        @JvmStatic
        private fun onOverflowClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View?
        ) {
            // Passes null as the second argument and false as the last, with the result of
            // getFirstTrade on the post body in between.
            holder.mCommunityPostListener.onCardOverFlowClick(
                data, null, holder.absoluteAdapterPosition, getFirstTrade(data.body()), false
            )
        }

        /** Opens the link preview. */
        @JvmStatic
        private fun onLinkPreviewClick(
            holder: CompactCommunityPostViewHolder, data: PostData, linkData: LinkData, it: View?
        ) {
            holder.mCommunityPostListener.onCommunityPostLinkPreviewClick(
                data, linkData, holder.absoluteAdapterPosition
            )
        }

        /** Opens the post detail view. */
        @JvmStatic
        private fun onPostClick(
            holder: CompactCommunityPostViewHolder, data: PostData, it: View
        ) {
            holder.mCommunityPostListener.onCommunityPostClick(data, holder.absoluteAdapterPosition)
        }

        /** Handles touch events on the post root to show ripple feedback. */
        @JvmStatic
        private fun onPostTouch(
            binding: PartialCompactCommunityPostItemBinding, it: View, event: MotionEvent
        ): Boolean {
            // Only ACTION_DOWN starts the ripple at the touch point. Returning false leaves the
            // event unconsumed, so the root's click listener still fires.
            if (event.action == MotionEvent.ACTION_DOWN) {
                ViewHelper.showRipple(binding.ripple, event)
            }
            return false
        }
    }

}
