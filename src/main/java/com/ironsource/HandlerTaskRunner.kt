/*
 * Schedules tasks on one Handler, by default on the shared managers thread's looper; post and
 * execute both go through dispatch, while postDelayed and cancel work on the handler's queue
 * directly.
 */
package com.ironsource

import android.os.Handler
import com.ironsource.environment.thread.IronSourceThreadManager

class HandlerTaskRunner(val handler: Handler = Handler(IronSourceThreadManager.sharedManagersThread.looper)) {

    fun cancel(task: HandlerTask) {
        handler.removeCallbacks(task)
    }

    fun postDelayed(task: HandlerTask, delayInMillis: Long = 0) {
        handler.postDelayed(task, delayInMillis)
    }

    fun post(callback: Runnable) {
        dispatch(callback)
    }

    fun execute(runnable: Runnable) {
        dispatch(runnable)
    }

    // Runs the task right away when already on the handler's thread, otherwise posts it.
    private fun dispatch(runnable: Runnable) {
        // A plain Runnable is wrapped in a new RunnableTask, so only HandlerTask instances reach
        // the queue.
        val task = (runnable as? HandlerTask) ?: RunnableTask(runnable)
        val isOnThread = (Thread.currentThread().id == handler.looper.thread.id)
        if (isOnThread) task.run()
        else postDelayed(task)
    }
}
