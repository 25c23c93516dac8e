/*
 * Builds custom toasts. A Builder inflates a card layout as soon as it is constructed, colors it
 * according to the app-wide night mode setting, and starts with its text, icon and color strip
 * hidden. build passes the inflated root view, the message and the duration to a Toaster.
 * makeToast then turns that Toaster into an Android Toast that shows the view for the stored
 * duration.
 */
package toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.PartialCustomToastBinding
import `in`.melvivan.one.R

class Toaster(context: Context, message: CharSequence, duration: Int) {

    private val context: Context
    private var view: View? = null
    private var message: CharSequence

    private var layoutResId: Int? = null
    private var duration: Int

    companion object {
        /**
         * The Toast is created on the application context instead of the given one. Its view is
         * whatever build assigned, and it stays null for a Toaster constructed without the
         * Builder.
         */
        fun makeToast( toaster: Toaster ): Toast =
            Toast(toaster.context.applicationContext).apply {
                duration = toaster.duration
                view = toaster.view
        }
    }

    init {
        this.context = context
        this.message = message
        this.duration = duration
    }

    class Builder(private val context: Context) {
        private var layoutResId: Int? = null
        private var message: CharSequence = ""
        private var duration = Toast.LENGTH_SHORT
        /**
         * The layout is inflated while the Builder is being constructed, so setters called later
         * work on views that already exist.
         */
        private val rootView: View = inflateView(context)
        private var textView: TextView? = null
        private var imageView: ImageView? = null
        private var containerView: View? = null // for changing background color

        private fun inflateView(context: Context): View {
            // The inflater comes from the passed context, so colors and resources resolve against
            // that context.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A throwaway ConstraintLayout is passed as the parent with attachToRoot set to false,
            // so the root's layout params come from the XML without the view being attached
            // anywhere.
            val binding = PartialCustomToastBinding.inflate(inflater, ConstraintLayout(context), false)
            // Only the explicit NO and YES modes recolor the card and text; follow-system or
            // unspecified modes keep the colors from the layout file.
            when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_NO ->
                    binding.root.let { view ->
                        view.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_light_grey))
                        binding.textToast.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                AppCompatDelegate.MODE_NIGHT_YES ->
                    binding.root.let { view ->
                        view.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        binding.textToast.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }
            }
            textView = binding.textToast
            imageView = binding.leftDrawableImageView
            containerView = binding.colorStripView
            // This must run after the three assignments above, because hideViews works only
            // through those nullable fields.
            hideViews()
            return binding.root
        }

        /**
         * Parts are hidden with GONE, so they take up no space in the card.
         */
        private fun hideViews() {
            containerView?.visibility = View.GONE
            imageView?.visibility = View.GONE
            textView?.visibility = View.GONE
        }

        /**
         * Each call creates a new Toaster, but every Toaster from one Builder shares the same
         * rootView instance.
         */
        fun build(): Toaster {
            return Toaster(context, message, duration).apply {
                view = rootView
                layoutResId = this@Builder.layoutResId
            }
        }

        /**
         * Keeps the message for build and also writes it into textView whenever that reference is
         * non-null.
         */
        fun setMessage(message: CharSequence): Builder {
            this.message = message
            textView?.text = message
            textView?.visibility = View.VISIBLE
            return this
        }

        /**
         * colorRes is a color resource id, resolved through the builder's context at the time of
         * the call.
         */
        fun setBackgroundColor(colorRes: Int): Builder {
            containerView?.setBackgroundColor(ContextCompat.getColor(context, colorRes))
            containerView?.visibility = View.VISIBLE
            return this
        }

        /**
         * The value is passed unchanged to the Toast's duration in makeToast; it defaults to
         * LENGTH_SHORT.
         */
        fun setDuration(duration: Int): Builder {
            this.duration = duration
            return this
        }
    }
}
