/*
 * Backs a list screen of the user's per-club alert settings. A fetch loads the settings on an IO
 * thread into the private clubAlerts list, then copies that list into the base view model's items
 * and emits a DiffUtil result, loading and empty states as ListState updates. Toggling an alert
 * only sends the new push level to the server. The local list changes when a
 * ClubAlertSettingsChangedEvent arrives on the bus, which onInitialize subscribes to.
 */
package `in`.melvivan.viewmodels.inbox

import androidx.recyclerview.widget.DiffUtil

import app.content.DataModelDiffCallback
import app.query.GetUserClubAlertSettingsUseCase
import app.query.ClubAlertSettingsUseCase

import `in`.melvivan.data.ClubAlertSettingsChangedEvent
import `in`.melvivan.data.api.model.ClubAlertData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState

import io.reactivex.rxjava3.schedulers.Schedulers

import logging.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class InboxClubSettingViewModel(
    private val mGetUserClubAlertSettingsUseCase: GetUserClubAlertSettingsUseCase,
    private val mClubAlertSettingsUseCase: ClubAlertSettingsUseCase,
    private val mRxEventBus: RxBus
) : BaseRecyclerViewModel() {

    /**
     * Source of truth for the rows; the base items are rebuilt from it by computeListDiff.
     */
    private val clubAlerts = mutableListOf<ClubAlertData>()

    private fun fetchClubNotificationSettings() {
        disposables?.add(
            mGetUserClubAlertSettingsUseCase.fetch(GetUserClubAlertSettingsUseCase.EmptyParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs after success or error, so loading always stops; after a failed first
                    // load clubAlerts is still empty and the empty state is shown.
                    updateUiState(ListState.LoadingState(false))
                    updateUiState(ListState.EmptyState(clubAlerts.isEmpty()))
                }
                .subscribe({
                    // Clear before adding so a refetch replaces the rows instead of appending
                    // duplicates.
                    clubAlerts.clear()
                    clubAlerts.addAll(ClubAlertData.fromAlerts(it.clubsAlerts))
                    computeListDiff()
                    updateUiState(ListState.EmptyState(clubAlerts.isEmpty()))
                }, {
                    handleException(it, "Failed to fetch club notification settings") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                })
        )
    }

    private fun computeListDiff() {
        // Snapshot the old items before setItems replaces them, so the diff compares two separate
        // lists; e.g. three rows with one replaced yields a single change.
        val old = ArrayList(getItems())
        val new = ArrayList<DataModel>()
        new.addAll(clubAlerts)
        val diff = DiffUtil.calculateDiff(DataModelDiffCallback(old, new))
        setItems(new)
        updateUiState(ListState.ListDiffState(diff))
    }

    override fun fetch(reset: Boolean, initialFetchFromCache: Boolean, initialNetworkRetryDelay: Int) {
        super.fetch(reset, initialFetchFromCache, initialNetworkRetryDelay)
        setHasMore(2, false)
        fetchClubNotificationSettings()
    }

    fun toggleClubAlertNotificationStatus(clubAlertData: ClubAlertData) {
        // Any level above zero counts as on, so a level of 2 toggles off and sends 0.
        val pushNotification = clubAlertData.pushNotificationLevel > 0
        val newPushNotification = !pushNotification
        updateUiState(ListState.LoadingState(true))
        // No subscribeOn, so the request is subscribed on the calling thread. Success does nothing
        // here; the row only updates when the bus event reaches onInitialize's subscriber.
        disposables?.add(
            // Push level 1 turns the alert on, 0 turns it off
            mClubAlertSettingsUseCase.loadReport(ClubAlertSettingsUseCase.ReportArgs(clubAlertData.clubId, clubAlertData.description,
                clubAlertData.feedAlertLevel, if (newPushNotification) 1 else 0))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe({

                }, {
                    handleException(it, "Failed to change alert settings") { error ->
                        updateUiState(ListState.ErrorState(error))
                    }
                })
        )
    }

    override fun onInitialize() {
        super.onInitialize()
        disposables?.add(mRxEventBus.observeLive(ClubAlertSettingsChangedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Events for clubs not in the loaded list are ignored.
                val index = clubAlerts.indexOfFirst { alert -> alert.clubId == it.clubId }
                if (index >= 0) {
                    // A new object replaces the old one rather than mutating it, so the diff sees
                    // a changed item.
                    val newClubAlert = ClubAlertData.withAlertLevels(clubAlerts[index], it.feedAlertLevel, it.pushNotificationLevel)
                    clubAlerts[index] = newClubAlert
                    computeListDiff()
                }
            }, {
                // After an error the bus subscription ends, so later events are not applied.
                Logger.e(it, "Failed update club alert settings")
            })
        )
    }

}
