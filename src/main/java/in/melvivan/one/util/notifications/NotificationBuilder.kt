/*
 * Builds, posts and dismisses the app's notifications. createNotificationBuilder registers the
 * channel, downloads an optional big picture and large icon under time limits, and falls back to a
 * tinted circular icon drawn from resources. It also attaches a delete broadcast that carries the
 * caller's bundle, and showNotification2 then posts the built notification. dismissNotification
 * reads that same bundle extra key back, marks items read through the use case on the IO
 * scheduler, cancels the notification and refreshes the badge count. markAsReadNotification
 * follows the same mark-then-cancel path from explicit keys.
 */
@file:JvmName("NotificationBuilder")

package `in`.melvivan.one.util.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import app.query.GetNotificationsUseCase
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.melvivan.data.util.AppStringUtils.fromJsonList
import `in`.melvivan.data.util.ErrorUtils.formatException
import `in`.melvivan.one.R
import `in`.melvivan.one.util.DateFormatUtil.formatTimestamp
import `in`.melvivan.one.util.BundleJsonUtils
import `in`.melvivan.one.util.toCircularBitmap
import `in`.melvivan.one.util.listeners.DismissNotificationReceiver
import `in`.melvivan.one.util.pendingIntentFlags
import logging.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Suspends while images download, up to about two seconds for the picture plus one for the icon,
 * and returns the builder without posting it; callers pass the result to showNotification2.
 */
