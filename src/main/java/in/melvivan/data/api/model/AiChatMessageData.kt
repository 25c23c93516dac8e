package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

import `in`.melvivan.data.api.model.ai.AiMessageChatResponseData
import `in`.melvivan.data.helpers.ReactiveStringEmitter

/**
 * The constructor is private, so only the nested classes below can extend this base, and each one
 * decides where its messageId comes from.
 */
abstract class AiChatMessageData private constructor(val messageId : Int): DataModel() {

    override fun getUniqueId(): Any {
        return messageId
    }

    /**
     * The id comes from the clock: the Long millisecond count is cut to its low 32 bits, so
     * 4294967297 becomes 1 and values can be negative. The id is not parceled, so a copy read back
     * from a Parcel gets a fresh one. Equality and hashing use only the message text.
     */
    class AiErrorMessage(val message : String) : AiChatMessageData(System.currentTimeMillis().toInt()), Parcelable {

        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other is AiErrorMessage)
            {
                if(this.message != other.message)
                    return false
                return true
            }

            return false
        }


        override fun hashCode() = message.hashCode()


        override fun toString() = "AiErrorMessage(message=$message)"


        override fun describeContents() = 0

        /**
         * Only the text is written, matching the single readString in AiErrorMessageCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AiErrorMessage> = AiErrorMessageCreator()
        }

        class AiErrorMessageCreator : Parcelable.Creator<AiErrorMessage>{
            override fun createFromParcel(`in`: Parcel) = AiErrorMessage(`in`.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AiErrorMessage>(size)

        }
    }

    /**
     * The id is passed to the base as messageId and also kept here, so unlike the other subclasses
     * it takes part in equality and hashing.
     */
    class TextMessageStreamingData(private val id : Int, val senderName : String, val senderImage : String, val message : ReactiveStringEmitter<String>) : AiChatMessageData(id) , Parcelable {

        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other is TextMessageStreamingData)
            {
                if(this.id != other.id)
                    return false

                if(this.senderName != other.senderName)
                    return false

                if(this.senderImage != other.senderImage)
                    return false

                if(this.message != other.message)
                    return false

                return true
            }

            return false
        }


        override fun hashCode(): Int {
            var result = id
            result = 31 * result + senderName.hashCode()
            result = 31 * result + senderImage.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }


        override fun toString() = "TextMessageStreamingData(aiMessageChatResponseDataId=$id, senderName=$senderName, senderImage=$senderImage, message=$message)"


        override fun describeContents() = 0

        /**
         * Field order here is id, name, image, then the emitter writing itself inline. The creator
         * reads them back in that same sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(senderName)
            out.writeString(senderImage)
            message.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextMessageStreamingData> = TextMessageStreamingDataCreator()
        }

        class TextMessageStreamingDataCreator : Parcelable.Creator<TextMessageStreamingData>{
            /**
             * The emitter's CREATOR gives an unparameterised emitter. Because of type erasure the
             * cast to ReactiveStringEmitter<String> cannot be checked at runtime, hence the
             * suppression.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(`in`: Parcel): TextMessageStreamingData {
                return TextMessageStreamingData(
                        `in`.readInt(),
                        `in`.readString()!!,
                        `in`.readString()!!,
                        ReactiveStringEmitter.CREATOR.createFromParcel(`in`) as ReactiveStringEmitter<String>
                )
            }

            override fun newArray(size: Int): Array<out TextMessageStreamingData?> = arrayOfNulls(size)

        }
    }

    /**
     * messageId comes from the response data's getId(). Equality ignores it and compares only the
     * response data.
     */
    class TextMessageData(val aiMessageChatResponseData: AiMessageChatResponseData) : AiChatMessageData(aiMessageChatResponseData.getId()), Parcelable {
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other is TextMessageData)
            {
                if(this.aiMessageChatResponseData != other.aiMessageChatResponseData)
                    return false
                return true
            }
            return false
        }


        /**
         * This matches equals, which looks only at the response data, so equal messages hash
         * alike.
         */
        override fun hashCode() = aiMessageChatResponseData.hashCode()

        override fun toString() = "TextMessageData(aiMessageChatResponseData=$aiMessageChatResponseData)"


        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the object's class name before its contents. readParcelable
            // uses that name and the class loader to rebuild it, and the !! in the creator throws
            // if null comes back.
            out.writeParcelable(aiMessageChatResponseData, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextMessageData> = TextMessageDataCreator()
        }

        class TextMessageDataCreator : Parcelable.Creator<TextMessageData> {

            override fun createFromParcel(`in`: Parcel): TextMessageData = TextMessageData(
                    `in`.readParcelable(TextMessageData::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TextMessageData>(size)
        }
    }

    /**
     * regenerateResponse defaults to false. Unlike TextMessageData, it is part of equality and
     * hashing, so the same response with and without the flag gives two unequal items.
     */
    class RecyclerMessageData(val aiMessageChatResponseData: AiMessageChatResponseData, val regenerateResponse : Boolean = false) : AiChatMessageData(aiMessageChatResponseData.getId()), Parcelable {

        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other is RecyclerMessageData) {
                if(this.aiMessageChatResponseData != other.aiMessageChatResponseData)
                    return false
                if(this.regenerateResponse != other.regenerateResponse)
                    return false
                return true
            }

            return false
        }


        override fun hashCode(): Int {
            var result = aiMessageChatResponseData.hashCode()
            // The flag adds 1 or 0, so response hash h gives 31*h+1 when true and 31*h when false.
            result = 31 * result + if (regenerateResponse) 1 else 0
            return result
        }

        override fun toString() = "RecyclerMessageData(aiMessageChatResponseData=$aiMessageChatResponseData, regenerateResponse=$regenerateResponse)"


        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(aiMessageChatResponseData, flags)
            // A Parcel has no boolean writer used here, so the flag travels as 1 or 0. The reader
            // treats any nonzero int as true.
            out.writeInt(if(regenerateResponse) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecyclerMessageData> = RecyclerMessageDataCreator()
        }

        class RecyclerMessageDataCreator : Parcelable.Creator<RecyclerMessageData> {

            override fun createFromParcel(`in`: Parcel): RecyclerMessageData = RecyclerMessageData(
                    `in`.readParcelable(RecyclerMessageData::class.java.classLoader)!!,
                    `in`.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<RecyclerMessageData>(size)

        }
    }
}
