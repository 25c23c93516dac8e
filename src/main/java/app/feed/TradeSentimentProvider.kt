package app.feed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The fewest trades the feed's sentiment card needs, read from the shared remote config under the
 * key RemoteConfigManager.getMinSentimentTrades reads.
 */
object TradeSentimentProvider {

    fun provide(): Int = FirebaseRemoteConfig.getInstance().getString("min_sentiment_trades").toInt()
}
