/*
 * Events sent from the performance calendar: a chosen date range, or a reset.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import java.util.Date

sealed class PerformanceCalendarEvent {
    data class OnDateRangeSelected(val fromDate: Date, val toDate: Date?) : PerformanceCalendarEvent()
    object Reset : PerformanceCalendarEvent()
}
