/*
 * An Animation subclass that adds nothing, so every setting and behavior is the inherited default.
 */
package animation

import android.view.animation.Animation

class PlaceholderAnimation : Animation()
