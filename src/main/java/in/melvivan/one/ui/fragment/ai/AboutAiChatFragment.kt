/*
 * Shows examples of what the AI chat can and cannot answer. After onCreate runs inject,
 * onViewCreated sets the toolbar as the action bar, starts collecting the view model's examples
 * and asks the view model to fetch them. The first example set fills the "can answer" group and
 * the second fills the "cannot answer" group. Each group is made visible only when its item list
 * is non-empty. The questions are drawn as TextViews separated by one-dp divider views, all built
 * in code.
 */
package `in`.melvivan.one.ui.fragment.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentAboutAiChatBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ai.AboutAiChatViewModel
import kotlinx.coroutines.flow.collectLatest

class AboutAiChatFragment : BaseFragment(), IFragment {
    /**
     * Created on first use, which is in onViewCreated, so the provider is built only after
     * onCreate has run inject.
     */
    private val mViewModel: AboutAiChatViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(AboutAiChatViewModel::class.java)
    }
    private var mBinding: FragmentAboutAiChatBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentAboutAiChatBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleMenu()
        handleObservers()
        mViewModel.fetchExamples()
    }

    private fun handleObservers() {
        // Captures the binding that exists now, and the coroutine runs in the view lifecycle
        // scope, so it is cancelled when the view is destroyed.
        mBinding?.let { binding ->
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // collectLatest drops work on an older list when a newer one arrives, and
                // addQuestions clears each container before refilling it, so each emission
                // replaces the rows instead of adding to them.
                mViewModel.examples.collectLatest { exampleList ->
                    exampleList.firstOrNull()?.let { aiChatExampleModel ->
                        aiChatExampleModel.items?.let {
                            if (it.isNotEmpty()) {
                                binding.groupCanAnswer.visibility = View.VISIBLE
                                addQuestions(aiChatExampleModel.items, binding.linearLayoutCanAnswer)
                            }
                        }
                    }
                    exampleList.getOrNull(1)?.let { aiChatExampleModel ->
                        aiChatExampleModel.items?.let {
                            if (it.isNotEmpty()) {
                                binding.groupCannotAnswer.visibility = View.VISIBLE
                                addQuestions(aiChatExampleModel.items, binding.linearLayoutCannotAnswer)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleMenu() {
        getAttachedFragmentActivity {
            this@AboutAiChatFragment.setSupportActionBar(mBinding?.toolbar)
        }
    }

    private fun addQuestions(questions: List<String>?, parentLayout: LinearLayout) {
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        parentLayout.removeAllViews()
        questions?.forEachIndexed { index, question ->
            parentLayout.addView(
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Uses the twelve spacing above and below each question, with no side padding.
                    setPadding(
                        0,
                        this.resources.getDimensionPixelSize(R.dimen.general_spacing_twelve),
                        0,
                        this.resources.getDimensionPixelSize(R.dimen.general_spacing_twelve)
                    )
                    this.setTextAppearanceCompat(R.style.TextAppearance_Body_Regular)
                    text = question
                }
            )
            // A divider follows every question except the last. With three questions, dividers
            // come after indices 0 and 1, giving five children.
            if (index != questions.size - 1) {
                parentLayout.addView(
                    View(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            this.resources.getDimensionPixelSize(R.dimen.dimen_1dp)
                        )
                        setBackgroundColor(this.getColorFromView(R.color.color_tint_border_data_views))
                    }
                )
            }
        }
    }

    /**
     * There is nothing to release here, and the title comes from the toolbar set in handleMenu
     * rather than from setTitle.
     */
    override fun dispose() { }

    override fun getFragmentName(): String = AboutAiChatFragment::class.java.simpleName

    override fun setTitle() { }

    companion object {
        @JvmStatic
        fun newInstance() = AboutAiChatFragment()
    }
}
