/*
 * Hosts the paper-trade creation screen. createIntent packs an optional instrument id, trade type
 * and analytics bundle into the intent. onCreate unpacks them into a single
 * CreatePaperTradeFragment, shown through the injected FragmentNavigator. A later intent delivered
 * to the running activity does not rebuild the fragment; it only asks the view model for trade
 * options for the new instrument id.
 */
package `in`.melvivan.one.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.binding.CreatePaperTradeBinding
import `in`.melvivan.one.helpers.extension_functions.getIntExtraOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntExtraOrNull
import `in`.melvivan.one.ui.fragment.manager.FragmentNavigator
import `in`.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment
import `in`.melvivan.viewmodels.paper_trade.CreatePaperTradeViewModel
import javax.inject.Inject

class CreatePaperTradeActivity : BaseActivity() {

    @Inject
    lateinit var fragmentManagerHandler: FragmentNavigator

    /**
     * Null until onCreate inflates it, so getContentViewProvider returns null before then.
     */
    private var binding: CreatePaperTradeBinding? = null
    override fun getRequiredExtraKeys(): Array<String> = emptyArray()

    /**
     * Built on first access, which in this class happens only in onNewIntent, from the activity's
     * viewModelStore and the inherited viewModelFactory.
     */
    private val viewModelLazy: CreatePaperTradeViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[CreatePaperTradeViewModel::class.java]
    }

    override fun getContentViewProvider(): CreatePaperTradeBinding? = binding

    private fun launchPaperTradeFragment() {

        // Extras are read as nullable, so a missing instrument id or trade type reaches the
        // fragment as null.
        val instrumentId = intent?.getIntExtraOrNull(ARGUMENT_INSTRUMENT_ID)

        val tradeType = intent?.getIntExtraOrNull(ARGUMENT_TRADE_TYPE)

        val extraAnalytics = intent?.getBundleExtra(ARGUMENT_EXTRA_ANALYTICS_PARAMS)

        val paperTradeFragment = CreatePaperTradeFragment.newInstance(
            instrumentId, tradeType, extraAnalytics
        )

        fragmentManagerHandler.showFragment(
            paperTradeFragment,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before any use of fragmentManagerHandler, because reading a lateinit
        // field before assignment throws.
        activityComponent.inject(this)

        binding = CreatePaperTradeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The inflated container's id is handed to the navigator before launchPaperTradeFragment
        // shows the fragment.
        binding?.container?.id?.let {
            fragmentManagerHandler.setContainerId(it)
        }

        launchPaperTradeFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Unlike launchPaperTradeFragment, this reads a missing instrument id as -1 rather than
        // null.
        viewModelLazy.getTradeOptions(intent?.getIntExtra(ARGUMENT_INSTRUMENT_ID, -1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object IntentFactory {

        private const val ARGUMENT_INSTRUMENT_ID =
            "`in`.melvivan.one.ui.CreatePaperTradeActivity.ARGUMENT_INSTRUMENT_ID"

        private const val ARGUMENT_TRADE_TYPE =
            "`in`.melvivan.one.ui.CreatePaperTradeActivity.ARGUMENT_TRADE_TYPE"

        private const val ARGUMENT_EXTRA_ANALYTICS_PARAMS =
            "`in`.melvivan.one.ui.CreatePaperTradeActivity.ARGUMENT_EXTRA_ANALYTICS_PARAMS"


        /**
         * The argument keys are private, so this is the way to build an intent this activity can
         * read. Ids and trade types go through putIntExtraOrNull to match getIntExtraOrNull on the
         * read side.
         */
        fun createIntent(
            context: Context,
            instrumentId: Int?,
            tradeType: Int?,
            extraAnalyticParams: Bundle?
        ): Intent {
            val intent = Intent(context, CreatePaperTradeActivity::class.java).apply {
                putIntExtraOrNull(
                    ARGUMENT_INSTRUMENT_ID,
                    instrumentId
                )
                putIntExtraOrNull(ARGUMENT_TRADE_TYPE, tradeType)
                putExtra(ARGUMENT_EXTRA_ANALYTICS_PARAMS, extraAnalyticParams)
            }
            return intent
        }
    }
}
