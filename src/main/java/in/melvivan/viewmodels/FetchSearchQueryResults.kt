/*
 * Stateless function object that returns the results list of a SearchDataWrapper, so a stream of
 * wrappers can be mapped to plain search data.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.api.model.SearchDataWrapper

  internal object FetchSearchQueryResults : Function1<SearchDataWrapper, List<SearchData>> {
             override fun invoke(obj: SearchDataWrapper): List<SearchData> {
                             return obj.results
                     }
}
