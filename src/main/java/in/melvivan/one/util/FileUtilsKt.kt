/*
 * Helpers for picking, describing and sharing files: content-picker intents for images and videos,
 * a list of accepted document MIME types, a MIME-to-category mapping, readable file sizes, and
 * writing a bitmap to a file shared through FileProvider. @file:JvmName makes Java callers see
 * these functions as static members of FileUtilsKt. File creation is delegated to FileUtils.
 */
@file:JvmName("FileUtilsKt")

package `in`.melvivan.one.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import `in`.melvivan.one.util.FileUtils.saveBitmap
import java.io.File
import java.text.DecimalFormat

@JvmField
val DOCUMENT_MIME_TYPES: Array<String> = arrayOf(
    "application/pdf",                                                              // pdf
    "application/msword",                                                           // doc
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",       // docx
    "application/vnd.ms-powerpoint",                                                // ppt
    "application/vnd.openxmlformats-officedocument.presentationml.presentation",    // pptx
    "application/vnd.ms-excel",                                                     // xls
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",            // xlsx
    "application/rtf",                                                              // rtf
    "text/plain",                                                                   // txt
    "text/richtext",                                                                // rtx
    "application/x-rtf",                                                            // rtf
    "text/rtf",                                                                     // rtf
)

/**
 * CATEGORY_OPENABLE limits results to content that can be opened as a stream. EXTRA_ALLOW_MULTIPLE
 * lets the picker return several images when true.
 */
fun createImagePickerIntent(allowMultiple: Boolean): Intent {
    return Intent(Intent.ACTION_GET_CONTENT).apply {
        this.type = "image/*"
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
    }
}

fun createVideoPickerIntent():Intent {
    return Intent(Intent.ACTION_GET_CONTENT).apply {
        // setTypeAndNormalize lowercases the MIME type, while the image picker assigns its type as
        // written.
        setTypeAndNormalize("video/*")
        addCategory(Intent.CATEGORY_OPENABLE)
    }
}

// Maps a mime type to its attachment category: audio 2, image 5, video 3, anything else 6
fun getMimeTypeCategory(mimeType: String): Int {
    // Substring checks run in order, so a type containing both "audio" and "video" maps to 2.
    return when {
        mimeType.contains("audio") -> {
            2
        }
        mimeType.contains("image") -> {
            5
        }
        mimeType.contains("video") -> {
            3
        }
        else -> {
            6
        }
    }
}


/**
 * Bytes are integer-divided by 1024 before scaling, and DecimalFormat keeps at most one decimal.
 * For example, 1,572,864 bytes becomes 1536 KB and then "1.5 MB", and 5000 bytes gives "4 KB".
 * Sizes of 1024 bytes or less stay at 0 and print "0 KB".
 */
fun formatFileSize(size: Long): String {
    val df = DecimalFormat("###.#")
    val kb = 1024F
    var sizeInFloat = 0F
    var type = " KB"

    if (size > kb) {
        sizeInFloat = (size / 1024).toFloat()
        if (sizeInFloat > kb) {
            sizeInFloat /= kb
            if (sizeInFloat > kb) {
                sizeInFloat /= kb
                type = " GB"
            } else {
                type = " MB"
            }
        }
    }
    return df.format(sizeInFloat) + type
}

/**
 * The bitmap is recycled whether or not saving succeeded, so callers must not use it afterwards.
 * The result is null when saveBitmap returns null.
 */
fun getBitmapUri(context: Context, bitmap: Bitmap): Uri? {
    val file = saveBitmap(context, bitmap)
    bitmap.recycle()
    return file?.let { FileProvider.getUriForFile(context, "in.melvivan.one.fileprovider", it) }
}

/** A new file in the cache for a temporary file of the given kind; null when it can't be created. */
fun getTempFile(context: Context, type: Int): File? =
    FileUtils.createFile("temp_${type}_${System.currentTimeMillis()}.jpg", context.cacheDir)
