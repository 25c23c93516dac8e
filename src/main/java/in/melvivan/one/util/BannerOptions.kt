/*
 * Holds the settings that renderTextBitmap in BannerUtilsKt reads to draw a banner, set up through
 * a fluent Builder. Each Builder setter changes one value and returns the same builder through
 * apply, so calls can be chained before build(). build() copies the builder's current values into
 * read-only fields. The copy constructor loads an existing BannerOptions back into a Builder, so a
 * caller can change a few values and build again. Sizes, padding and margins are unscaled numbers
 * that the renderer multiplies by density to get pixels.
 */
package `in`.melvivan.one.util

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Size

/**
 * Fields are read once from the builder at construction, so later setter calls on that builder
 * never change an already built instance; Typeface, Drawable and Size are shared by reference.
 */
class BannerOptions(builder: Builder) {
    val text: String = builder.text
    val typeface: Typeface = builder.typeface
    val textSize: Int = builder.textSize
    val bgColor: Int = builder.bgColor
    val textColor: Int = builder.textColor
    val density: Float = builder.density
    val logo: Drawable? = builder.logo
    val size: Size = builder.size
    val logoSize: Size = builder.logoSize
    val padding: Int = builder.padding
    val margins: Int = builder.margins

    /**
     * Defaults: empty text, sans-serif, size 16, white background and text, density 1, no logo,
     * 200x70 banner, 70x50 logo, padding 8, margins 0.
     */
    class Builder {
        var text: String = ""
            private set
        var typeface: Typeface = Typeface.SANS_SERIF
            private set
        var textSize: Int = 16
            private set
        var bgColor: Int = Color.WHITE
            private set
        var textColor: Int = Color.WHITE
            private set
        var density: Float = 1F
            private set
        var logo: Drawable? = null
            private set
        var size: Size = Size(200, 70)
            private set
        var logoSize: Size = Size(70, 50)
            private set
        var padding: Int = 8
            private set
        var margins: Int = 0
            private set

        constructor()

        /**
         * Copies all eleven values, including padding, which has no setter of its own.
         */
        constructor(options: BannerOptions) {
            text = options.text
            typeface = options.typeface
            textSize = options.textSize
            bgColor = options.bgColor
            textColor = options.textColor
            density = options.density
            logo = options.logo
            size = options.size
            logoSize = options.logoSize
            padding = options.padding
            margins = options.margins
        }

        fun build(): BannerOptions {
            return BannerOptions(this)
        }

        /**
         * Every setter follows this pattern: assign the value, then return this builder.
         */
        fun setSize(size: Size) = apply { this.size = size }

        fun setBgColor(bgColor: Int) = apply { this.bgColor = bgColor }

        fun setTextColor(textColor: Int) = apply { this.textColor = textColor }

        fun setDensity(density: Float) = apply { this.density = density }

        fun setTypeface(font: Typeface) = apply { this.typeface = font }

        fun setLogo(logo: Drawable?) = apply { this.logo = logo }

        fun setLogoSize(size: Size) = apply { this.logoSize = size }

        fun setMargins(margins: Int) = apply { this.margins = margins }

        fun setTextSize(textSize: Int) = apply { this.textSize = textSize }

        fun setText(text: String) = apply { this.text = text }
    }
}
