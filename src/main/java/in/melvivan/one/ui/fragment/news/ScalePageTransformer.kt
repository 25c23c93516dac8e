package `in`.melvivan.one.ui.fragment.news

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * This class creates a card like transformation to the page
 */
class ScalePageTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {

    /**
     * As the page is transformed, check if we need to scale and apply an alpha.
     */
    override fun transformPage(page: View, position: Float) {
        // Pages farther from the current one sit lower, so nearer pages draw on top.
        ViewCompat.setTranslationZ(page, -abs(position))

        // At position 1, scale is 1 - 0.12 = 0.88 and alpha is 1 - 0.3 = 0.7.
        val scale = 1 - (scaleFactor * position)
        val alpha = 1 - (alphaFactor * position)
        when {
            position <= 0f -> {
                // use the default slide transition when moving to the left page
                page.translationY = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                // Alpha falls from 1 at position 0 to 0 at -1.
                page.alpha = position + 1
            }
            // With offscreenPageLimit 3, only pages up to position 1 scale; with 2 or less, none
            // do.
            position <= offscreenPageLimit -2 -> {
                // scale the page
                page.scaleX = scale
                page.scaleY = scale
                // fade the page relative to its position
                page.alpha = alpha
                // Counteract the default slide transition
                page.translationY = -(page.height/heightDivider) * position
            }
            else -> {
                // Resets values left over from an earlier position.
                page.translationY = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                page.alpha = 1f
            }
        }
    }

    companion object {
        // Modify the default slide transition to shrink the page as well
        private const val scaleFactor = .12f
        // Fade the page as it moves further back in the stack
        private const val alphaFactor = .3f
        private const val heightDivider = 1.03f
    }
}
