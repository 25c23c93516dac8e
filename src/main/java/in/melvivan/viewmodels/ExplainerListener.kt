/*
 * TitledView callbacks for bottom-nav tab reselection and proceeding to add explainers.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.PostData
import app.presenter.TitledView

interface ExplainerListener : TitledView {

    fun onBottomNavTabReSelected()

    fun proceedToAddExplainer(postData: PostData, proceed: Boolean)
}
