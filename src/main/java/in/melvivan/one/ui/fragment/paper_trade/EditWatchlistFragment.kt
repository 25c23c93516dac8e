/*
 * Lets the user rename a watchlist, reorder its rows by dragging and remove rows, with the data
 * held in an EditWatchlistViewModel that is filled from the fragment's arguments. newInstance
 * packs the arguments, onCreate hands them to the view model and the adapter, and init wires the
 * name field, the drag helper, the buttons and the event collector. Edits go to the view model.
 * Its actions flow then drives back navigation, the lock on the name field and analytics. The
 * binding exists only between onCreateView and onDestroyView, so every use of it goes through a
 * safe call.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.WatchListActivity
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.viewmodels.paper_trade.EditWatchlistViewModel
import `in`.melvivan.viewmodels.paper_trade.WatchlistLoadEvent
import ui.adapter.paperTrade.PaperTradeSortAdapter
import app.binding.EditWatchlistBinding
import app.binding.PartialFeedBinding

class EditWatchlistFragment : BaseRecyclerViewFragment(), IPaperTradeSortDelegateListeners {

    /**
     * Built from this fragment's own view model store, so it lives as long as the fragment, not
     * the host activity.
     */
    private val mWatchlistViewModel: EditWatchlistViewModel by lazy {
        ViewModelProvider(
            this.viewModelStore,
            this.viewModelFactory
        )[EditWatchlistViewModel::class.java]
    }
    /**
     * Created on first access, which happens in onCreate when the view type is set.
     */
    private val mWatchListAdapter: PaperTradeSortAdapter by lazy {
        PaperTradeSortAdapter(injector(), this, impressionTracker, this)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var mBinding: EditWatchlistBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the arguments block below, which is the first access here of the
        // lazy view model and adapter.
        injector().inject(this)
        arguments?.let { args ->
            val watchlistData = args.getParcelable<WatchlistData>("ARGUMENT_WATCHLIST_DATA")
            val watchlistId = args.getInt("ARGUMENT_WATCHLIST_ID")
            // Both a missing key and a stored null give the default, so a null name from
            // newInstance arrives as an empty string.
            val watchlistName = args.getString("ARGUMENT_WATCHLIST_NAME", "")
            mWatchlistViewModel.setWatchlist(watchlistData, watchlistId, watchlistName)
            // newInstance always writes this key, so the default 0 applies only to a fragment
            // built some other way.
            mWatchListAdapter.viewType = args.getInt("ARGUMENT_VIEW_TYPE", 0)
        }
    }

    companion object {
        /**
         * JvmOverloads gives Java callers versions that drop trailing optional parameters, for
         * example newInstance(viewType) alone.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            viewType: Int,
            watchlistId: Int? = null,
            paperTradeWatchlistData: WatchlistData? = null,
            name: String? = null
        ): EditWatchlistFragment {
            val fragment = EditWatchlistFragment()
            val b = Bundle()
            with(b) {
                putInt("ARGUMENT_VIEW_TYPE", viewType);
                putParcelable("ARGUMENT_WATCHLIST_DATA", paperTradeWatchlistData)
                putString("ARGUMENT_WATCHLIST_NAME", name)
                // Written only when non-null; otherwise onCreate reads the Bundle default of 0 for
                // the id.
                watchlistId?.let {
                    putInt("ARGUMENT_WATCHLIST_ID", it)
                }
            }
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = EditWatchlistBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * Supplies the shared feed layout, whose recycler view also receives the drag helper; null
     * once the view is destroyed.
     */
    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.commonFeedLayout

    }

    override fun setTitle() {

    }

    /**
     * Fills the name field from the view model's stored name, then wires dragging, clicks and the
     * actions collector; each step does nothing if the binding is null.
     */
    override fun init() {
        mBinding?.editTextWatchlistName?.let {
            it.setText(mWatchlistViewModel.watchlistName)
        }
        addItemTouchHelper()
        handleClicks()
        handleObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs watchlist_edit again.
        sendWatchListIdAnalyticsEvent("watchlist_edit")
    }

    private fun handleClicks() {
        mBinding?.let { binding ->
            binding.buttonSave.setOnClickListener { v: View? ->
                if (binding.editTextWatchlistName.text.toString().trim().isNotEmpty()) {
                    mWatchlistViewModel.updatePaperTrade(binding.editTextWatchlistName.text.toString())
                } else {
                    mToastHandler.showToast(getString(R.string.label_empty_watchlist_name))
                }
            }

            // The overlay is made visible only for a watchlist with visibility 1, so this toast
            // answers taps on the disabled name field.
            binding.textInputOverlay.setOnClickListener { v: View? ->
                mToastHandler.showToast(getString(R.string.error_update_primary_watchlist))
            }
        }

    }

    private fun addItemTouchHelper() {
        val itemTouchHelper = ItemTouchHelper(
            object : ItemTouchHelper.Callback() {
                // Dims a row to half opacity while it is dragged; clearView restores full opacity
                // when the interaction ends.
                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                        viewHolder.itemView.alpha = 0.5f
                    }
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    viewHolder.itemView.alpha = 1.0f
                }

                // Only rows the view model accepts can be dragged, and only vertically
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    return if (!mWatchlistViewModel.isUserPubAt(viewHolder.adapterPosition)) {
                        ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                    } else {
                        ItemTouchHelper.Callback.makeMovementFlags(
                            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                            0
                        )
                    }
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Read both positions before notifying, as the move changes the holder's adapter position
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // The adapter moves the row on screen and the view model gets the same pair of
                    // positions; returning true tells the helper the move took effect.
                    mWatchListAdapter.notifyItemMoved(fromPosition, toPosition)
                    mWatchlistViewModel.moveUserPub(fromPosition, toPosition)
                    return true
                }

                // getMovementFlags never enables swiping, so this callback is never reached.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

                }
            })
        // If the binding is already null, the helper is given null and stays unattached.
        itemTouchHelper.attachToRecyclerView(getCommonFeedBinding()?.recyclerView)
    }

    private fun handleObservers() {
        // Collects only while the fragment is at least started and suspends otherwise; it follows
        // the fragment's lifecycle rather than the view's, so the binding may be null when an
        // event arrives.
        lifecycleScope.launchWhenStarted {
            mWatchlistViewModel.actions.collect { action ->
                when (action) {
                    is WatchlistLoadEvent.WatchlistLoadStarted -> {
                        // This event closes the screen by sending a back press to the host
                        // activity.
                        activity?.onBackPressed()
                    }
                    is WatchlistLoadEvent.WatchlistLoaded -> {
                        // A null watchlist in the event leaves the delete action and the name
                        // field as they are.
                        action.watchlistData?.let {
                            // A watchlist with visibility 1 can be neither deleted nor renamed
                            getAttachedFragmentActivity {
                                if (this is WatchListActivity) {
                                    setDeleteVisible(it.visibility != 1)
                                }
                            }
                            mBinding?.let { binding ->
                                binding.textInputWatchlistName?.let { control ->
                                    if (it.visibility == 1) {
                                        control.isEnabled = false
                                        binding.textInputOverlay?.visibility = View.VISIBLE
                                    } else {
                                        binding.editTextWatchlistName?.isEnabled = true
                                    }
                                }
                            }

                        }
                    }
                    is WatchlistLoadEvent.WatchlistsRemoved ->
                        action.removedWatchListData.forEach {
                            // Each removed row with a non-null pub sends one remove_script event;
                            // rows without one are skipped.
                            it.pub()?.let { pubData -> handleRemoveWatchListAnalytics(pubData) }
                        }
                    // Two events map to fixed analytics names: cancelled logs
                    // watchlist_name_change and retry logs instrument_list_reorder, both carrying
                    // the watchlist id.
                    WatchlistLoadEvent.WatchlistLoadCancelled ->
                        sendWatchListIdAnalyticsEvent("watchlist_name_change")
                    WatchlistLoadEvent.WatchlistLoadRetry ->
                        sendWatchListIdAnalyticsEvent("instrument_list_reorder")

                }
            }
        }
    }

    override fun onCommunityItemClick(userPub: UserPubData, position: Int) {

    }

    override fun onLongPressItemClick(userPub: UserPubData, position: Int) {

    }

    override fun removeCommunity(mUserPubData: UserPubData, position: Int) {
        // A row whose pub is null is ignored; otherwise the removal is left to the view model.
        mUserPubData.pub()?.let { mWatchlistViewModel.removeChannel(it) }
    }

    private fun handleRemoveWatchListAnalytics(data: ChannelData) {
        // One bundle, tagged with this screen's origin, feeds both the Firebase and the Amplitude
        // event.
        val firebaseBundle = Bundle()
        firebaseBundle.putInt("pub_id", data.pubId)
        firebaseBundle.putString("origin", origin)
        firebaseBundle.putInt("instrument_id", data.instrumentId)
        firebaseBundle.putString("instrument_name", data.name)
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle(
                "remove_script",
                firebaseBundle
            ),
            null,
            AmplitudeEvent.ofNameAndBundle(
                "remove_script",
                firebaseBundle
            )
        )

    }

    private fun sendWatchListIdAnalyticsEvent(eventName: String) {
        val firebaseBundle = Bundle()
        // Reads the id held by the view model, which onCreate set from the arguments.
        firebaseBundle.putInt("watchlist_id", mWatchlistViewModel.watchlistId)
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle(
                eventName,
                firebaseBundle
            ),
            AmplitudeEvent.ofNameAndBundle(
                eventName,
                firebaseBundle
            ),
        )
    }

    override fun getBaseRecyclerViewAdapter(): PaperTradeSortAdapter {
        return mWatchListAdapter
    }

    override fun getBaseRecyclerViewModel(): EditWatchlistViewModel {
        return mWatchlistViewModel
    }

    override fun getImpressionScreenMeta(): Bundle {
        // Returns an empty bundle, so this screen adds no extra impression metadata.
        return Bundle()
    }

    override val origin: String get() {
        // Fixed origin string that ends up in the remove_script analytics bundle.
        return "sv_ptr_watchlist"
    }

    override fun getFragmentName(): String {
        return EditWatchlistFragment::class.java.simpleName
    }

    override fun dispose() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the destroyed view tree from being held; later callbacks
        // see null and skip their view work.
        mBinding = null
    }

    fun prepareCommonAlertDialog(
        title: String,
        message: String,
        positiveButtonName: String,
        negativeButtonName: String
    ) {
        // Only the positive button removes the watchlist through the view model; the negative
        // button and cancelling just dismiss the dialog.
        MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.DialogAlertStyle2
        )
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(positiveButtonName) { _, _ ->
                mWatchlistViewModel.removeUserPaperTradeWatchlist()
            }
            .setNegativeButton(negativeButtonName) { _, _ -> }
            .create().show()
    }
}
