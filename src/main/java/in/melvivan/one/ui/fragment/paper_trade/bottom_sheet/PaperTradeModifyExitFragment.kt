/*
 * Shows a paper trade's symbol and price, keeps the price text updated from live quotes, and
 * offers exit, modify and post-detail actions. The trade comes from the arguments. Its
 * instrumentId serves two jobs: it is the id handed to the socket handler, and it is the filter
 * applied to quote lists arriving on the Rx bus. The price first shows the quote's previous close
 * and is then replaced by the current price of each matching live quote. Exit and modify open a
 * TradeEditDialogFragment. Each action, once its guard passes, sends SheetNavigation.Dismiss to
 * the caller-set callback. The quote subscription lives from onViewCreated to onDestroyView.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PaperTradeModifyExitBinding
import `in`.melvivan.data.QuoteList
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.model.LiveQuote
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.TradeEditDialogFragment
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.SocketHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

/**
 * Supplies the instrument ids to subscribe to through getSubInstrumentIds.
 */
class PaperTradeModifyExitFragment : BaseFragment(), SocketHandler.SubInstrumentProvider {

    @Inject
    lateinit var mSocketHandler: SocketHandler

    @Inject
    lateinit var mRxEventBus: RxBus

    /**
     * Cleared rather than disposed in onDestroyView, so a later onViewCreated can add a new
     * subscription to it.
     */
    private val disposables = CompositeDisposable()

    private val exitDialogTag = "DIALOG_EXIT"
    private val modifyDialogTag = "DIALOG_MODIFY"

    private var binding: PaperTradeModifyExitBinding? = null

    /**
     * Returns this class's simple name paired with a set holding postId, or an empty set when
     * postId is null.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int>> =
        Pair(this::class.java.simpleName, setOfNotNull(postId))

    private var tradeData: TradeData? = null
    /**
     * Holds tradeData.instrumentId, not tradeData.postId. openPostDetail and showTradeEditDialog
     * read tradeData.postId directly.
     */
    private var postId: Int? = null

