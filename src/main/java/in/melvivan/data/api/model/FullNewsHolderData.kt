package `in`.melvivan.data.api.model

import android.os.Bundle
import java.util.Date

/**
 * One full-screen news page: the post's headline, picture, publisher and link, the instruments it
 * names with their live quotes, and the post itself for the draft body and the actions.
 */
data class FullNewsHolderData(
    val id: Int,
    val instrumentIdList: List<Int>,
    val title: String?,
    val channelLabel: String?,
    val imageUrl: String?,
    val publisher: String?,
    val publisherUrlScheme: String?,
    val time: Date?,
    val quoteChartDataList: List<NewsQuote>,
    val postData: PostData,
    val isActiveSubscriber: Boolean,
    val isWatchlistNews: Boolean
) : DataModel() {

    fun postId(): Int = id

    fun instrumentIds(): List<Int> = instrumentIdList

    override fun getUniqueId(): Any = id

    /** A page's impression is its post's (NewsFeedAdapter counts these pages and reads their params). */
    override fun getTrackingParams(): Bundle? = postData.trackingParams

    /** The live quotes are flows and stay out of the parcel; a page is rebuilt from its post. */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeParcelable(postData, flags)
    }
}
