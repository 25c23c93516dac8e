/*
 * Models three kinds of card, each wrapping one non-null ChannelData. Each subclass keeps its own
 * private copy of the channel next to the inherited channelData, and uses that copy for equals,
 * hashCode, toString and parceling. equals checks the exact subclass, so two kinds wrapping the
 * same channel are unequal even though their hash codes match. Because the channel cannot be null,
 * each CREATOR throws when the parcel holds null.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so the three nested classes are the only kinds, and a when over them needs no else
 * branch.
 */
sealed class UnJoinedClubCardData constructor(val channelData : ChannelData) : DataModel(), Parcelable {

    class OnBoardingCardData constructor(channelData : ChannelData) : UnJoinedClubCardData(channelData), Parcelable {
        /**
         * Set from the same constructor argument as the inherited channelData, so both refer to
         * the same object.
         */
        private val channelData3 : ChannelData

        init {
            this.channelData3 = channelData
        }

        override fun describeContents() = 0

        override fun equals(other: Any?) : Boolean {
            if (this === other)
                return true

            val onBoardingCardData : OnBoardingCardData
            if (other is OnBoardingCardData)
                onBoardingCardData = other
            else
                return false

            if (channelData3 != onBoardingCardData.channelData3)
                return false

            return true
        }

        /**
         * Hashes only the channel, so this card has the same hash as the other two kinds built
         * from that channel.
         */
        override fun hashCode() = channelData3.hashCode()

        override fun toString() = "OnBoardingCardData(channelData=$channelData3)"

        override fun writeToParcel(out : Parcel, flags : Int) {
            out.writeParcelable(channelData3,flags)
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<OnBoardingCardData> = object : Parcelable.Creator<OnBoardingCardData> {
                // readParcelable returns a nullable value; the !! throws NullPointerException if
                // the parcel held null, since the constructor needs a channel.
                override fun createFromParcel(parcel : Parcel) = OnBoardingCardData(
                    parcel.readParcelable(OnBoardingCardData::class.java.getClassLoader())!!
                )

                override fun newArray(size : Int) = arrayOfNulls<OnBoardingCardData>(size)
            }
        }

    }

    class OnDiscoverClubCardData constructor(channelData : ChannelData) : UnJoinedClubCardData(channelData), Parcelable {
        /**
         * Same pattern as OnBoardingCardData: this private copy of the channel drives equality,
         * hashing and parceling.
         */
        private val channelData4 : ChannelData

        init {
            this.channelData4 = channelData
        }

        override fun describeContents() = 0

        override fun equals(other: Any?) : Boolean {
            if (this === other)
                return true

            val onBoardingCardData : OnDiscoverClubCardData
            // Only another OnDiscoverClubCardData can match; the other two kinds with the same
            // channel are rejected here.
            if (other is OnDiscoverClubCardData)
                onBoardingCardData = other
            else
                return false

            if (channelData4 != onBoardingCardData.channelData4)
                return false

            return true
        }

        override fun hashCode() = channelData4.hashCode()

        override fun toString() = "OnDiscoverClubCardData(channelData=$channelData4)"

        override fun writeToParcel(out : Parcel, flags : Int) {
            out.writeParcelable(channelData4,flags)
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<OnDiscoverClubCardData> = object : Parcelable.Creator<OnDiscoverClubCardData> {
                override fun createFromParcel(parcel : Parcel) = OnDiscoverClubCardData(
                    parcel.readParcelable(OnDiscoverClubCardData::class.java.getClassLoader())!!
                )

                override fun newArray(size : Int) = arrayOfNulls<OnDiscoverClubCardData>(size)
            }
        }
    }

    class ClubRecommendationData constructor(channelData : ChannelData) : UnJoinedClubCardData(channelData), Parcelable {
        /**
         * Again a private copy of the argument, used by the members below in place of the
         * inherited channelData.
         */
        private val channelData2 : ChannelData

        init {
            this.channelData2 = channelData
        }

        override fun describeContents() = 0

        override fun equals(other: Any?) : Boolean {
            if (this === other)
                return true

            val onBoardingCardData : ClubRecommendationData
            if (other is ClubRecommendationData)
                onBoardingCardData = other
            else
                return false

            if (channelData2 != onBoardingCardData.channelData2)
                return false

            return true
        }

        override fun hashCode() = channelData2.hashCode()

        override fun toString() = "ClubRecommendationData(channelData=$channelData2)"

        override fun writeToParcel(out : Parcel, flags : Int) {
            out.writeParcelable(channelData2,flags)
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<ClubRecommendationData> = object : Parcelable.Creator<ClubRecommendationData> {
                // As with the other two creators, a null channel in the parcel fails with
                // NullPointerException.
                override fun createFromParcel(parcel : Parcel) = ClubRecommendationData(
                    parcel.readParcelable(ClubRecommendationData::class.java.getClassLoader())!!
                )

                override fun newArray(size : Int) = arrayOfNulls<ClubRecommendationData>(size)
            }
        }
    }
}