suspend fun createNotificationBuilder(
    mContext: Context, title: String, message: String, notifyKey: Int,
    properties: NotificationProperty,
    pendingIntent: PendingIntent?,
    isGroupNotification: Boolean,
    style: NotificationCompat.Style?,
    bundle: Bundle?,
    count: Int = 1,
    timestamp: Long? = null,
    imageUrl: String? = null,
    iconUrl: String? = null,
    actionUrls: String? = null,
    isLoggingEnabled: Boolean,
    actions: Array<NotificationCompat.Action> = arrayOf()
): NotificationCompat.Builder {
    // Runs on every build, and does nothing below API 26 or when no channel properties are given.
    fun createNotificationChannel(context: Context, properties: NotificationProperty) {
        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            properties.channel?.let {
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                val notificationChannel = NotificationChannel(
                    it.channelId,
                    it.name,
                    it.channelImportance
                )
                // Configure the notification channel.
                notificationChannel.description = it.description
                // Converts the vibration values into the primitive long array that the channel API
                // takes.
                notificationChannel.vibrationPattern = it.vibration.toLongArray()
                notificationChannel.setSound(Uri.parse(it.sound), attributes)
                val manager2: NotificationManagerCompat = NotificationManagerCompat.from(context)
                manager2.createNotificationChannel(notificationChannel)
            }
        }
    }
    createNotificationChannel(mContext, properties)

    // Starts as the caller's style and is replaced only when the big image downloads successfully.
    var bigPictureStyle = style
    var notificationViewSmall: RemoteViews? = null
    var largeIcon: Bitmap? = null
    // Loading Notification Big Image
    if (imageUrl != null) {
        // A timeout and a failed download both give null, so the caller's style is kept and no
        // custom small view is built.
        val mFbBitmap = withTimeoutOrNull(2000L) {downloadBitmap(mContext, imageUrl, false, 480, 320)}
        if (mFbBitmap != null) {
            bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(mFbBitmap)

            // Compact custom layout that shows the title, message, optional timestamp and the
            // downloaded image in place of the large icon; it is applied as the custom content
            // view near the end.
            notificationViewSmall = RemoteViews(
                mContext.packageName,
                R.layout.partial_notification_small_view
            )
            if (timestamp != null) notificationViewSmall.setTextViewText(
                R.id.timestamp,
                formatTimestamp(timestamp)
            )
            notificationViewSmall.setTextViewText(R.id.title, title)
            notificationViewSmall.setTextViewText(R.id.msg, message)
            notificationViewSmall.setImageViewBitmap(R.id.large_icon, mFbBitmap)
        }
    }
    // Loading Notification Large Icon
    if (iconUrl != null) {
        // Downloads the icon cropped to a circle at the default 100 by 100 size, with a one second
        // limit.
        largeIcon = withTimeoutOrNull(1000L) {downloadBitmap(mContext, iconUrl, true)}
    }
    // Fallback when no icon URL was given or its download failed: draws the resource icon on a
    // circle. A missing color gives 0, which drawableToBitmap treats as no tint.
    if (largeIcon == null) {
        properties.icon?.let { icon ->
            val color = properties.color?.let { ContextCompat.getColor(mContext, it) } ?: 0
            largeIcon =
                createLargeIconBitmap(mContext, icon, color)
        }
    }

    // Intent to delete
    val intent = Intent(mContext, DismissNotificationReceiver::class.java).setAction(
        "in.melvivan.one.NOTIFICATION_DISMISSED")
        .putExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE", bundle)
    // Uses notifyKey as the request code, so each notification gets its own PendingIntent.
    // FLAG_UPDATE_CURRENT replaces the extras when a key is reused, so the newest bundle is
    // delivered.
    val deleteIntent: PendingIntent =
        PendingIntent.getBroadcast(mContext, notifyKey, intent, pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))

    val channelProp = properties.channel // Notification channel properties
    val groupProp = properties.groupProperties // Notification group properties
    // Falls back to an empty channel id when no channel properties exist.
    val channelId = channelProp?.channelId ?: ""
    val builder = NotificationCompat.Builder(mContext, channelId)
        .setContentTitle(title)
        .setContentText(message)
        .setSmallIcon(R.drawable.ic_status_notification)
        .setColor(ContextCompat.getColor(mContext, R.color.color_accent))
        .setDeleteIntent(deleteIntent)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .setStyle(bigPictureStyle)
        .setShowWhen(timestamp != null)
        .setGroupSummary(isGroupNotification)
    // A null group name leaves the notification ungrouped.
    builder.setGroup(groupProp?.groupName)

    // From API 26 the channel's sound governs playback; the builder sound applies on older
    // devices.
    builder.setSound(channelProp?.sound?.let { Uri.parse(it) }).setDefaults(Notification.DEFAULT_VIBRATE)
    // Caller-supplied actions come first, followed by the actions parsed from JSON, in that order.
    for (action in actions) {
        builder.addAction(action)
    }
    // Parses the JSON action list; a null result skips the loop.
    val list = fromJsonList(actionUrls, Array<NotificationActions>::class.java)
    // The request code joins the key and index as digits, for example notifyKey 42 and index 1
    // give "421" and then 421, so each action gets its own PendingIntent.
    list?.forEachIndexed { index, notificationActions ->
        val intentToDetailedPage : PendingIntent? =
            if (notificationActions.url.isNullOrEmpty()) {
                // An action without a URL reuses the delete intent, so tapping it sends the
                // dismiss broadcast.
                deleteIntent
            } else {
                // Intent to detailed page
                createContentPendingIntent(mContext, notificationActions.url, "$notifyKey$index".toLong().toInt(), bundle ?: Bundle())
            }
        // Icon 0 builds the action without an icon.
        val action = NotificationCompat.Action.Builder(0, notificationActions.name, intentToDetailedPage).build()
        builder.addAction(action)
    }

    largeIcon?.let { builder.setLargeIcon(it) }
    if (timestamp != null) {
        builder.setWhen(timestamp)
        // Subtracting from Long.MAX_VALUE makes newer timestamps give smaller keys. For current
        // millisecond times all keys have 19 digits, so the string order matches and newer
        // notifications sort first.
        builder.setSortKey(invertTimestamp(timestamp))
    }
    // The count badge is set only on non-summary notifications with more than one item.
    if (!isGroupNotification && count > 1) builder.setNumber(count) //Setting number if not group Notice
    notificationViewSmall?.let {
        builder.setCustomContentView(it)
    }
    return builder
}

/**
 * Posting with an existing notifyKey replaces that notification. Exceptions from build or notify
 * are logged to Crashlytics and swallowed.
 */
