/*
 * Config variant holding an optional float scale pair and int origin pair.
 */
package app.config2

class SizeConfig protected constructor() : ConfigBase() {

	val scale: Pair<Float, Float>? = null

	val origin: Pair<Int, Int>? = null
}
