/*
 * Turns content URIs chosen by the user into local files or file attachments, and sorts incoming
 * URIs by MIME type against size and count limits. createAttachment opens a read-only descriptor
 * for each URI and keeps its ParcelFileDescriptor in a shared list, which stays open until
 * closeDescriptors runs, as onDestroy does when this object observes a lifecycle. saveUriToStore
 * picks a directory, derives a unique name and then copies the bytes. collectMediaUris appends
 * accepted URIs to the caller's list, reports non-image types through the callback one by one, and
 * ends with snackbars for rejected files and at most one IMAGES callback.
 */
package `in`.melvivan.one.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import files.FileInfo
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.one.R
import `in`.melvivan.one.model.FileAttachment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger

class FileUtilV2(
    private val mContext: Context,
    private val mRemoteConfigManager: RemoteConfigManager,
    private val mToastHandler: ToastHelper
) : DefaultLifecycleObserver {

    /**
     * Keeps every ParcelFileDescriptor opened by openFileDescriptor2 alive, so the raw
     * FileDescriptor handed to a FileAttachment stays usable until closeDescriptors closes them
     * all.
     */
    private val descriptors = mutableListOf<ParcelFileDescriptor>()

    /**
     * Returns null when the resolver returns no descriptor or throws; otherwise the descriptor is
     * registered before its raw handle is returned, so callers must not close it themselves.
     */
    private fun openFileDescriptor2(uri: Uri): FileDescriptor? {
        return try {
            val parcelFileDescriptor = mContext.contentResolver.openFileDescriptor(uri, "r")
            parcelFileDescriptor?.let {
                descriptors.add(it)
                it.fileDescriptor
            }
        } catch (e: Exception) {
            Logger.logError(e, "Failed to extract fileDescriptor")
            null
        }
    }

    /**
     * The output file is opened, and truncated because append is false, before the input stream is
     * requested, so a URI with no stream still throws an IOException, which deletes the file;
     * saveUriToStore relies on that deletion to report failure.
     */
    private fun copyUriToFile(context: Context, uri: Uri, file: File) {
        var inputStream: InputStream? = null
        var outputStreamBuff: BufferedOutputStream? = null
        try {
            outputStreamBuff = BufferedOutputStream(FileOutputStream(file, false))
            inputStream = context.contentResolver.openInputStream(uri)
                ?: throw IOException("No input stream for $uri")
            inputStream.copyTo(outputStreamBuff)
            outputStreamBuff.flush()

        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        } finally {
            try {
                inputStream?.close()
                outputStreamBuff?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clearing after closing means a second call closes nothing twice; any attachment built
     * earlier holds a descriptor that is no longer valid after this.
     */
    fun closeDescriptors() {
        descriptors.forEach {
            it.close()
        }
        descriptors.clear()
    }

    fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * Splits at the first dot, so an existing "photo.tar.gz" leads to "photo(1).tar.gz", then
     * "photo(2).tar.gz" and so on; a name with no dot or a leading dot, such as ".nomedia", keeps
     * no extension and becomes ".nomedia(1)".
     */
    fun createUniqueFile(name: String, directory: File?): File? {
        var file = File(directory, name)
        if (file.exists()) {
            var baseName = name
            val extension: String
            val dotPos = name.indexOf('.')
            if (dotPos > 0) {
                baseName = name.substring(0, dotPos)
                extension = name.substring(dotPos)
            } else {
                extension = ""
            }
            var i = 0
            while (file.exists()) {
                i++
                val fileName_ = "${baseName}($i)$extension"
                file = File(directory, fileName_)
            }
        }

        try {
            // createNewFile returns false if something created the same path after the exists
            // checks, and that case yields null, like an IOException.
            if (!file.createNewFile()) {
                return null
            }
        } catch (e: IOException) {
            Logger.logException(e)
            return null
        }
        return file
    }

    /**
     * Uses the given context for the directory but mContext for the copy, and returns null for a
     * null URI, no usable directory, a failed create or a failed copy.
     */
    fun saveUriToStore(context: Context, uri: Uri?, storeType: Int): File? {
        uri?.let {
            val storeDirectory = getStoreDirectory(context, storeType)
            val data = queryDisplayNameAndSize(it)
            val fileName = data?.first
                ?.let { name -> File(name).name }
                ?.takeIf { name -> name.isNotEmpty() && name != "." && name != ".." }
                ?: generateFileName()
            val saveFile = createUniqueFile(fileName, storeDirectory)
            saveFile?.let {
                copyUriToFile(mContext, uri, it)
            }
            // An IOException during the copy deletes the file, so the exists check turns that
            // failure into null.
            return saveFile?.takeIf { it.exists() }
        }
        return null
    }

    fun generateFileName(): String {
        // English locale keeps the digits ASCII; millisecond precision makes same-second names
        // differ, and the extension is always .jpg whatever the content is.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH).format(Date())
        return "IMG_$timeStamp.jpg"
    }

    /**
     * Type 1 is a "FrontPage" folder under the public Pictures directory, 3 is the app's external
     * files directory, and 2 or any other value is the external cache; null comes back when
     * storage is not mounted, mkdirs fails, or the context gives no directory.
     */
    fun getStoreDirectory(context: Context, storeType: Int): File? {
        if (!isExternalStorageMounted()) {
            Logger.logWarning("External storage not available!")
            return null
        }

        val storeDirectory = when (storeType) {
            1 -> File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FrontPage")
            2 -> context.externalCacheDir
            3 -> context.getExternalFilesDir(null)
            else -> context.externalCacheDir
        }

        // create directory if does not exist
        if (storeDirectory != null && !storeDirectory.exists() && !storeDirectory.mkdirs()) {
            Logger.logDebug("failed to create directory")
            return null
        }

        return storeDirectory
    }

    fun queryDisplayNameAndSize(uri: Uri?): Pair<String, Long>? {
        uri ?: return null
        // use closes the cursor in every case; a null cursor or one with no rows gives null, and
        // only the first row is read.
        return mContext.contentResolver.query(uri, null, null, null, null).use {x ->
            x?.let {
                val nameIndex = x.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = x.getColumnIndex(OpenableColumns.SIZE)
                if (!x.moveToFirst()) return@let null
                Pair(x.getString(nameIndex), x.getLong(sizeIndex))
            }
        }
    }

    fun getMimeType(uri: Uri): String? {
        return mContext.contentResolver.getType(uri)
    }

    fun createAttachment(uri: Uri, mediaKey: String = ""): FileAttachment? {
        // FileInfo is checked first, so no descriptor is opened and registered for a URI it
        // rejects.
        val fileInfo = FileInfo.fromUri(mContext, uri) ?: return null

        // if file descriptor could not be retrieved
        val fileDescriptor = openFileDescriptor2(uri) ?: return null

        // Prefers the type known to FileInfo and asks the content resolver only when it has
        // none.
        val mimeType = fileInfo.type ?: getMimeType(uri)
        return FileAttachment.create(mimeType, fileInfo.name, formatFileSize(fileInfo.length), fileInfo.length, mediaKey, null, fileDescriptor)
    }

    /**
     * URIs that createAttachment rejects are dropped without notice; the rest keep their input
     * order.
     */
    fun createAttachments(uris: ArrayList<Uri>): ArrayList<FileAttachment> {
        val attachments = arrayListOf<FileAttachment>()
        uris.forEach { uri ->
            val attachment = createAttachment(uri)
            attachment?.let {
                attachments.add(attachment)
            }
        }
        return attachments
    }

    fun getFileUri(context: Context, file: File?): Uri? {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this provider authority.
        return file?.let { FileProvider.getUriForFile(context, "in.melvivan.one.fileprovider", file) }
    }

    fun getUrisFromIntent(data: Intent): List<Uri> {
        // Multi-selection arrives in clipData; when it is present, data.data is ignored, and only
        // otherwise is the single URI used.
        val clipData = data.clipData
        val dataUris = arrayListOf<Uri>()
        if (clipData != null) {
            val count = clipData.itemCount
            for (i in 0 until count) {
                val uri = clipData.getItemAt(i).uri
                dataUris.add(uri)
            }
        } else {
            data.data?.let { uri -> uri.let { dataUris.add(it) } }
        }
        return dataUris
    }

    fun collectMediaUrisFromIntent(
        data: Intent,
        mediaUriList: ArrayList<Uri>,
        callbackLambda: (FileAttachmentTypes, Uri?)->Unit,
        maxAttachments: Int
    ) {
        val dataUris = getUrisFromIntent(data)
        collectMediaUris(dataUris, mediaUriList, callbackLambda, maxAttachments)
    }

    fun collectMediaUris(
        inUriList: List<Uri>,
        mediaUriList: ArrayList<Uri>,
        callbackLambda: (FileAttachmentTypes, Uri?)->Unit,
        maxAttachments: Int
    ) {
        // Example: maxAttachments 0 gives a limit of 4, and a list already holding 4 URIs accepts
        // none of the new ones.
        val maxFileCount = if (maxAttachments < 1) 4 else maxAttachments
        var containImages = false
        var errImg = 0
        var errVD = 0
        var errDoc = 0
        val prevSize = mediaUriList.size

        if (inUriList.isEmpty()) {
            return
        }
        for (uri in inUriList) {
            if (mediaUriList.size >= maxFileCount) break

            if (mediaUriList.contains(uri)) {
                continue
            }

            val mimeType = getMimeType(uri) ?: continue

            val attachmentInfo = FileInfo.fromUri(mContext, uri)
            // URIs with no MIME type, no FileInfo or zero length are skipped without any warning.
            if (attachmentInfo == null || attachmentInfo.length == 0L) {
                continue
            }
            // Doc first
            if (mimeType in DOCUMENT_MIME_TYPES) {
                // file too large to attach (sizes compared in megabytes)
                if (attachmentInfo.length / 1048576 > mRemoteConfigManager.maxImageFileSizeInMb) {
                    errDoc++
                    continue
                }
                mediaUriList.add(uri)

                if (mimeType.contains("application/pdf")) {
                    callbackLambda.invoke(FileAttachmentTypes.PDF, uri)
                } else {
                    callbackLambda.invoke(FileAttachmentTypes.FILE, uri)
                }
            } else if (mimeType.contains("image")) {
                if (attachmentInfo.length / 1048576 > mRemoteConfigManager.maxImageFileSizeInMb) {
                    errImg++
                    continue
                }
                // Images get no callback here; a single IMAGES callback with a null URI is sent
                // after the loop instead.
                mediaUriList.add(uri)
            } else if (mimeType.contains("video")) {
                if (attachmentInfo.length / 1048576 > mRemoteConfigManager.maxMediaFileSizeInMb) {
                    errVD++
                    continue
                }
                mediaUriList.add(uri)
                callbackLambda.invoke(FileAttachmentTypes.VIDEO, uri)
            } else if (mimeType.contains("audio")) {
                if (attachmentInfo.length / 1048576 > mRemoteConfigManager.maxMediaFileSizeInMb) {
                    errVD++
                    continue
                }
                mediaUriList.add(uri)
                callbackLambda.invoke(FileAttachmentTypes.AUDIO, uri)
            }
            // Types that match no branch are neither added nor counted as errors, and they reach
            // this line without setting the flag.
            containImages = containImages || mimeType.contains("image")
        }

        // Counts every incoming URI, including duplicates and skipped ones; with 3 URIs already
        // held, 2 incoming and a limit of 4, the total of 5 shows the overflow message even if one
        // was a duplicate.
        val newData = prevSize + inUriList.size

        if (errImg > 0) {
            mToastHandler.showSnackbarWithDurationNow(mContext.getString(R.string.toast_max_image_file_size_warning, mRemoteConfigManager.maxImageFileSizeInMb),
                Toast.LENGTH_LONG
            )
        }
        if (errDoc > 0) {
            // The document warning shows the image size limit, which matches the limit that the
            // document check compares against.
            mToastHandler.showSnackbarWithDurationNow(mContext.getString(R.string.toast_max_doc_file_size_warning, mRemoteConfigManager.maxImageFileSizeInMb),
                Toast.LENGTH_LONG
            )
        }
        if (errVD > 0) {
            mToastHandler.showSnackbarWithDurationNow(mContext.getString(R.string.toast_large_audio_video),
                Toast.LENGTH_LONG
            )
        }
        if (newData > maxFileCount) {
            mToastHandler.showSnackbarNow(mContext.getString(R.string.toast_max_create_post_file_attachments, maxFileCount))
        }
        if (containImages) {
            callbackLambda.invoke(FileAttachmentTypes.IMAGES, null)
        }
    }

    /**
     * Takes effect only when this object has been added as an observer of a lifecycle; it releases
     * every descriptor held for attachments.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        closeDescriptors()
    }
}
