/*
 * Holds the completion card. bind halts the image animation and routes clicks on the root view to
 * the listener.
 */
package app.ui.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CompletionScreenBinding

class NewsCaughtUpViewHolder(
    private val binding: CompletionScreenBinding,
    private val listener: NewsCaughtUpListener
) :RecyclerView.ViewHolder(binding.root){

    fun bind(){
        // Cancels and then pauses, so a reused holder starts with its animation halted.
        binding.completionImage.cancelAnimation()
        binding.completionImage.pauseAnimation()

        // Reassigned on every bind, replacing any earlier handler on the root view.
        binding.root.setOnClickListener(::onRootClicked)
    }

    private fun onRootClicked(view: View){
        listener.onNewsCaughtUpRootClick()
    }


    interface NewsCaughtUpListener{
        fun onNewsCaughtUpRootClick()
    }
}
