/*
 * Configures a search screen as a sealed family of three parcelable variants that share author,
 * channel, recent-search, hint, screen and Bundle fields through the base constructor. Each
 * variant writes its own private fields to a Parcel in a fixed order, and its creator reads them
 * back in exactly that order, so the two must change together. A nullable int is written as a 0/1
 * flag, followed by the value only when present. GlobalSearch always reports GLOBAL_SEARCH as its
 * screen, while the two tab variants take the screen from the caller and parcel it by name.
 */
package `in`.melvivan.data.util

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The base properties are not parcelled themselves; each subclass passes its own constructor
 * values up and writes those.
 */
sealed class SearchType(
    val authorId: Int?,
    val channelId: Int?,
    val showRecentSearchInfo: Boolean,
    val hintText: String?,
    val mScreenName: SearchScreens,
    val mParams: Bundle,
): Parcelable{
    /**
     * As a data class, equals and copy cover every constructor property; params is a Bundle, which
     * does not override equals, so two instances compare equal only when they share the same
     * Bundle object.
     */
    data class GlobalSearch(
        private val tab: Int,
        val viewTypes: ArrayList<Int>,
        private val authId: Int? = null,
        private val chanId: Int? = null,
        private val showRecentSearch: Boolean = true,
        private val titleText: String? = "",
        private val params: Bundle = Bundle(),
    ): SearchType(
        authorId = authId,
        channelId = chanId,
        showRecentSearchInfo = showRecentSearch,
        hintText = titleText,
        mScreenName = SearchScreens.GLOBAL_SEARCH,
        mParams = params
    ) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order: tab, list size, each view type, author flag and id, channel flag and id,
         * recent flag, title, bundle.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(tab)
            // The size goes first so the reader knows how many ints follow; for example, view
            // types [3, 5] write 2, 3, 5.
            out.writeInt(viewTypes.size)
            viewTypes.forEach {
                out.writeInt(it)
            }
            // A flag of 0 means absent and no id follows; a flag of 1 is followed by the id, so
            // authId 42 writes 1, 42.
            if(authId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(authId)
            }
            if(chanId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(chanId)
            }
            // The boolean is stored as 1 or 0; the reader treats any nonzero int as true.
            out.writeInt(if(showRecentSearch) 1 else 0)
            // writeString accepts null, so a null title comes back as null rather than the empty
            // default.
            out.writeString(titleText)
            out.writeBundle(params)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GlobalSearch> = GlobalSearchCreator()
        }

        class GlobalSearchCreator : Parcelable.Creator<GlobalSearch> {
            /**
             * Kotlin evaluates named arguments in the order they are written at the call site,
             * which here mirrors writeToParcel; reordering these arguments would shift every later
             * read.
             */
            override fun createFromParcel(parcel: Parcel): GlobalSearch {
                return GlobalSearch(
                    tab = parcel.readInt(),
                    viewTypes = parcel.readInt().let { size ->
                        ArrayList<Int>(size).apply {
                            // A stored size of 0 leaves the list empty and reads no further ints
                            // for it.
                            for(i in 0 until size){
                                add(parcel.readInt())
                            }
                        }
                    },
                    authId = if(parcel.readInt() == 0){
                        // A flag of 0 yields null without consuming another int; any other flag
                        // makes the next int the id.
                        null
                    } else parcel.readInt(),
                    chanId = if(parcel.readInt() == 0){
                        null
                    } else parcel.readInt(),
                    showRecentSearch = parcel.readInt() != 0,
                    titleText = parcel.readString(),
                    params = parcel.readBundle()!!
                )
            }

            override fun newArray(size: Int): Array<GlobalSearch?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not a data class, so equality is by identity; isClub and viewType are public, and
     * watchlistId is kept private.
     */
    class SingleSearchTab(
        val viewType: Int,
        private val screenName: SearchScreens,
        private val params: Bundle,
        private val authId: Int? = null,
        private val chanId: Int? = null,
        private val showRecentSearch: Boolean = false,
        val isClub: Boolean = false,
        private val titleText: String? = "",
        private val watchlistId: Int? = null,
    ): SearchType(
        authorId = authId,
        channelId = chanId,
        showRecentSearchInfo = showRecentSearch,
        hintText = titleText,
        mScreenName = screenName,
        mParams = params
    ) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order: view type, screen name, bundle, author, channel, recent flag, club flag,
         * title, watchlist id; the bundle sits third here, unlike GlobalSearch, where it comes
         * last.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(viewType)
            // The screen goes by name, so the reader's valueOf needs a SearchScreens constant with
            // exactly that name.
            out.writeString(screenName.name)
            out.writeBundle(params)
            if(authId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(authId)
            }
            if(chanId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(chanId)
            }
            out.writeInt(if(showRecentSearch) 1 else 0)
            out.writeInt(if(isClub) 1 else 0)
            out.writeString(titleText)
            // Uses the same flag scheme as the author and channel ids; a null watchlistId writes
            // only 0.
            if(watchlistId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(watchlistId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleSearchTab> = SingleSearchTabCreator()
        }

        class SingleSearchTabCreator : Parcelable.Creator<SingleSearchTab> {
            override fun createFromParcel(parcel: Parcel): SingleSearchTab {
                // valueOf throws on an unknown screen name, and !! throws if readBundle returns
                // null.
                return SingleSearchTab(
                    viewType = parcel.readInt(),
                    screenName = SearchScreens.valueOf(parcel.readString()!!),
                    params = parcel.readBundle()!!,
                    authId = if(parcel.readInt() == 0){
                        null
                    } else parcel.readInt(),
                    chanId = if(parcel.readInt() == 0){
                        null
                    } else parcel.readInt(),
                    showRecentSearch = parcel.readInt() != 0,
                    isClub = parcel.readInt() != 0,
                    titleText = parcel.readString(),
                    watchlistId = if(parcel.readInt() == 0){
                        null
                    } else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SingleSearchTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and parcel layout as SingleSearchTab; the only difference is that watchlistId is
     * public here while isClub is private.
     */
    class SearchInstrumentTab(
        val viewType: Int,
        private val screenName: SearchScreens,
        private val params: Bundle,
        private val authId: Int? = null,
        private val chanId: Int? = null,
        private val showRecentSearch: Boolean = false,
        private val isClub: Boolean = false,
        private val titleText: String? = "",
        val watchlistId: Int? = null,
    ): SearchType(
        authorId = authId,
        channelId = chanId,
        showRecentSearchInfo = showRecentSearch,
        hintText = titleText,
        mScreenName = screenName,
        mParams = params
    ){
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must stay in step with SearchInstrumentTabCreator below; any field added here needs a
         * matching read at the same position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(viewType)
            out.writeString(screenName.name)
            out.writeBundle(params)
            if(authId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(authId)
            }
            if(chanId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(chanId)
            }
            out.writeInt(if(showRecentSearch) 1 else 0)
            out.writeInt(if(isClub) 1 else 0)
            out.writeString(titleText)
            if(watchlistId == null){
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(watchlistId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchInstrumentTab> = SearchInstrumentTabCreator()
        }

        class SearchInstrumentTabCreator : Parcelable.Creator<SearchInstrumentTab> {
            override fun createFromParcel(parcel: Parcel): SearchInstrumentTab {
                // Reads the same sequence that writeToParcel wrote, ending with the flagged
                // watchlist id.
                return SearchInstrumentTab(
                    viewType = parcel.readInt(),
                    screenName = SearchScreens.valueOf(parcel.readString()!!),
                    params = parcel.readBundle()!!,
                    authId = if(parcel.readInt() == 0){
                        null
                    } else parcel.readInt(),
                    chanId = if(parcel.readInt() == 0){
                        null
                    } else parcel.readInt(),
                    showRecentSearch = parcel.readInt() != 0,
                    isClub = parcel.readInt() != 0,
                    titleText = parcel.readString(),
                    watchlistId = if(parcel.readInt() == 0){
                        // A flag of 0 leaves watchlistId null; otherwise the last int in the
                        // sequence is the id.
                        null
                    } else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SearchInstrumentTab?> {
                return arrayOfNulls(size)
            }
        }
    }




}
