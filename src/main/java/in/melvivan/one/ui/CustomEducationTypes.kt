/*
 * Defines the closed set of education screens that can be shown, each able to build its own
 * fragment and wire that fragment's user actions back to a caller-supplied callback. The sealed
 * base carries two display flags, hideNotch and isCancellableOnOutsideClick, which default to
 * false and are set per subtype through the constructor. Every subtype also returns a distinct
 * integer from getTypeValue (4 through 13) and implements Parcelable so it can travel in a Bundle
 * or Intent. Stateless subtypes are singletons that parcel a placeholder int. Subtypes with data
 * parcel their constructor arguments and rebuild a new instance from them.
 */
package `in`.melvivan.one.ui

import android.os.Parcel
import android.os.Parcelable

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.one.ui.fragment.ai.EducationAiAudioTranscribeFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.PremiumUserBadgeEducationFragment
import `in`.melvivan.one.ui.fragment.groups.GroupEducationFragment
import `in`.melvivan.one.ui.fragment.groups.GroupEducationType
import `in`.melvivan.one.ui.fragment.groups.RulesListFragment
import `in`.melvivan.one.ui.fragment.news.AboutNewsFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PrimaryWatchListEducationFragment
import `in`.melvivan.one.ui.fragment.premium.GetFrontPagePremiumFragment

import java.io.Serializable

/**
 * Both flags are fixed at construction by each subtype's super call, so a subtype's display
 * behaviour never changes after creation.
 */
sealed class CustomEducationTypes(val hideNotch:Boolean = false, val isCancellableOnOutsideClick: Boolean = false):CustomEducation{

    /**
     * Singleton shown for the group feed; it carries no data, so parcelling only needs to restore
     * the same object.
     */
    object GroupFeed : CustomEducationTypes(), Parcelable {

        /**
         * The fragment's action callback forwards each marker unchanged; when baseEducationActions
         * is null, the safe call makes every action a no-op.
         */
        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): GroupEducationFragment {
            return GroupEducationFragment.create(GroupEducationType.GROUP_FEED).apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }

        /**
         * Each subtype returns a different number here (6 for this one), so a value identifies
         * exactly one subtype.
         */
        override fun getTypeValue(): Int {
            return 6
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The single int written here is read and discarded by CREATOR, which keeps writes and
         * reads the same length.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GroupFeed> = object : Parcelable.Creator<GroupFeed> {
            // The int is consumed only to advance the parcel; the singleton itself is returned, so
            // identity is preserved across parcelling.
            override fun createFromParcel(parcel: Parcel): GroupFeed {
                parcel.readInt()
                return GroupFeed
            }

            override fun newArray(size: Int): Array<GroupFeed?> {
                return arrayOfNulls(size)
            }
        }

    }



    /**
     * Shows the rules for one channel; unlike the singletons, it carries ChannelData and must
     * parcel it.
     */
    class GroupRules(private val mChannelData: ChannelData):CustomEducationTypes(),Parcelable{
        /**
         * Every rules-list action, whatever its argument, is turned into DISMISS_BOTTOM_SHEET, so
         * this screen can only ask the host to close the sheet.
         */
        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): RulesListFragment {
            return RulesListFragment.newInstance(mChannelData).apply {
                this.setRulesListActionCallback {
                    baseEducationActions?.invoke(EducationActions.DISMISS_BOTTOM_SHEET)
                }
            }
        }

        override fun getTypeValue(): Int {
            return 5
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * ChannelData is written as a nested Parcelable; CREATOR must read it back with
         * readParcelable in the same position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(mChannelData,flags)
        }


        /**
         * Two instances are equal when their ChannelData is equal, and hashCode below uses the
         * same field, so both stay consistent for sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupRules) return false

            if (mChannelData != other.mChannelData) return false

            return true
        }

        override fun hashCode(): Int {
            return mChannelData.hashCode()
        }

        override fun toString(): String {
            return "GroupRules(mChannelData=$mChannelData)"
        }

        companion object CREATOR : Parcelable.Creator<GroupRules> {
            override fun createFromParcel(parcel: Parcel): GroupRules {
                // The class loader of GroupRules is passed so the nested ChannelData class can be
                // resolved; the !! throws if the parcel held a null at this position.
                return GroupRules(parcel.readParcelable(GroupRules::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<GroupRules?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Singleton for the create-post education, with type value 4 and the same placeholder-int
     * parcelling as GroupFeed.
     */
    object CreateGroupPost : CustomEducationTypes(), Parcelable {
        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): GroupEducationFragment {
            return GroupEducationFragment.create(GroupEducationType.CREATE_POST).apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }

