/*
 * Binds one layout as one of three unjoined-club card variants, chosen by the card data's type.
 * Each variant first sets which of the check icon and join button is visible. It then calls
 * bindClubInfo for the name, description, three avatars, member count and optional crown, and
 * finally sets its own click handlers and padding. Onboarding cards show join status through text
 * colour, outline and check icon. Discover cards show an arrow and send avatar or count taps to
 * the members callback. Recommendation cards use a join button whose text, tint and alpha follow
 * join status.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import collage.performAction
import com.google.android.material.imageview.ShapeableImageView
import app.binding.UnjoinedClubItemBinding
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.UnJoinedClubCardData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.setDebouncedClickListener
import `in`.melvivan.one.helpers.extension_functions.setMargins
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import `in`.melvivan.one.util.AvatarImageLoader

class UnJoinedClubViewHolder(
    private val binding: UnjoinedClubItemBinding,
    private val listener: UnJoinedClubListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cardData: UnJoinedClubCardData) {
        when (cardData) {
            is UnJoinedClubCardData.OnBoardingCardData ->
                bindOnBoardingCard(cardData.channelData)
            is UnJoinedClubCardData.OnDiscoverClubCardData ->
                bindDiscoverClubCard(cardData.channelData)
            is UnJoinedClubCardData.ClubRecommendationData ->
                bindClubRecommendation(cardData.channelData)
        }
    }

    // ── Onboarding card ───────────────────────────────────────────────────
    private fun bindOnBoardingCard(data: ChannelData) {
        binding.apply {
            // Every variant sets both visibilities itself, because one holder can be rebound as a
            // different variant.
            imageChecked.isVisible = true
            btnJoinNow.isVisible   = false

            bindClubInfo(data)
            bindMembershipState(data)
            setJoinClickListener(data)

            parent.setMargins(
                Margin(
                    paddingTop = 10F,
                    paddingBottom = 2F
                )
            )
        }
    }

    // ── Membership state indicator ────────────────────────────────────────
    private fun bindMembershipState(data: ChannelData) = binding.run {
        // A joinStatus of 0 gets the same styling as the "Join" state in bindJoinButton: primary
        // text, grey outline and unchecked icon. Any other value gets accent text, blue outline
        // and a filled check.
        if (data.joinStatus == 0) {
            textLabelClub.setTextColor(
                ContextCompat.getColorStateList(
                    root.context, R.color.color_text_primary
                )
            )
            parent.setBackgroundResource(R.drawable.bg_rounded_color_grey_10_outline_12dp)
            imageChecked.setImageDrawable(
                binding.getDrawable(R.drawable.ic_fill_unchecked_button)
            )
        } else {
            textLabelClub.setTextColor(
                ContextCompat.getColorStateList(
                    root.context, R.color.color_accent
                )
            )
            parent.setBackgroundResource(R.drawable.bg_rounded_color_blue_outline_12dp)
            imageChecked.setImageDrawable(
                binding.getDrawable(R.drawable.ic_check_with_fill_circle_color_accent)
            )
        }
    }

    // ── Club info (shared by all card types) ─────────────────────────────
    private fun bindClubInfo(data: ChannelData) = binding.apply {
        textLabelClub.text   = data.name
        textAboutClub.text   = data.description

        // There are three avatar slots. The count text comes from numMembers, not from the size
        // of the members list.
        listOf(imageMember1, imageMember2, imageMember3).bindMemberAvatars(data.members, data.numMembers)

        // sub type 37 is shown with the pro club crown
        if (data.subType == 37) {
            // Only sub type 37 puts the crown at the end of the name.
            textLabelClub.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_pro_club_crown_16dp, 0
            )
        } else {
            // The drawables are cleared so a recycled holder does not keep a crown from an earlier
            // club.
            textLabelClub.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Each of the three slots shows the member at the same index. A null list, or fewer than three
     * members, fills the remaining slots with the anonymous placeholder. For example, two members
     * leave the third slot anonymous. The count text always uses memberCount and is always made
     * visible.
     */
    private fun List<ShapeableImageView>.bindMemberAvatars(members: List<UserData>?, memberCount: Int) {
        forEachIndexed { index, imageView ->
            val member = members?.getOrNull(index)
            if (member != null) {
                AvatarImageLoader.loadAvatar(
                    imageView,
                    member.thumbUrl(),
                    member.username(),
                    binding.root.resources.getDimensionPixelSize(R.dimen.group_avatar_member_size)
                )
            } else {
                imageView.setImageResource(R.drawable.ic_anonymous_profile)
            }
        }
        val memberCountText = NumberUtils.formatCompact(memberCount.toDouble()) + " " +
                binding.textMemberCount.context.getString(R.string.label_members)
        binding.textMemberCount.apply {
            text = memberCountText
            isVisible = true
        }
    }

    private fun setJoinClickListener(data: ChannelData) {
        // The section index is read at bind time and only when the binding adapter is a
        // HorizontalRecyclerViewSectionAdapter. Otherwise -1 is reported as the channel position.
        val sectionIndex = (bindingAdapter as? HorizontalRecyclerViewSectionAdapter)?.sectionIndex
        binding.viewParent.setDebouncedClickListener({
            // absoluteAdapterPosition is read when the click happens, so it reflects the item's
            // position at that moment. Taps within 500 ms are debounced.
            listener?.onJoinClubClick(data, absoluteAdapterPosition, sectionIndex ?: -1)
        }, 500L)
    }


    // ── Discover club card ────────────────────────────────────────────────
    private fun bindDiscoverClubCard(data: ChannelData) = binding.apply {
        imageChecked.isVisible = true
        btnJoinNow.isVisible   = false

        bindClubInfo(data)
        // The arrow replaces the check icon. Discover cards skip bindMembershipState, so join
        // status does not change their look.
        imageChecked.setImageDrawable(
            binding.getDrawable(R.drawable.ic_arrow_next_16dp)
        )

        setDiscoverMemberClickListeners(data)
        parent.setMargins(
            Margin(
                paddingTop = 10F,
                paddingBottom = 2F
            )
        )
    }

    /**
     * The whole card keeps the join handler, while the avatars and count get plain listeners that
     * call the members callback instead.
     */
    private fun setDiscoverMemberClickListeners(data: ChannelData) = binding.apply {
        setJoinClickListener(data)
        arrayOf<View>(imageMember1, imageMember2, imageMember3, textMemberCount).performAction {
            setOnClickListener { listener?.onDiscoverMembersClick(data) }
        }
    }

    // ── Club recommendation card (with join button) ───────────────────────
    private fun bindClubRecommendation(data: ChannelData) = binding.run {
        imageChecked.isVisible = false
        btnJoinNow.isVisible   = true
        // The background is cleared because other variants set an outline on the same view.
        parent.background = null

        bindClubInfo(data)
        bindJoinButton(data)
        setRecommendationClickListeners(data)

        parent.setMargins(
            Margin(
                paddingTop = 4F,
                paddingBottom = 4F
            )
        )
    }

    /**
     * joinStatus 0 shows "Join" with the accent tint at full opacity. Any other value shows
     * "Joined" with the dark tint at half opacity.
     */
    private fun bindJoinButton(data: ChannelData) = binding.btnJoinNow.run {
        if (data.joinStatus == 0) {
            text = context.getString(R.string.label_text_join)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_accent)
            alpha = 1f
        } else {
            text = context.getString(R.string.label_text_joined)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_tint_dark)
            alpha = 0.5f
        }
    }

    private fun setRecommendationClickListeners(
        data: ChannelData
    ) = binding.apply {
        // Both the card and the button request a join, each with its own 500 ms debounce.
        arrayOf<View>(parent, btnJoinNow).performAction {
            setDebouncedClickListener({
                listener?.onJoinClubClick(data, absoluteAdapterPosition, absoluteAdapterPosition)
            }, 500L)
        }
    }
}
