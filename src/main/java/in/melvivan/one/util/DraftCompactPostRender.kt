/*
 * Holds a draft post prepared for compact display: its styled body text, its attachments split by
 * kind into image, carousel, video, PDF and stock lists, and its ContentStateData.
 */
package `in`.melvivan.one.util

import android.text.SpannableStringBuilder
import `in`.melvivan.data.api.model.ContentStateData
import `in`.melvivan.data.api.model.ImageMediaMetaData
import `in`.melvivan.data.api.model.TotalBlockData

data class DraftCompactPostRender(
    val postBody: SpannableStringBuilder,
    val imageAttachments: List<TotalBlockData>,
    val carouselAttachments: List<ImageMediaMetaData>,
    val videoAttachments: List<TotalBlockData>,
    val pdfAttachments: List<TotalBlockData>,
    val stockAttachments: List<TotalBlockData>,
    val contentStateData: ContentStateData
)
