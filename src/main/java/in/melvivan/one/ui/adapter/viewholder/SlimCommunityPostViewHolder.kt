/*
 * Renders one compact community feed post into a RecyclerView row and sends its taps to a
 * FeedActionListener. bind first stores the layout flag, then fills the activity line, the author
 * header, the body with at most one media preview plus extra stock blocks, and the footer counts,
 * and only then attaches click listeners. Rows are recycled, so several steps first undo what an
 * earlier post left behind: clearMedia hides the preview, bindActivityText restores the captured
 * text style, and the vote helpers repaint both arrows. isLegacyLayout is state shared by all
 * footer methods, and it picks which of the two footer layouts is shown and updated.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialSlimCommunityPostItemBinding
import app.content.ContentStateUtils
import collage.performAction
import holder.ImageViewHolder
import `in`.melvivan.one.R
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.CommunityFeedPostCardData.SlimCommunityFeedPostData
import `in`.melvivan.data.api.model.ImageMediaMetaData
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TotalBlockData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.helpers.extension_functions.createLinkBuilder
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.ui.FullScreenImageActivity
import `in`.melvivan.one.ui.PdfRenderActivity
import `in`.melvivan.one.ui.util.exoplayer.ExoPlayerActivity
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ToastHelper
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.one.util.reactionsNetCount
import logging.Logger
import browser.UrlOpener
import guard.ClickGuard
import com.klinker.android.link_builder.LinkBuilder

/**
 * Slim community post row renderer.
 */
