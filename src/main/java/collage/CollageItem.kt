/*
 * Base type for collage entries, requiring only a width and a height from each subtype.
 */
package collage

abstract class CollageItem {
    abstract val width: Int
    abstract val height: Int
}
