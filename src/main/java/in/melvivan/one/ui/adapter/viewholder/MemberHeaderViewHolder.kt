/*
 * Fills a member list section header with a title, subtitle and icon chosen by header type, sets
 * its divider and wires the see-all link. Top post creators and top commenters each have their own
 * texts and icon. Every other header type falls back to the recent members set. Tapping see all
 * passes the header type's memberListViewType string to the SeeAllListener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialMembersHeaderBinding
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.api.model.ViewHolderData.MemberHeaderCard.MemberHeaderType
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString

internal class MemberHeaderViewHolder(
    private val mBinding: PartialMembersHeaderBinding,
    private val memberHeaderListener: SeeAllListener,
) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: ViewHolderData.MemberHeaderCard) {
        when (item.headerType) {
            MemberHeaderType.TOP_POST_CREATORS -> {
                mBinding.apply {
                    textTitle.text = getFormattedString(R.string.label_top_contributors)
                    textSubTitle.text = getFormattedString(R.string.label_top_contributors_subtitle)
                    imageIcon.setImageDrawable(getDrawable(R.drawable.ic_icon_writer))
                }
            }

            MemberHeaderType.TOP_COMMENTERS -> {
                mBinding.apply {
                    textTitle.text = getFormattedString(R.string.label_top_commenters)
                    textSubTitle.text = getFormattedString(R.string.label_top_commenters_subtitle)
                    imageIcon.setImageDrawable(getDrawable(R.drawable.ic_icon_comment))
                }
            }

            else -> {
                mBinding.apply {
                    textTitle.text = getFormattedString(R.string.label_recent_members)
                    textSubTitle.text = getFormattedString(R.string.label_recent_members_subtitle)
                    imageIcon.setImageDrawable(getDrawable(R.drawable.ic_icon_wave))
                }
            }
        }

        // The divider is hidden when isShowAll() is true and shown otherwise. Both states are set
        // explicitly because rows are recycled.
        mBinding.itemDivider.root.visibility = if (item.isShowAll()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The lambda captures the current item, so each rebind replaces the listener with one that
        // reports the new header type.
        mBinding.textSeeAll.setOnClickListener { onSeeAllClicked(item, it) }
    }

    private fun onSeeAllClicked(item: ViewHolderData.MemberHeaderCard, view: View) {
        memberHeaderListener.onSeeAllClick(item.headerType.memberListViewType)
    }
}
