/*
 * Builds the time frame picker for the create-trade fragment. It creates a fresh BottomSheetDialog
 * and stores it on the fragment. It fills the dialog with one fragment-made row per time frame
 * option, where tapping a row reports that option to the fragment. The dialog is only given
 * content here and is not shown.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.content.Context
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.melvivan.data.api.model.TimeFrameOptionData
import `in`.melvivan.data.api.model.TradeOptionsDataWrapper

internal class TimeFrameBottomSheetInitializer(
    private val tradeOptionsDataWrapper: TradeOptionsDataWrapper,
    private val fragment: CreatePaperTradeFragment
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        // Copies the options so the loop works on its own list.
        val timeFrameOptionList: List<TimeFrameOptionData> = ArrayList(tradeOptionsDataWrapper.timeframeOptions)
        // Each call replaces any earlier dialog the fragment held.
        fragment.mBottomSheetDialog = BottomSheetDialog(context)
        val linearLayout = LinearLayout(context)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        // 1 is LinearLayout.VERTICAL, stacking the rows.
        linearLayout.orientation = 1
        linearLayout.layoutParams = layoutParams
        // For a non-tradable instrument the dialog gets an empty layout.
        if (tradeOptionsDataWrapper.isTradable) {
            for (timeFrameOptionData in timeFrameOptionList) {
                // A null label becomes an empty string.
                val label = timeFrameOptionData.label() ?: ""
                val containerView = fragment.timeFrameContainer(label, timeFrameOptionData.timeFrame())
                containerView.setOnClickListener {
                    fragment.selectedTimeFrameOption(timeFrameOptionData)
                }
                linearLayout.addView(containerView)
            }
        }
        fragment.mBottomSheetDialog?.setContentView(linearLayout)
    }
}
