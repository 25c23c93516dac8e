/*
 * Base for ListAdapter subclasses whose item diffs run off the main thread, using the subclass's
 * DiffUtil item callback.
 */
package app.ui.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

/**
 * Adapter for diplaying collection of [T] type object, with background thread diffing
 * */
abstract class DiffListAdapter<T, VH : RecyclerView.ViewHolder>(callBack: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(
    AsyncDifferConfig.Builder<T>(callBack)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {

    private companion object {
        /**
         * A single thread shared by every instance, so diffs run one after another.
         */
        val diffExecutor = Executors.newSingleThreadExecutor()
    }
}
