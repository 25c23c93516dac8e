/*
 * Turns image URLs or on-screen views into lists of content Uris and delivers them through RxJava
 * Flowables. For URLs, each download is a coroutine that bridges Glide's bitmap callback, writes
 * the bitmap to a temporary JPEG and exposes the file through FrontPageFileProviderHelper. For a
 * view or list item, a banner-decorated screenshot comes from the saveBannerScreenshotUri
 * extension. Each returned Flowable emits a single list and completes, or signals an error.
 */
package `in`.melvivan.one.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import holder.ImageViewHolder
import `in`.melvivan.data.providers.FrontPageFileProviderHelper
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.saveBannerScreenshotUri
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.io.FileOutputStream
import logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ImageUtilsV2(private val mContext: Context) {

    /**
     * Suspends until Glide delivers the bitmap and it has been written to a file; it resumes with
     * a non-null Uri from saveBitmapToFile, or throws when loading or saving does not succeed.
     */
    private suspend fun downloadPhotoUri(url: String): Uri {
        return suspendCoroutine { cont ->
            Glide.with(mContext)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        saveBitmapToFile(resource)?.let { cont.resume(it) }
                            ?: cont.resumeWithException(IllegalStateException("No Uri for image: $url"))
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        cont.resumeWithException(IllegalStateException("Image load did not succeed: $url"))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Returns null, after logging, when no temp file is available or writing throws;
     * downloadPhotoUri turns that null into an exception. The finally block closes the stream even
     * when compress throws.
     */
    private fun saveBitmapToFile(resource: Bitmap): Uri? {
        var imageUri: Uri? = null
        val file = getTempFile(mContext, 3)
        file?.let {
            try {
                val fout = FileOutputStream(it)
                try {
                    // Quality 100 is the highest JPEG setting. JPEG keeps no alpha channel, so
                    // transparent pixels are not preserved.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                    fout.flush()
                } finally {
                    fout.close()
                }
                Logger.info("FileName: %s - FilePath: %s", it.name, it.absolutePath)
                imageUri = FrontPageFileProviderHelper.getFrontPageUri(mContext, it)
            } catch (e: Exception) {
                Logger.error(e, "Error in generating PhotoFileUri")
            }
        }
        return imageUri
    }

    /**
     * Downloads all URLs concurrently, but awaits them in list order, so the emitted list matches
     * the order of urls. An empty input emits an empty list. If any download throws, the failure
     * cancels the launched coroutine and reaches the subscriber through tryOnError, so no partial
     * list is emitted.
     */
    fun getPhotoFileUri(urls: ArrayList<String>): Flowable<ArrayList<Uri>> {
        return Flowable.create<ArrayList<Uri>>({ subscriber ->
            GlobalScope.launch(CoroutineExceptionHandler { _, e -> subscriber.tryOnError(e) }) {
                val jobs = mutableListOf<Deferred<Uri>>()
                val uris = ArrayList<Uri>()
                urls.forEach {
                    jobs += async {
                        return@async downloadPhotoUri(it)
                    }
                }
                jobs.forEach {
                    uris.add(it.await())
                }
                subscriber.onNext(uris)
                subscriber.onComplete()
            }
        }, BackpressureStrategy.BUFFER)
    }

    fun getPhotoFileUriFromView(
        view: View,
        hasBanner: Boolean,
        options: BannerOptions
    ): Flowable<ArrayList<Uri>> {
        // Runs synchronously on subscription. The list holds one Uri, or is empty when the
        // screenshot yields null.
        return Flowable.create<ArrayList<Uri>>({ subscriber ->
            val uris = ArrayList<Uri>()
            val imageUri = view.saveBannerScreenshotUri(hasBanner, options)
            if (imageUri != null) {
                uris.add(imageUri)
            }
            subscriber.onNext(uris)
            subscriber.onComplete()
        }, BackpressureStrategy.BUFFER)
    }

    fun getPhotoFileUriFromHolder(
        viewHolder: RecyclerView.ViewHolder?,
        title: String,
        margin: Int = 0,
        context: Context
    ): Flowable<ArrayList<Uri>>? {
        // Returns null for a null holder or any holder that is not an ImageViewHolder. The banner
        // takes the root view's width, which is 0 if that view has not been laid out yet.
        return if (viewHolder is ImageViewHolder) {
            val bannerOptionBuilder = BannerOptions.Builder()
            bannerOptionBuilder.setText(title)
            bannerOptionBuilder.setTypeface(ResourcesCompat.getFont(context, R.font.inter_medium)!!)
            bannerOptionBuilder.setBgColor(ContextCompat.getColor(context, R.color.color_accent))
            bannerOptionBuilder.setLogo(ContextCompat.getDrawable(context, R.drawable.fp_logo_50x32))
            bannerOptionBuilder.setSize(Size(viewHolder.rootView.width, 40))
            bannerOptionBuilder.setLogoSize(Size(50, 32))
            bannerOptionBuilder.setTextSize(12)
            bannerOptionBuilder.setMargins(margin)
            getPhotoFileUriFromView(viewHolder.rootView, true, bannerOptionBuilder.build())
        } else null
    }

    companion object
}
