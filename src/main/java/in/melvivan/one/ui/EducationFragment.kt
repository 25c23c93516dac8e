/*
 * Shows a title and description that explain one EducationTypes value, chosen by whoever builds
 * the fragment through newInstance. The type travels in the arguments bundle, is read back in
 * onCreate, and is rendered in onViewCreated once the view binding exists. bindEducationType maps
 * each type to a pair of string resources, with a few cases hiding the title or showing HTML text
 * instead. The binding is held only between onCreateView and onDestroyView, and an action callback
 * can be set from outside through setEducationActionCallback.
 */
package `in`.melvivan.one.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.binding.EducationBinding
import `in`.melvivan.one.R

class EducationFragment: BaseFragment() {

    /**
     * View binding, non-null only between onCreateView and onDestroyView; code reaches it with ?.
     * so it does nothing outside that window.
     */
    private var binding: EducationBinding? = null
    /**
     * Set from the arguments in onCreate; stays null if no arguments or no type were given, and
     * then nothing is bound.
     */
    private var educationType: EducationTypes? = null
    /**
     * Null until setEducationActionCallback is called; each call replaces the previous callback.
     */
    private var educationActionCallback: ((EducationActions) -> Unit)? = null

    companion object {
        /**
         * The type is written in newInstance and read in onCreate with this same key, so both
         * sides depend on it staying identical.
         */
        private const val EXTRA_EDUCATION_TYPE = "`in`.melvivan.one.ui.EducationFragment.EXTRA_EDUCATION_TYPE"
        private const val EXTRA_EDUCATION_BUNDLE = "`in`.melvivan.one.ui.EducationFragment.EXTRA_EDUCATION_BUNDLE"

        /**
         * Puts the inputs in arguments rather than constructor fields, so the framework can
         * restore them when it recreates the fragment; educationType must be Parcelable for
         * putParcelable, and a null educationBundle is stored as null.
         */
        fun newInstance(educationType: EducationTypes, educationBundle: Bundle?): EducationFragment {
            return EducationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_EDUCATION_TYPE, educationType)
                    putBundle(EXTRA_EDUCATION_BUNDLE, educationBundle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view is created, so injected fields are ready by onCreateView.
        injector().inject(this)

        // Only the type is read here; the nested bundle stays in the arguments.
        arguments?.also { arguments ->
            this.educationType = arguments.getParcelable(EXTRA_EDUCATION_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EducationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here rather than in onCreate because it needs the inflated views; a
        // recreated view is filled again from the same educationType.
        educationType?.also { bindEducationType(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old views, which the fragment instance can outlive,
        // for example while on the back stack.
        binding = null
    }

    fun setEducationActionCallback(educationActionCallback: (EducationActions) -> Unit) {
        this.educationActionCallback = educationActionCallback
    }

    /**
     * Each when branch only chooses a title and description resource, and the shared assignments
     * after the when write both texts; for example MARKET_CAP yields label_text_market_cap as
     * title and label_text_market_cap_description as description.
     */
    private fun bindEducationType(type: EducationTypes) {
        binding?.also { binding ->
            var title = ""
            // The empty defaults matter for branches that set only the description, which then
            // write an empty title.
            var description = ""
            binding.root.resources.also { resources ->
                when (type) {
                    EducationTypes.VOLUME -> {
                        title = resources.getString(R.string.label_volume)
                        description = resources.getString(R.string.label_volume_description)
                    }
                    EducationTypes.DMA_12 -> {
                        title = resources.getString(R.string.label_text_dma_12)
                        description = resources.getString(R.string.label_text_dma_12_description)
                    }
                    EducationTypes.DMA_50 -> {
                        title = resources.getString(R.string.label_text_dma_50)
                        description = resources.getString(R.string.label_text_dma_50_description)
                    }
                    EducationTypes.DMA_100 -> {
                        title = resources.getString(R.string.label_text_dma_100)
                        description = resources.getString(R.string.label_text_dma_100_description)
                    }
                    EducationTypes.DMA_200 -> {
                        title = resources.getString(R.string.label_text_dma_200)
                        description = resources.getString(R.string.label_text_dma_200_description)
                    }
                    EducationTypes.MARKET_CAP -> {
                        title = resources.getString(R.string.label_text_market_cap)
                        description =
                            resources.getString(R.string.label_text_market_cap_description)
                    }
                    EducationTypes.ENTERPRISE_VALUE -> {
                        title = resources.getString(R.string.label_text_enterprise_value)
                        description =
                            resources.getString(R.string.label_text_enterprise_value_description)
                    }
                    EducationTypes.NO_OF_SHARES -> {
                        title = resources.getString(R.string.label_text_num_shares)
                        description =
                            resources.getString(R.string.label_text_num_shares_description)
                    }
                    EducationTypes.P_E -> {
                        title = resources.getString(R.string.label_text_pe)
                        description = resources.getString(R.string.label_text_pe_description)
                    }
                    EducationTypes.ROE -> {
                        title = resources.getString(R.string.label_roe)
                        description = resources.getString(R.string.label_roe_description)
                    }
                    // This debt-to-equity case and RATIOS_DEBT_EQUITY share one title string but
                    // use different description strings.
                    EducationTypes.FUNDAMENTAL_SUMMARY_DEBT_EQUITY -> {
                        title = resources.getString(R.string.label_title_debt_equity_chart)
                        description = resources.getString(R.string.label_title_debt_equity_chart_description)
                    }
                    EducationTypes.REVENUE_VS_PROFITABILITY -> {
                        title = resources.getString(R.string.label_title_profit_revenue_chart)
                        description = resources.getString(R.string.label_title_profit_revenue_chart_description)
                    }
                    EducationTypes.MARGINS -> {
                        title = resources.getString(R.string.label_title_margins_chart)
                        description = resources.getString(R.string.label_title_margins_chart_description)
                    }
                    EducationTypes.ROE_VS_ROCE -> {
                        title = resources.getString(R.string.label_title_returns_chart)
                        description = resources.getString(R.string.label_title_returns_chart_description)
                    }
                    EducationTypes.RATIOS_DEBT_EQUITY -> {
                        title = resources.getString(R.string.label_title_debt_equity_chart)
                        description = resources.getString(R.string.label_ratios_title_debt_equity_chart_description)
                    }
                    EducationTypes.PE_CHARTS -> {
                        title = resources.getString(R.string.label_title_pe_chart)
                        description = resources.getString(R.string.label_title_pe_chart_description)
                    }
                    EducationTypes.PB_CHARTS -> {
                        title = resources.getString(R.string.label_title_pb_chart)
                        description = resources.getString(R.string.label_title_pb_chart_description)
                    }
                    EducationTypes.PAPER_TRADE -> {
                        // The paper portfolio description is HTML formatted text
                        binding.educationTitleText.text = resources.getString(R.string.label_title_terminology)
                        // FROM_HTML_MODE_LEGACY separates block-level HTML elements with two
                        // newlines in the resulting text.
                        binding.educationDescriptionText.text = HtmlCompat.fromHtml(resources.getString(R.string.label_text_paper_portfolio_desc), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // Returns early so the closing plain-string assignments cannot overwrite
                        // the formatted text with the empty defaults.
                        return
                    }
                    EducationTypes.FII_DII_EDUCATION -> {
                        // The title view is hidden and the title left empty; nothing here makes it
                        // visible again, which holds because each view is bound to one fixed type.
                        binding.educationTitleText.isVisible = false
                        description = resources.getString(R.string.education_fii_dii_description)
                    }
                    EducationTypes.TOP_NIFTY_50_GAINERS -> {
                        title = resources.getString(R.string.label_top_nifty50_gainers)
                        description = resources.getString(R.string.label_top_nifty50_gainers_description)
                    }
                    EducationTypes.TOP_NIFTY_50_LOSERS -> {
                        title = resources.getString(R.string.label_top_nifty50_losers)
                        description = resources.getString(R.string.label_top_nifty50_losers_description)
                    }
                    EducationTypes.TOP_FNO_GAINERS -> {
                        title = resources.getString(R.string.label_top_fno_gainers)
                        description = resources.getString(R.string.label_top_fno_gainers_description)
                    }
                    EducationTypes.TOP_FNO_LOSERS -> {
                        title = resources.getString(R.string.label_top_fno_losers)
                        description = resources.getString(R.string.label_top_fno_losers_description)
                    }
                    EducationTypes.FII_DII_DATA -> {
                        title = resources.getString(R.string.label_fii_dii_data)
                        description = resources.getString(R.string.label_fii_dii_data_description)
                    }
                    EducationTypes.GLOBAL_INDICES_DATA -> {
                        title = resources.getString(R.string.label_global_indices)
                        description = resources.getString(R.string.label_global_indices_description)
                    }
                    EducationTypes.HEATMAP -> {
                        title = resources.getString(R.string.label_heatmap)
                        description = resources.getString(R.string.label_heatmap_description)
                    }
                    EducationTypes.OPTION_CHAIN -> {
                        title = resources.getString(R.string.label_option_chain)
                        description = resources.getString(R.string.label_option_chain_education_description)
                    }
                    EducationTypes.SUGGESTED_TOP_POSTS -> {
                        // Same pattern as FII_DII_EDUCATION: hidden title, description only.
                        binding.educationTitleText.isVisible = false
                        description = resources.getString(R.string.education_suggested_top_post)
                    }
                    EducationTypes.SUGGESTED_TOP_VIDEO -> {
                        // Same pattern again for the suggested top video type.
                        binding.educationTitleText.isVisible = false
                        description = resources.getString(R.string.education_suggested_top_video)
                    }
                    EducationTypes.PAPER_TRADE_AMO -> {
                        title = resources.getString(R.string.education_amo_title)
                        description = resources.getString(R.string.education_amo_description)
                    }
                    EducationTypes.NET_PNL -> {
                        title = resources.getString(R.string.label_profit_and_loss_title)
                        description = resources.getString(R.string.education_net_pnl_description)
                    }
                }

                // Reached by every type except PAPER_TRADE, so both views are written in one place
                // after the choice of strings.
                binding.educationTitleText.text = title
                binding.educationDescriptionText.text = description
            }
        }
    }
}
