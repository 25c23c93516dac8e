package `in`.melvivan.one.util

import android.content.Context
import android.view.LayoutInflater
import app.binding.ProContributorDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.melvivan.one.R

/** Dialogs that a screen shows without owning their layout. */
object DialogHelper {

    /**
     * The pro-club contributor explainer. It closes from its dismiss image, back, or a tap
     * outside.
     */
    @JvmStatic
    fun showClubContributorDialog(context: Context) {
        val binding = ProContributorDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context, R.style.DialogAlertStyle)
            .setCancelable(true)
            .setView(binding.root)
            .create()
        binding.imageDismiss.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
