/*
 * Maps any key to one entry of a fixed list of color ints by hashing it, so equal keys get equal
 * colors. The companion builds the palettes once. Every public accessor returns the
 * seventeen-entry palette.
 */
package palette

import java.util.Random
import kotlin.math.abs

class ColorPalette internal constructor(private val mColors: List<Int>) {

    private val random = Random(System.currentTimeMillis())

    fun getColor(key: Any): Int = colorFor(key)

    // The same key always maps to the same color
    fun colorFor(key: Any): Int {
        // The remainder is taken before abs, which keeps the index in 0 until size. For Int key
        // -20 with 17 colors, -20 % 17 is -3 and abs gives 3. Keys 5 and 22 both give 5. An empty
        // list would make the remainder throw ArithmeticException.
        return mColors[abs(key.hashCode() % mColors.size)]
    }

    companion object {

        private var smallPalette =
            build(
                listOf(
                    -957596,
                    -686759,
                    -416706,
                    -1784274,
                    -9977996,
                    -10902850,
                    -14642227,
                    -5414233,
                    -8366207
                )
            )
        private var largePalette =
            build(
                listOf(
                    -1739917,
                    -1023342,
                    -4560696,
                    -6982195,
                    -8812853,
                    -10177034,
                    -11549705,
                    -11677471,
                    -11684180,
                    -8271996,
                    -5319295,
                    -30107,
                    -2825897,
                    -10929,
                    -18611,
                    -6190977,
                    -7297874
                )
            )

        /**
         * This reads largePalette on each access, so all the aliases below return that same
         * instance.
         */
        val palette: ColorPalette
            get() = largePalette

        // The callers' other names for the same palette.
        val default: ColorPalette get() = palette
        val instance: ColorPalette get() = palette
        val material: ColorPalette get() = palette
        fun defaultPalette(): ColorPalette = palette

        /**
         * Wraps the list without checking it. colorFor needs the list to be non-empty.
         */
        private fun build(colorList: List<Int>): ColorPalette {
            return ColorPalette(colorList)
        }
    }
}
