/*
 * Builds a list of suggested questions from the fragment's arguments and turns each one into a
 * tappable row that logs an analytics event and opens the AI chat screen with that question.
 * newInstance packs the title, question list, source and optional post and publisher ids into the
 * arguments. onCreateView inflates and stores the binding, and onViewCreated then logs the screen
 * event and builds the rows. The binding is lateinit, so setUpQuestions can only run after
 * onCreateView has assigned it. The same fixed origin string is both the screen event name and the
 * chat screen's source.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.AiQuestionsBinding
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.getDimensionPixelSize2
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.setCompoundDrawablesIntrinsic
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens

class AiQuestionFragment : BaseFragment() {

    private lateinit var binding: AiQuestionsBinding

    private val origin: String
        get() = "sv_deep_dive_news_suggestions"

    /**
     * Rows are added in list order to rootLayout, with a divider after every question but the
     * last. For three questions the loop adds question 0, divider, question 1, divider, question
     * 2, which is five child views.
     */
    private fun setUpQuestions() {
        binding.apply {
            // With no arguments nothing is set. A missing question list becomes an empty list, so
            // the title is still shown but no rows are added.
            arguments?.let { args ->
                (args.getStringArrayList(RELATED_QUESTIONS_KEY) ?: ArrayList()).also { questions ->
                    questionTitle.text = args.getString(TITLE_KEY, "")
                    // postId is read once here and passed to the chat screen as is, null included.
                    // The click analytics below re-read it from the arguments and replace null
                    // with 0.
                    val postId = args.getIntOrNull(POST_ID_KEY)
                    questions.forEachIndexed { index, string ->
                        rootLayout.addView(TextView(root.context).apply {
                            text = string
                            compoundDrawablePadding = getDimensionPixelSize2(R.dimen.general_spacing_twelve)
                            // The explicit line height is applied only on API 28 and above, where
                            // TextView.setLineHeight exists.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                lineHeight = resources.getDimension(R.dimen.dimen_20dp).toInt()
                            }
                            setTextAppearanceCompat(R.style.TextAppearance_Caption)
                            setCompoundDrawablesIntrinsic(R.drawable.ic_right_chevron_arrow)
                            // Each click first logs the event to both trackers with one shared
                            // bundle, then starts the chat screen seeded with the tapped question.
                            // The index and text are captured per row, so tapping the second row
                            // logs q_index 1.
                            setOnClickListener {
                                val bundle = Bundle().apply {
                                    putString("source", arguments?.getString(SOURCE_KEY))
                                    // Missing ids are logged as 0, so absent and zero ids look the
                                    // same in analytics.
                                    putInt("pub_id", arguments?.getIntOrNull(PUB_ID_KEY) ?: 0)
                                    putInt("post_id", arguments?.getIntOrNull(POST_ID_KEY) ?: 0)
                                    putInt("q_index", index)
                                    putString("question", string)
                                }
                                mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle(
                                    "deep_dive_news_suggestions_click",
                                    bundle
                                ), AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                                    "deep_dive_news_suggestions_click",
                                    bundle
                                ))
                                // Inside this block, this is the context handed to
                                // buildIntentWithToolbar for the chat screen.
                                getAttachedFragmentContext {
                                    startActivity(
                                        ContainerActivity.buildIntentWithToolbar(
                                            this,
                                            ContainerActivityScreens.ContainerAiChatFragment(
                                                source = origin,
                                                message = string,
                                                postId = postId
                                            )
                                        )
                                    )
                                }
                            }
                        })
                        // Divider between consecutive questions
                        if (index < questions.size - 1) {
                            // The divider is 1dp tall and spans the full width, with a
                            // general_spacing_twelve margin above and below.
                            rootLayout.addView(View(root.context).apply {
                                layoutParams = ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    resources.getDimensionPixelSize(R.dimen.dimen_1dp)
                                ).apply {
                                    setMargins(
                                        0,
                                        getDimensionPixelSize2(R.dimen.general_spacing_twelve),
                                        0,
                                        getDimensionPixelSize2(R.dimen.general_spacing_twelve)
                                    )
                                }
                                setBackgroundColor(getColorFromView(R.color.color_tint_border_data_views))
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * The screen view is logged under the origin name to both trackers. Its bundle carries the
     * same source and ids as the click events but no question fields.
     */
    private fun sendScreenEvent() {
        val bundle = Bundle().apply {
            putString("source", arguments?.getString(SOURCE_KEY))
            putInt("pub_id", arguments?.getIntOrNull(PUB_ID_KEY) ?: 0)
            putInt("post_id", arguments?.getIntOrNull(POST_ID_KEY) ?: 0)
        }
        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle(
            origin,
            bundle
        ), AnalyticsData.AmplitudeEvent.ofNameAndBundle(origin, bundle))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AiQuestionsBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    /**
     * The screen event is sent before the rows are built. It fires on every view creation,
     * including when the view is recreated after coming back from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendScreenEvent()
        setUpQuestions()
    }

    companion object {
        private val TITLE_KEY = "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment.TITLE"
        private val RELATED_QUESTIONS_KEY = "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment.RELATED_QUESTIONS"
        private val SOURCE_KEY = "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment.SOURCE"
        private val POST_ID_KEY = "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment.POST_ID"
        private val PUB_ID_KEY = "`in`.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment.PUB_ID"

        /**
         * relatedQuestions is copied into an ArrayList because Bundle.putStringArrayList takes an
         * ArrayList. The ids go through putIntOrNull and are read back with getIntOrNull.
         */
        fun newInstance(title: String, relatedQuestions: List<String>, source: String, postId: Int?, pubId: Int?) = AiQuestionFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putStringArrayList(RELATED_QUESTIONS_KEY, ArrayList(relatedQuestions))
                putString(SOURCE_KEY, source)
                putIntOrNull(POST_ID_KEY, postId)
                putIntOrNull(PUB_ID_KEY, pubId)
            }
        }
    }
}
