/*
 * Declares three plain constants that carry no fields or behavior of their own.
 */
package `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape

enum class FocusGravity {
    LEFT,
    CENTER,
    RIGHT
}
