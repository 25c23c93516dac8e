/*
 * Shows a title, a subtitle and a Lottie animation above one button that runs the action. The
 * texts and the animation id are read from the arguments each time renderViews runs. onViewCreated
 * renders them first and then wires the button.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LottieIntroBinding
import `in`.melvivan.one.ui.BaseFragment

/**
 * Title, subtitle, animation resource and action come in through the constructor. The first three
 * are kept in the arguments, which the framework gives back to the fragment it re-creates through
 * the no-argument constructor; the action is not, so a re-created fragment's button does nothing.
 */
class TitledActionFragment(): BaseFragment() {
    /**
     * Defaults to a no-op, so tapping the button on a fragment built through the empty constructor
     * does nothing instead of failing.
     */
    private var mActionCallback: () -> Unit = {}

    constructor(title: String, subTitle: String, anim: Int, mActionCallback: () -> Unit) : this() {
        arguments = Bundle().apply {
            putString(EXTRA_TITLE, title)
            putString(EXTRA_SUB_TITLE, subTitle)
            putInt(EXTRA_ANIM, anim)
        }
        this.mActionCallback = mActionCallback
    }

    /**
     * These getters read the arguments on every access, and requireArguments throws if the
     * fragment was built with the empty constructor and never given arguments.
     */
    private val title get() = requireArguments().getString(EXTRA_TITLE)
    private val subTitle get() = requireArguments().getString(EXTRA_SUB_TITLE)
    /**
     * getInt returns 0 when the key is missing.
     */
    private val anim get() = requireArguments().getInt(EXTRA_ANIM)
    private var binding: LottieIntroBinding? = null

    private fun renderViews() {
        binding?.apply {
            textHeading1.text = title
            textHeading2.text = subTitle
            lottieEmoji.setAnimation(anim)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the root's XML layout parameters are not applied
        // against a parent.
        binding = LottieIntroBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderViews()
        handleViewClicks()
    }

    private fun handleViewClicks() {
        binding?.apply {
            // buttonGotIt is nullable in the binding, which view binding does when the view is
            // absent from some layout variants.
            buttonGotIt?.setOnClickListener {
                mActionCallback.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val EXTRA_TITLE = "in.melvivan.one.ui.fragment.TitledActionFragment.EXTRA_TITLE"
        private const val EXTRA_SUB_TITLE = "in.melvivan.one.ui.fragment.TitledActionFragment.EXTRA_SUB_TITLE"
        private const val EXTRA_ANIM = "in.melvivan.one.ui.fragment.TitledActionFragment.EXTRA_ANIM"
    }
}
