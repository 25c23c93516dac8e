/*
 * Binds a stock snapshot card: a section title, a last-updated time, an optional up-next row and a
 * body that DraftUtils renders into a container. It also wires the feedback, know-more and
 * next-page clicks. bind stores the card, fills the views, then sets listeners that capture that
 * card.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import browser.UrlOpener
import collage.performAction
import app.binding.StockSnapshotBinding
import `in`.melvivan.data.api.model.StockSnapshotCardData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils

class StockSnapShotViewHolder(
    private val mBinding: StockSnapshotBinding,
    private val listener: StockSnapshotListener,
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Written on each bind and not read anywhere in this class.
     */
    private var currentCard: StockSnapshotCardData? = null

    fun bind(stockSnapShotCard: StockSnapshotCardData) {
        this.currentCard = stockSnapShotCard
        bindContent(stockSnapShotCard)
        handleClicks(stockSnapShotCard)
    }

    private fun bindContent(stockSnapShotCard: StockSnapshotCardData) {
        mBinding.run {
            textSectionTitle.text = stockSnapShotCard.stockSnapshot?.secondaryText()
            // The last-updated text is cleared when updatedAt is absent.
            textSectionLastUpdated.text = stockSnapShotCard.stockSnapshot?.updatedAt()?.let {
                    getFormattedString(
                        R.string.label_last_updated_at_value,
                        DateTextUtils.formatDate(it, "dd MMM, hh:mm a")
                    )
            }
            // The up-next row shows whenever the title is non-null, even if it is empty.
            groupUpNext.visibility =
                if (stockSnapShotCard.isNextSectionTitle == null) View.GONE else View.VISIBLE
            textUpNextValue.text = stockSnapShotCard.isNextSectionTitle
            // Cleared on every bind so a recycled row does not stack old rendered content; nothing
            // is rendered when primaryText is null.
            draftContainer.removeAllViews()
            stockSnapShotCard.stockSnapshot?.primaryText()?.let {
                DraftUtils.renderPost(
                    root.context,
                    null,
                    stockSnapShotCard.stockSnapshot?.primaryText(),
                    1,
                    AppStringUtils.createGson(),
                    draftContainer,
                    draftContainer
                )
            }
        }


    }

    private fun handleClicks(stockSnapShotCard: StockSnapshotCardData) {
        mBinding.run {
            textSendFeedback.setOnClickListener {
                // Passes the snapshot as it is, and it can be null.
                listener.onSendFeedbackClicked(stockSnapShotCard.stockSnapshot)
            }
            textKnowMore.setOnClickListener {
                // Opens a fixed help page using the feedback view's context.
                UrlOpener.open(
                    textSendFeedback.context,
                    Uri.parse("https://help.example/stock-snapshot")
                )
            }

            // The bottom background and both up-next texts each open the next page.
            arrayOf(viewBottomBg, textUpNext, textUpNextValue).performAction {
                setOnClickListener { listener.openNextPage() }
            }
        }
    }
}
