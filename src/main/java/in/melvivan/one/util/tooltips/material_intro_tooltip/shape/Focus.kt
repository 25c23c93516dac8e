/*
 * Declares three plain constants with no fields or behavior; their ordinals run 0 to 2.
 */
package `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape

enum class Focus {
    MINIMUM,
    NORMAL,
    ALL
}
