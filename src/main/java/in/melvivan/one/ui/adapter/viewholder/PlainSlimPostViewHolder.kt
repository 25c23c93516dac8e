/*
 * Binds one post into a slim feed row: a header with author or publisher name and a relative time,
 * the post's rendered body text, one media slot and at most one stock block. bind runs the header,
 * then the content, then sets the row click. The content step first resets the media slot, then
 * shows either a link preview, when the render has no image, carousel, video or PDF attachments,
 * or the image, video and PDF previews in that order. All previews share the same image and badge
 * views, so each later call overwrites what an earlier one set. Taps on the body text are
 * forwarded to the row.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlainSlimPostBinding
import guard.ClickGuard
import holder.ImageViewHolder
import `in`.melvivan.data.api.model.ImageMediaMetaData
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TotalBlockData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ViewHelper

/**
 * Keeps no per-item state, so every bind has to reset each view it may have changed for an earlier
 * post in this recycled row.
 */
class PlainSlimPostViewHolder(private val binding: PlainSlimPostBinding, private val mListener: PostClickListener) :
    RecyclerView.ViewHolder(binding.root),
    ImageViewHolder {

    /**
     * Shows url in the image slot with badges chosen by type, or hides the whole slot when url is
     * null or empty. A count badge appears only for IMAGE with galleryCount above 1: for example,
     * 3 shows "3" with the gallery icon and overlay, while 1 or 0 hides them. VIDEO and LINK show
     * a play or open-link icon instead, and any other type, such as PDF, hides the slot.
     */
    private fun showMedia(
        url: String?,
        type: RelatedPostMediaType,
        galleryCount: Int,
        placeholderResId: Int
    ) {

        binding.run {
            if (url.isNullOrEmpty()) {
                hideMedia()
            } else {
                ViewHelper.showViews(imagePostData)
                // Fills the label only when the post body left the text empty, so posts without
                // text still show a word such as image or video.
                setPlaceholderText(type)
                AvatarImageLoader.loadImage(imagePostData, url, placeholderResId)

                when (type) {
                    RelatedPostMediaType.IMAGE -> {
                        if (galleryCount > 1) {
                            textImageCount.text = galleryCount.toString()
                            ViewHelper.showViews(textImageCount, imageGalleryCount, imagePostDataOverlay)
                        } else {
                            ViewHelper.hideViews(textImageCount, imageGalleryCount, imagePostDataOverlay)
                        }
                        imagePostAction.visibility = View.GONE
                    }
                    RelatedPostMediaType.VIDEO -> {
                        imagePostAction.setImageDrawable(getDrawable(R.drawable.ic_play_20dp))
                        ViewHelper.showViews(imagePostAction, imagePostDataOverlay)
                        ViewHelper.hideViews(textImageCount, imageGalleryCount)
                    }
                    RelatedPostMediaType.LINK -> {
                        imagePostAction.setImageDrawable(getDrawable(R.drawable.ic_open_link_20dp))
                        ViewHelper.showViews(imagePostAction, imagePostDataOverlay)
                        ViewHelper.hideViews(textImageCount, imageGalleryCount)
                    }
                    else -> {
                        hideMedia()
                    }
                }
            }
        }
    }

    /**
     * The container is cleared before blocks are added because the row is recycled; an empty list
     * hides the container instead.
     */
    private fun showBlocks(blocks: List<TotalBlockData>) {
        binding.run {
            if (blocks.isNotEmpty()) {
                containerStockData.removeAllViews()
                containerStockData.visibility = View.VISIBLE
                for (block in blocks) {
                    DraftUtils.addStockBlock(containerStockData, block)
                }
            } else {
                containerStockData.visibility = View.GONE
            }
        }
    }

    private fun bindPostContent(postData: PostData) {

        binding.run {
            val draftRender = DraftUtils.buildCompactPostRender(root.context, postData)

            // Resets media views left by a previous post before any preview decides whether to
            // show them.
            hideMedia()

            // Must run before the previews, because setPlaceholderText checks whether this text is
            // empty.
            showText(draftRender.postBody)

            // Stock attachments do not count here, so a post with only stock blocks still gets a
            // link preview.
            if (draftRender.imageAttachments.isEmpty() &&
                draftRender.carouselAttachments.isEmpty() &&
                draftRender.videoAttachments.isEmpty() &&
                draftRender.pdfAttachments.isEmpty()
            ) {
                showLinkPreview(postData)
            } else {
                showImagePreview(draftRender.imageAttachments, draftRender.carouselAttachments)
                // Runs after the image preview, so when a video exists its result, shown or
                // hidden, replaces the image preview's.
                showVideoPreview(draftRender.videoAttachments, postData)
                // Runs last, so a PDF attachment takes over the slot with a fixed icon.
                showPdfPreview(draftRender.pdfAttachments)
            }
            // Only the first stock attachment is shown.
            showBlocks(draftRender.stockAttachments.take(1))
        }
    }

    /**
     * Type 5 shows the publication label with a fixed club icon and no lock or verified badge;
     * other types show the author's name, avatar, lock state and verified state. Both branches set
     * the end drawable and the verified view, so nothing carries over from a post bound earlier.
     */
    private fun bindHeader(data: PostData) {
        binding.run {
            // The short time is derived from the post time and the current clock, then placed in
            // the dot-time string.
            textUserNameMeta.text = root.resources.getString(
                R.string.label_dot_time, DateTextUtils.getShortTime(
                    data.time().time, System.currentTimeMillis(), 1000L, root.context
                )
            )
            if(data.pubType() == 5){
                textUserName.text = data.pubLabel()
                textUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                imageUserThumb.setImageDrawable(getDrawable(R.drawable.ic_club_color_primary_16dp))
                imageVerifiedUser.visibility = View.GONE
            }else{
                textUserName.text = data.authorName()
                // A lock icon goes at the end of the name only when authorPvt is 1; any other
                // value clears it.
                textUserName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (data.authorPvt() == 1) R.drawable.ic_color_lock_close_16dp else 0, 0
                )

                AvatarImageLoader.setVerifiedIcon(imageVerifiedUser, data.authorQualified())
                AvatarImageLoader.loadAvatar(
                    imageUserThumb,
                    data.authorImage(),
                    data.authorName(),
                    root.resources.getDimensionPixelSize(R.dimen.slim_post_avatar_size)
                )
            }
        }
    }

    private fun bindPost(postCardData: PostData) {
        bindHeader(postCardData)
        bindPostContent(postCardData)
        binding.run {
            // Set on every bind so the click delivers the current post, not one bound before the
            // row was recycled.
            root.setOnClickListener {
                mListener.onPostClick(postCardData)
            }
        }
    }

    /**
     * Hides the image, its overlay, the action icon and both count views; the text and stock
     * blocks are untouched.
     */
    private fun hideMedia() {
        binding.run {
            ViewHelper.hideViews(
                textImageCount,
                imageGalleryCount,
                imagePostAction,
                imagePostData,
                imagePostDataOverlay,
            )
        }
    }

    /**
     * Attached image blocks take priority over the carousel list. For an attached image, a
     * non-empty thumbnail URL replaces the details URL, and galleryCount stays 0, so no count
     * badge is shown.
     */
    private fun showImagePreview(attachedImages: List<TotalBlockData>, images: List<ImageMediaMetaData>
    ) {
        val type = RelatedPostMediaType.IMAGE
        var url: String? = ""
        var galleryCount = 0

        if (attachedImages.isNotEmpty()) {

            val firstImage = attachedImages.first()

            url = if (!TextUtils.isEmpty(firstImage.getMetadata().getDetails())) {
                firstImage.getMetadata().getDetails()
            } else ""

            if (firstImage.getMetadata().getThumb() != null) {
                if (!TextUtils.isEmpty(firstImage.getMetadata().getThumb()!!.thumbUrl())) {
                    url = firstImage.getMetadata().getThumb()!!.thumbUrl()
                }
            }

            showMedia(url, type, galleryCount, R.drawable.img_default_placeholder_tranp)

        } else if (images.isNotEmpty()) {

            // Counts only carousel entries that have a usable URL, taking the media URL first and
            // the thumbnail as fallback; for example, three images where one has both URLs empty
            // give a count of 2.
            val imageUrls = mutableListOf<String>()
            for (image in images) {
                val imgUrl = if (!image.getMediaUrl().isNullOrEmpty()) image.getMediaUrl() else image.getThumbUrl()
                if (imgUrl?.isNotEmpty() == true) {
                    imageUrls.add(imgUrl)
                }
            }
            galleryCount = imageUrls.size
            val firstImage = images.firstOrNull()
            // The shown image prefers the first entry's thumbnail over its media URL, the reverse
            // of the counting step. If both are empty, showMedia hides the slot.
            url = firstImage?.getThumbUrl()?.takeIf { it.isNotEmpty() } ?: firstImage?.getMediaUrl()

            showMedia(url, type, galleryCount, R.drawable.img_default_placeholder_tranp)
        }
    }

    /**
     * Uses only the first video block: its embed thumbnail URL when non-empty, otherwise the
     * attached thumbnail's URL. An empty list leaves the slot as it was, and a video with no
     * thumbnail URL hides the slot.
     */
    private fun showVideoPreview(videos: List<TotalBlockData>, postData: PostData) {
        var url: String? = ""
        val type = RelatedPostMediaType.VIDEO
        val video = videos.firstOrNull()
        video?.run {
            if (metadata?.embedData?.thumbnailUrl.orEmpty().isNotEmpty()) {
                url = video.metadata?.embedData?.thumbnailUrl

                showMedia(
                    url, type, 0, R.drawable.img_default_placeholder_tranp
                )
            } else {
                val attachedVideo = video.metadata?.thumb
                attachedVideo.let {
                    url = attachedVideo?.thumbUrl()
                }



                showMedia(
                    url, type, 0, R.drawable.img_default_placeholder_tranp
                )
            }
        }
    }

    /**
     * For the first PDF block, shows a fixed PDF icon in the image slot instead of loading an
     * image, and hides the count badges, action icon and overlay. With no PDF, the slot is left as
     * it was.
     */
    private fun showPdfPreview(pdfFIles: List<TotalBlockData>) {
        binding.run {
            pdfFIles.firstOrNull()?.run {
                val title = metadata.category?.takeIf { !it.isNullOrEmpty() } ?: getFormattedString(R.string.label_pdf_file)
                val url = metadata.label?.takeIf { !it.isNullOrEmpty() } ?: getFormattedString(R.string.label_not_available_short)

                setPlaceholderText(RelatedPostMediaType.PDF)
                imagePostData.setImageDrawable(getDrawable(R.drawable.ic_pdf_view_40dp))
                ViewHelper.hideViews(textImageCount, imageGalleryCount, imagePostAction, imagePostDataOverlay)
                imagePostData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * LINK falls through to the generic media label.
     */
    private fun setPlaceholderText(type: RelatedPostMediaType) {
        binding.run {
            if (textPostData.text.isEmpty()) {
                textPostData.text = when (type) {
                    RelatedPostMediaType.IMAGE -> getFormattedString(R.string.label_chat_image)
                    RelatedPostMediaType.VIDEO -> getFormattedString(R.string.label_chat_video)
                    RelatedPostMediaType.PDF -> getFormattedString(R.string.label_chat_pdf)
                    else -> getFormattedString(R.string.label_chat_media)
                }
            }
        }
    }

    private fun showText(draftRenderBody: SpannableStringBuilder) {
        binding.run {
            textPostData.text = draftRenderBody
            // Lets link spans inside the body receive taps.
            textPostData.movementMethod = LinkMovementMethod.getInstance()

            // Taps outside links go to root.performClick and so reach the post listener;
            // ClickGuard drops a rapid second tap.
            textPostData.setOnClickListener {
                if (ClickGuard.isDoubleClick()) return@setOnClickListener
                root.performClick()
            }
        }
    }

    private fun showLinkPreview(postData: PostData) {
        // When fromJson returns null, nothing is shown and the slot stays hidden from the reset in
        // bindPostContent.
        AppStringUtils.fromJson(postData.link(), LinkData::class.java)?.run {
            val url = imageUrl
            showMedia(url, RelatedPostMediaType.LINK, 0, R.drawable.ic_action_link_96dp)
        }
    }

    /**
     * Entry point from the adapter; each call rebinds every part of the row for the given post.
     */
    fun bind(postCardData: PostData) {
        bindPost(postCardData)
    }

    /**
     * Gives ImageViewHolder callers the row's root view.
     */
    override fun getRootView(): View {
        return binding.root
    }

    /**
     * PDF reaches only setPlaceholderText directly; showMedia handles it through its else branch.
     */
    private enum class RelatedPostMediaType {
        IMAGE, VIDEO, LINK, PDF;
    }
}
