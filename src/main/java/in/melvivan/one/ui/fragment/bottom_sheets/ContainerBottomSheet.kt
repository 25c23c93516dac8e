/*
 * Shows one screen, picked by a parcelable screen description given when the sheet is created.
 * create stores that description in the arguments bundle, onCreate reads it back into screens, and
 * init switches on its subtype to one open method, which puts a child fragment in place under the
 * screen's tag. Caller listeners live in fields that child callbacks read only when an event
 * fires, and several screens then dismiss the sheet.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets

import android.os.Bundle
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceData
import `in`.melvivan.one.ui.fragment.BottomSheetPreferenceListFragment
import `in`.melvivan.one.ui.fragment.EmojiSelection
import `in`.melvivan.one.ui.fragment.EmojiMenuFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiTimelineDetailsFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationType
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment
import `in`.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarEvent
import `in`.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment
import java.util.Date

class ContainerBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Bundle key shared by create, which writes the beginning screen, and onCreate, which
         * reads it.
         */
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet.EXTRA_BEGINNING_SCREEN"

        /**
         * JvmStatic lets Java callers write ContainerBottomSheet.create without going through
         * Companion.
         */
        @JvmStatic
        fun create(beginningScreen: ContainerBottomSheetScreens): ContainerBottomSheet {
            return ContainerBottomSheet().apply {
                // The screen goes into arguments rather than a field because the framework
                // restores a fragment's arguments when it recreates the fragment.
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
                }
            }
        }
    }

    /**
     * Stays null if there are no arguments or the key is absent, and then init opens nothing. The
     * open methods use screens!! safely because they are only reached from inside init's
     * screens?.let block.
     */
    private var screens: ContainerBottomSheetScreens? = null

    /**
     * Read when each emoji event fires, not when the screen opens, so a listener set after opening
     * still gets later picks; if it is null, picks are dropped but the sheet may still close.
     */
    private var emojiSelectionListener: ((EmojiSelection) -> Unit)? = null

    private var preferenceListListener: ((BottomSheetEvent) -> Unit)? = null

    private var performanceCalendarListener : ((PerformanceCalendarEvent) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments, screens keeps its null default.
        arguments?.let {
            screens = it.getParcelableCompat(EXTRA_BEGINNING_SCREEN, ContainerBottomSheetScreens::class.java)
        }
    }

    /**
     * Each branch hands the subtype's own fields to its open method; the calendar, premium
     * education, AI question and top commenter screens also call hideContainer.
     */
    override fun init() {
        setExpandOnShow(true)

        screens?.let {
            when (it) {
                is ContainerBottomSheetScreens.EmojiSelection -> openEmojiSelectionScreen(it.dismissAfterSelection)

                is ContainerBottomSheetScreens.PremiumPlusEducationScreen -> openPremiumPlusEducationScreen(
                    it.premiumPlusEducationType, it.source
                )

                is ContainerBottomSheetScreens.TopCommenterScreenFragment -> openTopCommenterScreen(
                    it.userBadgeType
                )

                is ContainerBottomSheetScreens.RelatedQuestionList -> openAiQuestionScreen(it.title, it.relatedQuestions, it.source, it.postId, it.pubId)

                is ContainerBottomSheetScreens.AiTimelineDetailsFragment -> openAiTimelineDetailsScreen(it.postData)

                is ContainerBottomSheetScreens.PreferenceListFragment -> openPreferenceListFragment(it.value)

                is ContainerBottomSheetScreens.PerformanceCalendar -> {
                    // hideContainer runs before the fragment is replaced, the same order the other
                    // screens that hide it use.
                    hideContainer()
                    openPerformanceCalendarFragment(it.createdOnDate, it.resetOn)
                }
            }
        }
    }

    private fun openEmojiSelectionScreen(dismissAfterSelection: Boolean) {
        replaceFragment(
            tag = screens!!.tag,
            fragment = EmojiMenuFragment.newInstance(),
            callback = {
                setEventCallback {
                    // The listener runs before dismissSheet, so the caller gets the selection
                    // before the sheet closes. When dismissAfterSelection is false, the sheet
                    // stays open for more picks.
                    emojiSelectionListener?.invoke(it)
                    if (dismissAfterSelection) dismissSheet()
                }
            })
    }

    /**
     * The dates come from createdOnDate and resetOn and are passed on even when null.
     */
    private fun openPerformanceCalendarFragment(fromDate : Date?, toDate : Date?){
        replaceFragment(
            tag = screens!!.tag,
            fragment = PerformanceCalendarFragment.newInstance(fromDate, toDate),
            callback = {
                setOnDateRangeListener {
                    // Any date range event is forwarded, and then the sheet always closes.
                    performanceCalendarListener?.invoke(it)
                    dismissSheet()
                }
            }
        )
    }

    private fun openPreferenceListFragment(list : List<BottomSheetPreferenceData>){

        replaceFragment(
            tag = screens!!.tag,
            fragment = BottomSheetPreferenceListFragment.newInstance(list),
            callback = {
                setListener {
                    // Each preference event is forwarded and then closes the sheet, so only one
                    // event per opening reaches the listener.
                    preferenceListListener?.invoke(it)
                    dismissSheet()
                }
            }
        )

    }

    private fun openPremiumPlusEducationScreen(
        premiumPlusEducationType: PremiumPlusEducationType,
        source: String
    ) {
        hideContainer()

        replaceFragment(
            tag = screens!!.tag,
            fragment =
            PremiumPlusEducationFragment.newInstance(
                premiumPlusEducationType = premiumPlusEducationType, source = source
            ),
            callback = {
                setActionCallback {
                    // The action callback only closes the sheet and forwards nothing to the
                    // caller.
                    dismissSheet()
                }
            }
        )
    }

    private fun openAiQuestionScreen(
        title: String,
        relatedQuestions: List<String>,
        source: String, postId : Int?, pubId : Int?
    ) {
        // Nothing to show, so close the sheet right away
        if (relatedQuestions.isEmpty()) {
            dismissSheet()
            // Returning here stops hideContainer and the fragment replacement from running on a
            // sheet that is already closing.
            return
        }

        hideContainer()

        replaceFragment(
            tag = screens!!.tag,
            fragment = AiQuestionFragment.newInstance(title, relatedQuestions, source, postId, pubId),
        )
    }

    /**
     * A null badge type is passed to the fragment unchanged.
     */
    private fun openTopCommenterScreen(userBadgeType: Int?) {
        hideContainer()

        replaceFragment(
            tag = screens!!.tag,
            fragment = TopCommenterFragment.newInstance(userBadgeType)
        )
    }

    private fun openAiTimelineDetailsScreen(
        postData: PostData
    ) {
        // init has already made this call; calling it again keeps this screen expanded whatever it
        // follows.
        setExpandOnShow(true)

        replaceFragment(
            tag = screens!!.tag,
            fragment = AiTimelineDetailsFragment.newInstance(
                postData
            )
        )
    }

    fun setEmojiSelectionListener(callback: (EmojiSelection) -> Unit) {
        emojiSelectionListener = callback
    }

    fun setPerformanceCalendarListener(preferenceListener: (PerformanceCalendarEvent) -> Unit){
        performanceCalendarListener = preferenceListener
    }

    /**
     * Accepts null, which clears any earlier listener.
     */
    fun setPreferenceListListener(listener: ((BottomSheetEvent) -> Unit)?) {
        preferenceListListener = listener
    }
}
