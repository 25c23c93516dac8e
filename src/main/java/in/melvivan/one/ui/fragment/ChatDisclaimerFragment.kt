/*
 * Shows a one-screen disclaimer whose okay button runs the callback given to setCallback. The
 * binding lives only between onCreateView and onDestroyView, and the callback lives only in its
 * field, so it is lost if the framework re-creates the fragment.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChatDisclaimerBinding
import `in`.melvivan.one.ui.BaseFragment

class ChatDisclaimerFragment: BaseFragment() {
    private var callback: (() -> Unit)? = null
    private var binding: ChatDisclaimerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChatDisclaimerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback field is read when the button is tapped, so setCallback may be called
        // before or after the view is built.
        binding?.okayButton?.setOnClickListener {
            callback?.invoke()
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment itself
        // stays alive.
        binding = null
    }

    companion object {
        fun newInstance(): ChatDisclaimerFragment {
            return ChatDisclaimerFragment()
        }
    }
}
