package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LottieIntroBinding
import `in`.melvivan.one.ui.BaseFragment

/**
 * Title, subtitle, animation resource and action come in through the constructor, not through a
 * Bundle of arguments.
 */
class TitledActionFragment(
    private val title: String,
    private val subTitle: String,
    private val anim: Int,
    private val mActionCallback: () -> Unit,
): BaseFragment() {
    private var binding: LottieIntroBinding? = null

    private fun renderViews() {
        binding?.apply {
            textHeading1.text = title
            textHeading2.text = subTitle
            lottieEmoji.setAnimation(anim)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent container, so the root is not attached here.
        binding = LottieIntroBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read the binding through a safe call and do nothing while it is null.
        renderViews()
        handleViewClicks()
    }

    private fun handleViewClicks() {
        binding?.apply {
            // buttonGotIt is nullable in the binding, which means some layout variants may lack
            // it. In that case no click is wired.
            buttonGotIt?.setOnClickListener {
                mActionCallback.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
