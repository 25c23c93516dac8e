/*
 * Drives a screen for placing a simulated trade on one instrument. It shows the instrument's
 * quote, available margin, charges and time-frame choices, and collects entry price, quantity,
 * target and stop-loss. It checks those inputs and sends the trade to CreatePaperTradeViewModel as
 * JSON. Data comes in through the view model's actions and uiState flows, which handleObservers
 * routes to handlers that update the binding. Input goes out through listeners: a submit click
 * passes the premium gates, then isValidPaperTrade, then onSubmitClick. onCreate must run before
 * the rest, since it injects mSocketHandler and creates mViewModel, and mBinding is null outside
 * the view's lifetime, so each UI method checks it first.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.PortfolioData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.TimeFrameOptionData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.TradeOptionsDataWrapper
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.DateUtils2
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.appendWithSpans
import `in`.melvivan.one.helpers.extension_functions.formatDecimal
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.runWithAttachedContext
import `in`.melvivan.one.helpers.extension_functions.setCompoundDrawablesIntrinsic
import `in`.melvivan.one.helpers.extension_functions.setDebouncedClickListener
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.ui.CustomEducationTypes
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.EducationTypes
import `in`.melvivan.one.ui.fragment.BaseAdsFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheetScreens
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.paper_trade.CreatePaperTradeViewModel
import `in`.melvivan.viewmodels.paper_trade.ErrorType
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeAction
import app.ui.TextWatcherHelper
import app.ui.ThemeAttrs
import app.binding.FragmentCreatePaperTradeBinding
import app.trading.ChargesResponse
import collage.performAction
import java.lang.Math
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class CreatePaperTradeFragment : BaseAdsFragment(), IFragment, SocketHandler.SubInstrumentProvider {
    /**
     * Time-frame type of the option last picked in selectedTimeFrameOption; it stays null until an
     * option is picked and is sent as-is in the trade request.
     */
    private var mTimeFrame: Int? = null
    /**
     * Set in onCreateView and null before it, so every method that touches views reads it into a
     * local and returns early or does nothing when it is null.
     */
    internal var mBinding: FragmentCreatePaperTradeBinding? = null
    private lateinit var mViewModel: CreatePaperTradeViewModel
    /**
     * Rebuilt by initBottomSheetDialog on each selectTimeFrame call and dismissed when an option
     * is picked.
     */
    internal var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Built lazily on first use, which is either in handleObservers or when the base class calls
     * getBaseAdsViewModel, and is scoped to this fragment's own viewModelStore.
     */
    private val mGenericAdViewModel by lazy {
        ViewModelProvider(
            viewModelStore, viewModelFactory
        ).get(GenericAdViewModel::class.java)
    }

    /**
     * Formats trade end dates as short weekday, day, abbreviated month and four-digit year, in the
     * device locale.
     */
    private val mSimpleDateFormat = SimpleDateFormat("E, d MMM yyyy", Locale.getDefault())
    /**
     * Made once per fragment instance: a random UUID with its dashes removed, which leaves 32 hex
     * characters. Every submit from this instance sends the same id.
     */
    private val mTradeUUID = UUID.randomUUID().toString().replace("-", "")
    /**
     * Signal flow that fires on each text edit and trade-type change; it has no replay, so emit
     * suspends until the collector started in handleObservers takes the value.
     */
    private val mPaperTradeChangeObserver = MutableSharedFlow<String>()

    @JvmField
    var mUserPremiumStatus = 1

    @Inject
    lateinit var mSocketHandler: SocketHandler

    /**
     * Reports valid when there is no binding. Otherwise it runs only the tick-size rule and clears
     * any earlier error on success.
     */
    private fun checkForValidEntryPrice(entryPriceOrCmp: Double, tickSize: Double): Boolean {
        val binding = mBinding ?: return true
        if (!isPriceValidTickSize(entryPriceOrCmp, tickSize, binding.textInputEntryPrice)) return false
        binding.textInputEntryPrice.isErrorEnabled = false
        return true
    }

    /**
     * Rejects an empty quantity by focusing the field, then rejects any quantity that is not a
     * whole multiple of lotSize. With lot 25, 50 passes and 60 fails, because 60 % 25 = 10.
     */
    private fun checkForValidQuantity(lotSize: Int): Boolean {
        val binding = mBinding ?: return true
        if (binding.editTextQuantity.getText().isNullOrEmpty()) {
            binding.editTextQuantity.requestFocus()
            showEditTextErrorMessage(
                binding.textInputQuantity, binding.getFormattedString(R.string.label_error_enter_quantity)
            )
            return false
        }
        // The text is non-empty here, but toInt still parses it directly.
        if ((binding.editTextQuantity.getText().toString()
                .toInt() % lotSize) != 0
        ) {
            showEditTextErrorMessage(
                binding.textInputQuantity, binding.getFormattedString(
                    R.string.toast_trade_quantity_validation, lotSize
                )
            )
            return false
        }
        return true
    }

    /**
     * After the tick-size rule, a buy rejects a stop-loss above the reference price and a sell
     * rejects one below it, and equal values pass. For example, buying at 100 with a stop of 101
     * fails. A null stop-loss skips the direction check.
     */
    private fun checkForValidStopLossPrice(
        stopLossPrice: Double?, entryPriceOrCmp: Double, tickSize: Double, isBuy: Boolean
    ): Boolean {
        val binding = mBinding ?: return true
        if (!isPriceValidTickSize(stopLossPrice, tickSize, binding.layoutTextStopLoss)) return false
        if (stopLossPrice != null) {
            if (stopLossPrice > entryPriceOrCmp && isBuy) {
                showEditTextErrorMessage(
                    binding.layoutTextStopLoss,
                    if (!TextUtils.isEmpty(binding.editTextEntryPrice.getText())) binding.getFormattedString(R.string.label_error_buy_stop_entry)
                    else binding.getFormattedString(R.string.label_error_buy_stop_current)
                )

                return false
            } else if (stopLossPrice < entryPriceOrCmp && !isBuy) {
                showEditTextErrorMessage(
                    binding.layoutTextStopLoss,
                    if (!TextUtils.isEmpty(binding.editTextEntryPrice.getText())) binding.getFormattedString(R.string.label_error_sell_stop_entry)
                    else binding.getFormattedString(R.string.label_error_sell_stop_current)
                )
                return false
            }
        }
        // Clears an error from an earlier attempt once the field passes.
        binding.layoutTextStopLoss.isErrorEnabled = false
        return true
    }

    /**
     * Mirror of the stop-loss rule: a buy rejects a target below the reference price and a sell
     * rejects one above it, and equal values pass. Buying at 100 with a target of 99 fails. A null
     * target passes once the tick-size rule is met.
     */
    private fun checkForValidTargetPrice(
        targetPrice: Double?, entryPriceOrCmp: Double, tickSize: Double, isBuy: Boolean
    ): Boolean {
        val binding = mBinding ?: return true
        if (!isPriceValidTickSize(targetPrice, tickSize, binding.layoutTextTarget)) return false
        if (targetPrice != null) {
            if (targetPrice < entryPriceOrCmp && isBuy) {
                showEditTextErrorMessage(
                    binding.layoutTextTarget,
                    if (!TextUtils.isEmpty(binding.editTextEntryPrice.getText())) binding.getFormattedString(R.string.label_error_buy_target_entry)
                    else binding.getFormattedString(R.string.label_error_buy_target_current)
                )
                return false
            } else if (targetPrice > entryPriceOrCmp && !isBuy) {
                showEditTextErrorMessage(
                    binding.layoutTextTarget,
                    if (!TextUtils.isEmpty(binding.editTextEntryPrice.getText())) binding.getFormattedString(R.string.label_error_sell_target_entry)
                    else binding.getFormattedString(R.string.label_error_sell_target_current)
                )
                return false
            }
        }
        binding.layoutTextTarget.isErrorEnabled = false
        return true
    }

    // Number of digits after the decimal point.
    private fun decimalDigits(number: Double): Int {
        // Double.toString form is split at the dot and the fraction part's length is returned.
        // 12.345 gives 3, and whole values such as 100.0 print as "100.0" and give 1.
        val tokens = number.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return tokens[1].length
    }

    /**
     * Returns an empty string when there is no end date. The labels "Intraday" and "Expiry" are
     * matched exactly: intraday shows only a time of day, expiry uses its own string, and every
     * other label uses the generic valid-till date string.
     */
    private fun getTimeFrameSubTitle(timeFrame: String?, tradeEndDate: Date?): String {
        if (tradeEndDate == null) {
            return ""
        }
        return when (timeFrame) {
            "Intraday" -> getString(
                R.string.label_instrument_valid_date_intraday,
                DateTextUtils.formatDate(tradeEndDate, "h:mm a")
            )

            "Expiry" -> getString(
                R.string.label_instrument_valid_date_expiry,
                mSimpleDateFormat.format(tradeEndDate)
            )

            else -> getString(
                R.string.label_instrument_valid_date,
                mSimpleDateFormat.format(tradeEndDate)
            )
        }
    }

    /**
     * The spinner and the reload icon are kept in opposite states, so exactly one of them is
     * visible.
     */
    fun handleChargesLoading(show: Boolean) {
        val binding = mBinding
        if (binding != null) {
            binding.progressCharges.setVisibility(if (show) View.VISIBLE else View.GONE)
            binding.imageReload.setVisibility(if (show) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Writes the total charges into the label, with "--" when the response or its charges are
     * null.
     */
    fun handleChargesUpdate(response: ChargesResponse?) {
        val binding = mBinding
        if (binding != null) {
            val charges = response?.charges
            binding.textCharges.setText(
                binding.getFormattedString(
                    R.string.label_charges_with_amount,
                    NumberUtils.formatDecimal(charges?.totalCharges, "--")
                )
            )

        }
    }

    /**
     * Wires every click handler once the binding exists; the time-frame field and its layout both
     * open the same picker.
     */
    private fun handleListeners() {
        val binding = mBinding
        if (binding != null) {
            binding.cardBuy.setOnClickListener { updateTradeType(Constants.TradeType.BUY) }
            binding.cardSell.setOnClickListener { updateTradeType(Constants.TradeType.SELL) }
            arrayOf<View>(binding.editTextTimeFrame, binding.layoutTimeFrame).performAction {
                setOnClickListener { selectTimeFrame() }
            }
            binding.showMoreText.setOnClickListener { onShowMoreClick() }
            // Clicks within 500 ms of each other are debounced. A premium status of 9 skips every
            // gate, and the other gates are checked in order, with the first match opening a
            // premium sheet instead of submitting.
            binding.cardSubmit.setDebouncedClickListener({
                if (mUserPremiumStatus != 9) {

                    if (mViewModel.isOptionsEnabled) {
                        showGetPremiumBottomSheet(educationType = 2)
                        return@setDebouncedClickListener
                    }

                    // The daily-limit message uses the remote-config maximum, so it shows whatever
                    // count is configured at click time.
                    if (hasNoTradesLeftToday()) {
                        showGetPremiumBottomSheet(
                            binding.getFormattedString(
                                R.string.label_daily_limit_reached,
                                mRemoteConfigManager.getConfigInt("max_trades_per_day_for_non_premium_users")
                                    .toString()
                            ),

                            1
                        )
                        return@setDebouncedClickListener
                    } else if (mViewModel.isTradeFlag()) {
                        showGetPremiumBottomSheet(
                            binding.getFormattedString(R.string.label_unlock_commodities_options),
                            7
                        )
                        return@setDebouncedClickListener
                    }
                }
                onSubmitClick()
            }, 500L)

            binding.imageReload.setOnClickListener { refreshCharges() }
            binding.textCharges.setOnClickListener { openChargesBottomSheet() }
            binding.containerAmo.setOnClickListener {
                showBottomSheet(
                    "EDUCATION_BOTTOM_SHEET_TAG",
                    EducationBottomSheet.create(EducationTypes.PAPER_TRADE_AMO)
                )
            }
        }
    }

    /**
     * Shows the quote panel with the previous close as current price, or the short not-available
     * label when that price is not above zero, and then the signed change texts.
     */
    fun handleLiveQuote(data: StockQuoteData) {
        val binding = mBinding
        if (binding != null) {
            binding.layoutQuote.setVisibility(View.VISIBLE)
            binding.textCurrentPrice.setText(
                if (data.previousClose() > 0) data.previousClose().toString() else binding.textCurrentPrice.getContext().getResources()
                    .getString(R.string.label_not_available_short)
            )
            setPriceDifferenceTexts(data.difference(), data.differencePercent())
        }
    }

    private fun handleObservers() {
        // launchWhenStarted pauses collection while the fragment is below STARTED. collectLatest
        // cancels a handler still running when a newer action arrives.
        lifecycleScope.launchWhenStarted {
            mViewModel.actions.collectLatest { action ->
                when (action) {
                    is TradeAction.ChargesLoading -> handleChargesLoading(action.isLoading)
                    is TradeAction.TradeChargesWrapper -> handleChargesUpdate(action.chargesWrapper)
                    is TradeAction.UpdatePortfolioData -> handlePortfolioData(action.portfolioData)
                    is TradeAction.RemainingTrades -> handleRemainingTrades(action.remainingTrades)
                    is TradeAction.FetchTradeOptions -> onGetTradeOptionSuccess(action.tradeOptionsDataWrapper)
                    is TradeAction.UpdateLiveQuotes -> handleLiveQuote(action.stockQuoteData)
                    is TradeAction.UpdateSocketStatus -> updateSocketStatus(action.id, action.subscribe)
                    else -> handleTradeAction(action)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiState.collectLatest {
                handleUiEvent(it)
            }
        }

        lifecycleScope.launchWhenStarted {
            mPaperTradeChangeObserver.collectLatest {
            }
        }
        lifecycleScope.launchWhenStarted {
            mGenericAdViewModel.actions.collect(AdStateCollector(this@CreatePaperTradeFragment, mGenericAdViewModel))
        }
    }

    /**
     * Replaces the cached margin shown by handleViews with the margin from fresh portfolio data.
     */
    fun handlePortfolioData(data: PortfolioData) {
        val binding = mBinding
        if (binding != null) {
            binding.textAvailableMargin.setText(
                getString(
                    R.string.label_available_margin_amount, (data.getMarginAvailable().formatDecimal())
                )
            )
        }
    }

    /**
     * A null count is ignored. A count of zero stores the current time, which hasNoTradesLeftToday
     * later compares against today to lock submits for non-premium users.
     */
    fun handleRemainingTrades(remainingTrades: Int?) {
        if (remainingTrades == null) {
            return
        }
        if (remainingTrades == 0) {
            mCacheSharedPreferences.putLongPref("PREF_KEY_LAST_TRADE_SYNC_TIME", System.currentTimeMillis())
        }
    }

    /**
     * Two watcher groups share the same behaviour: one watches target and stop-loss, the other
     * watches entry price and quantity. Each keystroke emits a change signal, and after the change
     * the entry-price and quantity errors are cleared.
     */
    private fun handleTextChangeListeners() {
        val binding = mBinding ?: return
        TextWatcherHelper().attachTo(binding.editTextTarget).attachTo(binding.editTextStopLoss).setListener(object : TextWatcherHelper.TextChangeListener {
            override fun beforeTextChanged2(
                editText: EditText?,
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged2(
                editText: EditText?,
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                sendPaperTradeChangedEvent()
            }

            override fun afterTextChanged2(editText: EditText, s: Editable?) {

                arrayOf(
                    binding.textInputEntryPrice, binding.textInputQuantity
                ).performAction { error = null }

                // In this group the id check never matches, since the entry-price field is
                // attached only to the second watcher.
                if (editText.id == R.id.edit_text_entry_price) binding.textInputEntryPrice.setHelperText(
                    binding.getFormattedString(
                        R.string.label_entry_price_prompt
                    )
                )

                // Hides the error banner only if it was showing a decimals error; other banner
                // types stay up.
                removeTradeErrorContainer(ErrorType.DECIMALS)
            }
        })
        TextWatcherHelper().attachTo(binding.editTextEntryPrice).attachTo(binding.editTextQuantity).setListener(object : TextWatcherHelper.TextChangeListener {
            override fun beforeTextChanged2(
                editText: EditText?,
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged2(
                editText: EditText?,
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                sendPaperTradeChangedEvent()
            }

            override fun afterTextChanged2(editText: EditText, s: Editable?) {
                arrayOf(
                    binding.textInputEntryPrice, binding.textInputQuantity
                ).performAction { error = null }
                // Editing the entry price restores the prompt helper text that a validation error
                // may have replaced.
                if (editText.id == R.id.edit_text_entry_price) binding.textInputEntryPrice.setHelperText(
                    binding.getFormattedString(
                        R.string.label_entry_price_prompt
                    )

                )

                removeTradeErrorContainer(ErrorType.DECIMALS)
            }
        })
    }

    /**
     * Clears the action-bar title and adds a menu whose edit item opens instrument search. The
     * provider is tied to viewLifecycleOwner, so it is removed with the view.
     */
    private fun handleToolbar() {
        setSupportActionBar(mBinding?.toolbar)
        getSupportActionBar()?.title = ""

        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_create_paper_trade, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.menu_item_edit) {
                    openSearchInstruments()
                    return true
                }
                return false
            }

        }, viewLifecycleOwner)
    }

    /**
     * show enables or disables both cards together, and highlights only the card that matches the
     * view model's trade type. With show false both cards are cleared, but the chosen type stays
     * in the view model.
     */
    private fun handleTradeTypeButtons(show: Boolean) {
        val binding = mBinding
        if (binding != null) {
            val state = show && mViewModel.tradeTypeValue == Constants.TradeType.BUY
            val stateSellValue = show && mViewModel.tradeTypeValue == Constants.TradeType.SELL
            arrayOf(
                binding.cardBuy, binding.cardSell
            ).performAction { isEnabled = show }

            binding.cardBuy.setState(state, state)
            binding.cardSell.setState(stateSellValue, stateSellValue)
        }
    }

    private fun handleViews() {
        // Shows the cached margin first; handlePortfolioData overwrites it when fresh data
        // arrives.
        val binding = mBinding ?: return
        binding.textAvailableMargin.setText(
            binding.getFormattedString(
                R.string.label_available_margin_amount,
                mCacheSharedPreferences.getAvailableMargin().formatDecimal()
            )
        )

        binding.swipeRefreshContainer.apply {
            setProgressBackgroundColorSchemeColor(
                ThemeAttrs.getThemeColor(
                    requireActivity(), R.attr.colorPrimaryVariant
                )
            )
            setColorSchemeResources(
                R.color.google_blue, R.color.google_red, R.color.google_green
            )
            // Pull-to-refresh reloads trade options for the selected instrument id, which may be
            // null when nothing is selected.
            setOnRefreshListener {
                mViewModel.getTradeOptions(mViewModel.selectedChannel?.id)
            }
        }

        handleTextChangeListeners()
    }

    /**
     * True only when the time stored by handleRemainingTrades falls on today, per
     * DateUtils2.isToday.
     */
    private fun hasNoTradesLeftToday(): Boolean {
        return DateUtils2.isToday(mCacheSharedPreferences.getLongPrefOrDefault("PREF_KEY_LAST_TRADE_SYNC_TIME", 0L))
    }

    // Prices are scaled to hundredths so the tick size check works on whole numbers.
    private fun isPriceValidTickSize(
        price: Double?, tickSize: Double, textInputLayout: TextInputLayout
    ): Boolean {
        // Tick sizes in the error message are formatted as currency in Constants.LOCALE_HI_IN.
        val currencyFormatter = NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN)
        val factor = 100.0
        // Both sides are in hundredths. With tick 1.0 the divisor is 100: 250.00 rounds to 25000
        // with remainder 0 and passes, while 250.50 gives 25050 with remainder 50 and fails. A
        // null price always passes.
        if (price != null && (Math.round((price * factor)) % (factor * tickSize)).toInt() != 0) {
            val message = getString(
                R.string.toast_trade_price_tick_validation, currencyFormatter.format(tickSize)
            )
            showEditTextErrorMessage(
                textInputLayout, message
            )
            return false
        }
        return true
    }

    /**
     * Checks run in a fixed order and stop at the first failure: instrument, quote, trade type,
     * decimal places, then quantity, entry, target and stop-loss. Because && short-circuits, only
     * the first failing field shows an error.
     */
    private fun isValidPaperTrade(): Boolean {
        val viewModel = mViewModel
        val quote = viewModel.currentStockQuote
        val instrument = viewModel.selectedChannel
        val isBuy = viewModel.tradeTypeValue == Constants.TradeType.BUY
        if (instrument == null) {
            setTradeErrorWithMessage(
                getString(R.string.toast_select_stock_instrument), ErrorType.NA_INSTRUMENT
            )
            return false
        }
        if (quote == null) {
            setTradeErrorWithMessage(
                getString(R.string.toast_quote_error), ErrorType.NA_QUOTE
            )
            return false
        }
        // A null or zero trade type means neither Buy nor Sell was chosen; this case gives a toast
        // instead of a field error.
        if (viewModel.tradeTypeValue == null || viewModel.tradeTypeValue == 0) {
            mToastHandler.showToast(getString(R.string.toast_Radio_buy_sell))
            return false
        }
        val binding = mBinding
        // Instruments without lot or tick data fall back to a lot of 1 and a tick of 0.1.
        val lotSize = instrument.lotSize ?: 1
        val tickSize = instrument.tickSize ?: 0.1
        val targetPrice = binding?.editTextTarget?.text.toString().toDoubleOrNull()
        val stopLossPrice = binding?.editTextStopLoss?.text.toString().toDoubleOrNull()
        // With no entry price typed, the quote's previous close is the reference for the tick,
        // target and stop-loss checks.
        val entryPriceOrCmp = binding?.editTextEntryPrice?.text.toString().toDoubleOrNull() ?: quote.previousClose()

        // More than two decimal places in any price raises the DECIMALS banner, which the text
        // watchers hide on the next edit.
        if ((targetPrice != null && decimalDigits(targetPrice) > 2) || (stopLossPrice != null && decimalDigits(
                stopLossPrice
            ) > 2) || decimalDigits(entryPriceOrCmp) > 2
        ) {
            setTradeErrorWithMessage(

                getString(R.string.toast_trade_price_decimal_validation),
                ErrorType.DECIMALS,
            )

            return false
        }

        return checkForValidQuantity(lotSize) && checkForValidEntryPrice(
            entryPriceOrCmp, tickSize
        ) && checkForValidTargetPrice(
            targetPrice, entryPriceOrCmp, tickSize, isBuy
        ) && checkForValidStopLossPrice(
            stopLossPrice, entryPriceOrCmp, tickSize, isBuy
        )
    }

    /**
     * Returns without changes when the response or its instrument is missing. Otherwise it resets
     * the banner and trade-type row, prefills quantity with the lot size, and shows the name and
     * quote.
     */
    fun onGetTradeOptionSuccess(response: TradeOptionsDataWrapper?) {
        val channelData = response?.getInstrument() ?: return
        val quote = response.getQuote()
        val binding = mBinding ?: return

        binding.layoutTradeError.container.setVisibility(View.GONE)
        binding.containerTradeType.setVisibility(View.GONE)
        binding.editTextQuantity.setText(if (channelData != null && channelData.getLotSize() != null) channelData.getLotSize()
            .toString() else "")
        binding.textInstrumentName.setText(channelData?.getName())
        quote?.let { handleLiveQuote(it) }


        // Only an empty server message counts as success. A message is shown in the banner with a
        // null type, so removeTradeErrorContainer never hides it.
        if (response.getMessage().isNullOrEmpty()) {
            // Picks the first time frame automatically, so mTimeFrame is set without opening the
            // picker.
            if (response.getTimeframeOptions().isNotEmpty()) selectedTimeFrameOption(response.getTimeframeOptions()[0])
            // Buy/Sell stay disabled unless the quote carries a server time; otherwise a
            // time-frame error is shown instead.
            if (quote?.serverTime() != null) {
                handleTradeTypeButtons(true)
                binding.containerTradeType.setVisibility(View.VISIBLE)
            } else {
                setTradeErrorWithMessage(
                    binding.getFormattedString(R.string.label_text_instrument_options_error),
                    ErrorType.NA_TIME_FRAME,
                )
            }
            binding.containerAmo.setVisibility(if (response.isAmo()) View.VISIBLE else View.GONE)
            renderSubmitButton()
        } else setTradeErrorWithMessage(response.getMessage(), null)
    }

    /**
     * Toggles the extra options panel and swaps the label and chevron to match its new state.
     */
    private fun onShowMoreClick() {
        val binding = mBinding ?: return
        if (binding.layoutMoreOptions.getVisibility() == View.VISIBLE) {
            binding.layoutMoreOptions.setVisibility(View.GONE)
            binding.showMoreText.setText(binding.getFormattedString(R.string.label_show_more_text))
            binding.showMoreText.setCompoundDrawablesIntrinsic(R.drawable.ic_action_chevron_down_24dp)
        } else {
            binding.layoutMoreOptions.setVisibility(View.VISIBLE)
            binding.showMoreText.setText(binding.getFormattedString(R.string.label_show_less_text))
            binding.showMoreText.setCompoundDrawablesIntrinsic(R.drawable.ic_action_chevron_up_24dp)
        }
    }

    /**
     * Runs only after the premium gates in the submit listener. isValidPaperTrade has already
     * confirmed instrument, quote and quantity, so the direct toLong on quantity gets text that
     * passed toInt.
     */
    private fun onSubmitClick() {
        mBinding?.apply {

            if (!isValidPaperTrade()) return@apply
            val viewModel = mViewModel

            val instrument = viewModel.selectedChannel
            val quote = viewModel.currentStockQuote

            // Entry price is sent as null when empty, next to the quote's previous close, so both
            // the typed limit and the reference price reach the request.
            val paperTradeRequest = TradeData.createPaperTrade(
                viewModel.tradeTypeValue,
                instrument?.name,
                instrument?.id,
                editTextEntryPrice.text?.toString()?.toDoubleOrNull(),
                quote?.previousClose(),
                editTextTarget.text.toString().toDoubleOrNull(),
                editTextStopLoss.text.toString().toDoubleOrNull(),
                mTimeFrame,
                editTextQuantity.text.toString().toLong(),
            )

            // The request is serialised with the Gson type adapter and tagged with this fragment's
            // fixed mTradeUUID.
            viewModel.submitTrade(
                mTradeUUID, TradeData.typeAdapter(AppStringUtils.createGson()).toJson(paperTradeRequest)
            )
        }
    }

    /**
     * Keys the subscription by this class's simple name; the set holds the selected instrument's
     * id, or is empty when none is selected.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int?>> {
        if (mViewModel.selectedChannel == null) {
            return Pair(
                CreatePaperTradeFragment::class.java.simpleName,
                mutableSetOf<Int?>(),
            )
        }

        return Pair(
            CreatePaperTradeFragment::class.java.simpleName,
            mutableSetOf(mViewModel.selectedChannel?.id),
        )
    }


    /**
     * Does nothing until charges have loaded into the view model; the sheet also shows a warning
     * text about older trades.
     */
    private fun openChargesBottomSheet() {
        val charges = mViewModel.tradeCharges ?: return
        val typedArgs = CreatePostBottomSheetScreens.PaperTradeCharges(
            charges,
            getString(R.string.label_warning_charges_unavailable_for_old_trades)
        )
        showBottomSheet(
            "CREATE_POST_BOTTOM_SHEET_TAG",
            CreatePostBottomSheet.newInstance(typedArgs)
        )
    }

    /**
     * The limit price is the typed entry price, or the quote's previous close. If neither exists
     * it returns without fetching. Quantity becomes 0 when the field is empty or not a number.
     */
    fun refreshCharges() {
        val binding = mBinding ?: return
        val viewModel = mViewModel
        val limitPrice = binding.editTextEntryPrice.text?.toString()?.toDoubleOrNull()
            ?: (viewModel.currentStockQuote ?: return).previousClose()
        val quantity = binding.editTextQuantity.text?.toString()?.toIntOrNull() ?: 0
        viewModel.fetchTradeCharges(limitPrice, quantity)
    }

    /**
     * Hides the banner only when its tag, set by setTradeErrorWithMessage, equals the given type,
     * so one error type never clears another.
     */
    fun removeTradeErrorContainer(type: ErrorType) {
        mBinding?.let {
            if (it.layoutTradeError.container.getTag() == type) {
                it.layoutTradeError.root.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The lock icon follows the same conditions as the submit gates: hidden for status 9,
     * otherwise shown for options, for the trade flag, or when today's trades are used up.
     */
    fun renderSubmitButton() {
        mBinding?.apply {
            if (mViewModel.isOptionsEnabled) {
                textSubmit.text = (getFormattedString(R.string.label_place_an_amo))

            } else {
                textSubmit.text = (getFormattedString(R.string.label_button_submit))
            }

            if (mUserPremiumStatus == 9) {
                imageLock.setVisibility(View.GONE)
            } else {
                if (mViewModel.isOptionsEnabled) {
                    imageLock.setVisibility(View.VISIBLE)
                } else if (mViewModel.isTradeFlag()) {
                    imageLock.setVisibility(View.VISIBLE)
                } else {
                    imageLock.setVisibility(if (hasNoTradesLeftToday()) View.VISIBLE else View.GONE)
                }
            }
        }
    }

    /**
     * Requires a selected instrument and tradable options with at least one time frame, and shows
     * a banner otherwise. The dialog is rebuilt on every call, so it always reflects the latest
     * options.
     */
    private fun selectTimeFrame() {
        if (mViewModel.selectedChannel == null) {
            setTradeErrorWithMessage(
                getString(R.string.toast_add_instrument), ErrorType.NA_INSTRUMENT
            )

            return
        }
        val options = mViewModel.getTradeOptions()
        if (options == null || !options.isTradable() || options.getTimeframeOptions()?.isEmpty() == true) {
            setTradeErrorWithMessage(
                getString(R.string.label_text_trade_options_error), ErrorType.NA_TIME_FRAME
            )
            return
        }
        initBottomSheetDialog(options)
        mBottomSheetDialog?.show()
    }

    /**
     * Called from a dialog row and from onGetTradeOptionSuccess. It closes the dialog, stores the
     * type for submit, and clears any time-frame error.
     */
    fun selectedTimeFrameOption(selected: TimeFrameOptionData) {
        mBottomSheetDialog?.dismiss()
        val binding = mBinding ?: return
        val selectedOption = selected
        mTimeFrame = selectedOption.timeFrameType()

        // The label is followed by a description in the secondary text colour, so the field shows
        // the option name and its valid-till line in one span-styled text.
        val builder = SpannableStringBuilder()
        builder.append(selectedOption.label()).appendWithSpans(
            binding.getFormattedString(
                R.string.label_text_time_frame_description,
                getTimeFrameSubTitle(selectedOption.label(), selectedOption.timeFrame())
            ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, ForegroundColorSpan(
                binding.getColorFromBinding(R.color.color_text_secondary)
            )
        )
        binding.editTextTimeFrame.setText(builder)
        removeTradeErrorContainer(ErrorType.NA_TIME_FRAME)
    }

    /**
     * Logged on every onResume under the shared screen name, with an empty bundle.
     */
    private fun sendScreenEvent() {
        val screenParams = Bundle()
        mAnalyticsTracker.trackScreenView(
            "create_post",
            amplitudeScreenView, CreatePaperTradeFragment::class.java.simpleName,
            screenParams
        )

        mAnalyticsTracker.logFirebaseEvent(
            FirebaseEvent.ofNameAndBundle(
                "create_post", screenParams
            )
        )
    }

    /**
     * Same bundle for both analytics backends; origin is this screen's view name.
     */
    fun sendSubmitClickEvent() {
        val params = Bundle()
        params.putString("item_category", "community")
        params.putString(
            "item_variant", "community_post"
        )
        params.putInt("entity", 5)
        params.putString("origin", amplitudeScreenView)
        mAnalyticsTracker.logEvent(
            FirebaseEvent.ofNameAndBundle("submit_trade", params),
            AmplitudeEvent.ofNameAndBundle("submit_trade", params)
        )
    }

    /**
     * Both values are formatted with a sign, the percent sign is passed as a format argument, and
     * the text colour follows the sign of the absolute change.
     */
    private fun setPriceDifferenceTexts(priceDiff: Double, priceDiffPer: Double) {
        mBinding?.also {
            it.textStockTicker.text = it.getFormattedString(
                R.string.label_stock_ticker_string,
                NumberUtils.formatSignedDefault(priceDiff),
                NumberUtils.formatSignedDefault(priceDiffPer),
                "%"
            )
            it.textStockTicker.setTextColorForAmount(priceDiff)
        }
    }

    /**
     * The tag records the error type so removeTradeErrorContainer can later hide only matching
     * errors; a null type leaves the banner up until something else hides it.
     */
    private fun setTradeErrorWithMessage(message: String?, errorType: ErrorType?) {
        mBinding?.layoutTradeError?.apply {
            errorMessage.setText(message)
            container.setTag(errorType)
            root.setVisibility(View.VISIBLE)
        }
    }


    private fun showEditTextErrorMessage(textInputLayout: TextInputLayout, message: String?) {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = message
    }

    /**
     * The keyboard is hidden at once, and the sheet is posted 50 ms later on the main looper.
     * educationType goes into the sheet's arguments as "sub_type".
     */
    fun showGetPremiumBottomSheet(
        errorMessage: String? = null, educationType: Int
    ) {
        mUIHelper.hideKeyboard(mBinding?.root)
        Handler(Looper.getMainLooper()).postDelayed({
            val preminum = CustomEducationTypes.FrontPageGetPreminum(
                amplitudeScreenView, errorMessage
            )
            showBottomSheet(
                "EDUCATION_BOTTOM_SHEET_TAG", EducationBottomSheet.createWithArguments(
                    preminum, Bundle().apply {
                        putInt("sub_type", educationType)
                    })
            )
        }, 50L)

    }

    /**
     * One picker row: a vertical layout padded with double spacing on the sides and single spacing
     * above and below, holding the label and its valid-till subtitle. -2 is
     * LayoutParams.WRAP_CONTENT for both width and height.
     */
    fun timeFrameContainer(timeFrame: String?, tradeEndDate: Date?): LinearLayout {
        val layout = LinearLayout(requireContext()).apply {
            setPadding(
                resources.getDimensionPixelSize(R.dimen.general_spacing_double), resources.getDimensionPixelSize(
                    R.dimen.general_spacing
                ), resources.getDimensionPixelSize(R.dimen.general_spacing_double), resources.getDimensionPixelSize(
                    R.dimen.general_spacing
                )
            )
            orientation = LinearLayout.VERTICAL
        }

        TextView(
            requireContext(), null, 0, R.style.TextAppearance_Body_Medium
        ).apply {
            text = timeFrame
            setPadding(0, 0, 0, 2)
        }.run { layout.addView(this, LinearLayout.LayoutParams(-2, -2)) }

        TextView(
            requireContext(), null, 0, R.style.TextAppearance_Body_Medium_Light
        ).apply {
            text = getTimeFrameSubTitle(timeFrame, tradeEndDate)
        }.run { layout.addView(this, LinearLayout.LayoutParams(-2, -2)) }

        return layout
    }

    /**
     * true subscribes the instrument on the socket, and false unsubscribes it.
     */
    fun updateSocketStatus(instrumentId: Int, status: Boolean) {
        if (status) mSocketHandler.subscribeInstrument(instrumentId)
        else mSocketHandler.unsubscribeInstrument(instrumentId)
    }

    /**
     * Saves the type in the view model, highlights only the matching card, and emits a change
     * signal.
     */
    private fun updateTradeType(tradeType: Int?) {
        mViewModel.setTradeType(tradeType)

        mBinding?.apply {
            cardBuy.setState(tradeType == Constants.TradeType.BUY, tradeType == Constants.TradeType.BUY)
            cardSell.setState(tradeType == Constants.TradeType.SELL, tradeType == Constants.TradeType.SELL)
        }
        sendPaperTradeChangedEvent()
    }

    /**
     * One ad slot, the create-trade bottom banner, configured from remote config.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig> = listOf(
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.CREATE_TRADE_BOTTOM, mRemoteConfigManager
            )
        )

    /**
     * Views, observers and listeners are set up first, so the instrument and trade type read from
     * the arguments land on a ready screen. With no instrument id, instrument search opens
     * instead.
     */
    override fun init() {
        handleToolbar()
        handleViews()
        handleObservers()
        handleListeners()

        arguments?.run {
            mViewModel.selectInstrument(
                getIntOrNull(
                    ARGUMENT_INSTRUMENT_ID
                )
            )

            getIntOrNull(
                ARGUMENT_TRADE_TYPE
            )?.apply {
                updateTradeType(this)
            }

            if (getIntOrNull(ARGUMENT_INSTRUMENT_ID) == null) openSearchInstruments()

        }
        // Buy/Sell start disabled, even after a type is applied from the arguments;
        // onGetTradeOptionSuccess enables them and restores the highlight from the view model.
        handleTradeTypeButtons(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, since the next line uses the lateinit mSocketHandler.
        injector().inject(this)
        addLifecycleObservers(mSocketHandler)

        getAttachedFragmentActivity {
            mViewModel = ViewModelProvider(
                viewModelStore, viewModelFactory,
            ).get(CreatePaperTradeViewModel::class.java)
        }

        // Premium status is read once here, so a change while the screen is open is not picked up.
        mUserPremiumStatus = mCacheSharedPreferences.getPremiumUserStatus()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the host adds the returned root view.
        mBinding = FragmentCreatePaperTradeBinding.inflate(inflater, container, false)
        return mBinding?.getRoot()
    }

    override fun onResume() {
        super.onResume()
        sendScreenEvent()
    }

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * Returns the same lazily created instance that handleObservers collects from.
     */
    override fun getBaseAdsViewModel(): GenericAdViewModel = mGenericAdViewModel

    /**
     * Screen view name used in analytics events and as origin for the premium sheet.
     */
    private val amplitudeScreenView: String
        get() = "sv_create_trade"


    override fun getBaseViewModel(): BaseViewModel? = mViewModel


    override fun getCommonFeedBinding(): Nothing? = null

    /**
     * Fixed name returned to the fragment manager interface.
     */
    override fun getFragmentName(): String = "CreatePaperTradeFragment.kt"

    override fun setTitle() {

    }

    override fun dispose() {
    }

    override fun getBaseRecyclerViewAdapter(): Nothing? = null

    override fun getBaseRecyclerViewModel(): Nothing? = null

    private fun openSearchInstruments() {
        runWithAttachedContext {
        }

    }

    /**
     * Each emit runs in its own coroutine that waits for STARTED, so signals raised while stopped
     * are delivered once the fragment starts again.
     */
    private fun sendPaperTradeChangedEvent() {
        lifecycleScope.launchWhenStarted {
            mPaperTradeChangeObserver.emit("")
        }

    }

    /**
     * Runs only when a context is attached; the dialog is replaced rather than reused.
     */
    private fun initBottomSheetDialog(options: TradeOptionsDataWrapper) {
        runWithAttachedContext {
            // One row per time frame; tapping a row selects it.
            val container = LinearLayout(it).apply { orientation = LinearLayout.VERTICAL }
            options.getTimeframeOptions()?.forEach { option ->
                container.addView(timeFrameContainer(option.label(), option.timeFrame()).apply {
                    setOnClickListener { selectedTimeFrameOption(option) }
                })
            }
            mBottomSheetDialog = BottomSheetDialog(it).apply { setContentView(container) }
        }
    }

    companion object {
        /**
         * Argument keys are full class-qualified strings, so they cannot clash with other
         * fragments' keys in the same bundle.
         */
        private const val ARGUMENT_INSTRUMENT_ID =
            "`in`.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment.ARGUMENT_INSTRUMENT_ID"
        private const val ARGUMENT_TRADE_TYPE =
            "`in`.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment.ARGUMENT_TRADE_TYPE"
        private const val ARGUMENT_EXTRA_ANALYTICS_PARAMS =
            "`in`.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment.ARGUMENT_EXTRA_ANALYTICS_PARAMS"

        /**
         * Null ids and types are stored with putIntOrNull, and init reads them back with
         * getIntOrNull, so a missing instrument opens search.
         */
        fun newInstance(
            instrumentId: Int?, tradeType: Int?, extraAnalyticParams: Bundle?
        ): CreatePaperTradeFragment {
            val fragment = CreatePaperTradeFragment()
            val args = Bundle().apply {
                putIntOrNull(ARGUMENT_INSTRUMENT_ID, instrumentId)
                putIntOrNull(ARGUMENT_TRADE_TYPE, tradeType)
                putBundle(ARGUMENT_EXTRA_ANALYTICS_PARAMS, extraAnalyticParams)
            }
            fragment.setArguments(args)
            return fragment
        }
    }
}
