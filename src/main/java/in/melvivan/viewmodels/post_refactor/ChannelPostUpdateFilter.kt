package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.data.ChannelPostUpdateEvent
import `in`.melvivan.data.api.model.DataModel

/**
 * Filter lambda: true when the Boolean of the first pair is false (ChannelPostUpdate).
 */
internal object ChannelPostUpdateFilter : Function1<Pair<Pair<Boolean, ChannelPostUpdateEvent>, Pair<List<DataModel>?, List<DataModel>?>>, Boolean> {
	/**
	 * Passes only when the flag is explicitly false; a true flag, a null flag or a null inner pair
	 * is filtered out.
	 */
	override fun invoke(pair: Pair<Pair<Boolean, ChannelPostUpdateEvent>, Pair<List<DataModel>?, List<DataModel>?>>): Boolean = pair.first?.first == false
}
