/*
 * Forwards each emitted post to the fragment's handleRelatedQuestions, suspending the collector
 * until that call returns.
 */
package `in`.melvivan.one.ui.fragment.news

import `in`.melvivan.data.api.model.PostData

internal class HandleRelatedQuestionsCollector(
        private val fragment: WatchlistNewsFragment
    ) : suspend (PostData) -> Unit {
        override suspend fun invoke(value: PostData) {
            fragment.handleRelatedQuestions(value)
        }
    }
