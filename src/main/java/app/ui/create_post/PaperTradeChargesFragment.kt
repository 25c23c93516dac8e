/*
 * Shows a trade-charges panel. newInstance packs an optional ChargesData and an optional warning
 * text into the fragment arguments. Once the view exists, both are read back and handed to the
 * binding's setChargesData extension. The binding exists only between onCreateView and
 * onDestroyView, so it is nullable and every use goes through a safe call.
 */
package app.ui.create_post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TradeChargesLayoutBinding
import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.setChargesData
import `in`.melvivan.one.ui.BaseFragment

class PaperTradeChargesFragment : BaseFragment() {

    private var binding: TradeChargesLayoutBinding? = null

    companion object {
        private const val EXTRA_CHARGES_DATA =
            "`in`.melvivan.one.ui.fragment.create_post.PaperTradeChargesFragment.EXTRA_CHARGES_DATA"
        private const val EXTRA_WARNING_MSG =
            "`in`.melvivan.one.ui.fragment.create_post.PaperTradeChargesFragment.EXTRA_WARNING_MSG"

        /**
         * Either value may be null; onViewCreated reads them back by the same two keys.
         */
        fun newInstance(chargesData: ChargesData?, warningMessage: String?): PaperTradeChargesFragment {
            val fragment = PaperTradeChargesFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_CHARGES_DATA, chargesData)
            args.putStringOrNull(EXTRA_WARNING_MSG, warningMessage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TradeChargesLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are missing, nothing is bound and the layout keeps its inflated defaults.
        arguments?.let { args ->
            binding?.let { bnd ->
                bnd.setChargesData(args.getParcelableCompat(EXTRA_CHARGES_DATA, ChargesData::class.java), args.getStringOrNull(EXTRA_WARNING_MSG))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy go while the fragment instance may
        // outlive it.
        binding = null
    }
}
