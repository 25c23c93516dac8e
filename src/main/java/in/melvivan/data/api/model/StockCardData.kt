/*
 * Sealed base for stock-style cards that share a card id, title, subtitle, optional quote and
 * last-card flag. Each subclass maps its own source object into these base fields in its
 * constructor call. Each subclass parcels only its source object and its booleans, so on reading
 * the constructor rebuilds the base fields from that source. The base class is not Parcelable
 * itself; each subclass implements Parcelable on its own.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The private constructor means only the subclasses nested in this class can extend it.
 */
sealed class StockCardData private constructor(
    private val cardId: Any,
    val title: String,
    val subTitle: String,
    val stockQuoteData: StockQuoteData?,
    val isLastStockCard:Boolean
): DataModel() {
    /**
     * The id is whatever value the subclass passes as cardId, such as an instrument id or an index
     * name.
     */
    override fun getUniqueId(): Any = cardId

    /**
     * Takes every base field from userPubData.pub(), and the exchange becomes the subtitle; if
     * pub() is null, the id, title and subtitle are empty strings. For example, an empty name with
     * a null aka gives an empty title.
     */
    data class PaperTradeWatchlistCardData(val userPubData: UserPubData,
                                           val isLastCard:Boolean): StockCardData(
        userPubData.pub()?.instrumentId ?: "",
        // falls back to the alias when the label is empty
        userPubData.pub()?.name?.ifEmpty { userPubData.pub()?.aka } ?: "",
        userPubData.pub()?.exchange ?:"",
        userPubData.quote(), isLastCard), Parcelable{

        // Only the source object and the flag are written, because the base fields are recomputed
        // from userPubData when the card is read back.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(userPubData, flags)
            parcel.writeInt(if(isLastCard) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaperTradeWatchlistCardData> {
            override fun createFromParcel(parcel: Parcel): PaperTradeWatchlistCardData {
                return PaperTradeWatchlistCardData(
                    parcel.readParcelable(PaperTradeWatchlistCardData::class.java.classLoader)!!,
                    parcel.readInt()!=0)
            }

            override fun newArray(size: Int): Array<PaperTradeWatchlistCardData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the index name as both id and title, the exchange or an empty string as subtitle, and
     * no quote; only this subclass has isFirstCard.
     */
    data class GlobalIndicesCardData(val globalIndices: GlobalIndicesData,
                                     val isLastCard: Boolean,
                                     val isFirstCard: Boolean):
        StockCardData(
            globalIndices.indexName,
            globalIndices.indexName,
            globalIndices.exchange?:"",
            null,isLastCard), Parcelable{

        /**
         * The two flags follow the index data, and createFromParcel reads them back in the same
         * order: last, then first.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(globalIndices, flags)
            parcel.writeInt(if(isLastCard) 1 else 0)
            parcel.writeInt(if(isFirstCard) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GlobalIndicesCardData> {
            override fun createFromParcel(parcel: Parcel): GlobalIndicesCardData {
                return GlobalIndicesCardData(
                    parcel.readParcelable(GlobalIndicesCardData::class.java.classLoader)!!,
                    parcel.readInt()!=0,
                    parcel.readInt()!=0)
            }

            override fun newArray(size: Int): Array<GlobalIndicesCardData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Takes its id and quote straight from the channel data; the title is the name, or the alias
     * when the name is empty.
     */
    data class TopGainerLoserCardData(val channelData: ChannelData,
                                      val isLastCard: Boolean):
        StockCardData(
            channelData.instrumentId, channelData.name.ifEmpty { channelData.aka },
            channelData.exchange ?: "", channelData.quoteData, isLastCard
        ), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(channelData, flags)
            parcel.writeInt(if(isLastCard) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TopGainerLoserCardData> {
            override fun createFromParcel(parcel: Parcel): TopGainerLoserCardData {
                // The channel data is asserted non-null, so a parcel without it throws.
                return TopGainerLoserCardData(
                    parcel.readParcelable(TopGainerLoserCardData::class.java.classLoader)!!,
                    parcel.readInt()!=0)
            }

            override fun newArray(size: Int): Array<TopGainerLoserCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
