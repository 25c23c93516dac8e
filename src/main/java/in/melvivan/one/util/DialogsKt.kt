/*
 * Builds no-title dialogs in the alert theme from view bindings and wires their buttons to
 * callbacks. Shortcut functions build simpler dialogs through showAlertDialog. The create
 * functions return a dialog without showing it, or null if building it threw, so callers must
 * check for null and call show. The show functions display the dialog at once and skip it quietly
 * when it is null. The reset-portfolio confirmation passes dismissOnPrimaryClick = false and a
 * callback that receives the Dialog.
 */
package `in`.melvivan.one.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import app.binding.DialogRemindLaterBinding
import app.binding.MicrophonePermissionDialogBinding
import `in`.melvivan.one.R

/**
 * The positive button only dismisses. The negative button runs the callback before dismissing. Any
 * exception while inflating is printed and turned into null.
 */
fun createAlertDialog(
    context: Context,
    onNegativeButtonClick: () -> Unit): Dialog? {
    try{
        val alertDialog = Dialog(context, R.style.ThemeOverlay_FrontPage_Dialog_Alert)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogRemindLaterBinding.inflate(LayoutInflater.from(context))
        alertDialog.setContentView(dialogBinding.root)
        dialogBinding.apply {
            buttonPositive.setOnClickListener {
                alertDialog.dismiss()
            }

            buttonNegative.setOnClickListener {
                onNegativeButtonClick()
                alertDialog.dismiss()
            }
        }
        return alertDialog
    }catch (ex: Exception){
        ex.printStackTrace()
    }
    return null
}

/**
 * The secondary button runs onPositiveButtonClick and the primary button runs
 * onNegativeButtonClick. Each callback is optional, and each button dismisses after its callback.
 */
fun createPermissionDeniedDialog(
    context: Context,
    onNegativeButtonClick: (() -> Unit)? = null,
    onPositiveButtonClick: (() -> Unit)? = null
): Dialog? {
    try {
        val dialog = Dialog(context, R.style.ThemeOverlay_FrontPage_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = MicrophonePermissionDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.secondaryButton.setOnClickListener {
            onPositiveButtonClick?.invoke()
            dialog.dismiss()
        }
        binding.primaryButton.setOnClickListener {
            onNegativeButtonClick?.invoke()
            dialog.dismiss()
        }
        return dialog
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return null
}

/**
 * Reuses the feedback-success title and the payment-failure feedback description with a check
 * animation.
 */
fun showSuccessDialog(context: Context) {
    val dialog = showAlertDialog(
        context,
        lottieAsset = R.raw.check_anim,
        title = context.getString(R.string.toast_ai_chat_feedback_successful),
        message = context.getString(R.string.dialog_premium_payment_failed_feedback_description),
        primaryButtonText = context.getString(R.string.label_button_done)
    )
    dialog?.show()
}

/**
 * Has no animation and shows the crown variant; the cancelable flag is passed through.
 */
fun createResetPortfolioDialog(
    context: Context,
    cancelable: Boolean,
    onPositiveButtonClick: (Dialog) -> Unit
): Dialog? {
    return showAlertDialog(
        context = context,
        lottieAsset = null,
        title = context.getString(R.string.dialog_title_pro_confirmation_reset_portfolio),
        message = context.getString(R.string.dialog_msg_pro_confirmation_reset_portfolio),
        primaryButtonText = context.getString(R.string.label_yes_confirm),
        onPrimaryButtonClick = onPositiveButtonClick,
        cancelable = cancelable,
        dismissOnPrimaryClick = false,
        isCrown = true
    )
}

/**
 * The caller supplies the message text.
 */
fun showResetPortfolioDialog(
    context: Context,
    subTitle: String,
    onDismissed: (() -> Unit)? = null
) {
    val dialog = showAlertDialog(
        context = context,
        lottieAsset = R.raw.check_anim,
        title = context.getString(R.string.dialog_title_reset_portfolio),
        message = subTitle,
        primaryButtonText = context.getString(R.string.label_button_done)
    )
    dialog?.apply {
        // A dismiss listener runs for any dismissal, not only the Done button, so onDismissed
        // fires however the dialog closes.
        setOnDismissListener {
            onDismissed?.invoke()
        }
    }
    dialog?.show()
}

/**
 * Sets dismissOnPrimaryClick = true explicitly.
 */
fun showClubContributorDialog(context: Context) {
    val dialog = showAlertDialog(
        context = context,
        lottieAsset = R.raw.anim_high_five,
        title = context.getString(R.string.dialog_title_club_contributor),
        message = context.getString(R.string.dialog_msg_club_contributor),
        primaryButtonText = context.getString(R.string.label_button_okay),
        dismissOnPrimaryClick = true
    )
    dialog?.show()
}
