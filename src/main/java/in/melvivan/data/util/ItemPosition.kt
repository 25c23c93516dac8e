/*
 * Four markers for where an item sits: top, middle, bottom or single.
 */
package `in`.melvivan.data.util

enum class ItemPosition{
    TOP_ITEM, MIDDLE_ITEM, BOTTOM_ITEM, SINGLE_ITEM
}
