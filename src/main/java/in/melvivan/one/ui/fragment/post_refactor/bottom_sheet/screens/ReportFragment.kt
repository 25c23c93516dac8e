/*
 * Shows a report form for one post inside a bottom sheet and passes the outcome to its owner
 * through a callback. onCreate injects dependencies and reads the post from the arguments.
 * onViewCreated then fills in a quote of the post, a rules link and a reason spinner whose
 * positions map back to numeric reason codes. Submit sends a SubmitReportWithComment with the
 * chosen code and the trimmed comment, but only after the reason hint has been tapped; cancel
 * sends a CancelEvent. The owner calls showReportSuccess to swap in the completion view, and a
 * main-thread handler then sends CancelEvent three seconds later unless the view is destroyed
 * first.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.binding.ReportBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PostSheetIntent
import `in`.melvivan.one.util.ViewHelper
import logging.Logger
import com.klinker.android.link_builder.LinkBuilder

class ReportFragment : BaseFragment() {

    private var binding: ReportBinding? = null

    private var postData: PostData? = null

    /**
     * Receives the cancel and submit events; both click handlers call it through a safe call, so
     * nothing is sent before setReportActionCallback is called.
     */
    private var reportActionCallback: ((BottomSheetItem) -> Unit)? = null

    /**
     * Bound to the main looper so the delayed close in showReportSuccess runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        arguments?.let {
            postData = it.getParcelable(EXTRA_POST_DATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Drops the pending delayed CancelEvent, so it cannot reach the callback after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateReportForm()
    }

    private fun populateReportForm() {
        // Without a view or a post the form stays empty and none of the buttons gets a listener.
        val binding = binding ?: return
        val postData = postData ?: return

        // Reason code sent on submit; it starts at 1 and is overwritten by the spinner listener
        // with the map key at the chosen position.
        var reasonType = 1

        val quoteBinding = binding.postQuoteBinding
        quoteBinding.titleText.setText(postData.authorName())
        // A post with an empty description shows a fixed image-or-video label instead.
        quoteBinding.descriptionText.setText(
            if (!TextUtils.isEmpty(postData.description())) postData.description() else getString(
                R.string.label_image_or_video
            )
        )

        // The thumbnail view is shown and loaded only when a thumbnail URL exists; otherwise it is
        // removed from the layout.
        if (!TextUtils.isEmpty(postData.thumbUrl())) {
            quoteBinding.thumbImage.visibility = View.VISIBLE
            Glide.with(this)
                .load(postData.thumbUrl())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(quoteBinding.thumbImage)
        } else {
            quoteBinding.thumbImage.visibility = View.GONE
        }

        LinkBuilder.on(binding.textReportInfo)
            .addLink(
                ViewHelper.getBuilderLink(
                    context,
                    getString(R.string.label_click_abuse),
                    "https://app.example/s/community",
                    R.style.TextAppearance_Body_Accent
                )
            )
            .build()

        // The insertion order of this LinkedHashMap sets the spinner order: for pubType 5 the keys
        // run 10, 1, 2, 4, 3, 9, and otherwise 1, 2, 4, 3, 9, so the listed order is not numeric.
        val reasonsMap = linkedMapOf<Int, String>().apply {
            if (postData.pubType() == 5) {
                this[10] = getString(R.string.label_break_club_rules)
            }

            this[1] = getString(R.string.label_commercial_spam)
            this[2] = getString(R.string.label_irrelevant_tags)
            this[4] =
                getString(R.string.label_copyright_violation)
            this[3] = getString(R.string.label_abusive)
            this[9] = getString(R.string.label_other)
        }

        // Becomes true only when the hint text is tapped; until then submit only shows a toast,
        // even if the spinner has reported a selection.
        var spinnerSelected = false

        class ReasonSelectedListener(private val reportMap: LinkedHashMap<Int, String>) :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
                Logger.log("Selected position - %d", position)
                // Positions line up with keys because the adapter lists the map's values in the
                // same order. For example, without pubType 5 position 2 picks key 4, and with it
                // position 0 picks key 10.
                reasonType = ArrayList(reportMap.keys)[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.reasonSpinner.adapter = ArrayAdapter(
            requireActivity(),
            R.layout.support_simple_spinner_dropdown_item,
            ArrayList(reasonsMap.values)
        )
        binding.reasonSpinner.onItemSelectedListener = ReasonSelectedListener(reasonsMap)

        // The hint text stands in for the spinner until it is tapped; the tap hides the hint,
        // opens the spinner's dropdown and makes the spinner visible.
        binding.spinnerHintText.setOnClickListener { v ->
            v.visibility = View.GONE
            binding.reasonSpinner.performClick()
            binding.reasonSpinner.visibility = View.VISIBLE
            spinnerSelected = true
        }

        binding.cancelButton.setOnClickListener {
            mUIHelper.hideKeyboard(binding.commentEditText)
            reportActionCallback?.invoke(BottomSheetEvent.CancelEvent)
        }

        binding.submitButton.setOnClickListener {
            if (spinnerSelected) {
                reportActionCallback?.let { callback ->
                    val comment = binding.commentEditText.text.toString().trim { it <= ' ' }
                    callback.invoke(
                        PostSheetIntent.SubmitReportWithComment(
                            reason = reasonType,
                            comment = comment
                        )
                    )
                }
            } else {
                mToastHandler.showToast(getString(R.string.toast_select_reason_for_report_post))
            }
        }
    }

    /**
     * Replaces the form and its buttons with the completion view, then closes the sheet with a
     * CancelEvent after 3000 ms.
     */
    fun showReportSuccess() {
        binding?.let { binding ->
            binding.reportCompleteBinding.root.visibility = View.VISIBLE
            binding.abuseReportContainer.visibility = View.GONE
            binding.dialogActionContainer.visibility = View.GONE
        }

        handler.postDelayed({
            reportActionCallback?.invoke(BottomSheetEvent.CancelEvent)
        }, 3000)
    }

    fun setReportActionCallback(reportActionCallback: ((BottomSheetItem) -> Unit)) {
        this.reportActionCallback = reportActionCallback
    }

    companion object {
        private const val EXTRA_POST_DATA =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ReportFragment.EXTRA_POST_DATA"

        /**
         * A null post is stored as is, and populateReportForm then leaves the form unfilled.
         */
        fun newInstance(postData: PostData?): ReportFragment {
            return ReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_POST_DATA, postData)
                }
            }
        }
    }
}
