/*
 * Gives view models an RxJava CompositeDisposable for API calls and a shared flow of ListState
 * events for the UI. start() creates the container and runs onInitialize then subscribeRxEvents
 * only when no live container exists, and onCleared disposes it so a later start() can set it up
 * again. callBaseModelAPI subscribes on the io scheduler, handles results on the Android main
 * thread, and turns responses and failures into loader and error states. deferAction and
 * runPendingActions share a set of queued callbacks guarded by a lock on that set.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.ViewModel
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.one.model.ApiResponse
import `in`.melvivan.one.model.ErrorResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class BaseViewModel : ViewModel() {

    /**
     * Null until start(); because of the safe call in callBaseModelAPI, the request chain is not
     * even built or subscribed before then.
     */
    protected var disposables: CompositeDisposable? = null
        @JvmName("disposablesOrNull") get

    private var loading = false

    private val uiStateEvents = MutableSharedFlow<ListState>()
    val uiState: SharedFlow<ListState> = uiStateEvents

    /**
     * Being a set, the same lambda instance queued twice runs once.
     */
    private val pendingActions = mutableSetOf<() -> Unit>()

    // Queued actions run at once while the flag is set, otherwise on runPendingActions().
    fun deferAction(vararg call: () -> Unit) {
        synchronized(pendingActions) {
            pendingActions.addAll(call)
        }
        if (loading) runPendingActions()
    }

    protected fun <T> callBaseModelAPI(
        flowable: Flowable<ApiResponse<T>>,
        showLoader: Boolean = true,
        onSuccess: ((T) -> Unit)? = null,
        exceptionMessage: String? = null,
        onException: ((Throwable) -> Unit)? = null
    ) {
        if (showLoader) updateLoader(true)

        disposables?.add(
            flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (!response.message().isNullOrEmpty()) {
                            val errorResponse = ErrorResponse.create(
                                200,
                                response.message(),
                                response.status()
                            )
                            updateUiState(ListState.ErrorState(errorResponse))
                        }

                        val data = response.data()
                        if (data != null && onSuccess != null) onSuccess(data)
                        if (showLoader) updateLoader(false)
                    },
                    { error ->
                        if (exceptionMessage != null) {
                            handleException(error, exceptionMessage) {
                                updateUiState(ListState.ErrorState(it))
                            }
                        }
                        if (showLoader) updateLoader(false)
                        if (onException != null) onException(error)
                    }
                )
        )
    }

    fun runPendingActions() {
        synchronized(pendingActions) {
            with(pendingActions) {
                if (isNotEmpty()) {
                    forEach { it() }
                    clear()
                }
            }
        }
    }

    protected fun handleException(e: Throwable?, message: String, onError: ((ErrorResponse) -> Unit)? = null) {
        val error = ErrorUtils.build(e)
        Logger.e(e, ErrorUtils.formatError(error, message))
        onError?.invoke(error)
    }

    protected open fun onInitialize() {}

    /** Subscribes the view model's bus listeners; start() calls it after onInitialize. */
    protected open fun subscribeRxEvents() {}

    open fun start() {
        // True when disposables is null or already disposed; a second start() on a live container
        // does nothing.
        if (disposables?.isDisposed != false) {
            disposables = CompositeDisposable()
            onInitialize()
            subscribeRxEvents()
        }
    }

    override fun onCleared() {
        DisposableUtils.dispose(disposables)
    }

    fun isLoading() = loading

    protected fun getDisposables() = disposables

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    protected fun updateLoader(isLoading: Boolean, silent: Boolean = false) {
        if (!silent) {
            // Each call launches in a new scope on the main dispatcher that is not tied to the
            // view model, so clearing it does not cancel these emissions; silent=true emits
            // nothing.
            CoroutineScope(Dispatchers.Main).launch {
                uiStateEvents.emit(ListState.LoadingState(isLoading))
            }
        }
    }

    fun updateUiState(uiState: ListState) {
        CoroutineScope(Dispatchers.Main).launch {
            uiStateEvents.emit(uiState)
        }
    }
}