        /**
         * 4 is the lowest value used by any subtype in this hierarchy.
         */
        override fun getTypeValue(): Int {
            return 4
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreateGroupPost> = object : Parcelable.Creator<CreateGroupPost> {
            override fun createFromParcel(parcel: Parcel): CreateGroupPost {
                parcel.readInt()
                return CreateGroupPost
            }

            override fun newArray(size: Int): Array<CreateGroupPost?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Singleton for the upvote introduction; it differs from GroupFeed only in the
     * GroupEducationType passed and in type value 7.
     */
    object UpVoteIntroduction : CustomEducationTypes(), Parcelable {

        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): GroupEducationFragment {
            return GroupEducationFragment.create(GroupEducationType.UPVOTE_INTRODUCTION).apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }

        override fun getTypeValue(): Int {
            return 7
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UpVoteIntroduction> = object : Parcelable.Creator<UpVoteIntroduction> {
            override fun createFromParcel(parcel: Parcel): UpVoteIntroduction {
                parcel.readInt()
                return UpVoteIntroduction
            }

            override fun newArray(size: Int): Array<UpVoteIntroduction?> {
                return arrayOfNulls(size)
            }
        }

    }



    /**
     * Singleton whose fragment is the primary-watch-list education rather than a group education
     * fragment; it parcels like the other singletons.
     */
    object PrimaryWatchListIntroduction : CustomEducationTypes(), Parcelable {

        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): PrimaryWatchListEducationFragment {
            return PrimaryWatchListEducationFragment.create().apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }

        override fun getTypeValue(): Int {
            return 8
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryWatchListIntroduction> = object : Parcelable.Creator<PrimaryWatchListIntroduction> {
            override fun createFromParcel(parcel: Parcel): PrimaryWatchListIntroduction {
                parcel.readInt()
                return PrimaryWatchListIntroduction
            }

            override fun newArray(size: Int): Array<PrimaryWatchListIntroduction?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Singleton for the downvote introduction, type value 9, with default flags (both false).
     */
    object DownVoteIntroduction : CustomEducationTypes(), Parcelable {

        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): GroupEducationFragment {
            return GroupEducationFragment.create(GroupEducationType.DOWN_VOTE_INTRODUCTION).apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }

        override fun getTypeValue(): Int {
            return 9
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DownVoteIntroduction> = object : Parcelable.Creator<DownVoteIntroduction> {
            override fun createFromParcel(parcel: Parcel): DownVoteIntroduction {
                parcel.readInt()
                return DownVoteIntroduction
            }

            override fun newArray(size: Int): Array<DownVoteIntroduction?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * The positional true sets hideNotch only; isCancellableOnOutsideClick keeps its default of
     * false.
     */
    object FrontPageNewsEducation : CustomEducationTypes(true), Parcelable {

        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): AboutNewsFragment {
            return AboutNewsFragment.newInstance(isEducation = true).apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }

        override fun getTypeValue(): Int {
            return 10
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FrontPageNewsEducation> = object : Parcelable.Creator<FrontPageNewsEducation> {
            override fun createFromParcel(parcel: Parcel): FrontPageNewsEducation {
                parcel.readInt()
                return FrontPageNewsEducation
            }

            override fun newArray(size: Int): Array<FrontPageNewsEducation?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Passing (true, true) sets both hideNotch and isCancellableOnOutsideClick; the extra callback
     * lets a caller react to this screen's actions beside the generic handler.
     */
    class AiAudioTranscribeEducation(val aiAudioEducationActions: ((AiAudioEducationActions) -> Unit)?):CustomEducationTypes(true, true),Parcelable{
        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): EducationAiAudioTranscribeFragment {
            return EducationAiAudioTranscribeFragment.create().apply {
                // Each action is delivered to both callbacks with the same value, base handler
                // first, and either callback may be null.
                this.setAiAudioEducationActionCallback {
                    baseEducationActions?.invoke(it)
                    aiAudioEducationActions?.invoke(it)
                }

            }
        }

        override fun getTypeValue(): Int {
            return 11
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The callback itself is written as a Serializable, so the parcel holds only this one
         * value and CREATOR reads it back with readSerializable.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(aiAudioEducationActions as Serializable?)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AiAudioTranscribeEducation) return false

            if (aiAudioEducationActions != other.aiAudioEducationActions) return false

            return true
        }

        override fun hashCode(): Int {
            return aiAudioEducationActions.hashCode()
        }

        override fun toString(): String {
            return "AiAudioTranscribeEducation(aiAudioEducationActions=$aiAudioEducationActions)"
        }

        /**
         * Rebuilding mirrors writeToParcel: one serializable value, cast back to the nullable
         * callback type.
         */
        companion object CREATOR : Parcelable.Creator<AiAudioTranscribeEducation> {
            override fun createFromParcel(parcel: Parcel): AiAudioTranscribeEducation {

                // A null written for a missing callback reads back as null, so a rebuilt instance
                // without a callback forwards actions only to the base handler.
                return AiAudioTranscribeEducation(parcel.readSerializable() as ((AiAudioEducationActions) -> Unit)?)
            }

            override fun newArray(size: Int): Array<AiAudioTranscribeEducation?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Premium prompt carrying an optional source and title that are forwarded to the fragment;
     * both flags are true.
     */
    class FrontPageGetPreminum(private val source:String?,private val title: String? = null):CustomEducationTypes(true, true),Parcelable{
        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): GetFrontPagePremiumFragment {
            return GetFrontPagePremiumFragment.create(title,source = source).apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }

        override fun getTypeValue(): Int {
            return 12
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order matters: source is written first and title second, and CREATOR reads them in the
         * same order. Either may be null, which writeString and readString round-trip.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(source)
            out.writeString(title)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FrontPageGetPreminum) return false

            if (source != other.source) return false
            if (title != other.title) return false

            return true
        }

        /**
         * The hash combines both nullable fields, with a null counting as 0; for example, if both
         * are null the result is 31 * 0 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = source?.hashCode() ?: 0
            // Multiplying by 31 before adding the title hash makes swapped values give different
            // hashes in general, for example source "a" with title null versus source null with
            // title "a".
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FrontPageGetPreminum(source=$source, title=$title)"
        }

        companion object CREATOR : Parcelable.Creator<FrontPageGetPreminum> {
            /**
             * Named arguments match the write order, source then title, so a parcelled instance
             * comes back equal to the one written.
             */
            override fun createFromParcel(parcel: Parcel): FrontPageGetPreminum {

               return FrontPageGetPreminum(source = parcel.readString(), title = parcel.readString())
            }

            override fun newArray(size: Int): Array<FrontPageGetPreminum?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * The named argument sets only isCancellableOnOutsideClick to true, so hideNotch stays false,
     * which is the opposite combination to FrontPageNewsEducation.
     */
    object PremiumUserBadgeEducation : CustomEducationTypes(isCancellableOnOutsideClick = true), Parcelable {

        override fun createFragment(baseEducationActions: ((UiMarker) -> Unit)?): PremiumUserBadgeEducationFragment {
            return PremiumUserBadgeEducationFragment.create().apply {
                this.setEducationActionCallback {
                    baseEducationActions?.invoke(it)
                }
            }
        }
        override fun getTypeValue(): Int {
            return 13
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Like the other singletons, CREATOR reads and discards the placeholder int and returns
         * the single instance, so the highest type value, 13, is restored unchanged.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumUserBadgeEducation> = object : Parcelable.Creator<PremiumUserBadgeEducation> {
            override fun createFromParcel(parcel: Parcel): PremiumUserBadgeEducation {
                parcel.readInt()
               return PremiumUserBadgeEducation
            }

            override fun newArray(size: Int): Array<PremiumUserBadgeEducation?> {
                return arrayOfNulls(size)
            }
        }

    }




}
