/*
 * Bundles one notification channel's id, name and description with defaults for its sound URI,
 * vibration pattern and importance level.
 */
package `in`.melvivan.one.util.notifications

import android.app.NotificationManager

data class ChannelProperties(
    val channelId: String,
    val name: String,
    val description: String,
    val sound: String = "android.resource://in.melvivan.one/raw/definite",
    val vibration: List<Long> = listOf(100, 200, 300, 400),
    val channelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
)