class SlimCommunityPostViewHolder(
    private val binding: PartialSlimCommunityPostItemBinding,
    private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener
) : RecyclerView.ViewHolder(binding.root), ImageViewHolder {
    /**
     * Set at the start of each bind from isExperiment24V14. It picks which footer layout
     * (containerPostFooterExp24V1 or containerPostFooter) every footer method touches.
     */
    private var isLegacyLayout: Boolean = false
    /**
     * Captured once from the inflated layout, before any bind changes the view. bindPinnedBadge
     * overwrites the color, so bindActivityText needs this to restore it on a recycled row.
     */
    private val defaultActivityTextColors = binding.textGenericActivity.textColors
    /**
     * Same purpose as the colors above. Without it, a row that once showed a pinned badge would
     * keep the bold typeface when reused for an ordinary activity line.
     */
    private val defaultActivityTypeface = binding.textGenericActivity.typeface

    /**
     * Called for every (re)bind. The order matters: the flag must be set before bindData, because
     * bindFooterCounts and the vote helpers branch on it.
     */
    fun bind(postCardData: SlimCommunityFeedPostData, isFirstItem: Boolean) {
        isLegacyLayout = postCardData.isExperiment24V14
        bindData(postCardData, isFirstItem)
        bindClickListeners(postCardData)
    }

    /**
     * Exposes the row's root view through the ImageViewHolder interface.
     */
    override fun getRootView(): View =
        binding.root

    /**
     * Chooses one of three states for the activity line above the post: a pinned badge, an
     * upvote/reply notice, or hidden. It also decides whether the join button for a club post is
     * shown.
     */
    private fun bindActivityHeader(postCardData: SlimCommunityFeedPostData) {
        val post = postCardData.postData
        // The join button is shown only for a club post that is not special and whose joined flag
        // is not true. For example, pubType 5 with isUserPubJoined false and viewType 0 makes it
        // visible; any of viewType 800, 801 or 803 hides it.
        post.isUserPubJoined?.let { isUserPubJoined ->
            // pubType 5 marks a club post
            binding.textClubJoin.visibility =
                if (!Constants.IntFlags.isTrue(isUserPubJoined) && !isSpecialPost(postCardData) && post.pubType() == 5)
                    View.VISIBLE else View.GONE
        }
        when {
            // view type 150 is the pinned post card
            post.position() == 1 && postCardData.viewType == 150 ->
                bindPinnedBadge(binding.getFormattedString(R.string.label_pinned_post_by_username, post.authorName()))
            // Reached only when the pinned case did not match. A post at position 1 with a view
            // type other than 150 falls to the else branch and hides the activity line. Activity
            // type 1 is excluded here, so bindActivityText only ever sees the other types.
            post.position() != 1 && post.actId() != 0 && post.actType() != 1 ->
                bindActivityText(post)
            else -> ViewHelper.hideViews(binding.textGenericActivity, binding.imageGenericActivity)
        }
    }

    /**
     * Fills the activity line as "<user> upvoted" (actType 3) or "<user> replied" (actType 2),
     * with the username as a styled link span. Any other type hides both views.
     */
    private fun bindActivityText(post: PostData) {
        val binding_ = binding
        // The span is built once and reused by both branches. LinkBuilder applies it to the text
        // only after the formatted string has been set.
        val usernameClickSpan_ = binding.createLinkBuilder(post.actorUsername(), null, R.style.TextAppearance_Body_Heavy_Light)
        // Resets the style a previous pinned-badge bind may have applied, because this holder can
        // be reused across posts.
        binding_.textGenericActivity.setTextColor(defaultActivityTextColors)
        binding_.textGenericActivity.typeface = defaultActivityTypeface
        when (post.actType()) {
            3 -> {
                binding_.imageGenericActivity.setImageDrawable(binding.getDrawable(R.drawable.ic_up_vote_bold_24dp))
                // An empty or null actor name falls back to the undefined sample string, and no
                // link span is added in that case.
                if (!post.actorUsername().isNullOrEmpty()) {
                    binding_.textGenericActivity.text = binding.getFormattedString(R.string.label_activity_upvoted, post.actorUsername())
                    LinkBuilder.on(binding_.textGenericActivity).addLink(usernameClickSpan_).build()
                } else {
                    binding_.textGenericActivity.text = binding.getFormattedString(R.string.sample_undefined)
                }
                // The whole text view is clickable and reports the actor's id, even when the name
                // fell back to the placeholder.
                binding_.textGenericActivity.setOnClickListener { mCommunityPostListener.onActivityUserNameClick(post.actorId()) }
                ViewHelper.showViews(binding_.textGenericActivity, binding_.imageGenericActivity)
            }
            2 -> {
                binding_.imageGenericActivity.setImageDrawable(binding.getDrawable(R.drawable.ic_new_comments_tinted_fill_20dp))
                if (!post.actorUsername().isNullOrEmpty()) {
                    binding_.textGenericActivity.text = binding.getFormattedString(R.string.label_activity_replied, post.actorUsername())
                    LinkBuilder.on(binding_.textGenericActivity).addLink(usernameClickSpan_).build()
                } else {
                    binding_.textGenericActivity.text = binding.getFormattedString(R.string.sample_undefined)
                }
                binding_.textGenericActivity.setOnClickListener { mCommunityPostListener.onActivityUserNameClick(post.actorId()) }
                ViewHelper.showViews(binding_.textGenericActivity, binding_.imageGenericActivity)
            }
            else -> ViewHelper.hideViews(binding_.textGenericActivity, binding_.imageGenericActivity)
        }
    }

    /**
     * Fills the author row: a relative time label for every post, plus either the author's
     * identity or the club identity.
     */
    private fun bindHeader(postCardData: SlimCommunityFeedPostData) {
        val post = postCardData.postData
        val binding_ = binding
        // The short relative time is computed against the current clock at bind time. A row that
        // stays on screen shows the value from its last bind.
        binding_.textUserNameMeta.text = binding.root.resources.getString(
            R.string.label_dot_time,
            DateTextUtils.getShortTime(post.time().time, System.currentTimeMillis(), 1000L, binding.root.context)
        )
        // Special posts and non-club posts show the author. Only non-special posts with pubType 5
        // go to the club branch below.
        if (isSpecialPost(postCardData) || post.pubType() != 5) {
            binding_.textUserName.text = post.authorName()
            // The trailing lock drawable is set only when authorPvt is 1. Passing 0 clears any
            // lock a recycled row still carried.
            binding_.textUserName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (post.authorPvt() == 1) R.drawable.ic_color_lock_close_16dp else 0,
                0
            )
            AvatarImageLoader.setVerifiedIcon(binding_.imageVerifiedUser, post.authorQualified())
            AvatarImageLoader.loadAvatar(
                binding_.imageUserThumb,
                post.authorImage(),
                post.authorName(),
                binding.root.resources.getDimensionPixelSize(R.dimen.slim_post_avatar_size)
            )
        } else {
            // For club posts, the name shows the pub label, every compound drawable is cleared,
            // and a fixed club icon replaces the avatar. Verified is hidden so it does not carry
            // over from an author post.
            binding_.textUserName.text = post.pubLabel()
            binding_.textUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding_.imageUserThumb.setImageDrawable(binding.getDrawable(R.drawable.ic_club_color_primary_16dp))
            binding_.imageVerifiedUser.visibility = View.GONE
        }
    }

    /**
     * Builds the compact render of the post and binds the body, one media preview and any extra
     * stock blocks.
     */
    private fun bindPostContent(postCardData: SlimCommunityFeedPostData) {
        val postDraft = DraftUtils.buildCompactPostRender(binding.root.context, postCardData.postData)
        // clearMedia runs before any media binder so a preview from the previously bound post
        // never survives.
        clearMedia()
        // The text must be set before the media binders, because setPlaceholderText only writes a
        // label when this text is empty.
        bindText(postDraft.postBody)
        // A link preview is tried only when the post has no image, carousel, video or PDF
        // attachment.
        if (postDraft.imageAttachments.isEmpty() &&
            postDraft.carouselAttachments.isEmpty() &&
            postDraft.videoAttachments.isEmpty() &&
            postDraft.pdfAttachments.isEmpty()
        ) {
            bindLink(postCardData.postData)
        } else {
            // All three binders write the same imagePostData view. When a post has more than one
            // kind, the one that runs later sets the final preview and click target, in the order
            // images, then video, then PDF.
            bindImages(postDraft.imageAttachments, postDraft.carouselAttachments)
            bindVideoBlock(postDraft.videoAttachments, postCardData.postData)
            bindPdf(postDraft.pdfAttachments)
        }
        // The first stock attachment is skipped, for example three stock blocks render two. An
        // empty or single-item list hides the container.
        renderBlocks(postDraft.stockAttachments.drop(1))
    }

    /**
     * Shows the divider on every row except the first, then fills votes, reply count and share
     * count in whichever footer layout the flag selects.
     */
    private fun bindFooterCounts(postCardData: SlimCommunityFeedPostData, isFirstItem: Boolean) {
        // The first row has no divider above it.
        binding.listItemDivider.root.setVisibleOrGone(!isFirstItem)
        val canDownVote = postCardData.canDownVote
        // Exactly one footer root is visible after this: the other is set to GONE, so the two
        // layouts never show together.
        if (isLegacyLayout) {
            binding.containerPostFooter.root.visibility = View.GONE
            binding.containerPostFooterExp24V1.root.visibility = View.VISIBLE
            binding.containerPostFooterExp24V1.run {
                handleVotesView(postCardData.postData, canDownVote)
                // Counts are shown only when positive and in compact form. A zero count hides the
                // view, so the old count from a recycled row is not left visible.
                if (postCardData.postData.numComments() > 0) {
                    textReplyCount.text = NumberUtils.formatCompact(postCardData.postData.numComments())
                    textReplyCount.visibility = View.VISIBLE
                } else {
                    textReplyCount.visibility = View.GONE
                }
                if (postCardData.postData.numShares() > 0) {
                    textShareCount.text = NumberUtils.formatCompact(postCardData.postData.numShares())
                    textShareCount.visibility = View.VISIBLE
                } else {
                    textShareCount.visibility = View.GONE
                }
            }
        } else {
            binding.containerPostFooter.root.visibility = View.VISIBLE
            binding.containerPostFooterExp24V1.root.visibility = View.GONE
            binding.containerPostFooter.run {
                handleVotesView(postCardData.postData, canDownVote)
                if (postCardData.postData.numComments() > 0) {
                    textReplyCount.text = NumberUtils.formatCompact(postCardData.postData.numComments())
                    textReplyCount.visibility = View.VISIBLE
                } else {
                    textReplyCount.visibility = View.GONE
                }
                if (postCardData.postData.numShares() > 0) {
                    textShareCount.text = NumberUtils.formatCompact(postCardData.postData.numShares())
                    textShareCount.visibility = View.VISIBLE
                } else {
                    textShareCount.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The avatar and the name route to the group handler for non-special club posts (pubType 5),
     * and to the user handlers otherwise. This mirrors the branch in bindHeader.
     */
    private fun bindUserClicks(postCardData: SlimCommunityFeedPostData) {
        binding.textClubJoin.setOnClickListener { mCommunityPostListener.onChannelJoin(postCardData.postData.pubId()) }
        // absoluteAdapterPosition is read inside the lambda, so the listener gets the row's
        // position at tap time, not at bind time.
        binding.imageUserThumb.setOnClickListener {
            if (!isSpecialPost(postCardData) && postCardData.postData.pubType() == 5) {
                mCommunityPostListener.onGroupPostActivityClick(postCardData.postData, absoluteAdapterPosition)
            } else {
                mCommunityPostListener.onUserThumbnailClick(postCardData.postData, absoluteAdapterPosition)
            }
        }
        binding.textUserName.setOnClickListener {
            if (!isSpecialPost(postCardData) && postCardData.postData.pubType() == 5) {
                mCommunityPostListener.onGroupPostActivityClick(postCardData.postData, absoluteAdapterPosition)
            } else {
                mCommunityPostListener.onUserNameClick(postCardData.postData, absoluteAdapterPosition)
            }
        }
        // The overflow callback also receives the first trade extracted from the post body by
        // ContentStateUtils.getFirstTrade.
        binding.imageButtonOverFlow.setOnClickListener {
            mCommunityPostListener.onCardOverFlowClick(
                postCardData.postData,
                null,
                absoluteAdapterPosition,
                ContentStateUtils.getFirstTrade(postCardData.postData.body()),
                false
            )
        }
    }

    /**
     * Attaches reply, like, down-vote and share handlers to whichever footer layout is active. It
     * must use the same flag value that bindFooterCounts used to show that layout.
     */
    private fun handleFooterActionClicks(postData: PostData) {
        if (isLegacyLayout) {
            binding.containerPostFooterExp24V1.run {
                imageReply.setOnClickListener { _ ->
                    mCommunityPostListener.onReplyOrQuoteClickClick(postData, null, true, absoluteAdapterPosition)
                }
                // The like handler is set inside a performAction block that receives both
                // containerLike and textUpvoteCount.
                performAction(containerLike, textUpvoteCount) {
                    setOnClickListener { mCommunityPostListener.onCommunityPostLikeClick(postData, absoluteAdapterPosition) }
                }
                containerDislike.setOnClickListener { mCommunityPostListener.onCommunityPostDownVoteClick(postData, absoluteAdapterPosition) }
                imageWhatsappShare.setOnClickListener { mCommunityPostListener.onWhatsappShareClick(postData, absoluteAdapterPosition) }
            }
        } else {
            binding.containerPostFooter.run {
                containerReply.setOnClickListener { _ ->
                    mCommunityPostListener.onReplyOrQuoteClickClick(postData, null, true, absoluteAdapterPosition)
                }
                containerLike.setOnClickListener { mCommunityPostListener.onCommunityPostLikeClick(postData, absoluteAdapterPosition) }
                containerDislike.setOnClickListener { mCommunityPostListener.onCommunityPostDownVoteClick(postData, absoluteAdapterPosition) }
                imageWhatsappShare.setOnClickListener { mCommunityPostListener.onWhatsappShareClick(postData, absoluteAdapterPosition) }
            }
        }
    }

    /**
     * Listeners are reattached on every bind so each lambda captures the current post data instead
     * of the post this holder showed before.
     */
    private fun bindClickListeners(postCardData: SlimCommunityFeedPostData) {
        bindUserClicks(postCardData)
        handleFooterActionClicks(postCardData.postData)
        binding.root.setOnClickListener {
            mCommunityPostListener.onCommunityPostClick(postCardData.postData, absoluteAdapterPosition)
        }
        // The ripple is drawn at the touch point on ACTION_DOWN.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ViewHelper.showRipple(binding.containerRipple, event)
            }
            // Returning false leaves the event unconsumed, so the normal click handling on the
            // root still runs and fires onCommunityPostClick.
            false
        }
    }

    /**
     * Resets the media area to empty: it removes the preview's click listener and hides the
     * preview, its overlay, the action icon and the gallery count views.
     */
    private fun clearMedia() {
        binding.run {
            imagePostData.setOnClickListener(null)
            ViewHelper.hideViews(textImageCount, imageGalleryCount, imagePostAction, imagePostData, imagePostDataOverlay)
        }
    }

    /**
     * Sets the post body and makes its link spans tappable. A tap elsewhere in the text is
     * forwarded to the row's click.
     */
    private fun bindText(postBody: SpannableStringBuilder) {
        binding.run {
            textPostData.text = postBody
            // LinkMovementMethod is what lets the ClickableSpans in the body receive taps.
            textPostData.movementMethod = LinkMovementMethod.getInstance()
            textPostData.setOnClickListener {
                // a tap that a link span already handled does not open the post
                if (!ClickGuard.isLinkClicked()) {
                    binding.root.performClick()
                }
            }
        }
    }

    /**
     * Binds a preview for a single image block, or, when there is none, for a carousel. The single
     * image wins when both lists are non-empty.
     */
    private fun bindImages(
        imageAttachments: List<TotalBlockData>,
        carouselAttachments: List<ImageMediaMetaData>
    ) {
        val binding_ = binding
        when {
            imageAttachments.isNotEmpty() -> {
                // Only the first image block is used. The full-size URL falls back to an empty
                // string when details is empty.
                val imageBlock = imageAttachments.first()
                val mediaUrl = if (!TextUtils.isEmpty(imageBlock.metadata.details)) {
                    imageBlock.metadata.details
                } else ""
                // The preview prefers the thumbnail URL and uses the full URL when the thumbnail
                // is missing or empty. If both are empty, bindMediaPreview clears the media area.
                val previewUrl = imageBlock.metadata.thumb?.let {
                    if (!TextUtils.isEmpty(it.thumbUrl())) it.thumbUrl() else mediaUrl
                } ?: mediaUrl
                bindMediaPreview(previewUrl, SlimPostMediaType.IMAGE)
                binding_.imagePostData.setOnClickListener {
                    binding_.root.context.startActivity(
                        FullScreenImageActivity.newIntentForImageUrl(binding_.root.context, mediaUrl)
                    )
                }
            }
            // Builds the list of full-size URLs for the gallery, using each item's media URL or
            // else its thumbnail URL.
            carouselAttachments.isNotEmpty() -> {
                val largeUrls = ArrayList<String>()
                // Items with neither URL are skipped, so the count badge reflects the usable
                // images. For example, three items where one has no URLs give a count of 2.
                carouselAttachments.forEach { media ->
                    val url = if (!media.mediaUrl.isNullOrEmpty()) media.mediaUrl else media.thumbUrl
                    if (!url.isNullOrEmpty()) {
                        largeUrls.add(url)
                    }
                }
                // The preview comes from the first carousel item only, even if that item was
                // skipped from largeUrls.
                val previewUrl = carouselAttachments.firstOrNull()?.let {
                    if (!it.thumbUrl.isNullOrEmpty()) it.thumbUrl else it.mediaUrl
                }
                // The count badge appears only when more than one usable URL was collected.
                bindMediaPreview(previewUrl, SlimPostMediaType.IMAGE, largeUrls.size)
                // The gallery always opens at index 0.
                binding_.imagePostData.setOnClickListener {
                    binding_.root.context.startActivity(
                        FullScreenImageActivity.newIntentForImages(binding_.root.context, largeUrls, 0)
                    )
                }
            }
        }
    }

    /**
     * Replaces the stock block views on each bind. removeAllViews runs first so blocks from a
     * recycled row are not stacked on top.
     */
    private fun renderBlocks(blocks: List<TotalBlockData>) {
        if (blocks.isNotEmpty()) {
            binding.containerStockData.removeAllViews()
            binding.containerStockData.visibility = View.VISIBLE
            blocks.forEach { block -> DraftUtils.addStockBlock(binding.containerStockData, block) }
        } else {
            binding.containerStockData.visibility = View.GONE
        }
    }

    /**
     * Shows a video preview with a play icon. An embed thumbnail marks the video as an external
     * link; otherwise it is treated as a hosted file.
     */
    private fun bindVideoBlock(videoAttachments: List<TotalBlockData>, postData: PostData) {
        val binding_ = binding
        // Nothing is bound when there is no video attachment, so an earlier image preview from
        // bindImages stays in place.
        val videoBlock = videoAttachments.firstOrNull() ?: return
        val previewUrl: String?
        val isVideoLink: Boolean
        // A non-empty embed thumbnail decides the branch. The flag captured here later picks what
        // the tap opens.
        if (!(videoBlock.metadata?.embedData?.thumbnailUrl.isNullOrEmpty())) {
            previewUrl = videoBlock.metadata?.embedData?.thumbnailUrl
            isVideoLink = true
        } else {
            previewUrl = videoBlock.metadata?.thumb?.thumbUrl()
            isVideoLink = false
        }
        bindMediaPreview(previewUrl, SlimPostMediaType.VIDEO)
        // For links, the value in embedData.title is parsed into a Uri and opened with
        // ACTION_VIEW. For hosted videos, details goes to ExoPlayerActivity. A null value makes
        // the tap do nothing.
        binding_.imagePostData.setOnClickListener {
            try {
                if (isVideoLink) {
                    videoBlock.metadata.embedData?.title?.let {
                        binding_.root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                } else {
                    videoBlock.metadata.details?.let {
                        binding_.root.context.startActivity(
                            ExoPlayerActivity.newIntent(binding_.root.context, it, 3, postData)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception while starting the activity, such as no app able to handle the
                // intent, is turned into a toast and a log entry instead of a crash.
                ToastHelper.showMessage(binding_.root.context, binding.root.resources.getString(R.string.toast_oops_message))
                Logger.e(e, "Failed to open video!")
            }
        }
    }

    private fun bindLink(postData: PostData) {
        // The link field is parsed as JSON. When the parse gives null, nothing is bound and the
        // media area stays as clearMedia left it.
        AppStringUtils.fromJson(postData.link(), LinkData::class.java)?.let { linkData ->
            bindMediaPreview(linkData.imageUrl, SlimPostMediaType.LINK, drawableRes = R.drawable.ic_action_link_96dp)
            binding.imagePostData.setOnClickListener {
                mCommunityPostListener.onCommunityPostLinkPreviewClick(postData, linkData, absoluteAdapterPosition)
            }
        }
    }

    /**
     * Shows a fixed PDF icon in place of a loaded preview. A tap opens the in-app renderer only
     * when the category contains ".pdf"; otherwise the details URL is opened externally.
     */
    private fun bindPdf(pdfAttachments: List<TotalBlockData>) {
        val pdfBlock = pdfAttachments.firstOrNull() ?: return
        val binding_ = binding
        // The MIME label falls back to a localized string when category is empty. The file name
        // falls back to a short not-available label.
        val fileMime = if (!pdfBlock.metadata.category.isNullOrEmpty()) {
            pdfBlock.metadata.category
        } else {
            binding.getFormattedString(R.string.label_pdf_file)
        }
        val fileNameLabel = if (!pdfBlock.metadata.label.isNullOrEmpty()) {
            pdfBlock.metadata.label
        } else {
            binding.getFormattedString(R.string.label_not_available_short)
        }
        // Placeholder text is applied directly here because this path skips bindMediaPreview.
        setPlaceholderText(SlimPostMediaType.PDF)
        binding_.imagePostData.setImageDrawable(binding.getDrawable(R.drawable.ic_pdf_view_40dp))
        ViewHelper.hideViews(
            binding_.textImageCount,
            binding_.imageGalleryCount,
            binding_.imagePostAction,
            binding_.imagePostDataOverlay
        )
        binding_.imagePostData.visibility = View.VISIBLE
        // The target URL is read at tap time from the captured block. Every branch with an empty
        // URL shows a toast instead of opening anything.
        binding_.imagePostData.setOnClickListener {
            val linkToOpen = pdfBlock.metadata.details
            if (fileMime?.contains(".pdf") == true) {
                if (!linkToOpen.isNullOrEmpty()) {
                    binding_.root.context.startActivity(
                        PdfRenderActivity.createUrlIntent(binding_.root.context, fileMime, fileNameLabel, linkToOpen)
                    )
                } else {
                    ToastHelper.showMessage(binding_.root.context, binding.getFormattedString(R.string.toast_oops_message))
                }
            } else if (!linkToOpen.isNullOrEmpty()) {
                // A non-PDF category with a URL is handed to UrlOpener rather than the PDF
                // renderer.
                UrlOpener.openUrl(binding_.root.context, Uri.parse(linkToOpen))
            } else {
                ToastHelper.showMessage(binding_.root.context, binding.getFormattedString(R.string.toast_oops_message))
            }
        }
    }

    /**
     * Styles the activity line as a pinned badge. It uses a bold typeface and the secondary tint,
     * which bindActivityText later resets from the captured defaults.
     */
    private fun bindPinnedBadge(userName: String) {
        binding.run {
            imageGenericActivity.setImageDrawable(binding.getDrawable(R.drawable.ic_pin_12dp))
            textGenericActivity.text = userName
            textGenericActivity.setTextColor(binding.getColorFromBinding(R.color.color_tint_secondary))
            textGenericActivity.typeface = Typeface.DEFAULT_BOLD
            ViewHelper.showViews(imageGenericActivity, textGenericActivity)
        }
    }

    /**
     * Loads a preview image and sets the overlay for its media type. drawableRes is the
     * placeholder passed to the loader, and imageCount drives the gallery badge.
     */
    private fun bindMediaPreview(
        previewUrl: String?,
        mediaType: SlimPostMediaType,
        imageCount: Int = 0,
        drawableRes: Int = R.drawable.img_default_placeholder_tranp
    ) {
        val binding_ = binding
        // A missing or empty URL hides the whole media area and removes its click listener. The
        // callers then set a listener on a hidden view.
        if (previewUrl.isNullOrEmpty()) {
            clearMedia()
            return
        }
        // The placeholder label is written before loading, and only if the post body is empty.
        ViewHelper.showViews(binding_.imagePostData)
        setPlaceholderText(mediaType)
        AvatarImageLoader.loadImage(binding_.imagePostData, previewUrl, drawableRes)
        when (mediaType) {
            SlimPostMediaType.IMAGE -> {
                // The count badge and overlay appear only for more than one image. For example, 1
                // hides them and 4 shows "4".
                if (imageCount > 1) {
                    binding_.textImageCount.text = imageCount.toString()
                    ViewHelper.showViews(binding_.textImageCount, binding_.imageGalleryCount, binding_.imagePostDataOverlay)
                } else {
                    ViewHelper.hideViews(binding_.textImageCount, binding_.imageGalleryCount, binding_.imagePostDataOverlay)
                }
                binding_.imagePostAction.visibility = View.GONE
            }
            SlimPostMediaType.VIDEO -> {
                binding_.imagePostAction.setImageDrawable(binding.getDrawable(R.drawable.ic_play_20dp))
                ViewHelper.showViews(binding_.imagePostAction, binding_.imagePostDataOverlay)
                ViewHelper.hideViews(binding_.textImageCount, binding_.imageGalleryCount)
            }
            SlimPostMediaType.LINK -> {
                binding_.imagePostAction.setImageDrawable(binding.getDrawable(R.drawable.ic_open_link_20dp))
                ViewHelper.showViews(binding_.imagePostAction, binding_.imagePostDataOverlay)
                ViewHelper.hideViews(binding_.textImageCount, binding_.imageGalleryCount)
            }
            else -> clearMedia()
        }
    }

    /**
     * Gives a body-less post a short label naming its media type. LINK uses the generic media
     * label.
     */
    private fun setPlaceholderText(mediaType: SlimPostMediaType) {
        val binding_ = binding
        // This relies on bindText having run for the current post. Otherwise the check would see
        // the previous post's text.
        if (binding_.textPostData.text.isEmpty()) {
            binding_.textPostData.text = when (mediaType) {
                SlimPostMediaType.IMAGE -> binding.getFormattedString(R.string.label_chat_image)
                SlimPostMediaType.VIDEO -> binding.getFormattedString(R.string.label_chat_video)
                SlimPostMediaType.PDF -> binding.getFormattedString(R.string.label_chat_pdf)
                else -> binding.getFormattedString(R.string.label_chat_media)
            }
        }
    }

    /**
     * Fixed order: the activity line, the header, the content (which resets media first) and the
     * footer. Click wiring happens afterward in bind.
     */
    private fun bindData(postCardData: SlimCommunityFeedPostData, isFirstItem: Boolean) {
        bindActivityHeader(postCardData)
        bindHeader(postCardData)
        bindPostContent(postCardData)
        bindFooterCounts(postCardData, isFirstItem)
    }

    /**
     * Paints the vote arrows and the net count in the active footer. The down-vote control is
     * shown only when canDownVote is true, and in that case the reaction type decides which arrow
     * is highlighted.
     */
    private fun handleVotesView(post: PostData, canDownVote: Boolean) {
        if (isLegacyLayout) {
            binding.containerPostFooterExp24V1.run {
                // Without down-voting, only the up arrow is updated from liked, and the dislike
                // container is hidden.
                containerDislike.visibility = if (canDownVote) {
                    updateVoteState(post.liked() == 1, post.reactionType())
                    View.VISIBLE
                } else {
                    handleUpVoteView(post.liked() == 1)
                    View.GONE
                }
                // The net count can be null, and that case shows a vote label instead of a number.
                val netCount = reactionsNetCount(post.reactions())
                // In the legacy layout a count is formatted through the num_vote_count plurals,
                // with netCount choosing the quantity form.
                textUpvoteCount.text = if (isLegacyLayout) {
                    if (netCount == null) {
                        getFormattedString(R.string.label_vote)
                    } else {
                        textUpvoteCount.context.resources.getQuantityString(
                            R.plurals.num_vote_count,
                            netCount,
                            NumberUtils.formatCompact(netCount)
                        )
                    }
                } else if (netCount == null) {
                    if (canDownVote) getFormattedString(R.string.label_vote) else ""
                } else {
                    NumberUtils.formatCompact(netCount)
                }
            }
        } else {
            binding.containerPostFooter.run {
                containerDislike.visibility = if (canDownVote) {
                    updateVoteState(post.liked() == 1, post.reactionType())
                    View.VISIBLE
                } else {
                    handleUpVoteView(post.liked() == 1)
                    View.GONE
                }
                val netCount = reactionsNetCount(post.reactions())
                // In the default footer a null count shows the vote label only when down-voting is
                // allowed, and an empty string otherwise.
                textLikeCount.text = if (netCount == null) {
                    if (canDownVote) getFormattedString(R.string.label_vote) else ""
                } else {
                    NumberUtils.formatCompact(netCount)
                }
            }
        }
    }

    /**
     * Chooses which arrow to highlight. No reaction and not liked clears both. A down-vote
     * reaction drives the down arrow. Any other case, including a null type with liked, drives the
     * up arrow.
     */
    private fun updateVoteState(isSelected: Boolean, reactionType: Int?) {
        if (reactionType == null && !isSelected) {
            handleDownVoteView(false)
            handleUpVoteView(false)
        } else if (reactionType == Constants.ReactionType.DOWN_VOTE) {
            // For a down-vote reaction, isSelected decides whether the down arrow is highlighted
            // or reset.
            handleDownVoteView(isSelected)
        } else {
            handleUpVoteView(isSelected)
        }
    }

    /**
     * Highlights or resets the up arrow in the active footer. Highlighting also resets the down
     * arrow, so at most one arrow shows as selected.
     */
    private fun handleUpVoteView(isVote: Boolean) {
        if (isLegacyLayout) {
            binding.containerPostFooterExp24V1.run {
                if (isVote) {
                    // The call to handleDownVoteView(false) cannot recurse back here, because its
                    // false branch calls nothing.
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_accent), PorterDuff.Mode.SRC_IN)
                    // Call dislike function to reset its values!
                    handleDownVoteView(false)
                } else {
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                }
            }
        } else {
            binding.containerPostFooter.run {
                if (isVote) {
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_accent), PorterDuff.Mode.SRC_IN)
                    // Call dislike function to reset its values!
                    handleDownVoteView(false)
                    // This must come after handleDownVoteView(false), which sets the count back to
                    // the neutral tint. Reversing the order would leave the count neutral.
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_accent))
                } else {
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_tint_post_footer_action))
                }
            }
        }
    }

    /**
     * Highlights or resets the down arrow with the expired tint. The drawables are the same
     * up-arrow resources the up arrow uses.
     */
    private fun handleDownVoteView(isVote: Boolean) {
        if (isLegacyLayout) {
            binding.containerPostFooterExp24V1.run {
                if (isVote) {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_expired), PorterDuff.Mode.SRC_IN)
                    // Call Upvote function to reset its values!
                    handleUpVoteView(false)
                } else {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                }
            }
        } else {
            binding.containerPostFooter.run {
                if (isVote) {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_expired), PorterDuff.Mode.SRC_IN)
                    // Call Upvote function to reset its values!
                    handleUpVoteView(false)
                    // Set after handleUpVoteView(false) has reset the count to neutral, so the
                    // count ends up in the down-vote color.
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_tint_expired))
                } else {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_tint_post_footer_action))
                }
            }
        }
    }

    /**
     * View types 800, 801 and 803 are treated as special. They always show the author, never the
     * club identity, and never the join button.
     */
    private fun isSpecialPost(postCardData: SlimCommunityFeedPostData): Boolean {
        return postCardData.viewType == 800 ||
                postCardData.viewType == 801 ||
                postCardData.viewType == 803
    }

    /**
     * The kinds of media preview. bindMediaPreview has no case for PDF, so passing PDF there
     * clears the media area; PDF previews go through bindPdf instead.
     */
    private enum class SlimPostMediaType {
        IMAGE,
        VIDEO,
        LINK,
        PDF
    }
}
