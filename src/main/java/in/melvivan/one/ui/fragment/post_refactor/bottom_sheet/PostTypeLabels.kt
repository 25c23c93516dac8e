package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import android.content.Context
import `in`.melvivan.one.R

/** Returns the localized label for a post entity type, or "Post" when no context is available. */
fun getPostTypeLabel(postEntity: Int, context: Context?): String {
    // A null context gives the fixed English "Post". Codes outside 0..5 fall back to the default
    // post label.
    return if (context == null) "Post" else when (postEntity) {
        0 -> context.getString(R.string.label_default_post)
        1 -> context.getString(R.string.label_opinion_post)
        2 -> context.getString(R.string.label_question_post)
        3 -> context.getString(R.string.label_news_post)
        4 -> context.getString(R.string.label_chart_post)
        5 -> context.getString(R.string.label_trade_post)
        else -> context.getString(R.string.label_default_post)
    }
}