    private var paperTradeBaseBottomSheetActions: ((value: FilterOption) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before addLifecycleObservers, because reading the lateinit mSocketHandler
        // before injection throws.
        injector().inject(this)
        arguments?.let {
            tradeData = it.getParcelable<TradeData>(EXTRA_TRADE_DATA)
            postId = tradeData?.instrumentId
        }
        addLifecycleObservers(mSocketHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaperTradeModifyExitBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The subscription is dropped before the view goes away. binding is then nulled, so any
        // late callback going through binding?.let does nothing.
        disposables.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleRxEvents()

        bindTradeData()
        handleViewClicks()
    }

    /**
     * Formats the price, inserts it together with the time as "h:mm a" into the string resource,
     * and bolds the first occurrence of the price text. For example, a 7-character price found at
     * index 14 is bolded over 14 to 21. EXCLUSIVE_INCLUSIVE means text typed at the span's end is
     * also bold.
     */
    private fun formatCurrentPrice(currentPrice: Double, time: Date): CharSequence {
        val price = NumberUtils.formatCurrencyOrZero(currentPrice)
        val priceWithTime = SpannableString(
            getString(
                R.string.label_instrument_current_price,
                price,
                DateTextUtils.formatDate(time, "h:mm a")
            )
        )
        val priceStartIndex = priceWithTime.toString().indexOf(price)
        priceWithTime.setSpan(
            StyleSpan(Typeface.BOLD),
            priceStartIndex,
            priceStartIndex + price.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return priceWithTime
    }

    /**
     * Quotes without a server time are skipped, so the previous price text stays.
     */
    private fun updateLiveQuote(quote: LiveQuote) {
        binding?.let { binding ->
            quote.serverTime()?.let { serverTime ->
                binding.ltpText.text = formatCurrentPrice(quote.currentPrice(), serverTime)
            }

        }
    }

    private fun bindTradeData() {

        binding?.let { binding ->
            tradeData?.let { tradeData ->
                binding.titleText.text = tradeData.symbol
                // Uses previousClose rather than currentPrice. If the quote or its server time is
                // null, the text is set to null and shows empty until a live quote arrives.
                binding.ltpText.text =
                    tradeData.quote?.let { quote ->
                        quote.serverTime()?.let { serverTime ->
                            formatCurrentPrice(
                                quote.previousClose(),
                                serverTime
                            )
                        }
                    }

            }
        }
    }

    /**
     * Lists arrive from the bus and are dropped while postId is null. Each list yields at most its
     * first quote whose id matches, and updates are delivered on the main thread.
     */
    private fun handleRxEvents() {
        disposables.add(
            mRxEventBus.observeLive<QuoteList>(QuoteList::class.java)
                .filter { postId != null }
                .flatMap { quotesList ->
                    quotesList.quotes.forEach {
                        // The cast is needed because postId is a mutable var, which the compiler
                        // will not smart-cast after the null check.
                        if (postId != null && it.id() == postId as Int) {
                            // Returning here emits only the first match, even if the list holds
                            // duplicates.
                            return@flatMap Observable.just(it)
                        }
                    }
                    // A list with no matching quote emits nothing and leaves the text unchanged.
                    Observable.empty()
                }
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { updateLiveQuote(it) },
                    { handleException(it, "Failed to get Stock Quote") }
                )
        )
    }

    private fun handleViewClicks() {
        binding?.let {
            it.tradeDetailsText.setOnClickListener { openPostDetail(it) }
            it.exitButton.setOnClickListener { onExitEditClick(it) }
            it.modifyButton.setOnClickListener { onModifyEditClick(it) }
        }
    }

    /**
     * Does nothing when the trade has no postId. The dismiss is sent only after the activity has
     * been started.
     */
    private fun openPostDetail(view: View) {
        tradeData?.postId?.let { postId ->
            startActivity(
                PostDetailActivity.createIntent(
                    context = requireContext(),
                    postId = postId,
                    commentId = null
                )
            )
            paperTradeBaseBottomSheetActions?.invoke(SheetNavigation.Dismiss)
        }
    }

    /**
     * The dismiss is sent even when tradeData is null and no dialog was shown.
     */
    private fun onExitEditClick(view: View) {
        tradeData?.let { tradeData ->
            showTradeEditDialog(
                tradeData = tradeData,
                tradeMode = 4,
                tradeTypeDialogTag = exitDialogTag
            )
        }

        paperTradeBaseBottomSheetActions?.invoke(SheetNavigation.Dismiss)
    }

    /**
     * Same flow as exit, but with mode 5 and the modify tag.
     */
    private fun onModifyEditClick(view: View) {
        tradeData?.let { tradeData ->
            showTradeEditDialog(
                tradeData = tradeData,
                tradeMode = 5,
                tradeTypeDialogTag = modifyDialogTag
            )
        }

        paperTradeBaseBottomSheetActions?.invoke(SheetNavigation.Dismiss)
    }

    /**
     * Shows nothing when this fragment has no parent or the trade has no postId. The dialog is
     * added to the manager that holds the parent, not to this fragment's own manager.
     */
    private fun showTradeEditDialog(tradeData: TradeData, tradeMode: Int, tradeTypeDialogTag: String) {
        val targetParentFragment = this.parentFragment
        if (targetParentFragment != null) {
            tradeData.postId?.let { postId ->
                TradeEditDialogFragment.newInstance(
                    tradeMode,
                    tradeData,
                    postId,
                    null
                )
                    .apply {
                        show(targetParentFragment.parentFragmentManager, tradeTypeDialogTag)
                        // Set after show; on close the listener simply dismisses the dialog.
                        setDialogCloseListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                    }
            }
        }
    }

    fun setPaperTradeBaseBottomSheetActions(paperTradeBaseBottomSheetActions: ((value: FilterOption) -> Unit)) {
        this.paperTradeBaseBottomSheetActions = paperTradeBaseBottomSheetActions
    }

    companion object {

        private const val EXTRA_TRADE_DATA =
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.EXTRA_TRADE_DATA"

        /**
         * tradeData is required here, but it is read back as nullable in onCreate.
         */
        fun newInstance(
            tradeData: TradeData
        ): PaperTradeModifyExitFragment =
            PaperTradeModifyExitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TRADE_DATA, tradeData)
                }
            }

    }
}
