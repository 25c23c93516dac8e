package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.data.api.model.PostData

/**
 * PostDetailViewModel의 getPostDetail 결과 핸들러.
 *
 * [isLoadMore]이 true일 경우: [Pair.second]의 크기를 추출.
 * false일 경우: [Pair.first]의 [PostData.children]의 크기 추출.
 * 크기가 20 이상인지를 refreshPostList(2, ...)에 전달.
 */
internal class PostDetailLoadResultHandler(
	private val isLoadMore: Boolean,
	private val viewModel: PostDetailViewModel,
) : Function1<Pair<PostData, List<PostData>>, Unit> {

	override fun invoke(pair: Pair<PostData, List<PostData>>) {
		// A load-more counts the fetched page in second; a first load counts the children of the
		// post in first. A null list counts as 0.
		val children: Int = if (isLoadMore) {
			pair.second?.size ?: 0
		} else {
			pair.first?.comments()?.size ?: 0
		}
		// The flag is true only at 20 or more: 20 gives true, 19 or 0 gives false. The 2 is the
		// same in both branches.
		viewModel.refreshPostList(2, children >= 20)
	}
}
