/*
 * Wraps a native ad with its card type, border and margins as a DataModel that can be compared,
 * hashed and sent through a Parcel. writeToParcel and AdMobTemplateCardCreator.createFromParcel
 * must handle the fields in the same order: the type name, the ad, the border and then the
 * margins. Equality and hashCode cover all four fields. getUniqueId uses only the ad's uniqueKey,
 * so two cards for one ad share an id even when they are not equal.
 */
package `in`.melvivan.data.api.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import `in`.melvivan.data.util.AdMobUtil

class AdMobTemplateCard(
        val cardType: AdMobUtil.AdCardType,

        val nativeContentAd: AdMobUtil.NativeContentAd,

        val borderType: BorderType = BorderType.NONE,

        val margins: Margin = Margin()
) : DataModel() {

    /**
     * The analytics bundle is built from the ad alone, so card type, border and margins never
     * reach tracking.
     */
    override fun getTrackingParams(): Bundle? {
        return AdMobUtil.toAnalyticsBundle(this.nativeContentAd)
    }

    override fun getUniqueId(): Any = nativeContentAd.uniqueKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is AdMobTemplateCard) {
            if(this.cardType != other.cardType)
                return false

            if(this.nativeContentAd != other.nativeContentAd)
                return false

            if(this.borderType != other.borderType)
                return false

            return this.margins == other.margins

        }

        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name, and the reader rebuilds it with valueOf, which throws for a
        // name that no constant has.
        out.writeString(cardType.name)
        // writeValue stores a type marker with the value, which is why the reader uses readValue
        // with a class loader and then a cast.
        out.writeValue(nativeContentAd)
        // Border and margins write their fields inline with no type marker, so the reader must
        // call their own CREATORs in this exact order.
        borderType.writeToParcel(out, flags)
        margins.writeToParcel(out, flags)
    }

    override fun hashCode(): Int {
        var result = cardType.hashCode()
        result = 31 * result + nativeContentAd.hashCode()
        result = 31 * result + borderType.hashCode()
        result = 31 * result + margins.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdMobTemplateCard(cardType=$cardType, nativeContentAd=$nativeContentAd, borderType=$borderType, margins=$margins)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdMobTemplateCard> = AdMobTemplateCardCreator()
    }

    class AdMobTemplateCardCreator : Parcelable.Creator<AdMobTemplateCard> {

        /**
         * A null type name makes the !! throw, and a value of another class makes the cast throw.
         */
        override fun createFromParcel(`in`: Parcel): AdMobTemplateCard {
            return AdMobTemplateCard(
                    AdMobUtil.AdCardType.valueOf(`in`.readString()!!),
                    `in`.readValue(AdMobTemplateCard::class.java.classLoader) as AdMobUtil.NativeContentAd,
                    BorderType.CREATOR.createFromParcel(`in`),
                    Margin.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<AdMobTemplateCard?> {
            return arrayOfNulls(size)
        }

    }

}
