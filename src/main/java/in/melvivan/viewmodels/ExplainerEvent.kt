/*
 * Sealed events to proceed adding an explainer for a post, or hide.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.PostData

sealed class ExplainerEvent {

    data class ProceedToAddExplainer(val postData: PostData, val proceed: Boolean) :
        ExplainerEvent()

    object ExplainerHide : ExplainerEvent()
}
