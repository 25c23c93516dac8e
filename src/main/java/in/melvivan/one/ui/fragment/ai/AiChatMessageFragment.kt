package `in`.melvivan.one.ui.fragment.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentAiChatMessageBarBinding
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.component.ImeBackListener
import `in`.melvivan.one.ui.fragment.ai.bottom_sheet.BottomSheetAction
import `in`.melvivan.one.ui.fragment.ai.bottom_sheet.DismissibleBottomSheetAction

class AiChatMessageFragment : BaseFragment() {

    companion object Factory {

        private val EXTRA_INIT_MESSAGE =
            "`in`.melvivan.one.ui.fragment.ai.AiChatMessageFragment.EXTRA_INIT_MESSAGE"

        private val EXTRA_HINT_MESSAGE =
            "`in`.melvivan.one.ui.fragment.ai.AiChatMessageFragment.EXTRA_HINT_MESSAGE"

        /**
         * Either value may be null. onViewCreated then leaves the field's own hint or text in
         * place.
         */
        fun newInstance(hintMessage: String?, initMessage: String?): AiChatMessageFragment {

            val aiChatMessage = AiChatMessageFragment()

            val arguments = Bundle()

            arguments.putStringOrNull(EXTRA_HINT_MESSAGE, hintMessage)
            arguments.putStringOrNull(EXTRA_INIT_MESSAGE, initMessage)

            aiChatMessage.arguments = arguments

            return aiChatMessage
        }

    }

    private var binding: FragmentAiChatMessageBarBinding? = null
    private var aiChatMessageListener: ((BottomSheetAction) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAiChatMessageBarBinding.inflate(layoutInflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            val aiChatMessage = binding.editTextMessageBar

            // The hint and the initial text are each applied only when present in the arguments.
            arguments?.let { arguments ->

                arguments.getStringOrNull(EXTRA_HINT_MESSAGE)?.let { hintMessage ->
                    aiChatMessage.hint = hintMessage
                }

                arguments.getStringOrNull(EXTRA_INIT_MESSAGE)?.let { initMessage ->
                    aiChatMessage.setText(initMessage)
                }
            }

            // Focus goes to the message field each time the view is created.
            aiChatMessage.requestFocus()

            // A back event from the input method dismisses the sheet. The text passed with it is
            // ignored here.
            aiChatMessage.setOnEditTextImeBackListener(object : ImeBackListener {
                override fun onImeBack(text: String) {

                    aiChatMessageListener?.invoke(DismissibleBottomSheetAction.Dismiss)
                }

            })
        }

        handleListeners()
    }


    private fun handleListeners() {
        binding?.let { binding ->
            binding.imageSend.setOnClickListener { view ->
                onSendClicked(binding, view)
            }
        }
    }

    /**
     * Handles the click event for the "Send" button in the AI chat interface.
     *
     * When the "Send" button is clicked, this method triggers the `SendMessageAction` event
     * to notify the listener (bottom sheet) and passes the user's trimmed input, which is retrieved
     * from the `editTextMessageBar` view.
     *
     * @param viewBinding - The binding holding the message bar.
     * @param view - The view that was clicked, which is the "Send" button in this case.
     */
    private fun onSendClicked(viewBinding: FragmentAiChatMessageBarBinding, view: View) {
        // Whitespace-only input is sent as an empty string.
        aiChatMessageListener?.invoke( SendMessageAction(viewBinding.editTextMessageBar.text.toString().trim()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, even after Send, so the listener may get a SendMessageAction
        // and then a UserTextAction. binding is never cleared, so the last text is still read.
        // With no binding, "" is sent.
        aiChatMessageListener?.invoke(UserTextAction(binding?.editTextMessageBar?.text?.toString()?.trim() ?: ""))
    }


    fun setAiChatMessageListener(aiChatMessageListener: ((BottomSheetAction) -> Unit)) {
        this.aiChatMessageListener = aiChatMessageListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
