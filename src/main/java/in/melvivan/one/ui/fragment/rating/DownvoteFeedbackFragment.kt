/*
 * Collects written feedback for a downvote and passes the text to a `SelectionListener` once the
 * trimmed input reaches `minChars` characters. `create` stores the post type in the arguments, and
 * `handleView` reads it to pick the header and body strings. `handleView` also wires the help
 * link, the submit button and a text watcher. Both the watcher and `submitFeedback` go through
 * `applyStateStyles`, so the button and counter look the same whether the user is typing or taps
 * submit too early. The listener has to be set through `setOnDownVoteInfoReceived`, or a valid
 * submission reaches no one.
 */
package `in`.melvivan.one.ui.fragment.rating

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.DownvoteInfoBinding
import browser.UrlOpener
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.SelectionListener

class DownvoteFeedbackFragment :
    BaseFragment() {

    lateinit var binding: DownvoteInfoBinding
    /**
     * Minimum trimmed length. For example, "  hello  " counts as 5, so 30 non-edge characters are
     * needed no matter how much surrounding whitespace is typed.
     */
    private val minChars = 30
    private var listener: SelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownvoteInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleView()
    }

    private fun handleView() {
        binding.submitButton.setOnClickListener { submitFeedback(binding, it) }

        binding.editTextFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Recomputed on every edit. For example, 25 trimmed characters give `valid` =
                    // false and a counter showing 25 against 30.
                    val length = s.trim().length
                    val valid = length >= minChars
                    applyStateStyles(length, valid)
                }
            }
        })

        binding.questionText.setOnClickListener {
                UrlOpener.open(binding.root.context, Uri.parse("https://help.example/understanding-downvotes"
                ))
        }

        // The type is present only when the fragment was built through `create`. Missing arguments
        // give null, which falls through to the comment strings, as does any value other than 1.
        val type = arguments?.getInt(ARGS_POST_TYPE)
        if (type == 1) {
            binding.questionText.text = getString(R.string.down_vote_info_header)
            binding.descriptionText.text = getString(R.string.down_vote_info_body)
        } else {
            binding.questionText.text = getString(R.string.down_vote_info_header_comment)
            binding.descriptionText.text = getString(R.string.down_vote_info_body_comment)
        }
    }

    private fun applyStateStyles(count: Int, valid: Boolean) {
        // With no attached context nothing is restyled, and that includes the counter text.
        context?.let { c ->

            if (valid) {
                binding.submitButton.backgroundTintList =
                    ContextCompat.getColorStateList(c, R.color.color_accent)
                binding.submitButton.setTextColor(binding.getColorFromBinding(R.color.white))

                binding.charLimitText.setTextColor(
                    binding.getColorFromBinding(
                        R.color.color_tint_active
                    )
                )
            } else {
                binding.submitButton.backgroundTintList =
                    ContextCompat.getColorStateList(
                        c,
                        R.color.color_bg_disabled_button
                    )
                binding.submitButton.setTextColor(binding.getColorFromBinding(R.color.color_primary))

                binding.charLimitText.setTextColor(
                    binding.getColorFromBinding(
                        R.color.color_tint_inactive
                    )
                )
            }

            // The label receives the current trimmed count and the minimum as its two format
            // arguments.
            binding.charLimitText.text = getString(R.string.label_min_char_enroll_club, count, minChars)
        }
    }

    private fun submitFeedback(binding: DownvoteInfoBinding, view: View) {
        binding.editTextFeedback.apply {
            text?.trim()?.let { t ->
                if (t.length < minChars) {
                    applyStateStyles(t.length, false)
                    return
                } else {
                    // The listener receives the field's full current text, not the trimmed copy
                    // measured above.
                    listener?.onValueSelected(text.toString())

                    return@let
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The same key is written by `create` and read in `handleView`.
         */
        private const val ARGS_POST_TYPE = "`in`.melvivan.one.ui.fragment.rating.ARGS_POST_TYPE"

        fun create(postType: Int): DownvoteFeedbackFragment {

            val args = Bundle()
            args.putInt(ARGS_POST_TYPE, postType)

            return DownvoteFeedbackFragment().apply {
                this.arguments = args
            }
        }

    }

    fun setOnDownVoteInfoReceived(onDownVoteInfoReceived: SelectionListener) {
        this.listener = onDownVoteInfoReceived
    }
}
