package `in`.melvivan.data.api.model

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

    /** NewsFeedAdapter counts these pages for impressions, and BaseImpressionAdapter needs their params. */
    override fun getTrackingParams(): android.os.Bundle? = postData.trackingParams

    /** The live quotes are flows and stay out of the parcel; a page is rebuilt from its post. */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeParcelable(postData, flags)
    }
}
