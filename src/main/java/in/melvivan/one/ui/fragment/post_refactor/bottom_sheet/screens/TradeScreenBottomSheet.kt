/*
 * Offers actions on a trade attached to a post. onCreate reads the post from the arguments and
 * looks up its TradeData by trade id and by the post's body, falling back to its text.
 * onViewCreated then shows the action rows that the trade's sequence allows and wires each row to
 * the callback. Each action row sends a TradeSheetAction carrying the trade, and the edit-error
 * row sends CancelEvent. setTradeActionCallback must be called before the view is created, because
 * handleViewClicks attaches no listeners while the callback is still null.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TradeScreenBottomSheetBinding
import app.content.ContentStateUtils
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.TradeSheetAction
import `in`.melvivan.one.util.ViewHelper

class TradeScreenBottomSheet : BaseFragment() {

    private var tradeActionCallback: ((BottomSheetItem) -> Unit)? = null

    private var binding: TradeScreenBottomSheetBinding? = null

    private var postData: PostData? = null

    /**
     * Stays null when the arguments hold no post; in that case updateButtonVisibility makes no row
     * visible.
     */
    private var tradeData: TradeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            postData = it.getParcelable(EXTRA_POST_DATA)
            // The body is used when it is non-null and non-empty; otherwise the post's text is
            // passed to the lookup.
            tradeData = postData?.let { postData ->
                ContentStateUtils.getTradeForId(
                    postData.tradeId(),
                    postData.body().takeIf { !it.isNullOrEmpty() } ?: postData.text()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TradeScreenBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateButtonVisibility()
        handleViewClicks()
    }

    private fun updateButtonVisibility() {
        val binding = binding ?: return
        val tradeData = tradeData ?: return
        // Sequence 1 shows five rows, sequence 2 shows the three extend rows and the exit row, and
        // any other value shows only the edit-error row. This method only shows views and never
        // hides them.
        when (tradeData.sequence) {
            // Only sequence 1 additionally offers modifying the entry
            1 -> {
                ViewHelper.showViews(binding.modifyEntryPreference)
                ViewHelper.showViews(
                    binding.extendTargetPreference,
                    binding.extendSlPreference,
                    binding.extendTimePreference,
                    binding.exitTradePreference
                )
            }

            2 -> ViewHelper.showViews(
                binding.extendTargetPreference,
                binding.extendSlPreference,
                binding.extendTimePreference,
                binding.exitTradePreference
            )

            else -> ViewHelper.showViews(binding.editErrorPreference)
        }
    }

    private fun handleViewClicks() {
        val binding = binding ?: return
        // The callback is captured once here, so replacing it later does not change the listeners
        // already attached.
        val callback = tradeActionCallback ?: return

        binding.modifyEntryPreference.setOnClickListener {
            // Each action carries the tradeData field as it stands at click time.
            callback.invoke(TradeSheetAction.ModifyEntryPrice(tradeData))
        }
        binding.extendTargetPreference.setOnClickListener {
            callback.invoke(TradeSheetAction.ExtendTarget(tradeData))
        }
        binding.extendSlPreference.setOnClickListener {
            callback.invoke(TradeSheetAction.TrailStopLoss(tradeData))

        }
        binding.extendTimePreference.setOnClickListener {
            callback.invoke(TradeSheetAction.ExtendTime(tradeData))
        }
        binding.exitTradePreference.setOnClickListener {
            callback.invoke(TradeSheetAction.ExitTrade(tradeData))
        }
        // The edit-error row closes the sheet instead of starting a trade action.
        binding.editErrorPreference.setOnClickListener {
            callback.invoke(BottomSheetEvent.CancelEvent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes updateButtonVisibility and handleViewClicks return early if
        // they run without a view.
        binding = null
    }

    fun setTradeActionCallback(tradeActionCallback: ((BottomSheetItem) -> Unit)) {
        this.tradeActionCallback = tradeActionCallback
    }

    companion object {
        private const val EXTRA_POST_DATA =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.TradeScreenBottomSheet.EXTRA_POST_DATA"

        /**
         * Only the post is passed; the TradeData is worked out again from the post in onCreate.
         */
        fun newInstance(postData: PostData?): TradeScreenBottomSheet {
            return TradeScreenBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_POST_DATA, postData)
                }
            }
        }
    }
}