fun showNotification2(
    mContext: Context,
    notifyKey: Int,
    notificationBuilder: NotificationCompat.Builder,
    isLoggingEnabled : Boolean
) {
    try {
        NotificationManagerCompat.from(mContext).notify(notifyKey, notificationBuilder.build())
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log("E/NotificationBuilder: showNotification() - Error when trying to display notification")
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Draws the background resource tinted with color at size by size, then centers the icon tinted
 * white on it. For example, size 100 and iconSize 60 give offset 20 and bounds 20 to 80. If the
 * icon can't be resolved, only the background is returned.
 */
private fun createCircularIconBitmap(context: Context, icon: Int, size: Int, iconSize: Int, color: Int): Bitmap {
    val circularBorder: Bitmap = drawableToBitmap(context, R.drawable.notification_icon_background, if (color != 0) color else 0, size)
    val canvas = Canvas(circularBorder)

    // mutate keeps the white filter from changing other users of the same drawable resource.
    val drawable: Drawable? = ContextCompat.getDrawable(context, icon)?.mutate()
    drawable?.isFilterBitmap = true

    val offset = (size - iconSize) / 2
    drawable?.setBounds(offset, offset, offset + iconSize, offset + iconSize)
    // SRC_ATOP keeps the icon's alpha shape and paints it solid white.
    drawable?.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
    drawable?.draw(canvas)

    return circularBorder
}

private fun createLargeIconBitmap(context: Context, icon: Int, color: Int): Bitmap {
    val res = context.resources
    val largeIconWidth = res.getDimensionPixelSize(R.dimen.notification_large_icon_width)
    // The circle's diameter is the large icon width minus the margin dimension.
    val bigCircleSize = largeIconWidth - res.getDimensionPixelSize(R.dimen.notification_big_circle_margin)
    val smallIconSize = res.getDimensionPixelSize(R.dimen.notification_small_icon_size_as_large)
    return createCircularIconBitmap(context, icon, bigCircleSize, smallIconSize, color)
}

/**
 * Converts a drawable resource to a bitmap.
 *
 * @param context a [Context] to resolve the [Drawable]
 * @param icon the icon Resource [Drawable] to convert to bitmap
 * @param coloration a color to tint the bitmap, or 0 for no coloration
 * @param size the width and height of the bitmap, if 0 will use the [Drawable.getIntrinsicWidth] and [Drawable.getIntrinsicHeight] to set h/w
 * @return [Bitmap]
 */
private fun drawableToBitmap(context: Context, icon: Int, coloration: Int, size: Int): Bitmap {
    // Throws if the resource can't be resolved.
    val drawable = ContextCompat.getDrawable(context, icon)!!
    // A size of 0 falls back to the drawable's intrinsic dimensions.
    val width = if ((size == 0)) drawable.intrinsicWidth else size
    val height = if ((size == 0)) drawable.intrinsicHeight else size
    val bitmap = width.let { Bitmap.createBitmap(it, height, Bitmap.Config.ARGB_8888) }

    drawable.setBounds(0, 0, width, height)
    // NotificationCompat.COLOR_DEFAULT is 0, so a coloration of 0 skips tinting. SRC_IN replaces
    // the color and keeps the drawable's alpha.
    if (coloration != NotificationCompat.COLOR_DEFAULT) {
        // colorFilter need to be mutable !!
        drawable.mutate().colorFilter = PorterDuffColorFilter(coloration, PorterDuff.Mode.SRC_IN)
    }
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)

    return bitmap
}

/**
 * Example: timestamp 1000 gives "9223372036854774807", smaller for any later time.
 */
fun invertTimestamp(timestamp: Long) : String {
    return (Long.MAX_VALUE - timestamp).toString()
}

/**
 * Marks the dismissed notification (or grouped notifications) as read and cancels it
 */
fun dismissNotification(context: Context, intent: Intent, notificationUseCase: GetNotificationsUseCase) {
    // The application context is used for the cancel calls made later in the async callbacks.
    val appContext = context.applicationContext
    val bundle = intent.getBundleExtra(
        "in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE"
    ) // Get the bundle
    bundle?.let {
        Logger.d("Notification Dismiss Event -> %s", BundleJsonUtils.toJsonString(it))
        // Missing keys default to 0.
        val notifyKey = it.getInt("notify_key", 0)
        val type = it.getInt("message_notify_type", 0)

        // A summary is recognized when notifyKey equals a non-zero type. For example, notify_key
        // 5, type 5 and grouped [5, 7] mark types 5 and 7 read; without a grouped list only type 5
        // is marked.
        if (type != 0 && notifyKey == type) {
            //Grouped intent dismiss
            val typeArray = ArrayList<Int>()
            val array = it.getIntegerArrayList("grouped_notice_type")
            if (array != null) typeArray.addAll(array) else {
                typeArray.add(type)
            }
            // Runs on the IO scheduler with no observeOn, so the success callback also runs there.
            // The cancel and badge refresh happen only after the read update succeeds.
            notificationUseCase.markAllRead(
                GetNotificationsUseCase.Builder(null, false, *typeArray.toTypedArray())
            ).subscribeOn(Schedulers.io()).subscribe({
                val manager = NotificationManagerCompat.from(appContext)
                // On N and later, cancels the notification's own id; older devices cancel by type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    manager.cancel(notifyKey)
                } else {
                    // If device SDK < Android N, will only able to dismissal single notice.
                    // So we cannot dismiss the grouped notifications
                    manager.cancel(type)
                }
                //When Notification clears/Dismiss force updating Notification Badge count
                NotificationUtilsV2.observeBadgeCount(context, notificationUseCase)
            }, { exp ->
                Logger.e(exp, formatException(exp, "Failed to update UnRead Notifications status"))
            })
        } else {
            //single intent Dismiss
            notificationUseCase.markRead(
                GetNotificationsUseCase.Builder(notifyKey, type)
            ).subscribeOn(Schedulers.io()).subscribe({
                // Single dismiss: cancels notifyKey on N and later, and type on older devices,
                // once the read update succeeds.
                val manager = NotificationManagerCompat.from(appContext)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    manager.cancel(notifyKey)
                } else {
                    manager.cancel(type)
                }
                //When Notification clears/Dismiss force updating Notification Badge count
                NotificationUtilsV2.observeBadgeCount(context, notificationUseCase)
            }, { exp ->
                Logger.e(exp, formatException(exp, "Failed to update single UnRead Notifications status"))
            })
        }
    }
}

