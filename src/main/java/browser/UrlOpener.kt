package browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger

/**
 * Opens a link in the browser that the device offers for it.
 */
object UrlOpener {

    @JvmStatic
    @JvmOverloads
    fun open(activity: Context, uri: Uri, useCustomTab: Boolean = false) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.selector = Intent(Intent.ACTION_VIEW, Uri.parse("https://")) // found as a browser is, so the app's own link hosts don't take it back
        if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.e(e, "No app to open %s", uri)
        }
    }

    @JvmStatic
    fun openUrl(context: Context, uri: Uri) = open(context, uri)

    @JvmStatic
    fun openLink(context: Context, uri: Uri) = open(context, uri)

    @JvmStatic
    fun openWithOptions(activity: Activity, uri: Uri, hideAction: Boolean) = open(activity, uri, true)
}
