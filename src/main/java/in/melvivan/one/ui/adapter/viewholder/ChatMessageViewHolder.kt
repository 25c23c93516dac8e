/*
 * Fills one chat message row from a ChatMessageData and routes its clicks to a
 * ChatAdapter.ChatListener. bind sets, in order: the sender name, disclaimer card, avatar and
 * rendered message content. Then come the quoted-reply block, the day divider and time, the
 * listeners, and finally the reaction chips. Reaction chips and the add-emoji button are TextViews
 * built in code and added to reactionsFlexbox. Most interactions act only when selectionMode is 1;
 * outside it, long presses are still consumed. The spacing values and time formatter are read once
 * per holder and shared by every view it builds.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialChatMessageItemBinding
import app.ui.adapter.ChatAdapter
import `in`.melvivan.data.api.model.ChatReactionsData
import `in`.melvivan.data.api.model.MessageData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendWithSpans
import `in`.melvivan.one.helpers.extension_functions.hexToString
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.ui.fragment.ChatBottomSheetFragment
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatMessageViewHolder(private val binding: PartialChatMessageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One formatter per holder, using the device locale, renders times like "9:41 AM".
     */
    private val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    /**
     * These pixel sizes are resolved once here and reused for the padding and margins of every
     * reaction chip and add button.
     */
    private val spacingSix = binding.root.resources.getDimensionPixelSize(R.dimen.general_spacing_six)
    private val spacingHalf = binding.root.resources.getDimensionPixelSize(R.dimen.general_spacing_half)
    private val spacingFour = binding.root.resources.getDimensionPixelSize(R.dimen.general_spacing_four)

    fun bind(
        chatMessageData: ViewHolderData.ChatMessageData,
        chatMessageListener: ChatAdapter.ChatListener,
        previousMessageDate: Date?,
        currentUserId: Int,
        getSelectionMode: Int,
    ) {
        val messageData = chatMessageData.message
        // The quote is stored as a JSON string inside the message and is parsed here into a
        // MessageData; it may be null.
        val quotedMessage = AppStringUtils.fromJson(
            messageData.quotedMessage,
            MessageData::class.java
        )

        // The current user's own messages show "You" instead of their username; a null username
        // becomes an empty string.
        val userName = messageData.senderUsername.orEmpty().run {
            if (messageData.senderId == currentUserId) "You" else this
        }
        binding.userNameText.text = userName

        binding.partialChatDisclaimerCard.rootLayout.setVisibleOrGone(chatMessageData.isMine())

        AvatarImageLoader.loadAvatar(
            binding.profileImage,
            messageData.senderThumbUrl,
            messageData.senderUsername,
            binding.root.resources.getDimensionPixelSize(R.dimen.home_nav_avatar_size)
        )
        // Clearing the container before rendering stops a reused holder from showing the previous
        // message's content as well.
        binding.chatDraftContainer.removeAllViews()
        DraftUtils.renderPostWithType(
            binding.chatDraftContainer.context,
            null,
            messageData.content,
            1,
            AppStringUtils.createGson(),
            binding.chatDraftContainer,
            binding.contentLayout,
            DraftUtils.DataType.IN_CHAT
        )

        quotedMessage?.let { quoted ->
            binding.replyUserNameText.text = quoted.quotedAuthorName.orEmpty().run {
                if (quoted.senderId != currentUserId) this else "You"
            }
            // A quote whose type is empty is shown as the image label; a null type leaves the text
            // null.
            binding.replyMessageText.text = quoted.type?.let {
                if (it.isEmpty()) binding.root.resources.getString(R.string.label_chat_image) else it
            }
        }

        // The divider compares this message's time with the previous message's time, using 0 when
        // there is none. It is shown only when a non-empty label comes back.
        val dayText = DateTextUtils.getRelativeDay(
            binding.root.context,
            binding.root.resources,
            messageData.createdAt.time,
            previousMessageDate?.time ?: 0L,
            System.currentTimeMillis()
        )
        binding.dateDivider.apply {
            if (!TextUtils.isEmpty(dayText)) {
                text = dayText
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.timeText.text = timeFormat.format(messageData.createdAt.time)
        // The reply block's visibility follows the raw quote string, not whether it parsed.
        binding.replyGroup.visibility = if (messageData.quotedMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        setUpListeners(chatMessageListener, messageData, getSelectionMode)

        // The chips are rebuilt on every bind, so old chips from a reused holder are removed
        // first.
        binding.reactionsFlexbox.removeAllViews()
        val reactions = AppStringUtils.fromJsonList(messageData.reactions, Array<ChatReactionsData.ReactionData>::class.java)
        reactions?.forEach { reaction ->
            val reactionFrequencyView = createReactionView(
                reaction = reaction,
                currentUserId = currentUserId,
                selectionMode = getSelectionMode,
                click = { reactionEmoji ->
                    chatMessageListener.onChatMessageReacted(messageData, reactionEmoji)
                }
            )
            binding.reactionsFlexbox.addView(reactionFrequencyView)
        }
        // The add-emoji button appears only when there is at least one reaction and selectionMode
        // is 1.
        if (!reactions.isNullOrEmpty() && getSelectionMode == 1) {
            val emojiAddButton = createEmojiAddButton(chatMessageListener, messageData)
            binding.reactionsFlexbox.addView(emojiAddButton)
        }
    }

    private fun setUpListeners(
        chatMessageListener: ChatAdapter.ChatListener,
        messageData: MessageData,
        selectionMode : Int
    ) {
        binding.apply {
            root.setOnLongClickListener {
                onMessageLongClicked(
                    selectionMode,
                    chatMessageListener,
                    messageData,
                    this@ChatMessageViewHolder,
                    it
                )
            }
            // The name and the avatar both end in onUserProfileClicked, so they behave the same.
            userNameText.setOnClickListener {
                onAvatarClicked(
                    chatMessageListener,
                    messageData,
                    it
                )
            }
            profileImage.setOnClickListener {
                onNameClicked(
                    chatMessageListener,
                    messageData,
                    it
                )
            }
            // A long press on the rendered content is passed on to the root, so it opens the same
            // action menu as a long press on the row.
            chatDraftContainer.setOnLongClickListener { onContainerLongClicked(this@ChatMessageViewHolder,it) }
            partialChatDisclaimerCard.root.setOnClickListener { onDisclaimerClicked(chatMessageListener, it) }
        }
    }

    private fun onContainerLongClicked(holder: ChatMessageViewHolder, view: View) = holder.binding.run { root.performLongClick() }

    /**
     * The action menu opens only when selectionMode is 1. The method returns true in every case,
     * so the long press is always consumed. The position is read when the press happens.
     */
    private fun onMessageLongClicked(selectionMode: Int, chatMessageListener: ChatAdapter.ChatListener, messageData: MessageData, holder: ChatMessageViewHolder, view: View): Boolean {
        if (selectionMode == 1) {
            chatMessageListener.onChatMessageClicked(
                messageData,
                holder.adapterPosition,
                ChatBottomSheetFragment.ChatBottomSheetScreens.CHAT_ACTION_MENU
            )
        }
        return true
    }

    private fun createEmojiAddButton(
        chatMessageListener: ChatAdapter.ChatListener,
        messageData: MessageData
    ): TextView {
        val context = binding.root.context
        return TextView(context).apply {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_add_emoji)
            // The icon is wrapped before tinting so the primary tint does not change the shared
            // drawable; a missing drawable just leaves the button without an icon.
            val tintedDrawable = drawable?.let {
                val wrapped = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, R.color.color_tint_primary))
                wrapped
            }
            setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
            background = ContextCompat.getDrawable(context, R.drawable.rounded_light_grey_bg)
            setPadding(spacingSix, spacingSix, spacingSix, spacingSix)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Chips and the add button use the same end and bottom margins, so they space
                // evenly in the flexbox.
                setMargins(0, 0, spacingHalf, spacingFour)
            }
            gravity = Gravity.CENTER
            setOnClickListener { onEmojiAddClicked(chatMessageListener, messageData, this@ChatMessageViewHolder, it) }
        }
    }

    private fun onEmojiAddClicked(chatMessageListener: ChatAdapter.ChatListener, messageData: MessageData, holder: ChatMessageViewHolder, view: View) =
        chatMessageListener.onChatMessageClicked(messageData, holder.adapterPosition, ChatBottomSheetFragment.ChatBottomSheetScreens.EMOJI_MENU_SCREEN)

    private fun createReactionView(
        reaction: ChatReactionsData.ReactionData,
        currentUserId: Int,
        selectionMode: Int,
        click: (data: String) -> Unit
    ): TextView {
        val context = binding.root.context
        return TextView(context).apply {
            // The tag keeps the raw emoji value so a click can pass it back unchanged; the
            // displayed text is the decoded form.
            tag = reaction.emoji
            val spannable = SpannableStringBuilder().apply {
                append(reaction.emoji.hexToString())
                // The count is appended in the secondary colour only when it is above zero. With a
                // count of 3 the chip reads the emoji followed by " 3".
                if (reaction.count.toInt() > 0) {
                    appendWithSpans(
                        " ${reaction.count}",
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_secondary))
                    )
                }
            }
            // Being selected drives the selector background, marking chips the current user has
            // reacted with.
            isSelected = currentUserId in reaction.reactorIds
            text = spannable
            setTextColor(ContextCompat.getColor(context, R.color.black))
            background = ContextCompat.getDrawable(context, R.drawable.selector_chat_reaction)
            setPadding(spacingSix, spacingSix, spacingSix, spacingSix)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, spacingHalf, spacingFour)
            }
            setOnClickListener { onReactionClicked(selectionMode, click, it) }
        }
    }

    /**
     * A reaction tap is passed on only when selectionMode is 1; otherwise it is ignored.
     */
    private fun onReactionClicked(selectionMode: Int, click: (data: String) -> Unit, view: View) {
        if (selectionMode == 1){
            click(view.tag.toString())
        }
    }

    private fun onDisclaimerClicked(chatMessageListener: ChatAdapter.ChatListener, view: View) = chatMessageListener.onChatDisclaimerClick()

    private fun onAvatarClicked(chatMessageListener: ChatAdapter.ChatListener, messageData: MessageData, view: View) = chatMessageListener.onUserProfileClicked(messageData)

    private fun onNameClicked(chatMessageListener: ChatAdapter.ChatListener, messageData: MessageData, view: View) = chatMessageListener.onUserProfileClicked(messageData)
}
