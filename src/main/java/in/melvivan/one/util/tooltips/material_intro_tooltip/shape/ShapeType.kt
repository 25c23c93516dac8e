/*
 * Declares two plain constants; Kotlin allows the trailing comma after the last one.
 */
package `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape

enum class ShapeType {
    CIRCLE,
    RECTANGLE,
}
