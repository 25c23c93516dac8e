/*
 * Reports and prunes the app's notification channels; JvmName exposes these top-level functions to
 * Java as NotificationChannels. getNotificationStatus packs the system enable flag and, on API 26
 * and above, comma-joined lists of enabled and blocked channel ids into a Bundle.
 * deleteUnusedChannels removes every channel whose id is not in keptChannelIds. Both use
 * getNotificationChannels, which returns an empty list below API 26 or when reading channels
 * throws a NullPointerException.
 */
@file:JvmName("NotificationChannels")

package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.melvivan.data.Constants

import java.util.ArrayList

// Channels that are kept; every other channel gets deleted
private val keptChannelIds = setOf(
    "CH1_3",
    "CH2_3",
    "CH3_3",
    "CH4_3",
    "CH5_3",
    "CH6_3",
    "CH7_3",
    "CH8_3",
    "CH9_3",
    "CH10_3",
    "gander_notif",
    "LEAKCANARY_LOW",
    "LEAKCANARY_MAX"
)

fun getNotificationStatus(context: Context): Bundle {
    val bundle = Bundle()
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    val notificationStatus: Int =
        Constants.IntFlags.toInt(notificationManagerCompat.areNotificationsEnabled())
    val onList = mutableListOf<String>()
    val offList = mutableListOf<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        getNotificationChannels(context).forEach { channel ->
            if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                offList.add(channel.id)
            } else onList.add(channel.id)
        }
    }
    bundle.putInt("sys_notify_status", notificationStatus)
    // Each channel key is left out when its list is empty, so below API 26 the bundle carries only
    // sys_notify_status.
    if (onList.isNotEmpty()) bundle.putString(
        "sys_notify_on_channels",
        onList.joinToString(",")
    )
    if (offList.isNotEmpty()) bundle.putString(
        "sys_notify_off_channels", offList.joinToString(",")
    )
    return bundle
}

private fun getNotificationChannels(context: Context): List<NotificationChannel> {
    var channels: List<NotificationChannel> = ArrayList()
    val notificationManagerCompat = NotificationManagerCompat.from(
        context.applicationContext
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            channels = notificationManagerCompat.notificationChannels
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().log("E/NotificationBuilder: syncNotificationChannels - Error when trying to delete notification channel")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    return channels
}

fun deleteUnusedChannels(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        getNotificationChannels(context).forEach {
            // Matching is by exact id, so any channel not listed, including a renamed one, is
            // deleted.
            if (!keptChannelIds.contains(it.id)) {
                val notificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
                notificationManagerCompat.deleteNotificationChannel(it.id)
            }
        }
    }
}
