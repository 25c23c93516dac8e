/*
 * Lets a user reset a paper-trading portfolio to an amount typed into a rupee field or picked from
 * preset chips, capped by a remote-config maximum. Amounts are locked unless the user is premium
 * or the amount equals the configured free amount; a locked amount opens a premium education sheet
 * instead of resetting. The text watcher, the chip listeners and the focus listener all write the
 * chosen amount into ResetPortfolioViewModel, and the reset button reads it back from there.
 * Confirming goes through a dialog and, when ads are enabled, through a rewarded ad with an
 * 8-second fallback. The view model's reset, error and premium-status events are collected to
 * update the screen.
 */
package `in`.melvivan.one.ui.fragment.premium

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.binding.ProResetPortfolioBinding
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.formatAbbreviated
import `in`.melvivan.data.util.formatGrouped
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.removeCurrencySymbols
import `in`.melvivan.one.helpers.extension_functions.setCompoundDrawablesIntrinsic
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.CustomEducationTypes
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.createResetPortfolioDialog
import `in`.melvivan.one.util.showResetPortfolioDialog
import `in`.melvivan.viewmodels.paper_trade.PortfolioEvent
import `in`.melvivan.viewmodels.paper_trade.ResetPortfolioViewModel

import java.text.DecimalFormat
import java.text.ParseException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PremiumResetPortfolioFragment : BaseFragment(), IFragment {

    /**
     * Set in onCreateView. Every access is null-safe, so UI work called before inflation is
     * skipped.
     */
    private var mBinding: ProResetPortfolioBinding? = null
    /**
     * Kept so that fetchRewardedAd can dismiss the confirmation dialog once an ad loads or the
     * timeout fires.
     */
    private var mResetPortfolioDialog: Dialog? = null
    /**
     * Lazy, because viewModelFactory is only usable after injector().inject in onCreate.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[ResetPortfolioViewModel::class.java]
    }

    // 9 marks a premium user
    private var mUserPremiumStatus = 1
    /**
     * Upper bound for both the typed amount and chip visibility. It stays 0 until onCreate reads
     * remote config.
     */
    private var mResetPortfolioMaxAmount = 0L
    /**
     * A value of -1 is treated everywhere as "no free amount configured". Any value above -1
     * becomes chip one's amount and the fallback reset amount.
     */
    private var mFreeResetPortfolioMaxAmount = -1L

    private val mTextChangeListener = object : TextWatcher {
        // Holds the last text this watcher wrote, so the change caused by its own setText is
        // ignored.
        private var lastText = ""

        override fun afterTextChanged(s: Editable) {
            // Guards against handling the watcher's own reformatted text a second time.
            if (s.toString() == lastText) return

            // Detached during the rewrite so that setText below does not call back into this
            // method. It is re-attached at the end.
            mBinding?.editTextMoney?.removeTextChangedListener(this)
            val cleanString: String = s.toString().removeCurrencySymbols()
            var parsed: Number? = null

            try {
                // DecimalFormat uses the default locale and may return a Long or a Double. The
                // later toLong drops any fraction, so "12.7" becomes 12. An empty string throws,
                // which leaves parsed null.
                parsed = DecimalFormat().parse(cleanString)
            } catch (e: ParseException) {
                // unparseable input leaves parsed as null
            }

            // Only enables the button. Clearing the field does not disable it again.
            if (s.isNotEmpty()) {
                handleButtonResetPortfolio(true)
            }

            // When parsing failed, -1 is checked. The field then shows unlocked only if the free
            // amount is also -1 or the user is premium.
            mBinding?.let { binding ->
                if (isLockedResetPortfolioAmount(parsed?.toLong() ?: -1)) {
                    binding.editTextMoney.setCompoundDrawablesIntrinsic(R.drawable.selector_lock_icon_16dp)
                    binding.imageLock.visibility = View.VISIBLE
                } else {
                    binding.editTextMoney.setCompoundDrawablesIntrinsic()
                    binding.imageLock.visibility = View.GONE
                }
            }

            // Unparseable or empty input stores 0, which the button's range check later rejects.
            mViewModel.updateResetAmount(parsed?.toLong() ?: 0L)
            // Rebuilds the field as a rupee sign followed by the grouped number. Unparseable input
            // becomes empty.
            val formatted =  parsed?.let { "\u20b9" + formatGrouped(it.toLong()) } ?: ""

            lastText = formatted
            mBinding?.editTextMoney?.setText(formatted)
            // Keeps the cursor at the end after the text is replaced.
            mBinding?.editTextMoney?.setSelection(formatted.length)
            mBinding?.editTextMoney?.addTextChangedListener(this)
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before mViewModel is first touched by start(), since the lazy provider needs
        // the injected factory.
        injector().inject(this)
        mViewModel.start()
        // Status and limits are read once here. Only a PortfolioPremiumUpdate event changes the
        // status afterwards.
        mUserPremiumStatus = mCacheSharedPreferences.premiumUserStatus
        mResetPortfolioMaxAmount = mRemoteConfigManager.paperTradeResetPortfolioMaxAmount
        mFreeResetPortfolioMaxAmount = mRemoteConfigManager.paperTradeFreeResetPortfolioMaxAmount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ProResetPortfolioBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen event on every resume, not just the first.
        sendScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before handleViews. The chips and lock state are set up before the text watcher is
        // attached, and observers start last.
        handlePremiumStatus(mUserPremiumStatus)
        handleViews()
        handleToolbar()
        handleListeners()
        handleObservers()
    }

    private fun handleObservers() {
        // Collection pauses while the view is below STARTED. collectLatest cancels handling of an
        // event if a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.events.collectLatest { iResetPortfolioEvent ->
                if (iResetPortfolioEvent is PortfolioEvent.PortfolioReset) {
                    val bundle = Bundle()
                    // A null amount is reported as -1.
                    bundle.putInt("amount", iResetPortfolioEvent.amount ?: -1)
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        FirebaseEvent.ofNameAndBundle(
                            "successful_reset",
                            bundle
                        ), AmplitudeEvent.ofNameAndBundle(
                            "successful_reset",
                            bundle
                        )
                    )
                    getAttachedFragmentContext {
                        val msg = this.getString(
                            R.string.dialog_msg_pro_reset_portfolio,
                            formatGrouped(iResetPortfolioEvent.amount?.toLong())
                        )
                        // Once the success dialog's action runs, a new MainActivity is started
                        // with fixed arguments.
                        showResetPortfolioDialog(this, msg) {
                            getAttachedFragmentContext {
                                this.startActivity(
                                    MainActivity.createIntentWithExtras(
                                        this,
                                        1,
                                        2,
                                        null,
                                        false
                                    )
                                )
                            }
                        }
                    }
                } else if (iResetPortfolioEvent is PortfolioEvent.PortfolioError) {
                    mToastHandler.handleResponse(iResetPortfolioEvent.errorInfo)
                } else if (iResetPortfolioEvent is PortfolioEvent.PortfolioPremiumUpdate) {
                    // Stored before refreshing, because the chips and lock checks read
                    // mUserPremiumStatus.
                    mUserPremiumStatus = iResetPortfolioEvent.status
                    handlePremiumStatus(mUserPremiumStatus)
                }
            }
        }
    }

    private fun handleViews() {
        mBinding?.let { binding ->

            binding.editTextMoney.addTextChangedListener(mTextChangeListener)
            // Focusing the field deselects every chip and, when the field is empty, zeroes the
            // stored amount. A chip picked earlier is then not reset by mistake while the user types.
            binding.editTextMoney.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    selectAutoFillChip(null)
                    if (binding.editTextMoney.text.isNullOrEmpty()) mViewModel.updateResetAmount(0L)
                }
            }
            // The hint and the subtitle both show the configured maximum. With max 5000000 the
            // hint shows that grouped value and the subtitle shows its abbreviated form.
            binding.editTextMoney.hint = getString(
                R.string.label_rupee_value,
                formatGrouped(mResetPortfolioMaxAmount)
            )
            binding.textSubtitle2.text = getString(
                R.string.label_max_amount_limit,
                formatAbbreviated(mResetPortfolioMaxAmount)
            )
            // The button starts disabled until a chip is tapped or text is typed.
            handleButtonResetPortfolio(false)
        }
    }

    private fun handleToolbar() {
        val menuProvider: MenuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_help_support -> {
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                        true
                    }

                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        true
                    }
                    else -> false
                }
            }
        }
        // Tied to the view lifecycle, so the menu is removed when the view is destroyed.
        addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun handleListeners() {
        mBinding?.let { binding ->
            binding.buttonResetPortfolio.setOnClickListener {
                mUIHelper.hideKeyboard(it)
                // Reads the amount from the view model, so a chip tap and typed text go through
                // the same checks.
                val resetAmount = mViewModel.resetAmount ?: 0L
                // The lock check comes first, so a locked amount opens the premium sheet even if
                // it is also out of range.
                if (isLockedResetPortfolioAmount(resetAmount)) {
                    // The sheet is posted 50 ms later on the main thread, after hideKeyboard has
                    // been requested.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val type = CustomEducationTypes.FrontPageGetPreminum(origin)
                        val bundle = Bundle().apply {
                            putInt("sub_type", 5)
                        }
                        showBottomSheet(
                            "EDUCATION_BOTTOM_SHEET_TAG",
                            EducationBottomSheet.createWithArguments(type, bundle)
                        )
                    }, 50L)
                } else if (resetAmount !in 1..mResetPortfolioMaxAmount) {
                    mToastHandler.showSnackbarNow(
                        getString(R.string.toast_error_enter_valid_amount)
                    )
                } else {
                    getAttachedFragmentContext {
                        mResetPortfolioDialog =
                            createResetPortfolioDialog(this, mRemoteConfigManager.isModifyTradeBottomsheetAdEnabled) {
                                if (mRemoteConfigManager.isModifyTradeBottomsheetAdEnabled) {
                                    fetchRewardedAd()
                                } else {
                                    // Without ads, the reset happens immediately with the amount
                                    // captured at click time.
                                    mViewModel.resetPortfolio(resetAmount.toInt())
                                }
                            }
                        mResetPortfolioDialog?.show()
                    }
                }
            }
        }
    }

    private fun fetchRewardedAd() {
        // Local state shared between the load callback and the timeout coroutine. rewardedAd is
        // set only on a load within the window; adTimedOut is set only by the timer.
        var rewardedAd: RewardedAd? = null
        var adTimedOut = false
        getAttachedFragmentContext {
            RewardedAd.load(
                this,
                "YOUR_REWARDED_AD_UNIT_ID",
                AdManagerAdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        // An ad that arrives after the 8-second fallback has already reset is
                        // ignored.
                        if (adTimedOut) return
                        mResetPortfolioDialog?.dismiss()
                        rewardedAd = ad
                        getAttachedFragmentActivity {
                            ad.show(this) {
                                // Resets only when the user earns the reward. It re-reads the
                                // current amount from the view model.
                                mViewModel.resetPortfolio(mViewModel.resetAmount?.toInt())
                            }
                        }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // A failed load is only logged. The reset then comes from the timeout
                        // coroutine.
                        FirebaseCrashlytics.getInstance().log("Rewarded Ad failed to load: $adError")
                        FirebaseCrashlytics.getInstance().recordException(Exception("Rewarded Ad failed to load: $adError"))
                    }
                }
            )
        }
        // If no ad has loaded within 8 seconds, whether the load failed or is just slow, the
        // dialog closes and the portfolio is reset with mFreeResetPortfolioMaxAmount when it is
        // configured, else with the chosen amount.
        lifecycleScope.launch {
            // lifecycleScope belongs to the fragment, not its view, so this fallback is cancelled
            // only when the fragment is destroyed.
            delay(8000L)
            if (rewardedAd == null) {
                adTimedOut = true
                mResetPortfolioDialog?.dismiss()
                // Example: with a free amount of 500000 configured, the reset uses 500000 whatever
                // amount was chosen.
                mViewModel.resetPortfolio(if (mFreeResetPortfolioMaxAmount > -1L) mFreeResetPortfolioMaxAmount.toInt() else mViewModel.resetAmount?.toInt())
                FirebaseCrashlytics.getInstance().log("Rewarded Ad failed to load after 8 seconds")
                FirebaseCrashlytics.getInstance().recordException(Exception("Rewarded Ad failed to load after 8 seconds"))
            }
        }
    }

    private fun handlePremiumStatus(status: Int) {
        // Rebuilding the chips also clears any chip selection, because handleAmountChip calls
        // selectAutoFillChip(null).
        handleChips()
        mBinding?.let { binding ->
            val lockImage = binding.imageLock
            // Premium removes the lock from the text field. Any other status shows the lock icon
            // and image.
            if (status == 9) {
                binding.editTextMoney.setCompoundDrawablesIntrinsic()
                lockImage.visibility = View.GONE
            } else {
                binding.editTextMoney.setCompoundDrawablesIntrinsic(R.drawable.selector_lock_icon_16dp)
                lockImage.visibility = View.VISIBLE
            }
        }
    }

    private fun handleChips() {
        mBinding?.let { binding ->
            if (mFreeResetPortfolioMaxAmount > -1L) {
                // Chip one shows the free amount when one is configured, otherwise 1000000. The
                // other three are fixed.
                handleAmountChip(binding.textChipOne, mFreeResetPortfolioMaxAmount)
            } else {
                handleAmountChip(binding.textChipOne, 1000000)
            }
            handleAmountChip(binding.textChipTwo, 2500000)
            handleAmountChip(binding.textChipThree, 5000000)
            handleAmountChip(binding.textChipFour, 10000000)
        }
    }

    private fun handleAmountChip(view: AppCompatTextView, amount: Long) {
        mBinding?.let { binding ->
            view.visibility = if (amount <= mResetPortfolioMaxAmount) View.VISIBLE else View.GONE
            view.text = "\u20b9" + formatGrouped(amount)
            // The amount is stored as a Long tag, which selectAutoFillChip reads back to decide
            // lock icons.
            view.tag = amount
            selectAutoFillChip(null)
            view.setOnClickListener {
                // Clearing the text first fires the watcher, which stores 0. The chip amount is
                // written afterwards so that it wins.
                binding.editTextMoney.setText("")
                mUIHelper.hideKeyboard(binding.editTextMoney)
                // Dropping focus does not trigger the focus listener's hasFocus branch, so the
                // chip amount is not zeroed.
                binding.editTextMoney.clearFocus()
                handleButtonResetPortfolio(true)
                mViewModel.updateResetAmount(amount)
                selectAutoFillChip(view)
            }
        }
    }

    private fun selectAutoFillChip(autoFillChip: AppCompatTextView?) {
        // Starts with the lock image shown for non-premium users. Selecting an unlocked chip below
        // hides it.
        mBinding?.imageLock?.visibility = if (mUserPremiumStatus != 9) View.VISIBLE else View.GONE
        mBinding?.containerAmountChips?.children?.forEach {
            if (it is AppCompatTextView) {
                if (it == autoFillChip) {
                    it.isSelected = true
                    // A selected chip gets an accent lock or a tick, an unselected one gets a
                    // plain lock or no icon. A missing tag counts as locked unless the user is
                    // premium.
                    if (isLockedResetPortfolioAmount(it.tag as? Long)) {
                        it.setCompoundDrawablesIntrinsic(R.drawable.ic_lock_color_accent_16dp)
                    } else {
                        mBinding?.imageLock?.visibility = View.GONE
                        it.setCompoundDrawablesIntrinsic(R.drawable.ic_fp_ai_tick)
                    }
                } else {
                    it.isSelected = false

                    if (isLockedResetPortfolioAmount(it.tag as? Long)) {
                        it.setCompoundDrawablesIntrinsic(R.drawable.ic_lock_16dp)
                    } else {
                        it.setCompoundDrawablesIntrinsic()
                    }
                }
            }
        }
    }


    private fun handleButtonResetPortfolio(enable: Boolean) {
        mBinding?.let {
            if (enable) {
                it.buttonResetPortfolio.isEnabled = true
                it.buttonResetPortfolio.alpha = 1f
            } else {
                it.buttonResetPortfolio.isEnabled = false
                // Disabled is shown with alpha 0.1 rather than hidden.
                it.buttonResetPortfolio.alpha = 0.1f
            }
        }
    }

    private fun isLockedResetPortfolioAmount(amount: Long?): Boolean {
        // Unlocked when the user is premium or the amount equals the free amount. Example: a
        // non-premium user with a free amount of 500000 is unlocked at 500000 and locked at
        // 1000000.
        return ((amount != null && amount == mFreeResetPortfolioMaxAmount) || mUserPremiumStatus == 9).not()
    }

    override fun getFragmentName(): String {
        return "ProResetPortfolioFragment"
    }

    override fun setTitle() {
        return
    }

    override fun dispose() {}

    private val origin: String
        get() = "sv_reset_portfolio"

    private fun sendScreenEvent() {
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofName(origin),
            AmplitudeEvent.ofName(origin)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): PremiumResetPortfolioFragment {
            return PremiumResetPortfolioFragment()
        }
    }
}