/**
 * Unlike the builder's downloads, this one has no time limit here. A null or empty URL or a failed
 * load gives a Person without an icon, and the key is stored as its string form.
 */
suspend fun getPerson(context: Context, key: Int, name: String, imgUrl: String?): Person {
    val image = downloadBitmap(context, imgUrl, true)
    return  Person.Builder().setName(name).setIcon(image?.let { IconCompat.createWithBitmap(
        it
    ) }).setKey(key.toString()).build()
}

// Loads the image synchronously with Glide; callers bound it with a timeout
private suspend fun downloadBitmap(
    context: Context,
    imgUrl: String?,
    isCircular: Boolean,
    width: Int = 100,
    height: Int = 100
): Bitmap? = suspendCancellableCoroutine<Bitmap?> { continuation ->
    if (TextUtils.isEmpty(imgUrl)) {
        // A null or empty URL resumes with null right away, without starting Glide.
        continuation.resume(null)
    } else {
        try {
            val builder = Glide.with(context).asBitmap()
                .load(imgUrl).submit(width, height)
            // Cancelling the coroutine also cancels the pending Glide request.
            continuation.invokeOnCancellation { builder.cancel(true) }
            // Blocks the calling thread until the bitmap is ready or the load fails.
            val bitmap = builder.get()
            // Only circular requests, used for icons and avatars, are cropped.
            continuation.resume(if (isCircular) bitmap.toCircularBitmap() else bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any load failure resumes with null, which callers treat as having no image.
            continuation.resume(null)
        }
    }
}

/**
 * Does nothing unless noticeType is non-zero and either notifyKey is non-zero or key is non-empty.
 * Otherwise it marks all items of noticeType read for key and then cancels the notification.
 */
fun markAsReadNotification(
    noticeType: Int,
    notifyKey: Int,
    key: String?,
    context: Context,
    mGetNotificationsUseCase: GetNotificationsUseCase
) {
    val appContext = context.applicationContext
    if (noticeType != 0 && (notifyKey != 0 || !TextUtils.isEmpty(key))) {
        mGetNotificationsUseCase.markAllRead(
            GetNotificationsUseCase.Builder(key, false, noticeType)
        ).subscribeOn(Schedulers.io()).subscribe({
            // A failure in cancelling is recorded to Crashlytics and doesn't stop the badge
            // refresh that follows.
            try {
                val mNotificationManager =
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // On N and later, cancels by notifyKey; older devices cancel by noticeType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mNotificationManager.cancel(notifyKey)
                } else {
                    // If device SDK < Android N, will only able to dismissal single notice.
                    // So we cannot dismiss the grouped notifications
                    mNotificationManager.cancel(noticeType)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("E/MarkReadNotificationReceiver: Crashed - NotificationManager")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            //When Notification clears/Dismiss force updating Notification Badge count
            NotificationUtilsV2.observeBadgeCount(context, mGetNotificationsUseCase)
        }, { exp ->
            Logger.e(exp, formatException(exp, "Failed to update UnRead Notifications status"))
        })
    }
}
