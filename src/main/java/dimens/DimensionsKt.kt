package dimens

import android.content.res.Resources
import android.util.TypedValue

/**
 * A length in dp as whole pixels for the given resources' density.
 */
fun Float.toPixels(resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics).toInt()
