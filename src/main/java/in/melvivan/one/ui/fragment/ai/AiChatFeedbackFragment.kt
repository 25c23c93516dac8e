/*
 * Shows a feedback form of selectable chips plus a free-text field, and reports the user's choice
 * to a single listener as bottom-sheet actions. newInstance stores the message being rated in the
 * arguments. onCreateView inflates the binding, and onViewCreated then wires chip clicks, the
 * Submit and Cancel buttons and a text watcher, all reading that binding. Chip clicks and typing
 * both recompute whether Submit is enabled. Submit sends SubmitData and Cancel sends Dismiss; the
 * fragment never closes itself, so the listener decides what follows.
 */
package `in`.melvivan.one.ui.fragment.ai

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.binding.AiChatFeedbackBinding
import `in`.melvivan.data.api.model.AiChatMessageData.RecyclerMessageData
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.ai.bottom_sheet.BottomSheetAction
import `in`.melvivan.one.ui.fragment.ai.bottom_sheet.DismissibleBottomSheetAction

class AiChatFeedbackFragment : BaseFragment() {

    companion object Factory {

        /**
         * Bundle key under which newInstance stores the message and submitFeedback reads it back,
         * so both must use this same constant.
         */
        private const val AI_MESSAGE_CHAT_RESPONSE_DATA =
            "'in`.melvivan.one.ui.fragment.ai.AiChatFeedBackFragment.AI_MESSAGE_CHAT_RESPONSE_DATA"

        fun newInstance(aiMessageChatResponseData: RecyclerMessageData): AiChatFeedbackFragment {

            val fragment = AiChatFeedbackFragment()

            val arguments = Bundle().apply {
                putParcelable(AI_MESSAGE_CHAT_RESPONSE_DATA, aiMessageChatResponseData)
            }
            fragment.arguments = arguments

            return fragment
        }
    }

    private var binding: AiChatFeedbackBinding? = null
    /**
     * Held only in this field, so actions raised before setAiChatFeedbackListener is called, or
     * after the framework recreates the fragment, are dropped.
     */
    private var aiChatFeedbackListener: ((BottomSheetAction) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AiChatFeedbackBinding.inflate(layoutInflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleViews()
        handleListeners()
        handleObservers()
    }

    private fun handleViews() {
        handleChipListeners()
    }

    private fun handleChipListeners() {

        binding?.apply {
            for (chip in containerFilterChips.children) {
                chip.setOnClickListener(::onChipClicked)
            }
        }
    }

    private fun onChipClicked(view: View) {
        updateSubmitButtonState()
    }

    private fun handleListeners() {
        binding?.let {
            it.buttonSubmit.setOnClickListener { view -> submitFeedback(it, view) }
            it.buttonCancel.setOnClickListener(::notifyFeedbackCancelled)
        }
    }

    private fun notifyFeedbackCancelled(view: View) {
        aiChatFeedbackListener?.invoke(DismissibleBottomSheetAction.Dismiss)
    }

    private fun submitFeedback(binding: AiChatFeedbackBinding, view: View) {

        // The list holds one tag string per checked chip, followed always by the free text, even
        // when that text is empty. For example, two checked chips and no text give three entries,
        // the last being an empty string.
        val selectedChipIds = binding.containerFilterChips.checkedChipIds

        val feedback = selectedChipIds.map { chipId ->
            binding.root.findViewById<View>(chipId).tag.toString()
        }.toMutableList()

        feedback.add(binding.editTextFeedback.text.toString())

        // If the arguments lack the message, nothing is sent and the tap has no visible effect.
        arguments?.getParcelable<RecyclerMessageData>(AI_MESSAGE_CHAT_RESPONSE_DATA)
            ?.let { aiMessageChatResponseData ->

                aiChatFeedbackListener?.invoke(
                    AiChatFeedbackAction.SubmitData(
                        feedback = feedback, aiMessageChatResponseData = aiMessageChatResponseData
                    )
                )
            }
    }

    private fun handleObservers() {
        binding?.let { binding ->
            binding.editTextFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onFeedbackTextChanged()
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        }
    }

    private fun onFeedbackTextChanged() {
        updateSubmitButtonState()
    }

    private fun updateSubmitButtonState() {
        binding?.apply {
            // Submit is enabled when at least one chip is checked or the text is non-empty, so no
            // chips and empty text disables it.
            buttonSubmit.isEnabled =
                containerFilterChips.checkedChipIds.isEmpty()
                        .not() || editTextFeedback.text?.isNotEmpty() == true
        }
    }

    fun setAiChatFeedbackListener(aiChatFeedbackListener: ((BottomSheetAction) -> Unit)) {
        this.aiChatFeedbackListener = aiChatFeedbackListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after destruction, which turns every later
        // binding?. call into a no-op.
        binding = null
    }


}
