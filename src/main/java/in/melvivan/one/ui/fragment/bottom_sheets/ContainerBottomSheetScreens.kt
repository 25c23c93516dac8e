/*
 * Describes each screen a container bottom sheet can show as a sealed subclass that carries a
 * fixed tag string and its own arguments, so a screen can travel through an Android Parcel. Every
 * subclass hand-writes its Parcelable support: writeToParcel puts fields down in a fixed order and
 * the matching CREATOR reads them back in exactly that order. Adding or reordering a field
 * therefore means changing both sides together, or later reads pick up the wrong bytes. Nullable
 * Int fields use a presence flag: a 0 alone for null, or a 1 followed by the value. The tag is
 * never written to the parcel; each subclass constructor supplies it again from the TAG constants
 * when the screen is recreated.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationType
import java.util.Date

/**
 * Because the class is sealed, a when over a screen value can cover every subclass without an else
 * branch.
 */
sealed class ContainerBottomSheetScreens(val tag:String):Parcelable {
    data class EmojiSelection(
        val dismissAfterSelection: Boolean = true
    ) : ContainerBottomSheetScreens(tag = TAG.EMOJI_SELECTION_SCREEN_TAG) {
        /**
         * Returning 0 means the parcel holds no file descriptors; the other subclasses do the
         * same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean is stored as an Int: 1 for true, 0 for false.
            out.writeInt(if (dismissAfterSelection) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<EmojiSelection> {
            override fun createFromParcel(`in`: Parcel): EmojiSelection {
                // Any non-zero Int reads back as true, so only an exact 0 restores false.
                return EmojiSelection(`in`.readInt() != 0)
            }

            /**
             * Standard Parcelable array factory; the slots start null and are filled by the
             * caller.
             */
            override fun newArray(size: Int): Array<EmojiSelection?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PremiumPlusEducationScreen(
        val premiumPlusEducationType: PremiumPlusEducationType,
        val source: String
    ) :
        ContainerBottomSheetScreens(TAG.STOCK_SNAPSHOT_GET_PREMIUM_SCREEN_TAG) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The type is written inline by name, without a class header, and CREATOR reads it
            // back by name.
            out.writeString(premiumPlusEducationType.name)
            // Source follows the type name, so the creator must read the name first and then the
            // source.
            out.writeString(source)
        }

