/*
 * Declares two constants, FREQUENTLY_USED and SMILEYS, for the emoji adapter.
 */
package `in`.melvivan.one.ui.adapter

enum class EmojiAdapterClassType {
    FREQUENTLY_USED,
    SMILEYS
}
