/*
 * Builds PendingIntent flags and reduces inbox metadata, posts and reaction JSON to id triples or
 * a net count.
 */
@file:JvmName("NotificationUtilsKt")

package `in`.melvivan.one.util

import android.app.PendingIntent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.InboxMetaData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AppStringUtils.fromJsonList
import `in`.melvivan.one.model.CountByType

/** Flag utility that supports API 23+ */
fun pendingIntentFlags(flag: Int, isMutable: Boolean = false) =
    when {
        // The `or flag` applies to the whole when result. For example, a non-mutable request on
        // API 23 or newer adds FLAG_IMMUTABLE to flag. A mutable request below API 31 adds
        // nothing, because PendingIntents there are mutable by default.
        isMutable && SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE
        !isMutable && SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_IMMUTABLE
        else -> 0
    } or flag

fun inboxMetaToIds(inboxMetaInfo: InboxMetaData) =
    when (inboxMetaInfo.rank) {
        // For post type 2 the second id is the comment id when it is positive, otherwise the post id.
        2 -> Triple<Int?, Int?, Int?>(
            inboxMetaInfo.maxCount,
            inboxMetaInfo.flags.takeIf { it > 0 } ?: inboxMetaInfo.pageSize,
            null
        )
        3 -> Triple<Int?, Int?, Int?>(inboxMetaInfo.minCount, inboxMetaInfo.maxCount, inboxMetaInfo.pageSize)
        else -> Triple<Int?, Int?, Int?>(inboxMetaInfo.pageSize, null, null)
    }

/**
 * Type 2 fills two slots, type 3 fills three, and any other type fills only the first slot with
 * uniqueIdValue; unused slots are null.
 */
fun postToIds(post: PostData) =
    when (post.type()) {
        2 -> Triple<Int?, Int?, Int?>(post.opId(), post.uniqueIdValue, null)
        3 -> Triple<Int?, Int?, Int?>(post.popId(), post.opId(), post.uniqueIdValue)
        else -> Triple<Int?, Int?, Int?>(post.uniqueIdValue, null, null)
    }

/**
 * Returns null for a missing or empty list, which keeps "no data" apart from a net of zero.
 * Downvotes subtract and all other types add, so 5 non-downvotes and 2 downvotes give 3.
 */
fun reactionsNetCount(reactionsJson: String?): Int? {
    var count: Int? = null
    val countPairs = fromJsonList(reactionsJson, Array<CountByType>::class.java)
    if (!countPairs.isNullOrEmpty()) {
        var netCount = 0
        countPairs.forEach { pair ->
            if (pair.type() == Constants.ReactionType.DOWNVOTE) netCount -= pair.count() else netCount += pair.count()
        }
        count = netCount
    }
    return count
}
