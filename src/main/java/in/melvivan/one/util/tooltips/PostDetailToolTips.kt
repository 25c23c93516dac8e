/*
 * Defines five post detail tooltips as ToolTip constants with ids "0" to "4", all sharing the
 * defaulted preference and analytics keys.
 */
package `in`.melvivan.one.util.tooltips

enum class PostDetailToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_POST_DETAIL_SCREEN", override val analyticsToolTipKey: String = "tooltip_post_details") :
    ToolTip {
    /**
     * Ids follow declaration order here, but nothing in this enum ties an id to its ordinal.
     */
    EDIT_ICON("0", "Tap here to modify or exit your trade."),
    SAVE_POST_ICON("1", "Tap here to save this post."),
    LIKE_COUNTER_BUTTON("2", "Tap here to view who all voted on this post."),
    TRACK_REPLIES_ICON("3", "Tap here to track replies to this post."),
    AI_AUDIO_SPEAK("4", ""),



}
