/*
 * Either carries a fetched list of reasons or signals that they were cleared.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.one.model.ReasonInfo

sealed class ReasonsState {
    data class OnReasonsFetch(val reasons: List<ReasonInfo>) : ReasonsState()
    object Cleared : ReasonsState()
}
