/*
 * Shows a watchlist-name form, checks that a name was entered and asks the view model to create
 * the watchlist, sending loading events to a host-supplied callback and error states to the toast
 * handler. onCreateView inflates the binding. onViewCreated then wires the save click and input
 * focus, launches both collectors and only then calls viewModel.start(). The binding is cleared in
 * onDestroyView. Loading events reach the host only after it has called setActions.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AddWatchlistBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.AddWatchlistAction
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.FilterOption
import `in`.melvivan.viewmodels.CreateWatchlistViewModel
import `in`.melvivan.viewmodels.CreateWatchlistEvent as ScreenState
import `in`.melvivan.viewmodels.ListState
import kotlinx.coroutines.flow.collect

class CreateWatchlistFragment : BaseFragment() {
    companion object {
        fun newInstance(): CreateWatchlistFragment {
            return CreateWatchlistFragment()
        }
    }

    private var binding: AddWatchlistBinding? = null
    /**
     * Host callback; stays null until setActions runs, and the safe-call invoke then does nothing.
     */
    private var actions: ((filterOption: FilterOption) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, so injected members are set before the lazy
        // view model and the helpers are first used.
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AddWatchlistBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; handleViewClicks reaches the binding only
        // through a null check.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewClicks()
        handleObservers()
        viewModel.start()
    }

    /**
     * Built on first access, in onViewCreated, from this fragment's own viewModelStore, so it is
     * not shared with the host.
     */
    private val viewModel: CreateWatchlistViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[CreateWatchlistViewModel::class.java]
    }

    private fun onSubmitClick(
        binding: AddWatchlistBinding,
        view: View
    ) {
        val nameTxt: CharSequence? = binding.watchlistNameInput.text
        // Catches null and "" only; a name of just spaces, such as "  ", passes and is sent
        // unchanged.
        if (nameTxt.isNullOrEmpty()) {
            binding.watchlistNameLayout.error =
                getString(R.string.label_toast_empty_watchlist_name)
            binding.watchlistNameInput.requestFocus()
        } else {
            viewModel.createWatchlist(binding.watchlistNameInput.text.toString())
        }
    }

    fun setActions(paperTradeBaseBottomSheetActions: (filterOption: FilterOption) -> Unit) {
        actions = paperTradeBaseBottomSheetActions
    }

    private fun handleObservers() {
        // Collection pauses while the view lifecycle is below STARTED and ends when the view is
        // destroyed; only Loading is acted on.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getEvents().collect {
                when (it) {
                    is ScreenState.Loading -> {
                        // Lets the host show its loading state while the watchlist is created.
                        actions?.invoke(AddWatchlistAction.ShowLoading)
                    }

                    else -> {
                        // Nothing to do here.
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                when (it) {
                    is ListState.ErrorState -> {
                        mToastHandler.handleResponse(it.errorInfo)
                    }

                    else -> {
                        // Nothing to do here.
                    }
                }
            }
        }
    }

    private fun handleViewClicks() {
        // Called after onCreateView, so the binding is normally set; the input takes focus and the
        // keyboard opens as soon as the view appears.
        binding?.let {
            it.saveButton.setOnClickListener { view ->
                onSubmitClick(binding = it, view)
            }
            it.watchlistNameInput.requestFocus()
            mUIHelper.showKeyboard(it.watchlistNameInput)
        }
    }
}
