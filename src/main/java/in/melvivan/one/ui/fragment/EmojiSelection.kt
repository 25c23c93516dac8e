package `in`.melvivan.one.ui.fragment

/**
 * What the emoji menu reports to its host: the emoji the user picked, as its code.
 */
sealed class EmojiSelection {
    data class Selected(val emojiCode: String) : EmojiSelection()
}
