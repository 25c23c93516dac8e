/*
 * Shows one index's name, price and signed change, built entirely from fragment arguments.
 * newInstance packs the four values into a Bundle, onCreate copies them into fields, and
 * onViewCreated calls bindData to write them into the inflated binding, so the fields are filled
 * before any view reads them. Missing arguments leave the defaults: a null name and zero numbers.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GlobalIndicesDetailBinding
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.ui.BaseFragment

class GlobalIndicesDetailFragment : BaseFragment() {

    companion object {
        /**
         * Argument keys are fully qualified strings so they are unlikely to collide with other
         * keys in the same Bundle.
         */
        private const val EXTRA_STOCK_NAME =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.GlobalIndicesDetailFragment.EXTRA_STOCK_NAME"

        private const val EXTRA_STOCK_PRICE =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.GlobalIndicesDetailFragment.EXTRA_STOCK_PRICE"

        private const val EXTRA_DIFFERENCE =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.GlobalIndicesDetailFragment.EXTRA_DIFFERENCE"

        private const val EXTRA_DIFFERENCE_PERCENTAGE =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.GlobalIndicesDetailFragment.EXTRA_DIFFERENCE_PERCENTAGE"

        fun newInstance(
            stockName: String,
            stockPrice: Double,
            difference: Double,
            differencePercentage: Double
        ): GlobalIndicesDetailFragment {
            val fragment = GlobalIndicesDetailFragment()
            val args = Bundle()
            args.putString(EXTRA_STOCK_NAME, stockName)
            args.putDouble(EXTRA_STOCK_PRICE, stockPrice)
            args.putDouble(EXTRA_DIFFERENCE, difference)
            args.putDouble(EXTRA_DIFFERENCE_PERCENTAGE, differencePercentage)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: GlobalIndicesDetailBinding? = null
    private var stockName: String? = null
    private var stockPrice: Double = 0.0
    private var difference: Double = 0.0
    private var differencePercentage: Double = 0.0

    private fun bindData() {
        binding?.apply {
            // A null name skips the assignment, leaving whatever title the layout already holds.
            stockName?.let { stockName ->
                textTitle.text = stockName
            }

            // Only a strictly positive price is printed; zero, which is also what a missing
            // argument yields, or a negative value shows the short not-available label. For
            // example 0.0 gives the label, while 1523.5 prints as "1523.5".
            textStockPrice.text = if (stockPrice > 0.0) {
                stockPrice.toString()
            } else {
                textStockPrice.context.resources.getString(R.string.label_not_available_short)
            }

            // The ticker text comes from the label_stock_ticker_string resource, filled with the
            // signed change, the signed percentage change and a literal percent sign passed as its
            // own argument.
            textStockTicker.text = textStockTicker.context.resources.getString(
                R.string.label_stock_ticker_string,
                NumberUtils.formatSignedDefault(difference),
                NumberUtils.formatSignedDefault(differencePercentage),
                "%"
            )

            // The ticker colour is chosen from difference alone; differencePercentage plays no
            // part in it.
            textStockTicker.setTextColorForAmount(difference)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            stockName = arguments.getString(EXTRA_STOCK_NAME)
            // Bundle.getDouble returns 0.0 for an absent key, which bindData then treats as no
            // price.
            stockPrice = arguments.getDouble(EXTRA_STOCK_PRICE)
            difference = arguments.getDouble(EXTRA_DIFFERENCE)
            differencePercentage = arguments.getDouble(EXTRA_DIFFERENCE_PERCENTAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GlobalIndicesDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()
    }
}
