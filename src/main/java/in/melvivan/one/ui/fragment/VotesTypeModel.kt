/*
 * Holds an optional reaction type together with its PostData and writes both to a Parcel by hand.
 * writeToParcel writes a 0/1 presence flag, then the reaction value only when it is present, then
 * the post. The creator must read back in exactly that order. equals and hashCode compare both
 * fields, and a null reaction hashes as 0.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.data.api.model.PostData

class VotesTypeModel(val reactionType: Int?, val postData: PostData) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotesTypeModel> = VotesTypeModelCreator()
        class VotesTypeModelCreator : Parcelable.Creator<VotesTypeModel> {
            override fun createFromParcel(parcel: Parcel): VotesTypeModel {
                return VotesTypeModel(
                    reactionType = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    postData = parcel.readParcelable(VotesTypeModel::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<VotesTypeModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VotesTypeModel) return false

        if (reactionType != other.reactionType) return false
        if (postData != other.postData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reactionType?.hashCode() ?: 0
        result = 31 * result + postData.hashCode()
        return result
    }

    override fun toString(): String =
        "VotesTypeModel(reactionType=$reactionType, postData=$postData)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Presence flag, followed by the value only when it is set
            if (reactionType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reactionType)
            }
            writeParcelable(postData, flags)
        }
    }
}
