/*
 * Shows an introduction screen whose only interactive element, the Try Now button, forwards
 * AiAudioEducationActions.TRY_NOW to a callback set by the host. The fragment-manager hooks return
 * a fixed name and do nothing for the title or for disposal.
 */
package `in`.melvivan.one.ui.fragment.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AiAudioTranscribeIntroBinding
import `in`.melvivan.one.ui.AiAudioEducationActions
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment

class EducationAiAudioTranscribeFragment : BaseFragment(), IFragment {

    companion object {

        @JvmStatic
        fun create(): EducationAiAudioTranscribeFragment {
            return EducationAiAudioTranscribeFragment()
        }

    }

    // Views
    private var mBinding: AiAudioTranscribeIntroBinding? = null

    // Callback

    private var mAiAudioEducationActionCallback: ((action: AiAudioEducationActions) -> Unit)? = null

    /**
     * Must be called before the user taps Try Now, because with no callback set the tap is
     * ignored.
     */
    fun setAiAudioEducationActionCallback(educationActionCallback: ((action: AiAudioEducationActions) -> Unit)) {
        this.mAiAudioEducationActionCallback = educationActionCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the framework adds the returned view to the container
        // itself.
        mBinding = AiAudioTranscribeIntroBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleListeners()
    }


    private fun handleListeners() {
        mBinding?.apply {

            tryNowButton.setOnClickListener {
                mAiAudioEducationActionCallback?.invoke(AiAudioEducationActions.TRY_NOW)
            }
        }
    }

    /**
     * A literal, so renaming the class does not change the reported name.
     */
    override fun getFragmentName(): String {
        return "EducationAiAudioTranscribeFragment"
    }


    override fun setTitle() {}

    override fun dispose() {
    }
}
