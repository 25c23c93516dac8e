/*
 * Enumerates the attachment kinds: images, generic files, PDFs, audio and video.
 */
package `in`.melvivan.one.util

enum class FileAttachmentTypes {
    IMAGES, FILE, PDF, AUDIO, VIDEO
}