        companion object CREATOR : Parcelable.Creator<PremiumPlusEducationScreen> {
            override fun createFromParcel(parcel: Parcel): PremiumPlusEducationScreen {
                // Enum valueOf throws IllegalArgumentException if the stored name matches no
                // constant, for example after a constant is renamed while old parcels still exist.
                return PremiumPlusEducationScreen(
                    PremiumPlusEducationType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PremiumPlusEducationScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TopCommenterScreenFragment(
        val userBadgeType: Int?
    ) : ContainerBottomSheetScreens(TAG.TOP_COMMENTER_FRAGMENT_TAG) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Presence flag: null is written as [0], and a badge type of 5 as [1, 5].
            if (userBadgeType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(userBadgeType)
            }
        }

        companion object CREATOR : Parcelable.Creator<TopCommenterScreenFragment> {
            override fun createFromParcel(`in`: Parcel): TopCommenterScreenFragment {
                // The flag is read first, and the value is read only when the flag is non-zero,
                // which mirrors writeToParcel.
                val userBadgeType = if (`in`.readInt() == 0) null else `in`.readInt()
                return TopCommenterScreenFragment(userBadgeType)
            }

            override fun newArray(size: Int): Array<TopCommenterScreenFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AiTimelineDetailsFragment(
        val postData: PostData
    ) : ContainerBottomSheetScreens(TAG.AI_TIMELINE_DETAILS_FRAGMENT_TAG) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable also records the class name, which is why the reader must pass a
            // class loader that can load PostData.
            out.writeParcelable(postData, flags)
        }

        companion object CREATOR : Parcelable.Creator<AiTimelineDetailsFragment> {
            override fun createFromParcel(`in`: Parcel): AiTimelineDetailsFragment {
                return AiTimelineDetailsFragment(
                    `in`.readParcelable(AiTimelineDetailsFragment::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AiTimelineDetailsFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RelatedQuestionList(
        val title: String,
        val relatedQuestions: List<String>,
        val source: String,
        val postId: Int? = null,
        val pubId: Int? = null
    ) : ContainerBottomSheetScreens(TAG.REQUEST_QUESTION_LIST_TAG) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            // Written as a string list so that createStringArrayList on the read side can rebuild
            // it.
            out.writeStringList(relatedQuestions)
            out.writeString(source)
            // Each id has its own flag. For example, postId = null and pubId = 7 are written after
            // source as [0, 1, 7].
            if (postId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(postId)
            }
            if (pubId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(pubId)
            }
        }

        companion object CREATOR : Parcelable.Creator<RelatedQuestionList> {
            override fun createFromParcel(`in`: Parcel): RelatedQuestionList {
                // Kotlin evaluates arguments left to right, so the reads happen in write order:
                // title, list, source, then the flag and value for each id.
                return RelatedQuestionList(
                    `in`.readString()!!,
                    `in`.createStringArrayList()!!,
                    `in`.readString()!!,
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<RelatedQuestionList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PreferenceListFragment(
        val value: List<BottomSheetPreferenceData>
    ) :
        ContainerBottomSheetScreens(TAG.TOP_COMMENTER_FRAGMENT_TAG) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A count prefix lets the reader know how many Parcelables follow.
            out.writeInt(value.size)
            value.forEach { out.writeParcelable(it, flags) }
        }

        companion object CREATOR : Parcelable.Creator<PreferenceListFragment> {
            override fun createFromParcel(parcel: Parcel): PreferenceListFragment {
                // The count is read first; it also sets the list's initial capacity.
                val size = parcel.readInt()
                val bottomSheetPreference = ArrayList<BottomSheetPreferenceData?>(size)
                repeat(size) {
                    val pref =
                        parcel.readParcelable<BottomSheetPreferenceData>(PreferenceListFragment::class.java.classLoader)
                    bottomSheetPreference.add(pref)
                }
                // Entries are taken as read, without filtering
                @Suppress("UNCHECKED_CAST")
                return PreferenceListFragment(bottomSheetPreference as List<BottomSheetPreferenceData>)
            }

            override fun newArray(size: Int): Array<PreferenceListFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PerformanceCalendar(
        val createdOnDate: Date,
        val resetOn: Date?
    ) :
        ContainerBottomSheetScreens(TAG.TOP_COMMENTER_FRAGMENT_TAG) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Dates are stored as Serializable objects; a null resetOn is written as null and
            // reads back as null.
            out.writeSerializable(createdOnDate)
            out.writeSerializable(resetOn)
        }

        companion object CREATOR : Parcelable.Creator<PerformanceCalendar> {
            override fun createFromParcel(parcel: Parcel): PerformanceCalendar {
                return PerformanceCalendar(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<PerformanceCalendar?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Tag strings handed to the ContainerBottomSheetScreens subclasses. Each constant's value is the
 * same as its name. TOP_COMMENTER_FRAGMENT_TAG is used by three subclasses, so a tag alone does
 * not tell which subclass a screen is.
 */
object TAG {
    const val EMOJI_SELECTION_SCREEN_TAG = "EMOJI_SELECTION_SCREEN_TAG"
    const val STOCK_SNAPSHOT_GET_PREMIUM_SCREEN_TAG = "STOCK_SNAPSHOT_GET_PREMIUM_SCREEN_TAG"
    const val TOP_COMMENTER_FRAGMENT_TAG = "TOP_COMMENTER_FRAGMENT_TAG"
    const val AI_TIMELINE_DETAILS_FRAGMENT_TAG = "AI_TIMELINE_DETAILS_FRAGMENT_TAG"
    const val REQUEST_QUESTION_LIST_TAG = "REQUEST_QUESTION_LIST_TAG"
}
