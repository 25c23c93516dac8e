/*
 * Lists the starting screens AiBottomSheet can open. It is Parcelable so it can travel in the
 * sheet's arguments, and each subclass carries that child's inputs.
 */
package `in`.melvivan.one.ui.fragment.ai.bottom_sheet

import android.os.Parcelable
import `in`.melvivan.data.api.model.AiChatMessageData
import kotlinx.parcelize.Parcelize

sealed class AiBottomSheetScreen : Parcelable {
    @Parcelize
    data class AiChatFeedback(
        val aiMessageChatResponseData: AiChatMessageData.RecyclerMessageData,
    ) : AiBottomSheetScreen()

    @Parcelize
    data class AiMessageBar(val hintMessage: String?, val initMessage: String?) :
        AiBottomSheetScreen()
}
