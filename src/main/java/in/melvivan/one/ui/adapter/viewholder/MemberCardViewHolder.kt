/*
 * Renders one member card with badge text, a 32dp avatar and the profile name, and routes its
 * taps. The listener is queried during bind for the channel's pub-sub type. When the member's rank
 * is above 1 and that type is 37, the name shows a crown drawable and tapping it opens a
 * dismissible dialog. Otherwise a name tap is forwarded to the card root. A root tap reports the
 * member and its adapter position to the listener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.MemberViewHolderBinding
import app.binding.ProContributorDialogBinding
import `in`.melvivan.data.api.model.MemberCardData
import `in`.melvivan.data.util.NumberUtils.systemDpToPx
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.setCompoundDrawablesIntrinsic
import `in`.melvivan.one.util.AvatarImageLoader

class MemberCardViewHolder(
    private val mBinding: MemberViewHolderBinding,
    private val memberCardListener: MemberCardListener,
) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: MemberCardData) {
        mBinding.apply {
            followersCountText.text = item.badge
            AvatarImageLoader.loadAvatar(
                userThumbImage,
                item.thumbUrl,
                item.profileUrl,
                systemDpToPx(32),
            )
            userNameText.apply {
                text = item.profileUrl
                // For example, rank 2 with type 37 takes the crown branch, while rank 1, or rank 5
                // with another type, takes the else branch. Both branches set the drawable and
                // click listener on every bind, so a recycled row never keeps the other state's
                // listener.
                if (item.rank > 1 && memberCardListener.channelDataPubSubType() == 37) {
                    setCompoundDrawablesIntrinsic(R.drawable.ic_pro_club_crown)
                    setOnClickListener(::onCrownClicked)
                } else {
                    setCompoundDrawablesIntrinsic()
                    setOnClickListener(::onRootClicked)
                }
            }

            mBinding.root.setOnClickListener { onCardClicked(item, it) }
        }
    }

    private fun onCrownClicked(view: View) {
        showProfileDialog()
    }

    private fun onRootClicked(view: View) {
        // performClick fires the root listener set in bind, so tapping a plain name behaves
        // exactly like tapping the card.
        mBinding.root.performClick()
    }

    private fun onCardClicked(item: MemberCardData, view: View) {
        // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the row has been removed
        // before the click is handled.
        memberCardListener.onMemberCardClick(item, absoluteAdapterPosition)
    }

    private fun showProfileDialog() {
        val dialogBinding: ProContributorDialogBinding =
            ProContributorDialogBinding.inflate(LayoutInflater.from(mBinding.root.context))

        val dialog = MaterialAlertDialogBuilder(mBinding.root.context, R.style.DialogAlertStyle)
            .setCancelable(true)
            .setView(dialogBinding.root)
            .create()

        // The dismiss button is wired after show; because the dialog is cancelable, back press
        // also closes it.
        dialog.show()

        dialogBinding.imageDismiss.setOnClickListener { onDismissClicked(dialog, it) }
    }

    private fun onDismissClicked(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }
}
