/*
 * Builds three themed Android dialogs from view bindings: a configurable prompt, a full-screen
 * two-button screen and a timed success screen. Each function creates a Dialog without a title
 * bar, inflates its layout and wires listeners that close over the dialog and binding. None of
 * them calls show(), so the caller must show the returned dialog. Any exception while building is
 * printed and turns into a null result.
 */
package `in`.melvivan.one.util

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.RawRes
import app.binding.AppPromptDialogBinding
import app.binding.DialogPremiumFailedBinding
import app.binding.PremiumSuccessDialogBinding
import `in`.melvivan.one.R

/**
 * Each optional section of the prompt is revealed only when its argument is non-null. Sections
 * left null keep the visibility their layout declares.
 */
@Suppress("LongParameterList")
fun showAlertDialog(
    context: Context,
    @RawRes lottieAsset: Int?,
    title: String?,
    message: String?,
    primaryButtonText: String? = null,
    onPrimaryButtonClick: ((Dialog) -> Unit)? = null,
    showLoaderOnPrimaryButton: Boolean = false,
    positiveButtonName: String? = null,
    positiveButtonAction: (() -> Unit)? = null,
    negativeButtonName: String? = null,
    negativeButtonAction: (() -> Unit)? = null,
    showAnimationInLoop: Boolean = false,
    showCloseIcon: Boolean = false,
    cancelable: Boolean = true,
    dismissOnPrimaryClick: Boolean = true,
    isCrown: Boolean = false
): Dialog? {
    return try {
        val dialog = Dialog(context, R.style.ThemeOverlay_FrontPage_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = AppPromptDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(b.root)
        dialog.setCancelable(cancelable)
        lottieAsset?.let {
            with(b) {
                animationDialog.visibility = View.VISIBLE
                animationDialog.loop(showAnimationInLoop)
                animationDialog.setAnimation(lottieAsset)
            }
        }

        title?.let {
            b.textDialogTitle.visibility = View.VISIBLE
            b.textDialogTitle.text = it
            // The crown is drawn at the end of the title and only appears when a title is also
            // given.
            if (isCrown) b.textDialogTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pro_club_crown_24dp, 0)
        }

        message?.let {
            b.textDialogSubtitle.visibility = View.VISIBLE
            b.textDialogSubtitle.text = it
        }

        primaryButtonText?.let {
            b.buttonDialogPrimary.visibility = View.VISIBLE
            b.buttonDialogPrimary.text = it
            b.buttonDialogPrimary.setOnClickListener {
                // The loader's animating state guards the callback, so taps made after the loader
                // starts do not invoke onPrimaryButtonClick again.
                if (!b.animationButtonLoader.isAnimating) onPrimaryButtonClick?.invoke(dialog)
                // With the loader enabled, the dialog stays open and the text is cleared to make
                // room for the animation. In that case dismissOnPrimaryClick has no effect.
                if (showLoaderOnPrimaryButton) {
                    b.buttonDialogPrimary.text = ""
                    b.animationButtonLoader.visibility = View.VISIBLE
                    b.animationButtonLoader.playAnimation()
                } else if (dismissOnPrimaryClick) {
                    dialog.dismiss()
                }
            }
        }

        b.imageClose.visibility = if (showCloseIcon) View.VISIBLE else View.GONE
        b.imageClose.setOnClickListener {
            dialog.dismiss()
        }

        // Positive and negative buttons both run their optional action first and then always
        // dismiss.
        positiveButtonName?.let {
            b.buttonPositive.visibility = View.VISIBLE
            b.buttonPositive.text = it
            b.buttonPositive.setOnClickListener {
                positiveButtonAction?.invoke()
                dialog.dismiss()
            }
        }

        negativeButtonName?.let {
            b.buttonNegative.visibility = View.VISIBLE
            b.buttonNegative.text = it
            b.buttonNegative.setOnClickListener {
                negativeButtonAction?.invoke()
                dialog.dismiss()
            }
        }

        dialog
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The positive button runs its action and then dismisses, while the negative button only runs its
 * action and leaves the dialog open.
 */
fun showFullScreenDialog(
    context: Context,
    primaryButtonAction: (() -> Unit)?,
    secondaryButtonAction: (() -> Unit)?
): Dialog? {
    return try {
        val dialog = Dialog(context, R.style.ThemeOverlay_FrontPage_Dialog_FullScreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = DialogPremiumFailedBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(b.root)

        b.positiveButton.setOnClickListener {
            primaryButtonAction?.invoke()
            dialog.dismiss()
        }

        b.negativeButton.setOnClickListener {
            secondaryButtonAction?.invoke()
        }

        dialog
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun showLoadingDialog(context: Context): Dialog? {
    return try {
        val dialog = Dialog(context, R.style.ThemeOverlay_FrontPage_Dialog_FullScreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = PremiumSuccessDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(b.root)
        val window: Window? = dialog.window
        window?.navigationBarColor = context.resources.getColor(R.color.black)

        // Both delays count from when this function runs, not from show(). The animation starts
        // after 1000 ms, and the continue button, the layout's only dismiss control, appears after
        // 4000 ms.
        Handler(Looper.getMainLooper()).postDelayed({ b.animationDialog.playAnimation() }, 1000)
        Handler(Looper.getMainLooper()).postDelayed({ b.buttonContinue.visibility = View.VISIBLE }, 4000)

        b.buttonContinue.setOnClickListener {
            dialog.dismiss()
        }

        dialog
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
