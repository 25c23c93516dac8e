/*
 * Binds a form detail card and opens the form's link when the card is tapped. bind first runs
 * bindDetails to apply the optional margins and the texts. It then attaches a click listener built
 * from the same form info. On a tap, the form's url is appended to a fixed base address, parsed
 * into a Uri and opened through UrlOpener with the root view's context.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import browser.UrlOpener
import app.binding.FormDetailCardItemBinding
import `in`.melvivan.data.api.model.FormInfoData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.helpers.extension_functions.setMargins

internal class FormInfoViewHolder(private val binding: FormDetailCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private fun bindClickListener(data: FormInfoData) {
        // The listener is replaced on every bind, so a recycled row opens the current form and not
        // the one it showed before.
        binding.root.setOnClickListener { view ->
            openFormLink(binding.root, data, view)
        }
    }

    private fun openFormLink(root: ConstraintLayout, formData: FormInfoData, view: View) {
        val formLink = Uri.parse("https://app.example/" + formData.url)
        UrlOpener.openUrl(root.context, formLink)
    }

    private fun bindDetails(data: ViewHolderData.FormDetailInfoCardData) {
        // Margins are applied only when present; with a null margin the view's existing layout
        // params are left untouched.
        data.margin?.let {
            binding.root.setMargins(it)
        }

        val formInfo = data.formInfo

        binding.textTitle.text = formInfo.description
        binding.textDesc.text = formInfo.title
    }

    fun bind(formCardData: ViewHolderData.FormDetailInfoCardData) {
        bindDetails(formCardData)
        val formData = formCardData.formInfo
        bindClickListener(formData)
    }
}
